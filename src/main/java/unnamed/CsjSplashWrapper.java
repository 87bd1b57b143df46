/*
 * Loads and shows a splash ad through the TTAdSdk for the bidding loader base class, and in icon
 * mode hands the finished splash over to a "click eye" view. onLoadCompleted builds an AdSlot and
 * loads the ad with a listener; only its render-success callback stores the ad in splashAd and
 * reports the load through adListener. showAd does nothing until that has happened. It then draws
 * the ad into the AdContainer's view and, when useIcon is set, binds a SplashClickEyeHandler and
 * the shared SplashClickEyeManager singleton. Close events from the ad are routed to adListener,
 * and the static accessors let the anonymous callbacks and the nested handler reach the wrapper's
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告加载器
 *
 */
public class CsjSplashWrapper extends CsjBiddingLoader {

    /**
     * Set only by the render-success callback through setSplashAd; until then showAd,
     * getBidAdapter and buildJsonInfo see null.
     */
    private CSJSplashAd splashAd;
    /**
     * Created in bindClickEye each time showAd runs in icon mode, and registered on the ad as its
     * click-eye listener.
     */
    private SplashClickEyeHandler clickEyeHandler;
    /**
     * Holds the SplashClickEyeManager singleton once bindClickEye has run; showDebugToast treats
     * null as "never bound" and stays silent.
     */
    private SplashClickEyeManager clickEyeManager;
    /**
     * Read once from the position config; it picks the slot-building path, whether showAd binds
     * the click-eye view, and whether a close resets the manager.
     */
    private final boolean useIcon;

    public CsjSplashWrapper(Context activity, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener2 callback, AdContainer container, String logTag) {
        super(activity, loader, configItem, callback, container, logTag);
        this.useIcon = configItem.isUseIcon();
    }

