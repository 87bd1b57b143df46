/*
 * Binds the views of the layout resource common_sdk_audio_dialog_ad to typed fields. inflate reads
 * the layout and passes its root to bind, which looks up five required ids in a fixed order. If
 * all are found, bind builds the instance; otherwise it throws, naming the first id not found.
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

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkAudioDialogAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout adLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final RoundTextView reward;

    @NonNull
    public final TextView tips;

    /**
     * Only bind calls this, after confirming that all five views exist under rootView.
     */
    private CommonSdkAudioDialogAdBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundConstraintLayout adLayout, @NonNull TextView cancel,
        @NonNull ImageView playIv, @NonNull RoundTextView reward, @NonNull TextView tips) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cancel = cancel;
        this.playIv = playIv;
        this.reward = reward;
        this.tips = tips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonSdkAudioDialogAdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the layout root comes back and any attachment
        // happens explicitly below. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.common_sdk_audio_dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonSdkAudioDialogAdBinding bind(@NonNull View rootView) {
        int id;
        // A break in this block skips the return and lands on the throw. id then holds the lookup
        // that failed, for example R.id.play_iv when the ad_layout and cancel lookups succeeded
        // and play_iv did not.
        missingId: {
            id = R.id.ad_layout;
            RoundConstraintLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ImageView playIv = rootView.findViewById(id);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.reward;
            RoundTextView reward = rootView.findViewById(id);
            if (reward == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown even though all ids were found.
            return new CommonSdkAudioDialogAdBinding((ConstraintLayout) rootView, adLayout, cancel,
                playIv, reward, tips);
        }
        // Turns the failed id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
