/*
 * Wraps an inflated traffic_dialog_driver_practice_complete_tip layout and exposes its four child
 * views as final fields. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks each child up by id and returns a binding only when all are found, otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverPracticeCompleteTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundTextView sureButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * ivClose is stored as closeButton and sure as sureButton, while tip and title keep their id
   * names.
   */
  private TrafficDialogDriverPracticeCompleteTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundTextView sure, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = ivClose;
    this.sureButton = sure;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverPracticeCompleteTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverPracticeCompleteTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would return the parent instead of the root
    // bind needs. When attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_complete_tip, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverPracticeCompleteTipBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it at the first view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sure;
      RoundTextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficDialogDriverPracticeCompleteTipBinding((ConstraintLayout) rootView, ivClose,
          sure, tip, title);
    }
    // For example, if ivClose and sure exist but tip does not, id is R.id.tip here. The message
    // then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
