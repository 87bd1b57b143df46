/*
 * Binds the education_activity_ai_idiom1 layout, exposing a RoundTextView, an EditText, an
 * ImageView and a TextView under a ConstraintLayout root. inflate builds the tree unattached and,
 * if asked, adds it to the parent itself. It then passes the tree to bind, which resolves each
 * child by id in the order btn, edit, img, tip and stops at the first one absent.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityAiIdiom1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id btn but stored as button, so the two names have to be matched by hand when
   * editing the layout.
   */
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final EditText edit;

  /**
   * Found under id img, stored as image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tip;

  private EducationActivityAiIdiom1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull EditText edit, @NonNull ImageView img,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.button = btn;
    this.edit = edit;
    this.image = img;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_activity_ai_idiom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityAiIdiom1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Arguments follow the lookup order btn, edit, img, tip, which is also the parameter order.
      return new EducationActivityAiIdiom1Binding((ConstraintLayout) rootView, btn, edit, img, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btn exists but edit does not, id is still R.id.edit here and the message names that
    // resource. img and tip are never looked up.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
