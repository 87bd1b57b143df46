/*
 * Binds the traffic_item_tourist layout, rooted at a RoundConstraintLayout, to five child views: a
 * background image, name and route texts, a rank label and a HalfStarRatingBar. Callers get an
 * instance either from inflate, which creates the root and may add it to a parent, or from bind on
 * a root they already have. Both paths run the id checks in bind, so a single missing child fails
 * the whole binding.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HalfStarRatingBar;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * The constructor is private and is called only from bind, so every instance has passed the id
 * checks. Each field is final and set once.
 */
public final class TrafficItemTouristBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Holds the view with id itemTourist_bg. nameView, rankView, routeView and starView map to
     * itemTourist_name, itemTourist_rank, itemTourist_route and itemTourist_star.
     */
    @NonNull
    public final RoundImageView backgroundView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final RoundTextView rankView;

    @NonNull
    public final TextView routeView;

    @NonNull
    public final HalfStarRatingBar starView;

    /**
     * The argument order matches the field order, and bind passes the views in that same order.
     * nameView and routeView are both TextView, so swapping them would still compile but would
     * bind the wrong views.
     */
    private TrafficItemTouristBinding(@NonNull final RoundConstraintLayout rootView,
            @NonNull final RoundImageView itemTouristBg,
            @NonNull final TextView itemTouristName, @NonNull final RoundTextView itemTouristRank,
            @NonNull final TextView itemTouristRoute, @NonNull final HalfStarRatingBar itemTouristStar) {
        this.rootView = rootView;
        this.backgroundView = itemTouristBg;
        this.nameView = itemTouristName;
        this.rankView = itemTouristRank;
        this.routeView = itemTouristRoute;
        this.starView = itemTouristStar;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrafficItemTouristBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficItemTouristBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root for bind to cast. A
        // parent, if given, only supplies layout parameters unless attachToParent asks for addView
        // below.
        final View root = inflater.inflate(R.layout.traffic_item_tourist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficItemTouristBinding bind(@NonNull final View rootView) {
        int id;
        // The five lookups run bg, name, rank, route, star. id keeps the value of the lookup that
        // failed, which is how the error below can name it.
        missingId: {
            id = R.id.itemTourist_bg;
            final RoundImageView itemTouristBg = (RoundImageView) rootView.findViewById(id);
            if (itemTouristBg == null) {
                break missingId;
            }

            id = R.id.itemTourist_name;
            final TextView itemTouristName = (TextView) rootView.findViewById(id);
            if (itemTouristName == null) {
                break missingId;
            }

            id = R.id.itemTourist_rank;
            final RoundTextView itemTouristRank = (RoundTextView) rootView.findViewById(id);
            if (itemTouristRank == null) {
                break missingId;
            }

            id = R.id.itemTourist_route;
            final TextView itemTouristRoute = (TextView) rootView.findViewById(id);
            if (itemTouristRoute == null) {
                break missingId;
            }

            id = R.id.itemTourist_star;
            final HalfStarRatingBar itemTouristStar = (HalfStarRatingBar) rootView.findViewById(id);
            if (itemTouristStar == null) {
                break missingId;
            }

            // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
            return new TrafficItemTouristBinding((RoundConstraintLayout) rootView, itemTouristBg, itemTouristName,
                    itemTouristRank, itemTouristRoute, itemTouristStar);
        }
        // The message is a StringCipher prefix followed by the resource name of the missing id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
