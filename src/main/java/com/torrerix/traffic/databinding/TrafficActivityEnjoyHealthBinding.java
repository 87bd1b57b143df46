/*
 * Wraps the view tree of the traffic_activity_enjoy_health layout in one object whose final fields
 * hold the looked-up child views, so callers reach them without calling findViewById themselves.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves every
 * child id in a fixed order and calls the private constructor only when all of them are found. A
 * missing id instead stops bind with a NullPointerException naming that resource, so a binding
 * never exists with a null field. After construction the instance holds no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is
 * assigned once by the constructor and never reassigned.
 */
public final class TrafficActivityEnjoyHealthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundConstraintLayout boLayout;

    @NonNull
    public final TextView boTitle;

    @NonNull
    public final RoundEditText cName;

    @NonNull
    public final TextView cTv;

    @NonNull
    public final RoundEditText carName;

    @NonNull
    public final TextView carTv;

    @NonNull
    public final RoundEditText fatName;

    @NonNull
    public final TextView fatTv;

    @NonNull
    public final RoundTextView finish;

    @NonNull
    public final RoundEditText foodName;

    @NonNull
    public final TextView foodTv;

    /**
     * A ConstraintLayout Group: a visibility set on it is applied to every view it references in
     * the layout, so one call can show or hide several of the views below.
     */
    @NonNull
    public final Group goneGroup;

    /**
     * Also a Group, so its visibility likewise carries over to the views it references.
     */
    @NonNull
    public final Group invisibleGroup;

    @NonNull
    public final RoundEditText numberName;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RoundEditText proteinName;

    @NonNull
    public final TextView proteinTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final RoundConstraintLayout topLayout;

    @NonNull
    public final RoundEditText unitName;

    @NonNull
    public final TextView unitTv;

    /**
     * Private, so the only way to obtain an instance is through bind, which passes views it has
     * already checked for null. The constructor stores each argument as given and does no checking
     * of its own.
     */
    private TrafficActivityEnjoyHealthBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ImageView back,
            @NonNull RoundConstraintLayout boLayout, @NonNull TextView boTitle,
            @NonNull RoundEditText cName, @NonNull TextView cTv, @NonNull RoundEditText carName,
            @NonNull TextView carTv, @NonNull RoundEditText fatName, @NonNull TextView fatTv,
            @NonNull RoundTextView finish, @NonNull RoundEditText foodName,
            @NonNull TextView foodTv, @NonNull Group goneGroup, @NonNull Group invisibleGroup,
            @NonNull RoundEditText numberName, @NonNull TextView numberTv,
            @NonNull RoundEditText proteinName, @NonNull TextView proteinTv, @NonNull TextView title,
            @NonNull ImageView topIv, @NonNull RoundConstraintLayout topLayout,
            @NonNull RoundEditText unitName, @NonNull TextView unitTv) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.back = back;
        this.boLayout = boLayout;
        this.boTitle = boTitle;
        this.cName = cName;
        this.cTv = cTv;
        this.carName = carName;
        this.carTv = carTv;
        this.fatName = fatName;
        this.fatTv = fatTv;
        this.finish = finish;
        this.foodName = foodName;
        this.foodTv = foodTv;
        this.goneGroup = goneGroup;
        this.invisibleGroup = invisibleGroup;
        this.numberName = numberName;
        this.numberTv = numberTv;
        this.proteinName = proteinName;
        this.proteinTv = proteinTv;
        this.title = title;
        this.topIv = topIv;
        this.topLayout = topLayout;
        this.unitName = unitName;
        this.unitTv = unitTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, so changes made through it act on the displayed
        // view tree.
        return rootView;
    }

    @NonNull
    public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params generated
        // from a parent; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityEnjoyHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving attachToRoot false lets the inflater build the root's
        // layout params from the parent. Attaching is done separately below, so the value returned
        // is the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.traffic_activity_enjoy_health, parent, false);
        // When attachToParent is true, parent must be non-null, since it is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child id fails the same way
        // on both paths.
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, because it is cast when the binding is built;
     * any other type raises ClassCastException, and only after all 24 child lookups have
     * succeeded.
     */
    @NonNull
    public static TrafficActivityEnjoyHealthBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        // Each step first stores the id and then looks it up, so a null result leaves id naming
        // exactly that view. For example, if arrow and back are found but bo_layout is absent, the
        // third break exits with id equal to R.id.bo_layout, and no later lookup runs.
        missingId: {
            id = R.id.arrow;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. Assigning the result to a declared subtype is a checked cast, so a view of
            // another type under this id raises ClassCastException here instead of yielding null.
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bo_layout;
            RoundConstraintLayout boLayout = rootView.findViewById(id);
            if (boLayout == null) {
                break missingId;
            }

            id = R.id.bo_title;
            TextView boTitle = rootView.findViewById(id);
            if (boTitle == null) {
                break missingId;
            }

            id = R.id.c_name;
            RoundEditText cName = rootView.findViewById(id);
            if (cName == null) {
                break missingId;
            }

            id = R.id.c_tv;
            TextView cTv = rootView.findViewById(id);
            if (cTv == null) {
                break missingId;
            }

            id = R.id.car_name;
            RoundEditText carName = rootView.findViewById(id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.car_tv;
            TextView carTv = rootView.findViewById(id);
            if (carTv == null) {
                break missingId;
            }

            id = R.id.fat_name;
            RoundEditText fatName = rootView.findViewById(id);
            if (fatName == null) {
                break missingId;
            }

            id = R.id.fat_tv;
            TextView fatTv = rootView.findViewById(id);
            if (fatTv == null) {
                break missingId;
            }

            id = R.id.finish;
            RoundTextView finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.food_name;
            RoundEditText foodName = rootView.findViewById(id);
            if (foodName == null) {
                break missingId;
            }

            id = R.id.food_tv;
            TextView foodTv = rootView.findViewById(id);
            if (foodTv == null) {
                break missingId;
            }

            id = R.id.gone_group;
            Group goneGroup = rootView.findViewById(id);
            if (goneGroup == null) {
                break missingId;
            }

            id = R.id.invisible_group;
            Group invisibleGroup = rootView.findViewById(id);
            if (invisibleGroup == null) {
                break missingId;
            }

            id = R.id.number_name;
            RoundEditText numberName = rootView.findViewById(id);
            if (numberName == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = rootView.findViewById(id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.protein_name;
            RoundEditText proteinName = rootView.findViewById(id);
            if (proteinName == null) {
                break missingId;
            }

            id = R.id.protein_tv;
            TextView proteinTv = rootView.findViewById(id);
            if (proteinTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = rootView.findViewById(id);
            if (topIv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RoundConstraintLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.unit_name;
            RoundEditText unitName = rootView.findViewById(id);
            if (unitName == null) {
                break missingId;
            }

            id = R.id.unit_tv;
            TextView unitTv = rootView.findViewById(id);
            if (unitTv == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null, so every field of the new
            // binding is set.
            return new TrafficActivityEnjoyHealthBinding((ConstraintLayout) rootView, arrow, back,
                    boLayout, boTitle, cName, cTv, carName, carTv, fatName, fatTv, finish,
                    foodName, foodTv, goneGroup, invisibleGroup, numberName, numberTv, proteinName,
                    proteinTv, title, topIv, topLayout, unitName, unitTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, and that name is appended after the prefix
        // from StringCipher.encrypt, so the message identifies which view was missing.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        // Throwing rather than returning null keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException(missingId);
    }
}
