/*
 * Binds the traffic_view_driver_pass_subs layout, a RoundLinearLayout holding a score input, pass
 * and no-pass buttons with their labels, an icon, texts and a time picker. inflate creates the
 * tree and always finishes in bind, which resolves each child by id in a fixed order and stops at
 * the first one missing. The holder's fields are final and set once, so callers read the views
 * through it without searching again.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewDriverPassSubsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundEditText scoreInput;

  @NonNull
  public final RoundLinearLayout driverPassSubsContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundCircleView nopassButton;

  @NonNull
  public final TextView nopassText;

  @NonNull
  public final RoundCircleView passButton;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView driverPassSubsScore;

  @NonNull
  public final TextView driverPassSubsText;

  @NonNull
  public final RoundTextView timePicker;

  @NonNull
  public final TextView textView68;

  private TrafficViewDriverPassSubsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundEditText driverPassSubScore,
      @NonNull RoundLinearLayout driverPassSubsContainer, @NonNull ImageView driverPassSubsIcon,
      @NonNull RoundCircleView driverPassSubsNopassButton, @NonNull TextView driverPassSubsNopasstext,
      @NonNull RoundCircleView driverPassSubsPassButton, @NonNull TextView driverPassSubsPasstext,
      @NonNull TextView driverPassSubsScore, @NonNull TextView driverPassSubsText,
      @NonNull RoundTextView driverPassSubsTimePicker, @NonNull TextView textView68) {
    this.rootView = rootView;
    // scoreInput comes from driver_pass_sub_score, an editable RoundEditText. driverPassSubsScore
    // comes from driver_pass_subs_score, a plain TextView. The two ids differ only by the "s" in
    // "subs", so keep the lookups paired with the right fields when editing the layout.
    this.scoreInput = driverPassSubScore;
    // driverPassSubsContainer is the same object as rootView, kept under a second name, so it is
    // never null once bind succeeds.
    this.driverPassSubsContainer = driverPassSubsContainer;
    this.icon = driverPassSubsIcon;
    this.nopassButton = driverPassSubsNopassButton;
    this.nopassText = driverPassSubsNopasstext;
    this.passButton = driverPassSubsPassButton;
    this.passText = driverPassSubsPasstext;
    this.driverPassSubsScore = driverPassSubsScore;
    this.driverPassSubsText = driverPassSubsText;
    this.timePicker = driverPassSubsTimePicker;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately so that bind
    // receives the inflated root and not parent. attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSubsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check jump to one shared error path. It relies on id
    // being assigned before each lookup, so the id reported is always the one that failed.
    missingId: {
      id = R.id.driver_pass_sub_score;
      RoundEditText driverPassSubScore = rootView.findViewById(id);
      if (driverPassSubScore == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. This cast also requires the root
      // element to be a RoundLinearLayout.
      RoundLinearLayout driverPassSubsContainer = (RoundLinearLayout) rootView;

      id = R.id.driver_pass_subs_icon;
      ImageView driverPassSubsIcon = rootView.findViewById(id);
      if (driverPassSubsIcon == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopass_button;
      RoundCircleView driverPassSubsNopassButton = rootView.findViewById(id);
      if (driverPassSubsNopassButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_nopasstext;
      TextView driverPassSubsNopasstext = rootView.findViewById(id);
      if (driverPassSubsNopasstext == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_pass_button;
      RoundCircleView driverPassSubsPassButton = rootView.findViewById(id);
      if (driverPassSubsPassButton == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_passtext;
      TextView driverPassSubsPasstext = rootView.findViewById(id);
      if (driverPassSubsPasstext == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_score;
      TextView driverPassSubsScore = rootView.findViewById(id);
      if (driverPassSubsScore == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_text;
      TextView driverPassSubsText = rootView.findViewById(id);
      if (driverPassSubsText == null) {
        break missingId;
      }

      id = R.id.driver_pass_subs_time_picker;
      RoundTextView driverPassSubsTimePicker = rootView.findViewById(id);
      if (driverPassSubsTimePicker == null) {
        break missingId;
      }

      // textView68 is checked last, so it is reported only when all nine lookups before it
      // succeeded.
      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      return new TrafficViewDriverPassSubsBinding((RoundLinearLayout) rootView,
          driverPassSubScore, driverPassSubsContainer, driverPassSubsIcon,
          driverPassSubsNopassButton, driverPassSubsNopasstext, driverPassSubsPassButton,
          driverPassSubsPasstext, driverPassSubsScore, driverPassSubsText, driverPassSubsTimePicker,
          textView68);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form. A missing
    // driver_pass_subs_icon is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the resource name. The exception
    // type is NullPointerException, matching a null lookup.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
