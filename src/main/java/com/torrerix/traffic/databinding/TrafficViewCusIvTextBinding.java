/*
 * Gives typed access to the traffic_view_cus_iv_text layout: one object holds a
 * RoundConstraintLayout root and four child views, among them a LinearLayout named
 * llChildContainer and a RoundTextView. The inflate overloads create the tree and pass it to bind,
 * which finds the views in order and constructs an instance only when each one exists, so no field
 * of an instance is null. A missing view makes bind throw NullPointerException naming the first
 * unresolved id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficViewCusIvTextBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, not ConstraintLayout, because bind casts the root to that type
   * and getRoot returns it as such.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChildContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; reached only from bind once each view was found.
   */
  private TrafficViewCusIvTextBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout llChildContainer, @NonNull TextView tvContent,
      @NonNull RoundTextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llChildContainer = llChildContainer;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Callers get the RoundConstraintLayout type directly, with no cast.
    return rootView;
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params and the attach happens
    // via addView.
    View root = inflater.inflate(R.layout.traffic_view_cus_iv_text, parent, false);
    // When this flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The four ids are checked in the order llChildContainer, tvContent, tvNumber, tvTip; with
      // tvContent and tvTip both missing, the message names tvContent.
      id = R.id.llChildContainer;
      LinearLayout llChildContainer = rootView.findViewById(id);
      if (llChildContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RoundTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a RoundConstraintLayout makes this cast throw ClassCastException.
      return new TrafficViewCusIvTextBinding((RoundConstraintLayout) rootView, llChildContainer,
          tvContent, tvNumber, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
