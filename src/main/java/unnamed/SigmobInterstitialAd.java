/*
 * Adapts a Sigmob interstitial ad to the loader framework that SigmobBiddingLoader belongs to.
 * onLoadCompleted builds a request for the app and position ids, attaches one
 * WindNewInterstitialAdListener and starts the SDK load, using the bid token when bidding has one.
 * The listener's callbacks log each event under posId and pass loads, shows, clicks, closes and
 * errors on to the shared adListener or to the inherited error reporters. showAd routes through
 * handleRetry to tryShowAd, which shows only a ready ad. destroy releases the SDK object and drops
 * the listener. The static helpers give the anonymous listener access to inherited fields and
 * methods.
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

/**
 * appId, posId, bidToken and adListener, used below, are not declared in this class, so they come
 * from SigmobBiddingLoader or a class above it.
 */
public class SigmobInterstitialAd extends SigmobBiddingLoader {
    /**
     * Kept as a field so tryShowAd can attach the same listener again just before showing; destroy
     * sets it to null.
     */
    private WindNewInterstitialAdListener interstitialListener;
    /**
     * Stays null until onLoadCompleted runs; tryShowAd treats null as a failure rather than a
     * not-ready state.
     */
    private WindNewInterstitialAd windInterstitialAd;

    /**
     * Passes every argument straight to SigmobBiddingLoader; no Sigmob object exists until
     * onLoadCompleted.
     */
    public SigmobInterstitialAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer callback2, String str) {
        super(context, loader, positionConfigItem, adListener2, callback2, str);
    }

    @Override
    public void onLoadCompleted() {
        long startTime = System.currentTimeMillis();
        // The third request argument is null, so no extra load options go to the SDK beyond app id
        // and position id.
        WindNewInterstitialAdRequest windNewInterstitialAdRequest = new WindNewInterstitialAdRequest(this.appId, getPosId(), null);
        // Each callback reaches the outer instance through the static helpers below, which read
        // posId and adListener from it.
        this.interstitialListener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdClicked(String str) {
                long startTime = System.currentTimeMillis();
                // Only logs and forwards the click; the String argument from the SDK is ignored
                // here and in the other callbacks.
                AppLogger.info(SigmobInterstitialAd.getPosIdForClick(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                // getClickListener and getClickNotifier both return the same adListener field, so
                // this null check guards the object called on the next line.
                if (SigmobInterstitialAd.getClickListener(SigmobInterstitialAd.this) != null) {
                    SigmobInterstitialAd.getClickNotifier(SigmobInterstitialAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdClosed(String str) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SigmobInterstitialAd.getPosIdForClose(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                // The check and both close calls go through helpers that all read adListener, so
                // nothing is called when it is null.
                if (SigmobInterstitialAd.getCloseCheckListener(SigmobInterstitialAd.this) != null) {
                    SigmobInterstitialAd.getCloseListener(SigmobInterstitialAd.this).onAdClosed();
                    SigmobInterstitialAd.getCloseNotifier(SigmobInterstitialAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String str) {
                long startTime = System.currentTimeMillis();
                // The ad is released before the error is reported, so whatever reportLoadError
                // triggers runs with this load already released.
                SigmobInterstitialAd.releaseAdOnError(SigmobInterstitialAd.this);
                // This is the message when the SDK passes a null error; a non-null error replaces
                // it.
                String errorMessage = StringCipher.encrypt("");
                if (windAdError != null) {
                    // The message is the numeric error code, then a StringCipher string, then the
                    // error's toString text.
                    errorMessage = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                AppLogger.info(SigmobInterstitialAd.getPosIdForLoadError(SigmobInterstitialAd.this), StringCipher.encrypt("") + errorMessage);
                // The load failure goes through reportLoadError and not through adListener
                // directly.
                SigmobInterstitialAd.notifyLoadError(SigmobInterstitialAd.this, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String str) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SigmobInterstitialAd.getPosIdForLoadSuccess(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                // Success reaches the caller only through adListener.onAdLoaded, and only when
                // adListener is set.
                if (SigmobInterstitialAd.getLoadListener(SigmobInterstitialAd.this) != null) {
                    SigmobInterstitialAd.getLoadNotifier(SigmobInterstitialAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String str) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SigmobInterstitialAd.getPosIdForPreloadFail(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String str) {
                long startTime = System.currentTimeMillis();
                // A preload success is only logged, like the failure above; the caller learns of a
                // finished load from onInterstitialAdLoadSuccess.
                AppLogger.info(SigmobInterstitialAd.getPosIdForPreloadSuccess(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdShow(String str) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SigmobInterstitialAd.getPosIdForShow(SigmobInterstitialAd.this), StringCipher.encrypt(""));
                // getShowCheckListener and getShowListener read the same adListener, so onAdShowed
                // runs only when it is non-null.
                if (SigmobInterstitialAd.getShowCheckListener(SigmobInterstitialAd.this) != null) {
                    SigmobInterstitialAd.getShowListener(SigmobInterstitialAd.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String str) {
                long startTime = System.currentTimeMillis();
                // Builds the message the same way as the load error path.
                String errorMessage = StringCipher.encrypt("");
                if (windAdError != null) {
                    errorMessage = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                AppLogger.info(SigmobInterstitialAd.getPosIdForShowError(SigmobInterstitialAd.this), StringCipher.encrypt("") + errorMessage);
                // Unlike the load error path, the ad is not released here before the error is
                // reported.
                SigmobInterstitialAd.notifyShowError(SigmobInterstitialAd.this, errorMessage);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090172L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        // The SDK ad is kept in a field so showAd and destroy can reach it later.
        WindNewInterstitialAd windNewInterstitialAd = new WindNewInterstitialAd(windNewInterstitialAdRequest);
        this.windInterstitialAd = windNewInterstitialAd;
        // The listener is attached before loadAd, so callbacks raised by the load reach it.
        windNewInterstitialAd.setWindNewInterstitialAdListener(this.interstitialListener);
        // The bid-token form of loadAd is used only when isBidding() is true and bidToken is
        // neither null nor empty; any other case uses the plain load.
        if (isBidding() && !TextUtils.isEmpty(this.bidToken)) {
            this.windInterstitialAd.loadAd(this.bidToken);
        } else {
            this.windInterstitialAd.loadAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass cleanup runs first, then the SDK ad is destroyed if a load ever created
        // one.
        super.destroy();
        WindNewInterstitialAd windNewInterstitialAd = this.windInterstitialAd;
        if (windNewInterstitialAd != null) {
            windNewInterstitialAd.destroy();
        }
        // Clearing the listener means a later tryShowAd on the same instance would attach null
        // before showing.
        this.interstitialListener = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // tryShowAd's boolean goes to handleRetry; false means the ad existed but was not ready
        // yet.
        handleRetry(() -> {
            return tryShowAd();
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true when a show was attempted, whether or not it threw, and also when there is no
     * SDK ad at all, after failUnknown is called. It returns false only when the ad exists but
     * isReady() is false.
     */
    private boolean tryShowAd() {
        long startTime = System.currentTimeMillis();
        if (this.windInterstitialAd != null) {
            // A loaded but not-ready ad is not shown, and nothing is reported on that path.
            if (this.windInterstitialAd.isReady()) {
                try {
                    // The stored listener is attached again before show, so show callbacks go to
                    // the same handlers as the load.
                    this.windInterstitialAd.setWindNewInterstitialAdListener(this.interstitialListener);
                    // show receives a fresh empty map, so no show options are passed.
                    this.windInterstitialAd.show(new HashMap<String, String>());
                } catch (Exception e) {
                    // A show that throws is reported twice: once through reportShowError, with the
                    // exception message after a StringCipher prefix, and once through notifyError
                    // with code -500.
                    reportShowError(StringCipher.encrypt("") + e.getMessage());
                    notifyError(-500, e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145090173L) {
                    System.out.println(elapsed + "");
                }
                // Returning true after an exception means handleRetry sees the attempt as handled,
                // not as not-ready.
                return true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145090173L) {
                System.out.println(elapsed + "");
            }
            return false;
        } else {
            // A missing SDK ad, because onLoadCompleted never ran or no ad was created, goes to
            // failUnknown and then falls through to return true.
            failUnknown();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adSourceType;
    }

    @Override
    public Object getAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Lets the anonymous listener call releaseAd on the outer instance from the load error
     * callback.
     */
    public static void releaseAdOnError(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.releaseAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards the built message unchanged to reportLoadError; used only by
     * onInterstitialAdLoadError.
     */
    public static void notifyLoadError(SigmobInterstitialAd sigmobInterstitialAd, String str) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.reportLoadError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards the built message unchanged to reportShowError; used by onInterstitialAdShowError.
     */
    public static void notifyShowError(SigmobInterstitialAd sigmobInterstitialAd, String str) {
        long startTime = System.currentTimeMillis();
        sigmobInterstitialAd.reportShowError(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * All eight getPosIdFor helpers return the same posId field; only the callback that calls each
     * one differs.
     */
    public static String getPosIdForClick(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForClose(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForLoadError(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForLoadSuccess(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForPreloadFail(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForPreloadSuccess(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForShow(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosIdForShowError(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        String str = sigmobInterstitialAd.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * All nine listener helpers, from getClickListener through getShowListener, return the same
     * adListener field, which may be null.
     */
    public static AdListener2 getClickListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getClickNotifier(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * In onInterstitialAdClosed this value serves only as the null check before the two close
     * notifications.
     */
    public static AdListener2 getCloseCheckListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getCloseListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getCloseNotifier(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * In onInterstitialAdLoadSuccess this value serves only as the null check before onAdLoaded.
     */
    public static AdListener2 getLoadListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getLoadNotifier(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * In onInterstitialAdShow this value serves only as the null check before onAdShowed.
     */
    public static AdListener2 getShowCheckListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    public static AdListener2 getShowListener(SigmobInterstitialAd sigmobInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener2 = sigmobInterstitialAd.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145090173L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }
}
