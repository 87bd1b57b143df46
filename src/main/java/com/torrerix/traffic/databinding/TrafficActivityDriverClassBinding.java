/*
 * Wraps the driver-class activity layout so the activity gets typed references instead of calling
 * findViewById itself. Both inflate methods build the view tree and pass it to bind, which looks
 * up the navigation host container by id and casts the root to ConstraintLayout. The resulting
 * object holds the root and that container.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficActivityDriverClassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView driverClassNavHostFragment;

    /**
     * The same object as rootView, because bind casts the root view for both fields.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    private TrafficActivityDriverClassBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull FragmentContainerView driverClassNavHostFragment,
                                              @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.driverClassNavHostFragment = driverClassNavHostFragment;
        this.mainLayout = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityDriverClassBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so root is always the
        // layout's own top view, which bind needs so it can cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.traffic_activity_driver_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficActivityDriverClassBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the error below, and id then
        // holds the id that was not found.
        missingId:
        {
            id = R.id.driver_class_nav_host_fragment;
            FragmentContainerView driverClassNavHostFragment = rootView.findViewById(id);
            if (driverClassNavHostFragment == null) {
                break missingId;
            }

            // A plain cast, so bind throws ClassCastException if the given view is not a
            // ConstraintLayout.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            return new TrafficActivityDriverClassBinding((ConstraintLayout) rootView,
                    driverClassNavHostFragment, mainLayout);
        }
        // The view's resources turn the int id into its resource name, which ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
