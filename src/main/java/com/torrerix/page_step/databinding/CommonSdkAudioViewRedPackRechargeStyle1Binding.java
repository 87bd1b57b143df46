/*
 * Gives typed, non-null access to the seven child views of the
 * common_sdk_audio_view_red_pack_recharge_style1 layout, so callers do not have to look them up by
 * id again and again. Both inflate overloads end in bind, and bind can also be called directly on
 * a root view that is already inflated. bind looks up each id in a fixed order and builds an
 * instance only when every view is present. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.ChargeImageView;

import unnamed.StringCipher;

public final class CommonSdkAudioViewRedPackRechargeStyle1Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is a ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeImageView chargeImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RoundConstraintLayout rechargeBackground;

  @NonNull
  public final TextView rechargeCount;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final TextView rechargeState;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check before it gets here.
   */
  private CommonSdkAudioViewRedPackRechargeStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeImageView chargeImage, @NonNull ImageView guideImage,
      @NonNull RoundConstraintLayout rechargeBackground, @NonNull TextView rechargeCount,
      @NonNull ImageView rechargeImage, @NonNull TextView rechargeState, @NonNull TextView text) {
    this.rootView = rootView;
    this.chargeImage = chargeImage;
    this.guideImage = guideImage;
    this.rechargeBackground = rechargeBackground;
    this.rechargeCount = rechargeCount;
    this.rechargeImage = rechargeImage;
    this.rechargeState = rechargeState;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it is used only to work
    // out the root's layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.common_sdk_audio_view_red_pack_recharge_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static CommonSdkAudioViewRedPackRechargeStyle1Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. Because the checks run in this
      // order, only the first missing id is reported; for example, if both guide_iv and tv were
      // absent, the error would name guide_iv.
      id = R.id.charge_iv;
      ChargeImageView chargeImage = rootView.findViewById(id);
      if (chargeImage == null) {
        break missingId;
      }

      id = R.id.guide_iv;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.recharge_bg;
      RoundConstraintLayout rechargeBackground = rootView.findViewById(id);
      if (rechargeBackground == null) {
        break missingId;
      }

      id = R.id.recharge_count;
      TextView rechargeCount = rootView.findViewById(id);
      if (rechargeCount == null) {
        break missingId;
      }

      id = R.id.recharge_iv;
      ImageView rechargeImage = rootView.findViewById(id);
      if (rechargeImage == null) {
        break missingId;
      }

      id = R.id.recharge_state;
      TextView rechargeState = rootView.findViewById(id);
      if (rechargeState == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException after every lookup has passed.
      return new CommonSdkAudioViewRedPackRechargeStyle1Binding((ConstraintLayout) rootView,
          chargeImage, guideImage, rechargeBackground, rechargeCount, rechargeImage, rechargeState,
          text);
    }
    // Turns the numeric id that was left in id into its full resource name, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is added to the end of the text returned by StringCipher.encrypt, and the
    // result becomes the exception message.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
