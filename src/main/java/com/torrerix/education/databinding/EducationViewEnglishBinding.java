/*
 * Connects the three RoundImageView children of the education_view_english layout to final fields.
 * A binding is created either by inflating the layout or by binding a view that already exists.
 * bind looks up each child and throws, naming the missing id, if any is absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * A view binding class for the view layout file {@code R.layout.education_view_english}.
 */
public final class EducationViewEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundImageView fillBlankView;

  @NonNull
  public final RoundImageView footEnglishView;

  @NonNull
  public final RoundImageView translateView;

  /**
   * Parameter names follow the layout ids ending in Root, while the fields they fill end in View;
   * for example, fillBlankRoot becomes fillBlankView.
   */
  private EducationViewEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView fillBlankRoot, @NonNull RoundImageView footEnglishRoot,
      @NonNull RoundImageView translateRoot) {
    this.root = rootView;
    this.fillBlankView = fillBlankRoot;
    this.footEnglishView = footEnglishRoot;
    this.translateView = translateRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static EducationViewEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_view_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewEnglishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first that returns null breaks out with id still set to its
    // id, so the later ids are skipped.
    missingId: {
      id = R.id.fillBlankRoot;
      RoundImageView fillBlankView = rootView.findViewById(id);
      if (fillBlankView == null) {
        break missingId;
      }

      id = R.id.footEnglishRoot;
      RoundImageView footEnglishView = rootView.findViewById(id);
      if (footEnglishView == null) {
        break missingId;
      }

      id = R.id.translateRoot;
      RoundImageView translateView = rootView.findViewById(id);
      if (translateView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new EducationViewEnglishBinding((ConstraintLayout) rootView, fillBlankView,
          footEnglishView, translateView);
    }
    // Converts the failed id to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
