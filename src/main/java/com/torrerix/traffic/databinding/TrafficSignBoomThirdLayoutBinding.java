/*
 * Binds the traffic_sign_boom_third_layout, whose RoundConstraintLayout root is exposed both by
 * getRoot() and as bg, along with two ImageViews, a RecyclerView and three TextViews. inflate
 * passes the root to bind. bind takes bg from the root without a lookup, then resolves the six
 * children in field order. It returns the binding only if none of them is null, and otherwise
 * throws with the first missing id's resource name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView time;

  private TrafficSignBoomThirdLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull ImageView imageView,
      @NonNull ImageView imageView23, @NonNull TextView mumu, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView58, @NonNull TextView time) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView = imageView;
    this.imageView23 = imageView23;
    this.mumu = mumu;
    this.recyclerView = recyclerView;
    this.textView58 = textView58;
    this.time = time;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params during inflation; addView attaches the root afterwards
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomThirdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      // bg aliases the root, so this cast is its only check; a root of another type fails here
      // with ClassCastException instead of the missing-id exception.
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

      // id is assigned before every lookup, so a break leaves the failing id behind for the
      // message after the block.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      // Example: if recyclerView is the first id not found, imageView, imageView23 and mumu have
      // already been found, id is R.id.recyclerView at the break, and the exception names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView and bg get the same object; every other argument passed the null checks above.
      return new TrafficSignBoomThirdLayoutBinding((RoundConstraintLayout) rootView, bg, imageView,
          imageView23, mumu, recyclerView, textView58, time);
    }
    // Reached only after a break; the message is the StringCipher result followed by the resource
    // name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
