/*
 * Inflates or binds the education_item_jixiang_red3 layout, whose root view is itself the single
 * ImageView. Because of this, bind does no id lookup, and the root and img fields refer to the
 * same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemJixiangRed3Binding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView img;

  private EducationItemJixiangRed3Binding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.root = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ImageView root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.education_item_jixiang_red3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemJixiangRed3Binding bind(@NonNull View rootView) {
    // A null root throws here with a message from StringCipher, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException(StringCipher.encrypt(""));
    }

    // The root must be an ImageView, because there is no child to search; any other view type
    // throws ClassCastException.
    ImageView view = (ImageView) rootView;
    return new EducationItemJixiangRed3Binding(view, view /* img */);
  }
}
