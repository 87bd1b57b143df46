/*
 * Binds the traffic_sign_boom_item_first layout, whose ConstraintLayout root holds the children
 * cons, image and textview, exposed as final fields. inflate produces the root and passes it to
 * bind. bind resolves the three children in that order and calls the private constructor only when
 * all are found, so no field of a returned binding is null.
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

import unnamed.StringCipher;

public final class TrafficSignBoomItemFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout cons;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textview;

  private TrafficSignBoomItemFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout cons, @NonNull ImageView image, @NonNull TextView textview) {
    this.rootView = rootView;
    this.cons = cons;
    this.image = image;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching happens through addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.traffic_sign_boom_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomItemFirstBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported by name.
    int id;
    // Lookups follow field order; if both cons and image are missing, only cons is reported,
    // because the first break leaves id at R.id.cons.
    missingId: {
      id = R.id.cons;
      RoundConstraintLayout cons = rootView.findViewById(id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // findViewById does not check the root's own type, so a root of another type fails here with
      // ClassCastException.
      return new TrafficSignBoomItemFirstBinding((ConstraintLayout) rootView, cons, image, textview);
    }
    // The message is the StringCipher result followed by the full resource name of the id that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
