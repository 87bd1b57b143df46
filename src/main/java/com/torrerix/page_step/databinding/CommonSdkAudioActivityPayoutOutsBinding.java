/*
 * Maps the views of the layout resource common_sdk_audio_activity_payout_outs onto typed final
 * fields, so callers can reach them without repeated lookups. Both inflate overloads read the
 * layout and pass its root to bind. bind looks up each required id in a fixed order inside a
 * labelled block and, once all are found, calls the private constructor. The first absent id
 * breaks out of the block to an exception that names it. Three included sub-layouts are wrapped in
 * their own CommonSdkStepIncludeSelectMoenyBinding instead of being held as views, and the object
 * keeps no state beyond these references.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the same root when the binding was built.
 */
public final class CommonSdkAudioActivityPayoutOutsBinding implements ViewBinding {
    /**
     * Holds the layout root itself. It is private and reached only through getRoot, and bind casts
     * the inflated view to ConstraintLayout, so a root of any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RedPacketFlyView flyView;

    @NonNull
    public final ImageView guideIv;

    @NonNull
    public final RoundConstraintLayout layout;

    /**
     * This field and money360 and randomMoney each hold a nested binding for an included
     * sub-layout rather than a view, so views inside the include are reached through the nested
     * object.
     */
    @NonNull
    public final CommonSdkStepIncludeSelectMoenyBinding money150;

    @NonNull
    public final CommonSdkStepIncludeSelectMoenyBinding money360;

    @NonNull
    public final TextView otherReward;

    @NonNull
    public final RoundTextView payoutsButton;

    @NonNull
    public final RoundConstraintLayout payoutsLayout;

    @NonNull
    public final LinearLayout payoutsMoneyLayout;

    @NonNull
    public final TextView payoutsRuler;

    @NonNull
    public final TextView payoutsTitle;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final HorizontalProgressView progress;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final CommonSdkStepIncludeSelectMoenyBinding randomMoney;

    @NonNull
    public final TextView record;

    @NonNull
    public final ImageView redPackIv;

    @NonNull
    public final ImageView redPacket;

    @NonNull
    public final RoundConstraintLayout selectMoneyLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundTextView toFinish;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView unLock;

    @NonNull
    public final ImageView unLockBg;

    @NonNull
    public final ConstraintLayout videoLayout;

    @NonNull
    public final RoundConstraintLayout workLayout;

