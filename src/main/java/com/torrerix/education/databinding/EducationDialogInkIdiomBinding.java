/*
 * Binds the education_dialog_ink_idiom layout, which holds a container, an image and three
 * included item views. bind finds the two plain views, then finds each included root and wraps it
 * with EducationInkImgIdiomItemBinding.bind. The three nested bindings are exposed as firstNext,
 * secondNext and restart, so callers reach the item views through them. inflate creates the tree
 * and delegates to the same bind.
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

public final class EducationDialogInkIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the RoundTextView with layout id ink_dia_container.
     */
    @NonNull
    public final RoundTextView container;

    /**
     * Holds the ImageView with layout id ink_dia_img.
     */
    @NonNull
    public final ImageView image;

    /**
     * Nested binding for the view with id ink_dia_next1. Its child fields come from
     * EducationInkImgIdiomItemBinding, not from this class.
     */
    @NonNull
    public final EducationInkImgIdiomItemBinding firstNext;

    @NonNull
    public final EducationInkImgIdiomItemBinding secondNext;

    /**
     * Nested binding for the view with id ink_dia_restart.
     */
    @NonNull
    public final EducationInkImgIdiomItemBinding restart;

    private EducationDialogInkIdiomBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RoundTextView inkDiaContainer,
                                           @NonNull ImageView inkDiaImg,
                                           @NonNull EducationInkImgIdiomItemBinding firstNext,
                                           @NonNull EducationInkImgIdiomItemBinding secondNext,
                                           @NonNull EducationInkImgIdiomItemBinding restart) {
        this.rootView = rootView;
        this.container = inkDiaContainer;
        this.image = inkDiaImg;
        this.firstNext = firstNext;
        this.secondNext = secondNext;
        this.restart = restart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogInkIdiomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflated detached, so bind gets the layout's own root. If attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.education_dialog_ink_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogInkIdiomBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            // Order of lookups: ink_dia_container, ink_dia_img, ink_dia_next1, ink_dia_next2,
            // ink_dia_restart. The first absent id is the one reported.
            id = R.id.ink_dia_container;
            RoundTextView inkDiaContainer = (RoundTextView) rootView.findViewById(id);
            if (inkDiaContainer == null) {
                break missingId;
            }

            id = R.id.ink_dia_img;
            ImageView inkDiaImg = (ImageView) rootView.findViewById(id);
            if (inkDiaImg == null) {
                break missingId;
            }

            id = R.id.ink_dia_next1;
            // The included root is fetched as a plain View because only its id is checked here.
            // Its type and children are left to the nested bind.
            View inkDiaNext1 = rootView.findViewById(id);
            if (inkDiaNext1 == null) {
                break missingId;
            }
            // Nested bind runs only after the null check, so a missing include is reported here
            // under ink_dia_next1. Problems inside a present include surface from
            // EducationInkImgIdiomItemBinding.bind instead.
            EducationInkImgIdiomItemBinding firstNext = EducationInkImgIdiomItemBinding.bind(inkDiaNext1);

            id = R.id.ink_dia_next2;
            View inkDiaNext2 = rootView.findViewById(id);
            if (inkDiaNext2 == null) {
                break missingId;
            }
            // Each include gets its own nested binding. firstNext and secondNext are bound to
            // different subtrees even though they use the same binding class.
            EducationInkImgIdiomItemBinding secondNext = EducationInkImgIdiomItemBinding.bind(inkDiaNext2);

            id = R.id.ink_dia_restart;
            View inkDiaRestart = rootView.findViewById(id);
            if (inkDiaRestart == null) {
                break missingId;
            }
            EducationInkImgIdiomItemBinding restart = EducationInkImgIdiomItemBinding.bind(inkDiaRestart);

            // All three nested bindings are built before the constructor runs, so no field is ever
            // left unset.
            return new EducationDialogInkIdiomBinding((ConstraintLayout) rootView, inkDiaContainer,
                    inkDiaImg, firstNext, secondNext, restart);
        }
        // Example: with the first four views present and ink_dia_restart missing, id is
        // R.id.ink_dia_restart, and the message ends with its package:id/ink_dia_restart name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
