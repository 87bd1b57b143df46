/*
 * Binds the education_bo_cai_read_look_activity layout to typed fields for a round button, a round
 * image, a plain and a round linear layout, and two text views. The inflate overloads inflate the
 * layout and defer to bind, which finds each child by id. Several fields take names different from
 * their ids: roundLayout comes from linearLayout28, content from mContent and label from textview.
 * A missing id throws a NullPointerException naming it, so no partly filled binding is returned.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiReadLookActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final LinearLayout linear;

  /**
   * Holds the RoundLinearLayout found under id linearLayout28.
   */
  @NonNull
  public final RoundLinearLayout roundLayout;

  /**
   * Holds the TextView found under id mContent.
   */
  @NonNull
  public final TextView content;

  /**
   * Holds the TextView found under id textview.
   */
  @NonNull
  public final TextView label;

  /**
   * Parameter order matches the order in which bind looks the views up, and each parameter is
   * assigned to its renamed public field.
   */
  private EducationBoCaiReadLookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView button, @NonNull RoundImageView imageView,
      @NonNull LinearLayout linear, @NonNull RoundLinearLayout linearLayout28,
      @NonNull TextView mContent, @NonNull TextView textview) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.linear = linear;
    this.roundLayout = linearLayout28;
    this.content = mContent;
    this.label = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the value returned is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.education_bo_cai_read_look_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationBoCaiReadLookActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order button, imageView, linear, linearLayout28, mContent, textview;
    // the first one that returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      RoundLinearLayout linearLayout28 = rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // All six children are known to be non-null here; the root's type is checked only by this
      // cast, which throws ClassCastException for any root other than a ConstraintLayout.
      return new EducationBoCaiReadLookActivityBinding((ConstraintLayout) rootView, button,
          imageView, linear, linearLayout28, mContent, textview);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
