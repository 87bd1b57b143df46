/*
 * Holds typed references to the traffic_dialog_practice_detail layout, a ConstraintLayout root.
 * The children are a RecyclerView, three ImageView/TextView pairs and one plain View. Both inflate
 * overloads build the tree and pass it to bind. bind checks each child by id and builds the
 * immutable binding, or throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so whatever view class carries id view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Parameter names mirror the layout ids and differ from the field names. Values are matched by
   * position, so a swap between the three TextView or ImageView arguments in bind compiles but
   * misassigns.
   */
  private TrafficDialogPracticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull ImageView ivError,
      @NonNull ImageView ivRight, @NonNull ImageView ivTitle, @NonNull TextView tvError,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.detailRecycler = detailRv;
    this.errorIcon = ivError;
    this.rightIcon = ivRight;
    this.titleIcon = ivTitle;
    this.errorText = tvError;
    this.rightText = tvRight;
    this.titleText = tvTitle;
    this.divider = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved, so the attach flag is fixed at
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a given parent only supplies layout params, and
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.traffic_dialog_practice_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each check, so after a break it holds the first missing child in
    // this order.
    missingId: {
      id = R.id.detailRv;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView errorIcon = rootView.findViewById(id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Because divider is a plain View, this lookup can only break on absence, never fail a type
      // cast.
      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new TrafficDialogPracticeDetailBinding((ConstraintLayout) rootView, detailRecycler,
          errorIcon, rightIcon, titleIcon, errorText, rightText, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name, such as one ending
    // "id/detailRv" when the list is absent.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
