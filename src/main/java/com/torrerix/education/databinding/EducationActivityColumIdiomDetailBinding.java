/*
 * Holds typed references to the views of the idiom detail layout, looked up once by id so callers
 * avoid repeated searches. inflate creates the layout and hands its root to bind. bind looks up
 * every required id in a fixed order and either returns a fully filled instance or throws, naming
 * the first id it could not find. The four idiom entries are included layouts, so each is wrapped
 * in its own ComponentIncludeIdiomBinding rather than held as a plain view.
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

import com.torrerix.component.databinding.ComponentIncludeIdiomBinding;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * Instances come only from bind or inflate because the constructor is private; every field is
 * final and set once.
 */
public final class EducationActivityColumIdiomDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given root to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for an included layout; reach that layout's own children through this object, not
     * through findViewById on the root.
     */
    @NonNull
    public final ComponentIncludeIdiomBinding idiom1;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom2;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom3;

    @NonNull
    public final ComponentIncludeIdiomBinding idiom4;

    @NonNull
    public final ConstraintLayout idiomLayout1;

    @NonNull
    public final ImageView ivBack;

    /**
     * One of four TextViews found under ids pinyin_1 to pinyin_4, numbered in step with idiom1 to
     * idiom4.
     */
    @NonNull
    public final TextView pinyin1;

    @NonNull
    public final TextView pinyin2;

    @NonNull
    public final TextView pinyin3;

    @NonNull
    public final TextView pinyin4;

    @NonNull
    public final TextView tvBack;

    /**
     * Each tv field here is paired with a matching Tip field; both are looked up separately, and a
     * missing one of either makes bind throw.
     */
    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvCorrectTip;

    @NonNull
    public final TextView tvDiscriminate;

    @NonNull
    public final TextView tvDiscriminateTip;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvExampleTip;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvExplainTip;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromTip;

    @NonNull
    public final TextView tvRiddle;

    @NonNull
    public final TextView tvRiddleTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final TextView tvUseTip;

    /**
     * Only stores its arguments and does no checks, because bind has already rejected any missing
     * view.
     */
    private EducationActivityColumIdiomDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentIncludeIdiomBinding idiom1, @NonNull ComponentIncludeIdiomBinding idiom2,
            @NonNull ComponentIncludeIdiomBinding idiom3, @NonNull ComponentIncludeIdiomBinding idiom4,
            @NonNull ConstraintLayout idiomLayout1, @NonNull ImageView ivBack, @NonNull TextView pinyin1,
            @NonNull TextView pinyin2, @NonNull TextView pinyin3, @NonNull TextView pinyin4,
            @NonNull TextView tvBack, @NonNull TextView tvCorrect, @NonNull TextView tvCorrectTip,
            @NonNull TextView tvDiscriminate, @NonNull TextView tvDiscriminateTip, @NonNull TextView tvExample,
            @NonNull TextView tvExampleTip, @NonNull TextView tvExplain, @NonNull TextView tvExplainTip,
            @NonNull TextView tvFrom, @NonNull TextView tvFromTip, @NonNull TextView tvRiddle,
            @NonNull TextView tvRiddleTip, @NonNull TextView tvTitle, @NonNull TextView tvUse,
            @NonNull TextView tvUseTip) {
        this.rootView = rootView;
        this.idiom1 = idiom1;
        this.idiom2 = idiom2;
        this.idiom3 = idiom3;
        this.idiom4 = idiom4;
        this.idiomLayout1 = idiomLayout1;
        this.ivBack = ivBack;
        this.pinyin1 = pinyin1;
        this.pinyin2 = pinyin2;
        this.pinyin3 = pinyin3;
        this.pinyin4 = pinyin4;
        this.tvBack = tvBack;
        this.tvCorrect = tvCorrect;
        this.tvCorrectTip = tvCorrectTip;
        this.tvDiscriminate = tvDiscriminate;
        this.tvDiscriminateTip = tvDiscriminateTip;
        this.tvExample = tvExample;
        this.tvExampleTip = tvExampleTip;
        this.tvExplain = tvExplain;
        this.tvExplainTip = tvExplainTip;
        this.tvFrom = tvFrom;
        this.tvFromTip = tvFromTip;
        this.tvRiddle = tvRiddle;
        this.tvRiddleTip = tvRiddleTip;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.tvUseTip = tvUseTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same ConstraintLayout for the lifetime of this binding.
        return rootView;
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when a parent is given it still supplies the
        // root's layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.education_activity_colum_idiom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated tree, so any required id absent from the layout makes
        // inflate throw here.
        return bind(root);
    }

    @NonNull
    public static EducationActivityColumIdiomDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; reaching the return
        // means every lookup succeeded. Example: if idiom_3 is absent, idiom_1 and idiom_2 are
        // found, then the break leaves id set to R.id.idiom_3, and the exception names that
        // resource.
        missingId: {
            id = R.id.idiom_1;
            View idiom1;
            idiom1 = rootView.findViewById(id);
            if (idiom1 == null) {
                break missingId;
            }
            // The included root is passed to ComponentIncludeIdiomBinding.bind, which finds the
            // included layout's own children.
            ComponentIncludeIdiomBinding idiom1Binding = ComponentIncludeIdiomBinding.bind((View) idiom1);

            id = R.id.idiom_2;
            View idiom2;
            idiom2 = rootView.findViewById(id);
            if (idiom2 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding idiom2Binding = ComponentIncludeIdiomBinding.bind((View) idiom2);

            id = R.id.idiom_3;
            View idiom3;
            idiom3 = rootView.findViewById(id);
            if (idiom3 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding idiom3Binding = ComponentIncludeIdiomBinding.bind((View) idiom3);

            id = R.id.idiom_4;
            View idiom4;
            idiom4 = rootView.findViewById(id);
            if (idiom4 == null) {
                break missingId;
            }
            ComponentIncludeIdiomBinding idiom4Binding = ComponentIncludeIdiomBinding.bind((View) idiom4);

            id = R.id.idiom_layout1;
            // The cast runs before the null check, so a view of another type under this id throws
            // ClassCastException rather than the NullPointerException below.
            ConstraintLayout idiomLayout1 = (ConstraintLayout) rootView.findViewById(id);
            if (idiomLayout1 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pinyin_1;
            TextView pinyin1 = (TextView) rootView.findViewById(id);
            if (pinyin1 == null) {
                break missingId;
            }

            id = R.id.pinyin_2;
            TextView pinyin2 = (TextView) rootView.findViewById(id);
            if (pinyin2 == null) {
                break missingId;
            }

            id = R.id.pinyin_3;
            TextView pinyin3 = (TextView) rootView.findViewById(id);
            if (pinyin3 == null) {
                break missingId;
            }

            id = R.id.pinyin_4;
            TextView pinyin4 = (TextView) rootView.findViewById(id);
            if (pinyin4 == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = (TextView) rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvCorrect;
            TextView tvCorrect = (TextView) rootView.findViewById(id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.tvCorrectTip;
            TextView tvCorrectTip = (TextView) rootView.findViewById(id);
            if (tvCorrectTip == null) {
                break missingId;
            }

            id = R.id.tvDiscriminate;
            TextView tvDiscriminate = (TextView) rootView.findViewById(id);
            if (tvDiscriminate == null) {
                break missingId;
            }

            id = R.id.tvDiscriminateTip;
            TextView tvDiscriminateTip = (TextView) rootView.findViewById(id);
            if (tvDiscriminateTip == null) {
                break missingId;
            }

            id = R.id.tvExample;
            TextView tvExample = (TextView) rootView.findViewById(id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tvExampleTip;
            TextView tvExampleTip = (TextView) rootView.findViewById(id);
            if (tvExampleTip == null) {
                break missingId;
            }

            id = R.id.tvExplain;
            TextView tvExplain = (TextView) rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tvExplainTip;
            TextView tvExplainTip = (TextView) rootView.findViewById(id);
            if (tvExplainTip == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = (TextView) rootView.findViewById(id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvFromTip;
            TextView tvFromTip = (TextView) rootView.findViewById(id);
            if (tvFromTip == null) {
                break missingId;
            }

            id = R.id.tvRiddle;
            TextView tvRiddle = (TextView) rootView.findViewById(id);
            if (tvRiddle == null) {
                break missingId;
            }

            id = R.id.tvRiddleTip;
            TextView tvRiddleTip = (TextView) rootView.findViewById(id);
            if (tvRiddleTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = (TextView) rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.tvUseTip;
            TextView tvUseTip = (TextView) rootView.findViewById(id);
            if (tvUseTip == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share the type
            // TextView, so swapping two would still compile but attach views to the wrong fields.
            return new EducationActivityColumIdiomDetailBinding((ConstraintLayout) rootView, idiom1Binding,
                    idiom2Binding, idiom3Binding, idiom4Binding, idiomLayout1, ivBack, pinyin1, pinyin2, pinyin3,
                    pinyin4, tvBack, tvCorrect, tvCorrectTip, tvDiscriminate, tvDiscriminateTip, tvExample,
                    tvExampleTip, tvExplain, tvExplainTip, tvFrom, tvFromTip, tvRiddle, tvRiddleTip, tvTitle, tvUse,
                    tvUseTip);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message ends with that name, so the failure shows which required view was
        // missing.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
