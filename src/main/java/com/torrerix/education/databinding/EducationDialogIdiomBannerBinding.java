/*
 * Binds the education_dialog_idiom_banner layout, exposing two text views under names that differ
 * from their layout ids. inflate creates the tree and calls bind. bind finds tvContent and
 * tvIdiomName, then stores them as content and idiomName through the private constructor. A
 * missing id raises NullPointerException with that id's resource name.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with layout id tvContent; only the field name changes, and the same view is
     * stored.
     */
    @NonNull
    public final TextView content;

    /**
     * Holds the view with layout id tvIdiomName.
     */
    @NonNull
    public final TextView idiomName;

    private EducationDialogIdiomBannerBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView tvContent,
                                              @NonNull TextView tvIdiomName) {
        this.rootView = rootView;
        this.content = tvContent;
        this.idiomName = tvIdiomName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogIdiomBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates without attaching so the returned root is the layout's own top view. That view
        // is what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.education_dialog_idiom_banner, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogIdiomBannerBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            // tvContent is checked before tvIdiomName, so a tree missing both reports tvContent.
            id = R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvIdiomName;
            TextView tvIdiomName = (TextView) rootView.findViewById(id);
            if (tvIdiomName == null) {
                break missingId;
            }

            // Arguments follow the constructor order, content first and idiom name second.
            // Swapping them would bind each field to the other text view without any error.
            return new EducationDialogIdiomBannerBinding((ConstraintLayout) rootView, tvContent,
                    tvIdiomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
