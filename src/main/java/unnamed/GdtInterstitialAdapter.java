/*
 * Adapts the com.qq.e unified interstitial SDK to the BaseAd load, bid, show and destroy
 * lifecycle. onLoadCompleted creates the SDK ad with an anonymous listener, applies the sound mode
 * and starts loading. The listener's receive, no-ad, exposure, click and close callbacks send bid
 * price, extras, the loaded flag, failures and events back through superclass methods and the
 * shared listener, using the static accessors to reach the adapter's state. Bid outcomes go to the
 * SDK through onBidSuccess and onBidFinish, show3 displays the ad, and destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends BaseAd {
    /**
     * Stays null until onLoadCompleted runs with an activity. applyVideoOption, show3,
     * onBidSuccess, onBidFinish and destroy each check it for null first.
     */
    private UnifiedInterstitialAD ad;

    /**
     * Passes every argument unchanged to BaseAd; no SDK object exists until onLoadCompleted.
     */
    public GdtInterstitialAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer callback, String str) {
        super(context, abstractLoader, positionConfigItem, adListener, callback, str);
    }

    /**
     * The static accessors let the anonymous listener read the adapter's state. Each returns the
     * field exactly as read.
     */
    public static UnifiedInterstitialAD getAd(GdtInterstitialAdapter gdtInterstitialAdapter) {
        // Every method in this class takes two clock readings around its work and prints the
        // difference only when it exceeds the long constant below. The return value never depends
        // on this check.
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtInterstitialAdapter.ad;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return unifiedInterstitialAD;
    }

    public static String getTagName(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter.tagName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * All getListenerFor* accessors return the same listener field; the suffix only marks which
     * callback calls them.
     */
    public static AdListener2 getListenerForClick(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    // Mode 0 leaves the SDK defaults; mode 1 mutes, any other mode unmutes.
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing while the ad is not created yet or the mode is 0, so the SDK keeps its own
        // defaults.
        if (!(this.ad == null || this.videoSoundMode == 0)) {
            int i = this.videoSoundMode;
            boolean muted = i == 1;
            // One flag drives both autoplay and the detail page, so the two settings always match.
            VideoOption build = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
            this.ad.setVideoOption(build);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static AdListener2 getListenerForExposure(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static String getTagNameForClick(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter.tagName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Calls the inherited finishLoading. onNoAD calls it before reportFailure, the same order used
     * when there is no activity.
     */
    public static void cleanup(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.finishLoading();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static AdListener2 getListenerForAdClicked(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static String getTagNameForError(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter.tagName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 getListenerForClosed(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static String getTagNameForReceive(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = gdtInterstitialAdapter.tagName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public static AdListener2 getListenerForReceive(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Forwards the failure text to the inherited onLoadFailed.
     */
    public static void reportFailure(GdtInterstitialAdapter gdtInterstitialAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static AdListener2 getListenerForLoaded(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static AdListener2 getListenerForClose(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Sets adLoaded and returns the value it stored, so a call can be used as an expression.
     */
    public static boolean setAdLoaded(GdtInterstitialAdapter gdtInterstitialAdapter, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtInterstitialAdapter.adLoaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public static AdListener2 getListenerForLoad(GdtInterstitialAdapter gdtInterstitialAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = gdtInterstitialAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Starts the SDK load. Without an activity the load fails at once: it logs, ends loading,
     * reports the failure and, in debug config, shows a toast. Otherwise it builds the callback
     * listener, creates the ad, applies the sound settings and calls loadAD. Results arrive later
     * in onADReceive or onNoAD.
     */
    @Override
    public void onLoadCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK constructor needs an Activity, so when it is null no ad is created and this
        // early branch handles the failure.
        if (getActivity() == null) {
            String encrypt = StringDecoder.encrypt("");
            Logger2.info(this.tagName, encrypt);
            // finishLoading runs before onLoadFailed, the same order onNoAD uses through cleanup
            // and reportFailure.
            finishLoading();
            onLoadFailed(encrypt);
            // The toast appears only in debug config. It joins a decoded prefix, sourceName, a
            // space and the failure text.
            if (AdConfigHolder.getConfig().isDebug()) {
                Toast.makeText(this.context, StringDecoder.encrypt("") + this.sourceName + " " + encrypt, 0).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1755145093100L) {
                System.out.println(currentTimeMillis2 + "");
                return;
            }
            return;
        }
        // The SDK calls these methods after loadAD. They reach adapter state only through the
        // static accessors above.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.info(GdtInterstitialAdapter.getTagNameForClick(GdtInterstitialAdapter.this), StringDecoder.encrypt(""));
                // Both accessors read the same listener field, so this null check covers the
                // onAdClicked call.
                if (GdtInterstitialAdapter.getListenerForReceive(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getListenerForAdClicked(GdtInterstitialAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Unlike the other callbacks, this one logs with a null tag.
                Logger2.info(null, StringDecoder.encrypt(""));
                // The close event is forwarded only when a listener is set, using the same null
                // check as the other callbacks.
                if (GdtInterstitialAdapter.getListenerForClose(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getListenerForClosed(GdtInterstitialAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.info(GdtInterstitialAdapter.getTagName(GdtInterstitialAdapter.this), StringDecoder.encrypt(""));
                // An SDK exposure is reported to the listener as onAdShowed.
                if (GdtInterstitialAdapter.getListenerForClick(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getListenerForExposure(GdtInterstitialAdapter.this).onAdShowed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            // Only the timing check runs here. Leaving the app, opening, render results and video
            // caching cause no adapter action.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.info(GdtInterstitialAdapter.getTagNameForReceive(GdtInterstitialAdapter.this), StringDecoder.encrypt(""));
                GdtInterstitialAdapter adapter = GdtInterstitialAdapter.this;
                // ECPM and its level are read from the received ad and handed to onBidResult
                // first, so bid data is in place before listeners hear the ad loaded.
                adapter.onBidResult(GdtInterstitialAdapter.getAd(adapter).getECPM(), GdtInterstitialAdapter.getAd(GdtInterstitialAdapter.this).getECPMLevel());
                GdtInterstitialAdapter adapter2 = GdtInterstitialAdapter.this;
                // The SDK's extra info is passed to applyExtras before the loaded flag is set.
                adapter2.applyExtras(GdtInterstitialAdapter.getAd(adapter2).getExtraInfo());
                // adLoaded is set to true before onAdLoaded, so a listener that checks the flag
                // during the callback sees true.
                GdtInterstitialAdapter.setAdLoaded(GdtInterstitialAdapter.this, true);
                if (GdtInterstitialAdapter.getListenerForLoad(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getListenerForLoaded(GdtInterstitialAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            // Handles a failed load. It reports win/loss, ends loading, then reports the failure.
            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.info(GdtInterstitialAdapter.getTagNameForError(GdtInterstitialAdapter.this), StringDecoder.encrypt("") + adError.getErrorMsg());
                // Passes an empty string, 0 and 3 to reportWinLoss before loading is ended.
                GdtInterstitialAdapter.this.reportWinLoss("", 0, 3);
                GdtInterstitialAdapter.cleanup(GdtInterstitialAdapter.this);
                // The failure text is the int error code, then a decoded separator, then the SDK
                // message. For example, code 5004 with message "no fill" gives "5004", the
                // separator, then "no fill".
                GdtInterstitialAdapter.reportFailure(GdtInterstitialAdapter.this, adError.getErrorCode() + StringDecoder.encrypt("") + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            // A render failure is not reported as a load failure; only onNoAD fails the load.
            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1755145093100L) {
                    System.out.println(currentTimeMillis2 + "");
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats null and "" alike, and either one picks the plain constructor.
        // A non-empty token uses the five-argument constructor with null as its fourth argument.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.ad = new UnifiedInterstitialAD(activity, this.posId, adListener);
        } else {
            this.ad = new UnifiedInterstitialAD(activity, this.posId, adListener, null, this.bidToken);
        }
        // This call must come after the ad is created, because applyVideoOption does nothing while
        // ad is null. It runs before loadAD so the options are set when loading starts.
        applyVideoOption();
        this.ad.loadAD();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1755145093100L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    /**
     * Builds the bid JSON by passing the current ad to buildBidJson; any Throwable it raises
     * reaches the caller.
     */
    public JSONObject getAdInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildBidJson = buildBidJson(this.ad);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return buildBidJson;
    }

    /**
     * Does nothing until the ad exists. Otherwise it logs the event name, posId, str and i, then
     * calls the SDK's sendLossNotification with i, 1 and str in that order.
     */
    @Override
    public void onBidSuccess(String str, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.ad != null) {
            Logger2.debug(this.tagName, StringDecoder.encrypt("") + logEvent().getName() + StringDecoder.encrypt("") + this.posId + StringDecoder.encrypt("") + str + StringDecoder.encrypt("") + i);
            this.ad.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093100L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * The superclass cleanup runs first, then the SDK ad is destroyed if one was created.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns true whether or not the ad has loaded; show3 guards against a missing ad instead.
     */
    @Override
    public boolean canShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093100L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return true;
    }

    /**
     * Reapplies the sound options just before showing, then shows on the activity passed in, which
     * need not be the one used to load. It does nothing when no ad was created.
     */
    @Override
    public void show3(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.ad != null) {
            applyVideoOption();
            this.ad.show(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns the same JSONObject that getAdInfoJson builds, typed as Object.
     */
    @Override
    public Object prepareData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject adInfoJson = getAdInfoJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adInfoJson;
    }

    /**
     * Sends the SDK a win notification with loserPriceCents passed unchanged. It does nothing when
     * no ad was created.
     */
    @Override
    public void onBidFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.ad;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.loserPriceCents);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1755145093101L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
