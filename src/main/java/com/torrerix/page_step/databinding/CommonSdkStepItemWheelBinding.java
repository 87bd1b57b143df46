/*
 * Wraps the common_sdk_step_item_wheel layout, which has a ConstraintLayout root and a single
 * ImageView with id item_wheel. Inflation goes through bind, which finds that view by id. bind
 * either builds the holder or throws a NullPointerException whose message ends with the missing
 * view's resource name.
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

public final class CommonSdkStepItemWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemWheel;

  private CommonSdkStepItemWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemWheel) {
    this.rootView = rootView;
    this.itemWheel = itemWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that a non-null parent only supplies layout params.
    // addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.common_sdk_step_item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemWheelBinding bind(@NonNull View rootView) {
    // On a missing view, the id last looked up is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_wheel;
      ImageView itemWheel = rootView.findViewById(id);
      if (itemWheel == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // a ClassCastException here.
      return new CommonSdkStepItemWheelBinding((ConstraintLayout) rootView, itemWheel);
    }
    // Only item_wheel can be missing at this point, so its resource name is what ends the message.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
