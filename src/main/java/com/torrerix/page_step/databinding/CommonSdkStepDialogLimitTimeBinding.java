/*
 * Binds the five children of common_sdk_step_dialog_limit_time, four ImageViews and a plain
 * ConstraintLayout named layout, to final fields. inflate either takes no parent or takes one with
 * an attach flag, and in both cases passes the new tree to bind. bind returns a binding only when
 * all five ids resolve; otherwise it throws, naming the first missing one in its lookup order.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkStepDialogLimitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView guideIv;

  /**
   * A plain ConstraintLayout here, unlike the RoundConstraintLayout that the other dialog bindings
   * in this package look up under the same id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView topIv;

  private CommonSdkStepDialogLimitTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView guideIv, @NonNull ConstraintLayout layout,
      @NonNull ImageView openIv, @NonNull ImageView topIv) {
    this.root = rootView;
    this.close = close;
    this.guideIv = guideIv;
    this.layout = layout;
    this.openIv = openIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sdk_step_dialog_limit_time, parent, false);
    // Parent must be non-null when this is true; the view is attached after inflation, so inflate
    // still returns the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepDialogLimitTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup; for example, if close and guide_iv are found but
    // layout is not, the break leaves id equal to R.id.layout.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = rootView.findViewById(id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CommonSdkStepDialogLimitTimeBinding((ConstraintLayout) rootView, close, guideIv,
          layout, openIv, topIv);
    }
    // Resolves the missing view's id to its full resource name, which forms the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
              .concat(missingId));
  }
}
