/*
 * Adapts the SDK's RewardVideoAd to the AbstractBiddingLoader contract. loadAd builds the ad with
 * a callback listener, applies app, user and request settings, and starts loading, and show then
 * displays it. Most callbacks log under logTag and forward to adListener only when it is non-null,
 * while load and download failures record a message and then call onLoadFailed. The static
 * accessors at the end read logTag or adListener, or call recordLoadError or onLoadFailed, so that
 * the anonymous listener can reach the adapter's state. loadAd must run before show or
 * getSourceAd, since both use rewardVideoAd, which is null until then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdAdapter extends AbstractBiddingLoader {

    /**
     * Null until loadAd runs; each loadAd call replaces it, so show and getSourceAd act on the
     * most recent request.
     */
    private RewardVideoAd rewardVideoAd;


    public RewardVideoAdAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdContainer adContainer, String requestId) {
        super(context, loader, configItem, listener, adContainer, requestId);
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        // The anonymous listener reaches this adapter only through the static accessors below,
        // each passed RewardVideoAdAdapter.this.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                AppLogger.info(getShowTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                // The null check and the call read the same adListener field through two
                // accessors, so they test and use one listener.
                if (getShowListener(RewardVideoAdAdapter.this) != null) {
                    getShowCallback(RewardVideoAdAdapter.this).onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                AppLogger.info(getClickTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                if (getAdClickListener(RewardVideoAdAdapter.this) != null) {
                    getClickListener(RewardVideoAdAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdLoaded() {
                AppLogger.info(getLoadTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                // The ecpm values are read from the stored ad and passed to updatePrice before
                // onAdLoaded fires, so listeners are told of the load only after the price is set.
                updatePrice(getRewardVideoAd(RewardVideoAdAdapter.this).getPECPM(), getRewardVideoAd(RewardVideoAdAdapter.this).getECPMLevel());
                if (getLoadListener(RewardVideoAdAdapter.this) != null) {
                    getLoadedListener(RewardVideoAdAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                AppLogger.info(getPlayCompleteTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                if (getPlayCompleteListener(RewardVideoAdAdapter.this) != null) {
                    getCompleteListener(RewardVideoAdAdapter.this).onAdPlayEnd();
                }
            }

            @Override
            public void onAdClose(float v) {
                AppLogger.info(getLogTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                // When a listener is present, beforeAdClosed always comes before onAdClosed on
                // that same listener; the float argument is not used.
                if (getCloseListener(RewardVideoAdAdapter.this) != null) {
                    getCloseCallback(RewardVideoAdAdapter.this).beforeAdClosed();
                    getClosedListener(RewardVideoAdAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String message) {
                // Unlike the other callbacks there is no adListener check here: the message is
                // stored through recordLoadError first, and then onLoadFailed runs.
                AppLogger.error(getFailTag(RewardVideoAdAdapter.this), StringCipher.encrypt("") + message);
                setFailMessage(RewardVideoAdAdapter.this, message);
                finishAd(RewardVideoAdAdapter.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                // A finished video download is only logged; success of the load itself is
                // signalled by onAdLoaded.
                AppLogger.info(getVideoDownloadTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is handled like a load failure: an error message is
                // recorded and onLoadFailed runs, in the same order as onAdFailed.
                AppLogger.error(getDownloadFailTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                setDownloadFailMessage(RewardVideoAdAdapter.this, StringCipher.encrypt(""));
                closeAd(RewardVideoAdAdapter.this);
            }

            @Override
            public void onRewardVerify(boolean b) {
                // b is the SDK's verification result: true calls onAdRewarded, and false
                // dispatches an AdError3 with code -500.
                AppLogger.info(getRewardVerifyTag(RewardVideoAdAdapter.this), StringCipher.encrypt("") + b);
                if (getRewardCallback(RewardVideoAdAdapter.this) != null) {
                    if (b) {
                        AppLogger.info(getRewardTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                        getRewardListener(RewardVideoAdAdapter.this).onAdRewarded();
                    } else {
                        ((AdListener) getErrorListener(RewardVideoAdAdapter.this)).dispatchEvent(new AdError3(-500, StringCipher.encrypt("")));
                    }
                }
            }

            @Override
            public void onAdSkip(float v) {
                // The float argument is ignored; only the skip event is forwarded.
                AppLogger.info(getAdLogTag(RewardVideoAdAdapter.this), StringCipher.encrypt(""));
                if (getSkipCheck(RewardVideoAdAdapter.this) != null) {
                    getSkipListener(RewardVideoAdAdapter.this).onSkippedVideo();
                }
            }
        }, false);
        // These settings are applied before load so that the request carries them; the app sid
        // comes from the global AppSdkManager config.
        rewardVideoAd.setAppSid(AppSdkManager.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Load results come back later through the listener callbacks above, not as a return
        // value.
        rewardVideoAd.load();
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is unused; calling this before loadAd throws NullPointerException,
        // because rewardVideoAd is still null.
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    // Reaches the SDK's inner ad object through two reflected fields.
    @Override
    public Object getSourceAd() throws Throwable {
        // The first field is read from the SDK ad, and the second from that value; if either field
        // is absent the reflection call throws, and getSourceAd passes the error on.
        Object innerAd = ReflectUtils.reflect(rewardVideoAd).field(StringCipher.encrypt("")).get();
        return ReflectUtils.reflect(innerAd).field(StringCipher.encrypt("")).get();
    }

    @Override
    public boolean isAvailable() {
        // Always returns true, without checking whether an ad has loaded.
        return true;
    }

    // Static accessors used by the SDK listener callbacks.
    public static RewardVideoAd getRewardVideoAd(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.rewardVideoAd;
    }

    /**
     * Every tag accessor returns the same logTag, so all callbacks log under one tag.
     */
    public static String getLoadTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static String getRewardTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static AdListener2 getRewardListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // All listener accessors return the same adListener field; their different names do not
        // select different listeners.
        return rewardVideoAdAdapter.adListener;
    }

    public static void closeAd(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // closeAd and finishAd both only call onLoadFailed; closeAd is used by the
        // download-failure path.
        rewardVideoAdAdapter.onLoadFailed();
    }

    public static String getVideoDownloadTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static String getClickTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static String getFailTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static String getDownloadFailTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static String getLogTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static AdListener2 getSkipListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getClickListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static void setDownloadFailMessage(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter, String message) {
        // setDownloadFailMessage and setFailMessage both forward the message unchanged to
        // recordLoadError.
        rewardVideoAdAdapter.recordLoadError(message);
    }

    public static String getShowTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static AdListener2 getClosedListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getLoadListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getShowListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getLoadedListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static String getPlayCompleteTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static void setFailMessage(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter, String message) {
        rewardVideoAdAdapter.recordLoadError(message);
    }

    public static AdListener2 getErrorListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // Used by onRewardVerify, which casts the result to AdListener before dispatching the
        // error.
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getSkipCheck(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static String getAdLogTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static AdListener2 getPlayCompleteListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getCompleteListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static void finishAd(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // Called from onAdFailed right after setFailMessage, so the error is stored before
        // onLoadFailed runs.
        rewardVideoAdAdapter.onLoadFailed();
    }

    public static AdListener2 getRewardCallback(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // Acts as the null check in onRewardVerify; when it is null, neither the reward nor the
        // error is sent.
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getAdClickListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static String getRewardVerifyTag(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.logTag;
    }

    public static AdListener2 getShowCallback(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getCloseCallback(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        return rewardVideoAdAdapter.adListener;
    }

    public static AdListener2 getCloseListener(unnamed.RewardVideoAdAdapter rewardVideoAdAdapter) {
        // Used as the null check in onAdClose, before getCloseCallback and getClosedListener fire
        // the two close events.
        return rewardVideoAdAdapter.adListener;
    }
}
