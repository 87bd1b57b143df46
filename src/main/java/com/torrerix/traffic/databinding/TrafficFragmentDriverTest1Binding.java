/*
 * Binds the views of the layout traffic_fragment_driver_test1 to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind finds 22 child views by id in a fixed order and calls the private constructor
 * only after every one has been found. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so no instance ever holds a missing view.
 * getRoot returns the same ConstraintLayout that bind received.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficFragmentDriverTest1Binding implements ViewBinding {
    /**
     * Root of the layout. It is typed ConstraintLayout because bind casts the root to that class,
     * and getRoot is the only accessor for it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView circle;

    @NonNull
    public final RecyclerView driverRecycler;

    @NonNull
    public final TextView even1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView null1;

    @NonNull
    public final TextView null2;

    @NonNull
    public final TextView null3;

    /**
     * Typed as the QMUI constraint layout, so the view with id null_exam must be that class or a
     * subclass. Otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final QMUIConstraintLayout nullExam;

    @NonNull
    public final TextView pass1;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final RoundTextView startTest;

    @NonNull
    public final TextView sub1;

    @NonNull
    public final TextView sub4;

    @NonNull
    public final ImageView testAnalysis;

    @NonNull
    public final TextView testGrade;

    @NonNull
    public final TextView testTv;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView times1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is ever null. The parameter order must match the call in bind, because most parameters share
     * the type TextView and a swapped pair would still compile.
     */
    private TrafficFragmentDriverTest1Binding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView circle, @NonNull RecyclerView driverRecycler,
        @NonNull TextView even1, @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3, @NonNull TextView null1, @NonNull TextView null2,
        @NonNull TextView null3, @NonNull QMUIConstraintLayout nullExam, @NonNull TextView pass1,
        @NonNull TextView secondTitle, @NonNull RoundTextView startTest, @NonNull TextView sub1,
        @NonNull TextView sub4, @NonNull ImageView testAnalysis, @NonNull TextView testGrade,
        @NonNull TextView testTv, @NonNull TextView textView, @NonNull TextView times1,
        @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
        this.rootView = rootView;
        this.circle = circle;
        this.driverRecycler = driverRecycler;
        this.even1 = even1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.null1 = null1;
        this.null2 = null2;
        this.null3 = null3;
        this.nullExam = nullExam;
        this.pass1 = pass1;
        this.secondTitle = secondTitle;
        this.startTest = startTest;
        this.sub1 = sub1;
        this.sub4 = sub4;
        this.testAnalysis = testAnalysis;
        this.testGrade = testGrade;
        this.testTv = testTv;
        this.textView = textView;
        this.times1 = times1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not applied and nothing
     * is attached. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent. A
        // non-null parent still supplies layout params for that root. Attaching is done by hand on
        // the next lines.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_test1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere from this layout. rootView must itself be a
     * ConstraintLayout and must contain every id looked up below, or bind throws.
     */
    @NonNull
    public static TrafficFragmentDriverTest1Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the id that
            // just failed. For example, if circle is found but driver_recycler is not, id is
            // R.id.driver_recycler at the throw.
            id = R.id.circle;
            // findViewById searches rootView and its descendants. Its generic result is cast to
            // the local's type, so a view with this id but of another class throws
            // ClassCastException instead of yielding null.
            RoundTextView circle = rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.driver_recycler;
            RecyclerView driverRecycler = rootView.findViewById(id);
            if (driverRecycler == null) {
                break missingId;
            }

            id = R.id.even1;
            TextView even1 = rootView.findViewById(id);
            if (even1 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.null1;
            TextView null1 = rootView.findViewById(id);
            if (null1 == null) {
                break missingId;
            }

            id = R.id.null2;
            TextView null2 = rootView.findViewById(id);
            if (null2 == null) {
                break missingId;
            }

            id = R.id.null3;
            TextView null3 = rootView.findViewById(id);
            if (null3 == null) {
                break missingId;
            }

            id = R.id.null_exam;
            QMUIConstraintLayout nullExam = rootView.findViewById(id);
            if (nullExam == null) {
                break missingId;
            }

            id = R.id.pass1;
            TextView pass1 = rootView.findViewById(id);
            if (pass1 == null) {
                break missingId;
            }

            id = R.id.second_title;
            TextView secondTitle = rootView.findViewById(id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.start_test;
            RoundTextView startTest = rootView.findViewById(id);
            if (startTest == null) {
                break missingId;
            }

            id = R.id.sub_1;
            TextView sub1 = rootView.findViewById(id);
            if (sub1 == null) {
                break missingId;
            }

            id = R.id.sub_4;
            TextView sub4 = rootView.findViewById(id);
            if (sub4 == null) {
                break missingId;
            }

            id = R.id.test_analysis;
            ImageView testAnalysis = rootView.findViewById(id);
            if (testAnalysis == null) {
                break missingId;
            }

            id = R.id.test_grade;
            TextView testGrade = rootView.findViewById(id);
            if (testGrade == null) {
                break missingId;
            }

            id = R.id.test_tv;
            TextView testTv = rootView.findViewById(id);
            if (testTv == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.times1;
            TextView times1 = rootView.findViewById(id);
            if (times1 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all 22 lookups have succeeded. A root
            // of another class therefore fails here even when every child was found.
            return new TrafficFragmentDriverTest1Binding((ConstraintLayout) rootView, circle,
                driverRecycler, even1, linearLayout2, linearLayout3, null1, null2, null3, nullExam,
                pass1, secondTitle, startTest, sub1, sub4, testAnalysis, testGrade, testTv, textView,
                times1, tv1, tv2, tv3);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:id/entry, for example ending in id/driver_recycler in the case traced
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by StringCipher.encrypt followed by that resource
        // name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
