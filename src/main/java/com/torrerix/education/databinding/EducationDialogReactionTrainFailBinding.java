/*
 * Binds the education_dialog_reaction_train_fail layout. Its root is a RoundConstraintLayout
 * rather than a plain ConstraintLayout, so getRoot returns that type. Both inflate overloads end
 * in bind, which resolves five children by ID in order and throws a NullPointerException naming
 * the first absent one. Several fields have names that differ from their layout IDs, so the ID
 * constants in bind are the only link between fields and layout.
 */
package com.torrerix.education.databinding;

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
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogReactionTrainFailBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView trainButton;

  @NonNull
  public final ImageView trainImage;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private EducationDialogReactionTrainFailBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView trainButton, @NonNull ImageView trainImage,
      @NonNull RoundTextView actionButton, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootLayout = rootView;
    this.trainButton = trainButton;
    this.trainImage = trainImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by hand so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.education_dialog_reaction_train_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogReactionTrainFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out with id naming that view. Example: if the train button and image
    // resolve but R.id.roundTextView8 does not, id holds R.id.roundTextView8 and the other two
    // lookups are skipped.
    missingId: {
      id = R.id.dialog_reaction_train_button;
      RoundTextView trainButton = rootView.findViewById(id);
      if (trainButton == null) {
        break missingId;
      }

      id = R.id.dialog_reaction_train_img;
      ImageView trainImage = rootView.findViewById(id);
      if (trainImage == null) {
        break missingId;
      }

      // actionButton, titleText and messageText come from the generically named IDs
      // roundTextView8, textView79 and textView80. Renaming them in the layout requires changing
      // these constants.
      id = R.id.roundTextView8;
      RoundTextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new EducationDialogReactionTrainFailBinding((RoundConstraintLayout) rootView,
          trainButton, trainImage, actionButton, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the missing view's full package:type/entry resource name to the
    // StringCipher.encrypt result.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
