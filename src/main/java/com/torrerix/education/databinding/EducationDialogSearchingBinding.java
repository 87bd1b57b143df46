/*
 * Binds the education_dialog_searching layout: an image, a round button from the QMUI library and
 * a text label under a ConstraintLayout root. Either inflate overload ends in bind. bind returns
 * an instance once all three IDs resolve and otherwise throws a NullPointerException naming the
 * first one missing.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import unnamed.StringCipher;

public final class EducationDialogSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView loadingIcon;

  /**
   * This is a QMUI widget, not one of the app's own round views. The view at R.id.loadingCancel
   * must be a QMUIRoundButton, because the generic findViewById result is cast on assignment and a
   * different type throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton loadingCancelButton;

  @NonNull
  public final TextView loadingText;

  private EducationDialogSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingIcon, @NonNull QMUIRoundButton loadingCancelButton,
      @NonNull TextView loadingText) {
    this.rootLayout = rootView;
    this.loadingIcon = loadingIcon;
    this.loadingCancelButton = loadingCancelButton;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only produces layout params; it is attached separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.education_dialog_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogSearchingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run ivLoading, loadingCancel, tvLoading. The first null breaks out with id naming
    // that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ivLoading;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingCancel;
      QMUIRoundButton loadingCancelButton = rootView.findViewById(id);
      if (loadingCancelButton == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      return new EducationDialogSearchingBinding((ConstraintLayout) rootView, loadingIcon,
          loadingCancelButton, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result joined with the full resource name of the
    // first missing ID.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
