/*
 * Binds the common_sdk_fun_dialog_crash_reward layout under a ConstraintLayout root: a
 * RoundTextView, a close image, an inner ConstraintLayout, two text views and a top image. inflate
 * builds the view tree and delegates to bind. bind resolves the six ids in order and either
 * returns a fully filled instance or throws with the name of the first id it could not find.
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

import unnamed.StringCipher;

public final class CommonSdkFunDialogCrashRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.certain, not an id matching the field name, so search by the id when editing
   * the layout.
   */
  @NonNull
  public final RoundTextView certainBt;

  @NonNull
  public final ImageView closeIv;

  /**
   * A nested ConstraintLayout, distinct from rootView. The R.id.layout id also names a view in the
   * crash red packet fragment, and each layout decides which view carries it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topIv;

  private CommonSdkFunDialogCrashRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView certainBt, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout layout, @NonNull TextView money, @NonNull TextView title,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.certainBt = certainBt;
    this.closeIv = closeIv;
    this.layout = layout;
    this.money = money;
    this.title = title;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the addView below is the only attach path. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_fun_dialog_crash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunDialogCrashRewardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // The order decides which id is reported when several are missing. With close and title both
      // absent, only close is named, because the block exits at the first null.
      id = R.id.certain;
      RoundTextView certainBt = (RoundTextView) rootView.findViewById(id);
      if (certainBt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The search covers all descendants of rootView, so this returns the first matching view
      // under the root and never the root itself unless the root carries this id.
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = (ImageView) rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      return new CommonSdkFunDialogCrashRewardBinding((ConstraintLayout) rootView, certainBt,
          closeIv, layout, money, title, topIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message contains only the last id tried, which is the one that failed.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
