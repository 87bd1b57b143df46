/*
 * Loads one template (express) feed ad through the TTAdSdk API, renders it, and adds its view to
 * the host container. Load, show, click and close events go to the inherited adListener.
 * getBidToken() and the loading method onLoadCompleted() both start from buildAdSlot(), which
 * sizes the request from the container's current width and attaches bidAdm when a bid was won. The
 * load callback keeps only the first ad, wires its listeners and calls render(); onRenderSuccess
 * then reports the ad as loaded, while a load error or a render failure falls through to the
 * inherited loadNext(). showAd() does nothing until a load has set expressAd, and destroy()
 * releases the SDK object; the anonymous callbacks reach fields through the static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 穿山甲模板信息流(Express)广告
 */
public class ExpressNativeAd extends CsjBiddingLoader {

    /**
     * The single ad kept from the load callback. It is set by setExpressAd, read by showAd,
     * buildExtraJson and the callbacks, and set back to null by destroy(), so null means nothing
     * is loaded or the ad was already released.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Listener built in the load callback and kept here so showAd() can attach the same click,
     * show and render handlers again before adding the view.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * 模板广告的期望高度，用于 buildAdSlot()
     */
    public int expressHeight = 0;

    /**
     * Ad对象加载次数的计数器
     */
    private final AtomicInteger loadCounter;

    /**
     * Ad对象展示次数的计数器
     */
    private final AtomicInteger showCounter;

    /**
     * Written only once, to false, by the first onAdShow callback in this class.
     */
    private boolean renderedFlag;

    /**
     * Cleared to false by the first onAdShow callback, together with renderedFlag.
     */
    private boolean awaitingShow;

    public ExpressNativeAd(
            Context context,
            AbstractLoader adLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 AdListener2,
            AdContainer adContainer,
            String unitId
    ) {
        // Everything goes to the parent loader; both counters start at 0, so the first load
        // callback and the first show callback each see 1 after incrementAndGet.
        super(context, adLoader, positionConfigItem, AdListener2, adContainer, unitId);
        this.loadCounter = new AtomicInteger(0);
        this.showCounter = new AtomicInteger(0);
    }

    // 以下静态方法供匿名内部类访问本类及父类的成员

    public static void reloadOnRenderFail(ExpressNativeAd ad) {
        // Hands off to the inherited loadNext(), the same step reloadOnError takes, so a failed
        // render is handled like a failed load.
        long currTimeStart = System.currentTimeMillis();
        ad.loadNext();
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
    }

    public static AdListener2 getLoadedListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        // Returns the inherited adListener. Every AdListener2 helper in this class reads this same
        // field, so a null check through one helper and the call through another reach the same
        // object.
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static String getRenderSuccessTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        // Every String helper in this class returns the same inherited logTag; the different names
        // only mark which callback logs with it.
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static String getDislikeCancelTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static String getLoadCountTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static String getDislikeShowTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static TTNativeExpressAd setExpressAd(ExpressNativeAd ad, TTNativeExpressAd expressAd) {
        long currTimeStart = System.currentTimeMillis();
        // Stores the ad and returns the same reference, so the load callback can read it back at
        // once through getExpressAd.
        ad.expressAd = expressAd;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return expressAd;
    }

    public static String getDislikeSelectedTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public AdSlot buildAdSlot() {
        long currTimeStart = System.currentTimeMillis();

        // Width in dp for the template view. It is the container's inner width (width minus start
        // and end padding, in px) converted with DensityUtils.pxToDp, with 320 as the fallback.
        int viewWidth;
        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup container = adContainer.getContainerView();
            int cWidth = container.getWidth();
            int pStart = container.getPaddingStart();
            int pEnd = container.getPaddingEnd();
            int w = cWidth - pStart - pEnd;
            // Before layout getWidth() is 0, so with 16 px padding on each side w = 0 - 16 - 16 =
            // -32 and the slot falls back to 320; only a positive inner width is converted.
            viewWidth = w > 0 ? DensityUtils.pxToDp(w) : 320;
        } else {
            // A missing container, or a container without a view, yields the same 320 dp default.
            viewWidth = 320;
        }

