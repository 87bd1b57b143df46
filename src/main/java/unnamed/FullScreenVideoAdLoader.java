/*
 * Requests a full-screen video ad through the TTAdSdk ad manager, keeps the returned ad and relays
 * its lifecycle events to the adListener inherited from CsjBiddingLoader. onLoadCompleted starts
 * the asynchronous load. On success the callback stores the ad, feeds its media extra info to
 * applyBidExtras, attaches download and interaction listeners, then reports onAdLoaded; on error
 * it dismisses and calls onLoadError. show does nothing until an ad has been stored. The static
 * accessors let the anonymous callbacks read and write the loader's fields, and several of them
 * return the same field under different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 已弃用，csj全屏视频广告
 */
@Deprecated
public class FullScreenVideoAdLoader extends CsjBiddingLoader {
    /**
     * Ad delivered by onFullScreenVideoAdLoad. It is null before a successful load, so until then
     * show skips display and buildJsonData hands null to parseBidResult.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Event listener built inside the load-success callback and kept here so show can attach it
     * again right before display; null until that callback runs.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the CsjBiddingLoader constructor; the fields read below,
     * such as adListener, adContainer, logTag, adInfo, adExtra and application, are inherited
     * rather than declared here.
     */
    public FullScreenVideoAdLoader(Context context, AbstractLoader loader2, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adSlot, String str) {
        super(context, loader2, positionConfigItem, adListener2, adSlot, str);
    }

