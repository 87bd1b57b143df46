/*
 * Gives typed access to eleven child views of the traffic_view_record_route layout, whose root
 * must be a ConstraintLayout. Both inflate overloads delegate to bind, which resolves each child
 * by id in declaration order and throws at the first id not found, naming it. A returned instance
 * therefore has every field non-null, and the fields never change after the private constructor
 * sets them.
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

import com.torrerix.component.view.GraphView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewRecordRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id bg1, not an id named after the field; background2 likewise comes
   * from bg2.
   */
  @NonNull
  public final RoundImageView background1;

  @NonNull
  public final RoundImageView background2;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final GraphView recordGraph;

  @NonNull
  public final RoundConstraintLayout recordGraphLayout;

  @NonNull
  public final RoundImageView recordIv;

  @NonNull
  public final TextView recordMile;

  @NonNull
  public final RoundTextView recordRecord;

  @NonNull
  public final RoundConstraintLayout recordRoute;

  @NonNull
  public final TextView recordTotal;

  /**
   * Filled from the view with id record_Tv, whose capital T must match the layout exactly.
   */
  @NonNull
  public final TextView recordTv;

  private TrafficViewRecordRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView background1, @NonNull RoundImageView background2,
      @NonNull TextView recordDate, @NonNull GraphView recordGraph,
      @NonNull RoundConstraintLayout recordGraphLayout, @NonNull RoundImageView recordIv,
      @NonNull TextView recordMile, @NonNull RoundTextView recordRecord,
      @NonNull RoundConstraintLayout recordRoute, @NonNull TextView recordTotal,
      @NonNull TextView recordTv) {
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.recordDate = recordDate;
    this.recordGraph = recordGraph;
    this.recordGraphLayout = recordGraphLayout;
    this.recordIv = recordIv;
    this.recordMile = recordMile;
    this.recordRecord = recordRecord;
    this.recordRoute = recordRoute;
    this.recordTotal = recordTotal;
    this.recordTv = recordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are generated and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false so the result is the inflated view, not parent.
    View root = inflater.inflate(R.layout.traffic_view_record_route, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this block to the throw, leaving id on the lookup that
    // failed; for example, a layout lacking record_mile and record_total reports record_mile, as
    // it is checked first.
    missingId: {
      id = R.id.bg1;
      RoundImageView background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundImageView background2 = rootView.findViewById(id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_graph;
      GraphView recordGraph = rootView.findViewById(id);
      if (recordGraph == null) {
        break missingId;
      }

      id = R.id.record_graph_layout;
      RoundConstraintLayout recordGraphLayout = rootView.findViewById(id);
      if (recordGraphLayout == null) {
        break missingId;
      }

      id = R.id.record_iv;
      RoundImageView recordIv = rootView.findViewById(id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_mile;
      TextView recordMile = rootView.findViewById(id);
      if (recordMile == null) {
        break missingId;
      }

      id = R.id.record_record;
      RoundTextView recordRecord = rootView.findViewById(id);
      if (recordRecord == null) {
        break missingId;
      }

      id = R.id.record_route;
      RoundConstraintLayout recordRoute = rootView.findViewById(id);
      if (recordRoute == null) {
        break missingId;
      }

      id = R.id.record_total;
      TextView recordTotal = rootView.findViewById(id);
      if (recordTotal == null) {
        break missingId;
      }

      id = R.id.record_Tv;
      TextView recordTv = rootView.findViewById(id);
      if (recordTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException here
      // after all eleven lookups pass.
      return new TrafficViewRecordRouteBinding((ConstraintLayout) rootView, background1,
          background2, recordDate, recordGraph, recordGraphLayout, recordIv, recordMile,
          recordRecord, recordRoute, recordTotal, recordTv);
    }
    // getResourceName gives the package:type/entry form of the failed id, and throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // That name is appended to the string from StringCipher.encrypt to build the
    // NullPointerException message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
