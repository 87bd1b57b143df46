/*
 * Binds the traffic_dialog_start_walk layout to typed final fields: a ConstraintLayout root
 * holding a close image, an icon image and a start RoundTextView. inflate builds the tree and
 * hands its root to bind. bind looks up the three children by id and builds the binding only when
 * all of them are found; otherwise it throws, naming the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogStartWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoundTextView startButton;

  private TrafficDialogStartWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogStartClose, @NonNull ImageView dialogStartIv,
      @NonNull RoundTextView dialogStartStart) {
    this.rootView = rootView;
    this.closeButton = dialogStartClose;
    this.iconImage = dialogStartIv;
    this.startButton = dialogStartStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_dialog_start_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.dialogStart_close;
      ImageView dialogStartClose = rootView.findViewById(id);
      if (dialogStartClose == null) {
        break missingId;
      }

      // The view with id dialogStart_iv is bound to iconImage as an ImageView. If the layout uses
      // an unrelated view class under this id, the assignment throws ClassCastException.
      id = R.id.dialogStart_iv;
      ImageView dialogStartIv = rootView.findViewById(id);
      if (dialogStartIv == null) {
        break missingId;
      }

      id = R.id.dialogStart_start;
      RoundTextView dialogStartStart = rootView.findViewById(id);
      if (dialogStartStart == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout. The child lookups never check its type,
      // so a different root passes them and fails only at this cast.
      return new TrafficDialogStartWalkBinding((ConstraintLayout) rootView, dialogStartClose,
          dialogStartIv, dialogStartStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
