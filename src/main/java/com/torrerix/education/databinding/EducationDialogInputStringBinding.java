/*
 * Binds the education_dialog_input_string layout, exposing back and yes buttons, a container, an
 * edit field and a size text view. inflate builds the tree and passes it to bind, which checks
 * five ids in field order before calling the private constructor. Any missing id ends in a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout ends in a
 * ClassCastException.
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

public final class EducationDialogInputStringBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as RoundTextView here. The cast in bind requires the layout's back view to be a
     * RoundTextView or a subclass of it.
     */
    @NonNull
    public final RoundTextView back;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundEditText edit;

    /**
     * A plain TextView with layout id size, found after edit and before yes.
     */
    @NonNull
    public final TextView size;

    @NonNull
    public final RoundTextView yes;

    private EducationDialogInputStringBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RoundTextView back,
                                              @NonNull RoundTextView container,
                                              @NonNull RoundEditText edit,
                                              @NonNull TextView size,
                                              @NonNull RoundTextView yes) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.edit = edit;
        this.size = size;
        this.yes = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is a detached root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogInputStringBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the layout root itself. Attachment is
        // a separate addView that requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.education_dialog_input_string, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogInputStringBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            // The order is back, container, edit, size, yes, and id always holds the id of the
            // lookup currently being checked.
            id = R.id.back;
            RoundTextView back = (RoundTextView) rootView.findViewById(id);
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

            id = R.id.size;
            // If size is absent, the break leaves id as R.id.size, and yes is never looked up.
            TextView size = (TextView) rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            id = R.id.yes;
            RoundTextView yes = (RoundTextView) rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            return new EducationDialogInputStringBinding((ConstraintLayout) rootView, back,
                    container, edit, size, yes);
        }
        // getResourceName maps the stored id to its full name, for example one ending in id/size.
        // That name follows the StringCipher prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
