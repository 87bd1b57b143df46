/*
 * Binds common_sdk_fun_dialog_new_red_packet, whose five referenced children are all ImageViews
 * under a ConstraintLayout root. Either inflate overload inflates the layout and passes it to
 * bind. bind is also the entry point for a view inflated elsewhere. The class only looks up and
 * stores views, so an instance reflects the tree at the moment bind ran.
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

public final class CommonSdkFunDialogNewRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses R.id.close, the same id the crash reward dialog uses for its close image. Lookups are
   * scoped to rootView, so the two cannot collide.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView redPacketIv;

  /**
   * Declared as an ImageView, so bind's cast fails if the layout gives reward_bt another widget
   * class.
   */
  @NonNull
  public final ImageView rewardBt;

  @NonNull
  public final ImageView topIv1;

  @NonNull
  public final ImageView topIv2;

  private CommonSdkFunDialogNewRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView redPacketIv, @NonNull ImageView rewardBt,
      @NonNull ImageView topIv1, @NonNull ImageView topIv2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.redPacketIv = redPacketIv;
    this.rewardBt = rewardBt;
    this.topIv1 = topIv1;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, then the addView below attaches the view only when asked. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_new_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogNewRedPacketBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Checked first, so a missing close view is reported even if the other four are also absent.
      id = R.id.close;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      ImageView redPacketIv = (ImageView) rootView.findViewById(id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.reward_bt;
      ImageView rewardBt = (ImageView) rootView.findViewById(id);
      if (rewardBt == null) {
        break missingId;
      }

      id = R.id.top_iv1;
      ImageView topIv1 = (ImageView) rootView.findViewById(id);
      if (topIv1 == null) {
        break missingId;
      }

      id = R.id.top_iv2;
      ImageView topIv2 = (ImageView) rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      return new CommonSdkFunDialogNewRedPacketBinding((ConstraintLayout) rootView, closeIv,
          redPacketIv, rewardBt, topIv1, topIv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the failed id and throws, so no instance ever holds a null view.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
