/*
 * Wraps an inflated traffic_dialog_driver_exam_quit_tip layout whose ConstraintLayout root holds
 * the child views exposed as final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds each child by id and builds the binding only if all six exist.
 * Otherwise it throws a NullPointerException whose message ends with the missing view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverExamQuitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCircleView sureCircle;

  @NonNull
  public final RoundTextView continueButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * The fields are renamed from their ids: civSure becomes sureCircle, continueAnswer becomes
   * continueButton, ivClose becomes closeButton, sure becomes sureText and tip becomes tipText.
   * title keeps its name.
   */
  private TrafficDialogDriverExamQuitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleView civSure, @NonNull RoundTextView continueAnswer,
      @NonNull ImageView ivClose, @NonNull TextView sure, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.sureCircle = civSure;
    this.continueButton = continueAnswer;
    this.closeButton = ivClose;
    this.sureText = sure;
    this.tipText = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because that would return the parent
    // instead of the layout root. The parent only provides layout parameters here, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_exam_quit_tip, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverExamQuitTipBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so after a break id names the first view not
    // found. The order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.civSure;
      RoundCircleView civSure = rootView.findViewById(id);
      if (civSure == null) {
        break missingId;
      }

      id = R.id.continueAnswer;
      RoundTextView continueAnswer = rootView.findViewById(id);
      if (continueAnswer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws a ClassCastException at this
      // cast.
      return new TrafficDialogDriverExamQuitTipBinding((ConstraintLayout) rootView, civSure,
          continueAnswer, ivClose, sure, tip, title);
    }
    // For instance, with civSure and continueAnswer present but ivClose absent, id equals
    // R.id.ivClose when the break jumps here, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
