/*
 * Gives typed, final access to the ten views of the
 * traffic_fragment_driver_class_exercise_page_second layout. A caller either inflates the layout
 * through an inflate method, which passes the new root to bind, or calls bind on a root it already
 * has. bind looks the ids up one after another and constructs the binding when none is missing.
 * Otherwise it reports the first absent id in a NullPointerException. The root has to be a
 * ConstraintLayout, since bind casts it.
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

import com.torrerix.traffic.R;

import unnamed.StringCipher;

/**
 * 传入{@code traffic_fragment_driver_class_exercise_page_second.xml}，生成一个ViewBinding实现。
 */
public final class TrafficFragmentDriverClassExercisePageSecondBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the public fields are views located under it by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Holds the view with id constraintLayout12; the field name and the id differ.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView correctQuestion;

    @NonNull
    public final LinearLayout exDetailLayout;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView questionText;

    /**
     * The views with ids textView18 and textView19, in that order.
     */
    @NonNull
    public final TextView infoTextOne;

    @NonNull
    public final TextView infoTextTwo;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView wrongQuestionText;

    /**
     * Only bind calls this, after confirming each view it passes is non-null.
     */
    private TrafficFragmentDriverClassExercisePageSecondBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView backButton, @NonNull ConstraintLayout contentLayout,
        @NonNull TextView correctQuestion, @NonNull LinearLayout exDetailLayout,
        @NonNull RecyclerView optionList, @NonNull TextView questionText,
        @NonNull TextView infoTextOne, @NonNull TextView infoTextTwo, @NonNull TextView typeText,
        @NonNull TextView wrongQuestionText) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.contentLayout = contentLayout;
      this.correctQuestion = correctQuestion;
      this.exDetailLayout = exDetailLayout;
      this.optionList = optionList;
      this.questionText = questionText;
      this.infoTextOne = infoTextOne;
      this.infoTextTwo = infoTextTwo;
      this.typeText = typeText;
      this.wrongQuestionText = wrongQuestionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverClassExercisePageSecondBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means no layout params are generated from a parent and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverClassExercisePageSecondBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout root itself. The
        // parent, if given, only shapes its layout params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_class_exercise_page_second, parent, false);
        // When this is true the parent must not be null, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverClassExercisePageSecondBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the code after this block, bypassing the return. Because id is
        // assigned just before each search, it names the view that failed. For example, if
        // R.id.type is missing, the eight lookups before it succeed and id equals R.id.type at the
        // break. The exception names type, and wrong_question is not searched.
        missingId: {
            id = R.id.back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.constraintLayout12;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.correct_question;
            TextView correctQuestion = rootView.findViewById(id);
            if (correctQuestion == null) {
                break missingId;
            }
            id = R.id.ex_detail;
            LinearLayout exDetailLayout = rootView.findViewById(id);
            if (exDetailLayout == null) {
                break missingId;
            }
            id = R.id.option_list;
            RecyclerView optionList = rootView.findViewById(id);
            if (optionList == null) {
                break missingId;
            }
            id = R.id.question;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.textView18;
            TextView infoTextOne = rootView.findViewById(id);
            if (infoTextOne == null) {
                break missingId;
            }
            id = R.id.textView19;
            TextView infoTextTwo = rootView.findViewById(id);
            if (infoTextTwo == null) {
                break missingId;
            }
            id = R.id.type;
            TextView typeText = rootView.findViewById(id);
            if (typeText == null) {
                break missingId;
            }
            id = R.id.wrong_question;
            TextView wrongQuestionText = rootView.findViewById(id);
            if (wrongQuestionText == null) {
                break missingId;
            }

            // Only reached when all ten lookups succeeded; a root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new TrafficFragmentDriverClassExercisePageSecondBinding((ConstraintLayout) rootView,
                    backButton, contentLayout, correctQuestion, exDetailLayout, optionList,
                    questionText, infoTextOne, infoTextTwo, typeText, wrongQuestionText);
        }
        // getResourceName converts the failed numeric id into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is StringCipher.encrypt's result followed by the resource name.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
