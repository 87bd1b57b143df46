/*
 * Binds the traffic_view_driver_exam layout, which has a ConstraintLayout root, to twenty typed
 * child views. inflate expands the layout, optionally attaches it, and delegates to bind. bind
 * searches the root's hierarchy for each id in turn and stops at the first one missing. It then
 * throws a NullPointerException naming that id; otherwise it passes the root and all twenty views
 * to the private constructor. The resulting binding holds only final references, so the views it
 * exposes are fixed for its lifetime.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverExamBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView circleText;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView driverRecycler;

  @NonNull
  public final TextView even1Label;

  @NonNull
  public final RoundLinearLayout linearLayout2;

  @NonNull
  public final RoundLinearLayout linearLayout3;

  @NonNull
  public final TextView null1Label;

  @NonNull
  public final TextView null2Label;

  @NonNull
  public final TextView null3Label;

  @NonNull
  public final RoundConstraintLayout nullExamLayout;

  @NonNull
  public final TextView pass1Label;

  @NonNull
  public final RoundTextView startTestText;

  /**
   * Typed as RoundTextView. If the layout's sub_1 is a view of another class, the assignment in
   * bind throws ClassCastException instead of breaking out with a missing-id error.
   */
  @NonNull
  public final RoundTextView sub1Text;

  @NonNull
  public final RoundTextView sub4Text;

  @NonNull
  public final ImageView testAnalysisImage;

  @NonNull
  public final TextView testGradeText;

  @NonNull
  public final TextView testTvText;

  @NonNull
  public final TextView times1Text;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tv3Text;

  private TrafficViewDriverExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView circleText, @NonNull RecyclerView driverRecycler,
      @NonNull TextView even1Label, @NonNull RoundLinearLayout linearLayout2,
      @NonNull RoundLinearLayout linearLayout3, @NonNull TextView null1Label,
      @NonNull TextView null2Label, @NonNull TextView null3Label,
      @NonNull RoundConstraintLayout nullExamLayout, @NonNull TextView pass1Label,
      @NonNull RoundTextView startTestText, @NonNull RoundTextView sub1Text,
      @NonNull RoundTextView sub4Text, @NonNull ImageView testAnalysisImage,
      @NonNull TextView testGradeText, @NonNull TextView testTvText, @NonNull TextView times1Text,
      @NonNull TextView tv1Text, @NonNull TextView tv2Text, @NonNull TextView tv3Text) {
    this.root = rootView;
    this.circleText = circleText;
    this.driverRecycler = driverRecycler;
    this.even1Label = even1Label;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.null1Label = null1Label;
    this.null2Label = null2Label;
    this.null3Label = null3Label;
    this.nullExamLayout = nullExamLayout;
    this.pass1Label = pass1Label;
    this.startTestText = startTestText;
    this.sub1Text = sub1Text;
    this.sub4Text = sub4Text;
    this.testAnalysisImage = testAnalysisImage;
    this.testGradeText = testGradeText;
    this.testTvText = testTvText;
    this.times1Text = times1Text;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The optional attach is done by the explicit addView below.
    View root = inflater.inflate(R.layout.traffic_view_driver_exam, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's arguments. id is reassigned before each
      // one so the code after the block can report which view was absent.
      id = R.id.circle;
      RoundTextView circleText = rootView.findViewById(id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.driver_recycler;
      RecyclerView driverRecycler = rootView.findViewById(id);
      if (driverRecycler == null) {
        break missingId;
      }

      id = R.id.even1;
      TextView even1Label = rootView.findViewById(id);
      if (even1Label == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so views nested inside these
      // layouts are found as well as direct children.
      id = R.id.linearLayout2;
      RoundLinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      RoundLinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.null1;
      TextView null1Label = rootView.findViewById(id);
      if (null1Label == null) {
        break missingId;
      }

      id = R.id.null2;
      TextView null2Label = rootView.findViewById(id);
      if (null2Label == null) {
        break missingId;
      }

      id = R.id.null3;
      TextView null3Label = rootView.findViewById(id);
      if (null3Label == null) {
        break missingId;
      }

      // As a worked case: if circle through null3 are all found but null_exam is missing, the
      // block is left with id equal to R.id.null_exam. The lookups from pass1 onward are never
      // made.
      id = R.id.null_exam;
      RoundConstraintLayout nullExamLayout = rootView.findViewById(id);
      if (nullExamLayout == null) {
        break missingId;
      }

      id = R.id.pass1;
      TextView pass1Label = rootView.findViewById(id);
      if (pass1Label == null) {
        break missingId;
      }

      id = R.id.start_test;
      RoundTextView startTestText = rootView.findViewById(id);
      if (startTestText == null) {
        break missingId;
      }

      id = R.id.sub_1;
      RoundTextView sub1Text = rootView.findViewById(id);
      if (sub1Text == null) {
        break missingId;
      }

      id = R.id.sub_4;
      RoundTextView sub4Text = rootView.findViewById(id);
      if (sub4Text == null) {
        break missingId;
      }

      id = R.id.test_analysis;
      ImageView testAnalysisImage = rootView.findViewById(id);
      if (testAnalysisImage == null) {
        break missingId;
      }

      id = R.id.test_grade;
      TextView testGradeText = rootView.findViewById(id);
      if (testGradeText == null) {
        break missingId;
      }

      id = R.id.test_tv;
      TextView testTvText = rootView.findViewById(id);
      if (testTvText == null) {
        break missingId;
      }

      id = R.id.times1;
      TextView times1Text = rootView.findViewById(id);
      if (times1Text == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1Text = rootView.findViewById(id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2Text = rootView.findViewById(id);
      if (tv2Text == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3Text = rootView.findViewById(id);
      if (tv3Text == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. The cast to ConstraintLayout throws
      // ClassCastException for a root of any other class.
      return new TrafficViewDriverExamBinding((ConstraintLayout) rootView, circleText,
          driverRecycler, even1Label, linearLayout2, linearLayout3, null1Label, null2Label,
          null3Label, nullExamLayout, pass1Label, startTestText, sub1Text, sub4Text,
          testAnalysisImage, testGradeText, testTvText, times1Text, tv1Text, tv2Text, tv3Text);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.encrypt's result with the resource name appended.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
