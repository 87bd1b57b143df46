/*
 * Wraps the traffic_item_driver_practice_grid layout: a RoundConstraintLayout root with one
 * TextView. bind exposes the root twice, privately as rootView and publicly as gridRoot. It looks
 * up only tvTitle, so tvTitle is the one view whose absence makes bind throw.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemDriverPracticeGridBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout gridRoot;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemDriverPracticeGridBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout gridRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridRoot = gridRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.traffic_item_driver_practice_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemDriverPracticeGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // gridRoot is the root itself, not a child lookup, so it cannot be missing. The cast throws
      // ClassCastException if the root is another type.
      RoundConstraintLayout gridRoot = (RoundConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrafficItemDriverPracticeGridBinding((RoundConstraintLayout) rootView, gridRoot,
          tvTitle);
    }
    // Reached only when tvTitle is absent, so the message names R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
