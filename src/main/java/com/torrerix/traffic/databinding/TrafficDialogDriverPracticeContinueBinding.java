/*
 * Wraps an inflated traffic_dialog_driver_practice_continue layout and exposes its six child views
 * as final fields. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by id in a fixed order and creates the binding only when every lookup succeeds. A
 * missing child produces a NullPointerException whose message ends with that child's resource
 * name.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverPracticeContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RoundCircleView cancelCircle;

  @NonNull
  public final RoundTextView continueButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  /**
   * The fields take their names from their roles rather than their ids: cancel becomes cancelText,
   * civCancel becomes cancelCircle, continueAnswer becomes continueButton, ivClose becomes
   * closeButton and tip becomes tipText. title keeps its name.
   */
  private TrafficDialogDriverPracticeContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull RoundCircleView civCancel,
      @NonNull RoundTextView continueAnswer, @NonNull ImageView ivClose, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelText = cancel;
    this.cancelCircle = civCancel;
    this.continueButton = continueAnswer;
    this.closeButton = ivClose;
    this.tipText = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which would otherwise return the parent
    // instead of the layout root. addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_practice_continue, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverPracticeContinueBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each step records its id first, so after a break id identifies the view whose lookup
    // returned null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.civCancel;
      RoundCircleView civCancel = rootView.findViewById(id);
      if (civCancel == null) {
        break missingId;
      }

      id = R.id.continueAnswer;
      RoundTextView continueAnswer = rootView.findViewById(id);
      if (continueAnswer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // The root is cast to ConstraintLayout, and a root of any other type fails here with a
      // ClassCastException.
      return new TrafficDialogDriverPracticeContinueBinding((ConstraintLayout) rootView, cancel,
          civCancel, continueAnswer, ivClose, tip, title);
    }
    // For example, with cancel and civCancel found but continueAnswer absent, id is
    // R.id.continueAnswer. Its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
