/*
 * Binds the education_item_wrong_notes_select_pic layout, exposing a CardView and two ImageViews
 * named picture and remove. inflate creates the tree and passes its root on to bind. bind resolves
 * the three children in declaration order and builds the binding only when every one of them is
 * present.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemWrongNotesSelectPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final ImageView remove;

    private EducationItemWrongNotesSelectPicBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull CardView cardView, @NonNull ImageView picture,
                                                    @NonNull ImageView remove) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.picture = picture;
        this.remove = remove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root, and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemWrongNotesSelectPicBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only; attachment happens separately so the
        // returned view is always the layout root.
        View root = inflater.inflate(R.layout.education_item_wrong_notes_select_pic, parent, false);
        // addView is called directly, so attachToParent set to true with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemWrongNotesSelectPicBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id. A break therefore reports the first missing view; for
        // example, a layout lacking remove but holding cardView and picture yields R.id.remove.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.picture;
            ImageView picture = rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.remove;
            ImageView remove = rootView.findViewById(id);
            if (remove == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws even after all
            // lookups pass.
            return new EducationItemWrongNotesSelectPicBinding((ConstraintLayout) rootView, cardView,
                    picture, remove);
        }
        // The message is the decoded prefix followed by the id's package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
