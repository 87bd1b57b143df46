/*
 * Gives typed access to five child views of the traffic_view_enjoy_health_record layout, whose
 * root must be a RoundConstraintLayout. Both inflate overloads end in bind, which finds each child
 * by id and throws at the first one absent, so an instance exists only when every field is
 * non-null.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewEnjoyHealthRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout consumeItemLayout;

  @NonNull
  public final TextView consumeTotalTv;

  @NonNull
  public final TextView consumeTv;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topTv;

  private TrafficViewEnjoyHealthRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout consumeItemLayout, @NonNull TextView consumeTotalTv,
      @NonNull TextView consumeTv, @NonNull ImageView topIcon, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.consumeItemLayout = consumeItemLayout;
    this.consumeTotalTv = consumeTotalTv;
    this.consumeTv = consumeTv;
    this.topIcon = topIcon;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent yet return
    // the inflated view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.traffic_view_enjoy_health_record, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes null
      // together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewEnjoyHealthRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that failed; if
    // consume_tv is absent, the first two checks pass and id ends as R.id.consume_tv.
    missingId: {
      id = R.id.consume_item_layout;
      LinearLayout consumeItemLayout = rootView.findViewById(id);
      if (consumeItemLayout == null) {
        break missingId;
      }

      id = R.id.consume_total_tv;
      TextView consumeTotalTv = rootView.findViewById(id);
      if (consumeTotalTv == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      TextView consumeTv = rootView.findViewById(id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundConstraintLayout.
      return new TrafficViewEnjoyHealthRecordBinding((RoundConstraintLayout) rootView,
          consumeItemLayout, consumeTotalTv, consumeTv, topIcon, topTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
