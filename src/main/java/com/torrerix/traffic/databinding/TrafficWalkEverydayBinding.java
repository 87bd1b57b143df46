/*
 * Binds the views of the traffic_walk_everyday layout to typed final fields, so callers can reach
 * each child without their own lookups. Both inflate overloads inflate the layout and hand the new
 * root to bind. bind casts the root, looks up each child id in a fixed order, and either builds
 * the binding through the private constructor or throws on the first id it cannot find. After
 * construction the fields never change, and rootView and background point to the same root object.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficWalkEverydayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as background, because bind passes the root for
   * both.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This is the layout's root itself, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ConstraintLayout cons2;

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

  @NonNull
  public final RoundLinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * roundTextOne to roundTextFive are filled from the ids roundTextView1 to roundTextView5, in
   * that order.
   */
  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final RoundTextView roundTextThree;

  @NonNull
  public final RoundTextView roundTextFour;

  @NonNull
  public final RoundTextView roundTextFive;

  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final TextView textView54;

  /**
   * Filled from the id theme_year, so searching for the field name will not find the layout entry.
   */
  @NonNull
  public final TextView themeYearText;

  /**
   * calorieValue, distanceValue, layersValue and timeValue come from the ids tvCalorieValue,
   * tvDistanceValue, tvLayersValue and tvTimeValue.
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private TrafficWalkEverydayBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout background, @NonNull ConstraintLayout cons2,
      @NonNull ImageView image, @NonNull ImageView ivCalorie, @NonNull ImageView ivDistance,
      @NonNull ImageView ivLayers, @NonNull ImageView ivTime,
      @NonNull RoundLinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView roundTextView1, @NonNull RoundTextView roundTextView2,
      @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4,
      @NonNull RoundTextView roundTextView5, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull TextView textView54, @NonNull TextView themeYear,
      @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvLayersValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.background = background;
    this.cons2 = cons2;
    this.image = image;
    this.ivCalorie = ivCalorie;
    this.ivDistance = ivDistance;
    this.ivLayers = ivLayers;
    this.ivTime = ivTime;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.roundTextOne = roundTextView1;
    this.roundTextTwo = roundTextView2;
    this.roundTextThree = roundTextView3;
    this.roundTextFour = roundTextView4;
    this.roundTextFive = roundTextView5;
    this.row1 = row1;
    this.row2 = row2;
    this.textView54 = textView54;
    this.themeYearText = themeYear;
    this.calorieValue = tvCalorieValue;
    this.distanceValue = tvDistanceValue;
    this.layersValue = tvLayersValue;
    this.timeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build LayoutParams for the root, so
    // layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create LayoutParams that match the parent
    // without attaching the view; attaching happens below, as a separate step.
    View root = inflater.inflate(R.layout.traffic_walk_everyday, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root must be a RoundConstraintLayout. Any other type throws ClassCastException here,
      // before any child lookup runs.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      // id is set before each lookup, so when the block breaks it still holds the id that failed.
      // Lookups run in this order, so only the first missing view is reported.
      id = R.id.cons2;
      ConstraintLayout cons2 = rootView.findViewById(id);
      if (cons2 == null) {
        break missingId;
      }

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

      id = R.id.linearLayout15;
      RoundLinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundTextView1;
      RoundTextView roundTextView1 = rootView.findViewById(id);
      if (roundTextView1 == null) {
        break missingId;
      }

      id = R.id.roundTextView2;
      RoundTextView roundTextView2 = rootView.findViewById(id);
      if (roundTextView2 == null) {
        break missingId;
      }

      id = R.id.roundTextView3;
      RoundTextView roundTextView3 = rootView.findViewById(id);
      if (roundTextView3 == null) {
        break missingId;
      }

      id = R.id.roundTextView4;
      RoundTextView roundTextView4 = rootView.findViewById(id);
      if (roundTextView4 == null) {
        break missingId;
      }

      id = R.id.roundTextView5;
      RoundTextView roundTextView5 = rootView.findViewById(id);
      if (roundTextView5 == null) {
        break missingId;
      }

      id = R.id.row1;
      ConstraintLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      ConstraintLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.theme_year;
      TextView themeYear = rootView.findViewById(id);
      if (themeYear == null) {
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

      // rootView is passed for both the root and the background parameters. That is why the two
      // fields always refer to the same view.
      return new TrafficWalkEverydayBinding((RoundConstraintLayout) rootView, background, cons2,
          image, ivCalorie, ivDistance, ivLayers, ivTime, linearLayout15, linearLayout16, mumu,
          recyclerView, roundTextView1, roundTextView2, roundTextView3, roundTextView4,
          roundTextView5, row1, row2, textView54, themeYear, tvCalorieValue, tvDistanceValue,
          tvLayersValue, tvTimeValue);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if image is
    // missing, id still equals R.id.image and the name ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view, which points to the
    // id that failed in the layout.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
