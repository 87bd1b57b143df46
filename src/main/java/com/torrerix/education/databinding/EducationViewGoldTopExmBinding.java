/*
 * Binds education_view_gold_top_exm, a layout whose only bound view is its ConstraintLayout root,
 * so the binding exposes nothing beyond getRoot.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewGoldTopExmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EducationViewGoldTopExmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView is called on it when attachToParent
    // is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.education_view_gold_top_exm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewGoldTopExmBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure handled here, and it throws a
    // NullPointerException whose message is whatever StringCipher.encrypt returns.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new EducationViewGoldTopExmBinding((ConstraintLayout) rootView);
  }
}
