/*
 * Wraps the traffic_item_home_rule layout: a ConstraintLayout root with content and title
 * TextViews and a RoundTextView for the order. bind takes the root itself as ruleRoot and finds
 * the three children by id, so only the children can be reported missing.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemHomeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, offered as a public field.
   */
  @NonNull
  public final ConstraintLayout ruleRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private TrafficItemHomeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ruleRoot, @NonNull TextView tvContent,
      @NonNull RoundTextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ruleRoot = ruleRoot;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemHomeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters without attaching; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.traffic_item_home_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemHomeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout ruleRoot = (ConstraintLayout) rootView;

      // Lookups run tvContent, tvOrder, tvTitle. If tvOrder is missing, tvTitle is not searched
      // and the message names tvOrder.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      RoundTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TrafficItemHomeRuleBinding((ConstraintLayout) rootView, ruleRoot, tvContent,
          tvOrder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing id.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
