/*
 * Gives typed access to the views of the education_idiom_study_second layout. A caller either
 * inflates the layout through one of the inflate methods, which both end in bind, or hands an
 * already inflated root straight to bind. bind looks up sixteen child views by resource id and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it builds an
 * instance whose public final fields hold those views and whose getRoot returns the root it was
 * given. Every field is set once in the private constructor and cannot be reassigned afterwards.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationIdiomStudySecondBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and returned through getRoot, and bind casts it, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match the layout ids. backButton holds R.id.back, background holds
   * R.id.bg and randomButton holds R.id.radom. illustration holds R.id.imageView22, hintButton
   * holds R.id.textView48 and hintText holds R.id.textView49.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundTextView randomButton;

  @NonNull
  public final RoundConstraintLayout roundLayout3;

  @NonNull
  public final RoundConstraintLayout roundLayout5;

  @NonNull
  public final RoundTextView studyButton;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView everydayText;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final RoundTextView hintButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView themeText;

  /**
   * Parameters follow bind's lookup order, not the field order above. Many of them share the
   * TextView type, so a call with its arguments reordered would still compile and would silently
   * put views in the wrong fields.
   */
  private EducationIdiomStudySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RoundConstraintLayout background,
      @NonNull TextView changeText, @NonNull TextView endTime, @NonNull TextView everydayText,
      @NonNull ImageView illustration, @NonNull ProgressBar progressBar,
      @NonNull RoundTextView randomButton, @NonNull RoundConstraintLayout roundLayout3,
      @NonNull RoundConstraintLayout roundLayout5, @NonNull TextView sizeText,
      @NonNull RoundTextView studyButton, @NonNull TextView targetText,
      @NonNull RoundTextView hintButton, @NonNull TextView hintText, @NonNull TextView themeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.changeText = changeText;
    this.endTime = endTime;
    this.everydayText = everydayText;
    this.illustration = illustration;
    this.progressBar = progressBar;
    this.randomButton = randomButton;
    this.roundLayout3 = roundLayout3;
    this.roundLayout5 = roundLayout5;
    this.sizeText = sizeText;
    this.studyButton = studyButton;
    this.targetText = targetText;
    this.hintButton = hintButton;
    this.hintText = hintText;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the layout's own root rather than parent, which is the view bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.education_idiom_study_second, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudySecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in alphabetical order of the id names, so when several views are missing the
    // exception names the earliest one. For example, if both bg and theme are absent, bind stops
    // at bg and reports it.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg;
      RoundConstraintLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.change;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everydayText = rootView.findViewById(id);
      if (everydayText == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView illustration = rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radom;
      RoundTextView randomButton = rootView.findViewById(id);
      if (randomButton == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundLayout3 = rootView.findViewById(id);
      if (roundLayout3 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout5;
      RoundConstraintLayout roundLayout5 = rootView.findViewById(id);
      if (roundLayout5 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView studyButton = rootView.findViewById(id);
      if (studyButton == null) {
        break missingId;
      }

      id = R.id.target;
      TextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.textView48;
      RoundTextView hintButton = rootView.findViewById(id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView themeText = rootView.findViewById(id);
      if (themeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child view was found.
      return new EducationIdiomStudySecondBinding((ConstraintLayout) rootView, backButton,
          background, changeText, endTime, everydayText, illustration, progressBar, randomButton,
          roundLayout3, roundLayout5, sizeText, studyButton, targetText, hintButton, hintText,
          themeText);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its full resource
    // name so the error can identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a layout lacking any required view fails here
    // at bind time rather than later on a null field.
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
