/*
 * Binds the jl_zero_purchase_first_dialog layout to sixteen typed, non-null view fields plus its
 * root. The inflate overloads inflate the layout and hand the root to bind. bind resolves each
 * child id in turn and stops at the first one that matches nothing. It then throws a
 * NullPointerException whose message ends with that id's resource name. Callers therefore either
 * get a binding with every field set or an exception, and never a partly filled instance.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class JlZeroPurchaseFirstDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout dialogLayout;

  @NonNull
  public final TextView fen1;

  @NonNull
  public final TextView fen2;

  @NonNull
  public final RoundTextView hour;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ImageView light2;

  @NonNull
  public final RoundTextView minute;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView reward;

  @NonNull
  public final RoundTextView second;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ImageView topIv2;

  private JlZeroPurchaseFirstDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout dialogLayout, @NonNull TextView fen1, @NonNull TextView fen2,
      @NonNull RoundTextView hour, @NonNull RoundImageView iv1, @NonNull RoundImageView iv2,
      @NonNull ImageView light, @NonNull ImageView light2, @NonNull RoundTextView minute,
      @NonNull TextView region, @NonNull TextView reward, @NonNull RoundTextView second,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull TextView statement,
      @NonNull ImageView topIv2) {
    // The constructor is private, so instances come only from bind, which passes a view for every
    // parameter only after each has been checked against null.
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.fen1 = fen1;
    this.fen2 = fen2;
    this.hour = hour;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.light = light;
    this.light2 = light2;
    this.minute = minute;
    this.region = region;
    this.reward = reward;
    this.second = second;
    this.star1 = star1;
    this.star2 = star2;
    this.statement = statement;
    this.topIv2 = topIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false. The
    // root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching the view yet. Attachment then happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.jl_zero_purchase_first_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlZeroPurchaseFirstDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. If both dialog_layout and
    // fen2 were absent, only dialog_layout would be reported, because the first break skips every
    // later check.
    missingId: {
      id = R.id.dialog_layout;
      // findViewById returns a plain View. If a view with this id exists but has another type, the
      // cast throws ClassCastException rather than the NullPointerException at the end.
      RoundConstraintLayout dialogLayout = (RoundConstraintLayout) rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.fen1;
      TextView fen1 = (TextView) rootView.findViewById(id);
      if (fen1 == null) {
        break missingId;
      }

      id = R.id.fen2;
      TextView fen2 = (TextView) rootView.findViewById(id);
      if (fen2 == null) {
        break missingId;
      }

      id = R.id.hour;
      RoundTextView hour = (RoundTextView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // The fields iv1 and iv2 come from the ids iv_1 and iv_2, so the layout must keep the
      // underscored ids for bind to find these views.
      id = R.id.iv_1;
      RoundImageView iv1 = (RoundImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RoundImageView iv2 = (RoundImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) rootView.findViewById(id);
      if (light == null) {
        break missingId;
      }

      id = R.id.light2;
      ImageView light2 = (ImageView) rootView.findViewById(id);
      if (light2 == null) {
        break missingId;
      }

      id = R.id.minute;
      RoundTextView minute = (RoundTextView) rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = (TextView) rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = (TextView) rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.second;
      RoundTextView second = (RoundTextView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = (ImageView) rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = (TextView) rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      // The id top_iv2 maps to the field topIv2. Renaming the id in the layout without updating
      // this lookup breaks binding at runtime.
      id = R.id.top_iv2;
      ImageView topIv2 = (ImageView) rootView.findViewById(id);
      if (topIv2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share a type (TextView, ImageView, RoundTextView), so swapping two
      // of them would still compile but would bind the wrong views.
      return new JlZeroPurchaseFirstDialogBinding((ConstraintLayout) rootView, dialogLayout, fen1,
          fen2, hour, iv1, iv2, light, light2, minute, region, reward, second, star1, star2,
          statement, topIv2);
    }
    // The message is a decoded prefix followed by the missing id's full resource name, in the form
    // package:id/top_iv2 when topIv2 is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
