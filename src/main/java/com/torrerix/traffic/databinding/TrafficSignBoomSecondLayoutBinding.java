/*
 * Binds the traffic_sign_boom_second_layout, exposing its RoundConstraintLayout root, again also
 * as bg, plus nine children. The nine are four ImageViews (add, image, imageView, loose), three
 * TextViews (imageText, mumu, textPosition), the RoundTextView button and roundConstraintLayout11.
 * The inflate overloads build the view tree and hand it to bind. bind looks up each child by id,
 * breaks out on the first null and throws with that id's resource name. The private constructor
 * runs only after every lookup succeeds.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView loose;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout11;

  @NonNull
  public final TextView textPosition;

  private TrafficSignBoomSecondLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView add, @NonNull RoundConstraintLayout bg, @NonNull RoundTextView button,
      @NonNull ImageView image, @NonNull TextView imageText, @NonNull ImageView imageView,
      @NonNull ImageView loose, @NonNull TextView mumu,
      @NonNull RoundConstraintLayout roundConstraintLayout11, @NonNull TextView textPosition) {
    this.rootView = rootView;
    this.add = add;
    this.bg = bg;
    this.button = button;
    this.image = image;
    this.imageText = imageText;
    this.imageView = imageView;
    this.loose = loose;
    this.mumu = mumu;
    this.roundConstraintLayout11 = roundConstraintLayout11;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment stays under attachToParent; a true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.traffic_sign_boom_second_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported by name.
    int id;
    missingId: {
      // add is checked before bg is taken from the root, so a missing add is reported even when
      // the root type is also wrong.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // bg is a cast of the root, not a lookup; id still holds R.id.add here but is overwritten
      // before the next check, so bg is never what gets reported.
      RoundConstraintLayout bg = (RoundConstraintLayout) rootView;

      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Underscored ids map to camelCase locals: R.id.image_text becomes imageText here, and
      // R.id.text_position becomes textPosition below.
      id = R.id.image_text;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loose;
      ImageView loose = rootView.findViewById(id);
      if (loose == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout11;
      RoundConstraintLayout roundConstraintLayout11 = rootView.findViewById(id);
      if (roundConstraintLayout11 == null) {
        break missingId;
      }

      // Last check; once text_position is found, all nine lookups have succeeded and the
      // constructor below runs.
      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      return new TrafficSignBoomSecondLayoutBinding((RoundConstraintLayout) rootView, add, bg,
          button, image, imageText, imageView, loose, mumu, roundConstraintLayout11, textPosition);
    }
    // Example: with every view present except mumu, id is R.id.mumu at the break, and the message
    // ends with a resource name of the form package:id/mumu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
