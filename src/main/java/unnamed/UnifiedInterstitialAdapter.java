/*
 * Adapts a full-screen interstitial from the ad SDK to the BaseAd lifecycle. onLoadCompleted
 * builds the SDK object with a callback listener and starts loading; the callbacks then pass the
 * bid price, loaded state, show, click, play-end and close events to the shared listener, or
 * report an error. The interstitialAD field is shared by the later calls: showAd, the win and loss
 * notices, video options and destroy act only once it is set, so onLoadCompleted must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedInterstitialAdapter extends BaseAd {

    /**
     * Created anew on each onLoadCompleted call and null until then, which the null checks below
     * rely on.
     */
    private UnifiedInterstitialAD interstitialAD;

    public UnifiedInterstitialAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, AdContainer adCallback, String adScene) {
        super(context, loader, configItem, adListener, adCallback, adScene);
    }

    @Override
    public void onLoadCompleted() {
        // The SDK object is built from an Activity; without one the load fails at once through
        // reset and onError, and debug builds also show a toast with the ad id.
        if (getActivity() == null) {
            String msg = StringDecoder.decode("");
            AppLogger.info(tag, msg);
            reset();
            onError(msg);
            if (AppSdkManager.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + adId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener ADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AppLogger.info(null, StringDecoder.decode(""));
                // Price and extra info are handed on before loaded is set and onAdLoaded fires.
                onBidResult(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                applyExtras(interstitialAD.getExtraInfo());
                loaded = true;
                if (null != listener) {
                    listener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive; of its
                // callbacks, only video completion reaches the shared listener, as onAdPlayEnd,
                // and the rest only log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        AppLogger.info(null, StringDecoder.decode("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(null, StringDecoder.decode(""));
                        if (listener != null) {
                            listener.onAdPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AppLogger.info(null, StringDecoder.decode("") + ((adError != null)
                                ? (StringDecoder.decode("") + adError.getErrorMsg()
                                + StringDecoder.decode("") + adError.getErrorCode())
                                : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AppLogger.info(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                AppLogger.info(null, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                // A no-fill reports a loss with an empty winner id, price 0 and reason 3, then
                // resets and passes the SDK's error code and message to onError.
                reportWinLoss("", 0, 3);
                AppLogger.info(null, StringDecoder.decode("") + adError.getErrorMsg());
                reset();
                onError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AppLogger.info(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                AppLogger.info(null, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                AppLogger.info(null, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                AppLogger.info(null, StringDecoder.decode(""));
                if (listener != null) {
                    // beforeAdClosed is always called before onAdClosed on the same listener.
                    listener.beforeAdClosed();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };

        Activity activity = getActivity();
        String extra = this.bidToken;
        // With no bid token the plain constructor is used; otherwise the token goes in as the last
        // argument of the longer constructor, with null in the slot before it.
        if (TextUtils.isEmpty(extra)) {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, ADListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, placementId, ADListener, null, extra);
        }

        // Video options are set after construction and before loading, so they apply to this load.
        applyVideoOption();

        interstitialAD.loadFullScreenAD();
    }

    @Override
    public void onBidSuccess(String winnerId, int winPrice) {
        if (interstitialAD != null) {
            AppLogger.debug(tag, StringDecoder.decode("") + getLoader().getPlatformName() + StringDecoder.decode("") + placementId + StringDecoder.decode("") + winnerId + StringDecoder.decode("") + winPrice);
            // Sends a loss notice to the SDK, passing the winner's price and id with reason 1.
            interstitialAD.sendLossNotification(winPrice, 1, winnerId);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAD != null) {
            // Superclass cleanup runs first, then the SDK object is released if one was built.
            interstitialAD.destroy();
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true whatever the load state; showAd itself does nothing if the ad was never
        // built.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
    }

    @Override
    public Object prepareData() throws Throwable {
        // prepareData and getReportJson both hand the current SDK object to buildBidJson, and that
        // object is null before onLoadCompleted.
        return getReportJson();
    }

    private void applyVideoOption() {
        if (interstitialAD != null) {
            // Video both autoplays and opens its detail page muted.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true).build();
            interstitialAD.setVideoOption(option);
        }
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void onBidFinish() {
        if (interstitialAD != null) {
            // Options are applied again before the win notice, which passes loserPriceCents as the
            // price.
            applyVideoOption();
            interstitialAD.sendWinNotification(loserPriceCents);
        }
    }

    public JSONObject getReportJson() throws Throwable {
        return buildBidJson(interstitialAD);
    }
}
