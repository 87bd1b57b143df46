/*
 * Builds a typed holder for the civil quiz screen's layout, covering the question text, answer
 * list, true/false and finish markers, grouping helpers and the submit, restart and single-select
 * buttons. Either inflate overload delegates to bind, and bind resolves every child id in a fixed
 * order against the root. It returns a complete holder only when every lookup succeeds; otherwise
 * it throws a NullPointerException carrying the resource name of the first id that is missing. The
 * three-argument inflate needs a non-null parent whenever it is asked to attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Exposes the root ConstraintLayout through getRoot and 21 child views as final public fields,
 * none of which can be null once an instance exists.
 */
public final class EducationActivityCivilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysisView;

  @NonNull
  public final TextView analysisTextView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as plain View, so the lookup for this id accepts any widget type the layout uses.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView falseIconView;

  @NonNull
  public final TextView falseTextView;

  /**
   * A ConstraintLayout Group, so changing its visibility affects all the views it references
   * together, not a single widget.
   */
  @NonNull
  public final Group finishGroup;

  @NonNull
  public final ImageView finishIconView;

  @NonNull
  public final TextView finishTextView;

  /**
   * Another Group helper, separate from finishGroup; the two can be shown or hidden independently.
   */
  @NonNull
  public final Group group;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; it is found by id, whereas
   * the root comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final TextView questionNumberView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView restartButton;

  @NonNull
  public final RoundTextView singleSelectButton;

  @NonNull
  public final ImageView sortIconView;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView trueIconView;

  @NonNull
  public final TextView trueTextView;

  private EducationActivityCivilBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analysisView, @NonNull TextView analysisTextView,
      @NonNull ImageView backView, @NonNull View borderView, @NonNull ImageView falseIconView,
      @NonNull TextView falseTextView, @NonNull Group finishGroup, @NonNull ImageView finishIconView,
      @NonNull TextView finishTextView, @NonNull Group group, @NonNull ConstraintLayout layout,
      @NonNull TextView questionView, @NonNull TextView questionNumberView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView restartButton,
      @NonNull RoundTextView singleSelectButton, @NonNull ImageView sortIconView,
      @NonNull RoundTextView submitButton, @NonNull TextView titleView,
      @NonNull ImageView trueIconView, @NonNull TextView trueTextView) {
    this.rootView = rootView;
    this.analysisView = analysisView;
    this.analysisTextView = analysisTextView;
    this.backView = backView;
    this.borderView = borderView;
    this.falseIconView = falseIconView;
    this.falseTextView = falseTextView;
    this.finishGroup = finishGroup;
    this.finishIconView = finishIconView;
    this.finishTextView = finishTextView;
    this.group = group;
    this.layout = layout;
    this.questionView = questionView;
    this.questionNumberView = questionNumberView;
    this.recyclerView = recyclerView;
    this.restartButton = restartButton;
    this.singleSelectButton = singleSelectButton;
    this.sortIconView = sortIconView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.trueIconView = trueIconView;
    this.trueTextView = trueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw a NullPointerException; a
   * null parent is acceptable only when attachToParent is false.
   */
  @NonNull
  public static EducationActivityCivilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view, so bind
    // searches that tree and the cast in bind applies to it; the parent is still used for layout
    // parameters.
    View root = inflater.inflate(R.layout.education_activity_civil, parent, false);
    if (attachToParent) {
      // Attaching here afterward still returns a binding rooted at the inflated view rather than
      // at the parent.
      parent.addView(root);
    }
    // Every inflated view passes through the same checks as a view bound directly by a caller.
    return bind(root);
  }

  @NonNull
  public static EducationActivityCivilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any null lookup breaks out of this labeled block with id holding that view's id; the code
    // after the block turns it into an error, so the constructor is reached only when every view
    // was found.
    missingId: {
      id = R.id.analysis;
      // findViewById searches rootView and all its descendants, so a view inside the nested layout
      // container still matches.
      TextView analysisView = rootView.findViewById(id);
      if (analysisView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the error names whichever
      // comes first here; with both analysis and analysis_tv missing, only analysis is reported.
      id = R.id.analysis_tv;
      TextView analysisTextView = rootView.findViewById(id);
      if (analysisTextView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.border;
      View borderView = rootView.findViewById(id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.false_iv;
      ImageView falseIconView = rootView.findViewById(id);
      if (falseIconView == null) {
        break missingId;
      }

      id = R.id.false_tv;
      TextView falseTextView = rootView.findViewById(id);
      if (falseTextView == null) {
        break missingId;
      }

      id = R.id.finish_group;
      // The found view is assigned to a Group, so an id present in the layout on a widget of
      // another type would fail the assignment with a ClassCastException instead of reaching the
      // missing-id path.
      Group finishGroup = rootView.findViewById(id);
      if (finishGroup == null) {
        break missingId;
      }

      id = R.id.finish_iv;
      ImageView finishIconView = rootView.findViewById(id);
      if (finishIconView == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTextView = rootView.findViewById(id);
      if (finishTextView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout;
      // Found by id below the root; this is separate from rootView even though both are
      // ConstraintLayouts.
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumberView = rootView.findViewById(id);
      if (questionNumberView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.restart;
      RoundTextView restartButton = rootView.findViewById(id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.single_select;
      RoundTextView singleSelectButton = rootView.findViewById(id);
      if (singleSelectButton == null) {
        break missingId;
      }

      id = R.id.sort_iv;
      ImageView sortIconView = rootView.findViewById(id);
      if (sortIconView == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.true_iv;
      ImageView trueIconView = rootView.findViewById(id);
      if (trueIconView == null) {
        break missingId;
      }

      id = R.id.true_tv;
      TextView trueTextView = rootView.findViewById(id);
      if (trueTextView == null) {
        break missingId;
      }

      // Casting rootView requires the top of the layout to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all child lookups have already succeeded.
      return new EducationActivityCivilBinding((ConstraintLayout) rootView, analysisView,
          analysisTextView, backView, borderView, falseIconView, falseTextView, finishGroup,
          finishIconView, finishTextView, group, layout, questionView, questionNumberView,
          recyclerView, restartButton, singleSelectButton, sortIconView, submitButton, titleView,
          trueIconView, trueTextView);
    }
    // getResourceName turns the numeric id into its package:id/entry form, for example ending in
    // id/true_tv when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name, so the log shows which view the layout
    // lacked.
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
