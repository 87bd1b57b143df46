/*
 * Gives typed access to the border and icon views of the education_item_wrong_note_icon layout.
 * Every inflate path ends in bind, which checks border first and then icon. If either is absent,
 * bind throws a NullPointerException naming that id.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNoteIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCircleView border;

    @NonNull
    public final ImageView icon;

    private EducationItemWrongNoteIconBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RoundCircleView border, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.border = border;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemWrongNoteIconBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here, so the returned view stays the layout root.
        // The parent is joined only on request, and a null parent would then fail in addView.
        View root = inflater.inflate(R.layout.education_item_wrong_note_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemWrongNoteIconBinding bind(@NonNull View rootView) {
        int id;
        // The last assigned id is the one reported: with border found but icon absent, the message
        // carries the icon resource name.
        missingId: {
            id = R.id.border;
            RoundCircleView border = rootView.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // This line runs only after both lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new EducationItemWrongNoteIconBinding((ConstraintLayout) rootView, border, icon);
        }
        // The numeric id is turned back into its resource name so the failure says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
