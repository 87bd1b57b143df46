/*
 * Gives typed access to the image and two text children of the education_item_plan_note_grid
 * layout, under a ConstraintLayout root. Inflation funnels into bind, which checks img, note_name
 * and note_size in that order. It builds the binding only when all three exist. A missing child
 * ends the checks at once and causes a NullPointerException naming that child's resource.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemPlanNoteGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noteNameText;

  @NonNull
  public final TextView noteSizeText;

  private EducationItemPlanNoteGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView noteNameText, @NonNull TextView noteSizeText) {
    rootLayout = rootView;
    this.image = image;
    this.noteNameText = noteNameText;
    this.noteSizeText = noteSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemPlanNoteGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemPlanNoteGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is controlled separately by the
    // flag, so the root is never added twice.
    View root = inflater.inflate(R.layout.education_item_plan_note_grid, parent, false);
    // A true flag with a null parent throws at addView, so attaching callers must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. For example, if note_name and note_size are both
   * missing, the message names note_name.
   */
  @NonNull
  public static EducationItemPlanNoteGridBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.note_name;
      TextView noteNameText = rootView.findViewById(id);
      if (noteNameText == null) {
        break missingId;
      }

      id = R.id.note_size;
      TextView noteSizeText = rootView.findViewById(id);
      if (noteSizeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of another type surfaces as
      // ClassCastException here.
      return new EducationItemPlanNoteGridBinding((ConstraintLayout) rootView, image, noteNameText,
          noteSizeText);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
