/*
 * Binds the education_view_step_music_fuck layout, whose root is a LinearLayout holding an
 * ImageView and a TextView that are exposed as final fields. Either inflate overload inflates the
 * tree and calls bind, which builds the binding once both children are found. Otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewStepMusicFuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordText;

  /**
   * Private, so bind is the only way to create an instance; its arguments are already checked
   * non-null there.
   */
  private EducationViewStepMusicFuckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordImg, @NonNull TextView recordText) {
    this.root = rootView;
    this.recordImg = recordImg;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params and returns
    // the root itself; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.education_view_step_music_fuck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewStepMusicFuckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // record_img is checked before record_text, so if both are missing the exception names
      // record_img.
      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new EducationViewStepMusicFuckBinding((LinearLayout) rootView, recordImg, recordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringCipher.encrypt("") followed by the full resource name of the first id
    // not found.
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
