/*
 * Binds the education_dialog_start_authentication layout to typed fields under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds five children by ID in a fixed order. bind
 * builds the instance only when every lookup returns a view; the first failed lookup produces a
 * NullPointerException naming that ID. Field names differ from their IDs, so the constants in bind
 * decide which view each field holds.
 */
package com.torrerix.education.databinding;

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
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStartAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  /**
   * This field is a RoundTextView from R.id.content2, while contentText is a plain TextView from
   * R.id.content. The layout must declare matching types, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView contentSubText;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final RoundTextView startAuthenButton;

  private EducationDialogStartAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView contentText,
      @NonNull RoundTextView contentSubText, @NonNull ImageView tipIcon,
      @NonNull RoundTextView startAuthenButton) {
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.contentSubText = contentSubText;
    this.tipIcon = tipIcon;
    this.startAuthenButton = startAuthenButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent skips both parent-derived layout params and attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching afterwards means bind gets the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.education_dialog_start_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStartAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves the block with id set to the failed lookup, for example R.id.ivTip when
    // close, content and content2 were found but the tip icon was not.
    missingId: {
      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content2;
      RoundTextView contentSubText = rootView.findViewById(id);
      if (contentSubText == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.startAuthen;
      RoundTextView startAuthenButton = rootView.findViewById(id);
      if (startAuthenButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's top-level element
      // is another type.
      return new EducationDialogStartAuthenticationBinding((ConstraintLayout) rootView, closeButton,
          contentText, contentSubText, tipIcon, startAuthenButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the missing view's full resource name to the StringCipher.encrypt
    // result.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
