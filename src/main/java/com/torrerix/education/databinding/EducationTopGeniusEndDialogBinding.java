/*
 * Binds the education_top_genius_end_dialog layout to five typed child references plus its
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * each child in turn and builds the binding only when all five exist. A missing child stops the
 * lookups at once and raises a NullPointerException carrying that id's resource name.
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

public final class EducationTopGeniusEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBack;

  @NonNull
  public final RoundTextView dialogContainer;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final RoundTextView restartButton;

  @NonNull
  public final TextView scoreText;

  /**
   * Parameters follow the layout ids, while the fields use other names (topGeniusDialogImg becomes
   * dialogImage, topGeniusDialogRestart becomes restartButton), so the mapping is fixed here.
   */
  private EducationTopGeniusEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusDialogBack, @NonNull RoundTextView topGeniusDialogContainer,
      @NonNull ImageView topGeniusDialogImg, @NonNull RoundTextView topGeniusDialogRestart,
      @NonNull TextView topGeniusDialogScore) {
    this.rootView = rootView;
    this.dialogBack = topGeniusDialogBack;
    this.dialogContainer = topGeniusDialogContainer;
    this.dialogImage = topGeniusDialogImg;
    this.restartButton = topGeniusDialogRestart;
    this.scoreText = topGeniusDialogScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.education_top_genius_end_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusEndDialogBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up, so the error after a break names the view that
    // failed.
    int id;
    // A break jumps past the return to the throw; the first missing id in lookup order is the one
    // reported.
    missingId: {
      id = R.id.top_genius_dialog_back;
      TextView topGeniusDialogBack = rootView.findViewById(id);
      if (topGeniusDialogBack == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_container;
      RoundTextView topGeniusDialogContainer = rootView.findViewById(id);
      if (topGeniusDialogContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_img;
      ImageView topGeniusDialogImg = rootView.findViewById(id);
      if (topGeniusDialogImg == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_restart;
      RoundTextView topGeniusDialogRestart = rootView.findViewById(id);
      if (topGeniusDialogRestart == null) {
        break missingId;
      }

      id = R.id.top_genius_dialog_score;
      TextView topGeniusDialogScore = rootView.findViewById(id);
      if (topGeniusDialogScore == null) {
        break missingId;
      }

      // Casting assumes the dialog's root element is a ConstraintLayout; this runs only after all
      // five lookups succeed.
      return new EducationTopGeniusEndDialogBinding((ConstraintLayout) rootView, topGeniusDialogBack,
          topGeniusDialogContainer, topGeniusDialogImg, topGeniusDialogRestart,
          topGeniusDialogScore);
    }
    // The resource name of the missing id is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw (new NullPointerException(StringCipher.decode("").concat(missingId)));
  }
}
