/*
 * Wraps the traffic_item_rule_content layout and exposes its two child views as final fields, so
 * callers look them up once rather than on every use. Both inflate overloads create the root view
 * and then pass it to bind. bind checks each required id in turn, then either builds the binding
 * or throws an exception naming the first id it could not find.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemRuleContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final RoundTextView orderView;

    private TrafficItemRuleContentBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvContent, @NonNull final RoundTextView tvOrder) {
        this.rootView = rootView;
        this.contentView = tvContent;
        this.orderView = tvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrafficItemRuleContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficItemRuleContentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // Passing false as attachToRoot makes the inflater return the layout's own root rather
        // than the parent, and bind depends on receiving that root. The parent still supplies
        // layout parameters. When attachToParent is true, the root is added to the parent here by
        // hand, so a parent is needed in that case.
        final View root = inflater.inflate(R.layout.traffic_item_rule_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficItemRuleContentBinding bind(@NonNull final View rootView) {
        int id;
        // The labelled block is left by break as soon as a lookup returns null. id still holds the
        // id of that lookup, so the error names the first missing view. For example, if tvContent
        // is found but tvOrder is not, the message names tvOrder.
        missingId: {
            id = R.id.tvContent;
            final TextView contentView = (TextView) rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            final RoundTextView orderView = (RoundTextView) rootView.findViewById(id);
            if (orderView == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new TrafficItemRuleContentBinding((LinearLayout) rootView, contentView, orderView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
