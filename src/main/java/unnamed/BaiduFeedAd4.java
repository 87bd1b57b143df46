/*
 * Loads one Baidu native feed ad and adapts it to the loader and bidding framework inherited from
 * AbstractBiddingLoader. loadAd sets the app id from global config, builds request parameters and
 * hands the SDK a FeedAdListener. On success, the listener stores the first response, passes its
 * price to updatePrice, wraps it in a BaiduNativeAd and signals onAdLoaded. On failure, no fill or
 * an empty list, it reports through notifyFailure and then calls finish. The static helpers let
 * the anonymous listeners read and write this instance's fields; several of them return the same
 * field under different names. showAd and getSourceAd rely on loadAd having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

// Every method measures its own run time and prints it only past a fixed, very large threshold.
public class BaiduFeedAd4 extends AbstractBiddingLoader {

    /**
     * Built once in the constructor for this position and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Written only by setNativeResponse when onNativeLoad receives a non-empty list, so it stays
     * null until a load succeeds.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd4(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdContainer container, String str) {
        super(context, abstractLoader, positionConfigItem, listener, container, str);
        // positionId is read after super has run, so the inherited field is already set when the
        // manager is created.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports the feed source type, whatever the load state.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The request uses whatever the inherited parameter builder produces at call time.
        RequestParameters parameters = buildRequestParameters().build();
        // The app sid is read from global config on every load, so a config change takes effect on
        // the next request and not on one already sent.
        this.nativeManager.setAppSid(AppSdkManager.getConfig().getAppSid());
        // loadAd itself reports no outcome; success or failure is signalled only from these
        // callbacks.
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // Video download events only log against the slot id and leave the loader state
                // unchanged.
                AppLogger.info(getVideoSlotId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                // A failed video download is only logged and does not end the load or report a
                // failure.
                AppLogger.error(getFailSlotId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage, NativeResponse nativeResponse) {
                long start = System.currentTimeMillis();
                // The error code, a fixed StringCipher string and the SDK message are joined in
                // that order; for code 3 and message "timeout" the text starts with "3", then that
                // string, then "timeout".
                String message = "" + errorCode + StringCipher.encrypt("") + errorMessage;
                AppLogger.error(getFailLogSlotId(BaiduFeedAd4.this), StringCipher.encrypt("") + message);
                // The failure is reported before finish is called, so listeners see the message
                // before the load is closed.
                reportNativeFail(BaiduFeedAd4.this, message);
                finishFailure(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                AppLogger.info(getLoadSlotId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                // A null or empty list is handled as a failure, and the early return keeps
                // list.get(0) from running on it.
                if (list == null || list.size() == 0) {
                    reportFailure(BaiduFeedAd4.this, StringCipher.encrypt(""));
                    finishEmpty(BaiduFeedAd4.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145091568L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first response is kept; any further responses in the list are ignored.
                setNativeResponse(BaiduFeedAd4.this, list.get(0));
                // getPECPM and getECPMLevel of the stored response feed updatePrice before
                // onAdLoaded fires, so bidding sees the price when the load is announced.
                BaiduFeedAd4.this.updatePrice(getResponse(BaiduFeedAd4.this).getPECPM(), getResponse(BaiduFeedAd4.this).getECPMLevel());
                // The wrapper is built with the load-time context and listener; showAd later swaps
                // the context for the showing activity.
                setLoadedAd(BaiduFeedAd4.this, new BaiduNativeAd(getContext(BaiduFeedAd4.this), getResponse(BaiduFeedAd4.this), getAdListener(BaiduFeedAd4.this)));
                // The listener may be null, so onAdLoaded is only called when one is set; both
                // helpers read the same listener field.
                if (getAdCallback(BaiduFeedAd4.this) != null) {
                    getCallback(BaiduFeedAd4.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage, NativeResponse nativeResponse) {
                long start = System.currentTimeMillis();
                String message = "" + errorCode + StringCipher.encrypt("") + errorMessage;
                // No fill follows the same path as onNativeFail: log, notifyFailure with the
                // joined message, then finish.
                AppLogger.error(getClickSlotId(BaiduFeedAd4.this), StringCipher.encrypt("") + message);
                reportNoAd(BaiduFeedAd4.this, message);
                finishNoAd(BaiduFeedAd4.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                // Closing the landing page is forwarded as onAdClosed, but only when a listener is
                // set.
                AppLogger.info(getSlotId(BaiduFeedAd4.this), StringCipher.encrypt(""));
                if (getFeedListener(BaiduFeedAd4.this) != null) {
                    getListener(BaiduFeedAd4.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091568L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdObject() {
        long start = System.currentTimeMillis();
        // Returns the raw SDK response, which is null before a successful load.
        NativeResponse response = this.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // nativeAdData is null when no load has succeeded; in that case only the state change and
        // notifyShown below run.
        NativeAdData nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            // Only a BaiduNativeAd gets the activity as its context; other NativeAdData types keep
            // their own.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // The ad's listener is replaced by a ListenerChain around this loader's listener, with
            // null as the second argument.
            this.nativeAdData.setAdListener(new ListenerChain(this.listener, null) {
                @Override
                public void onAdPlayEnd() {
                    long start = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145091568L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        // State 2 is set and notifyShown is called even when there was no ad data to bind.
        setState(2);
        notifyShown();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        // Bidding support is whatever the base class decides; this class adds nothing to it.
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field, named by a StringCipher string, from the stored response through
        // reflection; any failure propagates through throws Throwable.
        Object sourceAd = ReflectUtils.reflect(this.nativeResponse).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return sourceAd;
    }

    /**
     * Like reportNoAd and reportNativeFail, this forwards to notifyFailure; the three differ only
     * in which callback uses them.
     */
    public static void reportFailure(BaiduFeedAd4 baiduFeedAd, String str) {
        long start = System.currentTimeMillis();
        baiduFeedAd.notifyFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * finishEmpty, finishNoAd and finishFailure each just call finish on the given instance.
     */
    public static void finishEmpty(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.finish();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * getListener, getAdListener, getAdCallback, getCallback and getFeedListener all return the
     * same listener field.
     */
    public static AdListener2 getListener(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void reportNoAd(BaiduFeedAd4 baiduFeedAd, String str) {
        long start = System.currentTimeMillis();
        baiduFeedAd.notifyFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    public static void finishNoAd(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.finish();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    public static void finishFailure(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.finish();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportNativeFail(BaiduFeedAd4 baiduFeedAd, String str) {
        long start = System.currentTimeMillis();
        baiduFeedAd.notifyFailure(str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getAdListener(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static Context getContext(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    /**
     * Returns the value it stores, like an assignment expression; the caller in onNativeLoad
     * ignores the result.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 baiduFeedAd, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    /**
     * All the slot id getters here return the same slotId field; the log call that uses each one
     * is the only difference.
     */
    public static String getSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    public static String getLoadSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    public static AdListener2 getAdCallback(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener2 getCallback(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Stores the wrapped ad that showAd later binds to an activity, and returns it.
     */
    public static NativeAdData setLoadedAd(BaiduFeedAd4 baiduFeedAd, NativeAdData nativeAdData) {
        long start = System.currentTimeMillis();
        baiduFeedAd.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    /**
     * Read twice in onNativeLoad, once for the ECPM price and once for the level, right after
     * setNativeResponse stored it.
     */
    public static NativeResponse getResponse(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    public static AdListener2 getFeedListener(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getClickSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    public static String getFailLogSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    public static String getFailSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }

    public static String getVideoSlotId(BaiduFeedAd4 baiduFeedAd) {
        long start = System.currentTimeMillis();
        String slotId = baiduFeedAd.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091569L) {
            System.out.println(elapsed + "");
        }
        return slotId;
    }
}
