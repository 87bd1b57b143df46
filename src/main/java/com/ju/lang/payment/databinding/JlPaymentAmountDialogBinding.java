/*
 * Binds the views of the jl_payment_amount_dialog layout to final fields: a FrameLayout root, two
 * Lottie animation views, a TorreRixPaymentSubtitleView and a text view. Both inflate overloads
 * end in bind, and bind can also take a root inflated elsewhere. A binding is built only when
 * every child is found, so its fields are never null.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView;
import com.ju.lang.payment.R;

import unnamed.StringCipher;

public final class JlPaymentAmountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView aniPacket;

  @NonNull
  public final LottieAnimationView aniPacketEnter;

  @NonNull
  public final TorreRixPaymentSubtitleView svMsg;

  @NonNull
  public final AppCompatTextView tvSecond;

  private JlPaymentAmountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView aniPacket, @NonNull LottieAnimationView aniPacketEnter,
      @NonNull TorreRixPaymentSubtitleView svMsg, @NonNull AppCompatTextView tvSecond) {
    this.rootView = rootView;
    this.aniPacket = aniPacket;
    this.aniPacketEnter = aniPacketEnter;
    this.svMsg = svMsg;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout parameters. Attaching
    // happens below, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jl_payment_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentAmountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first child that
    // findViewById could not find. The order is ani_packet, ani_packet_enter, sv_msg, tv_second,
    // and children after the missing one are not looked up.
    missingId: {
      id = R.id.ani_packet;
      LottieAnimationView aniPacket = rootView.findViewById(id);
      if (aniPacket == null) {
        break missingId;
      }

      id = R.id.ani_packet_enter;
      LottieAnimationView aniPacketEnter = rootView.findViewById(id);
      if (aniPacketEnter == null) {
        break missingId;
      }

      id = R.id.sv_msg;
      TorreRixPaymentSubtitleView svMsg = rootView.findViewById(id);
      if (svMsg == null) {
        break missingId;
      }

      id = R.id.tv_second;
      AppCompatTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type fails here
      // with a ClassCastException.
      return new JlPaymentAmountDialogBinding((FrameLayout) rootView, aniPacket, aniPacketEnter,
          svMsg, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
