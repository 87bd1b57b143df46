/*
 * Binds the views of the traffic_fragment_driver_order_exam_entry layout to typed final fields.
 * inflate creates the tree from the layout and passes its root to bind, which searches for seven
 * child ids in order and gives them to the private constructor along with the root. A missing id
 * aborts the remaining lookups and ends in a NullPointerException naming that id's resource, so
 * any binding returned has every field set.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverOrderExamEntryBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView done;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The view with id start must be a Button or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button start;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wrong;

  @NonNull
  public final TextView wrongRate;

  private TrafficFragmentDriverOrderExamEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView done, @NonNull LinearLayout linearLayout3,
      @NonNull Button start, @NonNull TextView type, @NonNull TextView wrong,
      @NonNull TextView wrongRate) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.linearLayout3 = linearLayout3;
    this.start = start;
    this.type = type;
    this.wrong = wrong;
    this.wrongRate = wrongRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_order_exam_entry, parent, false);
    // Attachment happens here instead, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverOrderExamEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if only back is found, id is left as R.id.done and the five later lookups are
    // skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.start;
      // findViewById looks through rootView and all its descendants for the first match.
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wrong;
      TextView wrong = rootView.findViewById(id);
      if (wrong == null) {
        break missingId;
      }

      id = R.id.wrong_rate;
      TextView wrongRate = rootView.findViewById(id);
      if (wrongRate == null) {
        break missingId;
      }

      return new TrafficFragmentDriverOrderExamEntryBinding((ConstraintLayout) rootView, back, done,
          linearLayout3, start, type, wrong, wrongRate);
    }
    // The resource name makes the thrown message identify which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
