/*
 * Loads one express (template-rendered) feed ad through the SDK's native manager and places its
 * view in the loader's container. loadAd asks the SDK for ads; on success it keeps the first
 * response, reports its price for bidding, attaches click, exposure, render, dislike and close
 * listeners, and then starts rendering. The listener only hears onAdLoaded once rendering
 * succeeds, while every failure path records an error and ends the load through finishLoad. show
 * must come after a successful render and adds the rendered view to the container, and the static
 * accessors let the anonymous callbacks reach the instance's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Bidding-capable feed loader whose state moves from "nothing loaded" (null response) to "loaded
 * and rendered" and at most once to "closed".
 */
public class BaiduExpressAd extends AbstractBiddingLoader {

    /**
     * Created once per instance for the inherited positionId, so every load of this object
     * requests the same ad slot.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad stores the first returned ad, so getAdObject, show and getSourceAd
     * all see null before a successful load.
     */
    private ExpressResponse expressResponse;
    //是否已经关闭
    private boolean closed = false;

    public BaiduExpressAd(Context context,
                          AbstractLoader loader,
                          PositionConfigBean.PositionConfigItem adConfig,
                          AdListener2 listener,
                          AdContainer adContainer,
                          String tag) {
        super(context, loader, adConfig, listener, adContainer, tag);
        // positionId is read after super returns, so it must already be set by the superclass
        // constructor.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public Object getAdObject() {
        return expressResponse;
    }

