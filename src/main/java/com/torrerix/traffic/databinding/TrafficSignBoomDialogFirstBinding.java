/*
 * Wraps one inflated traffic_sign_boom_dialog_first layout: a FrameLayout root and five child
 * views held as final fields, so callers skip repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every child by id and calls the private
 * constructor only when all are found, so no child field of a returned binding is null. A missing
 * id or a view of the wrong type fails inside bind rather than at first use.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficSignBoomDialogFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView back;

  @NonNull
  public final RoundTextView buttonYes;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout12;

  @NonNull
  public final TextView theme;

  private TrafficSignBoomDialogFirstBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView back, @NonNull RoundTextView buttonYes, @NonNull ImageView image,
      @NonNull RoundConstraintLayout roundConstraintLayout12, @NonNull TextView theme) {
    this.rootView = rootView;
    this.back = back;
    this.buttonYes = buttonYes;
    this.image = image;
    this.roundConstraintLayout12 = roundConstraintLayout12;
    this.theme = theme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root; attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traffic_sign_boom_dialog_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomDialogFirstBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported by name.
    int id;
    // id is set before each findViewById so that a break out of this labeled block leaves the
    // failing id behind for the message after it.
    missingId: {
      id = R.id.back;
      RoundTextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      RoundTextView buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout12;
      RoundConstraintLayout roundConstraintLayout12 = rootView.findViewById(id);
      if (roundConstraintLayout12 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new TrafficSignBoomDialogFirstBinding((FrameLayout) rootView, back, buttonYes, image,
          roundConstraintLayout12, theme);
    }
    // Example: if back and buttonYes are found but image is not, id is R.id.image here and
    // getResourceName gives a name of the form package:id/image, which is appended to the
    // StringCipher result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
