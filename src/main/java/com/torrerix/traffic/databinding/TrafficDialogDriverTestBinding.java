/*
 * Holds typed references to the views of the traffic_dialog_driver_test layout so callers do not
 * repeat findViewById lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id and hands them all to the private constructor. bind can
 * also be called directly on a tree already inflated from this layout. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogDriverTestBinding implements ViewBinding {
  /**
   * The layout root exactly as passed to bind; getRoot returns it, and dialogDriverTest holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView confirmLong;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() are the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout dialogDriverTest;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView think;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unDone;

  @NonNull
  public final TextView wrong;

  private TrafficDialogDriverTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confirm, @NonNull ImageView confirmLong,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout dialogDriverTest,
      @NonNull LinearLayout linearLayout3, @NonNull TextView score, @NonNull ImageView think,
      @NonNull TextView title, @NonNull TextView unDone, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmLong = confirmLong;
    this.constraintLayout12 = constraintLayout12;
    this.dialogDriverTest = dialogDriverTest;
    this.linearLayout3 = linearLayout3;
    this.score = score;
    this.think = think;
    this.title = title;
    this.unDone = unDone;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and
    // nothing can be attached, so false is fixed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a non-null parent only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.traffic_dialog_driver_test, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogDriverTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so a break leaves id naming the first
    // missing view in this order; if both score and wrong are absent, only score is reported.
    missingId: {
      id = R.id.confirm;
      ImageView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_long;
      ImageView confirmLong = rootView.findViewById(id);
      if (confirmLong == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when later ids are also missing.
      ConstraintLayout dialogDriverTest = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.think;
      ImageView think = rootView.findViewById(id);
      if (think == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.un_done;
      TextView unDone = rootView.findViewById(id);
      if (unDone == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      return new TrafficDialogDriverTestBinding((ConstraintLayout) rootView, confirm, confirmLong,
          constraintLayout12, dialogDriverTest, linearLayout3, score, think, title, unDone, wrong);
    }
    // Reached only through a break; turns the numeric id into its resource name so the error names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, so when score is absent it ends
    // with "id/score".
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
