/*
 * Gives typed, non-null handles to the thirty-five child views of the education_view_learn_plan
 * layout, held under a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every id in the same order the fields are declared and hands the
 * results positionally to the private constructor. If any lookup comes back null, bind throws
 * instead of returning, so every binding it returns has all fields set. Each field is final, so a
 * binding stays tied to the one view tree it was bound against.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.torrerix.education.view.RhombusView;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class EducationViewLearnPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cancel. Like several fields here, its name differs from the layout id, so search
   * by id when editing the XML.
   */
  @NonNull
  public final RoundTextView cancelButton;

  /**
   * Bound to R.id.continual1, while its paired text view continual1Text comes from
   * R.id.continual1_tv; the 2 and 3 variants follow the same pattern.
   */
  @NonNull
  public final ImageView continual1Icon;

  @NonNull
  public final TextView continual1Text;

  @NonNull
  public final ImageView continual2Icon;

  @NonNull
  public final TextView continual2Text;

  @NonNull
  public final ImageView continual3Icon;

  @NonNull
  public final TextView continual3Text;

  /**
   * Bound to R.id.continual_iv, which is separate from the three numbered continual icons.
   */
  @NonNull
  public final ImageView continualIcon;

  /**
   * The correct views mirror the continual ones: correctNIcon comes from R.id.correctN,
   * correctNText from R.id.correctN_tv, and correctIcon from R.id.correct_iv.
   */
  @NonNull
  public final ImageView correct1Icon;

  @NonNull
  public final TextView correct1Text;

  @NonNull
  public final ImageView correct2Icon;

  @NonNull
  public final TextView correct2Text;

  @NonNull
  public final ImageView correct3Icon;

  @NonNull
  public final TextView correct3Text;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateDetailText;

  @NonNull
  public final TextView feelText;

  @NonNull
  public final TextView feelContentText;

  /**
   * Declared as EditText, so the view under R.id.feel_et must be an EditText or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText feelEditText;

  /**
   * group comes from R.id.group and correctGroup from R.id.group_correct; both are
   * ConstraintLayout Group helpers.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group correctGroup;

  @NonNull
  public final RoundConstraintLayout honorLayout;

  @NonNull
  public final ImageView honorTopIcon;

  @NonNull
  public final TextView learnTime;

  /**
   * planButton, saveButton and cancelButton are RoundTextView instances found under the plain ids
   * plan, save and cancel.
   */
  @NonNull
  public final RoundTextView planButton;

  @NonNull
  public final TextView planDate;

  /**
   * Typed as RoundImageView rather than ImageView, so the plan_iv view in the layout must be that
   * class.
   */
  @NonNull
  public final RoundImageView planIcon;

  @NonNull
  public final RoundConstraintLayout powerLayout;

  @NonNull
  public final ImageView powerTopIcon;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as RhombusView. If R.id.rhombus exists but holds another view type, bind fails with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final RhombusView rhombus;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final RoundConstraintLayout topPlanLayout;

  /**
   * Bound to the layout id tv, not to a footer-named id.
   */
  @NonNull
  public final TextView footerText;

  /**
   * All parameters are positional and many share a type. Swapping two TextView or ImageView
   * arguments here or in bind still compiles but fills the wrong fields, so keep the order
   * identical in both places.
   */
  private EducationViewLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull ImageView continual1Icon,
      @NonNull TextView continual1Text, @NonNull ImageView continual2Icon,
      @NonNull TextView continual2Text, @NonNull ImageView continual3Icon,
      @NonNull TextView continual3Text, @NonNull ImageView continualIcon,
      @NonNull ImageView correct1Icon, @NonNull TextView correct1Text,
      @NonNull ImageView correct2Icon, @NonNull TextView correct2Text,
      @NonNull ImageView correct3Icon, @NonNull TextView correct3Text,
      @NonNull ImageView correctIcon, @NonNull TextView dateText, @NonNull TextView dateDetailText,
      @NonNull TextView feelText, @NonNull TextView feelContentText,
      @NonNull EditText feelEditText, @NonNull Group group, @NonNull Group correctGroup,
      @NonNull RoundConstraintLayout honorLayout, @NonNull ImageView honorTopIcon,
      @NonNull TextView learnTime, @NonNull RoundTextView planButton, @NonNull TextView planDate,
      @NonNull RoundImageView planIcon, @NonNull RoundConstraintLayout powerLayout,
      @NonNull ImageView powerTopIcon, @NonNull RecyclerView recycler, @NonNull RhombusView rhombus,
      @NonNull RoundTextView saveButton, @NonNull RoundConstraintLayout topPlanLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continual1Icon = continual1Icon;
    this.continual1Text = continual1Text;
    this.continual2Icon = continual2Icon;
    this.continual2Text = continual2Text;
    this.continual3Icon = continual3Icon;
    this.continual3Text = continual3Text;
    this.continualIcon = continualIcon;
    this.correct1Icon = correct1Icon;
    this.correct1Text = correct1Text;
    this.correct2Icon = correct2Icon;
    this.correct2Text = correct2Text;
    this.correct3Icon = correct3Icon;
    this.correct3Text = correct3Text;
    this.correctIcon = correctIcon;
    this.dateText = dateText;
    this.dateDetailText = dateDetailText;
    this.feelText = feelText;
    this.feelContentText = feelContentText;
    this.feelEditText = feelEditText;
    this.group = group;
    this.correctGroup = correctGroup;
    this.honorLayout = honorLayout;
    this.honorTopIcon = honorTopIcon;
    this.learnTime = learnTime;
    this.planButton = planButton;
    this.planDate = planDate;
    this.planIcon = planIcon;
    this.powerLayout = powerLayout;
    this.powerTopIcon = powerTopIcon;
    this.recycler = recycler;
    this.rhombus = rhombus;
    this.saveButton = saveButton;
    this.topPlanLayout = topPlanLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants for each id in field order. The first null result aborts
   * with an exception naming that id, so a layout that only partly matches never yields a binding.
   */
  @NonNull
  public static EducationViewLearnPlanBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the final return and lands on the error path, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continual1;
      ImageView continual1Icon = rootView.findViewById(id);
      if (continual1Icon == null) {
        break missingId;
      }

      id = R.id.continual1_tv;
      TextView continual1Text = rootView.findViewById(id);
      if (continual1Text == null) {
        break missingId;
      }

      id = R.id.continual2;
      ImageView continual2Icon = rootView.findViewById(id);
      if (continual2Icon == null) {
        break missingId;
      }

      id = R.id.continual2_tv;
      TextView continual2Text = rootView.findViewById(id);
      if (continual2Text == null) {
        break missingId;
      }

      id = R.id.continual3;
      ImageView continual3Icon = rootView.findViewById(id);
      if (continual3Icon == null) {
        break missingId;
      }

      id = R.id.continual3_tv;
      TextView continual3Text = rootView.findViewById(id);
      if (continual3Text == null) {
        break missingId;
      }

      id = R.id.continual_iv;
      ImageView continualIcon = rootView.findViewById(id);
      if (continualIcon == null) {
        break missingId;
      }

      id = R.id.correct1;
      ImageView correct1Icon = rootView.findViewById(id);
      if (correct1Icon == null) {
        break missingId;
      }

      id = R.id.correct1_tv;
      TextView correct1Text = rootView.findViewById(id);
      if (correct1Text == null) {
        break missingId;
      }

      id = R.id.correct2;
      ImageView correct2Icon = rootView.findViewById(id);
      if (correct2Icon == null) {
        break missingId;
      }

      id = R.id.correct2_tv;
      TextView correct2Text = rootView.findViewById(id);
      if (correct2Text == null) {
        break missingId;
      }

      id = R.id.correct3;
      ImageView correct3Icon = rootView.findViewById(id);
      if (correct3Icon == null) {
        break missingId;
      }

      id = R.id.correct3_tv;
      TextView correct3Text = rootView.findViewById(id);
      if (correct3Text == null) {
        break missingId;
      }

      id = R.id.correct_iv;
      ImageView correctIcon = rootView.findViewById(id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_detail;
      TextView dateDetailText = rootView.findViewById(id);
      if (dateDetailText == null) {
        break missingId;
      }

      id = R.id.feel;
      TextView feelText = rootView.findViewById(id);
      if (feelText == null) {
        break missingId;
      }

      id = R.id.feel_content;
      TextView feelContentText = rootView.findViewById(id);
      if (feelContentText == null) {
        break missingId;
      }

      id = R.id.feel_et;
      EditText feelEditText = rootView.findViewById(id);
      if (feelEditText == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a View in the tree, so findViewById finds it like any
      // other child.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_correct;
      Group correctGroup = rootView.findViewById(id);
      if (correctGroup == null) {
        break missingId;
      }

      id = R.id.honor_layout;
      RoundConstraintLayout honorLayout = rootView.findViewById(id);
      if (honorLayout == null) {
        break missingId;
      }

      id = R.id.honor_top_iv;
      ImageView honorTopIcon = rootView.findViewById(id);
      if (honorTopIcon == null) {
        break missingId;
      }

      id = R.id.learn_time;
      TextView learnTime = rootView.findViewById(id);
      if (learnTime == null) {
        break missingId;
      }

      id = R.id.plan;
      RoundTextView planButton = rootView.findViewById(id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.plan_date;
      TextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }

      id = R.id.plan_iv;
      RoundImageView planIcon = rootView.findViewById(id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.power_layout;
      RoundConstraintLayout powerLayout = rootView.findViewById(id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.power_top_iv;
      ImageView powerTopIcon = rootView.findViewById(id);
      if (powerTopIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rhombus;
      RhombusView rhombus = rootView.findViewById(id);
      if (rhombus == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_plan;
      RoundConstraintLayout topPlanLayout = rootView.findViewById(id);
      if (topPlanLayout == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to the layout means adding a lookup block, a
      // constructor parameter and a field, all in matching order.
      id = R.id.tv;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is another type throws
      // ClassCastException here, even though all child lookups succeeded.
      return new EducationViewLearnPlanBinding((ConstraintLayout) rootView, cancelButton,
          continual1Icon, continual1Text, continual2Icon, continual2Text, continual3Icon,
          continual3Text, continualIcon, correct1Icon, correct1Text, correct2Icon, correct2Text,
          correct3Icon, correct3Text, correctIcon, dateText, dateDetailText, feelText,
          feelContentText, feelEditText, group, correctGroup, honorLayout, honorTopIcon, learnTime,
          planButton, planDate, planIcon, powerLayout, powerTopIcon, recycler, rhombus, saveButton,
          topPlanLayout, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // feel_et view is missing, the message ends in id/feel_et.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException message is the StringDecoder.encrypt result followed by that
    // resource name.
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the root itself, which bind requires. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.education_view_learn_plan, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated view stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
