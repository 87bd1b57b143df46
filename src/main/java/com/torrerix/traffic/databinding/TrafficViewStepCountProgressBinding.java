/*
 * Links the step-count progress layout to typed fields: a ConstraintLayout root holding an icon, a
 * number text, a circular progress view and a unit text. Callers either inflate the layout with
 * one of the inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id and only then builds the holder, so a returned binding has every
 * field set.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewStepCountProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView number;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView unit;

  private TrafficViewStepCountProgressBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull TextView number, @NonNull CircleProgressView progress,
      @NonNull TextView unit) {
    this.root = root;
    this.icon = icon;
    this.number = number;
    this.progress = progress;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a lookup returns null and the block is left,
    // id still names the missing view. For example, if number is absent, id is R.id.number, and
    // icon has already been found.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view exception below.
      return new TrafficViewStepCountProgressBinding((ConstraintLayout) rootView, icon, number,
          progress, unit);
    }
    // The first view that could not be found is reported by its resource name
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the first missing view, so the log
    // shows which id the layout lacks.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // to the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
