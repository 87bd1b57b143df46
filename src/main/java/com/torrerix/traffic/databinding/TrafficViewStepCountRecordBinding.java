/*
 * Links the step-count record layout, whose root is a RoundConstraintLayout, to sixteen typed
 * child views. These are a grid border, three item progress views, a circular progress view, a
 * ViewPager2, a LinearLayout, and a set of plain and rounded text views. Both inflate methods load
 * the layout and pass its root to bind, which resolves every child by id in a fixed order and only
 * then builds the holder. A returned binding therefore has all sixteen fields set.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.GridProgressView;
import com.torrerix.traffic.view.StepCountItemProgressView;

import unnamed.StringCipher;

public final class TrafficViewStepCountRecordBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot. getRoot returns the rounded
   * layout type rather than a plain View, so callers can use it without casting.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final GridProgressView border;

  @NonNull
  public final StepCountItemProgressView car;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final StepCountItemProgressView mile;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundTextView monthSelect;

  @NonNull
  public final RoundTextView permission;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RoundTextView setTarget;

  @NonNull
  public final StepCountItemProgressView step;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView today;

  @NonNull
  public final RoundTextView todaySelect;

  @NonNull
  public final ViewPager2 viewpager;

  private TrafficViewStepCountRecordBinding(@NonNull RoundConstraintLayout root,
      @NonNull GridProgressView border, @NonNull StepCountItemProgressView car,
      @NonNull TextView history, @NonNull LinearLayout layout,
      @NonNull StepCountItemProgressView mile, @NonNull TextView month,
      @NonNull RoundTextView monthSelect, @NonNull RoundTextView permission,
      @NonNull CircleProgressView progress, @NonNull RoundTextView setTarget,
      @NonNull StepCountItemProgressView step, @NonNull TextView stepCount,
      @NonNull TextView stepTv, @NonNull TextView today, @NonNull RoundTextView todaySelect,
      @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.border = border;
    this.car = car;
    this.history = history;
    this.layout = layout;
    this.mile = mile;
    this.month = month;
    this.monthSelect = monthSelect;
    this.permission = permission;
    this.progress = progress;
    this.setTarget = setTarget;
    this.step = step;
    this.stepCount = stepCount;
    this.stepTv = stepTv;
    this.today = today;
    this.todaySelect = todaySelect;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields are declared. The first null ends the block with
    // id holding that view's id, so only one view is named even if several are absent.
    missingId: {
      id = R.id.border;
      GridProgressView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.car;
      StepCountItemProgressView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mile;
      StepCountItemProgressView mile = rootView.findViewById(id);
      if (mile == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // Layout ids use underscores while the fields use camel case, so month_select fills
      // monthSelect. Renaming an id in the layout needs the matching constant changed here.
      id = R.id.month_select;
      RoundTextView monthSelect = rootView.findViewById(id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.permission;
      RoundTextView permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_target;
      RoundTextView setTarget = rootView.findViewById(id);
      if (setTarget == null) {
        break missingId;
      }

      id = R.id.step;
      StepCountItemProgressView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step_count;
      TextView stepCount = rootView.findViewById(id);
      if (stepCount == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = rootView.findViewById(id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_select;
      RoundTextView todaySelect = rootView.findViewById(id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException after all
      // sixteen lookups have already succeeded.
      return new TrafficViewStepCountRecordBinding((RoundConstraintLayout) rootView, border, car,
          history, layout, mile, month, monthSelect, permission, progress, setTarget, step,
          stepCount, stepTv, today, todaySelect, viewpager);
    }
    // The first view that could not be found is reported by its resource name
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first view, in lookup order, that was not
    // found.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root joins the parent through
    // addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots and externally supplied roots go through the same bind, so a layout missing a
    // view fails the same way on both paths.
    return bind(root);
  }
}
