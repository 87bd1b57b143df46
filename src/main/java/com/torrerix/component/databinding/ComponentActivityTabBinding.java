/*
 * Binds the component_activity_tab layout, a LinearLayout root holding tabBar (a LinearLayout) and
 * tabContent (a FrameLayout). inflate passes the inflated root to bind. bind finds both views by
 * id and throws a NullPointerException naming whichever is missing first.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringCipher;

public final class ComponentActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final FrameLayout tabContent;

  private ComponentActivityTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabBar,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityTabBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it identifies the first view not found. For
    // example, it is R.id.tab_content when only tab_bar exists.
    int id;
    missingId: {
      id = R.id.tab_bar;
      LinearLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new ComponentActivityTabBinding((LinearLayout) rootView, tabBar, tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
