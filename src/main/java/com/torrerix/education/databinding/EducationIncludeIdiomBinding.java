/*
 * Binds the education_include_idiom layout, whose root must be a ConstraintLayout, to three typed
 * views: ImageViews under idiom_bg and idiom_judge and a TextView under idiom_tv. Both inflate
 * methods end in bind. bind looks up each view by id and throws a NullPointerException naming the
 * first id it cannot find; on success, getRoot returns the root that was passed in.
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

public final class EducationIncludeIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView judgeImage;

  @NonNull
  public final TextView idiomText;

  private EducationIncludeIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView judgeImage, @NonNull TextView idiomText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.judgeImage = judgeImage;
    this.idiomText = idiomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than parent. A true
    // attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_include_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Checks run idiom_bg, then idiom_judge, then idiom_tv. If only idiom_tv is missing, both
    // image lookups succeed before the error names idiom_tv.
    missingId: {
      id = R.id.idiom_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.idiom_judge;
      ImageView judgeImage = rootView.findViewById(id);
      if (judgeImage == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomText = rootView.findViewById(id);
      if (idiomText == null) {
        break missingId;
      }

      return new EducationIncludeIdiomBinding((ConstraintLayout) rootView, bgImage, judgeImage,
          idiomText);
    }
    // Only a failed lookup gets here, and the exception message ends with the full resource name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
