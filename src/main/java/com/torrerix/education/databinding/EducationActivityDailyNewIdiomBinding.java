/*
 * Wraps the layout education_activity_daily_new_idiom in a holder that exposes twenty-four child
 * views as final fields, and its ConstraintLayout root through getRoot. Both inflate overloads end
 * in bind. The layout is inflated without attaching, optionally added to the parent, and then
 * passed to bind. bind looks up each child id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find, so no
 * instance ever holds a null view.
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

/**
 * Field names differ from their layout ids in places: secondContainer is R.id.container2, dhLabel
 * is R.id.dh, image1 to image4 are R.id.img1 to img4, and firstText to fourthText are R.id.text1
 * to text4.
 */
public final class EducationActivityDailyNewIdiomBinding implements ViewBinding {
    /**
     * Set to the view passed to bind after casting it to ConstraintLayout, so getRoot returns that
     * same view object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundTextView container;

    @NonNull
    public final RoundTextView secondContainer;

    @NonNull
    public final RoundTextView control;

    @NonNull
    public final TextView dhLabel;

    /**
     * Bound to R.id.dh_text, paired with dhLabel on R.id.dh; the js, py and wj pairs below follow
     * the same id and id_text pattern.
     */
    @NonNull
    public final TextView dhTextView;

    @NonNull
    public final RoundTextView half;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final TextView jsLabel;

    @NonNull
    public final TextView jsTextView;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView pyLabel;

    @NonNull
    public final TextView pyTextView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final RoundTextView uncontrol;

    @NonNull
    public final TextView wjLabel;

    @NonNull
    public final TextView wjTextView;

    /**
     * Only bind calls this, and only after every lookup succeeded, so each argument is non-null;
     * arguments arrive in field declaration order.
     */
    private EducationActivityDailyNewIdiomBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ImageView back,
                                                  @NonNull RoundTextView container,
                                                  @NonNull RoundTextView secondContainer,
                                                  @NonNull RoundTextView control,
                                                  @NonNull TextView dhLabel,
                                                  @NonNull TextView dhTextView,
                                                  @NonNull RoundTextView half,
                                                  @NonNull ImageView icon,
                                                  @NonNull ImageView image1,
                                                  @NonNull ImageView image2,
                                                  @NonNull ImageView image3,
                                                  @NonNull ImageView image4,
                                                  @NonNull TextView jsLabel,
                                                  @NonNull TextView jsTextView,
                                                  @NonNull ImageView line,
                                                  @NonNull TextView pyLabel,
                                                  @NonNull TextView pyTextView,
                                                  @NonNull TextView firstText,
                                                  @NonNull TextView secondText,
                                                  @NonNull TextView thirdText,
                                                  @NonNull TextView fourthText,
                                                  @NonNull RoundTextView uncontrol,
                                                  @NonNull TextView wjLabel,
                                                  @NonNull TextView wjTextView) {
        this.rootLayout = rootView;
        this.back = back;
        this.container = container;
        this.secondContainer = secondContainer;
        this.control = control;
        this.dhLabel = dhLabel;
        this.dhTextView = dhTextView;
        this.half = half;
        this.icon = icon;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.jsLabel = jsLabel;
        this.jsTextView = jsTextView;
        this.line = line;
        this.pyLabel = pyLabel;
        this.pyTextView = pyTextView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.uncontrol = uncontrol;
        this.wjLabel = wjLabel;
        this.wjTextView = wjTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached, and the root's XML layout attributes are not
        // applied as layout params; use the three-argument overload when the target container is
        // known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.education_activity_daily_new_idiom, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly; the view is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationActivityDailyNewIdiomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each lookup stores its id before searching, so a failed check leaves id on exactly the
        // absent view. For example, if R.id.container2 is missing, back and container pass, id
        // holds R.id.container2, and the code after the block reports that name.
        missingId: {
            id = R.id.back;
            // findViewById searches rootView and its descendants, and the generic result is cast
            // to the declared type; a view with this id but another class throws
            // ClassCastException instead of reaching the null check.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.container;
            RoundTextView container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container2;
            RoundTextView secondContainer = rootView.findViewById(id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.control;
            RoundTextView control = rootView.findViewById(id);
            if (control == null) {
                break missingId;
            }

            id = R.id.dh;
            TextView dhLabel = rootView.findViewById(id);
            if (dhLabel == null) {
                break missingId;
            }

            id = R.id.dh_text;
            TextView dhTextView = rootView.findViewById(id);
            if (dhTextView == null) {
                break missingId;
            }

            id = R.id.half;
            RoundTextView half = rootView.findViewById(id);
            if (half == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.js;
            TextView jsLabel = rootView.findViewById(id);
            if (jsLabel == null) {
                break missingId;
            }

            id = R.id.js_text;
            TextView jsTextView = rootView.findViewById(id);
            if (jsTextView == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.py;
            TextView pyLabel = rootView.findViewById(id);
            if (pyLabel == null) {
                break missingId;
            }

            id = R.id.py_text;
            TextView pyTextView = rootView.findViewById(id);
            if (pyTextView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.uncontrol;
            RoundTextView uncontrol = rootView.findViewById(id);
            if (uncontrol == null) {
                break missingId;
            }

            id = R.id.wj;
            TextView wjLabel = rootView.findViewById(id);
            if (wjLabel == null) {
                break missingId;
            }

            id = R.id.wj_text;
            TextView wjTextView = rootView.findViewById(id);
            if (wjTextView == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null; the cast requires the
            // layout root to be a ConstraintLayout.
            return new EducationActivityDailyNewIdiomBinding((ConstraintLayout) rootView, back,
                    container, secondContainer, control, dhLabel, dhTextView, half, icon, image1,
                    image2, image3, image4, jsLabel, jsTextView, line, pyLabel, pyTextView,
                    firstText, secondText, thirdText, fourthText, uncontrol, wjLabel, wjTextView);
        }
        // getResourceName gives the package:type/entry form, for example a name ending in
        // id/container2, so the error identifies the child by name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by StringCipher.encrypt with the resource name
        // appended; callers get an exception, never a null binding.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
