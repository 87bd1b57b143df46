/*
 * Binds the traffic_lucky_remove_view layout, rooted at a ConstraintLayout, to twenty child views.
 * These are four season icons and a QMUIConstraintLayout seasonContainer, thirteen TextViews for
 * dates, season names and the suit and avoid texts, and two plain views, viewLeft and viewRight.
 * Instances come from inflate, which creates the root and may add it to a parent before calling
 * bind, or from bind directly on an existing root. bind checks each of the twenty ids in a fixed
 * order and builds the binding only when all of them resolve. Otherwise it throws, naming the
 * first id it could not find.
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

/**
 * Instances are created only in bind through the private constructor, so every field refers to a
 * view that was found. All fields are final and set once.
 */
public final class TrafficLuckyRemoveViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id ivAutumn. springIcon, summerIcon and winterIcon likewise come from
     * ivSpring, ivSummer and ivWinter.
     */
    @NonNull
    public final ImageView autumnIcon;

    @NonNull
    public final ImageView springIcon;

    @NonNull
    public final ImageView summerIcon;

    @NonNull
    public final ImageView winterIcon;

    /**
     * Unlike the other children, this field keeps its layout id name, seasonContainer, and is
     * typed as QMUIConstraintLayout.
     */
    @NonNull
    public final QMUIConstraintLayout seasonContainer;

    /**
     * Holds the view with id tvAutumn. Each following TextView field maps to the tv id of the same
     * stem: avoidText to tvAvoid, avoidContentText to tvAvoidContent, dateText to tvDate, dayText
     * to tvDay, seasonText to tvSeason, springText to tvSpring, suitText to tvSuit,
     * suitContentText to tvSuitContent, summerText to tvSummer and winterText to tvWinter.
     */
    @NonNull
    public final TextView autumnText;

    @NonNull
    public final TextView avoidText;

    @NonNull
    public final TextView avoidContentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView dayText;

    /**
     * Holds the view with id tvGzDate. oldDateText below comes from tvOldDate.
     */
    @NonNull
    public final TextView gzDateText;

    @NonNull
    public final TextView oldDateText;

    @NonNull
    public final TextView seasonText;

    @NonNull
    public final TextView springText;

    @NonNull
    public final TextView suitText;

    @NonNull
    public final TextView suitContentText;

    @NonNull
    public final TextView summerText;

    @NonNull
    public final TextView winterText;

    /**
     * leftView and rightView come from viewLeft and viewRight. They are typed only as View, so
     * callers get View methods without a cast, and bind accepts any view class under those ids.
     */
    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    /**
     * The twenty parameters follow the field declaration order, and bind passes them in exactly
     * that sequence. Thirteen of them are TextView, so a swapped pair would compile but wire the
     * wrong texts, for example suitText showing what belongs in avoidText.
     */
    private TrafficLuckyRemoveViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivAutumn, @NonNull final ImageView ivSpring,
            @NonNull final ImageView ivSummer, @NonNull final ImageView ivWinter,
            @NonNull final QMUIConstraintLayout seasonContainer, @NonNull final TextView tvAutumn,
            @NonNull final TextView tvAvoid, @NonNull final TextView tvAvoidContent,
            @NonNull final TextView tvDate, @NonNull final TextView tvDay,
            @NonNull final TextView tvGzDate, @NonNull final TextView tvOldDate,
            @NonNull final TextView tvSeason, @NonNull final TextView tvSpring,
            @NonNull final TextView tvSuit, @NonNull final TextView tvSuitContent,
            @NonNull final TextView tvSummer, @NonNull final TextView tvWinter,
            @NonNull final View viewLeft, @NonNull final View viewRight) {
        this.rootView = rootView;
        this.autumnIcon = ivAutumn;
        this.springIcon = ivSpring;
        this.summerIcon = ivSummer;
        this.winterIcon = ivWinter;
        this.seasonContainer = seasonContainer;
        this.autumnText = tvAutumn;
        this.avoidText = tvAvoid;
        this.avoidContentText = tvAvoidContent;
        this.dateText = tvDate;
        this.dayText = tvDay;
        this.gzDateText = tvGzDate;
        this.oldDateText = tvOldDate;
        this.seasonText = tvSeason;
        this.springText = tvSpring;
        this.suitText = tvSuit;
        this.suitContentText = tvSuitContent;
        this.summerText = tvSummer;
        this.winterText = tvWinter;
        this.leftView = viewLeft;
        this.rightView = viewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrafficLuckyRemoveViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficLuckyRemoveViewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout root instead of the
        // parent, so bind can cast it to ConstraintLayout. The addView below attaches the root
        // only when asked, and a parent is needed then.
        final View root = inflater.inflate(R.layout.traffic_lucky_remove_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficLuckyRemoveViewBinding bind(@NonNull final View rootView) {
        int id;
        // The lookups run icons first, then seasonContainer, the thirteen texts and the two plain
        // views, breaking at the first null. For example, if tvDay is absent the method stops
        // there with id at tvDay, and that name appears in the error even if viewLeft or viewRight
        // is also missing.
        missingId: {
            id = R.id.ivAutumn;
            final ImageView ivAutumn = (ImageView) rootView.findViewById(id);
            if (ivAutumn == null) {
                break missingId;
            }

            id = R.id.ivSpring;
            final ImageView ivSpring = (ImageView) rootView.findViewById(id);
            if (ivSpring == null) {
                break missingId;
            }

            id = R.id.ivSummer;
            final ImageView ivSummer = (ImageView) rootView.findViewById(id);
            if (ivSummer == null) {
                break missingId;
            }

            id = R.id.ivWinter;
            final ImageView ivWinter = (ImageView) rootView.findViewById(id);
            if (ivWinter == null) {
                break missingId;
            }

            id = R.id.seasonContainer;
            // A view under this id that is not a QMUIConstraintLayout throws ClassCastException
            // here rather than the missing-id error.
            final QMUIConstraintLayout seasonContainer = (QMUIConstraintLayout) rootView.findViewById(id);
            if (seasonContainer == null) {
                break missingId;
            }

            id = R.id.tvAutumn;
            final TextView tvAutumn = (TextView) rootView.findViewById(id);
            if (tvAutumn == null) {
                break missingId;
            }

            id = R.id.tvAvoid;
            final TextView tvAvoid = (TextView) rootView.findViewById(id);
            if (tvAvoid == null) {
                break missingId;
            }

            id = R.id.tvAvoidContent;
            final TextView tvAvoidContent = (TextView) rootView.findViewById(id);
            if (tvAvoidContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            final TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            final TextView tvDay = (TextView) rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvGzDate;
            final TextView tvGzDate = (TextView) rootView.findViewById(id);
            if (tvGzDate == null) {
                break missingId;
            }

            id = R.id.tvOldDate;
            final TextView tvOldDate = (TextView) rootView.findViewById(id);
            if (tvOldDate == null) {
                break missingId;
            }

            id = R.id.tvSeason;
            final TextView tvSeason = (TextView) rootView.findViewById(id);
            if (tvSeason == null) {
                break missingId;
            }

            id = R.id.tvSpring;
            final TextView tvSpring = (TextView) rootView.findViewById(id);
            if (tvSpring == null) {
                break missingId;
            }

            id = R.id.tvSuit;
            final TextView tvSuit = (TextView) rootView.findViewById(id);
            if (tvSuit == null) {
                break missingId;
            }

            id = R.id.tvSuitContent;
            final TextView tvSuitContent = (TextView) rootView.findViewById(id);
            if (tvSuitContent == null) {
                break missingId;
            }

            id = R.id.tvSummer;
            final TextView tvSummer = (TextView) rootView.findViewById(id);
            if (tvSummer == null) {
                break missingId;
            }

            id = R.id.tvWinter;
            final TextView tvWinter = (TextView) rootView.findViewById(id);
            if (tvWinter == null) {
                break missingId;
            }

            id = R.id.viewLeft;
            // No cast is applied here, so only a missing id can stop this lookup, not the class of
            // the view found.
            final View viewLeft = rootView.findViewById(id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.viewRight;
            final View viewRight = rootView.findViewById(id);
            if (viewRight == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TrafficLuckyRemoveViewBinding((ConstraintLayout) rootView, ivAutumn, ivSpring, ivSummer,
                    ivWinter, seasonContainer, tvAutumn, tvAvoid, tvAvoidContent, tvDate, tvDay, tvGzDate, tvOldDate,
                    tvSeason, tvSpring, tvSuit, tvSuitContent, tvSummer, tvWinter, viewLeft, viewRight);
        }
        // getResourceName converts the last id tried into its package:id/name form, which is
        // appended to a StringCipher prefix to form the NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
