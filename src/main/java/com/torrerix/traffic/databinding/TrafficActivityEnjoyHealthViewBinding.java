/*
 * Binds the traffic_activity_enjoy_health_view layout. The inflate overloads inflate it and pass
 * the root to bind, which looks up back, enjoy_health_view and title in that order and builds the
 * binding only when all three exist. The first id that is not found makes bind throw a
 * NullPointerException carrying its resource name, so no field is ever null.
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
import com.torrerix.traffic.view.EnjoyHealthView;

import unnamed.StringCipher;

public final class TrafficActivityEnjoyHealthViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EnjoyHealthView enjoyHealthView;

    @NonNull
    public final TextView title;

    private TrafficActivityEnjoyHealthViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull EnjoyHealthView enjoyHealthView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.enjoyHealthView = enjoyHealthView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityEnjoyHealthViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching, when requested, happens through
        // addView, so the returned root is the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.traffic_activity_enjoy_health_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout because of the cast at construction. The view under
     * enjoy_health_view must be an EnjoyHealthView, or the assignment from findViewById throws
     * ClassCastException.
     */
    @NonNull
    public static TrafficActivityEnjoyHealthViewBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.enjoy_health_view;
            EnjoyHealthView enjoyHealthView = rootView.findViewById(id);
            if (enjoyHealthView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new TrafficActivityEnjoyHealthViewBinding((ConstraintLayout) rootView, back,
                    enjoyHealthView, title);
        }
        // Runs only after a break, with id still naming the lookup that failed. For example, if
        // back is found but enjoy_health_view is not, the message ends with the full resource name
        // of enjoy_health_view, and title is never looked up.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
