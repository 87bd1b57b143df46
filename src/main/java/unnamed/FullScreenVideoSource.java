/*
 * Wraps the SDK's full-screen video ad as a bidding-capable ad source: loadAd builds the SDK ad
 * with a callback listener, sets request parameters and starts the load. SDK callbacks log through
 * the inherited logTag and forward events to the inherited adListener, via the static accessors
 * below. Load success is reported only after the video file has downloaded and the price has been
 * updated, while errors go to onLoadFailure followed by loadNext. The ad stored by loadAd is what
 * showAd, getAdObject and getSourceAd later use, so loadAd must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class FullScreenVideoSource extends AbstractBiddingLoader {

    /**
     * Null until loadAd assigns it, so showAd, getAdObject and getSourceAd see nothing usable
     * before a load has started.
     */
    private FullScreenVideoAd videoAd;

    /**
     * Only passes its arguments to the base class, and starts no request until loadAd is called.
     */
    public FullScreenVideoSource(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionItem, AdListener2 listener,
                                 AdContainer container, String codeId) {
        super(context, loader, positionItem, listener, container, codeId);
    }

    // 供回调中访问外部实例的静态方法
    public static AdListener2 getCloseListener(FullScreenVideoSource source) {
        // Every listener accessor returns the same adListener field, so each "check" and plain
        // getter pair that a callback uses refers to one object, null-checked first and then
        // invoked.
        return source.adListener;
    }

    public static AdListener2 getShowCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static String getCompletionLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static FullScreenVideoAd getVideoAd(FullScreenVideoSource source) {
        return source.videoAd;
    }

    public static String getSkipLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static String getDownloadSuccessLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static AdListener2 getSkipCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static String getLoadLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    /**
     * Hands control to the base class's loadNext, and is used after an ad error once that error
     * has been reported.
     */
    public static void retryLoad(FullScreenVideoSource source) {
        source.loadNext();
    }

    public static String getClickLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static AdListener2 getLoadCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static AdListener2 getLoadListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static String getDownloadFailLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static String getShowLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static AdListener2 getCompletionListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    /**
     * Like reportAdFailure, this forwards to onLoadFailure; the two differ only in which SDK
     * callback calls them.
     */
    public static void reportVideoDownloadFailure(FullScreenVideoSource source, String message) {
        source.onLoadFailure(message);
    }

    public static AdListener2 getClickListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static void reportAdFailure(FullScreenVideoSource source, String message) {
        source.onLoadFailure(message);
    }

    public static AdListener2 getCloseCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static AdListener2 getSkipListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static AdListener2 getCompletionCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static String getCloseLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static AdListener2 getClickCheckListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    public static String getFailLogTag(FullScreenVideoSource source) {
        return source.logTag;
    }

    public static void retryAfterDownloadFailure(FullScreenVideoSource source) {
        source.loadNext();
    }

    public static AdListener2 getShowListener(FullScreenVideoSource source) {
        return source.adListener;
    }

    @Override
    public void loadAd() {
        // The anonymous listener is the only path by which SDK events reach this source; its inner
        // callbacks read outer state solely through the static accessors above.
        videoAd = new FullScreenVideoAd(context, codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                // Each event callback follows one pattern: it logs with its tag, then forwards to
                // adListener only when that listener is not null.
                AppLogger.info(getShowLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                if (getShowCheckListener(FullScreenVideoSource.this) != null) {
                    getShowListener(FullScreenVideoSource.this).onAdShowed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(getDownloadSuccessLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                // 更新出价
                updatePrice(getVideoAd(FullScreenVideoSource.this).getPECPM(), getVideoAd(FullScreenVideoSource.this).getECPMLevel());
                // Loaded is signalled here rather than in onAdLoaded, so the price from the
                // downloaded ad is already set before the listener hears of the load.
                if (getLoadCheckListener(FullScreenVideoSource.this) != null) {
                    getLoadListener(FullScreenVideoSource.this).onAdLoaded();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                AppLogger.info(getCloseLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                if (getCloseCheckListener(FullScreenVideoSource.this) != null) {
                    getCloseListener(FullScreenVideoSource.this).onAdClosed();
                }
            }

            @Override
            public void playCompletion() {
                AppLogger.info(getCompletionLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                if (getCompletionCheckListener(FullScreenVideoSource.this) != null) {
                    getCompletionListener(FullScreenVideoSource.this).onAdPlayEnd();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                AppLogger.info(getSkipLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                if (getSkipCheckListener(FullScreenVideoSource.this) != null) {
                    getSkipListener(FullScreenVideoSource.this).onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs, because the load is announced to the listener later, in
                // onVideoDownloadSuccess.
                AppLogger.info(getLoadLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
            }

            @Override
            public void onAdClick() {
                AppLogger.info(getClickLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                if (getClickCheckListener(FullScreenVideoSource.this) != null) {
                    getClickListener(FullScreenVideoSource.this).onAdClicked();
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The SDK's reason text is appended to the logged message and also passed on as
                // the failure message.
                AppLogger.error(getFailLogTag(FullScreenVideoSource.this), StringCipher.encrypt("") + reason);
                // The failure is reported before loadNext runs, so the base class has recorded it
                // when the next load begins.
                reportAdFailure(FullScreenVideoSource.this, reason);
                retryLoad(FullScreenVideoSource.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.error(getDownloadFailLogTag(FullScreenVideoSource.this), StringCipher.encrypt(""));
                // Unlike onAdFailed, this passes its own ciphered message, because the SDK gives
                // no reason for a download failure.
                reportVideoDownloadFailure(FullScreenVideoSource.this, StringCipher.encrypt(""));
                retryAfterDownloadFailure(FullScreenVideoSource.this);
            }
        }, false);

        // Parameters and the app SID must be set before load(), which starts the request whose
        // results come back through the listener above.
        videoAd.setRequestParameters(buildRequestParameters().build());
        videoAd.setAppSid(AppSdkManager.getConfig().getAppSid());
        videoAd.load();
    }

    @Override
    public Object getAdObject() {
        return videoAd;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is ignored and the SDK ad shows itself, which relies on loadAd
        // having assigned videoAd.
        videoAd.show();
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isBiddingEnabled() {
        // Keeps the base class's bidding decision unchanged.
        return super.isBiddingEnabled();
    }

    // 通过反射取出 SDK 内部持有的广告对象
    @Override
    public Object getSourceAd() throws Throwable {
        // Reads a field of videoAd, then a field of the object that field holds, with both field
        // names taken from StringCipher; any reflection failure propagates through the throws
        // Throwable clause.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(videoAd).field(StringCipher.encrypt("")).get()).field(StringCipher.encrypt("")).get();
    }
}
