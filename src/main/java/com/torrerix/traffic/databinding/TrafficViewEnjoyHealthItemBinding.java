/*
 * Binds the traffic_view_enjoy_health_item layout, exposing an arrow ImageView, a plain View under
 * id border and two TextViews for the item name and consumption. inflate hands the inflated root
 * to bind, which looks the four ids up in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing resource.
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

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so any view class under id border is accepted without a cast failure.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final TextView itemName;

  private TrafficViewEnjoyHealthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull View border, @NonNull TextView consumeTv,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.border = border;
    this.consumeTv = consumeTv;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToRoot false keeps the returned view as the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthItemBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup so the code after this block can name the view that was
    // missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TrafficViewEnjoyHealthItemBinding((ConstraintLayout) rootView, arrow, border,
          consumeTv, itemName);
    }
    // Resolves the failing id to its package:id/entry name for the exception message, for example
    // one ending in id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
