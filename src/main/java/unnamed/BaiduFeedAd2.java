/*
 * Loads a Baidu native feed ad through BaiduNativeManager and adapts it to the bidding loader base
 * class. loadAd builds request parameters and sets the request width from the container when the
 * width is known. It then registers a listener whose success callback stores the first returned
 * NativeResponse, reports its price, wraps it as video or image ad data and tells the ad listener
 * it loaded. Failure, no-ad and empty results report a message through onFail and then call
 * finishLoad. showAd later binds the activity and a listener chain onto the wrapped data before
 * showing the view, and the static helpers at the end let the anonymous listener reach this
 * instance's fields and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd2 extends AbstractBiddingLoader {

    /**
     * Holds the first response of the most recent successful load; it stays null until
     * onNativeLoad stores one, and getAdObject and getSourceAd read it.
     */
    private NativeResponse nativeResponse;
    /**
     * Created once per loader, so every loadAd call on this instance goes through the same
     * manager.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAd2(Context activity, AbstractLoader loader, PositionConfigBean.PositionConfigItem item, AdListener2 listener2, AdContainer adContainer, String adTag) {
        super(activity, loader, item, listener2, adContainer, adTag);
        // Uses the codeId field inherited from the base class, which is read only after the super
        // constructor has run.
        nativeManager = new BaiduNativeManager(activity, codeId);
    }

    @Override
    public void loadAd() {
        long ttttn = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        // The width stays 0 unless a container view exists and reports a positive width; an
        // Android view that has not been laid out yet reports 0.
        int w = 0;

        if (adContainer != null) {
            ViewGroup view = adContainer.getContainerView();
            if (view != null) {
                w = view.getWidth();
            }
        }
        // For example, a container 1080 px wide leads to setWidth(1080), while a null container, a
        // null view or an unmeasured view skips the call and leaves the builder's width as it was.
        if (w > 0) {
            builder.setWidth(w);
        }
        // The app id is set on the manager just before each request, from the string saved in the
        // SDK config.
        nativeManager.setAppSid(AppSdkManager.getConfig().getSavedString());
        // Results come back only through the callbacks below; loadAd itself returns nothing about
        // success or failure.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
                long ttttn = System.currentTimeMillis();
                // The message puts the numeric reason in front of the SDK's text, joined by a
                // constant string.
                String msg = reason + StringCipher.encrypt("") + message;
                AppLogger.error(getAdTagFail(BaiduFeedAd2.this), StringCipher.encrypt("") + msg);
                // onFail runs before finishLoad, so the reason is recorded before the load is
                // marked done; onNoAd and the empty-list case keep the same order.
                notifyLoadFail(BaiduFeedAd2.this, msg);
                notifyLoadDone(BaiduFeedAd2.this);
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long ttttn = System.currentTimeMillis();
                AppLogger.info(getAdTagLoaded(BaiduFeedAd2.this), StringCipher.encrypt(""));

                // A null or empty list counts as no fill and goes to the else branch.
                if (list != null && list.size() != 0) {
                    // Only the first response is used; any further entries in the list are
                    // ignored.
                    setNativeResponse(BaiduFeedAd2.this, list.get(0));
                    // The bid price comes from the stored response's getPECPM and getECPMLevel and
                    // is reported before any ad data is built.
                    updatePrice(getNativeResponse(BaiduFeedAd2.this).getPECPM(), getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    // Style type 37 takes the video path; every other style is wrapped as image
                    // content.
                    if (getNativeResponse(BaiduFeedAd2.this).getStyleType() == 37) {
                        AppLogger.info(getAdTagVideo(BaiduFeedAd2.this), StringCipher.encrypt(""));
                        // The video wrapper gets the loader's context and listener; after it is
                        // built, the response is cast to XAdNativeResponse to preload the video
                        // material, so this path needs the SDK to return that type.
                        setVideoContent(BaiduFeedAd2.this, new BaiduNativeAd3(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getAdListenerForVideo(BaiduFeedAd2.this)));
                        ((XAdNativeResponse) (getNativeResponse(BaiduFeedAd2.this))).preloadVideoMaterial();
                    } else {
                        AppLogger.info(getAdTagFeed(BaiduFeedAd2.this), StringCipher.encrypt(""));
                        setImageContent(BaiduFeedAd2.this, new BaiduNativeAd2(getNativeResponse(BaiduFeedAd2.this), getAdListenerForFeed(BaiduFeedAd2.this)));
                    }
                    // The null check reads the same adListener field that the next line calls, so
                    // onAdLoaded fires only when a listener was supplied.
                    if (getAdListenerForAd(BaiduFeedAd2.this) != null) {
                        getAdListener(BaiduFeedAd2.this).onAdLoaded();
                    }
                } else {
                    // An empty result is reported like a failure: onFail with a constant message,
                    // then finishLoad.
                    notifyNoAd(BaiduFeedAd2.this, StringCipher.encrypt(""));
                    notifyEmptyLoad(BaiduFeedAd2.this);
                }
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

            // Handles the SDK's no-fill case the same way as onNativeFail, with a message built
            // the same way from the reason and the text.
            @Override
            public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
                long ttttn = System.currentTimeMillis();
                String msg = reason + StringCipher.encrypt("") + message;
                AppLogger.error(getAdTagNoAd(BaiduFeedAd2.this), StringCipher.encrypt("") + msg);
                notifyNoAdReason(BaiduFeedAd2.this, msg);
                notifyNoAdDone(BaiduFeedAd2.this);
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

            // A landing-page close is only logged; no state changes.
            @Override
            public void onLpClosed() {
                long ttttn = System.currentTimeMillis();
                AppLogger.info(getAdTagLpClosed(BaiduFeedAd2.this), StringCipher.encrypt(""));
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

            // A finished video download is only logged; the ad data built earlier is not touched.
            @Override
            public void onVideoDownloadSuccess() {
                long ttttn = System.currentTimeMillis();
                AppLogger.info(getAdTag(BaiduFeedAd2.this), StringCipher.encrypt(""));
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

            // A failed video download is also only logged, so the load result already reported
            // stays in effect.
            @Override
            public void onVideoDownloadFailed() {
                long ttttn = System.currentTimeMillis();
                AppLogger.info(getAdTagDefault(BaiduFeedAd2.this), StringCipher.encrypt(""));
                long time = System.currentTimeMillis() - ttttn;
                if (time > 1755145091580L) {
                    System.out.println(time + "");
                }
            }

        });
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "");
        }
    }

    /**
     * Defers entirely to the base class; this override adds no condition of its own.
     */
    @Override
    public boolean isBiddingEnabled() {
        long ttttn = System.currentTimeMillis();
        boolean res = super.isBiddingEnabled();
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "")    ;
        }
        return res;
    }

    /**
     * nativeAdData is set only in onNativeLoad, so before a successful load showAd skips the
     * listener setup and goes straight to showAdView.
     */
    @Override
    public void showAd(Activity activity) {
        long ttttn = System.currentTimeMillis();
        if (nativeAdData != null) {
            // Only the video wrapper holds a context, and it is replaced with the activity passed
            // to showAd.
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }
            // Each call wraps the current adListener in a new ListenerChain; onAdPlayEnd is
            // overridden only to forward to the chain's own handling.
            nativeAdData.setAdListener(new ListenerChain(adListener, null) {
                @Override
                public void onAdPlayEnd() {
                    long ttttn = System.currentTimeMillis();
                    super.onAdPlayEnd();
                    long time = System.currentTimeMillis() - ttttn;
                    if (time > 1755145091581L) {
                        System.out.println(time + "");
                    }
                }
            });
        }
        // showAdView runs whether or not ad data exists.
        showAdView();
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "");
        }
    }

    /**
     * Always reports the feed source type, whichever wrapper was built.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long ttttn = System.currentTimeMillis();
        AdSourceType res = AdSourceType.FEED;
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "");
        }
        return res;
    }

    /**
     * Returns the raw SDK response, or null before any successful load.
     */
    @Override
    public Object getAdObject() {
        long ttttn = System.currentTimeMillis();
        NativeResponse res = nativeResponse;
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "");
        }
        return res;
    }

    /**
     * Reads one field of the stored response by reflection through ReflectUtils; any reflection
     * error reaches the caller, as the throws clause allows.
     */
    @Override
    public Object getSourceAd() throws Throwable {
        long ttttn = System.currentTimeMillis();
        Object res = ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
        long time = System.currentTimeMillis() - ttttn;
        if (time > 1755145091581L) {
            System.out.println(time + "");
        }
        return res;
    }
    /**
     * Each static helper from here on takes the loader as its first argument and reads or writes a
     * single field or makes a single call. This one assigns the response and returns it in one
     * expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 baiduFeedAd2, NativeResponse nativeResponse) {
long ttttn = System.currentTimeMillis();
NativeResponse res = baiduFeedAd2.nativeResponse = nativeResponse;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * getAdListener, getAdListenerForAd, getAdListenerForFeed and getAdListenerForVideo all return
     * the same adListener field.
     */
    public static AdListener2 getAdListener(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
AdListener2 res = baiduFeedAd2.adListener;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * Every adTag getter here returns the same adTag field; they differ only in name.
     */
    public static String getAdTagLpClosed(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * Reads the response that setNativeResponse stored; onNativeLoad calls it only after that
     * store, so there it is not null.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
NativeResponse res = baiduFeedAd2.nativeResponse;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static AdListener2 getAdListenerForAd(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
AdListener2 res = baiduFeedAd2.adListener;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * Returns the base class's context field, which is used to build the video wrapper.
     */
    public static Context getContext(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
Context res = baiduFeedAd2.context;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * notifyLoadFail, notifyNoAdReason and notifyNoAd all call onFail with the message they are
     * given.
     */
    public static void notifyLoadFail(BaiduFeedAd2 baiduFeedAd2, String msg) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.onFail(msg);
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
    /**
     * notifyLoadDone, notifyNoAdDone and notifyEmptyLoad all call finishLoad.
     */
    public static void notifyLoadDone(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.finishLoad();
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
    public static String getAdTagNoAd(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static String getAdTagLoaded(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static String getAdTagVideo(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static void notifyNoAdReason(BaiduFeedAd2 baiduFeedAd2, String msg) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.onFail(msg);
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
    public static String getAdTagFeed(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static AdListener2 getAdListenerForFeed(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
AdListener2 res = baiduFeedAd2.adListener;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * setVideoContent and setImageContent both write nativeAdData, so whichever runs last decides
     * what showAd uses.
     */
    public static NativeAdData setVideoContent(BaiduFeedAd2 baiduFeedAd2, NativeAdData adContent) {
long ttttn = System.currentTimeMillis();
NativeAdData res = baiduFeedAd2.nativeAdData = adContent;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static String getAdTagDefault(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * Writes the same field as setVideoContent; a later load replaces the wrapper from an earlier
     * one.
     */
    public static NativeAdData setImageContent(BaiduFeedAd2 baiduFeedAd2, NativeAdData adContent) {
long ttttn = System.currentTimeMillis();
NativeAdData res = baiduFeedAd2.nativeAdData = adContent;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static AdListener2 getAdListenerForVideo(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
AdListener2 res = baiduFeedAd2.adListener;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static void notifyNoAdDone(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.finishLoad();
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
    public static String getAdTag(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    public static String getAdTagFail(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
String res = baiduFeedAd2.adTag;
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
return res;
}
    /**
     * Used by the empty-list path, which then calls notifyEmptyLoad.
     */
    public static void notifyNoAd(BaiduFeedAd2 baiduFeedAd2, String msg) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.onFail(msg);
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
    /**
     * Ends the load after an empty result, so the load is marked done even though no ad data was
     * built.
     */
    public static void notifyEmptyLoad(BaiduFeedAd2 baiduFeedAd2) {
long ttttn = System.currentTimeMillis();
baiduFeedAd2.finishLoad();
long time = System.currentTimeMillis() - ttttn;
if (time > 1755145091581L) {
System.out.println(time + "");
}
}
}
