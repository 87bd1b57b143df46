/*
 * Binds step_five_chess_size_dialog, a ConstraintLayout layout with four RoundTextView buttons
 * whose ids end in 9, 13, 15 and 19, a cancel image, a container view and a text view. The inflate
 * overloads inflate the layout and pass its root to bind, which can also be called directly. bind
 * finds all seven children by id in a fixed order and builds the binding, or throws naming the
 * first id it did not find.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

public final class StepFiveChessSizeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView chessSize13Button;

  @NonNull
  public final RoundTextView chessSize15Button;

  @NonNull
  public final RoundTextView chessSize19Button;

  /**
   * Comes after chess_size_19 in both field and lookup order, which follows string order of the
   * ids, where 9 sorts after 19; a missing chess_size_9 is reported only when the other three size
   * views are present.
   */
  @NonNull
  public final RoundTextView chessSize9Button;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RoundTextView containerButton;

  /**
   * Bound to the id textView81 under the name sizeText.
   */
  @NonNull
  public final TextView sizeText;

  /**
   * Private, so instances exist only through bind, and each argument has already passed a null
   * check.
   */
  private StepFiveChessSizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView chessSize13, @NonNull RoundTextView chessSize15,
      @NonNull RoundTextView chessSize19, @NonNull RoundTextView chessSize9,
      @NonNull ImageView chessSizeCancel, @NonNull RoundTextView chessSizeContainer,
      @NonNull TextView textView81) {
    this.rootView = rootView;
    this.chessSize13Button = chessSize13;
    this.chessSize15Button = chessSize15;
    this.chessSize19Button = chessSize19;
    this.chessSize9Button = chessSize9;
    this.cancelImage = chessSizeCancel;
    this.containerButton = chessSizeContainer;
    this.sizeText = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, because true would return parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.step_five_chess_size_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFiveChessSizeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Any break lands on the code after this block, where id still holds the id that failed.
    missingId: {
      id = R.id.chess_size_13;
      RoundTextView chessSize13 = rootView.findViewById(id);
      if (chessSize13 == null) {
        break missingId;
      }

      id = R.id.chess_size_15;
      RoundTextView chessSize15 = rootView.findViewById(id);
      if (chessSize15 == null) {
        break missingId;
      }

      id = R.id.chess_size_19;
      RoundTextView chessSize19 = rootView.findViewById(id);
      if (chessSize19 == null) {
        break missingId;
      }

      id = R.id.chess_size_9;
      RoundTextView chessSize9 = rootView.findViewById(id);
      if (chessSize9 == null) {
        break missingId;
      }

      id = R.id.chess_size_cancel;
      ImageView chessSizeCancel = rootView.findViewById(id);
      if (chessSizeCancel == null) {
        break missingId;
      }

      id = R.id.chess_size_container;
      RoundTextView chessSizeContainer = rootView.findViewById(id);
      if (chessSizeContainer == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds textView81, so that name is the one reported.
      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new StepFiveChessSizeDialogBinding((ConstraintLayout) rootView, chessSize13,
          chessSize15, chessSize19, chessSize9, chessSizeCancel, chessSizeContainer, textView81);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
