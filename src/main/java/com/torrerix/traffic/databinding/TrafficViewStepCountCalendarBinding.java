/*
 * Gives typed access to the RecyclerView recycler and LinearLayout week inside the
 * traffic_view_step_count_calendar layout, whose root must be a ConstraintLayout. Both inflate
 * overloads end in bind, which throws naming the first of the two ids not found, so a returned
 * binding holds no null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewStepCountCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout week;

  private TrafficViewStepCountCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned to bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewStepCountCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If recycler is missing the first check breaks with id still R.id.recycler, so week is never
    // looked up; a missing week alone leaves id as R.id.week.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      return new TrafficViewStepCountCalendarBinding((ConstraintLayout) rootView, recycler, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the failed id's resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
