/*
 * Binds one education_top_genius_in10_item view, whose ConstraintLayout root also serves as the
 * card, plus an ImageView and a TextView found by id. inflate builds the view and passes it to
 * bind. bind checks both children and throws a NullPointerException naming the first id that is
 * absent.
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

import unnamed.StringCipher;

public final class EducationTopGeniusIn10ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final TextView numberText;

  /**
   * rootView and in10Card are the same object when built by bind, so card and getRoot return the
   * same view.
   */
  private EducationTopGeniusIn10ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout in10Card, @NonNull ImageView in10Container,
      @NonNull TextView in10Number) {
    this.rootView = rootView;
    this.card = in10Card;
    this.containerImage = in10Container;
    this.numberText = in10Number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root, not the parent; the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.education_top_genius_in10_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView runs on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIn10ItemBinding bind(@NonNull View rootView) {
    // The root view itself is the card
    ConstraintLayout card = (ConstraintLayout) rootView;

    // Holds the id being resolved so a failed lookup can be named in the exception.
    int id;
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are checked. A break here skips to the throw and
    // reports in10_container before in10_number.
    missingId: {
      id = R.id.in10_container;
      ImageView containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.in10_number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new EducationTopGeniusIn10ItemBinding((ConstraintLayout) rootView, card,
          containerImage, numberText);
    }
    // The message is a decoded prefix followed by the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw (new NullPointerException(StringCipher.decode("").concat(missingId)));
  }
}
