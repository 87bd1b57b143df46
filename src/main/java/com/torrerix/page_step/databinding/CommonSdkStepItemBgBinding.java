/*
 * Holds typed references to the views of the common_sdk_step_item_bg layout, whose root must be a
 * ConstraintLayout containing an ImageView with id item_bg. Both inflate overloads end in bind,
 * which looks up that child by id and either returns a new holder or throws a
 * NullPointerException. Since the constructor is private, bind is the only way to get an instance.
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

public final class CommonSdkStepItemBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBg;

  private CommonSdkStepItemBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBg) {
    this.rootView = rootView;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root without attaching it. Attaching,
    // when asked, is done by addView below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.common_sdk_step_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepItemBgBinding bind(@NonNull View rootView) {
    // On a missing view, the id last looked up is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_bg;
      ImageView itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CommonSdkStepItemBgBinding((ConstraintLayout) rootView, itemBg);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message ends by
    // naming the view the layout lacks.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
