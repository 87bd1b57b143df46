/*
 * Inflates or wraps the education_dialog_happy_score_to0 layout and exposes its cancel, container
 * and yes views as typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each id and only then calls the private constructor. A tree lacking any of the
 * three ids fails in bind whichever entry point was used.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyScoreTo0Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView yes;

    private EducationDialogHappyScoreTo0Binding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView cancel,
                                                @NonNull RoundTextView container,
                                                @NonNull RoundTextView yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.container = container;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogHappyScoreTo0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogHappyScoreTo0Binding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. Attaching is done afterwards so bind always receives the
        // layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.education_dialog_happy_score_to0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogHappyScoreTo0Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = (RoundTextView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = (RoundTextView) rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a tree whose root is another type
            // fails with ClassCastException instead of the missing-view error.
            return new EducationDialogHappyScoreTo0Binding((ConstraintLayout) rootView, cancel,
                    container, yes);
        }
        // Example: if cancel and container resolve but yes does not, id still holds R.id.yes, and
        // the message ends with a name of the form package:id/yes after the StringCipher prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
