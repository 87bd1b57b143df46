/*
 * Binds the jl_payment_banner_dialog layout to final fields: a ConstraintLayout root, a Lottie
 * animation view and a text view. The inflate overloads inflate the layout and pass the root to
 * bind, which finds lav_ani and then tv_msg. bind returns a binding only when both exist; if one
 * is missing, it throws with that view's resource name.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentBannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAni;

  @NonNull
  public final AppCompatTextView tvMsg;

  private JlPaymentBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAni, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.lavAni = lavAni;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jl_payment_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentBannerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lav_ani;
      LottieAnimationView lavAni = rootView.findViewById(id);
      if (lavAni == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a root of that class or a
      // subclass; anything else raises a ClassCastException.
      return new JlPaymentBannerDialogBinding((ConstraintLayout) rootView, lavAni, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
