/*
 * Loads one draw-feed ad through TTAdSdk and exposes it to the rest of the ad pipeline as a native
 * ad. onLoadCompleted starts the request; the success callback stores the first returned ad in
 * drawFeedAd, passes its media extras to applyBidExtras, wraps it in a CsjNativeAd held in
 * nativeAdData and calls the listener's onAdLoaded. On an empty fill or an error, the callbacks
 * call loadNext and then loadFailed. The static helpers give the anonymous callback its reads and
 * writes of the wrapper's fields. showAd and buildJsonObject use drawFeedAd, so they rely on a
 * successful load having happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 *
 */
public class DrawFeedAdWrapper extends CsjBiddingLoader {

    /**
     * Null until onDrawFeedAdLoad receives a non-empty list; destroy checks for null before
     * releasing it.
     */
    private TTDrawFeedAd drawFeedAd;

    /**
     * 创建广告资源
     *
     * @param activity
     * @param loader          加载器
     * @param positionConfig  广告位配置
     * @param adListener      广告监听
     * @param adContainer     广告容器
     * @param adConfig        广告配置
     */
    public DrawFeedAdWrapper(Context activity, AbstractLoader loader,
                             PositionConfigBean.PositionConfigItem positionConfig,
                             AdListener2 adListener, AdContainer adContainer, String adConfig) {

        // All arguments go unchanged to CsjBiddingLoader, which owns adListener, adCodeId,
        // adContainer, context and nativeAdData.
        super(activity, loader, positionConfig, adListener, adContainer, adConfig);
    }

    /**
     * Returns adListener; the load callback uses it to call onAdLoaded after getAdListenerCopy has
     * found it non-null.
     */
    public static AdListener2 getAdListener(DrawFeedAdWrapper wrapper) {
        // Each method here records the start time and, after its work, prints the elapsed
        // milliseconds only if they exceed the fixed constant; the check does not change the value
        // returned or the calls made.
        long l = System.currentTimeMillis();
        AdListener2 listener = wrapper.adListener;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return listener;
    }

    /**
     * Returns adCodeId, which the error callback uses as the log key for AppLogger.
     */
    public static String getAdCodeId(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        String adCodeId = wrapper.adCodeId;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return adCodeId;
    }