    /**
     * Returns right after the request is queued, and the outcome arrives only through the
     * callbacks below.
     */
    @Override
    public void loadAd() {
        RequestParameters requestParameters = this.buildRequestParameters().build();
        // The app id comes from the saved config and must be set before loadExpressAd so the
        // request carries it.
        nativeManager.setAppSid(AppSdkManager.getConfig().getSavedString());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                AppLogger.info(BaiduExpressAd.getLpClosedTag(BaiduExpressAd.this), StringCipher.encrypt(""));
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage, ExpressResponse response) {
                // Joins the numeric code, a ciphered string and the SDK message into one text, so
                // the recorded error keeps both the code and the reason.
                String message = errorCode + StringCipher.encrypt("") + errorMessage;
                AppLogger.error(BaiduExpressAd.getNativeFailTag(BaiduExpressAd.this), StringCipher.encrypt("") + message);
                // Records the error first and then calls finishLoad, so whatever finishLoad
                // triggers can already see the failure text; onNoAd and render failure use the
                // same order.
                BaiduExpressAd.reportNativeFailure(BaiduExpressAd.this, message);
                BaiduExpressAd.completeNativeFail(BaiduExpressAd.this);
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> expressResponses) {
                AppLogger.info(BaiduExpressAd.getLoadTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                // A null or empty list counts as a failed load, so the code below can rely on
                // index 0 existing.
                if (expressResponses == null || expressResponses.size() == 0) {
                    BaiduExpressAd.reportEmptyLoad(BaiduExpressAd.this, StringCipher.encrypt(""));
                    BaiduExpressAd.completeEmptyLoad(BaiduExpressAd.this);
                    return;
                }
                // Only the first response is kept and any further ads in the list are ignored.
                BaiduExpressAd.setExpressResponse(BaiduExpressAd.this, expressResponses.get(0));
                // Passes the response's bid price and price level to updatePrice before rendering
                // starts, so the price is known even if rendering later fails.
                BaiduExpressAd.this.updatePrice(BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).getPECPM(), BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).getECPMLevel());
                BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        AppLogger.error(BaiduExpressAd.getClickTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                        // The guard and the call read the same listener field, so this only checks
                        // that a listener is attached before notifying it; exposure and render
                        // success follow the same pattern.
                        if (BaiduExpressAd.getClickGuardListener(BaiduExpressAd.this) != null) {
                            BaiduExpressAd.getClickListener(BaiduExpressAd.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        AppLogger.error(BaiduExpressAd.getExposeTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                        if (BaiduExpressAd.getExposedGuardListener(BaiduExpressAd.this) != null) {
                            BaiduExpressAd.getExposedListener(BaiduExpressAd.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String errorMessage, int errorCode) {
                        String message = errorCode + StringCipher.encrypt("") + errorMessage;
                        AppLogger.error(BaiduExpressAd.getRenderFailTag(BaiduExpressAd.this), StringCipher.encrypt("") + message);
                        BaiduExpressAd.reportRenderFailure(BaiduExpressAd.this, message);
                        BaiduExpressAd.completeRenderFail(BaiduExpressAd.this);
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        AppLogger.error(BaiduExpressAd.getRenderSuccessTag(BaiduExpressAd.this), StringCipher.encrypt("") + width + StringCipher.encrypt("") + height);
                        // onAdLoaded is sent here and not in onNativeLoad, so the caller only
                        // hears of success once the view has been rendered and is ready for show.
                        if (BaiduExpressAd.getRenderGuardListener(BaiduExpressAd.this) != null) {
                            BaiduExpressAd.getRenderListener(BaiduExpressAd.this).onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        AppLogger.error(BaiduExpressAd.getUnionClickTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                    }
                });
                BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    @Override
                    public void onDislikeItemClick(String s) {
                        AppLogger.info(BaiduExpressAd.getDislikeItemTag(BaiduExpressAd.this), StringCipher.encrypt("") + s);
                        // Dislike and SDK close both end in onAdClosed, and the shared closed flag
                        // lets only the first of them notify the listener. The flag is never
                        // reset, so later dislikes or closes on this instance stay silent.
                        if (BaiduExpressAd.getDislikeGuardListener(BaiduExpressAd.this) != null && !BaiduExpressAd.isClosed(BaiduExpressAd.this)) {
                            BaiduExpressAd.getDislikeListener(BaiduExpressAd.this).onAdClosed();
                            BaiduExpressAd.setClosed(BaiduExpressAd.this, true);
                        }
                    }

                    @Override
                    public void onDislikeWindowClose() {
                        AppLogger.info(BaiduExpressAd.getDislikeCloseTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                    }

                    @Override
                    public void onDislikeWindowShow() {
                        AppLogger.info(BaiduExpressAd.getDislikeShowTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                    }
                });
                BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
                    @Override
                    public void onAdClose(ExpressResponse expressResponse) {
                        AppLogger.info(BaiduExpressAd.getCloseTag(BaiduExpressAd.this), StringCipher.encrypt(""));
                        // Same at-most-once rule as the dislike path: if the user already disliked
                        // the ad, this close is only logged.
                        if (BaiduExpressAd.getCloseGuardListener(BaiduExpressAd.this) != null && !BaiduExpressAd.isClosed(BaiduExpressAd.this)) {
                            BaiduExpressAd.getCloseListener(BaiduExpressAd.this).onAdClosed();
                            BaiduExpressAd.setClosed(BaiduExpressAd.this, true);
                        }
                    }
                });
                // Rendering runs only after all listeners are attached, so no render, click or
                // close callback can fire without a handler.
                BaiduExpressAd.getExpressResponse(BaiduExpressAd.this).render();
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage, ExpressResponse response) {
                String message = errorCode + StringCipher.encrypt("") + errorMessage;
                AppLogger.error(BaiduExpressAd.getNoAdTag(BaiduExpressAd.this), StringCipher.encrypt("") + message);
                BaiduExpressAd.reportNoAd(BaiduExpressAd.this, message);
                BaiduExpressAd.completeNoAd(BaiduExpressAd.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(BaiduExpressAd.getVideoFailTag(BaiduExpressAd.this), StringCipher.encrypt(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(BaiduExpressAd.getVideoSuccessTag(BaiduExpressAd.this), StringCipher.encrypt(""));
            }
        });

    }

    /**
     * Adds no behaviour of its own and defers entirely to the superclass.
     */
    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    /**
     * Needs a prior successful load and render, and each missing precondition reports
     * notifyError(-100, ...) instead of throwing.
     */
    @Override
    public void show(Activity activity) {
        // isAdAvailable lets the SDK reject a response that is no longer usable even though one
        // was stored.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View expressView = expressResponse.getExpressAdView();
            if (container.getContainerView() != null && expressView != null) {
                ViewGroup.LayoutParams layoutParams;
                // When getStyleType returns 41 the view gets three quarters of the screen width,
                // so a 1080 px wide screen gives 1080 * 3 / 4 = 810 px. Every other style fills
                // the parent's width, and the height always wraps the content.
                if (expressResponse.getStyleType() == 41) {
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Binds the activity before the view is attached, so interactions in the added
                // view already have the activity they run against.
                expressResponse.bindInteractionActivity(activity);
                container.getContainerView().addView(expressView, layoutParams);
            } else {
                // Reached when the container has no view or the SDK gives no ad view, with the
                // same code as the unavailable-ad case below.
                notifyError(-100,StringCipher.encrypt(""));
            }
        } else {
            notifyError(-100,StringCipher.encrypt(""));
        }
    }

    /**
     * Tells the shared loader code that this ad is a feed ad, whatever style type the response
     * reports.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * Holds the same value that show compares getStyleType against.
     */
    private static final int STYLE_TYPE_FEED = 41;

    /**
     * Each static helper below reads or writes one field of the given instance: the tag getters
     * all return tag, the listener getters all return listener, every report* method calls
     * recordError and every complete* method calls finishLoad.
     */
    public static String getUnionClickTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getDislikeItemTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static AdListener2 getDislikeGuardListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static AdListener2 getDislikeListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static String getNoAdTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static void reportEmptyLoad(BaiduExpressAd baiduExpressAd, String message) {
        baiduExpressAd.recordError(message);
    }

    public static void completeEmptyLoad(BaiduExpressAd baiduExpressAd) {
        baiduExpressAd.finishLoad();
    }

    public static void reportRenderFailure(BaiduExpressAd baiduExpressAd, String message) {
        baiduExpressAd.recordError(message);
    }

    public static void completeRenderFail(BaiduExpressAd baiduExpressAd) {
        baiduExpressAd.finishLoad();
    }

    public static String getLpClosedTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static AdListener2 getRenderListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static String getRenderSuccessTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static void reportNoAd(BaiduExpressAd baiduExpressAd, String message) {
        baiduExpressAd.recordError(message);
    }

    public static void reportNativeFailure(BaiduExpressAd baiduExpressAd, String message) {
        baiduExpressAd.recordError(message);
    }

    public static AdListener2 getRenderGuardListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static AdListener2 getClickListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static void completeNoAd(BaiduExpressAd baiduExpressAd) {
        baiduExpressAd.finishLoad();
    }

    public static String getClickTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getDislikeCloseTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    /**
     * Returns the value just stored, so the call can also serve as an expression.
     */
    public static ExpressResponse setExpressResponse(BaiduExpressAd baiduExpressAd, ExpressResponse expressResponse) {
        return baiduExpressAd.expressResponse = expressResponse;
    }

    public static String getExposeTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getVideoSuccessTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getDislikeShowTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static boolean isClosed(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.closed;
    }

    public static ExpressResponse getExpressResponse(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.expressResponse;
    }

    public static AdListener2 getCloseListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    /**
     * Returns the value just stored, and the callbacks only ever pass true, so closing is one-way.
     */
    public static boolean setClosed(BaiduExpressAd baiduExpressAd, boolean closed) {
        return baiduExpressAd.closed = closed;
    }

    public static void completeNativeFail(BaiduExpressAd baiduExpressAd) {
        baiduExpressAd.finishLoad();
    }

    public static AdListener2 getCloseGuardListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static String getRenderFailTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getNativeFailTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static AdListener2 getExposedListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static String getCloseTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static AdListener2 getExposedGuardListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    public static String getVideoFailTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static String getLoadTag(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.tag;
    }

    public static AdListener2 getClickGuardListener(BaiduExpressAd baiduExpressAd) {
        return baiduExpressAd.listener;
    }

    @Override
    public Object getSourceAd() throws Throwable {
        // Reads a field of the SDK response by reflection, using a name from StringCipher, and any
        // failure, such as a missing field or no response loaded yet, reaches the caller as a
        // Throwable.
        return ReflectUtils.reflect(expressResponse).field(StringCipher.encrypt("")).get();
    }
}
