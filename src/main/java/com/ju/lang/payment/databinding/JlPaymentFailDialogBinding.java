/*
 * Binds the jl_payment_fail_dialog layout to final fields: a FrameLayout root, an image view and a
 * text view. Either inflate overload inflates the layout and calls bind, which finds iv_title,
 * then tv_btn, and builds the binding only if both are present.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentFailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvBtn;

  private JlPaymentFailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the given parent only lends layout parameters. A true
    // attachToParent then adds the root itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.jl_payment_fail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentFailDialogBinding bind(@NonNull View rootView) {
    int id;
    // If iv_title is missing, the break skips the tv_btn lookup and id still holds iv_title's id.
    // The thrown message therefore names iv_title even when tv_btn is absent too.
    missingId: {
      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new JlPaymentFailDialogBinding((FrameLayout) rootView, ivTitle, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
