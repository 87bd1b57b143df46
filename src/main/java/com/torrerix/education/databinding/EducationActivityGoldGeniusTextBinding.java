/*
 * Maps the children of the education_activity_gold_genius_text layout to typed fields. Both
 * inflate overloads end in bind. bind resolves each id in order and stops at the first missing
 * view, throwing with its resource name; otherwise it passes all found views to the private
 * constructor.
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

public final class EducationActivityGoldGeniusTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.back.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundTextView finishButton;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RoundTextView nextButton;

  /**
   * Resolved from R.id.roundTextView5.
   */
  @NonNull
  public final RoundTextView extraTextView;

  @NonNull
  public final TextView story;

  @NonNull
  public final TextView words;

  /**
   * Resolved from R.id.zi.
   */
  @NonNull
  public final TextView characterText;

  /**
   * Private and positional; bind is its only caller, so the argument order there must track this
   * parameter list.
   */
  private EducationActivityGoldGeniusTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundTextView finishButton,
      @NonNull ImageView image1, @NonNull RoundTextView nextButton,
      @NonNull RoundTextView extraTextView, @NonNull TextView story, @NonNull TextView words,
      @NonNull TextView characterText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.image1 = image1;
    this.nextButton = nextButton;
    this.extraTextView = extraTextView;
    this.story = story;
    this.words = words;
    this.characterText = characterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given, and that root is the view bind expects.
    View root = inflater.inflate(R.layout.education_activity_gold_genius_text, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldGeniusTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.finish;
      RoundTextView finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.next;
      RoundTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // If the earlier ids resolve but roundTextView5 does not, id is left as R.id.roundTextView5
      // for the message.
      id = R.id.roundTextView5;
      RoundTextView extraTextView = rootView.findViewById(id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.story;
      TextView story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.words;
      TextView words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      // Last lookup; the binding is constructed only after it succeeds.
      id = R.id.zi;
      TextView characterText = rootView.findViewById(id);
      if (characterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EducationActivityGoldGeniusTextBinding((ConstraintLayout) rootView, backButton,
          finishButton, image1, nextButton, extraTextView, story, words, characterText);
    }
    // Reached only via a break; the stored id is converted to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
