/*
 * Builds typed access to the education_top_genius_game_view layout: a RoundTextView, a
 * LinearLayout, three ImageViews and a TextView under a ConstraintLayout root. inflate creates the
 * views and hands the root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusGameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  /**
   * Found under the layout id linearLayout27, not under a name matching this field.
   */
  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final ImageView countImage;

  @NonNull
  public final ImageView in10Image;

  @NonNull
  public final ImageView rememberImage;

  @NonNull
  public final TextView titleText;

  private EducationTopGeniusGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull LinearLayout gameLayout,
      @NonNull ImageView countImage, @NonNull ImageView in10Image,
      @NonNull ImageView rememberImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.gameLayout = gameLayout;
    this.countImage = countImage;
    this.in10Image = in10Image;
    this.rememberImage = rememberImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return this layout's root, not the parent; the
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.education_top_genius_game_view, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding bind(@NonNull View rootView) {
    // Records the current lookup's id so the thrown message can name it after a break.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw.
    // With both top_genius_game_in10 and top_genius_game_title missing, the message names
    // top_genius_game_in10.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.top_genius_game_count;
      ImageView countImage = rootView.findViewById(id);
      if (countImage == null) {
        break missingId;
      }

      id = R.id.top_genius_game_in10;
      ImageView in10Image = rootView.findViewById(id);
      if (in10Image == null) {
        break missingId;
      }

      id = R.id.top_genius_game_remember;
      ImageView rememberImage = rootView.findViewById(id);
      if (rememberImage == null) {
        break missingId;
      }

      id = R.id.top_genius_game_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new EducationTopGeniusGameViewBinding((ConstraintLayout) rootView, container,
          gameLayout, countImage, in10Image, rememberImage, titleText);
    }
    // Builds the message from a decoded prefix followed by the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw (new NullPointerException(StringCipher.decode("").concat(missingId)));
  }
}
