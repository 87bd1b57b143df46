/*
 * Binds the education_dialog_idiom_delete layout: two rounded buttons, a circle view, a close icon
 * and a tip text. inflate builds the tree and calls bind. bind resolves five ids in a fixed order
 * and then builds the binding. Three fields are renamed from their layout ids, so code using the
 * binding refers to cancelCircle, closeIcon and tip rather than cancelCir, ivClose and tvTip.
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

import com.torrerix.component.view.RoundCircleView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationDialogIdiomDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView cancel;

    /**
     * Holds the RoundCircleView with layout id cancelCir.
     */
    @NonNull
    public final RoundCircleView cancelCircle;

    /**
     * Holds the ImageView with layout id ivClose.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RoundTextView sure;

    /**
     * Holds the TextView with layout id tvTip.
     */
    @NonNull
    public final TextView tip;

    /**
     * Parameter names follow the layout ids, while fields use the longer names. Each value is
     * stored as given, with no checks, because bind has already rejected nulls.
     */
    private EducationDialogIdiomDeleteBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RoundTextView cancel,
                                              @NonNull RoundCircleView cancelCir,
                                              @NonNull ImageView ivClose,
                                              @NonNull RoundTextView sure,
                                              @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cancelCircle = cancelCir;
        this.closeIcon = ivClose;
        this.sure = sure;
        this.tip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationDialogIdiomDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The layout is inflated detached, and parent only supplies layout params. Attachment,
        // when requested, happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.education_dialog_idiom_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationDialogIdiomDeleteBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, reported below.
        int id;
        missingId: {
            // Lookups follow the order cancel, cancelCir, ivClose, sure, tvTip. The first null
            // stops the search with id still set to the missing view.
            id = R.id.cancel;
            RoundTextView cancel = (RoundTextView) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancelCir;
            RoundCircleView cancelCir = (RoundCircleView) rootView.findViewById(id);
            if (cancelCir == null) {
                break missingId;
            }

            id = R.id.ivClose;
            // A view with this id that is not an ImageView would fail here with ClassCastException
            // rather than the missing-view error.
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sure;
            RoundTextView sure = (RoundTextView) rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            return new EducationDialogIdiomDeleteBinding((ConstraintLayout) rootView, cancel,
                    cancelCir, ivClose, sure, tvTip);
        }
        // getResourceName turns the stored id, for example R.id.sure when only sure is missing,
        // into a name of the form package:id/sure. That name is appended to the StringCipher
        // prefix as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("")
                .concat(missingId));
    }
}
