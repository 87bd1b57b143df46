/*
 * Inflates or binds the education_item_idiom_line layout and holds its views: the ConstraintLayout
 * root and two RoundTextViews found under the ids bg and tv. Both inflate overloads end in bind,
 * so inflating and binding a ready view share one lookup path, and a missing child ends in a
 * NullPointerException that names its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemIdiomLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView background;

  @NonNull
  public final RoundTextView text;

  private EducationItemIdiomLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView background, @NonNull RoundTextView text) {
    this.root = rootView;
    this.background = background;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemIdiomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemIdiomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root, while a non-null
    // parent still supplies layout params; attaching by hand afterwards means bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.education_item_idiom_line, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemIdiomLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // A break skips the constructor call and lands on the throw below, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.bg;
      RoundTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv;
      RoundTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new EducationItemIdiomLineBinding((ConstraintLayout) rootView, background, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if bg is found but tv is absent, id is R.id.tv and the message ends with tv's
    // full resource name.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
