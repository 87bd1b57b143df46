/*
 * Binds the traffic_dialog_walk_time layout to eight typed final fields beside its
 * ConstraintLayout root: a border view, a close image, a round icon image, a save button, a stop
 * text, and three RoundTextViews for calorie, time and total height. inflate builds the tree, and
 * bind finds each child by id. bind returns a binding only when every child exists, so all fields
 * are non-null once construction succeeds.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogWalkTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any view class under dialogWalk_border binds here, and
   * callers get only the View API unless they cast.
   */
  @NonNull
  public final View dialogWalkBorder;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final RoundTextView calorieText;

  @NonNull
  public final RoundTextView timeText;

  @NonNull
  public final RoundTextView totalHeightText;

  /**
   * The dialogWalk_ ids map to dialogWalkBorder, closeButton, iconImage, saveButton and stopText,
   * and the itemWalk_ ids map to calorieText, timeText and totalHeightText, in the order bind
   * passes them.
   */
  private TrafficDialogWalkTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogWalkBorder, @NonNull ImageView dialogWalkClose,
      @NonNull RoundImageView dialogWalkIv, @NonNull RoundTextView dialogWalkSave,
      @NonNull TextView dialogWalkStop, @NonNull RoundTextView itemWalkCalorie,
      @NonNull RoundTextView itemWalkTime, @NonNull RoundTextView itemWalkTotalHeight) {
    this.rootView = rootView;
    this.dialogWalkBorder = dialogWalkBorder;
    this.closeButton = dialogWalkClose;
    this.iconImage = dialogWalkIv;
    this.saveButton = dialogWalkSave;
    this.stopText = dialogWalkStop;
    this.calorieText = itemWalkCalorie;
    this.timeText = itemWalkTime;
    this.totalHeightText = itemWalkTotalHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater. A true value with a
    // null parent therefore fails on that call before bind runs.
    View root = inflater.inflate(R.layout.traffic_dialog_walk_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogWalkTimeBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.dialogWalk_border;
      View dialogWalkBorder = rootView.findViewById(id);
      if (dialogWalkBorder == null) {
        break missingId;
      }

      id = R.id.dialogWalk_close;
      ImageView dialogWalkClose = rootView.findViewById(id);
      if (dialogWalkClose == null) {
        break missingId;
      }

      id = R.id.dialogWalk_iv;
      RoundImageView dialogWalkIv = rootView.findViewById(id);
      if (dialogWalkIv == null) {
        break missingId;
      }

      id = R.id.dialogWalk_save;
      RoundTextView dialogWalkSave = rootView.findViewById(id);
      if (dialogWalkSave == null) {
        break missingId;
      }

      id = R.id.dialogWalk_stop;
      TextView dialogWalkStop = rootView.findViewById(id);
      if (dialogWalkStop == null) {
        break missingId;
      }

      // The itemWalk_ lookups come after all the dialogWalk_ ones. When a dialogWalk_ child and an
      // itemWalk_ child are both missing, the exception names the dialogWalk_ id.
      id = R.id.itemWalk_calorie;
      RoundTextView itemWalkCalorie = rootView.findViewById(id);
      if (itemWalkCalorie == null) {
        break missingId;
      }

      id = R.id.itemWalk_time;
      RoundTextView itemWalkTime = rootView.findViewById(id);
      if (itemWalkTime == null) {
        break missingId;
      }

      id = R.id.itemWalk_totalHeight;
      RoundTextView itemWalkTotalHeight = rootView.findViewById(id);
      if (itemWalkTotalHeight == null) {
        break missingId;
      }

      return new TrafficDialogWalkTimeBinding((ConstraintLayout) rootView, dialogWalkBorder,
          dialogWalkClose, dialogWalkIv, dialogWalkSave, dialogWalkStop, itemWalkCalorie,
          itemWalkTime, itemWalkTotalHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
