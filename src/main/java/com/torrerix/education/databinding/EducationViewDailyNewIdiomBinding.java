/*
 * Binds the button and the image of the education_view_daily_new_idiom layout to final fields. The
 * inflate overloads build the tree and pass it to bind, which looks up btn and then img and
 * returns the binding only if both exist. Otherwise it throws a NullPointerException that names
 * the first id not found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDailyNewIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView button;

    @NonNull
    public final ImageView image;

    /**
     * Only bind calls this, once both views are found.
     */
    private EducationViewDailyNewIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView button, @NonNull ImageView image) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout_* attributes on the layout's root element are dropped.
     */
    @NonNull
    public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes this return the layout root; attaching happens below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.education_view_daily_new_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDailyNewIdiomBinding bind(@NonNull View rootView) {
        int id;
        // A missing btn or img breaks here to the throw, and id keeps the id that failed.
        missingId: {
            id = R.id.btn;
            RoundTextView button = (RoundTextView) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new EducationViewDailyNewIdiomBinding((ConstraintLayout) rootView, button, image);
        }
        // getResourceName gives the failing id as package:type/entry, and that name is appended to
        // the decoded prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
