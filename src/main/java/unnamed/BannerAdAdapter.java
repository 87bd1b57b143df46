/*
 * Wraps one unified banner ad from the com.qq.e SDK as a BaseAd. onLoadCompleted builds the view
 * with a listener and starts the load. The listener passes only the first receive and the first
 * exposure on to adListener, and reports a no-ad failure once. Bid outcomes go back to the same
 * bannerView through onBidSuccess and onBidFinish. showAd puts the view into the container and
 * calls destroy when it is removed from there. prepareData returns raw ad JSON reached by
 * reflecting through the view's internal fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BannerAdAdapter extends BaseAd {
    /**
     * Counts onADReceive calls so that only the first one records the bid price and reports a
     * load; any later call only logs.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    /**
     * Counts onADExposure calls so that onAdShowed fires at most once per adapter.
     */
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    private UnifiedBannerView bannerView;

    /**
     * Set by the first onNoAD so that later no-ad callbacks do not report the failure again.
     */
    private boolean noAdFailed;

    public BannerAdAdapter(Context context,  AbstractLoader loader,  PositionConfigBean.PositionConfigItem positionItem, AdListener2 callback, AdContainer adContainer, String containerId) {
        super(context, loader, positionItem, callback, adContainer, containerId);
    }

    /**
     * Follows a chain of four reflected fields and returns null as soon as a link is null or the
     * view array is empty; reflection errors propagate as Throwable.
     */
    public JSONObject getAdDataJson() throws Throwable {
        // Walks the banner view's internal fields down to the raw ad JSON via reflection
        View[] views = ReflectUtils.reflect(bannerView).field(StringCipher.encrypt("")).get();
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view of the array is followed.
        View view = views[0];
        if (view == null) {
            return null;
        }
        Object listener = ReflectUtils.reflect(view).field(StringCipher.encrypt("")).get();
        if (listener == null) {
            return null;
        }
        Object data = ReflectUtils.reflect(listener).field(StringCipher.encrypt("")).get();
        if (data == null) {
            return null;
        }
        return (JSONObject) ReflectUtils.reflect(data).field(StringCipher.encrypt("")).get();
    }

    @Override
    public void onLoadCompleted() {
        // The banner view needs an Activity, so without one the load fails at once: the loader and
        // the error callback are both told, and a toast is shown only in debug config.
        Activity activity = getActivity();
        if (activity == null) {
            String message = StringCipher.encrypt("");
            AppLogger.info(logTag, message);
            notifyLoadFailed();
            onError(message);
            if (AppSdkManager.getConfig().isDebug()) {
                String debugMessage = StringCipher.encrypt("") + sourceName + " "
                        + message;
                Toast.makeText(context, debugMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener listener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                // incrementAndGet keeps check and update atomic: the first call returns 1 and goes
                // on, a second returns 2 and stops after logging.
                int receive = receiveCount.incrementAndGet();
                AppLogger.info(logTag, StringCipher.encrypt("") + receive + StringCipher.encrypt("") + bannerView.getECPM()+ StringCipher.encrypt("") + bannerView.getECPMLevel());
                if (receive > 1) {
                    return;
                }
                // The bid result and extras are applied before onAdLoaded, so the listener already
                // sees the price when it is told.
                onBidResult(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtras(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

            }
            @Override
            public void onADExposure() {
                int exposure = exposureCount.incrementAndGet();
                AppLogger.info(logTag, StringCipher.encrypt("") + exposure);
                if (exposure > 1) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }
            @Override
            public void onADClosed() {
                AppLogger.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
            @Override
            public void onADLeftApplication() {
            }
            @Override
            public void onADClicked() {
                AppLogger.info(logTag, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
            @Override
            public void onNoAD(AdError adError) {
                int errorCode = adError.getErrorCode();
                AppLogger.info(logTag, StringCipher.encrypt("") + errorCode);
                // Both blocks test the same flag, and only the second one sets it, so on the first
                // failure both the win/loss report and the error are sent.
                if (!noAdFailed) {
                    reportWinLoss("", 0, 3);
                    notifyLoadFailed();
                }

                if (!noAdFailed) {
                    String errorMessage = String.valueOf(errorCode) + StringCipher.encrypt("") + adError.getErrorMsg();
                    onError(errorMessage);
                    noAdFailed = true;
                }
            }
        };

        Activity adActivity = getActivity();
        // With no bid token the plain constructor is used; otherwise the token is passed for a
        // bidding load.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(adActivity, posId, listener);
        } else {
            bannerView = new UnifiedBannerView(adActivity, posId, listener, null, bidToken);
        }

        if (AppSdkManager.getConfig() != null) {
            int refreshInterval = AppSdkManager.getConfig().getRefreshInterval();
            AppLogger.info(logTag, StringCipher.encrypt("") + refreshInterval);
            // Negative intervals are clamped, e.g. -5 becomes 0; with no config the refresh is
            // also 0.
            bannerView.setRefresh(Math.max(refreshInterval, 0));
        } else {
            bannerView.setRefresh(0);
        }

        // Loading starts only after the listener and the refresh are set, and results arrive
        // through that listener.
        bannerView.loadAD();
    }

    @Override
    public void onBidSuccess(String winmPos, int winECPM) {
        if (bannerView != null) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + getSdkInstance().getPlatformName()
                    + StringCipher.encrypt("") + posId
                    + StringCipher.encrypt("") + winmPos
                    + StringCipher.encrypt("") + winECPM);
            // Passes the winning price and position from the bid back to the SDK as a loss
            // notification.
            bannerView.sendLossNotification(winECPM, 1, winmPos);
        }
    }

    @Override
    public void onBidFinish() {
        if (bannerView != null) {
            // Reports a win with loserPriceCents as the price.
            bannerView.sendWinNotification(loserPriceCents);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (bannerView != null && adContainer != null && adContainer.getContainerView() != null) {
            // An Android view that already has a parent throws on addView, so the view is attached
            // only once.
            if (bannerView.getParent() == null) {
                adContainer.getContainerView().addView(bannerView);
                // Removing the banner from the container runs destroy on this adapter.
                ViewRemoveHelper.attachRemoveListener(adContainer.getContainerView(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // Reports availability without checking whether a banner was received.
        return true;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; the SDK view is then destroyed if it was ever created.
        super.destroy();
        AppLogger.info(null, StringCipher.encrypt(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public Object prepareData() throws Throwable {
        return getAdDataJson();
    }
}
