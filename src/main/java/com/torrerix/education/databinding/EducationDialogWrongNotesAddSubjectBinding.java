/*
 * Binds the views of the education_dialog_wrong_notes_add_subject layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up seven child views by id and
 * passes them to the private constructor. Every field is set once there, so a binding is either
 * built with all seven views or not built at all. A failed lookup makes bind throw a
 * NullPointerException whose message ends with the missing view's resource name.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogWrongNotesAddSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final RoundLinearLayout roundLinearLayout5;

  @NonNull
  public final EditText subjectName;

  @NonNull
  public final TextView subjectLabel;

  @NonNull
  public final TextView hintText;

  /**
   * Two parameters are stored under other names: the view with id textView51 becomes subjectLabel
   * and the view with id textView54 becomes hintText.
   */
  private EducationDialogWrongNotesAddSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RoundTextView cancel, @NonNull RoundTextView confirm,
      @NonNull RoundLinearLayout roundLinearLayout5, @NonNull EditText subjectName,
      @NonNull TextView textView51, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.cancel = cancel;
    this.confirm = confirm;
    this.roundLinearLayout5 = roundLinearLayout5;
    this.subjectName = subjectName;
    this.subjectLabel = textView51;
    this.hintText = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, and bind needs that root, so attaching is done by hand. A true attachToParent needs
    // a non-null parent, because parent.addView is then called.
    View root = inflater.inflate(R.layout.education_dialog_wrong_notes_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogWrongNotesAddSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is reassigned
    // before each lookup, so after a break it still holds the id that was not found, and the error
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = (ImageView) rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = (RoundTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundTextView confirm = (RoundTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout5;
      RoundLinearLayout roundLinearLayout5 = (RoundLinearLayout) rootView.findViewById(id);
      if (roundLinearLayout5 == null) {
        break missingId;
      }

      id = R.id.subjectName;
      EditText subjectName = (EditText) rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView subjectLabel = (TextView) rootView.findViewById(id);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // seven children were found.
      return new EducationDialogWrongNotesAddSubjectBinding((ConstraintLayout) rootView, addIcon,
          cancel, confirm, roundLinearLayout5, subjectName, subjectLabel, hintText);
    }
    // Reached only through a break. The message is the decoded prefix followed by the full
    // resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
