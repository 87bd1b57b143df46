/*
 * Holds typed references to the views of the traffic_dialog_enjoy_health layout. The root is a
 * LinearLayout, and the children include a RecyclerView and three RoundTextView instances. Both
 * inflate overloads build the tree and pass it to bind. bind checks each child by id in a fixed
 * order and builds the immutable binding, or throws if any child is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficDialogEnjoyHealthBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView backToday;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundTextView greenCircle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundTextView redCircle;

  @NonNull
  public final TextView suitableTv;

  @NonNull
  public final ImageView up;

  @NonNull
  public final LinearLayout week;

  private TrafficDialogEnjoyHealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView backToday, @NonNull ImageView close, @NonNull TextView date,
      @NonNull RoundTextView greenCircle, @NonNull RecyclerView recycler,
      @NonNull RoundTextView redCircle, @NonNull TextView suitableTv, @NonNull ImageView up,
      @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.back = back;
    this.backToday = backToday;
    this.close = close;
    this.date = date;
    this.greenCircle = greenCircle;
    this.recycler = recycler;
    this.redCircle = redCircle;
    this.suitableTv = suitableTv;
    this.up = up;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved, so attaching is impossible and
    // false is fixed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; a given parent only shapes layout params, and the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.traffic_dialog_enjoy_health, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogEnjoyHealthBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup attempted, so after a break it names the first
    // child, in this order, that is missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_today;
      RoundTextView backToday = rootView.findViewById(id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.green_circle;
      RoundTextView greenCircle = rootView.findViewById(id);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The cast to RecyclerView is inserted at this assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.red_circle;
      RoundTextView redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.suitable_tv;
      TextView suitableTv = rootView.findViewById(id);
      if (suitableTv == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; arguments are matched to the
      // constructor by position.
      return new TrafficDialogEnjoyHealthBinding((LinearLayout) rootView, back, backToday, close,
          date, greenCircle, recycler, redCircle, suitableTv, up, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined with the missing view's resource name.
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
