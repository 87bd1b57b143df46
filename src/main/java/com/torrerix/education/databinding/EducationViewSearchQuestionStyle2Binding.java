/*
 * Binds the photo-search and text-search controls of education_view_search_question_style2 to
 * typed fields. inflate builds the tree and hands the root to bind. bind finds the five children
 * in a fixed order: two image views, two rounded containers and the tip text. It constructs the
 * binding only when all exist, and otherwise throws naming the first missing id.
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
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * 文件对应：education_view_search_question_style2.xml
 */
public final class EducationViewSearchQuestionStyle2Binding implements ViewBinding {
  /**
   * A plain ConstraintLayout, while photoContainer and textSearchContainer below are
   * RoundConstraintLayouts. The cast in bind depends on the layout root having this type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivPhotoSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundConstraintLayout photoContainer;

  @NonNull
  public final RoundConstraintLayout textSearchContainer;

  @NonNull
  public final TextView tvTip;

  private EducationViewSearchQuestionStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhotoSearch, @NonNull ImageView ivSearch,
      @NonNull RoundConstraintLayout photoContainer,
      @NonNull RoundConstraintLayout textSearchContainer, @NonNull TextView tvTip) {
    this.root = rootView;
    this.ivPhotoSearch = ivPhotoSearch;
    this.ivSearch = ivSearch;
    this.photoContainer = photoContainer;
    this.textSearchContainer = textSearchContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewSearchQuestionStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout's own root instead of parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.education_view_search_question_style2, parent, false);
    // This branch needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewSearchQuestionStyle2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first absent view. For example, a
    // missing ivSearch is reported even if tvTip is also missing.
    missingId: {
      id = R.id.ivPhotoSearch;
      ImageView ivPhotoSearch = rootView.findViewById(id);
      if (ivPhotoSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      RoundConstraintLayout photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.textSearchContainer;
      RoundConstraintLayout textSearchContainer = rootView.findViewById(id);
      if (textSearchContainer == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five children are found. ClassCastException results if the root is
      // not a ConstraintLayout.
      return new EducationViewSearchQuestionStyle2Binding((ConstraintLayout) rootView,
          ivPhotoSearch, ivSearch, photoContainer, textSearchContainer, tvTip);
    }
    // The message ends with the missing id's resource name as getResourceName returns it, for
    // example one ending in id/tvTip when only tvTip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
