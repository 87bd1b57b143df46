/*
 * Wraps the inflated education_study_plan_view layout and keeps direct references to its eleven
 * child views, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child id in a fixed
 * order and calls the private constructor only after all of them are found. If an id is absent,
 * bind throws a NullPointerException naming that resource, so a returned binding never has a null
 * field. Every field is final and set once.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationStudyPlanViewBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout because bind casts the inflated root to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout addPlanContainer;

  /**
   * Bound from the id ivPlan; several fields here have names that differ from their layout ids
   * (addPlanTip from tvAddPlaneTip, planView from view), so find them in the layout by the ids
   * used in bind.
   */
  @NonNull
  public final ImageView planImage;

  @NonNull
  public final RoundConstraintLayout planContainer;

  @NonNull
  public final TextView planState;

  @NonNull
  public final RoundTextView addNowButton;

  @NonNull
  public final TextView addPlanTip;

  @NonNull
  public final RoundTextView editPlanButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RoundTextView planDate;

  @NonNull
  public final RoundTextView planTitle;

  @NonNull
  public final View planView;

  /**
   * Private so that instances come only from bind, which passes a non-null view found under
   * rootView for every argument.
   */
  private EducationStudyPlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout addPlanContainer, @NonNull ImageView planImage,
      @NonNull RoundConstraintLayout planContainer, @NonNull TextView planState,
      @NonNull RoundTextView addNowButton, @NonNull TextView addPlanTip,
      @NonNull RoundTextView editPlanButton, @NonNull TextView moreButton,
      @NonNull RoundTextView planDate, @NonNull RoundTextView planTitle, @NonNull View planView) {
    this.rootView = rootView;
    this.addPlanContainer = addPlanContainer;
    this.planImage = planImage;
    this.planContainer = planContainer;
    this.planState = planState;
    this.addNowButton = addNowButton;
    this.addPlanTip = addPlanTip;
    this.editPlanButton = editPlanButton;
    this.moreButton = moreButton;
    this.planDate = planDate;
    this.planTitle = planTitle;
    this.planView = planView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationStudyPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the parent
    // and still return the layout's own root. Attaching during inflate would return the parent
    // instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.education_study_plan_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationStudyPlanViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the
    // throw. Lookups run in the order written, so if ivPlan and tvMore are both absent, the error
    // names ivPlan.
    missingId: {
      id = R.id.addPlanContainer;
      RoundConstraintLayout addPlanContainer = rootView.findViewById(id);
      if (addPlanContainer == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView planImage = rootView.findViewById(id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RoundConstraintLayout planContainer = rootView.findViewById(id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planState;
      TextView planState = rootView.findViewById(id);
      if (planState == null) {
        break missingId;
      }

      id = R.id.tvAddNow;
      RoundTextView addNowButton = rootView.findViewById(id);
      if (addNowButton == null) {
        break missingId;
      }

      id = R.id.tvAddPlaneTip;
      TextView addPlanTip = rootView.findViewById(id);
      if (addPlanTip == null) {
        break missingId;
      }

      id = R.id.tvEditPlan;
      RoundTextView editPlanButton = rootView.findViewById(id);
      if (editPlanButton == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      RoundTextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      RoundTextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View planView = rootView.findViewById(id);
      if (planView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new EducationStudyPlanViewBinding((ConstraintLayout) rootView, addPlanContainer,
          planImage, planContainer, planState, addNowButton, addPlanTip, editPlanButton, moreButton,
          planDate, planTitle, planView);
    }
    // Reached only through a break. The full resource name of id, in package:type/entry form, is
    // appended to a decoded prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw (new NullPointerException(StringCipher.decode("").concat(missingId)));
  }
}
