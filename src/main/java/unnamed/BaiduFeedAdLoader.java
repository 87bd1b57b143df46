/*
 * Loads a single Baidu native feed ad for one ad slot and exposes it to the bidding loader
 * framework. The constructor binds a BaiduNativeManager to the slot's positionId; loadAd sets the
 * app sid and sends a feed request whose listener either keeps the first returned NativeResponse,
 * prices it and wraps it in a BaiduNativeAd delegate, or reports failure and falls back. showAd
 * later points that delegate at the showing Activity and wraps the ad listener before calling
 * onShown. The static helpers at the end read and write the loader's fields for the anonymous
 * listener; nativeResponse stays null until a load succeeds.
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

public class BaiduFeedAdLoader extends AbstractBiddingLoader {

    /**
     * Created once in the constructor, so every loadAd call on this loader reuses the same manager
     * and position id.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Set only by onNativeLoad through setNativeResponse; the fail, no-ad and empty-list paths
     * never clear it, so a response from an earlier successful load stays in place after a later
     * failure.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, AbstractLoader parentLoader, PositionConfigBean.PositionConfigItem slotConfigItem, AdListener2 adListener, AdContainer adContainer, String appSid) {
        super(context, parentLoader, slotConfigItem, adListener, adContainer, appSid);
        // Uses this.positionId as it stands once super(...) has returned, so the superclass
        // constructor is what decides which position this manager requests.
        baiduNativeManager = new BaiduNativeManager(context, this.positionId);
    }

    /**
     * Returns the raw NativeResponse, or null when no load has succeeded yet.
     */
    @Override
    public Object getAdObject() {
        long start = System.currentTimeMillis();
        NativeResponse response = nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // 创建广告请求参数对象
        RequestParameters params = buildRequestParameters().build();
        // The app sid is applied before each request and comes from AdConfigHolder's saved string,
        // not from the appSid constructor argument.
        baiduNativeManager.setAppSid(AdConfigHolder.getConfig().getSavedString());
        // The listener's callbacks decide the outcome: onNativeFail and onNoAd report failure and
        // fall back, onNativeLoad checks the list, and the video and landing-page callbacks leave
        // the load state as it is.
        baiduNativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
                long start = System.currentTimeMillis();
                // Since reason is an int followed by a String, + builds one string: the numeric
                // code, a fixed separator, then the SDK message.
                String description = reason + (StringCipher.encrypt("")) + message;
                AppLogger.error(getNativeFailTag(BaiduFeedAdLoader.this), StringCipher.encrypt("") + description);
                // Failure is reported through notifyFailure first and callFallback runs after it;
                // onNoAd and the empty-list branch keep the same two-step order.
                reportNativeFail(BaiduFeedAdLoader.this, description);
                callFallbackAfterFail(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                AppLogger.info(getNativeLoadTag(BaiduFeedAdLoader.this), StringCipher.encrypt(""));
                // A null or empty list counts as a failed load: it is reported with a fixed
                // message, the fallback runs, and the method returns before nativeResponse or the
                // delegate are touched.
                if (list == null || list.size() == 0) {
                    reportLoadFailure(BaiduFeedAdLoader.this, StringCipher.encrypt(""));
                    callFallbackAfterEmpty(BaiduFeedAdLoader.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145091571L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only index 0 is kept; with three responses in the list, the other two are
                // dropped.
                setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
                // Must follow the store above, because the price values are read back through
                // getNativeResponse from the field just set.
                updatePrice(getNativeResponse(BaiduFeedAdLoader.this).getPECPM(), getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                // The delegate receives the loader's context, the stored response, and the
                // loader's adListener, which is what getSlotConfig returns.
                setAdDelegate(BaiduFeedAdLoader.this, new BaiduNativeAd(getContext(BaiduFeedAdLoader.this), getNativeResponse(BaiduFeedAdLoader.this), getSlotConfig(BaiduFeedAdLoader.this)));
                // getCallback and getAdListener read the same adListener field, so this check
                // keeps onAdLoaded from being called on null.
                if (getCallback(BaiduFeedAdLoader.this) != null) {
                    getAdListener(BaiduFeedAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
                long start = System.currentTimeMillis();
                String description = reason + (StringCipher.encrypt("")) + message;
                AppLogger.error(getNoAdTag(BaiduFeedAdLoader.this), StringCipher.encrypt("") + description);
                reportNoAd(BaiduFeedAdLoader.this, description);
                callFallbackAfterNoAd(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                AppLogger.error(getVideoDownloadFailTag(BaiduFeedAdLoader.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                AppLogger.info(getVideoDownloadSuccessTag(BaiduFeedAdLoader.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091571L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Bidding eligibility is taken unchanged from the superclass.
     */
    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // When no ad has been loaded, binding is skipped but onShown below still runs.
        if (nativeAdData != null) {
            // The delegate was built with the loader's Context; for a BaiduNativeAd it is replaced
            // with the Activity that shows the ad.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // The delegate's listener becomes a ListenerChain around adListener with null as its
            // second link; the onAdPlayEnd override only forwards to ListenerChain's own handling.
            nativeAdData.setAdListener(new ListenerChain(adListener, null) {
                @Override
                public void onAdPlayEnd() {
                    long start = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145091572L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        // Called on every showAd, whether or not a delegate exists.
        onShown(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reports INTERACTION as the source type for every ad from this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Reads one field of the stored NativeResponse by reflection; any reflective failure
     * propagates to the caller through the declared Throwable.
     */
    @Override
    public Object getSourceAd() throws Throwable {
        long start = System.currentTimeMillis();
        Object sourceAd = ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return sourceAd;
    }

    /**
     * Static accessors like this one give the anonymous listener access to the loader's fields;
     * the setter returns the value it stored.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader baiduFeedAdLoader, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    /**
     * Same body as callFallbackAfterFail and callFallbackAfterEmpty; all three call callFallback
     * on the given loader.
     */
    public static void callFallbackAfterNoAd(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.callFallback();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Each tag getter here, like the ones for load, no-ad and native-fail, returns the same logTag
     * field.
     */
    public static String getVideoDownloadSuccessTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns the field as it is, which is null before the first successful onNativeLoad.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        NativeResponse response = baiduFeedAdLoader.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * getCallback, getAdListener and getSlotConfig all return the same adListener field.
     */
    public static AdListener2 getCallback(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static void callFallbackAfterFail(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.callFallback();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * reportLoadFailure, reportNoAd and reportNativeFail all pass their reason text to
     * notifyFailure without changing it.
     */
    public static void reportLoadFailure(BaiduFeedAdLoader baiduFeedAdLoader, String reason) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.notifyFailure(reason);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getNativeLoadTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static Context getContext(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        Context context = baiduFeedAdLoader.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    public static void reportNoAd(BaiduFeedAdLoader baiduFeedAdLoader, String reason) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.notifyFailure(reason);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    public static void callFallbackAfterEmpty(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.callFallback();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getVideoDownloadFailTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getNoAdTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static void reportNativeFail(BaiduFeedAdLoader baiduFeedAdLoader, String reason) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.notifyFailure(reason);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the loader's adListener; onNativeLoad passes it as the BaiduNativeAd's third
     * constructor argument.
     */
    public static AdListener2 getSlotConfig(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Writes the nativeAdData field that showAd later binds to the Activity and listener; returns
     * the value it stored.
     */
    public static NativeAdData setAdDelegate(BaiduFeedAdLoader baiduFeedAdLoader, NativeAdData nativeAdData) {
        long start = System.currentTimeMillis();
        baiduFeedAdLoader.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    public static AdListener2 getAdListener(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getNativeFailTag(BaiduFeedAdLoader baiduFeedAdLoader) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145091572L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }
}
