/*
 * Loads a single feed ad through BaiduNativeManager and hands it to the surrounding bidding
 * loader. loadAd sets the app sid from AppSdkManager's saved config and starts the request, and
 * the FeedAdListener callbacks then drive everything else. A non-empty result stores its first
 * NativeResponse and passes that response's price to updatePrice. It then wraps the response as
 * BaiduNativeAd3 for style type 37 or BaiduNativeAd2 otherwise, and fires onAdLoaded. Failure,
 * no-ad and empty results record an error and call retryNow instead. showAd uses the stored
 * wrapper, and the static helpers give the anonymous listener access to instance members.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends AbstractBiddingLoader {

    /**
     * Null until onNativeLoad receives a non-empty list, then holds that list's first response; a
     * later failed or empty load leaves the previous value in place.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per instance for adPositionId, so repeated loadAd calls, retries included, reuse
     * the same manager.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAd3(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String sessionId) {
        super(context, abstractLoader, positionConfigItem, adListener, adContainer, sessionId);
        // Reads the inherited adPositionId, which is available only after the superclass
        // constructor has run.
        this.nativeManager = new BaiduNativeManager(context, this.adPositionId);
    }

    @Override
    public Object getAdObject() {
        // Each method here reads the clock before and after its work and prints the elapsed
        // milliseconds only when the difference exceeds the long constant; the timing never
        // changes what a method returns or stores.
        long start = System.currentTimeMillis();
        NativeResponse response = this.nativeResponse;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L) {
            System.out.println((end - start) + "");
        }
        return response;
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // Request options come from the inherited builder, so they are configured outside this
        // class.
        RequestParameters build = this.buildRequestParameters().build();
        // The sid is reapplied on every call, so a changed saved config string takes effect on the
        // next load.
        this.nativeManager.setAppSid(AppSdkManager.getConfig().getSavedString());
        // The outcome of the request arrives only through the callbacks below; loadAd itself
        // reports neither success nor failure.
        this.nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                // Only logs; closing the landing page changes no loader state.
                AppLogger.info(BaiduFeedAd3.getLpClosedTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMsg, NativeResponse nativeResponse) {
                long start = System.currentTimeMillis();
                // Example: errorCode 40001 and errorMsg "timeout" give "40001", then the
                // StringCipher string, then "timeout".
                String message = errorCode + StringCipher.encrypt("") + errorMsg;
                AppLogger.error(BaiduFeedAd3.getFailTag(BaiduFeedAd3.this), StringCipher.encrypt("") + message);
                // The combined message is recorded before retryNow is called, the same pair of
                // steps that onNoAd and the empty-list path end with.
                BaiduFeedAd3.reportFailError(BaiduFeedAd3.this, message);
                BaiduFeedAd3.retryLoad(BaiduFeedAd3.this);
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAd3.getStartTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                // A null or empty list counts as a failure: it is recorded and retried, and the
                // early return leaves nativeResponse and the wrapper untouched and skips
                // onAdLoaded.
                if (null == list || 0 == list.size()) {
                    BaiduFeedAd3.reportLoadError(BaiduFeedAd3.this, StringCipher.encrypt(""));
                    BaiduFeedAd3.fallbackAfterEmpty(BaiduFeedAd3.this);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1755145091566L) {
                        System.out.println((end - start) + "");
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are dropped.
                BaiduFeedAd3.setNativeResponse(BaiduFeedAd3.this, list.get(0));
                // The price is taken from this response's PECPM and ECPM level before any listener
                // hears of the load.
                updatePrice(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getPECPM(), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                // Style type 37 gets BaiduNativeAd3, which also keeps the context; the cast that
                // follows requires the response to be an XAdNativeResponse and starts preloading
                // its video material.
                if (BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getStyleType() == 37) {
                    AppLogger.info(BaiduFeedAd3.getLoadTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                    // getAdExtras returns adListener, so the listener becomes the third
                    // constructor argument.
                    BaiduFeedAd3.setAdDelegate(BaiduFeedAd3.this, new BaiduNativeAd3(BaiduFeedAd3.getContext(BaiduFeedAd3.this), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getAdExtras(BaiduFeedAd3.this)));
                    ((XAdNativeResponse) BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this)).preloadVideoMaterial();
                } else {
                    // Every other style goes to BaiduNativeAd2, built from the response and,
                    // through getAdParams, the same adListener.
                    AppLogger.info(BaiduFeedAd3.getTemplateTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                    BaiduFeedAd3.setAdWrapper(BaiduFeedAd3.this, new BaiduNativeAd2(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getAdParams(BaiduFeedAd3.this)));
                }
                // Both helpers read the same adListener field, so this null check guards the
                // onAdLoaded call that follows.
                if (null != BaiduFeedAd3.getListenerForCheck(BaiduFeedAd3.this)) {
                    BaiduFeedAd3.getAdListener(BaiduFeedAd3.this).onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg, NativeResponse nativeResponse) {
                // Mirrors onNativeFail: the message has the same layout, reportNoAdError ends in
                // recordError and fallbackAfterNoAd ends in retryNow.
                long start = System.currentTimeMillis();
                String message = errorCode + StringCipher.encrypt("") + errorMsg;
                AppLogger.error(BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this), StringCipher.encrypt("") + message);
                BaiduFeedAd3.reportNoAdError(BaiduFeedAd3.this, message);
                BaiduFeedAd3.fallbackAfterNoAd(BaiduFeedAd3.this);
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                // Video download results are only logged; a failed download does not withdraw an
                // ad already reported as loaded.
                AppLogger.info(BaiduFeedAd3.getVideoFailTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // A successful download is likewise only logged.
                AppLogger.info(BaiduFeedAd3.getSuccessTag(BaiduFeedAd3.this), StringCipher.encrypt(""));
                long end = System.currentTimeMillis();
                if ((end - start) > 1755145091566L) {
                    System.out.println((end - start) + "");
                }
            }
        });
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L) {
            System.out.println((end - start) + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        // Defers wholly to the superclass; the override adds only the timing.
        boolean enabled = super.isBiddingEnabled();
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L) {
            System.out.println((end - start) + "");
        }
        return enabled;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // With no wrapper, as before a load has succeeded, the listener wiring is skipped, but the
        // state change and the shown notification below still run.
        if (null != this.nativeAdData) {
            // A BaiduNativeAd3 gets the showing activity as its context, replacing the context it
            // was built with.
            if (this.nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) this.nativeAdData).setContext(activity);
            }
            // The chain forwards to adListener with no second listener, and its onAdPlayEnd adds
            // nothing beyond timing to the inherited forwarding.
            this.nativeAdData.setAdListener(new ListenerChain(this.adListener, null) {
                @Override
                public void onAdPlayEnd() {
                    long start = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1755145091567L)
                        System.out.println((end - start) +  "");
                }
            });

        }
        // State 2 is set whether or not a wrapper existed.
        setState(2);

        this.notifyShown();

        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) +  "");

    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always FEED for this loader, whatever style type was loaded.
        AdSourceType feed = AdSourceType.FEED;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) +  "");
        return feed;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        long start = System.currentTimeMillis();
        // Uses ReflectUtils to read a field of the stored response whose name comes from
        // StringCipher; any reflection failure propagates through the declared Throwable.
        Object result = ReflectUtils.reflect(this.nativeResponse).field(StringCipher.encrypt("")).get();
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) +  "");
        return result;
    }

    /**
     * The static helpers below reach instance members through an explicit BaiduFeedAd3 argument so
     * the anonymous FeedAdListener can use them; reportLoadError, reportFailError and
     * reportNoAdError all reduce to recordError.
     */
    public static void reportLoadError(BaiduFeedAd3 ad3, String message) {
        long start = System.currentTimeMillis();
        ad3.recordError(message);
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }

    /**
     * All eight tag getters return the same tag field, so every callback logs under one tag.
     */
    public static String getSuccessTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String success = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return success;
    }

    public static String getFailTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    /**
     * Stores the response and returns that same value.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 ad3, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        ad3.nativeResponse = nativeResponse;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return nativeResponse;
    }

    /**
     * getAdListener, getListenerForCheck, getAdParams and getAdExtras all return the adListener
     * field.
     */
    public static AdListener2 getAdListener(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad3.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return listener;
    }

    public static String getLoadTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String success = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return success;
    }

    /**
     * Returns the field as stored; onNativeLoad calls this getter several times after setting the
     * field rather than keeping a local copy.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        NativeResponse nativeResponse = ad3.nativeResponse;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return nativeResponse;
    }

    public static AdListener2 getListenerForCheck(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad3.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return listener;
    }

    public static Context getContext(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        Context context = ad3.context;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return context;
    }

    public static void reportFailError(BaiduFeedAd3 ad3, String message) {
        long start = System.currentTimeMillis();
        ad3.recordError(message);
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }

    /**
     * retryLoad, fallbackAfterNoAd and fallbackAfterEmpty are identical, and each calls retryNow.
     */
    public static void retryLoad(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        ad3.retryNow();
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }

    public static String getNoAdTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    public static String getStartTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    public static String getLpClosedTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    public static void reportNoAdError(BaiduFeedAd3 ad3, String message) {
        long start = System.currentTimeMillis();
        ad3.recordError(message);
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }

    public static String getTemplateTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    /**
     * Despite its name, this returns adListener, which BaiduNativeAd2 receives as its second
     * argument.
     */
    public static AdListener2 getAdParams(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        AdListener2 adParams = ad3.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return adParams;
    }

    /**
     * setAdDelegate and setAdWrapper both overwrite nativeAdData, so a later successful load
     * replaces the wrapper that showAd uses.
     */
    public static NativeAdData setAdDelegate(BaiduFeedAd3 ad3, NativeAdData adData) {
        long start = System.currentTimeMillis();
        ad3.nativeAdData = adData;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return adData;
    }

    public static String getVideoFailTag(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        String tag = ad3.tag;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return tag;
    }

    public static NativeAdData setAdWrapper(BaiduFeedAd3 ad3, NativeAdData adData) {
        long start = System.currentTimeMillis();
        ad3.nativeAdData = adData;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return adData;
    }

    /**
     * Like getAdParams, this returns adListener.
     */
    public static AdListener2 getAdExtras(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        AdListener2 extras = ad3.adListener;
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
        return extras;
    }

    /**
     * Called from onNoAd.
     */
    public static void fallbackAfterNoAd(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        ad3.retryNow();
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }

    /**
     * Called when the loaded list is null or empty.
     */
    public static void fallbackAfterEmpty(BaiduFeedAd3 ad3) {
        long start = System.currentTimeMillis();
        ad3.retryNow();
        long end = System.currentTimeMillis();
        if ((end - start) > 1755145091567L)
            System.out.println((end - start) + "");
    }
}
