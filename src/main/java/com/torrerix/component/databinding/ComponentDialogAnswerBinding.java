/*
 * Binds the component_dialog_answer layout, rooted at a LinearLayout, to two TextViews (titleText,
 * contentText) and two RoundTextViews (retryButton, nextButton). The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the four views by id and creates the binding only
 * when all exist. Otherwise it throws a NullPointerException whose message ends with the missing
 * view's resource name.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class ComponentDialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundTextView retryButton;

  @NonNull
  public final RoundTextView nextButton;

  private ComponentDialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull RoundTextView retryButton, @NonNull RoundTextView nextButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.retryButton = retryButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only shapes the root's layout params. The attach step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_dialog_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Field names differ from ids here: titleText is answer_title and contentText is
      // answer_content. If answer_retry is missing, id is R.id.answer_retry and answer_next is
      // never searched.
      id = R.id.answer_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.answer_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.answer_retry;
      RoundTextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.answer_next;
      RoundTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new ComponentDialogAnswerBinding((LinearLayout) rootView, titleText, contentText, retryButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
