/*
 * Binds journey_west_que_item, a layout whose root is itself a TextView, so the binding's root and
 * its single itemText field are the same view object. inflate inflates the layout and passes it to
 * bind, which checks the view for null and casts it, with no child lookup.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class JourneyWestQueItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private JourneyWestQueItemBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyWestQueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_west_que_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyWestQueItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, and the message names no resource because no id lookup
    // takes place.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }
    // Throws ClassCastException if the root is not a TextView; this one cast result is then passed
    // as both constructor arguments.
    TextView itemText = (TextView) rootView;

    return new JourneyWestQueItemBinding((TextView) rootView, itemText);
  }
}
