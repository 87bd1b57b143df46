/*
 * Wraps a full-screen interstitial ad from the com.qq.e SDK in the BaseAd lifecycle.
 * onLoadCompleted needs an Activity; it builds the SDK ad with a listener, applies the sound
 * setting and starts loading. The listener passes SDK events on to adListener, and when an ad
 * arrives it records the eCPM and marks the ad loaded. After that, the bidding hooks send win or
 * loss notices to the SDK, show3 displays the ad, and destroy releases it. All of these work
 * through the shared fullScreenAd field.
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
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 广点通全屏插屏广告封装
 */
public class RewardInterstitialAd extends BaseAd {

    /**
     * Stays null until onLoadCompleted runs with an Activity available; destroy, the bid
     * callbacks, show3 and applyVideoOption do nothing while it is null.
     */
    private UnifiedInterstitialAD fullScreenAd;

    public RewardInterstitialAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem config, AdListener2 listener, AdContainer adContainer, String adName) {
        super(context, loader, config, listener, adContainer, adName);
    }

    /**
     * Passes the current SDK ad as it is, so before a load this hands buildBidJson a null.
     */
    public JSONObject getBidJson() throws Throwable {
        return buildBidJson(fullScreenAd);
    }

    @Override
    public void onLoadCompleted() {
        // Without an Activity no SDK ad is created: state is reset and a failure reason is stored,
        // and debug builds also show a toast.
        if (getActivity() == null) {
            String message = StringCipher.encrypt("");
            AppLogger.info(tag, message);
            resetState();
            setFailureReason(message);
            if (AppSdkManager.getConfig().isDebug()) {
                Toast.makeText(context, StringCipher.encrypt("") + sourceName + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Anonymous listener that forwards SDK callbacks to adListener; each forward is skipped
        // when adListener is null.
        UnifiedInterstitialADListener fullScreenVideoAdListener = new UnifiedInterstitialADListener() {

            public void onADClicked() {
                AppLogger.info(null, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            public void onADClosed() {
                AppLogger.info(null, StringCipher.encrypt(""));
                if (adListener != null) {
                    // beforeAdClosed is always called just before onAdClosed, so anything hooked
                    // to it runs first.
                    adListener.beforeAdClosed();
                    adListener.onAdClosed();
                }
            }

            public void onADExposure() {
                AppLogger.info(null, StringCipher.encrypt(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            public void onADLeftApplication() {

            }

            public void onADOpened() {
                AppLogger.info(null, StringCipher.encrypt(""));
            }

            public void onADReceive() {
                AppLogger.info(null, StringCipher.encrypt(""));
                // Bid data and extras are taken from the SDK object before loaded is set and
                // onAdLoaded fires, so listeners reacting to the load already see the price.
                onBidResult(fullScreenAd.getECPM(), fullScreenAd.getECPMLevel());
                applyExtras(fullScreenAd.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after an ad is received; video events before
                // that point are not observed.
                fullScreenAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        AppLogger.info(null, StringCipher.encrypt("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoPause() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                        if (adListener != null) {
                            // Finishing the video is the only media event forwarded to adListener;
                            // every other media event is only logged.
                            adListener.onAdPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        AppLogger.info(null, StringCipher.encrypt("") + (error != null ? StringCipher.encrypt("") + error.getErrorMsg() + StringCipher.encrypt("") + error.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AppLogger.info(null, StringCipher.encrypt(""));
                    }
                });
            }

            public void onNoAD(AdError adError) {
                // Reports the failed fill through reportWinLoss with an empty name and zero price,
                // then resets state and stores the SDK error code and message as the failure
                // reason.
                reportWinLoss("", 0, 3);
                AppLogger.info(null, StringCipher.encrypt("") + adError.getErrorMsg());
                resetState();
                setFailureReason(adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg());
            }

            public void onRenderFail() {

            }

            public void onRenderSuccess() {

            }

            public void onVideoCached() {
                AppLogger.info(null, StringCipher.encrypt(""));
            }
        };
        // A non-empty bidToken selects the constructor that takes the token; a null or empty token
        // falls back to the plain constructor.
        if (!TextUtils.isEmpty(bidToken)) {
            fullScreenAd = new UnifiedInterstitialAD(getActivity(), placementId, fullScreenVideoAdListener, null, bidToken);
        } else {
            fullScreenAd = new UnifiedInterstitialAD(getActivity(), placementId, fullScreenVideoAdListener);
        }
        // The video option must be set before loadFullScreenAD so that it applies to this load.
        applyVideoOption();
        fullScreenAd.loadFullScreenAD();
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is destroyed if one was ever created.
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd.destroy();
        }
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public void onBidSuccess(String adName, int virtualPrice) {
        // Despite its name, this tells the SDK the ad lost, passing the winning adName and
        // virtualPrice.
        if (fullScreenAd != null) {
            AppLogger.debug(tag, StringCipher.encrypt("") + getLoader().getPlatformName() + StringCipher.encrypt("") + placementId + StringCipher.encrypt("") + adName + StringCipher.encrypt("") + virtualPrice);
            fullScreenAd.sendLossNotification(virtualPrice, 1, adName);
        }
    }

    @Override
    public void onBidFinish() {
        if (fullScreenAd != null) {
            // Reports a win to the SDK with loserPriceCents as the price.
            fullScreenAd.sendWinNotification(loserPriceCents);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void show3(Activity activity) {
        // Does nothing unless a load was started; the ad is shown on the Activity passed in, not
        // on the one used for loading.
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenAD(activity);
        }
    }

    @Override
    public Object prepareData() throws Throwable {
        return getBidJson();
    }

    // 0 keeps the SDK default; 1 mutes the video, any other mode plays it with sound
    private void applyVideoOption() {
        if (fullScreenAd != null && videoSoundMode != 0) {
            // The same flag drives both autoplay and detail-page muting, so for mode 1 both are
            // muted and for mode 2 neither is.
            boolean muted = videoSoundMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            fullScreenAd.setVideoOption(videoOption);
        }
    }

}
