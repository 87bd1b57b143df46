/*
 * Gives typed, non-null access to twenty-four child views of the common_sdk_auido_activity_audio
 * layout. These include four RoundTextView items, four lettered TextViews, four item background
 * images, a RedPacketFlyView and various labels and images. The inflate overloads inflate the
 * layout and then hand the root to bind. bind, which can also be called on its own, checks each id
 * one after another and stops at the first view it cannot find. An instance exists only when all
 * twenty-four lookups succeed, so callers can use every public field without null checks.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkAuidoActivityAudioBinding implements ViewBinding {
  /**
   * Returned only through getRoot; it keeps the inflated root that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTips;

  @NonNull
  public final ImageView answerBg;

  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView crashOut;

  @NonNull
  public final ImageView crashOutBg;

  @NonNull
  public final RedPacketFlyView flyView;

  /**
   * item1 to item4 are RoundTextView and are bound to the ids item_1 to item_4. They are separate
   * from the TextViews itemA to itemD, which are bound to item_A to item_D.
   */
  @NonNull
  public final RoundTextView item1;

  @NonNull
  public final RoundTextView item2;

  @NonNull
  public final RoundTextView item3;

  @NonNull
  public final RoundTextView item4;

  @NonNull
  public final TextView itemA;

  @NonNull
  public final TextView itemB;

  @NonNull
  public final ImageView itemBg1;

  @NonNull
  public final ImageView itemBg2;

  @NonNull
  public final ImageView itemBg3;

  @NonNull
  public final ImageView itemBg4;

  @NonNull
  public final TextView itemC;

  @NonNull
  public final TextView itemD;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView redPackImage;

  @NonNull
  public final ImageView rhymeBg;

  @NonNull
  public final ImageView tipsImage;

  /**
   * Private, so instances come only from bind. Its arguments are matched by position, and many
   * neighbouring parameters share a type (item1 to item4, itemBg1 to itemBg4, itemA to itemD). If
   * two of them were swapped here or in the call in bind, the code would still compile but the
   * fields would point at the wrong views.
   */
  private CommonSdkAuidoActivityAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTips, @NonNull ImageView answerBg, @NonNull ImageView audioBg,
      @NonNull ImageView back, @NonNull TextView crashOut, @NonNull ImageView crashOutBg,
      @NonNull RedPacketFlyView flyView, @NonNull RoundTextView item1,
      @NonNull RoundTextView item2, @NonNull RoundTextView item3, @NonNull RoundTextView item4,
      @NonNull TextView itemA, @NonNull TextView itemB, @NonNull ImageView itemBg1,
      @NonNull ImageView itemBg2, @NonNull ImageView itemBg3, @NonNull ImageView itemBg4,
      @NonNull TextView itemC, @NonNull TextView itemD, @NonNull TextView money,
      @NonNull ImageView nextImage, @NonNull ImageView redPackImage, @NonNull ImageView rhymeBg,
      @NonNull ImageView tipsImage) {
    this.rootView = rootView;
    this.addTips = addTips;
    this.answerBg = answerBg;
    this.audioBg = audioBg;
    this.back = back;
    this.crashOut = crashOut;
    this.crashOutBg = crashOutBg;
    this.flyView = flyView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.itemA = itemA;
    this.itemB = itemB;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.itemC = itemC;
    this.itemD = itemD;
    this.money = money;
    this.nextImage = nextImage;
    this.redPackImage = redPackImage;
    this.rhymeBg = rhymeBg;
    this.tipsImage = tipsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A parent, when given, is used only to build the root's
    // layout params, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.common_sdk_auido_activity_audio, parent, false);
    if (attachToParent) {
      // This runs before bind, so if an id is missing, the NullPointerException is thrown with the
      // root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkAuidoActivityAudioBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each id must exist somewhere under rootView, since findViewById searches all descendants.
      // The lookups run in this fixed order, which is not the same as the order of the fields.
      id = R.id.add_tips;
      TextView addTips = rootView.findViewById(id);
      if (addTips == null) {
        break missingId;
      }

      id = R.id.answer_bg;
      ImageView answerBg = rootView.findViewById(id);
      if (answerBg == null) {
        break missingId;
      }

      id = R.id.audio_bg;
      ImageView audioBg = rootView.findViewById(id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.crash_out;
      TextView crashOut = rootView.findViewById(id);
      if (crashOut == null) {
        break missingId;
      }

      id = R.id.crash_out_bg;
      ImageView crashOutBg = rootView.findViewById(id);
      if (crashOutBg == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others, and the R constant has to match the
      // layout's id exactly.
      id = R.id.flyView;
      RedPacketFlyView flyView = rootView.findViewById(id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.item_1;
      RoundTextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      RoundTextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      RoundTextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      RoundTextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      // Ids are case-sensitive, so item_A and item_1 are different entries, and each one needs its
      // own view in the layout.
      id = R.id.item_A;
      TextView itemA = rootView.findViewById(id);
      if (itemA == null) {
        break missingId;
      }

      id = R.id.item_B;
      TextView itemB = rootView.findViewById(id);
      if (itemB == null) {
        break missingId;
      }

      id = R.id.item_bg1;
      ImageView itemBg1 = rootView.findViewById(id);
      if (itemBg1 == null) {
        break missingId;
      }

      id = R.id.item_bg2;
      ImageView itemBg2 = rootView.findViewById(id);
      if (itemBg2 == null) {
        break missingId;
      }

      id = R.id.item_bg3;
      ImageView itemBg3 = rootView.findViewById(id);
      if (itemBg3 == null) {
        break missingId;
      }

      id = R.id.item_bg4;
      ImageView itemBg4 = rootView.findViewById(id);
      if (itemBg4 == null) {
        break missingId;
      }

      id = R.id.item_C;
      TextView itemC = rootView.findViewById(id);
      if (itemC == null) {
        break missingId;
      }

      id = R.id.item_D;
      TextView itemD = rootView.findViewById(id);
      if (itemD == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.red_pack_iv;
      ImageView redPackImage = rootView.findViewById(id);
      if (redPackImage == null) {
        break missingId;
      }

      id = R.id.rhyme_bg;
      ImageView rhymeBg = rootView.findViewById(id);
      if (rhymeBg == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsImage = rootView.findViewById(id);
      if (tipsImage == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups are non-null. The cast needs the layout's top
      // element to be a ConstraintLayout, or it fails with ClassCastException instead of
      // NullPointerException.
      return new CommonSdkAuidoActivityAudioBinding((ConstraintLayout) rootView, addTips, answerBg,
          audioBg, back, crashOut, crashOutBg, flyView, item1, item2, item3, item4, itemA, itemB,
          itemBg1, itemBg2, itemBg3, itemBg4, itemC, itemD, money, nextImage, redPackImage, rhymeBg,
          tipsImage);
    }
    // id still holds the value of the lookup that failed, and it is turned here into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringCipher.encrypt, followed by the missing resource
    // name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
