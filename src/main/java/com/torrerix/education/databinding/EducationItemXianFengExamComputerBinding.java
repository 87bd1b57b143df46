/*
 * Binds the education_item_xian_feng_exam_computer layout to typed references: an icon, subtitle
 * and title text, and a toAnswer RoundTextView. The inflate overloads differ only in whether a
 * parent shapes layout params and receives the row; both return through bind. bind validates the
 * children one at a time and throws as soon as one is missing, so a returned binding always holds
 * four real views.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationItemXianFengExamComputerBinding implements ViewBinding {
    /**
     * Private root, readable through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundTextView toAnswer;

    private EducationItemXianFengExamComputerBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView icon, @NonNull TextView subtitle,
                                                     @NonNull TextView title, @NonNull RoundTextView toAnswer) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.toAnswer = toAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationItemXianFengExamComputerBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root even when a parent is
        // given; this keeps bind's cast on the right view.
        View root = inflater.inflate(R.layout.education_item_xian_feng_exam_computer, parent, false);
        // Attaching only on request lets list adapters inflate with a parent but let the list add
        // the row; a null parent here would throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationItemXianFengExamComputerBinding bind(@NonNull View rootView) {
        int id;
        // The search order is icon, subtitle, title, toAnswer. If subtitle is absent, the block is
        // left with id set to R.id.subtitle, and title and toAnswer are never looked up.
        missingId: {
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

            id = R.id.toAnswer;
            RoundTextView toAnswer = rootView.findViewById(id);
            if (toAnswer == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; a different root throws ClassCastException.
            return new EducationItemXianFengExamComputerBinding((ConstraintLayout) rootView, icon,
                    subtitle, title, toAnswer);
        }
        // The id that failed is turned into its resource name so the exception names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missingId));
    }
}
