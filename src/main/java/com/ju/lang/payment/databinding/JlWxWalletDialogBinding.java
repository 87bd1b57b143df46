/*
 * Holds typed references to the child views of the jl_wx_wallet_dialog layout, so callers reach
 * them without repeated lookups. Either inflate overload inflates that layout and passes its root
 * to bind. bind looks up each child id in a fixed order and builds the binding only once all eight
 * are found. The first id that matches no view stops the lookup and raises a NullPointerException
 * naming that id, so a layout lacking one of these views fails at bind time rather than later, at
 * first use.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlWxWalletDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotified;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyValue;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTx;

  private JlWxWalletDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotified, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvMoneyValue, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvTx) {
    this.rootView = rootView;
    this.clNotified = clNotified;
    this.ivLogo = ivLogo;
    this.tvCharge = tvCharge;
    this.tvMoney = tvMoney;
    this.tvMoneyValue = tvMoneyValue;
    this.tvMsg = tvMsg;
    this.tvService = tvService;
    this.tvTx = tvTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the caller must
    // add the returned root to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added explicitly below, so inflate always
    // yields the layout's own root, never the parent. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.jl_wx_wallet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxWalletDialogBinding bind(@NonNull View rootView) {
    // id keeps the id being checked, so that after a break out of the labelled block the code
    // below can report which view was missing.
    int id;
    missingId: {
      id = R.id.cl_notified;
      ConstraintLayout clNotified = (ConstraintLayout) rootView.findViewById(id);
      if (clNotified == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = (AppCompatTextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      AppCompatTextView tvMoneyValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView tvService = (AppCompatTextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      AppCompatTextView tvTx = (AppCompatTextView) rootView.findViewById(id);
      if (tvTx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new JlWxWalletDialogBinding((ConstraintLayout) rootView, clNotified, ivLogo, tvCharge,
          tvMoney, tvMoneyValue, tvMsg, tvService, tvTx);
    }
    // getResourceName returns the package-qualified name of the missing id, in the form
    // package:id/tv_tx, and that name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