    /**
     * Asks the SDK ad manager for a bidding token for the slot that buildAdSlot describes. It does
     * not read fullScreenVideoAd, so it needs no prior load.
     */
    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    /**
     * Starts the load rather than handling its end: the SDK request is asynchronous, and the
     * failure, success and cache outcomes arrive later on the FullScreenVideoAdListener passed
     * here.
     */
    @Override
    public void onLoadCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot comes from buildAdSlot, the same builder getBidToken uses for its token
        // request.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // Inside this anonymous listener the unqualified toString() is the listener's own,
                // not the loader's; the line joins it with adInfo, adExtra, the SDK error code and
                // the message, separated by StringCipher pieces.
                AppLogger.error(FullScreenVideoAdLoader.getErrorTag(FullScreenVideoAdLoader.this), toString() + StringCipher.encrypt("") + FullScreenVideoAdLoader.getErrorInfo(FullScreenVideoAdLoader.this) + StringCipher.encrypt("") + FullScreenVideoAdLoader.getErrorExtra(FullScreenVideoAdLoader.this) + StringCipher.encrypt("") + i + StringCipher.encrypt("") + str);
                // A failed load dismisses the loader before the failure is reported, so
                // onLoadError runs after dismiss.
                FullScreenVideoAdLoader.callDismiss(FullScreenVideoAdLoader.this);
                // The error text is the code and the message joined. For example, code 40006 with
                // message "timeout" gives 40006, a StringCipher separator, then timeout.
                FullScreenVideoAdLoader.reportError(FullScreenVideoAdLoader.this, i + StringCipher.encrypt("") + str);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145092681L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullScreenVideoAdLoader.getAdLoadTag(FullScreenVideoAdLoader.this), toString() + StringCipher.encrypt("") + FullScreenVideoAdLoader.getLoadInfo(FullScreenVideoAdLoader.this) + StringCipher.encrypt("") + FullScreenVideoAdLoader.getAdShowExtra(FullScreenVideoAdLoader.this));
                // Stores the ad first, because every following step reads it back through
                // getFullScreenVideoAd, which would return null without this assignment.
                FullScreenVideoAdLoader.setFullScreenVideoAd(FullScreenVideoAdLoader.this, ad);
                FullScreenVideoAdLoader fullScreenVideoAdLoader = FullScreenVideoAdLoader.this;
                // Hands the SDK's media extra info for this ad to the inherited applyBidExtras, so
                // bid data is taken from the loaded ad before anyone is told that it loaded.
                fullScreenVideoAdLoader.applyBidExtras(FullScreenVideoAdLoader.getFullScreenVideoAd(fullScreenVideoAdLoader).getMediaExtraInfo());
                // Download events of this ad go to an AdDownloadTimingListener bound to this
                // loader.
                FullScreenVideoAdLoader.getFullScreenVideoAd(FullScreenVideoAdLoader.this).setDownloadListener(new AdDownloadTimingListener(FullScreenVideoAdLoader.this));
                // Builds the interaction listener and saves it in the interactionListener field
                // before it is attached below, so show can reuse the same instance.
                FullScreenVideoAdLoader.setInteractionListener(FullScreenVideoAdLoader.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoAdLoader.getAdCloseTag(FullScreenVideoAdLoader.this), StringCipher.encrypt(""));
                        // Close is relayed only when adListener is set, and then beforeAdClosed is
                        // called before onAdClosed on that same listener.
                        if (FullScreenVideoAdLoader.getAdCallbackForClose(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getAdCallbackForCloseAction(FullScreenVideoAdLoader.this).beforeAdClosed();
                            FullScreenVideoAdLoader.getAdCallbackForClosed(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed > 1755145092681L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        // On show, the callback logs adInfo and adExtra and tells adListener if
                        // one is set. It then records the show whether or not a listener exists.
                        AppLogger.info(FullScreenVideoAdLoader.getAdShowTag(FullScreenVideoAdLoader.this), StringCipher.encrypt("") + FullScreenVideoAdLoader.getShowInfo(FullScreenVideoAdLoader.this) + StringCipher.encrypt("") + FullScreenVideoAdLoader.getShowExtra(FullScreenVideoAdLoader.this));
                        if (FullScreenVideoAdLoader.getAdCallbackForShow(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getAdCallbackForShowAction(FullScreenVideoAdLoader.this).onAdShowed();
                        }
                        // Records the position id of adContainer with the ContextSingleton for the
                        // application. With no adContainer it records an empty string instead of
                        // calling getPositionId.
                        ContextSingleton.getInstance(FullScreenVideoAdLoader.getApplicationForShow(FullScreenVideoAdLoader.this)).record(FullScreenVideoAdLoader.getAdSlot(FullScreenVideoAdLoader.this) != null ? FullScreenVideoAdLoader.getAdSlotInfo(FullScreenVideoAdLoader.this).getPositionId() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed > 1755145092681L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoAdLoader.getVideoBarClickTag(FullScreenVideoAdLoader.this), StringCipher.encrypt(""));
                        // A click on the video bar reaches the listener as a plain onAdClicked;
                        // both the null check and the call read adListener.
                        if (FullScreenVideoAdLoader.getAdCallbackForClickCheck(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getAdCallbackForClick(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed > 1755145092681L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoAdLoader.getSkipTag(FullScreenVideoAdLoader.this), StringCipher.encrypt(""));
                        // Skipping is passed through as onSkippedVideo, only when adListener is
                        // set.
                        if (FullScreenVideoAdLoader.getAdCallbackForSkip(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getAdCallbackForSkipped(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed > 1755145092681L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoAdLoader.getVideoCompleteTag(FullScreenVideoAdLoader.this), StringCipher.encrypt(""));
                        // Completion maps to onAdPlayEnd. getAdCallbackForVideoBarClick serves
                        // here only as the null check on adListener, the same field that
                        // getAdCallbackForComplete returns.
                        if (FullScreenVideoAdLoader.getAdCallbackForVideoBarClick(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getAdCallbackForComplete(FullScreenVideoAdLoader.this).onAdPlayEnd();
                        }
                        // Flushes the ContextSingleton for the application after each completed
                        // video, whether or not a listener exists.
                        ContextSingleton.getInstance(FullScreenVideoAdLoader.getApplication(FullScreenVideoAdLoader.this)).flush();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                        if (elapsed > 1755145092681L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                // Attaches the stored listener to the ad; show attaches it again just before
                // display.
                FullScreenVideoAdLoader.getFullScreenVideoAd(FullScreenVideoAdLoader.this).setFullScreenVideoAdInteractionListener(FullScreenVideoAdLoader.getInteractionListener(FullScreenVideoAdLoader.this));
                // onAdLoaded is reported last, after the ad, the bid extras and both listeners are
                // in place, so a listener that calls show from onAdLoaded finds everything set.
                if (FullScreenVideoAdLoader.getAdCallbackForLoad(FullScreenVideoAdLoader.this) != null) {
                    FullScreenVideoAdLoader.getAdCallbackForLoaded(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1755145092681L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Only logs the cache event, using the anonymous listener's own toString(); there
                // is no state change and no listener call.
                AppLogger.info(FullScreenVideoAdLoader.getCachedTag(FullScreenVideoAdLoader.this), toString() + StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1755145092681L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1755145092681L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the bid response JSON from the current fullScreenVideoAd through the inherited
     * parseBidResult. Any Throwable from that call passes straight to the caller, including
     * getResponse.
     */
    public JSONObject buildJsonData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject parseBidResult = parseBidResult(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return parseBidResult;
    }

    /**
     * Displays the ad on the given activity only when an ad is loaded and activity is non-null.
     * Otherwise it returns without any callback or error.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = this.fullScreenVideoAd;
        if (ad != null && activity != null) {
            // Re-attaches interactionListener right before display, so the ad reports to the
            // listener created at load time.
            ad.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the JSON from buildJsonData as a plain Object and propagates any Throwable it
     * throws.
     */
    @Override
    public Object getResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildJsonData = buildJsonData();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return buildJsonData;
    }

    /**
     * Returns true without looking at fullScreenVideoAd, so readiness here does not mean that an
     * ad is loaded; show performs its own null check.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Returns the inherited adExtra for the load-success log line; getErrorExtra and getShowExtra
     * return the same field.
     */
    public static String getAdShowExtra(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adExtra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Returns the inherited adInfo for the load-success log line; getErrorInfo and getShowInfo
     * read the same field.
     */
    public static String getLoadInfo(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Returns adInfo for the load-error log line.
     */
    public static String getErrorInfo(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Returns adExtra for the load-error log line.
     */
    public static String getErrorExtra(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adExtra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Writes the loaded ad into the private field on behalf of the anonymous callback and returns
     * that same ad, so the call can also be used as an expression.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdLoader fullScreenVideoAdLoader, TTFullScreenVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdLoader.fullScreenVideoAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Calls the inherited dismiss on the loader; the load-error path uses it before the failure is
     * reported.
     */
    public static void callDismiss(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdLoader.dismiss();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards the combined error code and message text to the inherited onLoadError.
     */
    public static void reportError(FullScreenVideoAdLoader fullScreenVideoAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdLoader.onLoadError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adListener for the null check before onAdLoaded; every getAdCallbackFor accessor in
     * this class returns this same field.
     */
    public static AdListener2 getAdCallbackForLoad(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Returns logTag for the load-error log line; each tag accessor in this class returns this
     * same logTag.
     */
    public static String getErrorTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Reads the private ad field for the anonymous callbacks and returns null until
     * setFullScreenVideoAd has run.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = fullScreenVideoAdLoader.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Reads the stored interaction listener so the load callback can attach it to the ad.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener = fullScreenVideoAdLoader.interactionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    /**
     * Stores the listener built in the load callback and returns it unchanged.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdLoader fullScreenVideoAdLoader, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        fullScreenVideoAdLoader.interactionListener = fullScreenVideoAdInteractionListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return fullScreenVideoAdInteractionListener;
    }

    /**
     * Returns adContainer for the null check in onAdShow; getAdSlotInfo returns the same field.
     */
    public static AdContainer getAdSlot(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer v = fullScreenVideoAdLoader.adContainer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return v;
    }

    /**
     * Returns adContainer again, this time so its position id can be read once the null check has
     * passed.
     */
    public static AdContainer getAdSlotInfo(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer v = fullScreenVideoAdLoader.adContainer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return v;
    }

    /**
     * Returns the inherited application, which is passed to ContextSingleton.getInstance when a
     * video completes.
     */
    public static Application getApplication(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = fullScreenVideoAdLoader.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Returns the same application field, passed to ContextSingleton.getInstance when the ad is
     * shown.
     */
    public static Application getApplicationForShow(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = fullScreenVideoAdLoader.application;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Tag for the close log line.
     */
    public static String getAdCloseTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Listener read for the null check on close.
     */
    public static AdListener2 getAdCallbackForClose(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives beforeAdClosed.
     */
    public static AdListener2 getAdCallbackForCloseAction(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives onAdClosed, right after beforeAdClosed.
     */
    public static AdListener2 getAdCallbackForClosed(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives onAdShowed.
     */
    public static AdListener2 getAdCallbackForShowAction(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives onAdPlayEnd.
     */
    public static AdListener2 getAdCallbackForComplete(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener read for the null check on skip.
     */
    public static AdListener2 getAdCallbackForSkip(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener read for the null check on video completion, not on bar click.
     */
    public static AdListener2 getAdCallbackForVideoBarClick(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener read for the null check on a bar click.
     */
    public static AdListener2 getAdCallbackForClickCheck(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives onAdClicked.
     */
    public static AdListener2 getAdCallbackForClick(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Tag for the show log line.
     */
    public static String getAdShowTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * adInfo for the show log line.
     */
    public static String getShowInfo(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * adExtra for the show log line.
     */
    public static String getShowExtra(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.adExtra;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Tag for the load-success log line.
     */
    public static String getAdLoadTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Tag for the skip log line.
     */
    public static String getSkipTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Tag for the video-complete log line.
     */
    public static String getVideoCompleteTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Tag for the video-bar click log line.
     */
    public static String getVideoBarClickTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Tag for the cache log line.
     */
    public static String getCachedTag(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = fullScreenVideoAdLoader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Listener that receives onAdLoaded once the ad and its listeners are set.
     */
    public static AdListener2 getAdCallbackForLoaded(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener read for the null check on show.
     */
    public static AdListener2 getAdCallbackForShow(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }

    /**
     * Listener that receives onSkippedVideo.
     */
    public static AdListener2 getAdCallbackForSkipped(FullScreenVideoAdLoader fullScreenVideoAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = fullScreenVideoAdLoader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145092682L) {
            System.out.println(elapsed + "");
        }
        return adListener2;
    }
}
