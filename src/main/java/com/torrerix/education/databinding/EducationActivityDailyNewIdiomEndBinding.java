/*
 * Holds the ConstraintLayout root of the layout education_activity_daily_new_idiom_end and three
 * children found by id. Either inflate overload inflates the layout unattached, optionally adds it
 * to the parent, and passes it to bind. bind looks up btn, img and img2 in that order and throws a
 * NullPointerException naming the first missing id, so a returned instance never carries a null
 * view.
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

public final class EducationActivityDailyNewIdiomEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * button is bound to R.id.btn and image to R.id.img; only image2 matches its id name.
     */
    @NonNull
    public final RoundTextView button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image2;

    private EducationActivityDailyNewIdiomEndBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull RoundTextView button,
                                                     @NonNull ImageView image,
                                                     @NonNull ImageView image2) {
        this.rootLayout = rootView;
        this.button = button;
        this.image = image;
        this.image2 = image2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityDailyNewIdiomEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does the attaching, so the method always
        // holds the layout root to pass to bind.
        View root = inflater.inflate(R.layout.education_activity_daily_new_idiom_end, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityDailyNewIdiomEndBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // If btn exists but img is absent, id is R.id.img at the break and the message names img,
        // not img2, even if img2 is absent too.
        missingId: {
            id = R.id.btn;
            RoundTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new EducationActivityDailyNewIdiomEndBinding((ConstraintLayout) rootView, button,
                    image, image2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringCipher.encrypt's result followed by the resource name of the
        // missing id.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
