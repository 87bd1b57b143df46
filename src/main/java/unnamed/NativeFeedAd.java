/*
 * Loads one native feed ad through the Sigmob unified native SDK inside the bidding loader
 * framework. onLoadCompleted builds a request for the placement and user, registers a load
 * listener, then starts the load, passing the bid token only when bidding with a non-empty token.
 * On success the first returned ad is wrapped as the loader's native ad and the ad listener is
 * told. On an error or an empty result the failure handlers run instead. The kept ad data later
 * drives video pause, resume and destruction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class NativeFeedAd extends SigmobBiddingLoader {

    private WindNativeAdData adData;
    private WindNativeUnifiedAd nativeUnifiedAd;

    public NativeFeedAd(Context context,
                        AbstractLoader loader,
                        PositionConfigBean.PositionConfigItem item,
                        AdListener2 listener,
                        AdContainer container,
                        String sceneAdId) {
        super(context, loader, item, listener, container, sceneAdId);
    }

    @Override
    public void onLoadCompleted() {
        WindNativeAdRequest request = new WindNativeAdRequest(placementId, getUserId(), null);
        // The listener is set before loadAd is called, so the load callbacks reach it.
        nativeUnifiedAd = new WindNativeUnifiedAd(request);
        nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdError(WindAdError windAdError, String s) {
                String info = "";
                if (null != windAdError) {
                    // The info string stays empty when no error object is passed, and the failure
                    // is still reported.
                    info = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                AppLogger.info(logTag, StringCipher.encrypt("") + s + StringCipher.encrypt("") + info);
                handleLoadFailure();
                notifyLoadFailed(info);
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                if (null != list && list.size() > 0) {
                    // Only the first ad in the list is kept; any others are ignored.
                    adData = list.get(0);
                    nativeAdData = new SigmobNativeAd(adData, adListener);
                    if (null != adListener) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // A null or empty list counts as a failure, handled the same way as onAdError.
                    handleLoadFailure();
                    notifyLoadFailed(StringCipher.encrypt(""));
                }
            }
        });
        // Bidding requests load with the bid token
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            nativeUnifiedAd.loadAd(bidToken, 1);
        } else {
            nativeUnifiedAd.loadAd(1);
        }
    }

    @Override
    public NativeAdLayout filterResult(NativeAdLayout adl) {
        return adl;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null checks cover destroy being called before any load has finished.
        if (null != adData) {
            adData.destroy();
        }
        if (null != nativeUnifiedAd) {
            nativeUnifiedAd.destroy();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (null != adData) {
            // Pausing and resuming only reach the video once an ad has loaded.
            adData.pauseVideo();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (null != adData) {
            adData.resumeVideo();
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        ((SigmobNativeAd) nativeAdData).initMediaView(activity);
        // Works only after onAdLoad has set nativeAdData to a SigmobNativeAd, which the cast
        // needs.
        markShown();
    }

    @Override
    public Object getExtra() throws Throwable {
        return null;
    }
}
