/*
 * Binds the seventeen child views of the education_activity_guests_seated_add_guests layout to
 * typed public fields. These are text fields, radio buttons and their group, labels and a back
 * icon. Both inflate overloads load the layout and pass its root to bind, and bind can also take a
 * root inflated elsewhere. bind finds every id under the root, fails on the first absent one, and
 * otherwise builds the holder with the root cast to ConstraintLayout. Fields are final and set
 * once, so a holder always refers to one inflated hierarchy.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGuestsSeatedAddGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundEditText doneEdit;

  @NonNull
  public final RoundEditText extraEdit;

  @NonNull
  public final TextView extraSizeText;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundEditText numberEdit;

  @NonNull
  public final RoundEditText phoneEdit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundEditText relationEdit;

  @NonNull
  public final TextView text1Label;

  @NonNull
  public final TextView text2Label;

  @NonNull
  public final TextView text3Label;

  @NonNull
  public final TextView text4Label;

  @NonNull
  public final TextView text5Label;

  @NonNull
  public final TextView text6Label;

  private EducationActivityGuestsSeatedAddGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RoundEditText doneEdit,
      @NonNull RoundEditText extraEdit, @NonNull TextView extraSizeText,
      @NonNull RadioButton femaleRadio, @NonNull RadioButton maleRadio,
      @NonNull RoundEditText nameEdit, @NonNull RoundEditText numberEdit,
      @NonNull RoundEditText phoneEdit, @NonNull RadioGroup radioGroup,
      @NonNull RoundEditText relationEdit, @NonNull TextView text1Label,
      @NonNull TextView text2Label, @NonNull TextView text3Label, @NonNull TextView text4Label,
      @NonNull TextView text5Label, @NonNull TextView text6Label) {
    this.root = rootView;
    this.backIcon = backIcon;
    this.doneEdit = doneEdit;
    this.extraEdit = extraEdit;
    this.extraSizeText = extraSizeText;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.phoneEdit = phoneEdit;
    this.radioGroup = radioGroup;
    this.relationEdit = relationEdit;
    this.text1Label = text1Label;
    this.text2Label = text2Label;
    this.text3Label = text3Label;
    this.text4Label = text4Label;
    this.text5Label = text5Label;
    this.text6Label = text6Label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, which bind
    // needs. Any attaching is done by addView below.
    View root = inflater.inflate(R.layout.education_activity_guests_seated_add_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGuestsSeatedAddGuestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these seventeen steps decides only which id is reported when several are
      // missing. For example, if both name and text3 are absent, the break happens at name and
      // text3 is never searched.
      id = R.id.back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.done;
      RoundEditText doneEdit = rootView.findViewById(id);
      if (doneEdit == null) {
        break missingId;
      }

      id = R.id.extra;
      RoundEditText extraEdit = rootView.findViewById(id);
      if (extraEdit == null) {
        break missingId;
      }

      id = R.id.extra_size;
      TextView extraSizeText = rootView.findViewById(id);
      if (extraSizeText == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the female and male buttons are
      // found whether or not they sit inside radioGroup.
      id = R.id.female;
      RadioButton femaleRadio = rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton maleRadio = rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.name;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.number;
      RoundEditText numberEdit = rootView.findViewById(id);
      if (numberEdit == null) {
        break missingId;
      }

      // The field is named phoneEdit but is bound to the phNumber id. Renaming either side in the
      // layout must keep this id in step.
      id = R.id.phNumber;
      RoundEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation;
      RoundEditText relationEdit = rootView.findViewById(id);
      if (relationEdit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1Label = rootView.findViewById(id);
      if (text1Label == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2Label = rootView.findViewById(id);
      if (text2Label == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3Label = rootView.findViewById(id);
      if (text3Label == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4Label = rootView.findViewById(id);
      if (text4Label == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5Label = rootView.findViewById(id);
      if (text5Label == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6Label = rootView.findViewById(id);
      if (text6Label == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share the types
      // RoundEditText or TextView, so swapping two of them would still compile but would bind the
      // wrong views.
      return new EducationActivityGuestsSeatedAddGuestsBinding((ConstraintLayout) rootView,
          backIcon, doneEdit, extraEdit, extraSizeText, femaleRadio, maleRadio, nameEdit,
          numberEdit, phoneEdit, radioGroup, relationEdit, text1Label, text2Label, text3Label,
          text4Label, text5Label, text6Label);
    }
    // The message ends with the missing view's full resource name from getResourceName. That call
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
