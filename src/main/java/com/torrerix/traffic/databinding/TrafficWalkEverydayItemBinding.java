/*
 * Binds the traffic_walk_everyday_item layout, whose FrameLayout root holds one RoundTextView
 * found under the id text. inflate creates the view and passes it to bind, which either builds the
 * binding or throws if that child is missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficWalkEverydayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root FrameLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final RoundTextView roundText;

  private TrafficWalkEverydayItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull RoundTextView roundText) {
    this.rootView = rootView;
    this.background = background;
    this.roundText = roundText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets the parent's LayoutParams. It is attached
    // only below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_walk_everyday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficWalkEverydayItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before the text lookup.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.text;
      RoundTextView roundText = rootView.findViewById(id);
      if (roundText == null) {
        break missingId;
      }

      return new TrafficWalkEverydayItemBinding((FrameLayout) rootView, background, roundText);
    }
    // The only id that can reach this point is R.id.text, so the message always ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
