/*
 * Binds the views of the layout traffic_fragment_driver_test_page to typed final fields. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up twelve child views
 * by id in a fixed order, from back through wrong_question. The private constructor runs only when
 * every lookup has returned a view. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id, and getRoot hands back the same ConstraintLayout that
 * bind was given.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringCipher;

public final class TrafficFragmentDriverTestPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * A ConstraintLayout found by its own id under the root, held apart from rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout12;

    @NonNull
    public final TextView correctQuestion;

    @NonNull
    public final LinearLayout exDetail;

    /**
     * Declared TextView, so the view with id imageView6 must be a TextView or subclass for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final TextView imageView6;

    /**
     * Looked up and stored only. No adapter or layout manager is set here, so the user of this
     * binding must attach both before the list shows anything.
     */
    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView question;

    @NonNull
    public final RoundTextView submit;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView wrongQuestion;

    /**
     * Only bind invokes this, after all twelve views are known to be non-null. Positions must line
     * up with the call in bind, since seven parameters share the type TextView and a swap would
     * still compile.
     */
    private TrafficFragmentDriverTestPageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout12,
        @NonNull TextView correctQuestion, @NonNull LinearLayout exDetail,
        @NonNull TextView imageView6, @NonNull RecyclerView optionList, @NonNull TextView question,
        @NonNull RoundTextView submit, @NonNull TextView textView18, @NonNull TextView textView19,
        @NonNull TextView time, @NonNull TextView wrongQuestion) {
        this.rootView = rootView;
        this.back = back;
        this.constraintLayout12 = constraintLayout12;
        this.correctQuestion = correctQuestion;
        this.exDetail = exDetail;
        this.imageView6 = imageView6;
        this.optionList = optionList;
        this.question = question;
        this.submit = submit;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.time = time;
        this.wrongQuestion = wrongQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverTestPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverTestPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets false so it returns the page's own root; parent, when given, only provides
        // layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_test_page, parent, false);
        // attachToParent true with a null parent fails on addView, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverTestPageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // Each lookup first stores its id, so a break leaves id pointing at the first view not
            // found. For example, a layout lacking option_list stops here at R.id.option_list,
            // after five successful lookups.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = rootView.findViewById(id);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.correct_question;
            TextView correctQuestion = rootView.findViewById(id);
            if (correctQuestion == null) {
                break missingId;
            }

            id = R.id.ex_detail;
            LinearLayout exDetail = rootView.findViewById(id);
            if (exDetail == null) {
                break missingId;
            }

            id = R.id.imageView6;
            TextView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.option_list;
            RecyclerView optionList = rootView.findViewById(id);
            if (optionList == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }

            id = R.id.submit;
            RoundTextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every one of the twelve views was
            // found.
            id = R.id.wrong_question;
            TextView wrongQuestion = rootView.findViewById(id);
            if (wrongQuestion == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only now, so a root of another
            // class throws ClassCastException after the child lookups.
            return new TrafficFragmentDriverTestPageBinding((ConstraintLayout) rootView, back,
                constraintLayout12, correctQuestion, exDetail, imageView6, optionList, question,
                submit, textView18, textView19, time, wrongQuestion);
        }
        // getResourceName gives the full package:id/entry name of the failed id. The exception
        // message is StringCipher.encrypt's result with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
