/*
 * Binds the thirteen views of the component_activity_computechoose layout, rooted at a
 * FrameLayout, to typed public fields. Four of them are TextView and ImageView pairs: computeTen
 * with tenSelect, computeTwenty with twentySelect, computeFour with fourSelect and computeSixty
 * with sixtySelect. The inflate overloads inflate the layout and pass the root to bind. bind
 * searches for all thirteen by id in field order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException that names the first missing view.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentActivityComputechooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView componentCurriculumBg;

  @NonNull
  public final TextView componentHasAssess;

  @NonNull
  public final TextView computeTen;

  @NonNull
  public final ImageView tenSelect;

  @NonNull
  public final TextView computeTwenty;

  @NonNull
  public final ImageView twentySelect;

  @NonNull
  public final TextView computeFour;

  @NonNull
  public final ImageView fourSelect;

  @NonNull
  public final TextView computeSixty;

  @NonNull
  public final ImageView sixtySelect;

  @NonNull
  public final RoundTextView computeStart;

  @NonNull
  public final TextView computeErrorTip;

  @NonNull
  public final TextView componentErrorTipNew;

  /**
   * Takes the views in the same order that bind finds them. Every argument must be non-null, which
   * bind checks before calling.
   */
  private ComponentActivityComputechooseBinding(@NonNull FrameLayout rootView, @NonNull ImageView componentCurriculumBg, @NonNull TextView componentHasAssess, @NonNull TextView computeTen, @NonNull ImageView tenSelect, @NonNull TextView computeTwenty, @NonNull ImageView twentySelect, @NonNull TextView computeFour, @NonNull ImageView fourSelect, @NonNull TextView computeSixty, @NonNull ImageView sixtySelect, @NonNull RoundTextView computeStart, @NonNull TextView computeErrorTip, @NonNull TextView componentErrorTipNew) {
    this.rootView = rootView;
    this.componentCurriculumBg = componentCurriculumBg;
    this.componentHasAssess = componentHasAssess;
    this.computeTen = computeTen;
    this.tenSelect = tenSelect;
    this.computeTwenty = computeTwenty;
    this.twentySelect = twentySelect;
    this.computeFour = computeFour;
    this.fourSelect = fourSelect;
    this.computeSixty = computeSixty;
    this.sixtySelect = sixtySelect;
    this.computeStart = computeStart;
    this.computeErrorTip = computeErrorTip;
    this.componentErrorTipNew = componentErrorTipNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityComputechooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false uses parent only for the root's layout params. The root
    // is attached on the next lines instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_computechoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the view lookups, so inflating and binding an existing view fail the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ComponentActivityComputechooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups follow the field order, so the earliest missing view wins. If compute_twenty and
      // compute_sixty are both absent, id is left as R.id.compute_twenty because the block breaks
      // before compute_sixty is searched.
      id = R.id.component_curriculum_bg;
      ImageView componentCurriculumBg = rootView.findViewById(id);
      if (componentCurriculumBg == null) {
        break missingId;
      }

      id = R.id.component_has_assess;
      TextView componentHasAssess = rootView.findViewById(id);
      if (componentHasAssess == null) {
        break missingId;
      }

      id = R.id.compute_ten;
      TextView computeTen = rootView.findViewById(id);
      if (computeTen == null) {
        break missingId;
      }

      id = R.id.ten_select;
      ImageView tenSelect = rootView.findViewById(id);
      if (tenSelect == null) {
        break missingId;
      }

      id = R.id.compute_twenty;
      TextView computeTwenty = rootView.findViewById(id);
      if (computeTwenty == null) {
        break missingId;
      }

      id = R.id.twenty_select;
      ImageView twentySelect = rootView.findViewById(id);
      if (twentySelect == null) {
        break missingId;
      }

      id = R.id.compute_four;
      TextView computeFour = rootView.findViewById(id);
      if (computeFour == null) {
        break missingId;
      }

      id = R.id.four_select;
      ImageView fourSelect = rootView.findViewById(id);
      if (fourSelect == null) {
        break missingId;
      }

      id = R.id.compute_sixty;
      TextView computeSixty = rootView.findViewById(id);
      if (computeSixty == null) {
        break missingId;
      }

      id = R.id.sixty_select;
      ImageView sixtySelect = rootView.findViewById(id);
      if (sixtySelect == null) {
        break missingId;
      }

      id = R.id.compute_start;
      RoundTextView computeStart = rootView.findViewById(id);
      if (computeStart == null) {
        break missingId;
      }

      id = R.id.compute_error_tip;
      TextView computeErrorTip = rootView.findViewById(id);
      if (computeErrorTip == null) {
        break missingId;
      }

      id = R.id.component_error_tip_new;
      TextView componentErrorTipNew = rootView.findViewById(id);
      if (componentErrorTipNew == null) {
        break missingId;
      }

      // The unchecked cast requires a FrameLayout root. Any other root throws ClassCastException
      // even when all thirteen views were found.
      return new ComponentActivityComputechooseBinding((FrameLayout) rootView, componentCurriculumBg, componentHasAssess, computeTen, tenSelect, computeTwenty, twentySelect, computeFour, fourSelect, computeSixty, sixtySelect, computeStart, computeErrorTip, componentErrorTipNew);
    }
    // getResourceName returns the full name, such as package:id/compute_twenty, and it becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
