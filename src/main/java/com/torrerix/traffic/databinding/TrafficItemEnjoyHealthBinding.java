/*
 * Wraps the traffic_item_enjoy_health layout: a ConstraintLayout root with two RoundTextViews,
 * item_circle and item_tv. inflate builds the tree, and bind resolves both views by id, returning
 * a holder only if neither is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemEnjoyHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView itemCircle;

  @NonNull
  public final RoundTextView itemTv;

  private TrafficItemEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView itemCircle, @NonNull RoundTextView itemTv) {
    this.rootView = rootView;
    this.itemCircle = itemCircle;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the right layout parameters. Attaching
    // follows attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_item_enjoy_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemEnjoyHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // item_circle is checked first, so when both views are missing the exception names
      // item_circle.
      id = R.id.item_circle;
      RoundTextView itemCircle = rootView.findViewById(id);
      if (itemCircle == null) {
        break missingId;
      }

      id = R.id.item_tv;
      RoundTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new TrafficItemEnjoyHealthBinding((ConstraintLayout) rootView, itemCircle, itemTv);
    }
    // The failing id is turned into its resource name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
