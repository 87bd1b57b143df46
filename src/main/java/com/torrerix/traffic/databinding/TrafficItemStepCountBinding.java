/*
 * Binds the traffic_item_step_count layout, whose ConstraintLayout root holds a date text, an icon
 * and a CircleProgressView. inflate creates the root with the inflater and may add it to a parent,
 * then hands it to bind. bind looks up the three children by id in a fixed order and either builds
 * the binding or throws, naming the first id it did not find.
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

import com.torrerix.component.view.CircleProgressView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficItemStepCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id item_date. iconView and progressView come from item_icon and
     * item_progress, so the field names differ from the layout ids.
     */
    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CircleProgressView progressView;

    private TrafficItemStepCountBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView itemDate, @NonNull final ImageView itemIcon,
            @NonNull final CircleProgressView itemProgress) {
        this.rootView = rootView;
        this.dateView = itemDate;
        this.iconView = itemIcon;
        this.progressView = itemProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrafficItemStepCountBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficItemStepCountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root that bind casts,
        // not the parent. The attach, when requested, is done on the next lines.
        final View root = inflater.inflate(R.layout.traffic_item_step_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficItemStepCountBinding bind(@NonNull final View rootView) {
        int id;
        // The lookups run in the order date, icon, progress. The first null breaks out with id
        // left at that lookup, so a layout lacking both item_icon and item_progress reports only
        // item_icon.
        missingId: {
            id = R.id.item_date;
            final TextView itemDate = (TextView) rootView.findViewById(id);
            if (itemDate == null) {
                break missingId;
            }

            id = R.id.item_icon;
            final ImageView itemIcon = (ImageView) rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_progress;
            // Each cast assumes the view under that id has the declared class; a view of another
            // type throws ClassCastException here rather than being reported as missing.
            final CircleProgressView itemProgress = (CircleProgressView) rootView.findViewById(id);
            if (itemProgress == null) {
                break missingId;
            }

            return new TrafficItemStepCountBinding((ConstraintLayout) rootView, itemDate, itemIcon, itemProgress);
        }
        // getResourceName turns the id into its full package:id/name form. That name is appended
        // to a prefix from StringCipher to form the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
