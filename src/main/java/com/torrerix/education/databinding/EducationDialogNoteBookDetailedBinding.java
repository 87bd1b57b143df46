/*
 * Binds the views of the education_dialog_note_book_detailed layout to typed fields under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order and builds the instance only after all seven lookups succeed. A missing child stops
 * binding with a NullPointerException that carries that child's resource name. A root that is not
 * a ConstraintLayout fails the cast instead.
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

public final class EducationDialogNoteBookDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final RoundTextView copy;

  @NonNull
  public final RoundTextView delete;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView size;

  private EducationDialogNoteBookDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundTextView container, @NonNull RoundTextView copy,
      @NonNull RoundTextView delete, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView size) {
    this.rootLayout = rootView;
    this.back = back;
    this.container = container;
    this.copy = copy;
    this.delete = delete;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; it is attached separately, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.education_dialog_note_book_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogNoteBookDetailedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The break statements leave this block with id set to the lookup that failed. The code after
    // the block runs only on such a failure.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy;
      RoundTextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // Field and ID names differ for this lookup and the next two: delete comes from R.id.del,
      // firstImage from R.id.img1 and secondImage from R.id.img2. Renaming any of these IDs in the
      // layout means changing the constant here.
      id = R.id.del;
      RoundTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top-level
      // element is of another type.
      return new EducationDialogNoteBookDetailedBinding((ConstraintLayout) rootView, back,
          container, copy, delete, firstImage, secondImage, size);
    }
    // The message is the StringCipher.encrypt result followed by the missing view's full resource
    // name, for example one ending in id/img2 when only the second image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
