/*
 * Binds the traffic_dialog_step_count_record layout to ten typed final fields beside its
 * ConstraintLayout root: back, up and close images, three TextViews, two RoundConstraintLayout
 * containers, a StepCountDateView and a StepCountGridProgressView. inflate creates the tree and
 * bind fills the fields by id lookup, so callers reach the date and grid views directly, without
 * casting. A missing child ends binding with a NullPointerException, and no binding is returned.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;
import com.torrerix.traffic.view.StepCountDateView;
import com.torrerix.traffic.view.StepCountGridProgressView;

import unnamed.StringCipher;

public final class TrafficDialogStepCountRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final RoundConstraintLayout boLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final StepCountDateView dateView;

  @NonNull
  public final StepCountGridProgressView gridView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundConstraintLayout topLayout;

  @NonNull
  public final ImageView upButton;

  /**
   * Parameter names follow the layout ids, while the fields add a role suffix: back becomes
   * backButton, bg becomes bgText and date becomes dateText. The order matches bind's lookups.
   */
  private TrafficDialogStepCountRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView bg,
      @NonNull RoundConstraintLayout boLayout, @NonNull ImageView close, @NonNull TextView date,
      @NonNull StepCountDateView dateView, @NonNull StepCountGridProgressView gridView,
      @NonNull TextView title, @NonNull RoundConstraintLayout topLayout, @NonNull ImageView up) {
    this.rootView = rootView;
    this.backButton = back;
    this.bgText = bg;
    this.boLayout = boLayout;
    this.closeButton = close;
    this.dateText = date;
    this.dateView = dateView;
    this.gridView = gridView;
    this.title = title;
    this.topLayout = topLayout;
    this.upButton = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and attaching happens by hand. The root is therefore
    // added to the parent before bind runs, and it stays attached if bind then throws.
    View root = inflater.inflate(R.layout.traffic_dialog_step_count_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStepCountRecordBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block with its id.
    int id;
    // The lookups run in id name order, from back through up, and stop at the first miss, so each
    // call reports only one missing id. With both date and up absent, the exception names date,
    // and up is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bo_layout;
      RoundConstraintLayout boLayout = rootView.findViewById(id);
      if (boLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      // The custom view types are bound as declared. A layout that puts an unrelated class under
      // date_view or grid_view fails here with ClassCastException, not through the missing-id
      // path.
      StepCountDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      StepCountGridProgressView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RoundConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      return new TrafficDialogStepCountRecordBinding((ConstraintLayout) rootView, back, bg,
          boLayout, close, date, dateView, gridView, title, topLayout, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
