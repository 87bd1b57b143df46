/*
 * Binds the education_activity_poem_detail layout, which has eight children: a RoundTextView, an
 * ImageView, a RoundConstraintLayout and five TextViews. Callers inflate through either overload
 * or bind an existing root. Both routes meet in bind, which resolves the children, casts the root
 * to ConstraintLayout, and passes everything to the private constructor. A missing child stops
 * construction and raises a NullPointerException carrying that child's resource name.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityPoemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnAnalysis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView poemAuthor;

  @NonNull
  public final RoundConstraintLayout poemContainer;

  @NonNull
  public final TextView poemContent;

  @NonNull
  public final TextView poemTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the parameters matches the order of the fields and the order of the lookups in
   * bind, so the call at the end of bind lines up one-to-one.
   */
  private EducationActivityPoemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnAnalysis, @NonNull ImageView ivBack, @NonNull TextView poemAuthor,
      @NonNull RoundConstraintLayout poemContainer, @NonNull TextView poemContent,
      @NonNull TextView poemTitle, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.ivBack = ivBack;
    this.poemAuthor = poemAuthor;
    this.poemContainer = poemContainer;
    this.poemContent = poemContent;
    this.poemTitle = poemTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, and the attach is done by hand when requested.
    // This keeps the returned view equal to the layout's own root rather than the parent, which is
    // what bind needs to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.education_activity_poem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityPoemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in alphabetical ID order: btnAnalysis, ivBack, poemAuthor, poemContainer,
      // poemContent, poemTitle, tvBack, tvTitle. When several children are missing, only the
      // earliest one in that order is reported.
      id = R.id.btnAnalysis;
      RoundTextView btnAnalysis = (RoundTextView) rootView.findViewById(id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poemAuthor;
      TextView poemAuthor = (TextView) rootView.findViewById(id);
      if (poemAuthor == null) {
        break missingId;
      }

      id = R.id.poemContainer;
      RoundConstraintLayout poemContainer = (RoundConstraintLayout) rootView.findViewById(id);
      if (poemContainer == null) {
        break missingId;
      }

      id = R.id.poemContent;
      TextView poemContent = (TextView) rootView.findViewById(id);
      if (poemContent == null) {
        break missingId;
      }

      id = R.id.poemTitle;
      TextView poemTitle = (TextView) rootView.findViewById(id);
      if (poemTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. If it is not, this cast throws
      // ClassCastException after all lookups have succeeded.
      return new EducationActivityPoemDetailBinding((ConstraintLayout) rootView, btnAnalysis, ivBack,
          poemAuthor, poemContainer, poemContent, poemTitle, tvBack, tvTitle);
    }
    // id keeps the value from the failing lookup, and getResourceName resolves it to its qualified
    // name before it is concatenated onto the StringCipher.encrypt result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
    .concat(missingId));
  }
}
