/*
 * Wraps the education_dialog_happy_string layout in a binding holding its back, container, edit
 * and yes views. The inflate overloads create the tree and delegate to bind, which checks the ids
 * in field order and constructs the binding only when all four are present. The binding keeps no
 * other state, and its final fields refer to the views of the one tree it was built from.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogHappyStringBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final RoundTextView container;

    /**
     * An editable field typed as RoundEditText. The cast in bind requires the layout's edit id to
     * be that class or a subclass.
     */
    @NonNull
    public final RoundEditText edit;

    @NonNull
    public final RoundTextView yes;

    private EducationDialogHappyStringBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView back,
                                              @NonNull RoundTextView container,
                                              @NonNull RoundEditText edit,
                                              @NonNull RoundTextView yes) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.edit = edit;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root keeps whatever layout params the layout itself
        // yields and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogHappyStringBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater is never asked to attach. If attachToParent is true, the addView call below
        // attaches the root instead, and parent must then be non-null.
        View root = inflater.inflate(R.layout.education_dialog_happy_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogHappyStringBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            // Lookups run in the order back, container, edit, yes, and the first id that is absent
            // is the one reported. If both edit and yes are missing, only edit is named.
            id = R.id.back;
            TextView back = (TextView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = (RoundTextView) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit;
            RoundEditText edit = (RoundEditText) rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = (RoundTextView) rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            return new EducationDialogHappyStringBinding((ConstraintLayout) rootView, back,
                    container, edit, yes);
        }
        // Converts the numeric id left by the break into its resource name, for example a string
        // ending in id/edit, so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
