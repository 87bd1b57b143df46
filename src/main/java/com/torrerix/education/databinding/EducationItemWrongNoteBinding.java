/*
 * Binds the education_item_wrong_note layout to typed view fields. Both inflate overloads build
 * the tree and hand its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find. The returned object keeps final references only, so it shows the
 * tree as it was when bound.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundFrameLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, which narrows the declared type to RoundFrameLayout.
     */
    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final RoundTextView difficulty;

    private EducationItemWrongNoteBinding(@NonNull RoundFrameLayout rootView,
                                          @NonNull RoundConstraintLayout container, @NonNull TextView content,
                                          @NonNull TextView date, @NonNull ImageView delete,
                                          @NonNull RoundTextView difficulty) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.date = date;
        this.delete = delete;
        this.difficulty = difficulty;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes take effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemWrongNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params are generated; attachToRoot stays false
        // so the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.education_item_wrong_note, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemWrongNoteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the failing id. If container and
        // content resolve but date does not, the message names R.id.date.
        missingId: {
            id = R.id.container;
            RoundConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.difficulty;
            RoundTextView difficulty = rootView.findViewById(id);
            if (difficulty == null) {
                break missingId;
            }

            // The cast needs the root to be a RoundFrameLayout; any other root type throws
            // ClassCastException even when all five children were found.
            return new EducationItemWrongNoteBinding((RoundFrameLayout) rootView, container, content,
                    date, delete, difficulty);
        }
        // getResourceName gives the package:type/name form, which becomes the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
