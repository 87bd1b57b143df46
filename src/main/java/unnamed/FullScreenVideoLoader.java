/*
 * Wraps TTAdSdk full-screen video ads in the CsjBiddingLoader lifecycle. onLoadCompleted builds an
 * AdSlot and requests an ad. The success callback stores the returned ad, attaches a download
 * listener and an interaction listener, and then tells adListener that the ad loaded. showAd later
 * attaches those listeners again and plays the stored ad in the given Activity, while show, click,
 * close, completion and skip events go to adListener only when it is non-null. Bidding uses
 * createAdSlot, which is shared by loading and getBidToken, and getMediaExtraJson, which parses
 * the stored ad; the anonymous callbacks reach the loader's fields through the static accessors
 * below.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Loads and shows full-screen video ads through TTAdSdk.
 * Every method times itself and prints the elapsed milliseconds only past a threshold it never reaches.
 */
public class FullScreenVideoLoader extends CsjBiddingLoader {
    /**
     * Set only through setFullScreenVideoAd in the load-success callback, so it stays null until a
     * load succeeds; showAd does nothing while it is null, and getMediaExtraJson passes it to
     * parseBidResult as it stands.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the load-success callback and kept here so that showAd can attach the same listener
     * again right before playing; it is null until a load has succeeded.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to CsjBiddingLoader unchanged; no ad is requested until onLoadCompleted
     * runs.
     */
    public FullScreenVideoLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String str) {
        super(context, abstractLoader, positionConfigItem, adListener2, adContainer, str);
    }

    /**
     * Builds the request slot for both loading and bidding tokens, so both requests carry the same
     * code id, 500 by 500 accepted express size, deep-link support and orientation value 1.
     */
    private AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder withBid = new AdSlot.Builder().setCodeId(this.codeId).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty is true for both null and an empty string, so bid markup is attached
        // only when bidAdm holds text; otherwise the slot is a plain request without a bid.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            withBid.withBid(this.bidAdm);
        }
        // Runs before build, so whatever the superclass adds to the builder is part of the
        // returned slot.
        applyBuilderExtras(withBid);
        AdSlot slot = withBid.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return slot;
    }

    /**
     * Reads logTag for the click callback; this and every other log-tag accessor in the class
     * return that same single field.
     */
    public static String getVideoClickLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getAdCloseLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Returns adListener. Every AdListener2 accessor here reads that one field, so the callbacks'
     * null check through one accessor guards the call made through another.
     */
    public static AdListener2 getCloseListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getVideoCompleteListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getSkipLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getCloseAdListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getSkipListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getClosedListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns whatever setInteractionListener last stored, or null before any load has succeeded.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = loader.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Log tag for the load-success message; it is the same logTag value used by the error, show
     * and close messages.
     */
    public static String getLoadLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getCompleteListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getShowLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Returns sourceName, which the show log prints next to the code id.
     */
    public static String getSourceName(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.sourceName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Returns codeId, the same value createAdSlot puts into the request, so the logs name the slot
     * that was requested.
     */
    public static String getCodeId(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getSourceNameForError(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.sourceName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getLoadedListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Used by onError ahead of reportError, so the loader is marked failed before the failure is
     * passed on.
     */
    public static void releaseAd(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the loader's application, which the completion callback uses to reach
     * ContextSingleton.
     */
    public static Application getApplicationForComplete(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = loader.application;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return application;
    }

    /**
     * Stores the listener and returns the same object, so a caller can assign it and use it in one
     * expression.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoLoader loader,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.interactionListener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getVideoCachedLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getShowListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Forwards a ready-made message to notifyLoadFailed. onError builds that message from the SDK
     * error code and error text, joined by a decoded separator.
     */
    public static void reportError(FullScreenVideoLoader loader, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailed(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns its argument, so the caller can use the stored ad straight from the call.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoLoader loader, TTFullScreenVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.fullScreenVideoAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return ad;
    }

    public static String getErrorLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static String getCompleteLogTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getSkipVideoListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns adContainer, which may be null; onAdShow checks it before it reads the ad key.
     */
    public static AdContainer getMaterial(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer container = loader.adContainer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return container;
    }

    public static Application getApplicationForShow(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = loader.application;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return application;
    }

    public static String getCodeIdForShow(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdContainer getMaterialForShow(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer container = loader.adContainer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return container;
    }

    public static AdListener2 getClickListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getShowAdListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static AdListener2 getClickCheckListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    public static String getLoadedSourceName(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.sourceName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    /**
     * Returns the stored ad. The success callback reads it back several times after storing it, so
     * it must not be called there before setFullScreenVideoAd.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return ad;
    }

    public static String getCodeIdForLoad(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.codeId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return s;
    }

    public static AdListener2 getLoadListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Reports true in every state, including before any ad has loaded and after a load error.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return true;
    }

    @Override
    public void onLoadCompleted() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built fresh for each load, so a bidAdm set before this call is included in
        // the request.
        AdSlot slot = createAdSlot();
        // The request is asynchronous. The callbacks below run later, and this method returns once
        // the request has been handed to the SDK.
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(FullScreenVideoLoader.getErrorLogTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode("") + FullScreenVideoLoader.getSourceNameForError(FullScreenVideoLoader.this) + StringDecoder.decode("") + FullScreenVideoLoader.getCodeIdForLoad(FullScreenVideoLoader.this) + StringDecoder.decode("") + i + StringDecoder.decode("") + str);
                releaseAd(FullScreenVideoLoader.this);
                reportError(FullScreenVideoLoader.this, i + StringDecoder.decode("") + str);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145092671L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AppLogger.info(FullScreenVideoLoader.getLoadLogTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode("") + FullScreenVideoLoader.getLoadedSourceName(FullScreenVideoLoader.this) + StringDecoder.decode("") + FullScreenVideoLoader.getCodeId(FullScreenVideoLoader.this));
                FullScreenVideoLoader.setFullScreenVideoAd(FullScreenVideoLoader.this, tTFullScreenVideoAd);
                // Passes the ad's media extra info to applyBidExtras right after the ad is stored
                // and before any listener is attached.
                applyBidExtras(FullScreenVideoLoader.getFullScreenVideoAd(FullScreenVideoLoader.this).getMediaExtraInfo());
                // Binds a new AdDownloadTimingListener to this loader; showAd attaches another new
                // one before playing.
                FullScreenVideoLoader.getFullScreenVideoAd(FullScreenVideoLoader.this).setDownloadListener(new AdDownloadTimingListener(FullScreenVideoLoader.this));
                // The listener is kept in interactionListener as well as attached below, so that
                // showAd can attach it again later.
                FullScreenVideoLoader.setInteractionListener(FullScreenVideoLoader.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoLoader.getShowLogTag(FullScreenVideoLoader.this), StringDecoder.decode("") + FullScreenVideoLoader.getSourceName(FullScreenVideoLoader.this) + StringDecoder.decode("") + FullScreenVideoLoader.getCodeIdForShow(FullScreenVideoLoader.this));
                        if (FullScreenVideoLoader.getShowListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getShowAdListener(FullScreenVideoLoader.this).onAdShowed();
                        }
                        ContextSingleton.getInstance(FullScreenVideoLoader.getApplicationForShow(FullScreenVideoLoader.this)).record(FullScreenVideoLoader.getMaterial(FullScreenVideoLoader.this) != null ? FullScreenVideoLoader.getMaterialForShow(FullScreenVideoLoader.this).getAdKey() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1755145092670L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoLoader.getVideoClickLogTag(FullScreenVideoLoader.this), StringDecoder.decode(""));
                        if (FullScreenVideoLoader.getClickCheckListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getClickListener(FullScreenVideoLoader.this).onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1755145092670L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoLoader.getAdCloseLogTag(FullScreenVideoLoader.this), StringDecoder.decode(""));
                        if (FullScreenVideoLoader.getCloseListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getCloseAdListener(FullScreenVideoLoader.this).beforeAdClosed();
                            FullScreenVideoLoader.getClosedListener(FullScreenVideoLoader.this).onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1755145092670L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoLoader.getCompleteLogTag(FullScreenVideoLoader.this), StringDecoder.decode(""));
                        if (FullScreenVideoLoader.getCompleteListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getVideoCompleteListener(FullScreenVideoLoader.this).onAdPlayEnd();
                        }
                        ContextSingleton.getInstance(FullScreenVideoLoader.getApplicationForComplete(FullScreenVideoLoader.this)).flush();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1755145092670L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AppLogger.info(FullScreenVideoLoader.getSkipLogTag(FullScreenVideoLoader.this), StringDecoder.decode(""));
                        if (FullScreenVideoLoader.getSkipListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getSkipVideoListener(FullScreenVideoLoader.this).onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1755145092670L) {
                            System.out.println(l + "");
                        }
                    }
                });
                // Attaches the listener that setInteractionListener stored one statement earlier.
                FullScreenVideoLoader.getFullScreenVideoAd(FullScreenVideoLoader.this).setFullScreenVideoAdInteractionListener(FullScreenVideoLoader.getInteractionListener(FullScreenVideoLoader.this));
                // Loaded is announced only after the ad is stored and both listeners are attached,
                // so a listener that calls showAd from onAdLoaded finds a non-null ad.
                if (FullScreenVideoLoader.getLoadListener(FullScreenVideoLoader.this) != null) {
                    FullScreenVideoLoader.getLoadedListener(FullScreenVideoLoader.this).onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1755145092671L) {
                    System.out.println(l1 + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(FullScreenVideoLoader.getVideoCachedLogTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode(""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145092671L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1755145092671L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.fullScreenVideoAd != null && activity != null) {
            // Listeners are attached again right before playing, with a new download listener each
            // time, so each show gets its own download timing.
            this.fullScreenVideoAd.setDownloadListener(new AdDownloadTimingListener(this));
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            // Shows with the GAME_GIFT_BONUS scene and null as the third argument.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
    }

    @Override
    public Object getExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = getMediaExtraJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return object;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return type;
    }

    /**
     * Delegates to parseBidResult with the stored ad, which is still null if no load has
     * succeeded.
     */
    public JSONObject getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = parseBidResult(this.fullScreenVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return object;
    }

    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145092672L) {
            System.out.println(l + "");
        }
        return biddingToken;
    }
}
