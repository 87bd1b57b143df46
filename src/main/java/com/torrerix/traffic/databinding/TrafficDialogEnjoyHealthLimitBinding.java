/*
 * Holds typed references to the traffic_dialog_enjoy_health_limit layout, a LinearLayout root. The
 * layout has four repeated groups, each a RoundEditText with a label TextView and a unit TextView.
 * It also has a RoundTextView, a close ImageView and a title TextView. Both inflate overloads
 * build the tree and call bind. bind looks up each child by its layout id and stores it under a
 * field name that differs from that id. The instance is immutable once built.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogEnjoyHealthLimitBinding implements ViewBinding {
  /**
   * The same object getRoot returns, cast by bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundEditText calorieInput;

  @NonNull
  public final TextView calorieLabel;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final RoundEditText carbInput;

  @NonNull
  public final TextView carbLabel;

  @NonNull
  public final TextView carbUnit;

  /**
   * Filled from the view with id certain; bind fixes the link between field names and ids.
   */
  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundEditText fatInput;

  @NonNull
  public final TextView fatLabel;

  @NonNull
  public final TextView fatUnit;

  @NonNull
  public final RoundEditText proteinInput;

  @NonNull
  public final TextView proteinLabel;

  @NonNull
  public final TextView proteinUnit;

  @NonNull
  public final TextView topTitle;

  /**
   * The parameter names follow the layout ids, and the fields use other names. Values are matched
   * only by position. Most parameters are TextView, so swapping two arguments in bind still
   * compiles but crosses the references.
   */
  private TrafficDialogEnjoyHealthLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RoundEditText cEt, @NonNull TextView cTv,
      @NonNull TextView cUnit, @NonNull RoundEditText carEt, @NonNull TextView carTv,
      @NonNull TextView carUnit, @NonNull RoundTextView certain,
      @NonNull ImageView close, @NonNull RoundEditText fatEt, @NonNull TextView fatTv,
      @NonNull TextView fatUnit, @NonNull RoundEditText proteinEt,
      @NonNull TextView proteinTv, @NonNull TextView proteinUnit, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.calorieInput = cEt;
    this.calorieLabel = cTv;
    this.calorieUnit = cUnit;
    this.carbInput = carEt;
    this.carbLabel = carTv;
    this.carbUnit = carUnit;
    this.confirmButton = certain;
    this.closeButton = close;
    this.fatInput = fatEt;
    this.fatLabel = fatTv;
    this.fatUnit = fatUnit;
    this.proteinInput = proteinEt;
    this.proteinLabel = proteinTv;
    this.proteinUnit = proteinUnit;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and false is
    // fixed because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params, and
    // addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health_limit, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before checking the result, so a break leaves id on the first missing
    // child in this order; if c_unit and top_title are both absent, c_unit is reported.
    missingId: {
      // Renaming the field does not change which view is read; the R.id constant alone decides it.
      id = R.id.c_et;
      RoundEditText calorieInput = rootView.findViewById(id);
      if (calorieInput == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView calorieLabel = rootView.findViewById(id);
      if (calorieLabel == null) {
        break missingId;
      }

      id = R.id.c_unit;
      TextView calorieUnit = rootView.findViewById(id);
      if (calorieUnit == null) {
        break missingId;
      }

      id = R.id.car_et;
      RoundEditText carbInput = rootView.findViewById(id);
      if (carbInput == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carbLabel = rootView.findViewById(id);
      if (carbLabel == null) {
        break missingId;
      }

      id = R.id.car_unit;
      TextView carbUnit = rootView.findViewById(id);
      if (carbUnit == null) {
        break missingId;
      }

      // The id certain is stored as confirmButton; any click handling must use this field name,
      // not the id.
      id = R.id.certain;
      RoundTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fat_et;
      RoundEditText fatInput = rootView.findViewById(id);
      if (fatInput == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatLabel = rootView.findViewById(id);
      if (fatLabel == null) {
        break missingId;
      }

      id = R.id.fat_unit;
      TextView fatUnit = rootView.findViewById(id);
      if (fatUnit == null) {
        break missingId;
      }

      id = R.id.protein_et;
      RoundEditText proteinInput = rootView.findViewById(id);
      if (proteinInput == null) {
        break missingId;
      }

      id = R.id.protein_tv;
      TextView proteinLabel = rootView.findViewById(id);
      if (proteinLabel == null) {
        break missingId;
      }

      id = R.id.protein_unit;
      TextView proteinUnit = rootView.findViewById(id);
      if (proteinUnit == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The arguments must keep the constructor's order: the four input/label/unit groups, then
      // confirm and close, then fat, protein and the title.
      return new TrafficDialogEnjoyHealthLimitBinding((LinearLayout) rootView, calorieInput,
          calorieLabel, calorieUnit, carbInput, carbLabel, carbUnit, confirmButton, closeButton,
          fatInput, fatLabel, fatUnit, proteinInput, proteinLabel, proteinUnit, topTitle);
    }
    // Reached only through a break; converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's resource name, for example
    // ending "id/fat_et".
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
