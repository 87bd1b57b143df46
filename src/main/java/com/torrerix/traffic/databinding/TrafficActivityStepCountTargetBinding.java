/*
 * Binds the views of the traffic_activity_step_count_target layout to typed final fields, so
 * callers reach them without repeated lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order
 * and passes the found views to the private constructor. If any lookup returns null, bind stops at
 * that id and throws a NullPointerException carrying the missing view's resource name, so no
 * instance exists with a null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Every field is assigned once in the private constructor, which only bind calls after all lookups
 * succeed, so each field stays non-null for the binding's lifetime.
 */
public final class TrafficActivityStepCountTargetBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to ConstraintLayout and which is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.back; fields whose names differ from their ids are noted here and below, so a
   * layout edit can be traced to the right field.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * The car group's border uses the plain id border, unlike miles_border and step_border in the
   * other two groups.
   */
  @NonNull
  public final View border;

  /**
   * The car, miles and step groups each bind a layout, icon, count input, label, border and add
   * and less views, with ids following the same prefix pattern such as car_add, car_less and
   * car_count.
   */
  @NonNull
  public final RoundTextView carAddButton;

  @NonNull
  public final EditText carCountInput;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final RoundConstraintLayout carLayout;

  @NonNull
  public final RoundTextView carLessButton;

  /**
   * Bound from R.id.car_tv; milesLabel and stepLabel likewise come from miles_tv and step_tv.
   */
  @NonNull
  public final TextView carLabel;

  /**
   * Bound from R.id.certain.
   */
  @NonNull
  public final RoundTextView certainButton;

  @NonNull
  public final RoundTextView milesAddButton;

  @NonNull
  public final View milesBorder;

  @NonNull
  public final EditText milesCountInput;

  @NonNull
  public final ImageView milesIcon;

  @NonNull
  public final RoundConstraintLayout milesLayout;

  @NonNull
  public final RoundTextView milesLessButton;

  @NonNull
  public final TextView milesLabel;

  @NonNull
  public final RoundTextView stepAddButton;

  @NonNull
  public final View stepBorder;

  @NonNull
  public final EditText stepCountInput;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final RoundConstraintLayout stepLayout;

  @NonNull
  public final RoundTextView stepLessButton;

  @NonNull
  public final TextView stepLabel;

  /**
   * Bound from R.id.title, the last id bind checks, so it is reported missing only when every
   * other view was found.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the same order as bind's lookups, which keeps the call in bind easy to
   * check against the field list.
   */
  private TrafficActivityStepCountTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull View border, @NonNull RoundTextView carAddButton,
      @NonNull EditText carCountInput, @NonNull ImageView carIcon,
      @NonNull RoundConstraintLayout carLayout, @NonNull RoundTextView carLessButton,
      @NonNull TextView carLabel, @NonNull RoundTextView certainButton,
      @NonNull RoundTextView milesAddButton, @NonNull View milesBorder,
      @NonNull EditText milesCountInput, @NonNull ImageView milesIcon,
      @NonNull RoundConstraintLayout milesLayout, @NonNull RoundTextView milesLessButton,
      @NonNull TextView milesLabel, @NonNull RoundTextView stepAddButton,
      @NonNull View stepBorder, @NonNull EditText stepCountInput, @NonNull ImageView stepIcon,
      @NonNull RoundConstraintLayout stepLayout, @NonNull RoundTextView stepLessButton,
      @NonNull TextView stepLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.border = border;
    this.carAddButton = carAddButton;
    this.carCountInput = carCountInput;
    this.carIcon = carIcon;
    this.carLayout = carLayout;
    this.carLessButton = carLessButton;
    this.carLabel = carLabel;
    this.certainButton = certainButton;
    this.milesAddButton = milesAddButton;
    this.milesBorder = milesBorder;
    this.milesCountInput = milesCountInput;
    this.milesIcon = milesIcon;
    this.milesLayout = milesLayout;
    this.milesLessButton = milesLessButton;
    this.milesLabel = milesLabel;
    this.stepAddButton = stepAddButton;
    this.stepBorder = stepBorder;
    this.stepCountInput = stepCountInput;
    this.stepIcon = stepIcon;
    this.stepLayout = stepLayout;
    this.stepLessButton = stepLessButton;
    this.stepLabel = stepLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root are not turned into layout params,
   * and the tree is attached nowhere.
   */
  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // returning the inflated root itself; with true, inflate would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.traffic_activity_step_count_target, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityStepCountTargetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found;
    // for example, if both car_add and title are missing, car_add is the one reported.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view of another class under this id fails with ClassCastException rather than null.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.car_add;
      RoundTextView carAddButton = rootView.findViewById(id);
      if (carAddButton == null) {
        break missingId;
      }

      id = R.id.car_count;
      EditText carCountInput = rootView.findViewById(id);
      if (carCountInput == null) {
        break missingId;
      }

      id = R.id.car_icon;
      ImageView carIcon = rootView.findViewById(id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.car_layout;
      RoundConstraintLayout carLayout = rootView.findViewById(id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_less;
      RoundTextView carLessButton = rootView.findViewById(id);
      if (carLessButton == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carLabel = rootView.findViewById(id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.certain;
      RoundTextView certainButton = rootView.findViewById(id);
      if (certainButton == null) {
        break missingId;
      }

      id = R.id.miles_add;
      RoundTextView milesAddButton = rootView.findViewById(id);
      if (milesAddButton == null) {
        break missingId;
      }

      id = R.id.miles_border;
      View milesBorder = rootView.findViewById(id);
      if (milesBorder == null) {
        break missingId;
      }

      id = R.id.miles_count;
      EditText milesCountInput = rootView.findViewById(id);
      if (milesCountInput == null) {
        break missingId;
      }

      id = R.id.miles_icon;
      ImageView milesIcon = rootView.findViewById(id);
      if (milesIcon == null) {
        break missingId;
      }

      id = R.id.miles_layout;
      RoundConstraintLayout milesLayout = rootView.findViewById(id);
      if (milesLayout == null) {
        break missingId;
      }

      id = R.id.miles_less;
      RoundTextView milesLessButton = rootView.findViewById(id);
      if (milesLessButton == null) {
        break missingId;
      }

      id = R.id.miles_tv;
      TextView milesLabel = rootView.findViewById(id);
      if (milesLabel == null) {
        break missingId;
      }

      id = R.id.step_add;
      RoundTextView stepAddButton = rootView.findViewById(id);
      if (stepAddButton == null) {
        break missingId;
      }

      id = R.id.step_border;
      View stepBorder = rootView.findViewById(id);
      if (stepBorder == null) {
        break missingId;
      }

      id = R.id.step_count;
      EditText stepCountInput = rootView.findViewById(id);
      if (stepCountInput == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = rootView.findViewById(id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_layout;
      RoundConstraintLayout stepLayout = rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_less;
      RoundTextView stepLessButton = rootView.findViewById(id);
      if (stepLessButton == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepLabel = rootView.findViewById(id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout, otherwise bind throws ClassCastException.
      return new TrafficActivityStepCountTargetBinding((ConstraintLayout) rootView, backButton,
          border, carAddButton, carCountInput, carIcon, carLayout, carLessButton, carLabel,
          certainButton, milesAddButton, milesBorder, milesCountInput, milesIcon, milesLayout,
          milesLessButton, milesLabel, stepAddButton, stepBorder, stepCountInput, stepIcon,
          stepLayout, stepLessButton, stepLabel, titleText);
    }
    // Only a break reaches here; getResourceName turns the failing numeric id into its full
    // resource name, which ends the exception message after the StringCipher prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
