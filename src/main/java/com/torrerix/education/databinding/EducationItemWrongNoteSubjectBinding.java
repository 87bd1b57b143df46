/*
 * Binds the education_item_wrong_note_subject layout, whose root is a ConstraintLayout, to five
 * typed child views. Callers either inflate through this class or pass an existing root to bind.
 * Both routes check that every child exists before any binding object is built, so a caller never
 * gets a partly filled binding.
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

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteSubjectBinding implements ViewBinding {
    /**
     * Private root; getRoot exposes it as a ConstraintLayout for adding the row to a container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundLinearLayout container;

    @NonNull
    public final TextView count;

    @NonNull
    public final RoundImageView delete;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private EducationItemWrongNoteSubjectBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull RoundLinearLayout container, @NonNull TextView count,
                                                 @NonNull RoundImageView delete, @NonNull ImageView icon,
                                                 @NonNull TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.count = count;
        this.delete = delete;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root then carries no
        // parent-built layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemWrongNoteSubjectBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root, which the cast below
        // depends on; the parent only shapes layout params.
        View root = inflater.inflate(R.layout.education_item_wrong_note_subject, parent, false);
        // Attaching is opt-in, and when it is requested the parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemWrongNoteSubjectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order container, count, delete, icon, name. If only name is absent,
        // id is R.id.name at the break, and the four views already found are discarded.
        missingId: {
            id = R.id.container;
            RoundLinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.delete;
            RoundImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // All five references are final and non-null from here. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new EducationItemWrongNoteSubjectBinding((ConstraintLayout) rootView, container, count,
                    delete, icon, name);
        }
        // The exception message ends with the resource name of whichever id was last tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
