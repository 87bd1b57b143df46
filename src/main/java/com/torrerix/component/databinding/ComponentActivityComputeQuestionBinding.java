/*
 * Gives typed access to the six views of the component_activity_compute_question layout under its
 * FrameLayout root: an ImageView, three TextViews, an EditText and a RoundTextView. inflate builds
 * the view tree and hands its root to bind, which looks up every view by id in a fixed order. The
 * binding is created only when all six are found. Otherwise bind throws a NullPointerException
 * whose message ends with the missing view's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentActivityComputeQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final TextView resultText;

  private ComponentActivityComputeQuestionBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView progressText, @NonNull TextView questionText, @NonNull EditText answerEdit, @NonNull RoundTextView submitButton, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.progressText = progressText;
    this.questionText = questionText;
    this.answerEdit = answerEdit;
    this.submitButton = submitButton;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivityComputeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivityComputeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params even though inflate never attaches the root itself.
    // Attaching happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_activity_compute_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivityComputeQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Suppose only compute_question_submit is absent. The first four lookups succeed, id ends as
      // R.id.compute_question_submit, and compute_question_result is never searched.
      id = R.id.compute_question_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.compute_question_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.compute_question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.compute_question_answer;
      EditText answerEdit = rootView.findViewById(id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.compute_question_submit;
      RoundTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.compute_question_result;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      // The cast accepts only a FrameLayout root; any other root type throws ClassCastException.
      return new ComponentActivityComputeQuestionBinding((FrameLayout) rootView, backgroundImage, progressText, questionText, answerEdit, submitButton, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
