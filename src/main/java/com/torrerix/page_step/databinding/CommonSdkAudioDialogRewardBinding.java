/*
 * Binds the six views of the layout resource common_sdk_audio_dialog_reward to typed fields. Both
 * inflate overloads reduce to a single inflation followed by bind. bind checks each id in
 * declaration order and builds the instance only when all are present, throwing with the name of
 * the first missing id otherwise.
 */
package com.torrerix.page_step.databinding;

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
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkAudioDialogRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Along with continues, this is a RoundTextView, so the layout must declare these ids with
     * that view class, or the assignment from findViewById fails with a ClassCastException.
     */
    @NonNull
    public final RoundTextView breaks;

    @NonNull
    public final RoundTextView continues;

    @NonNull
    public final ImageView finishIv;

    @NonNull
    public final ImageView lightBg;

    @NonNull
    public final TextView rewardTv;

    @NonNull
    public final ImageView tvLightBg;

    private CommonSdkAudioDialogRewardBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundTextView breaks, @NonNull RoundTextView continues,
        @NonNull ImageView finishIv, @NonNull ImageView lightBg, @NonNull TextView rewardTv,
        @NonNull ImageView tvLightBg) {
        this.rootView = rootView;
        this.breaks = breaks;
        this.continues = continues;
        this.finishIv = finishIv;
        this.lightBg = lightBg;
        this.rewardTv = rewardTv;
        this.tvLightBg = tvLightBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given, so the parent contributes only layout
        // parameters. The manual addView then attaches the root, and a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.common_sdk_audio_dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioDialogRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that the throw after the block always reports
            // the id that was being checked when the break happened.
            id = R.id.breaks;
            RoundTextView breaks = rootView.findViewById(id);
            if (breaks == null) {
                break missingId;
            }

            id = R.id.continues;
            RoundTextView continues = rootView.findViewById(id);
            if (continues == null) {
                break missingId;
            }

            id = R.id.finish_iv;
            ImageView finishIv = rootView.findViewById(id);
            if (finishIv == null) {
                break missingId;
            }

            id = R.id.light_bg;
            ImageView lightBg = rootView.findViewById(id);
            if (lightBg == null) {
                break missingId;
            }

            id = R.id.reward_tv;
            TextView rewardTv = rootView.findViewById(id);
            if (rewardTv == null) {
                break missingId;
            }

            id = R.id.tv_light_bg;
            ImageView tvLightBg = rootView.findViewById(id);
            if (tvLightBg == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views, and it requires the root
            // view to be a ConstraintLayout for the cast.
            return new CommonSdkAudioDialogRewardBinding((ConstraintLayout) rootView, breaks,
                continues, finishIv, lightBg, rewardTv, tvLightBg);
        }
        // Runs only after a break and reports the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
