/*
 * Binds the idiom study layout, whose root is a FrameLayout, to seventeen typed fields found by id
 * under that root. Both inflate overloads inflate the layout and delegate to bind. bind performs
 * the lookups in a fixed order inside a labelled block, leaving the block with the offending id on
 * the first null. Unlike the card binding, no field aliases the root: the FrameLayout cast happens
 * only when the constructor is called, after every lookup has succeeded. A missing child is
 * therefore reported before a root of the wrong type would throw ClassCastException.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * The root is held only privately through rootView and exposed through getRoot. All other fields
 * are children looked up under it.
 */
public final class EducationIdiomStudyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout bg;

  @NonNull
  public final RoundConstraintLayout bg0;

  /**
   * Looked up under R.id.change, not an id matching this field's name.
   */
  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView daixuexi;

  @NonNull
  public final TextView everyday;

  /**
   * Looked up under R.id.imageView22, not an id matching this field's name.
   */
  @NonNull
  public final ImageView image;

  /**
   * Holds the ProgressBar found under R.id.progress. The assignment in bind casts to ProgressBar
   * and throws if the view under that id is of another class.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundConstraintLayout round4;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout3;

  @NonNull
  public final TextView size;

  /**
   * The only RoundTextView lookup here; the layout must declare that class under R.id.study, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView text58;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView xugonggu;

  /**
   * Parameter order matches the call in bind, where change and image are passed into the
   * changeText and image slots.
   */
  private EducationIdiomStudyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout bg, @NonNull RoundConstraintLayout bg0,
      @NonNull TextView changeText, @NonNull TextView daixuexi, @NonNull TextView everyday,
      @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull RoundConstraintLayout round4, @NonNull RoundConstraintLayout roundConstraintLayout3,
      @NonNull TextView size, @NonNull RoundTextView study, @NonNull TextView text58,
      @NonNull TextView textView45, @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView theme, @NonNull TextView xugonggu) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg0 = bg0;
    this.changeText = changeText;
    this.daixuexi = daixuexi;
    this.everyday = everyday;
    this.image = image;
    this.progress = progress;
    this.round4 = round4;
    this.roundConstraintLayout3 = roundConstraintLayout3;
    this.size = size;
    this.study = study;
    this.text58 = text58;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.theme = theme;
    this.xugonggu = xugonggu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, which ViewBinding allows because getRoot may narrow View.
    return rootView;
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root and bind's final
    // FrameLayout cast applies to it.
    View root = inflater.inflate(R.layout.education_idiom_study_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIdiomStudyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The root is not looked up or cast here, so even a root of the wrong type reaches these
      // child lookups.
      id = R.id.bg;
      RoundConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg0;
      RoundConstraintLayout bg0 = rootView.findViewById(id);
      if (bg0 == null) {
        break missingId;
      }

      // The local is named change and is handed to the changeText field in the constructor.
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.daixuexi;
      TextView daixuexi = rootView.findViewById(id);
      if (daixuexi == null) {
        break missingId;
      }

      id = R.id.everyday;
      TextView everyday = rootView.findViewById(id);
      if (everyday == null) {
        break missingId;
      }

      // The id and the local name differ: R.id.imageView22 fills image.
      id = R.id.imageView22;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.round4;
      RoundConstraintLayout round4 = rootView.findViewById(id);
      if (round4 == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout3;
      RoundConstraintLayout roundConstraintLayout3 = rootView.findViewById(id);
      if (roundConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      id = R.id.text58;
      TextView text58 = rootView.findViewById(id);
      if (text58 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.xugonggu;
      TextView xugonggu = rootView.findViewById(id);
      if (xugonggu == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all seventeen lookups succeeded. A root of
      // another type throws ClassCastException at this point instead of reporting a missing view.
      return new EducationIdiomStudyLayoutBinding((FrameLayout) rootView, bg, bg0, change, daixuexi,
          everyday, image, progress, round4, roundConstraintLayout3, size, study, text58, textView45,
          textView46, textView47, theme, xugonggu);
    }
    // Reached only through a break, with id naming the first view that was not found.
    // getResourceName converts it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decrypted prefix and the resource name, identifying the missing entry
    // in the study layout.
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
