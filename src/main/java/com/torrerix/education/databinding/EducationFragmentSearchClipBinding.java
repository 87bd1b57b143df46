package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.SearchPictureClipView;
import com.torrerix.education.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import unnamed.StringCipher;

public final class EducationFragmentSearchClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView close;

  @NonNull
  public final QMUIAlphaTextView confirm;

  @NonNull
  public final ConstraintLayout functionRoot;

  @NonNull
  public final SearchPictureClipView pictureEditView;

  @NonNull
  public final ImageView testIv;

  private EducationFragmentSearchClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView close, @NonNull QMUIAlphaTextView confirm,
      @NonNull ConstraintLayout functionRoot, @NonNull SearchPictureClipView pictureEditView,
      @NonNull ImageView testIv) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.functionRoot = functionRoot;
    this.pictureEditView = pictureEditView;
    this.testIv = testIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of EducationFragmentSearchClipBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   */
  @NonNull
  public static EducationFragmentSearchClipBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

  /**
   * Inflates an instance of EducationFragmentSearchClipBinding using layout inflater {@code LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the View hierarchy
   * @param parent The parent to bind inflated layout to, if attachToParent is {@code true}
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   *     {@code parent}
   */
  @NonNull
  public static EducationFragmentSearchClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_fragment_search_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given hierarchy {@code rootView} to a new instance of 
   * {@link EducationFragmentSearchClipBinding} by matching IDs in {@code rootView} to fields of the new 
   * binding.
   *
   * @param rootView The view which contains a view hierarchy matching the one inflated
   *     from the layout
   * @return A new Binding instance to navigate through the hierarchy
   * @throws NullPointerException if a view with a required ID is missing
   */
  @NonNull
  public static EducationFragmentSearchClipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      QMUIAlphaTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      QMUIAlphaTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.functionRoot;
      ConstraintLayout functionRoot = rootView.findViewById(id);
      if (functionRoot == null) {
        break missingId;
      }

      id = R.id.pictureEditView;
      SearchPictureClipView pictureEditView = rootView.findViewById(id);
      if (pictureEditView == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView testIv = rootView.findViewById(id);
      if (testIv == null) {
        break missingId;
      }

      return new EducationFragmentSearchClipBinding((ConstraintLayout) rootView, close, confirm,
          functionRoot, pictureEditView, testIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
