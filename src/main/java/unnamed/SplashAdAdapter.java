package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * Loads and shows a splash ad through the WindSplashAD SDK for one ad position and relays the
 * SDK's events to the shared adListener. onLoadCompleted builds the request, creates splashAd with
 * an anonymous WindSplashADListener and starts the load. Its callbacks log with placementId and
 * forward click, close, load and show events, while a failed load releases the adapter and reports
 * the error. Showing happens later, when onActivityResume hands tryShowAd to handleRetry, and
 * destroy tears the SDK object down. Each method times itself and prints the elapsed milliseconds
 * only above a fixed threshold, which never changes its result.
 */
public class SplashAdAdapter extends SigmobBiddingLoader {

    /**
     * Null until onLoadCompleted runs and again after destroy; tryShowAd calls failUnknown when it
     * finds null.
     */
    private WindSplashAD splashAd;

    public SplashAdAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig,
            AdListener2 adListener, AdContainer container, String str) {
        super(context, loader, positionConfig, adListener, container, str);
    }

    /**
     * Returns adapter.adListener as it stands at call time; the show callback calls onAdShowed on
     * this value after getListenerForCheck has null-checked the same field.
     */
    public static AdListener2 getListenerForShow(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns adapter.placementId, used as the log tag when a load fails.
     */
    public static String getPlacementIdForError(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return id;
    }

    /**
     * Calls release on the adapter; onSplashAdLoadFail calls this before reportLoadError, so
     * release happens before the failure is reported.
     */
    public static void releaseAd(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
    }

    /**
     * Forwards message to notifyLoadError; from onSplashAdLoadFail it holds the SDK error code and
     * description, or only the default text when the SDK passes no error object.
     */
    public static void reportLoadError(SplashAdAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.notifyLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns adapter.placementId as the log tag for clicks; getPlacementIdForShow,
     * getPlacementIdForClose and getPlacementIdForLoad do the same read for their own callbacks.
     */
    public static String getPlacementIdForClick(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return id;
    }

    public static String getPlacementIdForShow(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return id;
    }

    /**
     * Returns adapter.adListener for the null check in onSplashAdShow; the call itself goes
     * through getListenerForShow.
     */
    public static AdListener2 getListenerForCheck(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns adapter.adListener for the click callback, which null-checks through
     * getListenerForLoad before calling onAdClicked on this value.
     */
    public static AdListener2 getListenerForClick(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns adapter.adListener for the null check in onSplashAdClose; the onAdClosed calls go
     * through getListenerForCallback and getListenerForClosed.
     */
    public static AdListener2 getListenerForClose(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getListenerForClosed(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns adapter.adListener; despite its name, it serves as the null check in the click
     * callback, not in the load callback.
     */
    public static AdListener2 getListenerForLoad(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getListenerForCallback(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getListenerForLoaded(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getPlacementIdForClose(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return id;
    }

    public static String getPlacementIdForLoad(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return id;
    }

    /**
     * Returns adapter.adListener for the null check in onSplashAdLoadSuccess; onAdLoaded is then
     * called on the value from getListenerForLoaded.
     */
    public static AdListener2 getListenerForLoadSuccess(SplashAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Builds the SDK request and listener and starts loading; nothing is shown here, because
     * showing waits for onActivityResume.
     */
    @Override
    public void onLoadCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The request carries adSlotId and the user id from getUserId; its third argument is left
        // null.
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(adSlotId, getUserId(), null);
        splashAdRequest.setDisableAutoHideAd(false);
        // The SDK takes the fetch delay in whole seconds, so integer division truncates: 3500 ms
        // gives 3, and anything under 1000 ms gives 0.
        int i = (int) (fetchDelayMs / 1000L);
        splashAdRequest.setFetchDelay(i);

        // The anonymous listener reaches the adapter's fields through the static helpers, each
        // passed SplashAdAdapter.this.
        splashAd = new WindSplashAD(splashAdRequest, new WindSplashADListener() {

            @Override
            public void onSplashAdClick(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // Each forwarding callback first logs with placementId as the tag and a
                // StringCipher value as the message, then forwards to adListener only if it is
                // non-null.
                AppLogger.info(getPlacementIdForClick(SplashAdAdapter.this), StringCipher.encrypt(""));
                if (getListenerForLoad(SplashAdAdapter.this) != null) {
                    getListenerForClick(SplashAdAdapter.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdClose(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getPlacementIdForClose(SplashAdAdapter.this), StringCipher.encrypt(""));
                if (getListenerForClose(SplashAdAdapter.this) != null) {
                    getListenerForCallback(SplashAdAdapter.this).onAdClosed();
                    getListenerForClosed(SplashAdAdapter.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError adError, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // errorMsg starts as the StringCipher value alone; a non-null adError replaces it
                // with the error code, that separator and adError.toString().
                String errorMsg = StringCipher.encrypt("");
                if (adError != null) {
                    errorMsg = adError.getErrorCode() + StringCipher.encrypt("") + adError.toString();
                }
                // The logged message is errorMsg prefixed with another StringCipher value; the
                // same errorMsg, without the prefix, goes to reportLoadError.
                AppLogger.info(getPlacementIdForError(SplashAdAdapter.this), StringCipher.encrypt("") + errorMsg);
                releaseAd(SplashAdAdapter.this);
                reportLoadError(SplashAdAdapter.this, errorMsg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdLoadSuccess(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // A successful load only tells adListener via onAdLoaded; the ad stays in splashAd
                // until tryShowAd finds it ready.
                AppLogger.info(getPlacementIdForLoad(SplashAdAdapter.this), StringCipher.encrypt(""));
                if (getListenerForLoadSuccess(SplashAdAdapter.this) != null) {
                    getListenerForLoaded(SplashAdAdapter.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getPlacementIdForShow(SplashAdAdapter.this), StringCipher.encrypt(""));
                if (getListenerForCheck(SplashAdAdapter.this) != null) {
                    getListenerForShow(SplashAdAdapter.this).onAdShowed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError adError, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onSplashAdSkip(String s) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090167L) {
                    System.out.println(l + "");
                }
            }
        });
        // A bid token is used only when bidding is on and TextUtils.isEmpty finds the token
        // neither null nor empty; otherwise a plain load is started.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            splashAd.loadAd(bidToken);
        } else {
            splashAd.loadAd();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns true when the ad was shown, false when splashAd exists but isReady is false, and
     * true after failUnknown when splashAd is null; onActivityResume passes this method to
     * handleRetry.
     */
    private boolean tryShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            if (this.splashAd.isReady()) {
                // The ad is shown on whichever activity ActivityUtils reports as topmost, not on
                // the activity given to onActivityResume.
                this.splashAd.show(ActivityUtils.getTopActivity());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145090168L) {
                    System.out.println(l + "");
                }
                return true;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1755145090168L) {
                System.out.println(l + "");
            }
            return false;
        }
        failUnknown();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return true;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // super.destroy runs before the SDK object is destroyed; clearing the field afterwards
        // makes a later tryShowAd take the failUnknown path.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void onActivityResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        handleRetry(() -> tryShowAd());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
    }

    /**
     * Always reports SPLASH as the ad source type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return type;
    }

    /**
     * Returns null; splashAd is not exposed through this method.
     */
    @Override
    public Object getAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145090168L) {
            System.out.println(l + "");
        }
        return null;
    }
}
