/*
 * Wraps the education_dialog_study_plan_state layout, exposing two TextViews and a WheelPicker
 * from the com.aigestudio.wheelpicker library as fields. inflate creates the views and forwards
 * the root to bind. bind checks each of the three ids in turn and raises a NullPointerException
 * with the resource name of the first absent one, so a returned binding never lacks a view.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStudyPlanStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final WheelPicker completeWheelPicker;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private EducationDialogStudyPlanStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completeText, @NonNull WheelPicker completeWheelPicker,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.completeWheelPicker = completeWheelPicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here. The parent only shapes layout params, and addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.education_dialog_study_plan_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStudyPlanStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break keeps the failing id. If complete is found but
    // completeWp is not, the message names completeWp and title is never looked up.
    missingId: {
      id = R.id.complete;
      TextView completeText = rootView.findViewById(id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeWp;
      WheelPicker completeWheelPicker = rootView.findViewById(id);
      if (completeWheelPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new EducationDialogStudyPlanStateBinding((ConstraintLayout) rootView, completeText,
          completeWheelPicker, titleText);
    }
    // Only a break reaches here. The resource name of id completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
