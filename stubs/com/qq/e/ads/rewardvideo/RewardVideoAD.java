// Stand-in for GDT's (Tencent ads) reward video (com.qq.e.ads.rewardvideo.RewardVideoAD, not served). loadAD: the
// ad is there (loaded, video cached). showAD: a placeholder over the top activity; shown, exposed, video complete,
// rewarded, closed. A second show, or a show before the load, reports an error.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adstandin.Placeholder;

import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD extends LiteAbstractAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    /**
     * The options are kept but never sent, unlike GDT, which passes them to the app's server with
     * the reward.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        if (!loaded || shown) {
            Placeholder.post(() -> listener.onError(new AdError(4014, "the ad is not loaded or was shown")));
            return;
        }
        shown = true;
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        View view = Placeholder.cover(activity, "Reward video (GDT placeholder)", PLACEHOLDER_COLOR);
        // All callbacks fire in one posted step with no video or user action, unlike GDT, where
        // they follow playback.
        Placeholder.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            Placeholder.remove(view);
            listener.onADClose();
        });
    }
}
