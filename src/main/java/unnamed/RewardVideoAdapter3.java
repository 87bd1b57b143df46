/*
 * Adapts the SDK's RewardVideoAd to the bidding loader: loadAd creates the ad with an anonymous
 * callback listener, sets its app sid, user id, extra info and request parameters, and calls load.
 * The callbacks log under adSid and forward show, close, click, skip and play-end events to the
 * inherited listener when it is non-null. Success is reported only from onVideoDownloadSuccess,
 * after the ad's price goes to updatePrice; onAdFailed and onVideoDownloadFailed store a message
 * and call notifyLoadFailed. The callbacks reach adSid, listener and rewardVideoAd through the
 * static accessors, and showAd, getAdObject and getSourceAd rely on loadAd having run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdapter3 extends AbstractBiddingLoader {
    /**
     * Set by loadAd and null until then, so showAd throws NullPointerException and getAdObject
     * returns null if they are called before loadAd.
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * Passes every argument to the superclass unchanged; context, posId, adSid and listener, which
     * are used below, are inherited fields.
     */
    public RewardVideoAdapter3(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String adSid) {
        super(context, loader, positionConfigItem, adListener, adContainer, adSid);
    }

    @Override
    public Object getAdObject() {
        long atmillis = System.currentTimeMillis();
        RewardVideoAd ad = this.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    @Override
    public void loadAd() {
        long atmillis = System.currentTimeMillis();
        // Each call builds a new SDK ad and listener and replaces any earlier ad in the field; the
        // callbacks reach this adapter through RewardVideoAdapter3.this.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long atmillis = System.currentTimeMillis();
                // Logs with adSid as the tag, then calls onAdShowed only when the listener field
                // is non-null; the check and the call read that field through two separate
                // accessors.
                AppLogger.info(RewardVideoAdapter3.getShowTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                if (RewardVideoAdapter3.getShowListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getShowListener(RewardVideoAdapter3.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose(float playScale) {
                long atmillis = System.currentTimeMillis();
                // playScale is not used; the close is logged and onAdClosed is forwarded only when
                // a listener is set.
                AppLogger.info(RewardVideoAdapter3.getCloseTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                if (RewardVideoAdapter3.getCloseListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getCloseListener(RewardVideoAdapter3.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long atmillis = System.currentTimeMillis();
                // The SDK reason is appended to the logged text and stored as the failure message
                // before notifyLoadFailed runs, so the message is already set when the failure is
                // reported.
                AppLogger.error(RewardVideoAdapter3.getFailTag(RewardVideoAdapter3.this), StringCipher.encrypt("") + reason);
                RewardVideoAdapter3.setFailureReason(RewardVideoAdapter3.this, reason);
                RewardVideoAdapter3.releaseAdOnFail(RewardVideoAdapter3.this);
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long atmillis = System.currentTimeMillis();
                // Only logs; the listener's onAdLoaded waits for onVideoDownloadSuccess, so the
                // listener hears of a load only after the video has downloaded.
                AppLogger.info(RewardVideoAdapter3.getLoadTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long atmillis = System.currentTimeMillis();
                AppLogger.info(RewardVideoAdapter3.getDownloadTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                // getPECPM and getECPMLevel are read from the SDK ad and passed to updatePrice
                // before onAdLoaded is forwarded, so a listener reacting to the load already sees
                // the updated price.
                RewardVideoAdapter3.this.updatePrice(RewardVideoAdapter3.getAdInstance(RewardVideoAdapter3.this).getPECPM(), RewardVideoAdapter3.getAdInstance(RewardVideoAdapter3.this).getECPMLevel());
                if (RewardVideoAdapter3.getLoadedListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getLoadedListener(RewardVideoAdapter3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long atmillis = System.currentTimeMillis();
                AppLogger.error(RewardVideoAdapter3.getDownloadFailTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                // Stores a fixed message rather than a reason from the SDK, then reports the
                // failure through notifyLoadFailed, as onAdFailed does.
                RewardVideoAdapter3.recordFailure(RewardVideoAdapter3.this, StringCipher.encrypt(""));
                RewardVideoAdapter3.releaseAdOnDownloadFail(RewardVideoAdapter3.this);
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void playCompletion() {
                long atmillis = System.currentTimeMillis();
                // getTag returns adSid, like every other tag accessor, so all of this adapter's
                // log lines share one tag.
                AppLogger.info(RewardVideoAdapter3.getTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                if (RewardVideoAdapter3.getCompleteListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getCompleteListener(RewardVideoAdapter3.this).onAdPlayEnd();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                long atmillis = System.currentTimeMillis();
                // playScale is not used; onSkippedVideo is forwarded only when a listener is set.
                AppLogger.info(RewardVideoAdapter3.getSkipTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                if (RewardVideoAdapter3.getSkipListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getSkipListener(RewardVideoAdapter3.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long atmillis = System.currentTimeMillis();
                // onAdClicked is forwarded only when a listener is set.
                AppLogger.info(RewardVideoAdapter3.getClickTag(RewardVideoAdapter3.this), StringCipher.encrypt(""));
                if (RewardVideoAdapter3.getClickListenerCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getClickListener(RewardVideoAdapter3.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // Nothing from this callback reaches the listener, whatever the value of
                // rewardVerify.
                long atmillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - atmillis;
                if (elapsed > 1755145091565L) {
                    System.out.println(elapsed + "");
                }
            }
        }, false);
        // All of these settings are applied after construction and before load(), so they are on
        // the ad before the request starts.
        this.rewardVideoAd.setAppSid(AppSdkManager.getConfig().getBaiduAppSid());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(getExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(this.buildRequestParameters().build());
        // Success and failure are not reported here; they reach the listener later, through the
        // callbacks above.
        this.rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long atmillis = System.currentTimeMillis();
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long atmillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long atmillis = System.currentTimeMillis();
        // Reads the SDK's internal ad object through two nested fields
        Object sourceAd = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringCipher.encrypt("")).get()).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return sourceAd;
    }

    @Override
    public void showAd(Activity activity) {
        long atmillis = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the inherited listener for the close callback, which invokes onAdClosed on it.
     */
    public static AdListener2 getCloseListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the inherited listener, which onAdShow tests for null before calling onAdShowed.
     */
    public static AdListener2 getShowListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid, which playCompletion uses as its log tag.
     */
    public static String getTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the SDK ad held by the adapter, which onVideoDownloadSuccess reads price data from;
     * null before loadAd.
     */
    public static RewardVideoAd getAdInstance(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        RewardVideoAd value = adapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for skip events.
     */
    public static String getSkipTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for a successful video download.
     */
    public static String getDownloadTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the inherited listener, which onAdSkip tests for null before forwarding the skip.
     */
    public static AdListener2 getSkipListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for onAdLoaded.
     */
    public static String getLoadTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Reports a load failure through notifyLoadFailed; onAdFailed calls it after storing the
     * reason with setFailureReason.
     */
    public static void releaseAdOnFail(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adSid as the log tag for clicks.
     */
    public static String getClickTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the inherited listener, which onVideoDownloadSuccess tests for null before
     * signalling the load.
     */
    public static AdListener2 getLoadedListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the same listener field as the check above; it is read a second time to call
     * onAdLoaded.
     */
    public static AdListener2 getLoadedListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for a failed video download.
     */
    public static String getDownloadFailTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for show events.
     */
    public static String getShowTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the listener that playCompletion calls onAdPlayEnd on after its null check.
     */
    public static AdListener2 getCompleteListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Stores the SDK's failure reason through setLoadFailMessage; it must run before
     * releaseAdOnFail so the message is set when the failure is reported.
     */
    public static void setFailureReason(RewardVideoAdapter3 adapter, String message) {
        long atmillis = System.currentTimeMillis();
        adapter.setLoadFailMessage(message);
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the listener that onAdClick calls onAdClicked on.
     */
    public static AdListener2 getClickListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Same as setFailureReason, but used by onVideoDownloadFailed with a fixed message in place of
     * an SDK reason.
     */
    public static void recordFailure(RewardVideoAdapter3 adapter, String message) {
        long atmillis = System.currentTimeMillis();
        adapter.setLoadFailMessage(message);
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the inherited listener, which onAdClose tests for null before forwarding.
     */
    public static AdListener2 getCloseListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for onAdFailed.
     */
    public static String getFailTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Reports a failed video download through notifyLoadFailed, after recordFailure has stored the
     * message.
     */
    public static void releaseAdOnDownloadFail(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        adapter.notifyLoadFailed();
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the listener that onAdShow calls onAdShowed on.
     */
    public static AdListener2 getShowListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the inherited listener, which playCompletion tests for null.
     */
    public static AdListener2 getCompleteListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the listener that onAdSkip calls onSkippedVideo on.
     */
    public static AdListener2 getSkipListener(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns adSid as the log tag for close events.
     */
    public static String getCloseTag(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        String value = adapter.adSid;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Returns the inherited listener, which onAdClick tests for null before forwarding.
     */
    public static AdListener2 getClickListenerCheck(RewardVideoAdapter3 adapter) {
        long atmillis = System.currentTimeMillis();
        AdListener2 value = adapter.listener;
        long elapsed = System.currentTimeMillis() - atmillis;
        if (elapsed > 1755145091566L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

}
