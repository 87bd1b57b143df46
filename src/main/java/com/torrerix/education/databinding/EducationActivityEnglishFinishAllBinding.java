/*
 * Holds the views of the layout education_activity_english_finish_all: a ConstraintLayout root,
 * two images, a RoundTextView and a plain View. It also holds mainLayout, which bind fills with
 * the root itself rather than a looked-up child. Both inflate overloads inflate unattached,
 * optionally add the root to the parent and call bind. bind looks up back, btnBack, people and
 * view in order and throws a NullPointerException naming the first absent id, so in any returned
 * binding getRoot and mainLayout return the same object.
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

public final class EducationActivityEnglishFinishAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backIcon;

    /**
     * backButton is bound to R.id.btnBack and backIcon to R.id.back; they are two distinct views.
     */
    @NonNull
    public final RoundTextView backButton;

    /**
     * Not found by id; it refers to the same object as rootLayout, so changes made through either
     * reference act on one view.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView peopleImage;

    /**
     * contentView is bound to R.id.view and typed as a plain View.
     */
    @NonNull
    public final View contentView;

    private EducationActivityEnglishFinishAllBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView backIcon,
                                                     @NonNull RoundTextView backButton,
                                                     @NonNull ConstraintLayout mainLayout,
                                                     @NonNull ImageView peopleImage,
                                                     @NonNull View contentView) {
        this.rootLayout = rootView;
        this.backIcon = backIcon;
        this.backButton = backButton;
        this.mainLayout = mainLayout;
        this.peopleImage = peopleImage;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityEnglishFinishAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityEnglishFinishAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root for bind, and a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.education_activity_english_finish_all, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityEnglishFinishAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.btnBack;
            RoundTextView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // The root view itself is the "main" layout.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            // The mainLayout cast has no id, so a failed lookup after it can report only people or
            // view. A root that is not a ConstraintLayout throws ClassCastException at that cast
            // before any id is reported.
            id = R.id.people;
            ImageView peopleImage = rootView.findViewById(id);
            if (peopleImage == null) {
                break missingId;
            }

            id = R.id.view;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            // rootView is cast again here, and both casts yield the same reference.
            return new EducationActivityEnglishFinishAllBinding((ConstraintLayout) rootView, backIcon,
                    backButton, mainLayout, peopleImage, contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringCipher.encrypt's result with the missing id's resource name
        // appended.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
