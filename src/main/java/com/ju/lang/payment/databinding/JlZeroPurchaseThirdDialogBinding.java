/*
 * Binds the views of the jl_zero_purchase_third_dialog layout to typed fields, so callers reach
 * them without repeated lookups. A caller can inflate the layout through inflate or
 * inflateWithParent, which both end in bind, or it can pass an already inflated root straight to
 * bind. bind looks up ten child views by id in a fixed order and builds the instance only when
 * every one is present. Otherwise it throws a NullPointerException that names the first id not
 * found. The returned object holds the root and the ten views as final references and keeps no
 * other state.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringCipher;

/**
 * The constructor is private, so instances exist only through bind, and every public field is
 * non-null once a caller has one.
 */
public final class JlZeroPurchaseThirdDialogBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found under R.id.continues; the field name differs from the id.
     */
    @NonNull
    public final RoundTextView continueButton;

    @NonNull
    public final RoundConstraintLayout dialogLayout;

    /**
     * Found under R.id.go_to_app.
     */
    @NonNull
    public final TextView goToAppLabel;

    /**
     * icon1 to icon3 come from R.id.iv1, iv2 and iv3 in that order; text1 to text3 come likewise
     * from tv1, tv2 and tv3.
     */
    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Only bind calls this, after checking that each argument is non-null; it stores the
     * references as given.
     */
    private JlZeroPurchaseThirdDialogBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RoundTextView continues, @NonNull RoundConstraintLayout dialogLayout,
                                             @NonNull TextView goToApp, @NonNull ImageView iv1, @NonNull ImageView iv2,
                                             @NonNull ImageView iv3, @NonNull TextView title, @NonNull TextView tv1,
                                             @NonNull TextView tv2, @NonNull TextView tv3) {
        this.root = rootView;
        this.continueButton = continues;
        this.dialogLayout = dialogLayout;
        this.goToAppLabel = goToApp;
        this.icon1 = iv1;
        this.icon2 = iv2;
        this.icon3 = iv3;
        this.title = title;
        this.text1 = tv1;
        this.text2 = tv2;
        this.text3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JlZeroPurchaseThirdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no parent layout parameters and
        // stays detached, so the caller must add it to a hierarchy itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static JlZeroPurchaseThirdDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater but attachToRoot is false, so the root's layout
        // parameters are created against the parent while the actual attach is left to addView
        // below.
        View root = inflater.inflate(R.layout.jl_zero_purchase_third_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JlZeroPurchaseThirdDialogBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so on failure it names the first view that could
        // not be found. For example, if continues and dialog_layout are found but go_to_app is
        // not, the chain stops at that check with id equal to R.id.go_to_app.
        int id = R.id.continues;
        RoundTextView continues = rootView.findViewById(id);
        if (continues != null) {
            id = R.id.dialog_layout;
            RoundConstraintLayout dialogLayout = rootView.findViewById(id);
            if (dialogLayout != null) {
                id = R.id.go_to_app;
                TextView goToApp = rootView.findViewById(id);
                if (goToApp != null) {
                    id = R.id.iv1;
                    ImageView iv1 = rootView.findViewById(id);
                    if (iv1 != null) {
                        id = R.id.iv2;
                        ImageView iv2 = rootView.findViewById(id);
                        if (iv2 != null) {
                            id = R.id.iv3;
                            ImageView iv3 = rootView.findViewById(id);
                            if (iv3 != null) {
                                id = R.id.title;
                                TextView title = rootView.findViewById(id);
                                if (title != null) {
                                    id = R.id.tv1;
                                    TextView tv1 = rootView.findViewById(id);
                                    if (tv1 != null) {
                                        id = R.id.tv2;
                                        TextView tv2 = rootView.findViewById(id);
                                        if (tv2 != null) {
                                            id = R.id.tv3;
                                            TextView tv3 = rootView.findViewById(id);
                                            if (tv3 != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout; a different root type throws
                                                // ClassCastException here instead of the
                                                // NullPointerException below.
                                                return new JlZeroPurchaseThirdDialogBinding((ConstraintLayout) rootView, continues,
                                                    dialogLayout, goToApp, iv1, iv2,
                                                    iv3, title, tv1, tv2,
                                                    tv3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies the missing view by its id name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the value returned by StringCipher.encrypt followed by that resource
        // name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
