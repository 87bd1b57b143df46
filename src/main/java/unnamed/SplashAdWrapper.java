/*
 * Wraps one splash ad from the SplashAD SDK behind the BaseAd lifecycle, from fetch through
 * bidding notices to display. onLoadCompleted builds a SplashADListener and starts a fetch-only
 * request. The SDK callbacks then reach this object's state through the public static accessors,
 * which read the inherited tag and adListener fields and write loaded, loadStarted and
 * countdownSent. A later show call puts the fetched ad into the container view. Bid results are
 * sent back to the SDK through onBidSuccess and onBidFinish, and both do nothing until the fetch
 * has created the SplashAD.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdWrapper extends BaseAd {
    /**
     * Static accessors like this one let the anonymous listener in onLoadCompleted reach the
     * inherited tag and adListener fields and this class's private state. Several return the same
     * field under different names, so any of them may be used.
     */
    public static String getTag(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static SplashAD getSplashAd(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        SplashAD result = adapter.splashAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getListenerForLoad(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    public static boolean setLoaded(SplashAdWrapper adapter, boolean value)
    {
        long startTime = System.currentTimeMillis();
        adapter.loaded = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Routes a load failure into BaseAd's onLoadFailed. In onNoAD this runs before failOver moves
     * on to the next source.
     */
    public static void notifyFailure(SplashAdWrapper adapter, String message)
    {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getLoadListener(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getTagForPresent(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getTagForNoAd(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean isLoaded(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        boolean result = adapter.loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getListenerForPresent(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getPresentListener(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getListenerForClose(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Asks BaseAd to try the next ad source through loadNext. onNoAD calls it only when no ad had
     * loaded yet.
     */
    public static void failOver(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes a display-time error to BaseAd's reportShowError. onNoAD uses it when the ad had
     * already loaded.
     */
    public static void reportError(SplashAdWrapper adapter, String message)
    {
        long startTime = System.currentTimeMillis();
        adapter.reportShowError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getListenerForClick(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getTagForDismiss(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean setLoading(SplashAdWrapper adapter, boolean value)
    {
        long startTime = System.currentTimeMillis();
        adapter.loadStarted = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    /**
     * Shows the fetched ad only when all of these hold: adContainer and its view are non-null, the
     * view is attached to a window, and the activity is non-null and not finishing. Otherwise it
     * reports failure to the base class instead.
     */
    private void showIfReady(Activity activity)
    {
        long startTime = System.currentTimeMillis();
        // The container is checked first so that the later getContainerView() call in canShow is
        // never made on a null adContainer, because the || short-circuits when hasContainer is 0.
        int hasContainer = this.adContainer == null || (this.adContainer.getContainerView() == null) ? 0 : 1;
        int activityAlive = activity == null || (activity.isFinishing()) ? 0 : 1;
        boolean canShow = !(hasContainer == 0 || !this.adContainer.getContainerView().isAttachedToWindow() || activityAlive == 0);
        AppLogger.info(this.tag, StringCipher.encrypt("") + canShow);
        if(canShow) {
            // showAd needs the SplashAD built in onLoadCompleted. show reaches here before any
            // fetch only if splashAd is non-null.
            this.splashAd.showAd(this.adContainer.getContainerView());
        }
        else {
            AppLogger.error(null, StringCipher.encrypt(""));
            // A display failure uses code -500 and is also reported through reportShowError, so
            // both the listener path and the error report see it.
            this.onAdFailed(-500, StringCipher.encrypt(""));
            this.reportShowError(StringCipher.encrypt(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getListenerForTick(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean setCountdownSent(SplashAdWrapper adapter, boolean value)
    {
        long startTime = System.currentTimeMillis();
        adapter.countdownSent = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    public static String getTagForClick(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean isCountdownSent(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        boolean result = adapter.countdownSent;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getCloseListener(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getClickListener(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static AdListener2 getTickListener(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        AdListener2 result = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getTagForExposure(SplashAdWrapper adapter)
    {
        long startTime = System.currentTimeMillis();
        String result = adapter.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Created in onLoadCompleted. It stays null until then, which is why the bid methods check it
     * before use.
     */
    private SplashAD splashAd;
    /**
     * Set true in onADLoaded, and onNoAD reads it to tell a failure after loading from a failed
     * fetch.
     */
    private boolean loaded;
    /**
     * Makes sure beforeAdClosed fires at most once per ad. It is set in onADTick and never reset
     * in this class.
     */
    private boolean countdownSent;

    public SplashAdWrapper(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem config, AdListener2 listener, AdContainer container, String sceneId)
    {
        super(context, loader, config, listener, container, sceneId);
    }

    /**
     * Builds the SDK callback, creates the SplashAD and starts a fetch without showing it. It must
     * run before show, onBidSuccess and onBidFinish can act.
     */
    @Override
    public void onLoadCompleted()
    {
        long startTime = System.currentTimeMillis();
        // Each callback logs under the wrapper's tag and forwards to adListener only when one is
        // set, so a null listener is skipped rather than failing.
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADClicked()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SplashAdWrapper.getTagForClick(SplashAdWrapper.this), StringCipher.encrypt(""));
                if(SplashAdWrapper.getListenerForClick(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getClickListener(SplashAdWrapper.this).onAdClicked();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADDismissed()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SplashAdWrapper.getTagForDismiss(SplashAdWrapper.this), StringCipher.encrypt(""));
                if(SplashAdWrapper.getListenerForClose(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getCloseListener(SplashAdWrapper.this).onAdClosed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposure()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SplashAdWrapper.getTagForExposure(SplashAdWrapper.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp)
            {
                long startTime = System.currentTimeMillis();
                // The SDK's eCPM and eCPM level go to onBidResult first, so the bid price is
                // recorded before the listener hears the ad loaded.
                SplashAdWrapper.this.onBidResult(SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getECPM(), SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getECPMLevel());
                // The loaded flag is set before the listener is notified. From then on onNoAD
                // treats a failure as a display error and no longer moves to the next source.
                SplashAdWrapper.setLoaded(SplashAdWrapper.this, true);
                // Extra info from the SDK is applied before onAdLoaded, so it is in place by the
                // time the listener reacts.
                SplashAdWrapper.this.applyExtras(SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getExtraInfo());
                if(SplashAdWrapper.getListenerForLoad(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getLoadListener(SplashAdWrapper.this).onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADPresent()
            {
                long startTime = System.currentTimeMillis();
                AppLogger.info(SplashAdWrapper.getTagForPresent(SplashAdWrapper.this), StringCipher.encrypt(""));
                if(SplashAdWrapper.getListenerForPresent(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getPresentListener(SplashAdWrapper.this).onAdShowed();
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADTick(long millisUntilFinished)
            {
                long startTime = System.currentTimeMillis();
                // Notify once when the countdown is nearly over
                if(millisUntilFinished <= 900 && SplashAdWrapper.getListenerForTick(SplashAdWrapper.this) != null && !SplashAdWrapper.isCountdownSent(SplashAdWrapper.this)) {
                    AppLogger.info(SplashAdWrapper.getTag(SplashAdWrapper.this), StringCipher.encrypt("") + millisUntilFinished);
                    SplashAdWrapper.getTickListener(SplashAdWrapper.this).beforeAdClosed();
                    SplashAdWrapper.setCountdownSent(SplashAdWrapper.this, true);
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAD(AdError error)
            {
                long startTime = System.currentTimeMillis();
                // Defaults apply when the SDK passes a null error: code 500 and an empty message.
                String errorMsg = "";
                int errorCode = 500;
                if(error != null) {
                    errorCode = error.getErrorCode();
                    errorMsg = error.getErrorMsg();
                }

                AppLogger.error(SplashAdWrapper.getTagForNoAd(SplashAdWrapper.this), StringCipher.encrypt("") + errorCode + StringCipher.encrypt("") + errorMsg);
                // The load-in-progress flag is cleared in both branches below, since the request
                // has ended either way.
                SplashAdWrapper.setLoading(SplashAdWrapper.this, false);
                // After a successful load, a failure can only come from display, so it goes to
                // onAdFailed and reportError and no other source is tried.
                if(SplashAdWrapper.isLoaded(SplashAdWrapper.this)) {
                    SplashAdWrapper.this.onAdFailed(errorCode, errorMsg);
                    SplashAdWrapper.reportError(SplashAdWrapper.this, errorCode + StringCipher.encrypt("") + errorMsg);
                }
                else {
                    // Before any ad loaded, the bid is marked lost with an empty id, a price of 0
                    // and a reason of 3. The failure is then recorded and control passes to the
                    // next source through failOver.
                    SplashAdWrapper.this.reportWinLoss("", 0, 3);
                    SplashAdWrapper.notifyFailure(SplashAdWrapper.this, errorCode + StringCipher.encrypt("") + errorMsg);
                    SplashAdWrapper.failOver(SplashAdWrapper.this);
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1755145093099L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        // A bid token, when present, is handed to the SplashAD constructor. Otherwise the plain
        // constructor is used, and both get the same 5000 argument.
        if(TextUtils.isEmpty(this.bidToken)) {
            this.splashAd = new SplashAD(this.context, this.getPositionId(), listener, 5000);
        }
        else {
            this.splashAd = new SplashAD(this.context, this.getPositionId(), listener, 5000, this.bidToken);
        }

        // Only fetches. The ad appears later when show calls showIfReady with a ready container.
        this.splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean hasActivity()
    {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }

        return true;
    }

    /**
     * Sends a loss notification to the SDK with the given price, reason 1 and adnId, and logs the
     * source type, this ad's bid eCPM and both arguments. Nothing is sent if the fetch has not yet
     * created splashAd.
     */
    @Override
    public void onBidSuccess(String adnId, int price)
    {
        long startTime = System.currentTimeMillis();
        if(this.splashAd != null) {
            AppLogger.debug(this.tag, StringCipher.encrypt("") + this.getAdSource().getSourceType() + StringCipher.encrypt("") + this.getBidEcpm() + StringCipher.encrypt("") + adnId + StringCipher.encrypt("") + price);
            this.splashAd.sendLossNotification(price, 1, adnId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always returns true, so this splash source takes part in bidding.
     */
    @Override
    public boolean supportsBidding()
    {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }

        return true;
    }

    @Override
    public void show(Activity activity)
    {
        long startTime = System.currentTimeMillis();
        this.showIfReady(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delegates to buildResultJson. Any Throwable from building the JSON reaches the caller.
     */
    @Override
    public Object prepareData() throws Throwable
    {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.buildResultJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Sends a win notification carrying loserPriceCents, once a SplashAD exists.
     */
    @Override
    public void onBidFinish()
    {
        long startTime = System.currentTimeMillis();
        if(this.splashAd != null) {
            this.splashAd.sendWinNotification(this.loserPriceCents);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the bid JSON from the current SplashAD, which is still null if onLoadCompleted has
     * not run.
     */
    public JSONObject buildResultJson() throws Throwable
    {
        long startTime = System.currentTimeMillis();
        JSONObject result = this.buildBidJson(this.splashAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145093099L) {
            System.out.println(elapsed + "");
        }

        return result;
    }
}
