/*
 * Binds the education_item_zhizhi_date layout, a ConstraintLayout root holding a RoundCircleView
 * container with day and week text views. inflate creates the tree and defers to bind. bind checks
 * the three ids in order and builds the immutable binding only when all of them are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhizhiDateBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCircleView container;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView week;

    private EducationItemZhizhiDateBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RoundCircleView container, @NonNull TextView day,
                                           @NonNull TextView week) {
        this.rootView = rootView;
        this.container = container;
        this.day = day;
        this.week = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone; with no parent, no parent-derived layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemZhizhiDateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts; the
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.education_item_zhizhi_date, parent, false);
        // Attachment is the caller's choice; true with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhizhiDateBinding bind(@NonNull View rootView) {
        int id;
        // A break carries the id of the failed lookup out of the block. For example, if container
        // is found but day is not, the message names R.id.day and week is not looked up.
        missingId: {
            id = R.id.container;
            RoundCircleView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.day;
            TextView day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.week;
            TextView week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout.
            return new EducationItemZhizhiDateBinding((ConstraintLayout) rootView, container, day, week);
        }
        // The exception ends with the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
