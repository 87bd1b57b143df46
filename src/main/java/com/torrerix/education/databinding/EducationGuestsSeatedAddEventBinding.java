/*
 * Wraps an inflated education_guests_seated_add_event layout, whose root must be a
 * ConstraintLayout, and exposes 24 child views as final fields. These are five RoundEditText,
 * seven RoundTextView, nine TextView, two ImageView and one RoundLinearLayout. Both inflate
 * methods funnel into bind, which looks up every child by id and either builds a complete binding
 * or throws naming the first id it could not find.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationGuestsSeatedAddEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText asd;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView click;

  @NonNull
  public final RoundTextView date;

  @NonNull
  public final RoundTextView done;

  @NonNull
  public final RoundTextView eatting;

  @NonNull
  public final RoundEditText extra;

  @NonNull
  public final TextView extraSize;

  @NonNull
  public final RoundLinearLayout liner;

  @NonNull
  public final RoundEditText location;

  @NonNull
  public final TextView locationSize;

  @NonNull
  public final RoundTextView marrige;

  @NonNull
  public final RoundTextView meeting;

  @NonNull
  public final RoundEditText name;

  @NonNull
  public final TextView nameSize;

  @NonNull
  public final RoundTextView other;

  @NonNull
  public final RoundTextView study;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final RoundEditText theme;

  /**
   * Private, so only bind creates instances and every NonNull field holds a view that was actually
   * found.
   */
  private EducationGuestsSeatedAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText asd, @NonNull ImageView back, @NonNull ImageView click,
      @NonNull RoundTextView date, @NonNull RoundTextView done, @NonNull RoundTextView eatting,
      @NonNull RoundEditText extra, @NonNull TextView extraSize, @NonNull RoundLinearLayout liner,
      @NonNull RoundEditText location, @NonNull TextView locationSize,
      @NonNull RoundTextView marrige, @NonNull RoundTextView meeting, @NonNull RoundEditText name,
      @NonNull TextView nameSize, @NonNull RoundTextView other, @NonNull RoundTextView study,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull RoundEditText theme) {
    this.rootView = rootView;
    this.asd = asd;
    this.back = back;
    this.click = click;
    this.date = date;
    this.done = done;
    this.eatting = eatting;
    this.extra = extra;
    this.extraSize = extraSize;
    this.liner = liner;
    this.location = location;
    this.locationSize = locationSize;
    this.marrige = marrige;
    this.meeting = meeting;
    this.name = name;
    this.nameSize = nameSize;
    this.other = other;
    this.study = study;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.theme = theme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added
    // afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_guests_seated_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationGuestsSeatedAddEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this labeled
    // block, and the code after it reports that id, so every id from asd to theme must exist in
    // the layout.
    missingId: {
      // findViewById infers its return type from the variable, so a view with this id that is not
      // a RoundEditText fails here with ClassCastException rather than returning null.
      id = R.id.asd;
      RoundEditText asd = rootView.findViewById(id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.click;
      ImageView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.date;
      RoundTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.done;
      RoundTextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.eatting;
      RoundTextView eatting = rootView.findViewById(id);
      if (eatting == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSize = rootView.findViewById(id);
      if (extraSize == null) {
        break missingId;
      }

      // liner must be a RoundLinearLayout, and a plain LinearLayout with this id would fail the
      // assignment's cast.
      id = R.id.liner;
      RoundLinearLayout liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.location;
      RoundEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_size;
      TextView locationSize = rootView.findViewById(id);
      if (locationSize == null) {
        break missingId;
      }

      id = R.id.marrige;
      RoundTextView marrige = rootView.findViewById(id);
      if (marrige == null) {
        break missingId;
      }

      id = R.id.meeting;
      RoundTextView meeting = rootView.findViewById(id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_size;
      TextView nameSize = rootView.findViewById(id);
      if (nameSize == null) {
        break missingId;
      }

      id = R.id.other;
      RoundTextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.study;
      RoundTextView study = rootView.findViewById(id);
      if (study == null) {
        break missingId;
      }

      // text1 through text6 are searched in numeric order, so with several of them absent, text1's
      // id is the one reported.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // theme is the last lookup; reaching the constructor below means all 24 views were found.
      id = R.id.theme;
      RoundEditText theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child id was found.
      return new EducationGuestsSeatedAddEventBinding((ConstraintLayout) rootView, asd, back, click,
          date, done, eatting, extra, extraSize, liner, location, locationSize, marrige, meeting,
          name, nameSize, other, study, text1, text2, text3, text4, text5, text6, theme);
    }
    // Resolves the first missing id to its package:type/entry name and appends it to the message
    // of the NullPointerException that bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("").concat(missingId));
  }
}
