/*
 * Holds the views of the layout education_activity_emotion_test: a ConstraintLayout root and ten
 * children, including four RoundTextView views, two text views, two plain View lines and a
 * RecyclerView. Either inflate overload inflates the layout without attaching, optionally adds it
 * to the parent, and passes the root to bind. bind resolves back, check, container, last, line1,
 * line2, next, number, question and recycler in that order. The first id with no view stops the
 * lookups and raises a NullPointerException carrying that id's resource name, so a returned
 * binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityEmotionTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backIcon;

    /**
     * checkButton, lastButton and nextButton are bound to R.id.check, R.id.last and R.id.next;
     * this class only exposes them and attaches no listeners.
     */
    @NonNull
    public final RoundTextView checkButton;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView lastButton;

    @NonNull
    public final View firstLine;

    @NonNull
    public final View secondLine;

    @NonNull
    public final RoundTextView nextButton;

    /**
     * numberText is bound to R.id.number and questionText to R.id.question.
     */
    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView questionText;

    /**
     * Bound to R.id.recycler; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller, and it passes every reference in declaration order after
     * checking each one for null.
     */
    private EducationActivityEmotionTestBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView backIcon,
                                                @NonNull RoundTextView checkButton,
                                                @NonNull RoundTextView container,
                                                @NonNull RoundTextView lastButton,
                                                @NonNull View firstLine,
                                                @NonNull View secondLine,
                                                @NonNull RoundTextView nextButton,
                                                @NonNull TextView numberText,
                                                @NonNull TextView questionText,
                                                @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.backIcon = backIcon;
        this.checkButton = checkButton;
        this.container = container;
        this.lastButton = lastButton;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.nextButton = nextButton;
        this.numberText = numberText;
        this.questionText = questionText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not turned into layout params
        // by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityEmotionTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.education_activity_emotion_test, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityEmotionTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // If check is present but container is absent, id is R.id.container at the break, and
        // later lookups such as recycler are never tried.
        missingId: {
            id = R.id.back;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.check;
            RoundTextView checkButton = rootView.findViewById(id);
            if (checkButton == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.last;
            RoundTextView lastButton = rootView.findViewById(id);
            if (lastButton == null) {
                break missingId;
            }

            id = R.id.line1;
            View firstLine = rootView.findViewById(id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.line2;
            View secondLine = rootView.findViewById(id);
            if (secondLine == null) {
                break missingId;
            }

            id = R.id.next;
            RoundTextView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.number;
            TextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.question;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.recycler;
            // This is a typed lookup, so a view with id recycler that is not a RecyclerView throws
            // ClassCastException here instead of reaching the null check.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast requires the layout root to
            // be a ConstraintLayout.
            return new EducationActivityEmotionTestBinding((ConstraintLayout) rootView, backIcon,
                    checkButton, container, lastButton, firstLine, secondLine, nextButton,
                    numberText, questionText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringCipher.encrypt's result followed by the resource name of the first
        // missing id.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
