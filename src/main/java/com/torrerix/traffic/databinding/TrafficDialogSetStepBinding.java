/*
 * Binds the traffic_dialog_set_step layout to typed final fields: a LinearLayout root holding a
 * close image, an edit field, a save button and a title. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds all four children by id before it calls the private
 * constructor, so a binding never holds a null view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogSetStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RoundTextView saveButton;

  @NonNull
  public final TextView stepDialogTitle;

  /**
   * Arguments arrive in the order bind looks them up, under the ids stepDialog_close,
   * stepDialog_edit, stepDialog_save and stepDialog_title, and are stored under role names such as
   * closeButton and editText.
   */
  private TrafficDialogSetStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stepDialogClose, @NonNull EditText stepDialogEdit,
      @NonNull RoundTextView stepDialogSave, @NonNull TextView stepDialogTitle) {
    this.rootView = rootView;
    this.closeButton = stepDialogClose;
    this.editText = stepDialogEdit;
    this.saveButton = stepDialogSave;
    this.stepDialogTitle = stepDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_dialog_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogSetStepBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.stepDialog_close;
      ImageView stepDialogClose = rootView.findViewById(id);
      if (stepDialogClose == null) {
        break missingId;
      }

      id = R.id.stepDialog_edit;
      EditText stepDialogEdit = rootView.findViewById(id);
      if (stepDialogEdit == null) {
        break missingId;
      }

      id = R.id.stepDialog_save;
      RoundTextView stepDialogSave = rootView.findViewById(id);
      if (stepDialogSave == null) {
        break missingId;
      }

      id = R.id.stepDialog_title;
      TextView stepDialogTitle = rootView.findViewById(id);
      if (stepDialogTitle == null) {
        break missingId;
      }

      return new TrafficDialogSetStepBinding((LinearLayout) rootView, stepDialogClose,
          stepDialogEdit, stepDialogSave, stepDialogTitle);
    }
    // Only a break reaches this point, and id still holds the lookup that failed. If
    // stepDialog_edit is missing, close is found, edit fails, and save and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.decode with the full resource name of the missing
    // id appended.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