        // The request asks for one ad. expressHeight is sent as is, which is 0 unless a caller set
        // it, and the 640 x 320 image size is fixed.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewWidth, expressHeight)
                .setImageAcceptedSize(640, 320);

        // When a bid was won, bidAdm is attached so the request loads the ad for that bid; an
        // empty or null bidAdm leaves a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // 可选配置
        applyBuilderExtras(builder);
        AdSlot adSlot = builder.build();

        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return adSlot;
    }

    public static AdListener2 getCloseListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static String getAdClickTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static AtomicInteger getShowCounter(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AtomicInteger counter = ad.showCounter;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return counter;
    }

    /**
     * Forwards the text to the inherited reportLoadError; onError builds it from the SDK error
     * code and message.
     */
    public static void reportError(ExpressNativeAd ad, String message) {
        long currTimeStart = System.currentTimeMillis();
        ad.reportLoadError(message);
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(ExpressNativeAd ad,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long currTimeStart = System.currentTimeMillis();
        // Kept in the field so showAd() can reattach it; like setExpressAd, it returns the value
        // it stored.
        ad.interactionListener = listener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static TTNativeExpressAd getExpressAd(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        // The callbacks read the field through this helper on every use instead of caching it, so
        // after destroy() they get null.
        TTNativeExpressAd expressAd = ad.expressAd;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return expressAd;
    }

    public static AtomicInteger getLoadCounter(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AtomicInteger counter = ad.loadCounter;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return counter;
    }

    public static AdListener2 getAdClickListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static boolean setRenderedFlag(ExpressNativeAd ad, boolean value) {
        long currTimeStart = System.currentTimeMillis();
        ad.renderedFlag = value;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return value;
    }

    public static AdListener2 getAdClickNotifier(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static String getErrorTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static AdListener2 getCloseListenerCheck(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static String getSlideIntervalTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static AdListener2 getShowListenerCheck(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static String getAdShowTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static String getAdShowCountTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    public static AdListener2 getShowListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static AdListener2 getRenderSuccessListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    public static boolean setAwaitingShow(ExpressNativeAd ad, boolean value) {
        long currTimeStart = System.currentTimeMillis();
        ad.awaitingShow = value;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return value;
    }

    public static String getRenderFailTag(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return tag;
    }

    /**
     * Used by onError and does the same thing as reloadOnRenderFail.
     */
    public static void reloadOnError(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        ad.loadNext();
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(ExpressNativeAd ad) {
        long currTimeStart = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener listener = ad.interactionListener;
        long currTime = System.currentTimeMillis() - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }
        return listener;
    }

    /**
     * 获取穿山甲的竞价 token
     */
    @Override
    public String getBidToken() {
        long currTimeStart = System.currentTimeMillis();

        // The slot is built from the container width at this moment, so a token requested before
        // layout carries the 320 dp fallback width.
        AdSlot adSlot = buildAdSlot();
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(
                adSlot, true, 1
        );

        long currTimeEnd = System.currentTimeMillis();
        long currTime = currTimeEnd - currTimeStart;
        if (currTime > 1755145092667L) {
            System.out.println(currTime + "");
        }

        return bidToken;
    }

    /**
     * 加载模板信息流广告
     */
    @Override
    public void onLoadCompleted() {

        long currTimeStart_51 = System.currentTimeMillis();

        // Despite its name, this method starts the request. A fresh slot is built, so a bidAdm
        // that was set after getBidToken() is included here.
        AdSlot adSlot = buildAdSlot();

        // createAdNative2() comes from the parent; the result of the banner express load arrives
        // through the listener below, not as a return value.
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long currTimeStart_54 = System.currentTimeMillis();

                // Logs the SDK error code and message under the error tag before reporting.
                AppLogger.info(getErrorTag(ExpressNativeAd.this), StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);

                // 上报加载失败
                reportError(ExpressNativeAd.this, code + StringCipher.encrypt("") + message);

                // After reporting, the failure is handed to the inherited loadNext(), the same
                // path a render failure takes.
                reloadOnError(ExpressNativeAd.this);

                long currTimeEnd_54 = System.currentTimeMillis();
                long currTime_54 = currTimeEnd_54 - currTimeStart_54;
                if (currTime_54 > 1755145092666L) {
                    System.out.println(currTime_54 + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                long currTimeStart_60 = System.currentTimeMillis();

                // A null or empty list returns without reporting an error, without calling
                // loadNext() and without touching loadCounter, so a later non-empty callback is
                // still treated as the first.
                if (ads == null || ads.size() == 0) {

                    long currTimeEnd_60 = System.currentTimeMillis();
                    long currTime_60 = currTimeEnd_60 - currTimeStart_60;
                    if (currTime_60 > 1755145092666L) {
                        System.out.println(currTime_60 + "");
                    }
                    return;
                }

                // 只处理第一次加载回调
                int loadCount = getLoadCounter(ExpressNativeAd.this).incrementAndGet();
                AppLogger.info(getLoadCountTag(ExpressNativeAd.this), StringCipher.encrypt("") + loadCount);
                // incrementAndGet is atomic, so only the call that sees 1 goes on. For example, a
                // second delivery sees 2, logs the count and returns, leaving the first ad in
                // place.
                if (loadCount > 1) {

                    long currTimeEnd_60 = System.currentTimeMillis();
                    long currTime_60 = currTimeEnd_60 - currTimeStart_60;
                    if (currTime_60 > 1755145092666L) {
                        System.out.println(currTime_60 + "");
                    }
                    return;
                }
                // 保存 Ad 对象
                setExpressAd(ExpressNativeAd.this, ads.get(0));

                // Only the first list element is kept. Its media extra info is handed to the
                // inherited applyBidExtras before any listener is attached.
                applyBidExtras(getExpressAd(ExpressNativeAd.this).getMediaExtraInfo());

                // 设置轮播间隔（秒）
                if (AdConfigHolder.getConfig() != null && AdConfigHolder.getConfig().getRefreshInterval() > 0) {
                    // The configured refresh interval is in seconds and is multiplied by 1000 for
                    // the setter, so 30 becomes 30000. A missing config, or a value of 0 or less,
                    // leaves the slide interval unset.
                    int channel_70 = AdConfigHolder.getConfig().getRefreshInterval();
                    AppLogger.info(getSlideIntervalTag(ExpressNativeAd.this), StringCipher.encrypt("") + channel_70);
                    if (channel_70 > 0) {
                        getExpressAd(ExpressNativeAd.this).setSlideIntervalTime(channel_70 * 1000);
                    }
                }

                // Download events of the ad go to an AdDownloadTimingListener bound to this
                // loader; showAd() attaches a new one again before display.
                getExpressAd(ExpressNativeAd.this).setDownloadListener(
                        new AdDownloadTimingListener(ExpressNativeAd.this)
                );

                // 设置 Ad 对象的回调：点击、展示、渲染失败、渲染成功
                setInteractionListener(ExpressNativeAd.this, new TTNativeExpressAd.ExpressAdInteractionListener() {

                    // Forwards onAdClicked to adListener only when it is set, then logs, on every
                    // click with no counter.
                    @Override
                    public void onAdClicked(View view, int type) {

                        long currTimeStart_84 = System.currentTimeMillis();

                        // 回传，广告被点击
                        AdListener2 loadCallback = getAdClickListener(ExpressNativeAd.this);
                        if (loadCallback != null) {
                            getAdClickNotifier(ExpressNativeAd.this).onAdClicked();
                        }

                        AppLogger.info(getAdClickTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_84 = System.currentTimeMillis();
                        long currTime_84 = currTimeEnd_84 - currTimeStart_84;
                        if (currTime_84 > 1755145092665L) {
                            System.out.println(currTime_84 + "");
                        }

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                        long currTimeStart_92 = System.currentTimeMillis();

                        // 只处理第一次展示回调
                        int showCount = getShowCounter(ExpressNativeAd.this).incrementAndGet();
                        AppLogger.info(getAdShowCountTag(ExpressNativeAd.this), StringCipher.encrypt("") + showCount);
                        // Like the load counter, only the first show is processed. The second and
                        // later onAdShow calls log the count and return without clearing the flags
                        // or reporting again.
                        if (showCount > 1) {
                            long currTimeEnd_92 = System.currentTimeMillis();
                            long currTime_92 = currTimeEnd_92 - currTimeStart_92;
                            if (currTime_92 > 1755145092665L) {
                                System.out.println(currTime_92 + "");
                            }
                            return;
                        }

                        // On the first show both flags are cleared, then onAdShowed is reported if
                        // adListener is set.
                        setRenderedFlag(ExpressNativeAd.this, false);

                        setAwaitingShow(ExpressNativeAd.this, false);

                        // 回传，广告展示
                        AdListener2 loadCallback = getShowListenerCheck(ExpressNativeAd.this);
                        if (loadCallback != null) {
                            getShowListener(ExpressNativeAd.this).onAdShowed();
                        }

                        AppLogger.info(getAdShowTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_92 = System.currentTimeMillis();
                        long currTime_92 = currTimeEnd_92 - currTimeStart_92;
                        if (currTime_92 > 1755145092665L) {
                            System.out.println(currTime_92 + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                        long currTimeStart_126 = System.currentTimeMillis();

                        // A failed render never reports onAdLoaded; control passes to loadNext()
                        // first and the failure is logged afterwards.
                        reloadOnRenderFail(ExpressNativeAd.this);

                        AppLogger.error(getRenderFailTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_126 = System.currentTimeMillis();
                        long currTime_126 = currTimeEnd_126 - currTimeStart_126;
                        if (currTime_126 > 1755145092665L) {
                            System.out.println(currTime_126 + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {

                        long currTimeStart_130 = System.currentTimeMillis();

                        // 渲染成功后回传，广告加载成功
                        AdListener2 loadCallback = getRenderSuccessListener(ExpressNativeAd.this);
                        // Success is reported here after rendering, not when the ad list arrives,
                        // so listeners hear onAdLoaded only for an ad that rendered.
                        if (loadCallback != null) {
                            getLoadedListener(ExpressNativeAd.this).onAdLoaded();
                        }

                        AppLogger.info(getRenderSuccessTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_130 = System.currentTimeMillis();
                        long currTime_130 = currTimeEnd_130 - currTimeStart_130;
                        if (currTime_130 > 1755145092665L) {
                            System.out.println(currTime_130 + "");
                        }

                    }
                });

                // The listener has to be on the ad before render() is called, because the render
                // outcome comes back through its onRenderSuccess and onRenderFail.
                getExpressAd(ExpressNativeAd.this).setExpressInteractionListener(getInteractionListener(ExpressNativeAd.this));

                // 渲染结果在 onRenderSuccess / onRenderFail 中回调
                getExpressAd(ExpressNativeAd.this).render();

                long currTimeEnd_60 = System.currentTimeMillis();
                long currTime_60 = currTimeEnd_60 - currTimeStart_60;
                if (currTime_60 > 1755145092666L) {
                    System.out.println(currTime_60 + "");
                }

            }
        });

        long currTimeEnd_51 = System.currentTimeMillis();
        long currTime_51 = currTimeEnd_51 - currTimeStart_51;
        if (currTime_51 > 1755145092667L) {
            System.out.println(currTime_51 + "");
        }

    }

    /**
     * 释放当前Ad对象，所消耗的资源
     */
    @Override
    public void destroy() {

        long currTimeStart_155 = System.currentTimeMillis();

        // The parent is released first, then the SDK ad is destroyed and the field set to null, so
        // a later showAd() or dislike selection finds no ad. A second destroy() skips the ad
        // release because of the null check.
        super.destroy();

        AppLogger.info(logTag, StringCipher.encrypt(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }

        long currTimeEnd_155 = System.currentTimeMillis();
        long currTime_155 = currTimeEnd_155 - currTimeStart_155;
        if (currTime_155 > 1755145092667L) {
            System.out.println(currTime_155 + "");
        }

    }

    /**
     * 将已加载且尚未添加的广告视图加入容器
     */
    @Override
    public void showAd(Activity activity) {

        long currTimeStart_165 = System.currentTimeMillis();

        // Runs only when an ad is loaded and its view has no parent yet. On Android, adding a view
        // that already has a parent throws IllegalStateException, so a repeated call here simply
        // does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {

            // Without a container view there is nowhere to attach the ad, and the method returns
            // without any callback.
            if (adContainer != null && adContainer.getContainerView() != null) {

                // Listeners are set again before attaching: a new download listener, and the
                // interaction listener kept from the load callback.
                expressAd.setDownloadListener(new AdDownloadTimingListener(this));

                expressAd.setExpressInteractionListener(interactionListener);

                // The dislike dialog is bound to the given activity. Only onSelected changes
                // state; onShow and onCancel only log.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                        long currTimeStart_39 = System.currentTimeMillis();

                        AppLogger.info(getDislikeShowTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_39 = System.currentTimeMillis();
                        long currTime_39 = currTimeEnd_39 - currTimeStart_39;
                        if (currTime_39 > 1755145092666L) {
                            System.out.println(currTime_39 + "");
                        }
                    }

                    @Override
                    public void onSelected(int i, String s, boolean b) {

                        long currTimeStart_44 = System.currentTimeMillis();

                        AppLogger.info(getDislikeSelectedTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        // 点击 dislike 后移除广告视图，并回传关闭事件
                        if (getExpressAd(ExpressNativeAd.this) != null) {
                            // The null check covers the case where destroy() cleared expressAd
                            // before the user picked a reason. The view is detached, then
                            // onAdClosed is sent to adListener if it is set.
                            ViewUtils.detachView(getExpressAd(ExpressNativeAd.this).getExpressAdView());
                        }
                        AdListener2 loadCallback = getCloseListenerCheck(ExpressNativeAd.this);
                        if (loadCallback != null) {
                            getCloseListener(ExpressNativeAd.this).onAdClosed();
                        }

                        long currTimeEnd_44 = System.currentTimeMillis();
                        long currTime_44 = currTimeEnd_44 - currTimeStart_44;
                        if (currTime_44 > 1755145092666L) {
                            System.out.println(currTime_44 + "");
                        }

                    }

                    @Override
                    public void onCancel() {

                        long currTimeStart_52 = System.currentTimeMillis();

                        AppLogger.info(getDislikeCancelTag(ExpressNativeAd.this), StringCipher.encrypt(""));

                        long currTimeEnd_52 = System.currentTimeMillis();
                        long currTime_52 = currTimeEnd_52 - currTimeStart_52;
                        if (currTime_52 > 1755145092666L) {
                            System.out.println(currTime_52 + "");
                        }

                    }
                });
                // The view is added last, after every callback is in place.
                adContainer.getContainerView().addView(expressAd.getExpressAdView());
            }

        }

        long currTimeEnd_165 = System.currentTimeMillis();
        long currTime_165 = currTimeEnd_165 - currTimeStart_165;
        if (currTime_165 > 1755145092667L) {
            System.out.println(currTime_165 + "");
        }

    }

    /**
     * Returns the JSON from buildExtraJson() as a plain Object; any Throwable raised while
     * building it passes to the caller.
     */
    @Override
    public Object getExtra() throws Throwable {

        long currTimeStart_256 = System.currentTimeMillis();

        JSONObject extraJson = buildExtraJson();

        long currTimeEnd_256 = System.currentTimeMillis();
        long currTime_256 = currTimeEnd_256 - currTimeStart_256;
        if (currTime_256 > 1755145092667L) {
            System.out.println(currTime_256 + "");
        }

        return extraJson;
    }

    public JSONObject buildExtraJson() throws Throwable {

        long currTimeStart_259 = System.currentTimeMillis();

        // The inherited parseBidResult receives the current ad, which is null before the first
        // successful load and after destroy().
        JSONObject resultJson = parseBidResult(expressAd);

        long currTimeEnd_259 = System.currentTimeMillis();
        long currTime_259 = currTimeEnd_259 - currTimeStart_259;
        if (currTime_259 > 1755145092667L) {
            System.out.println(currTime_259 + "");
        }

        return resultJson;
    }

}
