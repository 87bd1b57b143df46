/*
 * Binds the views of the traffic_walk_everydaylayout layout to typed final fields. The root
 * FrameLayout serves as both rootView and container. inflate builds the view tree and passes it to
 * bind. bind looks up each child id in turn and, if all are present, passes them to the private
 * constructor; otherwise it throws with the name of the first missing id. Several fields are named
 * differently from their ids, as noted at each field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.WalkRoundView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficWalkEverydaylayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout bbgg;

  /**
   * Not a child: this holds the root FrameLayout, the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivTime;

  /**
   * Filled from the id permission.
   */
  @NonNull
  public final ConstraintLayout permissionLayout;

  /**
   * Filled from the id round_circle.
   */
  @NonNull
  public final WalkRoundView roundCircle;

  /**
   * startButton comes from the id start, and targetButton from the id target.
   */
  @NonNull
  public final RoundTextView startButton;

  @NonNull
  public final TextView statement;

  @NonNull
  public final RoundTextView targetButton;

  /**
   * Filled from the id text.
   */
  @NonNull
  public final TextView textView;

  /**
   * The four value fields come from tvCalorieValue, tvDistanceValue, tvLayersValue and
   * tvTimeValue.
   */
  @NonNull
  public final TextView calorieValue;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView layersValue;

  @NonNull
  public final TextView timeValue;

  /**
   * Only bind calls this, once every lookup is non-null. Many adjacent parameters share a type, so
   * the argument order in bind must match this list.
   */
  private TrafficWalkEverydaylayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bbgg, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull ImageView ivCalorie, @NonNull ImageView ivDistance, @NonNull ImageView ivLayers,
      @NonNull ImageView ivTime, @NonNull ConstraintLayout permission,
      @NonNull WalkRoundView roundCircle, @NonNull RoundTextView start,
      @NonNull TextView statement, @NonNull RoundTextView target, @NonNull TextView text,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.bbgg = bbgg;
    this.container = frame;
    this.image = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.permissionLayout = permission;
    this.roundCircle = roundCircle;
    this.startButton = start;
    this.statement = statement;
    this.targetButton = target;
    this.textView = text;
    this.calorieValue = tvCalorieValue;
    this.distanceValue = tvDistanceValue;
    this.layersValue = tvLayersValue;
    this.timeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here. Attaching happens afterwards, when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_walk_everydaylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydaylayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // bbgg is looked up before the root is cast. A layout missing bbgg therefore reports that id
      // even when the root is not a FrameLayout.
      id = R.id.bbgg;
      RoundConstraintLayout bbgg = rootView.findViewById(id);
      if (bbgg == null) {
        break missingId;
      }

      // This cast runs only after bbgg has been found. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCalorie;
      ImageView ivCalorie = rootView.findViewById(id);
      if (ivCalorie == null) {
        break missingId;
      }

      id = R.id.ivDistance;
      ImageView ivDistance = rootView.findViewById(id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivLayers;
      ImageView ivLayers = rootView.findViewById(id);
      if (ivLayers == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // If ivTime is found but permission is not, id still holds R.id.permission when the block
      // breaks, so that is the name reported.
      id = R.id.permission;
      ConstraintLayout permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.round_circle;
      WalkRoundView roundCircle = rootView.findViewById(id);
      if (roundCircle == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.target;
      RoundTextView target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCalorieValue;
      TextView tvCalorieValue = rootView.findViewById(id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = rootView.findViewById(id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvLayersValue;
      TextView tvLayersValue = rootView.findViewById(id);
      if (tvLayersValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // rootView goes into both rootView and container, so getRoot() and container are the same
      // view.
      return new TrafficWalkEverydaylayoutBinding((FrameLayout) rootView, bbgg, frame, image,
          ivCalorie, ivDistance, ivLayers, ivTime, permission, roundCircle, start, statement,
          target, text, tvCalorieValue, tvDistanceValue, tvLayersValue, tvTimeValue);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, which tells a maintainer which id to restore in
    // the layout.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
