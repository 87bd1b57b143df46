/*
 * Wraps the traffic_item_chanllenge layout, whose root is a RoundConstraintLayout holding two
 * ImageViews and a RoundedImageView. inflate builds the tree, and bind looks up item_bg,
 * item_click and item_iv in that order. Only when all three are found does bind return a holder
 * that exposes them as public final fields, with getRoot returning the rounded root.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundedImageView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemChanllengeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemClick;

  @NonNull
  public final RoundedImageView itemIv;

  private TrafficItemChanllengeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemBg, @NonNull ImageView itemClick, @NonNull RoundedImageView itemIv) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemClick = itemClick;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemChanllengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, but parent still shapes the layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_item_chanllenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemChanllengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If item_click is missing, item_iv is never looked up and the exception names item_click.
    missingId: {
      id = R.id.item_bg;
      ImageView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_click;
      ImageView itemClick = rootView.findViewById(id);
      if (itemClick == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundedImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // The cast needs a RoundConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new TrafficItemChanllengeBinding((RoundConstraintLayout) rootView, itemBg, itemClick,
          itemIv);
    }
    // The message ends with the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
