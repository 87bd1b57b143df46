/*
 * Holds the views of the traffic_walk_target layout, each found by id once, so callers reach them
 * as fields. The inflate methods build the layout and hand its root to bind. bind looks up each
 * required view in turn and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The root ConstraintLayout serves both as getRoot and as
 * backgroundLayout.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torrerix.traffic.R;

public final class TrafficWalkTargetBinding implements ViewBinding {
  /**
   * This is the same view as backgroundLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final ImageView stepsMinus;

  @NonNull
  public final ImageView stepsPlus;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView distanceMinus;

  @NonNull
  public final ImageView distancePlus;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final ImageView minutesMinus;

  @NonNull
  public final ImageView minutesPlus;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final ImageView caloriesMinus;

  @NonNull
  public final ImageView caloriesPlus;

  @NonNull
  public final Switch detailsSwitch;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final LinearLayout detailsList;

  @NonNull
  public final TextView detailsNote;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private TrafficWalkTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundLayout, @NonNull ImageView backButton,
      @NonNull ImageView closeButton,
      @NonNull TextView stepsText,
      @NonNull ImageView stepsMinus,
      @NonNull ImageView stepsPlus,
      @NonNull TextView distanceText,
      @NonNull ImageView distanceMinus,
      @NonNull ImageView distancePlus,
      @NonNull TextView minutesText,
      @NonNull ImageView minutesMinus,
      @NonNull ImageView minutesPlus,
      @NonNull TextView caloriesText,
      @NonNull ImageView caloriesMinus,
      @NonNull ImageView caloriesPlus,
      @NonNull Switch detailsSwitch,
      @NonNull TextView detailsTitle,
      @NonNull LinearLayout detailsList,
      @NonNull TextView detailsNote) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.stepsText = stepsText;
    this.stepsMinus = stepsMinus;
    this.stepsPlus = stepsPlus;
    this.distanceText = distanceText;
    this.distanceMinus = distanceMinus;
    this.distancePlus = distancePlus;
    this.minutesText = minutesText;
    this.minutesMinus = minutesMinus;
    this.minutesPlus = minutesPlus;
    this.caloriesText = caloriesText;
    this.caloriesMinus = caloriesMinus;
    this.caloriesPlus = caloriesPlus;
    this.detailsSwitch = detailsSwitch;
    this.detailsTitle = detailsTitle;
    this.detailsList = detailsList;
    this.detailsNote = detailsNote;
  }

  /**
   * Returns the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params are generated for
    // it; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.traffic_walk_target, parent, false);
    // Attaching with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkTargetBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the throw below; the block cannot fall through
    // because it ends in a return.
    missingId: {
      // The root itself is this view, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout backgroundLayout = (ConstraintLayout) rootView;

      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.backButton;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = rootView.findViewById(id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.stepsMinus;
      ImageView stepsMinus = rootView.findViewById(id);
      if (stepsMinus == null) {
        break missingId;
      }

      id = R.id.stepsPlus;
      ImageView stepsPlus = rootView.findViewById(id);
      if (stepsPlus == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distanceMinus;
      ImageView distanceMinus = rootView.findViewById(id);
      if (distanceMinus == null) {
        break missingId;
      }

      id = R.id.distancePlus;
      ImageView distancePlus = rootView.findViewById(id);
      if (distancePlus == null) {
        break missingId;
      }

      id = R.id.minutesText;
      TextView minutesText = rootView.findViewById(id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.minutesMinus;
      ImageView minutesMinus = rootView.findViewById(id);
      if (minutesMinus == null) {
        break missingId;
      }

      id = R.id.minutesPlus;
      ImageView minutesPlus = rootView.findViewById(id);
      if (minutesPlus == null) {
        break missingId;
      }

      id = R.id.caloriesText;
      TextView caloriesText = rootView.findViewById(id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.caloriesMinus;
      ImageView caloriesMinus = rootView.findViewById(id);
      if (caloriesMinus == null) {
        break missingId;
      }

      id = R.id.caloriesPlus;
      ImageView caloriesPlus = rootView.findViewById(id);
      if (caloriesPlus == null) {
        break missingId;
      }

      id = R.id.detailsSwitch;
      // A view with this id but of another class fails on this assignment with a
      // ClassCastException instead of breaking to the throw.
      Switch detailsSwitch = rootView.findViewById(id);
      if (detailsSwitch == null) {
        break missingId;
      }

      id = R.id.detailsTitle;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.detailsList;
      LinearLayout detailsList = rootView.findViewById(id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.detailsNote;
      TextView detailsNote = rootView.findViewById(id);
      // detailsNote is the last required view, so getting past this check means all eighteen
      // looked-up views were found.
      if (detailsNote == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again for the rootView field.
      return new TrafficWalkTargetBinding((ConstraintLayout) rootView, backgroundLayout, backButton, closeButton, stepsText, stepsMinus, stepsPlus, distanceText, distanceMinus, distancePlus, minutesText, minutesMinus, minutesPlus, caloriesText, caloriesMinus, caloriesPlus, detailsSwitch, detailsTitle, detailsList, detailsNote);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the layout lacks that view, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
