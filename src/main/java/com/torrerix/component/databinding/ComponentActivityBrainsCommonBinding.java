/*
 * Holds typed references to the views of the component_activity_brains_common layout, whose root
 * is a FrameLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * searches the root by id for the six child views and builds the binding only once all of them are
 * found. A missing view ends bind with a NullPointerException whose message ends with that view's
 * resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentActivityBrainsCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView refreshButton;

  private ComponentActivityBrainsCommonBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView, @NonNull LinearLayout headerLayout, @NonNull TextView titleText, @NonNull TextView hintView, @NonNull RecyclerView recyclerView, @NonNull RoundTextView refreshButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.hintView = hintView;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but with false the root is
    // not attached. When attachToParent is true the root is added here instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_activity_brains_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityBrainsCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The views are searched in this fixed order. If brains_background is found but
      // brains_header is not, the block breaks with id set to R.id.brains_header, and the last
      // four views are never searched.
      id = R.id.brains_background;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.brains_header;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.brains_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.brains_hint;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.brains_recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.brains_refresh;
      RoundTextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root other than a FrameLayout throws
      // ClassCastException here.
      return new ComponentActivityBrainsCommonBinding((FrameLayout) rootView, backgroundView, headerLayout, titleText, hintView, recyclerView, refreshButton);
    }
    // getResourceName gives the full name, of the form package:id/brains_header, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
