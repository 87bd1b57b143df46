/*
 * Links the vertical step-count progress layout to typed fields: a ConstraintLayout root with a
 * border view, a GridProgressView and seven included rows, day1 through day7. Each row is not
 * stored as a raw view. Instead it is wrapped in its own TrafficIncludeStepCountProgressBinding,
 * built by calling that class's bind on the row's root, so callers reach a day's children as
 * fields of the nested binding. The inflate methods load the layout and hand the root to bind,
 * which resolves the border, then the seven days in order, then the grid.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.torrerix.traffic.view.GridProgressView;

import unnamed.StringCipher;

public final class TrafficViewStepCountVerticalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget the layout puts under this id.
   */
  @NonNull
  public final View border;

  /**
   * The seven day fields are nested bindings, and each one's children are looked up inside that
   * day's included root. The same child ids can therefore repeat across days without clashing.
   */
  @NonNull
  public final TrafficIncludeStepCountProgressBinding day1;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day2;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day3;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day4;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day5;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day6;

  @NonNull
  public final TrafficIncludeStepCountProgressBinding day7;

  @NonNull
  public final GridProgressView gridView;

  private TrafficViewStepCountVerticalProgressBinding(@NonNull ConstraintLayout root,
      @NonNull View border, @NonNull TrafficIncludeStepCountProgressBinding day1,
      @NonNull TrafficIncludeStepCountProgressBinding day2,
      @NonNull TrafficIncludeStepCountProgressBinding day3,
      @NonNull TrafficIncludeStepCountProgressBinding day4,
      @NonNull TrafficIncludeStepCountProgressBinding day5,
      @NonNull TrafficIncludeStepCountProgressBinding day6,
      @NonNull TrafficIncludeStepCountProgressBinding day7, @NonNull GridProgressView gridView) {
    this.root = root;
    this.border = border;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // The nested bind runs only once the included root is found. A missing root breaks out with
      // id set to R.id.day1, while the children inside the row are not checked by this block.
      id = R.id.day1;
      View day1 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day1;
      if (day1 != null) {
        binding_day1 = TrafficIncludeStepCountProgressBinding.bind(day1);
      }
      else {
        break missingId;
      }

      id = R.id.day2;
      View day2 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day2;
      if (day2 != null) {
        binding_day2 = TrafficIncludeStepCountProgressBinding.bind(day2);
      }
      else {
        break missingId;
      }

      id = R.id.day3;
      View day3 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day3;
      if (day3 != null) {
        binding_day3 = TrafficIncludeStepCountProgressBinding.bind(day3);
      }
      else {
        break missingId;
      }

      id = R.id.day4;
      View day4 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day4;
      if (day4 != null) {
        binding_day4 = TrafficIncludeStepCountProgressBinding.bind(day4);
      }
      else {
        break missingId;
      }

      id = R.id.day5;
      View day5 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day5;
      if (day5 != null) {
        binding_day5 = TrafficIncludeStepCountProgressBinding.bind(day5);
      }
      else {
        break missingId;
      }

      id = R.id.day6;
      View day6 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day6;
      if (day6 != null) {
        binding_day6 = TrafficIncludeStepCountProgressBinding.bind(day6);
      }
      else {
        break missingId;
      }

      id = R.id.day7;
      View day7 = rootView.findViewById(id);
      TrafficIncludeStepCountProgressBinding binding_day7;
      if (day7 != null) {
        binding_day7 = TrafficIncludeStepCountProgressBinding.bind(day7);
      }
      else {
        break missingId;
      }

      // The grid is looked up after all seven days. When several views are absent, the reported
      // name follows this order: border, day1 to day7, then grid_view.
      id = R.id.grid_view;
      GridProgressView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and the seven nested bindings are passed
      // in day order.
      return new TrafficViewStepCountVerticalProgressBinding((ConstraintLayout) rootView, border,
          binding_day1, binding_day2, binding_day3, binding_day4, binding_day5, binding_day6,
          binding_day7, gridView);
    }
    // The first view that could not be found is reported by its resource name
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing view, which can be the border,
    // a day root or the grid.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewStepCountVerticalProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the addView below does so only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.traffic_view_step_count_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
