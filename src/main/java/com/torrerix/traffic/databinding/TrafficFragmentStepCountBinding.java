/*
 * Wraps the traffic_fragment_step_count layout: a ConstraintLayout root holding a
 * StepCountDateView and a StepCountGridProgressView. inflate builds the tree and calls bind, which
 * looks up both views by id in a fixed order and keeps them in public final fields. If either is
 * absent, bind throws and names the first one not found.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringCipher;

public final class TrafficFragmentStepCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView progressView;

  private TrafficFragmentStepCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepCountDateView dateView, @NonNull StepCountGridProgressView progressView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the check below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_fragment_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentStepCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run date_view, then progress_view. For example, with date_view present and
    // progress_view absent, id is left as R.id.progress_view when the break fires.
    missingId: {
      id = R.id.date_view;
      StepCountDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StepCountGridProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the root view to be a
      // ConstraintLayout.
      return new TrafficFragmentStepCountBinding((ConstraintLayout) rootView, dateView,
          progressView);
    }
    // getResourceName turns the failing id into its full name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
