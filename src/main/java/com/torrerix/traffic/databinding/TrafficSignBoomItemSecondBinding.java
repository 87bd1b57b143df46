/*
 * Binds the traffic_sign_boom_item_second layout: a ConstraintLayout root plus three children,
 * mach typed only as View, the RoundConstraintLayout rounback and the RoundTextView textimage.
 * Inflation hands the root to bind. bind resolves the three children and builds the binding
 * through the private constructor, or throws naming the first id it could not find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomItemSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mach;

  @NonNull
  public final RoundConstraintLayout rounback;

  @NonNull
  public final RoundTextView textimage;

  private TrafficSignBoomItemSecondBinding(@NonNull ConstraintLayout rootView, @NonNull View mach,
      @NonNull RoundConstraintLayout rounback, @NonNull RoundTextView textimage) {
    this.rootView = rootView;
    this.mach = mach;
    this.rounback = rounback;
    this.textimage = textimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the parent shapes the root's layout params;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemSecondBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported by name.
    int id;
    // Order decides what is reported: with mach present and both rounback and textimage absent, id
    // is R.id.rounback at the break, and that name goes into the exception.
    missingId: {
      id = R.id.mach;
      View mach = rootView.findViewById(id);
      if (mach == null) {
        break missingId;
      }

      id = R.id.rounback;
      RoundConstraintLayout rounback = rootView.findViewById(id);
      if (rounback == null) {
        break missingId;
      }

      id = R.id.textimage;
      RoundTextView textimage = rootView.findViewById(id);
      if (textimage == null) {
        break missingId;
      }

      return new TrafficSignBoomItemSecondBinding((ConstraintLayout) rootView, mach, rounback,
          textimage);
    }
    // Reached only after a break, so id always holds one of the three R.id values checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
