/*
 * Binds the views of the layout traffic_fragment_driver_test_second to typed final fields. inflate
 * builds the layout and passes the root to bind, which finds eight child views by id in order. The
 * instance is created only if all are present; otherwise bind throws a NullPointerException naming
 * the first missing id.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverTestSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView even;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView pass;

    @NonNull
    public final Button startTest;

    /**
     * Typed RoundTextView, so the view with id sub_1 in this layout must be that class or a
     * subclass, or bind throws ClassCastException; sub4 follows the same rule for sub_4.
     */
    @NonNull
    public final RoundTextView sub1;

    @NonNull
    public final RoundTextView sub4;

    @NonNull
    public final TextView times;

    /**
     * bind is the only caller and passes views already checked for null. Arguments bind by
     * position, so their order must match that call.
     */
    private TrafficFragmentDriverTestSecondBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView even, @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3, @NonNull TextView pass, @NonNull Button startTest,
        @NonNull RoundTextView sub1, @NonNull RoundTextView sub4, @NonNull TextView times) {
        this.rootView = rootView;
        this.even = even;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.pass = pass;
        this.startTest = startTest;
        this.sub1 = sub1;
        this.sub4 = sub4;
        this.times = times;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverTestSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself; a given parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_test_second, parent, false);
        // The manual addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverTestSecondBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it at the failing id. If even is
            // missing, the very first step breaks with id equal to R.id.even.
            id = R.id.even;
            TextView even = rootView.findViewById(id);
            if (even == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.pass;
            TextView pass = rootView.findViewById(id);
            if (pass == null) {
                break missingId;
            }

            id = R.id.start_test;
            Button startTest = rootView.findViewById(id);
            if (startTest == null) {
                break missingId;
            }

            id = R.id.sub_1;
            RoundTextView sub1 = rootView.findViewById(id);
            if (sub1 == null) {
                break missingId;
            }

            id = R.id.sub_4;
            RoundTextView sub4 = rootView.findViewById(id);
            if (sub4 == null) {
                break missingId;
            }

            id = R.id.times;
            TextView times = rootView.findViewById(id);
            if (times == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout only after the eight lookups means a wrong root
            // class fails here, not earlier.
            return new TrafficFragmentDriverTestSecondBinding((ConstraintLayout) rootView, even,
                linearLayout2, linearLayout3, pass, startTest, sub1, sub4, times);
        }
        // Converts the failed id to its package:id/entry name and appends it to the string
        // StringCipher.encrypt returns to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
