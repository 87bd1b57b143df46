/*
 * Binds a layout whose root is a ConstraintLayout and keeps no child views.
 */
package com.torrerix.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConsNullMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConsNullMiddleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsNullMiddleBinding bind(@NonNull View rootView) {
    // Only casts the root, so no child lookup can fail here. A view that is not a ConstraintLayout
    // throws ClassCastException.
    return new ConsNullMiddleBinding((ConstraintLayout) rootView);
  }
}
