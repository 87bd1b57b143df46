/*
 * Loads one express draw-feed ad through the TTAdSdk library, renders it, and forwards its click,
 * show and render outcomes to the inherited adListener. onLoadCompleted builds an AdSlot sized to
 * the container and asks TTAdNative for ads. It keeps the first result in mTTAd, attaches download
 * and interaction listeners, then calls render. Success is reported as onAdLoaded only from
 * onRenderSuccess. getBidToken uses the same slot builder, getBiddingJson reads the loaded ad,
 * addToContainer needs a completed load, and destroy releases mTTAd. The static helpers wrap the
 * reads of adListener and logTag and the calls to reportError and handleFailure that the callbacks
 * make.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告加载
 */
public class ExpressAdLoader extends CsjBiddingLoader {

    /**
     * Stays null until a non-empty load result arrives; destroy clears it again, and an empty
     * result leaves it unchanged.
     */
    public TTNativeExpressAd mTTAd;

    public ExpressAdLoader(Context context, AbstractLoader platform, PositionConfigBean.PositionConfigItem localAd, AdListener2 listener, AdContainer adContainer, String localPosition) {
        super(context, platform, localAd, listener, adContainer, localPosition);
    }

    /**
     * Returns adListener for the onAdShowed call in onAdShow; getShowCheckListener null-checks the
     * same field first.
     */
    public static AdListener2 getShowListener(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Passes the render error text, built from the error code, a decoded piece and the message, to
     * the inherited reportError.
     */
    public static void reportRenderError(ExpressAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.reportError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adListener for the null check in onRenderSuccess; getLoadListener then reads the
     * same field to call onAdLoaded.
     */
    public static AdListener2 getRenderListener(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Forwards the load error text from onError to reportError; onError calls it before
     * handleLoadFailure.
     */
    public static void reportLoadError(ExpressAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.reportError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs the inherited handleFailure after the SDK reports a load error.
     */
    public static void handleLoadFailure(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the inherited logTag, which onError uses as its log key.
     */
    public static String getLogTag(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns adListener so onAdClicked can null-check it before getClickDelegate reads the same
     * field.
     */
    public static AdListener2 getClickListener(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Reads the same field as getShowListener and serves only as the null check in onAdShow.
     */
    public static AdListener2 getShowCheckListener(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Reads adListener again for the onAdLoaded call in onRenderSuccess.
     */
    public static AdListener2 getLoadListener(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Reads adListener for the onAdClicked call, after getClickListener has returned non-null.
     */
    public static AdListener2 getClickDelegate(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Runs handleFailure when the SDK returns a null or empty list, which is the same handling as
     * a load error but without reportError.
     */
    public static void handleEmptyResult(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logTag, not codeId, for use as the log key in onRenderFail.
     */
    public static String getCodeIdForRender(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Runs handleFailure when rendering fails; onRenderFail calls it before reporting the error.
     */
    public static void handleRenderFailure(ExpressAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.handleFailure();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Hands mTTAd to the inherited parseBidResult as it stands, so a call before a successful load
     * passes null.
     */
    public JSONObject buildJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject object = parseBidResult(mTTAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // The token comes from the same AdSlot a load would use, so the current container size and
        // bidAdm shape it.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    @Override
    public void onLoadCompleted() {
        long startTime = System.currentTimeMillis();
        // A fresh slot is built for each load, so the container size and bidAdm at that moment are
        // used.
        AdSlot adSlot = buildAdSlot5();
        TTAdNative ttAdNative = createAdNative2();
        // Outcomes arrive only through this listener: onError for failures and
        // onNativeExpressAdLoad for results.
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // Logs code and message under logTag, reports the same pair, then marks the load
                // failed.
                Logger2.error(getLogTag(ExpressAdLoader.this), StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                reportLoadError(ExpressAdLoader.this, i + StringDecoder.decode("") + s);
                handleLoadFailure(ExpressAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145092662L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure, so no ad is kept and render is never
                // called.
                if (list == null || list.size() == 0) {
                    handleEmptyResult(ExpressAdLoader.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145092662L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first ad is kept; the slot requests a single ad anyway.
                mTTAd = list.get(0);
                // The ad's media extra info goes to the inherited applyBidExtras before any
                // listener is attached.
                applyBidExtras(mTTAd.getMediaExtraInfo());
                mTTAd.setCanInterruptVideoPlay(true);
                // 注册下载监听器
                mTTAd.setDownloadListener(new AdDownloadTimingListener(ExpressAdLoader.this));
                // 注册广告交互与渲染监听器
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // Both helpers read the same adListener, so this check guards the call
                        // that follows.
                        if (getClickListener(ExpressAdLoader.this) != null) {
                            getClickDelegate(ExpressAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145092662L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        if (getShowCheckListener(ExpressAdLoader.this) != null) {
                            getShowListener(ExpressAdLoader.this).onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145092662L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String errorMsg, int errorCode) {
                        long startTime = System.currentTimeMillis();
                        Logger2.error(getCodeIdForRender(ExpressAdLoader.this), StringDecoder.decode("") + errorMsg);
                        handleRenderFailure(ExpressAdLoader.this);
                        reportRenderError(ExpressAdLoader.this, errorCode + StringDecoder.decode("") + errorMsg);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145092662L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // Loaded is signalled here, after rendering, rather than in
                        // onNativeExpressAdLoad, so listeners only hear of ads whose view
                        // rendered.
                        if (getRenderListener(ExpressAdLoader.this) != null) {
                            getLoadListener(ExpressAdLoader.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145092662L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                // Render starts after both listeners are attached, so its outcome callbacks are in
                // place when it runs.
                mTTAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145092662L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getBiddingJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject object = buildJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Base cleanup runs first. The SDK ad is then destroyed and the field cleared, so a second
        // destroy or a later addToContainer leaves it alone.
        super.destroy();
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void addToContainer(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The parent check stops the same view from being added twice; Android's addView throws
        // for a view that already has a parent.
        if (mTTAd != null && mTTAd.getExpressAdView().getParent() == null) {
            // If the container or its view is missing, the ad view is simply not added.
            if (adContainer != null && adContainer.getContainerView() != null) {
                adContainer.getContainerView().addView(mTTAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Size defaults to the app screen and switches to the container view's size only when both its
     * width and height are positive. For example, a 1080x600 px container replaces the screen
     * size, while a 0x600 one that is not yet laid out keeps it.
     */
    private AdSlot buildAdSlot5() {
        long startTime = System.currentTimeMillis();
        int adWidth = ScreenUtils.getAppScreenWidth();
        int adHeight = ScreenUtils.getAppScreenHeight();
        if (adContainer != null) {
            ViewGroup containerView = this.adContainer.getContainerView();
            if (containerView != null) {
                int width = containerView.getWidth();
                int height = containerView.getHeight();
                if (width > 0 && height > 0) {
                    adWidth = width;
                    adHeight = height;
                }
            }
        }

        // The express size goes in as dp through DensityUtils.pxToDp, while the image size stays
        // in pixels; one ad is requested.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils.pxToDp(adWidth), DensityUtils.pxToDp(adHeight))
                .setImageAcceptedSize(adWidth, adHeight)
                .setOrientation(1);

        // A non-empty bidAdm is passed to withBid; otherwise the slot is built without bid data.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // applyBuilderExtras runs after all the settings above, on the same builder, just before
        // build.
        applyBuilderExtras(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145092662L) {
            System.out.println(elapsed + "");
        }
        return slot;
    }
}
