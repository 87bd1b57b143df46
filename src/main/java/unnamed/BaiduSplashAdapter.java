/*
 * Wraps a Baidu SDK SplashAd so that it runs as an AbstractBiddingLoader for a splash slot. loadAd
 * builds request parameters sized to the screen, creates the SplashAd with an anonymous
 * SplashInteractionListener and starts the load. The SDK callbacks are logged and passed on to the
 * shared adListener or to base-class failure handling. The splashAd field is the state the methods
 * share: loadAd assigns it, and show, getAdObject, getSourceAd, destroy and the cache-success
 * callback read it, so loadAd has to run before show or getSourceAd. The public static helpers let
 * the anonymous listener reach logTag, adListener, splashAd and base-class methods through an
 * explicit adapter argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * Reports AdSourceType.SPLASH and adds bidding behaviour only through the inherited
 * isBiddingEnabled; price data reaches the base class through updatePrice once the ad is cached.
 */
public class BaiduSplashAdapter extends AbstractBiddingLoader {

    /**
     * Null until loadAd runs, and replaced by a new SplashAd on every loadAd call. The listener
     * callbacks, show, destroy and getSourceAd all work on whichever instance was assigned last.
     */
    private SplashAd splashAd;

    /**
     * Holds no state of its own beyond splashAd, so every argument goes straight to the base
     * class, which owns context, adListener, adContainer and logTag.
     */
    public BaiduSplashAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adCallback2, String tag) {
        super(context, abstractLoader, positionConfigItem, adListener2, adCallback2, tag);
    }

    /**
     * Returns the SDK object itself, or null if loadAd has not run yet.
     */
    @Override
    public Object getAdObject() {
        {
            long start = System.currentTimeMillis();
            SplashAd retval = splashAd;
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
            return retval;
        }
    }

    /**
     * Base-class teardown runs first, then the SDK ad is destroyed. The null check lets destroy
     * run safely before loadAd or after a load that never created the ad.
     */
    @Override
    public void destroy() {
        {
            long start = System.currentTimeMillis();
            super.destroy();
            if (splashAd != null) {
                splashAd.destroy();
            }
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }

    /**
     * Loading is asynchronous: this method returns once the request is sent. Success is reported
     * later through onAdCacheSuccess, and failure through onAdFailed, both on the listener built
     * below.
     */
    @Override
    public void loadAd() {
        {
            long start = System.currentTimeMillis();
            // The builder comes from the base class, and this method only adds splash-specific
            // sizing and extras to it.
            RequestParameters.Builder builder = buildRequestParameters();
            // Width and height are in density-independent pixels taken from the current
            // Configuration, not raw pixels. For example, a 1080x2340 px screen at density 3.0
            // sends width 360 and height 780. Three extra key/value pairs, each produced by
            // StringDecoder, are attached before build.
            RequestParameters requestParameters = builder.setHeight(context.getResources().getConfiguration
                    ().screenHeightDp).setWidth(context.getResources().getConfiguration()
                    .screenWidthDp).addExtra(StringDecoder.encrypt(""), StringDecoder.encrypt("")).addExtra
                    (StringDecoder.encrypt(""), StringDecoder.encrypt("")).addExtra(StringDecoder
                    .encrypt(""), StringDecoder.encrypt("")).build();

            // The application context is used instead of the given context, so the SDK object does
            // not hold on to an Activity. positionId comes from the base class and picks the slot
            // being requested.
            splashAd = new SplashAd(context.getApplicationContext(), positionId, requestParameters, new
                    SplashInteractionListener() {
                        // Intentionally has no effect here: the loaded signal is sent from
                        // onAdCacheSuccess, after the creative is cached and priced.
                        @Override
                        public void onADLoaded() {
                            {
                                long start = System.currentTimeMillis();
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // Changes no state: it neither reports a failure nor calls loadNext, so
                        // only onAdFailed moves the load chain forward on error.
                        @Override
                        public void onAdCacheFailed() {
                            {
                                long start = System.currentTimeMillis();
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // This is the point at which the ad counts as loaded for the rest of the
                        // program.
                        @Override
                        public void onAdCacheSuccess() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getCacheTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                // The price is recorded before the listener is told, so any code
                                // reacting to onAdLoaded already sees the eCPM value and level
                                // from this ad. The splashAd read here is the instance that loadAd
                                // assigned before calling load.
                                updatePrice(getSplashAd(BaiduSplashAdapter.this).getPECPM(), getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                                // The listener is optional. The get/require pair reads the same
                                // adListener field, so the check and the call see the same object.
                                if (getLoadedListener(BaiduSplashAdapter.this) != null) {
                                    requireLoadedListener(BaiduSplashAdapter.this).onAdLoaded();
                                }
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // Clicks are forwarded only when a listener is set and are logged either
                        // way.
                        @Override
                        public void onAdClick() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getClickTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                if (getClickListener(BaiduSplashAdapter.this) != null) {
                                    requireClickListener(BaiduSplashAdapter.this).onAdClicked();
                                }
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // The SDK's dismissal is reported to the listener as onAdClosed.
                        @Override
                        public void onAdDismissed() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getDismissTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                if (getCloseListener(BaiduSplashAdapter.this) != null) {
                                    requireCloseListener(BaiduSplashAdapter.this).onAdClosed();
                                }
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // Exposure is only logged. Showing is reported to the listener from
                        // onAdPresent instead.
                        @Override
                        public void onAdExposed() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getExposeTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // The SDK message is appended to the log text and passed on unchanged.
                        // Order matters: the failure is recorded through onLoadFailed first, and
                        // only then does loadNext hand control to the next loader in the chain.
                        @Override
                        public void onAdFailed(String message) {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.error(getFailTag(BaiduSplashAdapter.this), StringDecoder.encrypt("") + message);
                                handleLoadFailure(BaiduSplashAdapter.this, message);
                                cleanupAfterFailure(BaiduSplashAdapter.this);
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // The SDK's present event is the one mapped to the listener's onAdShowed.
                        @Override
                        public void onAdPresent() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getPresentTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                if (getPresentListener(BaiduSplashAdapter.this) != null) {
                                    requirePresentListener(BaiduSplashAdapter.this).onAdShowed();
                                }
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // A user skip is reported as onSkippedVideo, even though this is a splash
                        // ad.
                        @Override
                        public void onAdSkip() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getSkipTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                if (getSkipListener(BaiduSplashAdapter.this) != null) {
                                    requireSkipListener(BaiduSplashAdapter.this).onSkippedVideo();
                                }
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }

                        // A landing-page close is logged only, and no listener method is called.
                        @Override
                        public void onLpClosed() {
                            {
                                long start = System.currentTimeMillis();
                                Logger2.info(getLpCloseTag(BaiduSplashAdapter.this), StringDecoder.encrypt(""));
                                {
                                    long elapsed = System.currentTimeMillis() - start;
                                    if (elapsed > 1755145091563L) {
                                        System.out.println(elapsed + "");
                                    }
                                }
                            }
                        }
                    });
            // The app SID from global config is set after construction and before load, so the
            // request that load starts carries it.
            splashAd.setAppSid(AdConfigHolder.getConfig().getBaiduAppSid());
            splashAd.load();
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }


    /**
     * Delegates to the base class and returns its answer unchanged, so bidding is turned on or off
     * by the base class.
     */
    @Override
    public boolean isBiddingEnabled() {
        {
            long start = System.currentTimeMillis();
            boolean retval = super.isBiddingEnabled();
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
            return retval;
        }
    }

    /**
     * Needs a container view from adContainer. Without one, the failure is logged and reported
     * through showFailed, and the method returns without touching splashAd.
     */
    @Override
    public void show(Activity activity) {
        {
            long start = System.currentTimeMillis();
            if (adContainer.getContainerView() == null) {
                String msg = StringDecoder.encrypt("");
                Logger2.error(logTag, msg);
                showFailed(msg);
                {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145091563L) {
                        System.out.println(elapsed + "");
                    }
                }
                return;
            }
            // Requires loadAd to have run, because splashAd is used here without a null check. The
            // SDK draws the ad into the container view.
            splashAd.show(adContainer.getContainerView());
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }

    /**
     * Always returns the SPLASH type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        {
            long start = System.currentTimeMillis();
            AdSourceType retval = AdSourceType.SPLASH;
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
            return retval;
        }
    }

    /**
     * Reaches the underlying SDK object by reading one private field of splashAd and then one
     * private field of the object found there. Both field names come from StringDecoder.
     */
    @Override
    public Object getSourceAd() throws Throwable {
        {
            long start = System.currentTimeMillis();
            ReflectUtils reflect = ReflectUtils.reflect(splashAd);
            // Failures from ReflectUtils are not caught here and reach the caller, which the
            // throws Throwable clause allows.
            Object inner = reflect.field(StringDecoder.encrypt("")).get();
            ReflectUtils reflect2 = ReflectUtils.reflect(inner);
            Object retval = reflect2.field(StringDecoder.encrypt("")).get();
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145091563L) {
                    System.out.println(elapsed + "");
                }
            }
            return retval;
        }
    }

    /**
     * Despite its name, its only action is to call loadNext on the given adapter, moving the load
     * chain on to its next step.
     */
    public static void cleanupAfterFailure(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        baiduSplashAdapter.loadNext();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns the adapter's single logTag. Each of the tag helpers returns this same field, so
     * every callback logs under one tag.
     */
    public static String getSkipTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Returns adListener with no null check. The onAdPresent callback guards it with
     * getPresentListener first, and both read the same field.
     */
    public static AdListener2 requirePresentListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Used as the null guard before requireClickListener. Like every listener helper here, it
     * reads the same adListener field.
     */
    public static AdListener2 getClickListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static AdListener2 getPresentListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static String getLpCloseTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Guard for the close callback, which reads adListener just as requireCloseListener does.
     */
    public static AdListener2 getCloseListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static String getCacheTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Null guard used before requireLoadedListener in onAdCacheSuccess.
     */
    public static AdListener2 getLoadedListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * May return null before loadAd. Its only caller, onAdCacheSuccess, runs after loadAd has
     * assigned the field.
     */
    public static SplashAd getSplashAd(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        SplashAd retval = baiduSplashAdapter.splashAd;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Passes the SDK message straight to the base class's onLoadFailed. onAdFailed calls it before
     * cleanupAfterFailure, so the failure is recorded before the chain moves on.
     */
    public static void handleLoadFailure(BaiduSplashAdapter baiduSplashAdapter, String message) {
        long start = System.currentTimeMillis();
        baiduSplashAdapter.onLoadFailed(message);
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static String getExposeTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static AdListener2 requireCloseListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Skip guard: it reads the same field as requireSkipListener, so a null listener skips both
     * the check and the call.
     */
    public static AdListener2 getSkipListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static AdListener2 requireSkipListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static AdListener2 requireClickListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Returns adListener unchecked. Call it only after getLoadedListener has shown that the field
     * is non-null.
     */
    public static AdListener2 requireLoadedListener(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        AdListener2 retval = baiduSplashAdapter.adListener;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static String getClickTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * The failure tag is the same logTag, and only the log level (error) sets onAdFailed's log
     * entries apart from the others.
     */
    public static String getFailTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    public static String getPresentTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }

    /**
     * Tag used when the ad is dismissed. Changing logTag in the base class changes the tag for
     * every callback.
     */
    public static String getDismissTag(BaiduSplashAdapter baiduSplashAdapter) {
        long start = System.currentTimeMillis();
        String retval = baiduSplashAdapter.logTag;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145091563L) {
                System.out.println(elapsed + "");
            }
        }
        return retval;
    }
}
