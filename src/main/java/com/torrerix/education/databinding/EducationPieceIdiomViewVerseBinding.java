/*
 * Binds the education_piece_idiom_view_verse layout to typed references: one ImageView and one
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. Each child is resolved once, so later access is a plain
 * field read with no further lookup.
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

public final class EducationPieceIdiomViewVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pieceVerImg;

  @NonNull
  public final TextView pieceVerText;

  private EducationPieceIdiomViewVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pieceVerImg, @NonNull TextView pieceVerText) {
    this.rootView = rootView;
    this.pieceVerImg = pieceVerImg;
    this.pieceVerText = pieceVerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so bind always gets the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.education_piece_idiom_view_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationPieceIdiomViewVerseBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing id is reported.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, leaving id at the id
    // that failed. For example, a layout without piece_ver_text leaves id at R.id.piece_ver_text.
    missingId: {
      id = R.id.piece_ver_img;
      ImageView pieceVerImg = rootView.findViewById(id);
      if (pieceVerImg == null) {
        break missingId;
      }

      id = R.id.piece_ver_text;
      TextView pieceVerText = rootView.findViewById(id);
      if (pieceVerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EducationPieceIdiomViewVerseBinding((ConstraintLayout) rootView, pieceVerImg,
          pieceVerText);
    }
    // getResourceName gives a package:type/entry string, such as one ending in id/piece_ver_text,
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
