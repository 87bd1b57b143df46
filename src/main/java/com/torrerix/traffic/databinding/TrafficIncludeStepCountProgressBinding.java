/*
 * Wraps the traffic_include_step_count_progress layout: two TextViews, date and number, and a
 * CircleRectProgressView under a ConstraintLayout root. inflate creates the tree and hands the
 * root to bind, which resolves each child by id. bind returns a holder only when all three are
 * found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.CircleRectProgressView;

import unnamed.StringCipher;

public final class TrafficIncludeStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleRectProgressView progress;

  private TrafficIncludeStepCountProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView number, @NonNull CircleRectProgressView progress) {
    this.rootView = rootView;
    this.date = date;
    this.number = number;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_include_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficIncludeStepCountProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run date, number, progress and stop at the first null. If number is missing,
    // progress is never searched and id names number.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleRectProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before any holder exists.
      return new TrafficIncludeStepCountProgressBinding((ConstraintLayout) rootView, date, number,
          progress);
    }
    // id here is always the one that just failed, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
