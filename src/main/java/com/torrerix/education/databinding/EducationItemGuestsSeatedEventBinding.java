/*
 * Binds the education_item_guests_seated_event layout to typed fields under a ConstraintLayout
 * root. The fields include a SlideLayout from the com.d.lib.slidelayout library, RoundTextViews,
 * TextViews and a delete ImageView. Inflation always passes through bind, which resolves eight ids
 * one by one and throws a NullPointerException naming the first that findViewById cannot find. A
 * returned binding therefore holds a non-null reference in every field.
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

import com.d.lib.slidelayout.SlideLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemGuestsSeatedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundTextView edit;

  @NonNull
  public final TextView fact;

  @NonNull
  public final TextView size;

  /**
   * Resolved by R.id.slideLayout like the other children; findViewById searches the root and all
   * its descendants, so where this view is nested does not affect the lookup.
   */
  @NonNull
  public final SlideLayout slideLayout;

  @NonNull
  public final TextView theme;

  private EducationItemGuestsSeatedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull TextView date, @NonNull ImageView delete,
      @NonNull RoundTextView edit, @NonNull TextView fact, @NonNull TextView size,
      @NonNull SlideLayout slideLayout, @NonNull TextView theme) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.fact = fact;
    this.size = size;
    this.slideLayout = slideLayout;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so the view passed to bind is the layout root; the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_guests_seated_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemGuestsSeatedEventBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      RoundTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fact;
      TextView fact = rootView.findViewById(id);
      if (fact == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of being reported as missing.
      id = R.id.slideLayout;
      SlideLayout slideLayout = rootView.findViewById(id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new EducationItemGuestsSeatedEventBinding((ConstraintLayout) rootView, container, date,
          delete, edit, fact, size, slideLayout, theme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringCipher.encrypt result followed by the full resource name; for
    // example, it ends in delete when that was the first id not found.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