    /**
     * Private so that the only way in is bind, which has already checked every view argument for
     * null in the order the fields are declared.
     */
    private CommonSdkAudioActivityPayoutOutsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView back, @NonNull RedPacketFlyView flyView, @NonNull ImageView guideIv,
        @NonNull RoundConstraintLayout layout, @NonNull CommonSdkStepIncludeSelectMoenyBinding money150,
        @NonNull CommonSdkStepIncludeSelectMoenyBinding money360, @NonNull TextView otherReward,
        @NonNull RoundTextView payoutsButton, @NonNull RoundConstraintLayout payoutsLayout,
        @NonNull LinearLayout payoutsMoneyLayout, @NonNull TextView payoutsRuler,
        @NonNull TextView payoutsTitle, @NonNull ImageView playIv, @NonNull HorizontalProgressView progress,
        @NonNull TextView progressTv, @NonNull CommonSdkStepIncludeSelectMoenyBinding randomMoney,
        @NonNull TextView record, @NonNull ImageView redPackIv, @NonNull ImageView redPacket,
        @NonNull RoundConstraintLayout selectMoneyLayout, @NonNull TextView title,
        @NonNull RoundTextView toFinish, @NonNull TextView topTitle, @NonNull TextView totalMoney,
        @NonNull TextView unLock, @NonNull ImageView unLockBg, @NonNull ConstraintLayout videoLayout,
        @NonNull RoundConstraintLayout workLayout) {
        this.rootView = rootView;
        this.back = back;
        this.flyView = flyView;
        this.guideIv = guideIv;
        this.layout = layout;
        this.money150 = money150;
        this.money360 = money360;
        this.otherReward = otherReward;
        this.payoutsButton = payoutsButton;
        this.payoutsLayout = payoutsLayout;
        this.payoutsMoneyLayout = payoutsMoneyLayout;
        this.payoutsRuler = payoutsRuler;
        this.payoutsTitle = payoutsTitle;
        this.playIv = playIv;
        this.progress = progress;
        this.progressTv = progressTv;
        this.randomMoney = randomMoney;
        this.record = record;
        this.redPackIv = redPackIv;
        this.redPacket = redPacket;
        this.selectMoneyLayout = selectMoneyLayout;
        this.title = title;
        this.toFinish = toFinish;
        this.topTitle = topTitle;
        this.totalMoney = totalMoney;
        this.unLock = unLock;
        this.unLockBg = unLockBg;
        this.videoLayout = videoLayout;
        this.workLayout = workLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioActivityPayoutOutsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so LayoutInflater returns the layout root itself,
        // using parent only to build layout parameters. Attachment is then done by hand below,
        // which keeps root as the value handed to bind.
        View root = inflater.inflate(R.layout.common_sdk_audio_activity_payout_outs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw if the inflated layout lacks any required id, in which case nothing is
        // added beyond the addView above.
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioActivityPayoutOutsBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id that
        // was being looked up and can name it in the exception.
        int id;
        missingId: {
            // The lookups run in a fixed order and stop at the first miss. For example, if back
            // through money360 are present but other_reward is absent, id equals R.id.other_reward
            // when the break fires, and only that name is reported.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.flyView;
            RedPacketFlyView flyView = rootView.findViewById(id);
            if (flyView == null) {
                break missingId;
            }

            id = R.id.guide_iv;
            ImageView guideIv = rootView.findViewById(id);
            if (guideIv == null) {
                break missingId;
            }

            id = R.id.layout;
            RoundConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.money150;
            // An included layout is found as a plain View by the include id, then handed to the
            // nested binding's bind to resolve its own children.
            View money150 = rootView.findViewById(id);
            if (money150 == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, and any exception it throws for its
            // own missing ids propagates straight out of this method.
            CommonSdkStepIncludeSelectMoenyBinding binding_money150 = CommonSdkStepIncludeSelectMoenyBinding.bind(money150);

            id = R.id.money360;
            View money360 = rootView.findViewById(id);
            if (money360 == null) {
                break missingId;
            }
            CommonSdkStepIncludeSelectMoenyBinding binding_money360 = CommonSdkStepIncludeSelectMoenyBinding.bind(money360);

            id = R.id.other_reward;
            TextView otherReward = rootView.findViewById(id);
            if (otherReward == null) {
                break missingId;
            }

            id = R.id.payouts_button;
            RoundTextView payoutsButton = rootView.findViewById(id);
            if (payoutsButton == null) {
                break missingId;
            }

            id = R.id.payouts_layout;
            RoundConstraintLayout payoutsLayout = rootView.findViewById(id);
            if (payoutsLayout == null) {
                break missingId;
            }

            id = R.id.payouts_money_layout;
            LinearLayout payoutsMoneyLayout = rootView.findViewById(id);
            if (payoutsMoneyLayout == null) {
                break missingId;
            }

            id = R.id.payouts_ruler;
            TextView payoutsRuler = rootView.findViewById(id);
            if (payoutsRuler == null) {
                break missingId;
            }

            id = R.id.payouts_title;
            TextView payoutsTitle = rootView.findViewById(id);
            if (payoutsTitle == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ImageView playIv = rootView.findViewById(id);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.progress;
            HorizontalProgressView progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = rootView.findViewById(id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.random_money;
            View randomMoney = rootView.findViewById(id);
            if (randomMoney == null) {
                break missingId;
            }
            // The same pattern as money150 and money360: all three includes share one binding
            // type, so they must contain the same child ids.
            CommonSdkStepIncludeSelectMoenyBinding binding_randomMoney = CommonSdkStepIncludeSelectMoenyBinding.bind(randomMoney);

            id = R.id.record;
            TextView record = rootView.findViewById(id);
            if (record == null) {
                break missingId;
            }

            id = R.id.red_pack_iv;
            ImageView redPackIv = rootView.findViewById(id);
            if (redPackIv == null) {
                break missingId;
            }

            id = R.id.red_packet;
            ImageView redPacket = rootView.findViewById(id);
            if (redPacket == null) {
                break missingId;
            }

            id = R.id.select_money_layout;
            RoundConstraintLayout selectMoneyLayout = rootView.findViewById(id);
            if (selectMoneyLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.to_finish;
            RoundTextView toFinish = rootView.findViewById(id);
            if (toFinish == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.total_money;
            TextView totalMoney = rootView.findViewById(id);
            if (totalMoney == null) {
                break missingId;
            }

            id = R.id.unLock;
            TextView unLock = rootView.findViewById(id);
            if (unLock == null) {
                break missingId;
            }

            id = R.id.unLock_bg;
            ImageView unLockBg = rootView.findViewById(id);
            if (unLockBg == null) {
                break missingId;
            }

            id = R.id.video_layout;
            ConstraintLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.work_layout;
            RoundConstraintLayout workLayout = rootView.findViewById(id);
            if (workLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast requires the root view to
            // be a ConstraintLayout.
            return new CommonSdkAudioActivityPayoutOutsBinding((ConstraintLayout) rootView, back,
                flyView, guideIv, layout, binding_money150, binding_money360, otherReward,
                payoutsButton, payoutsLayout, payoutsMoneyLayout, payoutsRuler, payoutsTitle,
                playIv, progress, progressTv, binding_randomMoney, record, redPackIv, redPacket,
                selectMoneyLayout, title, toFinish, topTitle, totalMoney, unLock, unLockBg,
                videoLayout, workLayout);
        }
        // Reached only through a break, so id is the first missing one. getResourceName turns the
        // integer into the package-qualified type/entry name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringCipher.encrypt result for a fixed argument followed by the
        // resource name, so the name of the missing view always ends the text.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));

    }
}
