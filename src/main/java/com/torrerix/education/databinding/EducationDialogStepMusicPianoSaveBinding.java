/*
 * Binds the seven child views of the education_dialog_step_music_piano_save layout, which include
 * cancel and save RoundTextViews, a RoundEditText and two ImageViews, to final public fields. The
 * inflate overloads create the view tree and route it to bind. bind resolves each id in a fixed
 * order and stops at the first one that is absent, so callers get either a fully populated binding
 * or an exception.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogStepMusicPianoSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundEditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView textView87;

  /**
   * Only bind calls this, so every field is non-null, as the annotations state.
   */
  private EducationDialogStepMusicPianoSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView cancelButton, @NonNull RoundTextView container,
      @NonNull RoundEditText editText, @NonNull ImageView image, @NonNull ImageView image2,
      @NonNull RoundTextView saveButton, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.editText = editText;
    this.image = image;
    this.image2 = image2;
    this.saveButton = saveButton;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attachToParent false even when the flag is true. The parent is only used
    // for layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.education_dialog_step_music_piano_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogStepMusicPianoSaveBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. Each one records its id first, so the exception
    // reports exactly the view that failed. For example, if cancel, container and edit exist but
    // img does not, the message names img.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // img and img2 are separate ids; each must resolve to its own ImageView.
      id = R.id.img2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.save;
      RoundTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      // Reaching here means all seven views were found. The root is cast because getRoot promises
      // a ConstraintLayout.
      return new EducationDialogStepMusicPianoSaveBinding((ConstraintLayout) rootView, cancelButton,
          container, editText, image, image2, saveButton, textView87);
    }
    // Only a break lands here. The message is built from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
