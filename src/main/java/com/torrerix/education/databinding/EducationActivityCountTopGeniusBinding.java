/*
 * Binds the fifteen views of the education_activity_count_top_genius layout beneath its
 * ConstraintLayout root. These are question and answer LinearLayouts, three numbered
 * RoundTextViews and a bottom RoundTextView, a RoundEditText, three images, and TextViews for
 * timer, tip, title and two more. Ids with the top_genius_ prefix map to shorter field names,
 * while fuckfuck and textView57 keep their ids as names. inflate creates the tree and may attach
 * it, then passes the root to bind. bind resolves all fifteen ids in turn and throws at the first
 * one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id of the same name. Like every field, it is non-null in any constructed
   * instance.
   */
  @NonNull
  public final TextView fuckfuck;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RoundTextView bottomButton;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView docImage;

  /**
   * Bound from top_genius_edit. The view must be a RoundEditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundEditText answerEdit;

  @NonNull
  public final ImageView exeImage;

  /**
   * The three number buttons come from top_genius_number1 through top_genius_number3, in that
   * order.
   */
  @NonNull
  public final RoundTextView number1Button;

  @NonNull
  public final RoundTextView number2Button;

  @NonNull
  public final RoundTextView number3Button;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the lookup order in bind. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but would bind views to the wrong fields.
   */
  private EducationActivityCountTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuckfuck, @NonNull TextView textView57,
      @NonNull LinearLayout answerLayout, @NonNull RoundTextView bottomButton,
      @NonNull ImageView containerImage, @NonNull ImageView docImage,
      @NonNull RoundEditText answerEdit, @NonNull ImageView exeImage,
      @NonNull RoundTextView number1Button, @NonNull RoundTextView number2Button,
      @NonNull RoundTextView number3Button, @NonNull LinearLayout questionLayout,
      @NonNull TextView timerText, @NonNull TextView tipText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fuckfuck = fuckfuck;
    this.textView57 = textView57;
    this.answerLayout = answerLayout;
    this.bottomButton = bottomButton;
    this.containerImage = containerImage;
    this.docImage = docImage;
    this.answerEdit = answerEdit;
    this.exeImage = exeImage;
    this.number1Button = number1Button;
    this.number2Button = number2Button;
    this.number3Button = number3Button;
    this.questionLayout = questionLayout;
    this.timerText = timerText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate step, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityCountTopGeniusBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order, and id is updated just before each one so a break
    // reports the view whose lookup failed. Example: a layout lacking both top_genius_timer and
    // top_genius_tip stops at top_genius_timer, and the tip lookup never runs.
    missingId: {
      id = R.id.fuckfuck;
      TextView fuckfuck = (TextView) rootView.findViewById(id);
      if (fuckfuck == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = (TextView) rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.top_genius_ans;
      LinearLayout answerLayout = (LinearLayout) rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.top_genius_btm;
      RoundTextView bottomButton = (RoundTextView) rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView containerImage = (ImageView) rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView docImage = (ImageView) rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.top_genius_edit;
      // The cast to RoundEditText fails with ClassCastException if the layout declares a plain
      // EditText under this id.
      RoundEditText answerEdit = (RoundEditText) rootView.findViewById(id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView exeImage = (ImageView) rootView.findViewById(id);
      if (exeImage == null) {
        break missingId;
      }

      id = R.id.top_genius_number1;
      RoundTextView number1Button = (RoundTextView) rootView.findViewById(id);
      if (number1Button == null) {
        break missingId;
      }

      id = R.id.top_genius_number2;
      RoundTextView number2Button = (RoundTextView) rootView.findViewById(id);
      if (number2Button == null) {
        break missingId;
      }

      id = R.id.top_genius_number3;
      RoundTextView number3Button = (RoundTextView) rootView.findViewById(id);
      if (number3Button == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      LinearLayout questionLayout = (LinearLayout) rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView timerText = (TextView) rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All fifteen views were found. The root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new EducationActivityCountTopGeniusBinding((ConstraintLayout) rootView, fuckfuck,
          textView57, answerLayout, bottomButton, containerImage, docImage, answerEdit, exeImage,
          number1Button, number2Button, number3Button, questionLayout, timerText, tipText,
          titleText);
    }
    // Reached only by a break. The message ends with the package:type/entry name of the first
    // missing view, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
