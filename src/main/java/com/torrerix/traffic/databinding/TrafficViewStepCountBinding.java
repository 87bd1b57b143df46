/*
 * Gives typed access to twelve child views of the traffic_view_step_count layout, whose root must
 * be a RoundConstraintLayout; one is a CircleProgressView, one a RoundTextView and the rest
 * TextViews. Callers create it through either inflate overload or by calling bind on a view
 * already inflated, and both paths converge on bind. bind checks children in a fixed order and
 * throws on the first id absent, so no field of a returned binding is null.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewStepCountBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView stepCountCalorie;

  @NonNull
  public final TextView stepCountCalorieTv;

  @NonNull
  public final TextView stepCountCount;

  @NonNull
  public final TextView stepCountDate;

  /**
   * Typed and looked up as a TextView, so the view with id stepCount_iv must be a TextView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView stepCountIv;

  @NonNull
  public final TextView stepCountMileTv;

  @NonNull
  public final CircleProgressView stepCountProgress;

  @NonNull
  public final RoundTextView stepCountSetPlan;

  @NonNull
  public final TextView stepCountTarget;

  @NonNull
  public final TextView stepCountTime;

  @NonNull
  public final TextView stepCountTimeTv;

  @NonNull
  public final TextView stepCountTv;

  private TrafficViewStepCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView stepCountCalorie, @NonNull TextView stepCountCalorieTv,
      @NonNull TextView stepCountCount, @NonNull TextView stepCountDate,
      @NonNull TextView stepCountIv, @NonNull TextView stepCountMileTv,
      @NonNull CircleProgressView stepCountProgress, @NonNull RoundTextView stepCountSetPlan,
      @NonNull TextView stepCountTarget, @NonNull TextView stepCountTime,
      @NonNull TextView stepCountTimeTv, @NonNull TextView stepCountTv) {
    this.rootView = rootView;
    this.stepCountCalorie = stepCountCalorie;
    this.stepCountCalorieTv = stepCountCalorieTv;
    this.stepCountCount = stepCountCount;
    this.stepCountDate = stepCountDate;
    this.stepCountIv = stepCountIv;
    this.stepCountMileTv = stepCountMileTv;
    this.stepCountProgress = stepCountProgress;
    this.stepCountSetPlan = stepCountSetPlan;
    this.stepCountTarget = stepCountTarget;
    this.stepCountTime = stepCountTime;
    this.stepCountTimeTv = stepCountTimeTv;
    this.stepCountTv = stepCountTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params fitting parent while
    // keeping the return value the inflated root that bind expects.
    View root = inflater.inflate(R.layout.traffic_view_step_count, parent, false);
    if (attachToParent) {
      // parent may only be null when attachToParent is false, else this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw, with id naming the view not
    // found; findViewById searches rootView and its descendants, so a matching id anywhere in the
    // tree satisfies a check.
    missingId: {
      id = R.id.stepCount_calorie;
      TextView stepCountCalorie = rootView.findViewById(id);
      if (stepCountCalorie == null) {
        break missingId;
      }

      id = R.id.stepCount_calorieTv;
      TextView stepCountCalorieTv = rootView.findViewById(id);
      if (stepCountCalorieTv == null) {
        break missingId;
      }

      id = R.id.stepCount_count;
      TextView stepCountCount = rootView.findViewById(id);
      if (stepCountCount == null) {
        break missingId;
      }

      id = R.id.stepCount_date;
      TextView stepCountDate = rootView.findViewById(id);
      if (stepCountDate == null) {
        break missingId;
      }

      id = R.id.stepCount_iv;
      TextView stepCountIv = rootView.findViewById(id);
      if (stepCountIv == null) {
        break missingId;
      }

      id = R.id.stepCount_mileTv;
      TextView stepCountMileTv = rootView.findViewById(id);
      if (stepCountMileTv == null) {
        break missingId;
      }

      id = R.id.stepCount_progress;
      // Assigned as CircleProgressView; a view of another type with this id throws
      // ClassCastException rather than reaching the null check.
      CircleProgressView stepCountProgress = rootView.findViewById(id);
      if (stepCountProgress == null) {
        break missingId;
      }

      id = R.id.stepCount_setPlan;
      RoundTextView stepCountSetPlan = rootView.findViewById(id);
      if (stepCountSetPlan == null) {
        break missingId;
      }

      id = R.id.stepCount_target;
      TextView stepCountTarget = rootView.findViewById(id);
      if (stepCountTarget == null) {
        break missingId;
      }

      id = R.id.stepCount_time;
      TextView stepCountTime = rootView.findViewById(id);
      if (stepCountTime == null) {
        break missingId;
      }

      id = R.id.stepCount_timeTv;
      TextView stepCountTimeTv = rootView.findViewById(id);
      if (stepCountTimeTv == null) {
        break missingId;
      }

      id = R.id.stepCount_tv;
      TextView stepCountTv = rootView.findViewById(id);
      if (stepCountTv == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed; the cast requires the bound root to be a
      // RoundConstraintLayout.
      return new TrafficViewStepCountBinding((RoundConstraintLayout) rootView, stepCountCalorie,
          stepCountCalorieTv, stepCountCount, stepCountDate, stepCountIv, stepCountMileTv,
          stepCountProgress, stepCountSetPlan, stepCountTarget, stepCountTime, stepCountTimeTv,
          stepCountTv);
    }
    // Turns the failed numeric id into its package:type/entry resource name; for example, a
    // missing stepCount_timeTv yields a name ending in id/stepCount_timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the StringCipher.encrypt result followed by that name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
