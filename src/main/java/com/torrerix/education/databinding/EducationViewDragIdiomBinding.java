/*
 * Binds the seven views of the education_view_drag_idiom layout (two ScratchCardViews and their
 * container, drag and guide images, a check button and a stroked title) to final fields. The
 * inflate overloads inflate the layout and call bind, the only caller of the private constructor.
 * bind checks ids in alphabetical order of their names, breaking out of a labeled block at the
 * first null so that the thrown NullPointerException can name that id.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.component.view.ScratchCardView;
import com.torrerix.component.view.StrokeTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewDragIdiomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView checkButton;

    @NonNull
    public final ImageView dragIcon;

    @NonNull
    public final ImageView guideIcon;

    @NonNull
    public final ScratchCardView leftScratchCard;

    @NonNull
    public final ScratchCardView rightScratchCard;

    @NonNull
    public final RoundConstraintLayout scratchContainer;

    @NonNull
    public final StrokeTextView titleText;

    /**
     * Arguments arrive in a different order from the lookups in bind, so both places must change
     * together when a view is added.
     */
    private EducationViewDragIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView checkButton, @NonNull ImageView dragIcon, @NonNull ImageView guideIcon, @NonNull ScratchCardView leftScratchCard, @NonNull ScratchCardView rightScratchCard, @NonNull RoundConstraintLayout scratchContainer, @NonNull StrokeTextView titleText) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.dragIcon = dragIcon;
        this.guideIcon = guideIcon;
        this.leftScratchCard = leftScratchCard;
        this.rightScratchCard = rightScratchCard;
        this.scratchContainer = scratchContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the layout_* attributes on the root element are not applied.
     */
    @NonNull
    public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls addView on parent when attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static EducationViewDragIdiomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root, which bind then casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.education_view_drag_idiom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationViewDragIdiomBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is ivDrag, ivGuide, scContainer, scLeft, scRight, tvCheck, tvTitle, so
        // if, for example, both scLeft and tvTitle are missing, the error names scLeft.
        missingId: {
            id = R.id.ivDrag;
            ImageView dragIcon = (ImageView) rootView.findViewById(id);
            if (dragIcon == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            ImageView guideIcon = (ImageView) rootView.findViewById(id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.scContainer;
            RoundConstraintLayout scratchContainer = (RoundConstraintLayout) rootView.findViewById(id);
            if (scratchContainer == null) {
                break missingId;
            }

            id = R.id.scLeft;
            // A view under this id that is not a ScratchCardView throws ClassCastException here
            // instead of the missing-id exception.
            ScratchCardView leftScratchCard = (ScratchCardView) rootView.findViewById(id);
            if (leftScratchCard == null) {
                break missingId;
            }

            id = R.id.scRight;
            ScratchCardView rightScratchCard = (ScratchCardView) rootView.findViewById(id);
            if (rightScratchCard == null) {
                break missingId;
            }

            id = R.id.tvCheck;
            RoundTextView checkButton = (RoundTextView) rootView.findViewById(id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            StrokeTextView titleText = (StrokeTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new EducationViewDragIdiomBinding((ConstraintLayout) rootView, checkButton, dragIcon,
                    guideIcon, leftScratchCard, rightScratchCard, scratchContainer, titleText);
        }
        // Only reached through a break, and id holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix concatenated with the missing id's resource name.
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
