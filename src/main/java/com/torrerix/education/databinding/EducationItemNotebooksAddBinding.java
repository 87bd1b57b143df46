/*
 * Gives typed access to the education_item_notebooks_add layout, whose root is a
 * RoundConstraintLayout holding one required ImageView. bind exposes the root twice, as getRoot
 * and as the addRoot field, and looks up the image by id. If the image is found it returns a
 * binding; if not, it throws.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemNotebooksAddBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, because bind assigns the cast root view to both.
   */
  @NonNull
  public final RoundConstraintLayout addRoot;

  @NonNull
  public final ImageView addImage;

  private EducationItemNotebooksAddBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout addRoot, @NonNull ImageView addImage) {
    rootLayout = rootView;
    this.addRoot = addRoot;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; whether the root is attached is decided
    // solely by the flag below.
    View root = inflater.inflate(R.layout.education_item_notebooks_add, parent, false);
    // If attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemNotebooksAddBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException before
    // the itemAdd check.
    RoundConstraintLayout addRoot = (RoundConstraintLayout) rootView;

    // On a missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.itemAdd;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      return new EducationItemNotebooksAddBinding((RoundConstraintLayout) rootView, addRoot,
          addImage);
    }
    // Only itemAdd can fail its lookup, so the thrown message always ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
