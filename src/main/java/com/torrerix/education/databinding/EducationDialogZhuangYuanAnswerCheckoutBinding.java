/*
 * Binds the education_dialog_zhuang_yuan_answer_checkout layout, whose root is a
 * RoundConstraintLayout, to three typed child views. inflate builds the tree and hands its root to
 * bind. bind finds badge, retry and transitionImage by id, or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogZhuangYuanAnswerCheckoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final ImageView transitionImage;

  /**
   * The parameters badge and retry match the layout ids and are stored as badgeImage and
   * retryButton.
   */
  private EducationDialogZhuangYuanAnswerCheckoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull RoundTextView retry,
      @NonNull ImageView transitionImage) {
    this.rootView = rootView;
    this.badgeImage = badge;
    this.retryButton = retry;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root and not the parent.
    // Attaching is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_zhuang_yuan_answer_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogZhuangYuanAnswerCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge, retry, transitionImage. id is reassigned before each one, so a break
    // leaves the failing id in it for the message below.
    missingId: {
      id = R.id.badge;
      ImageView badgeImage = (ImageView) rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.retry;
      RoundTextView retryButton = (RoundTextView) rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.transitionImage;
      ImageView transitionImage = (ImageView) rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, matching the type returned by getRoot, or this
      // cast throws ClassCastException.
      return new EducationDialogZhuangYuanAnswerCheckoutBinding((RoundConstraintLayout) rootView,
          badgeImage, retryButton, transitionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