    /**
     * In icon mode the slot's accepted image size starts at 1080x1920 and is replaced only when
     * the container view exists. For example, a container laid out at 1080x2200 gives
     * setImageAcceptedSize(1080, 2200). A container not yet measured (width or height 0) falls
     * back to the app screen size. With no container at all, the 1080x1920 default stays.
     */
    private AdSlot buildSplashAdSlot() {
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);
            AdContainer adContainer = this.adContainer;
            if (adContainer != null) {
                ViewGroup containerView = adContainer.getContainerView();
                if (containerView != null) {
                    int w = containerView.getWidth();
                    int h = containerView.getHeight();
                    if (w <= 0 || h <= 0) {
                        builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    } else {
                        builder.setImageAcceptedSize(w, h);
                    }
                }
            }
            // The bid markup is attached only when non-empty, so a slot built before any bid
            // result loads without one.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            // Base-class extras are applied last, after size and bid, just before build.
            applyBuilderExtras(builder);
            return builder.build();
        } else {
            // Outside icon mode the base class builds the slot with none of the sizing above.
            return buildAdSlot();
        }
    }

    @Override
    public String getBidToken() {
        // The token request uses the same slot as the real load, so the token and the later load
        // describe the same size and bid settings.
        return TTAdSdk.getAdManager().getBiddingToken(buildSplashAdSlot(), true, 3);
    }

    @Override
    public void onLoadCompleted() {
        AdSlot adSlot = buildSplashAdSlot();
        TTAdNative adNative = createAdNative2();
        // Passed to loadSplashAd as its last argument, the load timeout in milliseconds.
        int tolerateTime = 5000;
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // 加载失败
                releaseAdViewQuietly(CsjSplashWrapper.this);
                int errCode = csjAdError.getCode();
                String msg = csjAdError.getMsg();
                // The reported error joins the SDK's numeric code, a fixed separator and the SDK
                // message.
                String error = errCode + StringCipher.encrypt("") + msg;
                reportLoadError(CsjSplashWrapper.this, error);
                AppLogger.info(getDownloadLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                AppLogger.info(getLoadSuccessLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                // Storing the ad here is what makes showAd, getBidAdapter and buildJsonInfo work;
                // a failed load or render leaves splashAd unchanged.
                setSplashAd(CsjSplashWrapper.this, csjSplashAd);
                // Bid extras come from the ad's media extra info before the load is reported, so
                // they are in place when listeners react.
                applyBidExtras(csjSplashAd.getMediaExtraInfo());
                // 加载成功
                if (getSplashAdCallback(CsjSplashWrapper.this) != null) {
                    getLoadCallback(CsjSplashWrapper.this).onAdLoaded();
                }
                // Only ads whose interaction type is 4 get a download timing listener.
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new AdDownloadTimingListener(CsjSplashWrapper.this));
                }
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        AppLogger.info(getShowLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                        // 广告展示
                        if (getShowListener(CsjSplashWrapper.this) != null) {
                            getShowCallback(CsjSplashWrapper.this).onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        AppLogger.info(getClickLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                        // 广告点击
                        if (getClickCallback(CsjSplashWrapper.this) != null) {
                            getClickListener(CsjSplashWrapper.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                        String closeType = StringCipher.encrypt("");
                        AppLogger.info(getCloseLogTag(CsjSplashWrapper.this), closeType + type);
                        // 广告关闭
                        invokeDebugToast(CsjSplashWrapper.this);
                        // Each close type ends in adListener.onAdClosed: type 1 logs a close
                        // first, types 2 and 4 also call beforeAdClosed first, type 3 logs an
                        // interaction, and any other type closes directly.
                        if (type == 1) {
                            AppLogger.info(getCloseListenerLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                            if (getCloseSkipCallback(CsjSplashWrapper.this) != null) {
                                getCloseCallback(CsjSplashWrapper.this).onAdClosed();
                            }
                        } else if (type == 2 || type == 4) {
                            AppLogger.info(getSkipLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                            if (getClickEyeListener(CsjSplashWrapper.this) != null) {
                                getClickEyeCallback(CsjSplashWrapper.this).beforeAdClosed();
                                getTimeoutCallback(CsjSplashWrapper.this).onAdClosed();
                            }
                        } else if (type == 3) {
                            AppLogger.info(getInteractLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
                            if (getInteractCallback(CsjSplashWrapper.this) != null) {
                                getRenderFailCallback(CsjSplashWrapper.this).onAdClosed();
                            }
                        } else {
                            if (getSkipAltCallback(CsjSplashWrapper.this) != null) {
                                getSkipCallback(CsjSplashWrapper.this).onAdClosed();
                            }
                        }
                        // In icon mode a close resets the shared manager, unless the click-eye
                        // handler has already marked it enabled. In that case the click-eye view
                        // is still to be shown and resets the manager itself when its animation
                        // ends.
                        final boolean enabled = SplashClickEyeManager.getInstance().isEnabled();
                        if (isUseIcon(CsjSplashWrapper.this) && !enabled) {
                            SplashClickEyeManager.getInstance().reset();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Render failure releases the view and records the error the same way as a load
                // failure, with code, separator and message.
                releaseAdView(CsjSplashWrapper.this);
                int errCode = csjAdError.getCode();
                String msg = csjAdError.getMsg();
                String error = errCode + StringCipher.encrypt("") + msg;
                reportRenderError(CsjSplashWrapper.this, error);
                AppLogger.info(getRenderFailLogTag(CsjSplashWrapper.this), StringCipher.encrypt(""));
            }

            // Left empty on purpose: success is reported only after rendering, in
            // onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }
        }, tolerateTime);
    }

    @Override
    public Object getBidAdapter() {
        // The rendered ad, or null before a successful render, is what the base class uses for
        // bidding.
        return splashAd;
    }

    /**
     * Returns without binding if either the ad or its splash view is null. The container's
     * isEnabled flag becomes the handler's interactionEnabled, which decides whether the click-eye
     * view is ever attached. The manager is bound with the activity's decor view, so the activity
     * must have a window.
     */
    private void bindClickEye(Activity activity, CSJSplashAd splashAd, View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }
        this.clickEyeHandler = new SplashClickEyeHandler(
                activity,
                splashAd,
                adContainer.getContainerView(),
                splashView,
                adContainer.isEnabled()
        );
        splashAd.setSplashClickEyeListener(this.clickEyeHandler);
        this.clickEyeManager = SplashClickEyeManager.getInstance();
        this.clickEyeManager.bind(splashAd, splashView, activity.getWindow().getDecorView());
    }

    @Override
    public void showAd(Activity activity) {
        // Shows nothing unless an ad has rendered and a container view exists. The splash view
        // must be shown before bindClickEye reads getSplashView.
        if (splashAd != null && adContainer != null && adContainer.getContainerView() != null) {
            splashAd.showSplashView(adContainer.getContainerView());
            if (useIcon) {
                AppLogger.warn(logTag, StringCipher.encrypt(""));
                bindClickEye(activity, splashAd, splashAd.getSplashView());
            } else {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getExtra() throws Throwable {
        return buildJsonInfo();
    }

    /**
     * Receives the ad's click-eye events. It keeps the activity behind a SoftReference, so the
     * activity can be collected and every use checks get() first.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        private static final String logTag = StringCipher.encrypt("");
        private SoftReference<Activity> activityRef;
        private ViewGroup container;
        private View view;
        private CSJSplashAd splashAd;

        /**
         * Copied from the container's isEnabled at bind time; when false, showClickEye never
         * attaches anything.
         */
        private boolean interactionEnabled = false;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container, View view, boolean interactionEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.view = view;
            this.interactionEnabled = interactionEnabled;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
            SplashClickEyeManager.getInstance().setEnabled(true);
            showClickEye(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeClick() {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
        }

        @Override
        public void onSplashClickEyeClose() {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
            final SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            manager.isEnabled();
            manager.reset();
        }

        private void showClickEye(CSJSplashAd splashAd) {
            // Stops if the activity has been collected or the ad or container was never given, and
            // then when interaction is disabled.
            if (activityRef.get() == null || this.splashAd == null || this.container == null) {
                return;
            }
            if (!interactionEnabled) {
                return;
            }
            // The splash view is animated into the container. Only when the animation ends is the
            // click-eye view shown in that container, using the ad passed to the callback, and the
            // manager reset.
            SplashClickEyeManager.getInstance().attachWithAnimation(view, this.container, new SplashClickEyeManager.ClickEyeCallback() {
                @Override
                public void onAnimationStart2(int showType) {
                }

                @Override
                public void onAnimationEnd2() {
                    splashAd.showSplashClickEyeView(getContainer(SplashClickEyeHandler.this));
                    SplashClickEyeManager.getInstance().reset();
                }
            });
        }

        private void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }

        /**
         * Lets the anonymous animation callback read the private container field.
         */
        public static ViewGroup getContainer(SplashClickEyeHandler splashClickEyeHandler) {
            return splashClickEyeHandler.container;
        }
    }

    /**
     * Like the other static getters below, this gives the anonymous listeners access to a field of
     * the wrapper. Each log-tag getter returns logTag, and each callback getter returns
     * adListener.
     */
    public static String getRenderFailLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static String getSkipLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static String getCloseLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    /**
     * Assigns and returns the ad, so the render callback stores it in one call.
     */
    public static CSJSplashAd setSplashAd(CsjSplashWrapper splashWrapper, CSJSplashAd csjSplashAd) {
        return splashWrapper.splashAd = csjSplashAd;
    }

    public static boolean isUseIcon(CsjSplashWrapper splashWrapper) {
        return splashWrapper.useIcon;
    }

    public static String getLoadSuccessLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static String getCloseListenerLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    /**
     * Both release helpers below call the base class's releaseView.
     */
    public static void releaseAdViewQuietly(CsjSplashWrapper splashWrapper) {
        splashWrapper.releaseView();
    }

    public static AdListener2 getSkipAltCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    /**
     * In icon mode with a bound manager, this logs the manager's enabled state. It toasts that
     * state only when the debug config is on and the manager is not enabled. In icon mode without
     * a bound manager it does nothing, and outside icon mode it only logs.
     */
    private void showDebugToast() {
        if (useIcon && clickEyeManager != null) {
            boolean enabled = clickEyeManager.isEnabled();
            String content = StringCipher.encrypt("") + enabled;
            AppLogger.warn(null, content);
            boolean debugConfig = AppSdkManager.isDebugConfig();
            if (debugConfig && !enabled) {
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AppLogger.debug(null, StringCipher.encrypt(""));
        }
    }

    public static void releaseAdView(CsjSplashWrapper splashWrapper) {
        splashWrapper.releaseView();
    }

    public static String getShowLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static AdListener2 getCloseCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getClickCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getSplashAdCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getSkipCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getInteractCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getClickListener(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static void invokeDebugToast(CsjSplashWrapper splashWrapper) {
        splashWrapper.showDebugToast();
    }

    /**
     * Both error reporters call the base class's recordError with the joined code and message.
     */
    public static void reportLoadError(CsjSplashWrapper splashWrapper, String content) {
        splashWrapper.recordError(content);
    }

    public static String getInteractLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static AdListener2 getClickEyeCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getRenderFailCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static String getClickLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static String getDownloadLogTag(CsjSplashWrapper splashWrapper) {
        return splashWrapper.logTag;
    }

    public static AdListener2 getLoadCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getCloseSkipCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getClickEyeListener(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static void reportRenderError(CsjSplashWrapper splashWrapper, String content) {
        splashWrapper.recordError(content);
    }

    public static AdListener2 getShowListener(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getShowCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    public static AdListener2 getTimeoutCallback(CsjSplashWrapper splashWrapper) {
        return splashWrapper.adListener;
    }

    /**
     * Parses the bid result of the stored ad; before a successful render it passes null.
     */
    public JSONObject buildJsonInfo() throws Throwable {
        return parseBidResult(splashAd);
    }
}