    /**
     * Calls loadNext; the empty-fill branch calls it before reporting the failure.
     */
    public static void invokeInternalLoad(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        wrapper.loadNext();
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    /**
     * Calls loadFailed with a message that the error callback builds from the error code and text.
     */
    public static void invokeFailure(DrawFeedAdWrapper wrapper, String message) {
        long l = System.currentTimeMillis();
        wrapper.loadFailed(message);
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    /**
     * Returns the stored ad; the success callback reads it back right after storing it, so it is
     * non-null there.
     */
    public static TTDrawFeedAd getDrawFeedAd(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        TTDrawFeedAd drawFeedAd = wrapper.drawFeedAd;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return drawFeedAd;
    }

    /**
     * Calls loadNext; the error callback calls it before reporting the failure.
     */
    public static void invokeLoadAgain(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        wrapper.loadNext();
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    /**
     * Despite its name, this stores the given ad in nativeAdData and returns the same object.
     */
    public static NativeAdData setAdContainer(DrawFeedAdWrapper wrapper, NativeAdData nativeAd) {
        long l = System.currentTimeMillis();
        wrapper.nativeAdData = nativeAd;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return nativeAd;
    }

    public static AdListener2 getAdListenerCopy(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        AdListener2 listener = wrapper.adListener;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return listener;
    }

    /**
     * Calls loadFailed; used by the empty-fill branch after loadNext.
     */
    public static void reportError(DrawFeedAdWrapper wrapper, String message) {
        long l = System.currentTimeMillis();
        wrapper.loadFailed(message);
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    /**
     * Returns adListener; this reference is handed to CsjNativeAd when the ad is wrapped.
     */
    public static AdListener2 getAdListenerRef(DrawFeedAdWrapper wrapper) {
        long l = System.currentTimeMillis();
        AdListener2 listener = wrapper.adListener;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return listener;
    }

    /**
     * Stores the ad in drawFeedAd and returns the same object.
     */
    public static TTDrawFeedAd setDrawFeedAd(DrawFeedAdWrapper wrapper, TTDrawFeedAd drawFeedAd) {
        long l = System.currentTimeMillis();
        wrapper.drawFeedAd = drawFeedAd;
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return drawFeedAd;
    }

    @Override
    public String getBidToken() {
        long l = System.currentTimeMillis();
        // Asks the SDK ad manager for a bidding token for the slot that buildAdSlot describes.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return biddingToken;
    }

    @Override
    public void onLoadCompleted() {
        long l = System.currentTimeMillis();

        // The request outcome comes back through exactly one of the two callbacks of this
        // listener: a list of ads or an error code and message.
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long l = System.currentTimeMillis();
                // A null list and an empty list both count as no fill, so the next load is started
                // and the failure is reported without touching drawFeedAd.
                if (list == null || list.isEmpty()) {
                    // 广告填充为空
                    DrawFeedAdWrapper.invokeInternalLoad(DrawFeedAdWrapper.this);
                    DrawFeedAdWrapper.reportError(DrawFeedAdWrapper.this, StringCipher.encrypt(""));

                    long g = System.currentTimeMillis() - l;
                    if (g > 1755145092686L) {
                        System.out.println(g + "");
                    }
                    return;
                }
                // Only the first ad is kept; any further ads in the list are ignored.
                DrawFeedAdWrapper.setDrawFeedAd(DrawFeedAdWrapper.this, list.get(0));

                // The ad's media extra info reaches applyBidExtras before the ad is wrapped, so
                // bidding data is in place before listeners are told of the load.
                DrawFeedAdWrapper.this.applyBidExtras(
                        DrawFeedAdWrapper.getDrawFeedAd(DrawFeedAdWrapper.this).getMediaExtraInfo());

                DrawFeedAdWrapper.getDrawFeedAd(DrawFeedAdWrapper.this).setCanInterruptVideoPlay(true);

                // The wrapper is stored in nativeAdData with the ad, the listener and this loader.
                DrawFeedAdWrapper.setAdContainer(DrawFeedAdWrapper.this,
                        new CsjNativeAd(DrawFeedAdWrapper.getDrawFeedAd(DrawFeedAdWrapper.this),
                                DrawFeedAdWrapper.getAdListenerRef(DrawFeedAdWrapper.this), DrawFeedAdWrapper.this));

                // With no listener, the ad is still stored and wrapped, but nobody is notified of
                // the load.
                if (DrawFeedAdWrapper.getAdListenerCopy(DrawFeedAdWrapper.this) != null) {
                    // 广告填加成功
                    DrawFeedAdWrapper.getAdListener(DrawFeedAdWrapper.this).onAdLoaded();
                }

                long g = System.currentTimeMillis() - l;
                if (g > 1755145092686L) {
                    System.out.println(g + "");
                }
            }

            @Override
            public void onError(int code, String message) {
                long l = System.currentTimeMillis();

                // The next load is started first, then the failure is reported with the error
                // code, the StringCipher output and the SDK message joined into one string, and
                // finally a log line is written under adCodeId.
                DrawFeedAdWrapper.invokeLoadAgain(DrawFeedAdWrapper.this);
                DrawFeedAdWrapper.invokeFailure(DrawFeedAdWrapper.this, code + StringCipher.encrypt("") + message);

                AppLogger.info(DrawFeedAdWrapper.getAdCodeId(DrawFeedAdWrapper.this), StringCipher.encrypt(""));

                long g = System.currentTimeMillis() - l;
                if (g > 1755145092686L) {
                    System.out.println(g + "");
                }
            }
        });
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // Releases the SDK ad only if a load filled it, then lets the superclass release its own
        // state.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }

    @Override
    public NativeAdLayout createAdView(NativeAdLayout nativeAdView) {
        long l = System.currentTimeMillis();
        // The superclass view comes first; if it is already an AdBannerView it is returned as is
        // and no new view is built.
        NativeAdLayout createdView = super.createAdView(nativeAdView);
        if (createdView instanceof AdBannerView) {
            long g = System.currentTimeMillis() - l;
            if (g > 1755145092687L) {
                System.out.println(g + "");
            }
            return createdView;
        }

        // With no adContainer or no container view, the superclass result is returned.
        ViewGroup container = (adContainer == null ) ? null : adContainer.getContainerView();


       if(container == null ){
           long g = System.currentTimeMillis() - l;
           if (g > 1755145092687L) {
               System.out.println(g + "");
           }
           return createdView;
       }

        // A new banner view is built in the container; style and layout id are copied only when
        // set, so a null style or a layout id of 0 leaves the view's defaults.
        AdBannerView view = new AdBannerView(context, container);
        if ( adContainer.getAdStyle() != null) {
            view.setAdStyle(adContainer.getAdStyle());
        }
        if ( adContainer.getLayoutId() != 0) {
            view.setLayoutId( adContainer.getLayoutId());
        }
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return view;
    }


    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();

        // drawFeedAd must have been loaded here when activity is non-null, since it is
        // dereferenced directly; a null activity skips the download-app setup and goes straight to
        // showInternal.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showInternal();

        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
    }


    @Override
    public Object toJsonObject() throws Throwable {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = buildJsonObject();
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return jsonObject;
    }


    /**
     * Passes the stored ad to parseBidResult to build the JSON that toJsonObject returns.
     */
    public JSONObject buildJsonObject() throws Throwable {
        long l = System.currentTimeMillis();
        JSONObject jsonObject = parseBidResult(drawFeedAd);
        long g = System.currentTimeMillis() - l;
        if (g > 1755145092687L) {
            System.out.println(g + "");
        }
        return jsonObject;
    }
}
