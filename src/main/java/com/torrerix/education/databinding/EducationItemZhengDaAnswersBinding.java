/*
 * Binds the education_item_zheng_da_answers layout, with a RoundConstraintLayout container, an
 * icon and two text views. Inflation and binding are split so that an already inflated root can be
 * bound directly. Every route ends in bind, which either returns a fully populated binding or
 * throws naming the first id it could not resolve.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemZhengDaAnswersBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as ConstraintLayout, distinct from the inner
     * container field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private EducationItemZhengDaAnswersBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RoundConstraintLayout container, @NonNull ImageView icon,
                                               @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout_ attributes wait until the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemZhengDaAnswersBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while keeping attachToRoot false gives correct layout params yet
        // still returns the layout root for bind.
        View root = inflater.inflate(R.layout.education_item_zheng_da_answers, parent, false);
        // The caller must pass a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemZhengDaAnswersBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup. With container and icon found but subtitle
        // missing, the break leaves R.id.subtitle to be reported.
        missingId: {
            id = R.id.container;
            RoundConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new EducationItemZhengDaAnswersBinding((ConstraintLayout) rootView, container, icon,
                    subtitle, title);
        }
        // getResourceName turns the int id back into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
