/*
 * Wraps the education_include_idiom_trains_head layout with an ImageView found under trains_head
 * and a TextView found under trains_tv. The inflate methods build the view tree and pass it to
 * bind, and bind can also wrap a root inflated elsewhere. bind checks both ids in turn and throws
 * a NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout,
 * because bind casts it before storing it.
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

public final class EducationIncludeIdiomTrainsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trainsHead;

  @NonNull
  public final TextView trainsText;

  private EducationIncludeIdiomTrainsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainsHead, @NonNull TextView trainsText) {
    this.rootView = rootView;
    this.trainsHead = trainsHead;
    this.trainsText = trainsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because it is told not to attach. A true
    // attachToParent then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.education_include_idiom_trains_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationIncludeIdiomTrainsHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.trains_head;
      ImageView trainsHead = rootView.findViewById(id);
      if (trainsHead == null) {
        break missingId;
      }

      // The carriage binding also uses the trains_tv id. findViewById searches only the subtree
      // under rootView, so each binding finds its own trains_tv as long as it is bound to its own
      // root.
      id = R.id.trains_tv;
      TextView trainsText = rootView.findViewById(id);
      if (trainsText == null) {
        break missingId;
      }

      return new EducationIncludeIdiomTrainsHeadBinding((ConstraintLayout) rootView, trainsHead,
          trainsText);
    }
    // Reached only through a break; the message ends with the full resource name of the id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
        .concat(missingId));
  }
}
