/*
 * Connects Sigmob's `WindNewInterstitialAd` to the `SigmobBiddingLoader` lifecycle.
 * `onLoadCompleted` builds a request from the placement id and user id, attaches the shared
 * listener and starts loading, using the bid token when bidding. The listener forwards SDK events
 * to `adCallback` and sends failures to the base class's error reporters. `show` runs its attempt
 * through `handleRetry` and needs a prior `onLoadCompleted`; otherwise it reaches `failUnknown`.
 * `destroy` releases the SDK ad and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class WindInterstitialAdapter extends SigmobBiddingLoader {

    /**
     * Null until `onLoadCompleted` runs and null again after `destroy`; `show` branches on this.
     */
    private WindNewInterstitialAd interstitialAd;

    /**
     * A single listener instance, attached to every new ad in `onLoadCompleted` and attached again
     * just before showing.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            // `adCallback` may be unset, so each event that forwards to it checks for null first
            // and otherwise only logs.
            if (null != adCallback) {
                adCallback.onAdLoaded();
            }
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String placementId) {
            long currentTime = System.currentTimeMillis();
            // Load-failure handling runs before the message is built, so it happens even when
            // `error` is null.
            handleLoadFailure();
            String msg = StringCipher.encrypt("");
            // With a null `error`, `msg` keeps its default value and is still logged and reported.
            if (null != error) {
                msg = error.getErrorCode() + StringCipher.encrypt("") + error.toString();
            }
            AppLogger.info(logTag, StringCipher.encrypt("") + msg);
            reportLoadError(msg);
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdPreLoadFail(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdShowError(WindAdError error, String placementId) {
            long currentTime = System.currentTimeMillis();
            String msg = StringCipher.encrypt("");
            // The fallback code -500 is used when the SDK supplies no error object. The combined
            // `msg` goes to `reportShowError`, while `notifyError` receives the bare code and
            // `errorMsg` separately.
            int code = -500;
            String errorMsg = msg;
            if (null != error) {
                errorMsg = error.toString();
                code = error.getErrorCode();
                msg = code + StringCipher.encrypt("") + errorMsg;
            }
            AppLogger.info(logTag, StringCipher.encrypt("") + msg);
            reportShowError(msg);
            notifyError(code, errorMsg);
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdShow(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            if (null != adCallback) {
                adCallback.onAdShowed();
            }
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdClicked(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            if (null != adCallback) {
                adCallback.onAdClicked();
            }
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onInterstitialAdClosed(String placementId) {
            long currentTime = System.currentTimeMillis();
            AppLogger.info(logTag, StringCipher.encrypt(""));
            if (null != adCallback) {
                // `beforeAdClosed` is always invoked ahead of `onAdClosed` on the same callback.
                adCallback.beforeAdClosed();
                adCallback.onAdClosed();
            }
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1755145090171L) {
                System.out.println(elapsed + "");
            }
        }

    };

    public WindInterstitialAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer bannerContainer, String posId) {
        super(context, abstractLoader, positionConfigItem, adListener, bannerContainer, posId);
    }

    @Override
    public void onLoadCompleted() { 
        long currentTime = System.currentTimeMillis();
        // A new SDK ad object replaces any earlier one on each call, and the shared listener is
        // bound to it before loading.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(adPlacementId, getUserId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // Loads with the bid token only when bidding and the token is non-empty. For example,
        // bidding with an empty token falls back to the plain `loadAd()`.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            interstitialAd.loadAd(bidToken);
        } else {
            interstitialAd.loadAd();
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long currentTime = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is destroyed. Nulling the field makes any later
        // `show` take the `failUnknown` path.
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void show(Activity activity) {
        long currentTime = System.currentTimeMillis();
        handleRetry(() -> {
            long currentTime1 = System.currentTimeMillis();
            // The field is read once into a local, so the null check and the `isReady` check use
            // the same reference.
            WindNewInterstitialAd ad = interstitialAd;
            if (null != ad) {
                // A ready ad is shown with an empty options map. Any exception is reported and
                // notified with code -500, and the attempt still counts as handled by returning
                // true.
                if (ad.isReady()) {
                    try {
                        interstitialAd.setWindNewInterstitialAdListener(adListener);
                        interstitialAd.show(new HashMap<String, String>());
                    } catch (Exception e) {
                        reportShowError(StringCipher.encrypt("") + e.getMessage());
                        notifyError(-500, e.getMessage());
                    }
                    long elapsed1 = System.currentTimeMillis() - currentTime1;
                    if (elapsed1 > 1755145090171L) {
                        System.out.println(elapsed1 + "");
                    }
                    return true;
                }
                long elapsed1 = System.currentTimeMillis() - currentTime1;
                if (elapsed1 > 1755145090171L) {
                    System.out.println(elapsed1 + "");
                }
                // Returning false is the only outcome signalling an ad that exists but is not yet
                // ready.
                return false;
            } else {
                // With no ad loaded, the failure is raised through `failUnknown` and true is
                // returned.
                failUnknown();
                long elapsed1 = System.currentTimeMillis() - currentTime1;
                if (elapsed1 > 1755145090171L) {
                    System.out.println(elapsed1 + "");
                }
                return true;
            }
        });
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTime = System.currentTimeMillis();
        // Reports this adapter as the `INTERACTION` source type.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    @Override
    public Object getAdObject() throws Throwable {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
        // No SDK object is exposed through this accessor.
        return null;
    }

    @Override
    public boolean isValid() {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1755145090171L) {
            System.out.println(elapsed + "");
        }
        // Reports validity unconditionally, without consulting `interstitialAd` or its readiness.
        return true;
    }
}
