/*
 * Holds the views of the layout education_activity_emotion_end: a ConstraintLayout root plus seven
 * children, two of them typed only as View. Instances are built only in bind, which is reached
 * directly or from either inflate overload. Those overloads inflate unattached, optionally add the
 * root to the parent, then bind. bind looks up back, container, img, line1, line2, result and tip
 * in that order, stopping at the first id with no view and throwing a NullPointerException whose
 * message ends with that id's resource name.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityEmotionEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.back, the same id name other bindings in this package use for a back
     * ImageView; each lookup is scoped to this layout's own view tree.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final ImageView image;

    /**
     * Typed as View, so only View methods are available without a cast; bound to R.id.line1, while
     * secondLine is bound to R.id.line2.
     */
    @NonNull
    public final View firstLine;

    @NonNull
    public final View secondLine;

    /**
     * resultText is bound to R.id.result and tipText to R.id.tip.
     */
    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView tipText;

    private EducationActivityEmotionEndBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView backIcon,
                                               @NonNull RoundTextView container,
                                               @NonNull ImageView image,
                                               @NonNull View firstLine,
                                               @NonNull View secondLine,
                                               @NonNull TextView resultText,
                                               @NonNull TextView tipText) {
        this.rootLayout = rootView;
        this.backIcon = backIcon;
        this.container = container;
        this.image = image;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.resultText = resultText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityEmotionEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params during inflation; addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.education_activity_emotion_end, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityEmotionEndBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // For a layout missing both line2 and tip, the break happens at line2 with id set to
        // R.id.line2, so only line2 is reported.
        missingId: {
            id = R.id.back;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.line1;
            // Assigning to View needs no narrowing cast, so any view class with id line1 is
            // accepted, unlike the typed lookups, which can throw ClassCastException.
            View firstLine = rootView.findViewById(id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.line2;
            View secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.result;
            TextView resultText = rootView.findViewById(id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; the root must be a ConstraintLayout for
            // the cast to pass.
            return new EducationActivityEmotionEndBinding((ConstraintLayout) rootView, backIcon,
                    container, image, firstLine, secondLine, resultText, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is StringCipher.encrypt's result joined with the missing id's
        // resource name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
