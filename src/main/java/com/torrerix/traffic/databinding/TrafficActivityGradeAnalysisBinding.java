/*
 * Binds the traffic_activity_grade_analysis layout, exposing eleven TextViews, one ImageView and
 * the score_layout QMUIConstraintLayout as final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the 13 child ids in alphabetical order of their fields
 * and calls the private constructor only when every one resolves. The first id that does not
 * resolve ends bind with a NullPointerException carrying that id's resource name, so callers never
 * receive a binding with a null view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringCipher;

public final class TrafficActivityGradeAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView analysisAnalysis;

    @NonNull
    public final TextView analysisAvg;

    @NonNull
    public final TextView analysisAvgTv;

    @NonNull
    public final ImageView analysisBack;

    @NonNull
    public final TextView analysisIsPass;

    @NonNull
    public final TextView analysisPass;

    @NonNull
    public final TextView analysisPassTv;

    @NonNull
    public final TextView analysisPredict;

    @NonNull
    public final TextView analysisScore;

    @NonNull
    public final TextView analysisScoreTv;

    @NonNull
    public final TextView analysisThree;

    @NonNull
    public final TextView analysisTitle;

    /**
     * A QMUIConstraintLayout from the QMUI library rather than a plain ConstraintLayout; the
     * lookup in bind throws ClassCastException if the layout declares another view type under
     * score_layout.
     */
    @NonNull
    public final QMUIConstraintLayout scoreLayout;

    /**
     * Parameters are positional and eleven of them are TextViews, so the compiler cannot catch two
     * of them being swapped. The argument order in bind must match this list exactly, or fields
     * would silently point at the wrong views.
     */
    private TrafficActivityGradeAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView analysisAnalysis, @NonNull TextView analysisAvg,
            @NonNull TextView analysisAvgTv, @NonNull ImageView analysisBack,
            @NonNull TextView analysisIsPass, @NonNull TextView analysisPass,
            @NonNull TextView analysisPassTv, @NonNull TextView analysisPredict,
            @NonNull TextView analysisScore, @NonNull TextView analysisScoreTv,
            @NonNull TextView analysisThree, @NonNull TextView analysisTitle,
            @NonNull QMUIConstraintLayout scoreLayout) {
        this.rootView = rootView;
        this.analysisAnalysis = analysisAnalysis;
        this.analysisAvg = analysisAvg;
        this.analysisAvgTv = analysisAvgTv;
        this.analysisBack = analysisBack;
        this.analysisIsPass = analysisIsPass;
        this.analysisPass = analysisPass;
        this.analysisPassTv = analysisPassTv;
        this.analysisPredict = analysisPredict;
        this.analysisScore = analysisScore;
        this.analysisScoreTv = analysisScoreTv;
        this.analysisThree = analysisThree;
        this.analysisTitle = analysisTitle;
        this.scoreLayout = scoreLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no parent-derived layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficActivityGradeAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, if any, only supplies layout params.
        // Attaching is done by addView below, and that call requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.traffic_activity_grade_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast when the binding is built. Lookups run
     * in the same order as the constructor parameters, from analysis_analysis to score_layout.
     */
    @NonNull
    public static TrafficActivityGradeAnalysisBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        // For example, if the first seven lookups succeed but analysis_predict is absent, the
        // break leaves id as R.id.analysis_predict, and analysis_score through score_layout are
        // never looked up.
        missingId: {
            id = R.id.analysis_analysis;
            // findViewById searches rootView and its descendants and returns null when the id is
            // absent; a view of the wrong type under the id fails the cast here instead.
            TextView analysisAnalysis = rootView.findViewById(id);
            if (analysisAnalysis == null) {
                break missingId;
            }

            id = R.id.analysis_avg;
            TextView analysisAvg = rootView.findViewById(id);
            if (analysisAvg == null) {
                break missingId;
            }

            id = R.id.analysis_avgTv;
            TextView analysisAvgTv = rootView.findViewById(id);
            if (analysisAvgTv == null) {
                break missingId;
            }

            id = R.id.analysis_back;
            ImageView analysisBack = rootView.findViewById(id);
            if (analysisBack == null) {
                break missingId;
            }

            id = R.id.analysis_isPass;
            TextView analysisIsPass = rootView.findViewById(id);
            if (analysisIsPass == null) {
                break missingId;
            }

            id = R.id.analysis_pass;
            TextView analysisPass = rootView.findViewById(id);
            if (analysisPass == null) {
                break missingId;
            }

            id = R.id.analysis_passTv;
            TextView analysisPassTv = rootView.findViewById(id);
            if (analysisPassTv == null) {
                break missingId;
            }

            id = R.id.analysis_predict;
            TextView analysisPredict = rootView.findViewById(id);
            if (analysisPredict == null) {
                break missingId;
            }

            id = R.id.analysis_score;
            TextView analysisScore = rootView.findViewById(id);
            if (analysisScore == null) {
                break missingId;
            }

            id = R.id.analysis_scoreTv;
            TextView analysisScoreTv = rootView.findViewById(id);
            if (analysisScoreTv == null) {
                break missingId;
            }

            id = R.id.analysis_three;
            TextView analysisThree = rootView.findViewById(id);
            if (analysisThree == null) {
                break missingId;
            }

            id = R.id.analysis_title;
            TextView analysisTitle = rootView.findViewById(id);
            if (analysisTitle == null) {
                break missingId;
            }

            id = R.id.score_layout;
            QMUIConstraintLayout scoreLayout = rootView.findViewById(id);
            if (scoreLayout == null) {
                break missingId;
            }

            // Reached only when all 13 lookups returned non-null, so each field of the binding
            // holds a real view.
            return new TrafficActivityGradeAnalysisBinding((ConstraintLayout) rootView,
                    analysisAnalysis, analysisAvg, analysisAvgTv, analysisBack, analysisIsPass,
                    analysisPass, analysisPassTv, analysisPredict, analysisScore, analysisScoreTv,
                    analysisThree, analysisTitle, scoreLayout);
        }
        // Only a break reaches this line. getResourceName maps the numeric id to its
        // package:type/entry name, which is appended after the prefix from StringCipher.encrypt,
        // so the crash message names the view that could not be found.
        String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
        // Throwing keeps the @NonNull contract of bind and both inflate overloads; no partially
        // filled binding ever escapes.
        throw new NullPointerException(missingId);
    }
}
