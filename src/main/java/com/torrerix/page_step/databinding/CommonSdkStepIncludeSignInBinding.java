/*
 * Binds the common_sdk_step_include_sign_in layout, whose root is a RoundConstraintLayout holding
 * the day TextView and the red_packet and sign_in_bg ImageViews. inflate creates the tree and
 * passes it to bind. bind checks each child in turn and either builds the binding or throws,
 * naming the first absent id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

/**
 * 签到控件
 */
public final class CommonSdkStepIncludeSignInBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so getRoot gives callers the module's own layout class without
   * a cast.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final ImageView signInBg;

  private CommonSdkStepIncludeSignInBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView day, @NonNull ImageView redPacket, @NonNull ImageView signInBg) {
    this.root = rootView;
    this.day = day;
    this.redPacket = redPacket;
    this.signInBg = signInBg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout's own root. A
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.common_sdk_step_include_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkStepIncludeSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves it naming the child that was not found, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.red_packet;
      ImageView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.sign_in_bg;
      ImageView signInBg = rootView.findViewById(id);
      if (signInBg == null) {
        break missingId;
      }

      // Casting to RoundConstraintLayout means a root of plain ConstraintLayout would fail here
      // with a ClassCastException, even with all three children present.
      return new CommonSdkStepIncludeSignInBinding((RoundConstraintLayout) rootView, day,
          redPacket, signInBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
