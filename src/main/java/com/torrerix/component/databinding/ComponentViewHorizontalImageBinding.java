/*
 * Binds the horizontal image layout, a LinearLayout holding a RecyclerView and two TextViews, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id and builds the binding only when all three are found.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentViewHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView onlineHelp;

  @NonNull
  public final TextView title;

  private ComponentViewHorizontalImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView onlineHelp, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.onlineHelp = onlineHelp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params without
    // adding it. The add below is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_view_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order list, online_help, title. The first missing view breaks out
    // with id still holding its id, so the exception below names exactly that view.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.online_help;
      TextView onlineHelp = rootView.findViewById(id);
      if (onlineHelp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ComponentViewHorizontalImageBinding((LinearLayout) rootView, list, onlineHelp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
