/*
 * Binds the traffic_view_driver_type_exam layout, rooted at a RoundConstraintLayout, to six
 * RoundImageViews, a RecyclerView, two TextViews and a plain View. inflate hands the new tree to
 * bind, which searches ten ids in order and builds the holder only when every one is found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverTypeExamBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView orderExamFourImage;

  @NonNull
  public final RoundImageView orderExamOneImage;

  @NonNull
  public final RoundImageView randomExamFourImage;

  @NonNull
  public final RoundImageView randomExamOneImage;

  @NonNull
  public final RoundImageView simulateExamFourImage;

  @NonNull
  public final RoundImageView simulateExamOneImage;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView tvSubjectFour;

  @NonNull
  public final TextView tvSubjectOne;

  @NonNull
  public final View viewMiddle;

  private TrafficViewDriverTypeExamBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView ivOrderExamFour, @NonNull RoundImageView ivOrderExamOne,
      @NonNull RoundImageView ivRandomExamFour, @NonNull RoundImageView ivRandomExamOne,
      @NonNull RoundImageView ivSimulateExamFour, @NonNull RoundImageView ivSimulateExamOne,
      @NonNull RecyclerView ruleRv, @NonNull TextView tvSubjectFour, @NonNull TextView tvSubjectOne,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    // Several field names differ from their layout ids. ivOrderExamFour becomes orderExamFourImage
    // and ruleRv becomes ruleList, so search the layout XML by id, not by field name.
    this.orderExamFourImage = ivOrderExamFour;
    this.orderExamOneImage = ivOrderExamOne;
    this.randomExamFourImage = ivRandomExamFour;
    this.randomExamOneImage = ivRandomExamOne;
    this.simulateExamFourImage = ivSimulateExamFour;
    this.simulateExamOneImage = ivSimulateExamOne;
    this.ruleList = ruleRv;
    this.tvSubjectFour = tvSubjectFour;
    this.tvSubjectOne = tvSubjectOne;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root layout params sized for parent. The manual
    // addView afterwards means the returned binding always wraps root itself.
    View root = inflater.inflate(R.layout.traffic_view_driver_type_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverTypeExamBinding bind(@NonNull View rootView) {
    int id;
    // A break skips every remaining lookup and the constructor. For example, if ivRandomExamOne is
    // missing, id equals R.id.ivRandomExamOne at the throw, and ivSimulateExamFour onward are
    // never searched.
    missingId: {
      id = R.id.ivOrderExamFour;
      RoundImageView ivOrderExamFour = rootView.findViewById(id);
      if (ivOrderExamFour == null) {
        break missingId;
      }

      id = R.id.ivOrderExamOne;
      RoundImageView ivOrderExamOne = rootView.findViewById(id);
      if (ivOrderExamOne == null) {
        break missingId;
      }

      id = R.id.ivRandomExamFour;
      RoundImageView ivRandomExamFour = rootView.findViewById(id);
      if (ivRandomExamFour == null) {
        break missingId;
      }

      id = R.id.ivRandomExamOne;
      RoundImageView ivRandomExamOne = rootView.findViewById(id);
      if (ivRandomExamOne == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamFour;
      RoundImageView ivSimulateExamFour = rootView.findViewById(id);
      if (ivSimulateExamFour == null) {
        break missingId;
      }

      id = R.id.ivSimulateExamOne;
      RoundImageView ivSimulateExamOne = rootView.findViewById(id);
      if (ivSimulateExamOne == null) {
        break missingId;
      }

      id = R.id.ruleRv;
      // ruleRv is returned as found. Its adapter and layout manager are not set here and must be
      // attached by whoever uses the binding.
      RecyclerView ruleRv = rootView.findViewById(id);
      if (ruleRv == null) {
        break missingId;
      }

      id = R.id.tvSubjectFour;
      TextView tvSubjectFour = rootView.findViewById(id);
      if (tvSubjectFour == null) {
        break missingId;
      }

      id = R.id.tvSubjectOne;
      TextView tvSubjectOne = rootView.findViewById(id);
      if (tvSubjectOne == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      // viewMiddle is looked up as a bare View, so any widget type under that id binds without a
      // cast.
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The root element must be a RoundConstraintLayout, otherwise this cast throws
      // ClassCastException after all ten lookups have passed.
      return new TrafficViewDriverTypeExamBinding((RoundConstraintLayout) rootView,
          ivOrderExamFour, ivOrderExamOne, ivRandomExamFour, ivRandomExamOne, ivSimulateExamFour,
          ivSimulateExamOne, ruleRv, tvSubjectFour, tvSubjectOne, viewMiddle);
    }
    // Resolving the id to its resource name makes the error read as "package:id/viewMiddle"
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
