/*
 * Binds the traffic_view_driver_pass_sub layout to three DriverPassSubsView fields. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the children by id and
 * wraps them with the RoundLinearLayout root in one holder with final fields. Inflating and
 * binding an existing tree therefore fail the same way when the layout lacks an id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.DriverPassSubsView;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSubBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final DriverPassSubsView sub2View;

  @NonNull
  public final DriverPassSubsView sub3View;

  @NonNull
  public final DriverPassSubsView sub4View;

  private TrafficViewDriverPassSubBinding(@NonNull RoundLinearLayout rootView,
      @NonNull DriverPassSubsView sub2, @NonNull DriverPassSubsView sub3,
      @NonNull DriverPassSubsView sub4) {
    this.rootView = rootView;
    this.sub2View = sub2;
    this.sub3View = sub3;
    this.sub4View = sub4;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding by hand, lets parent supply layout params
    // and still returns the inflated root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the exception
    // names the first missing view. If sub3 is absent, sub4 is never searched.
    missingId: {
      id = R.id.sub2;
      DriverPassSubsView sub2 = rootView.findViewById(id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub3;
      DriverPassSubsView sub3 = rootView.findViewById(id);
      if (sub3 == null) {
        break missingId;
      }

      id = R.id.sub4;
      DriverPassSubsView sub4 = rootView.findViewById(id);
      if (sub4 == null) {
        break missingId;
      }

      // The layout's root element must be a RoundLinearLayout, or this cast throws
      // ClassCastException.
      return new TrafficViewDriverPassSubBinding((RoundLinearLayout) rootView, sub2, sub3, sub4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
