/*
 * Binds the views of the education_activity_gold_top_timer layout to typed public fields, so
 * callers reach them without looking them up again. Both inflate overloads load the layout and
 * pass its root to bind. bind can also be called on a view that was inflated elsewhere. It
 * resolves eight child ids in a fixed order and stores them with the root in an immutable holder.
 * The root must be a ConstraintLayout and all eight ids must be present, or bind throws instead of
 * returning a partial binding.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationActivityGoldTopTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundTextView backButton;

  @NonNull
  public final RoundEditText remarkEdit;

  @NonNull
  public final RoundTextView dateEdit;

  @NonNull
  public final RoundEditText nameEdit;

  @NonNull
  public final RoundTextView point1Text;

  @NonNull
  public final RoundTextView point2Text;

  @NonNull
  public final RoundTextView point3Text;

  @NonNull
  public final RoundTextView yesButton;

  private EducationActivityGoldTopTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView backButton, @NonNull RoundEditText remarkEdit,
      @NonNull RoundTextView dateEdit, @NonNull RoundEditText nameEdit,
      @NonNull RoundTextView point1Text, @NonNull RoundTextView point2Text,
      @NonNull RoundTextView point3Text, @NonNull RoundTextView yesButton) {
    this.root = rootView;
    this.backButton = backButton;
    this.remarkEdit = remarkEdit;
    this.dateEdit = dateEdit;
    this.nameEdit = nameEdit;
    this.point1Text = point1Text;
    this.point2Text = point2Text;
    this.point3Text = point3Text;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which bind needs. The
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.education_activity_gold_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityGoldTopTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves exactly that id behind. For
      // example, if date_edit is absent, the back and beizhu lookups succeed, id holds date_edit,
      // and the later lookups never run.
      id = R.id.back;
      RoundTextView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beizhu;
      RoundEditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.date_edit;
      RoundTextView dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      RoundEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundTextView point1Text = rootView.findViewById(id);
      if (point1Text == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundTextView point2Text = rootView.findViewById(id);
      if (point2Text == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundTextView point3Text = rootView.findViewById(id);
      if (point3Text == null) {
        break missingId;
      }

      id = R.id.yes;
      RoundTextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new EducationActivityGoldTopTimerBinding((ConstraintLayout) rootView, backButton,
          remarkEdit, dateEdit, nameEdit, point1Text, point2Text, point3Text, yesButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, which ends the
    // exception message. It throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.encrypt("").concat(missingId));
  }
}
