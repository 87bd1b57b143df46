/*
 * Holds the back image and the skill and title text views of the
 * traffic_fragment_driver_class_skill_second layout in final fields. A caller can inflate the
 * layout with either inflate method, which forwards the root to bind, or call bind on an existing
 * root. bind looks up back, skill and title in turn. It throws a NullPointerException that names
 * the first id not found, and it casts the root to ConstraintLayout.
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

import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * 传入{@code traffic_fragment_driver_class_skill_second.xml}，生成一个ViewBinding实现。
 */
public final class TrafficFragmentDriverClassSkillSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView skillText;

    @NonNull
    public final TextView titleText;

    private TrafficFragmentDriverClassSkillSecondBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView backButton, @NonNull TextView skillText, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.skillText = skillText;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverClassSkillSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverClassSkillSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout root bind expects. A
        // true attachToParent leads to addView on the parent, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_class_skill_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverClassSkillSecondBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this labeled block skips the return, and id still names the view searched
        // last. For example, if title is missing, back and skill are found first, and the
        // exception names title.
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.skill;
            TextView skillText = rootView.findViewById(id);
            if (skillText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached when back, skill and title were all found; the cast throws
            // ClassCastException unless the root is a ConstraintLayout.
            return new TrafficFragmentDriverClassSkillSecondBinding((ConstraintLayout) rootView,
                    backButton, skillText, titleText);
        }
        // getResourceName gives the failed id's package:type/entry name, which follows
        // StringCipher.encrypt's output in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
