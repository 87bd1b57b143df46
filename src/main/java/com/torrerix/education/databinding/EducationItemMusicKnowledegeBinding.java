/*
 * Gives typed access to four children of the education_item_music_knowledege layout: a
 * RoundTextView, an ImageView, a TextView and a LinearLayout, all under a ConstraintLayout root.
 * Inflating always goes through bind, which checks the children in a fixed order and stops at the
 * first one that is absent. A binding is created only when all four lookups succeed, so none of
 * its public fields is ever null.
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

public final class EducationItemMusicKnowledegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RoundTextView btn;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout verticalLayout;

  private EducationItemMusicKnowledegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn, @NonNull ImageView pointImage, @NonNull TextView titleText,
      @NonNull LinearLayout verticalLayout) {
    rootLayout = rootView;
    this.btn = btn;
    this.pointImage = pointImage;
    this.titleText = titleText;
    this.verticalLayout = verticalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemMusicKnowledegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root get the parent's layout
    // parameters without being added twice; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.education_item_music_knowledege, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn, point, title, ver. Only the first missing id is reported, even
   * when several are absent.
   */
  @NonNull
  public static EducationItemMusicKnowledegeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn;
      RoundTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView pointImage = rootView.findViewById(id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ver;
      LinearLayout verticalLayout = rootView.findViewById(id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new EducationItemMusicKnowledegeBinding((ConstraintLayout) rootView, btn, pointImage,
          titleText, verticalLayout);
    }
    // Because each lookup assigns id before testing, id here names the view that was not found.
    // For example, it is R.id.title when btn and point exist but title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
