/*
 * Binds the traffic_item_walk layout, rooted at a QMUIConstraintLayout, to seven child views: five
 * RoundTextView labels, a close ImageView and a date TextView. inflate builds the root and may add
 * it to a parent before calling bind, while bind also accepts a root inflated elsewhere. bind
 * resolves the children in a fixed order, and one missing child is enough to throw instead of
 * returning a partly filled binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficItemWalkBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    /**
     * Holds the view with id itemWalk_calorie. The other fields follow the same pattern:
     * circleView, closeView, dateView, stepView, totalHeightView and totalMileView come from
     * itemWalk_circle, itemWalk_close, itemWalk_date, itemWalk_step, itemWalk_totalHeight and
     * itemWalk_totalMile.
     */
    @NonNull
    public final RoundTextView calorieView;

    @NonNull
    public final RoundTextView circleView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final RoundTextView stepView;

    @NonNull
    public final RoundTextView totalHeightView;

    @NonNull
    public final RoundTextView totalMileView;

    /**
     * The parameters follow the field declaration order, and bind passes them the same way. Five
     * of them are RoundTextView, so reordering any two would compile yet bind the wrong labels.
     */
    private TrafficItemWalkBinding(@NonNull final QMUIConstraintLayout rootView,
            @NonNull final RoundTextView itemWalkCalorie, @NonNull final RoundTextView itemWalkCircle,
            @NonNull final ImageView itemWalkClose, @NonNull final TextView itemWalkDate,
            @NonNull final RoundTextView itemWalkStep, @NonNull final RoundTextView itemWalkTotalHeight,
            @NonNull final RoundTextView itemWalkTotalMile) {
        this.rootView = rootView;
        this.calorieView = itemWalkCalorie;
        this.circleView = itemWalkCircle;
        this.closeView = itemWalkClose;
        this.dateView = itemWalkDate;
        this.stepView = itemWalkStep;
        this.totalHeightView = itemWalkTotalHeight;
        this.totalMileView = itemWalkTotalMile;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrafficItemWalkBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficItemWalkBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind casts
        // to QMUIConstraintLayout. When attachToParent is true, the parent gets that root through
        // addView, so a parent must then be supplied.
        final View root = inflater.inflate(R.layout.traffic_item_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficItemWalkBinding bind(@NonNull final View rootView) {
        int id;
        // The seven lookups run calorie, circle, close, date, step, totalHeight, totalMile, and
        // stop at the first null. For example, a layout without itemWalk_date stops there, and the
        // error names itemWalk_date even if later ids are also absent.
        missingId: {
            id = R.id.itemWalk_calorie;
            final RoundTextView itemWalkCalorie = (RoundTextView) rootView.findViewById(id);
            if (itemWalkCalorie == null) {
                break missingId;
            }

            id = R.id.itemWalk_circle;
            final RoundTextView itemWalkCircle = (RoundTextView) rootView.findViewById(id);
            if (itemWalkCircle == null) {
                break missingId;
            }

            id = R.id.itemWalk_close;
            // A view with this id that is not an ImageView throws ClassCastException here, not the
            // missing-id error.
            final ImageView itemWalkClose = (ImageView) rootView.findViewById(id);
            if (itemWalkClose == null) {
                break missingId;
            }

            id = R.id.itemWalk_date;
            final TextView itemWalkDate = (TextView) rootView.findViewById(id);
            if (itemWalkDate == null) {
                break missingId;
            }

            id = R.id.itemWalk_step;
            final RoundTextView itemWalkStep = (RoundTextView) rootView.findViewById(id);
            if (itemWalkStep == null) {
                break missingId;
            }

            id = R.id.itemWalk_totalHeight;
            final RoundTextView itemWalkTotalHeight = (RoundTextView) rootView.findViewById(id);
            if (itemWalkTotalHeight == null) {
                break missingId;
            }

            id = R.id.itemWalk_totalMile;
            final RoundTextView itemWalkTotalMile = (RoundTextView) rootView.findViewById(id);
            if (itemWalkTotalMile == null) {
                break missingId;
            }

            // This cast fails with ClassCastException unless the root is a QMUIConstraintLayout.
            return new TrafficItemWalkBinding((QMUIConstraintLayout) rootView, itemWalkCalorie, itemWalkCircle,
                    itemWalkClose, itemWalkDate, itemWalkStep, itemWalkTotalHeight, itemWalkTotalMile);
        }
        // The resource name of the id that was not found is appended to a StringCipher prefix to
        // form the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
