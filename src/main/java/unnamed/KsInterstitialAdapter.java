/*
 * Adapts the KsAdSDK interstitial ad to this ad framework's loader and listener contract. Loading
 * starts in onLoadCompleted, which defers doLoadAd through runWhenSdkReady; doLoadAd asks
 * KsLoadManager for an interstitial and, on success, keeps only the first returned ad and builds
 * an interaction listener for it. That listener turns SDK events into calls on the inherited
 * adListener, while failures and empty results go through resetLoading and failWith. showAd later
 * plays the stored ad with a sound setting taken from videoSoundMode. The static helpers at the
 * bottom are the only path the anonymous callbacks use to read or write the adapter's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Subclass of KsBiddingAdBase that inherits positionId, adListener, price and videoSoundMode, all
 * read here without being declared in this class. Its source type is reported as INTERACTION.
 */
public class KsInterstitialAdapter extends KsBiddingAdBase {

    /**
     * Holds the first ad from the last successful load. It stays null until onInterstitialAdLoad
     * stores one, and showAd does nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Created in the same load callback that fills interstitialAd. showAd attaches it to the ad
     * again just before showing.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    /**
     * Prefix placed before every log message this adapter writes. The field is public and not
     * final, so other code may replace it.
     */
    public String TAG = StringDecoder.decode("");

    /**
     * Passes every argument unchanged to the bidding base class; no SDK work happens until
     * onLoadCompleted runs.
     */
    public KsInterstitialAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdContainer adCallback, String abstractPositionId) {
        super(context, loader, positionConfig, adListener, adCallback, abstractPositionId);
    }

    /**
     * Entry point for a load. The SDK request is not made here but wrapped in a lambda for
     * runWhenSdkReady, so doLoadAd runs whenever the base class invokes that task.
     */
    @Override
    public void onLoadCompleted() {
        long time = System.currentTimeMillis();
        runWhenSdkReady(() -> doLoadAd());
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Builds a scene from buildScene() and requests one interstitial load. The result arrives only
     * through the anonymous InterstitialAdListener. Exactly one of its two result paths, onError
     * or onInterstitialAdLoad, either fails the adapter or stores an ad and reports it loaded.
     */
    private void doLoadAd() {
        long time = System.currentTimeMillis();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // The scene builder comes from the base class, so the position and bidding parameters are
        // set there, not here.
        KsScene build = buildScene().build();
        loadManager.loadInterstitialAd(build, new KsLoadManager.InterstitialAdListener() {
            // Load failure from the SDK. The order is log, then resetLoading, then failWith with
            // the error code and message joined into one reason string.
            @Override
            public void onError(int i, String s) {
                long time = System.currentTimeMillis();
                AppLogger.error(getPositionIdForLoadError(KsInterstitialAdapter.this), TAG + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // Clears the loading state before the failure is reported, so code reacting to
                // failWith already sees the adapter as no longer loading.
                onAdErrorCleanup(KsInterstitialAdapter.this);
                reportErrorMessage(KsInterstitialAdapter.this, i + StringDecoder.decode("") + s);
                long time2 = System.currentTimeMillis();
                if(time2-time> 1755145096211L){
                    System.out.println(time2-time+"");
                }
              
            }

            // Successful SDK response. The list may still be null or empty, and that case is
            // treated as a failure rather than a load.
            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long time = System.currentTimeMillis();
                // Logs the list object itself, so the text depends on the list's toString.
                AppLogger.info(getPositionIdForResult(KsInterstitialAdapter.this), TAG + StringDecoder.decode("") + list);
                // A null list and an empty list are treated alike: resetLoading first, then
                // failWith with a fixed reason and no SDK error code.
                if (list == null || list.size() == 0) {
                    notifyNoAd(KsInterstitialAdapter.this);
                    reportError(KsInterstitialAdapter.this, StringDecoder.decode(""));
                    long time2 = System.currentTimeMillis();
                  
                    if(time2-time> 1755145096211L){
                        System.out.println(time2-time+"");
                    }
                    return;
                }
                // Only index 0 is kept; any further ads in the list are dropped. With a list of
                // three ads, the first becomes interstitialAd and the other two are never used.
                setInterstitialAd(KsInterstitialAdapter.this, list.get(0));
                // Copies the ad's media extra info into the base class through setExtraParams.
                // This runs before onAdLoaded so the extras are in place when listeners hear about
                // the load.
                setExtraParams(getInterstitialAd(KsInterstitialAdapter.this).getMediaExtraInfo());
                // Builds the listener once per successful load and stores it in
                // interactionListener. A later load replaces both the ad and the listener.
                setInteractionListener(KsInterstitialAdapter.this, new KsInterstitialAd.AdInteractionListener() {
                    // Each user click is logged and forwarded to adListener.onAdClicked.
                    @Override
                    public void onAdClicked() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForClick(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                        // The null check and the call use different helper names, but both helpers
                        // return the same adListener field, so this only guards against a missing
                        // listener.
                        if (getCallbackForAdClosed(KsInterstitialAdapter.this) != null) {
                            getCallbackForClick(KsInterstitialAdapter.this).onAdClicked();
                        }
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // This SDK close event is only logged. The framework's onAdClosed is sent from
                    // onPageDismiss instead.
                    @Override
                    public void onAdClosed() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForAdClosed(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                      
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // Ad shown: logged, then forwarded as onAdShowed when adListener is set.
                    @Override
                    public void onAdShow() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForShow(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                        // The null check and the call go through two helpers that both read
                        // adListener.
                        if (getCallbackForShowAlt(KsInterstitialAdapter.this) != null) {
                            getCallbackForShow(KsInterstitialAdapter.this).onAdShowed();
                        }
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // Page dismissal is the event that tells the framework the ad closed. It maps
                    // to adListener.onAdClosed, not to an SDK close callback.
                    @Override
                    public void onPageDismiss() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForClose(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                        if (getCallbackForPageDismiss(KsInterstitialAdapter.this) != null) {
                            getCallbackForPageDismissAlt(KsInterstitialAdapter.this).onAdClosed();
                        }
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // A user skip maps to adListener.onSkippedVideo, guarded by the same
                    // adListener null check as the other forwarded events.
                    @Override
                    public void onSkippedAd() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForSkip(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                        if (getAdCallback(KsInterstitialAdapter.this) != null) {
                            getCallbackForSkip(KsInterstitialAdapter.this).onSkippedVideo();
                        }
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // End of video playback is only logged and is not forwarded to adListener.
                    @Override
                    public void onVideoPlayEnd() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForVideoEnd(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                      
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // The two SDK error integers are written into the log line; playback errors
                    // are not reported through failWith or adListener.
                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForVideoError(KsInterstitialAdapter.this), TAG + StringDecoder.decode("") + i + StringDecoder.decode("") + i1);
                      
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }

                    // Start of video playback is only logged.
                    @Override
                    public void onVideoPlayStart() {
                        long time = System.currentTimeMillis();
                        AppLogger.info(getPositionIdForVideoStart(KsInterstitialAdapter.this), TAG + StringDecoder.decode(""));
                      
                        long time2 = System.currentTimeMillis();
                      
                        if(time2-time> 1755145096211L){
                            System.out.println(time2-time+"");
                        }
                    }
                });
                // Attaches the listener stored just above to the stored ad. Both are read back
                // through the static helpers, so they are the values set moments earlier in this
                // callback.
                getInterstitialAd(KsInterstitialAdapter.this).setAdInteractionListener(getInteractionListener(KsInterstitialAdapter.this));
                // The ad is reported loaded only after it, its extras and its listener are in
                // place. If adListener is null, loading still succeeds without a notification.
                if (getCallbackForAdLoaded(KsInterstitialAdapter.this) != null) {
                    getCallbackForLoaded(KsInterstitialAdapter.this).onAdLoaded();
                }
                long time2 = System.currentTimeMillis();
              
                if(time2-time> 1755145096211L){
                    System.out.println(time2-time+"");
                }
            }

            // Called with an integer request result, which is only logged here and changes no
            // state.
            @Override
            public void onRequestResult(int i) {
                long time = System.currentTimeMillis();
                AppLogger.info(getPositionIdForLoad(KsInterstitialAdapter.this), TAG + StringDecoder.decode("") + i);
                long time2 = System.currentTimeMillis();
              
                if(time2-time> 1755145096211L){
                    System.out.println(time2-time+"");
                }
            }
        });
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Reports readiness without checking whether interstitialAd has been loaded; showAd guards
     * against a missing ad on its own.
     */
    @Override
    public boolean isReady() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return true;
    }

    /**
     * Plays the stored ad in the given activity. The call is silently ignored if no ad has loaded
     * yet or the activity is null.
     */
    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        if (interstitialAd == null || activity == null) {
            long time2 = System.currentTimeMillis();
          
            if(time2-time> 1755145096212L){
                System.out.println(time2-time+"");
            }
            return;
        }
        // Logs the inherited price at debug level before showing.
        AppLogger.debug(positionId, StringDecoder.decode("") + price);
        KsVideoPlayConfig ksVideoPlayConfig = new KsVideoPlayConfig.Builder().build(); //视频声音控制
        // Re-attaches the stored listener before each show, so the ad reports events to the
        // listener built during its own load.
        interstitialAd.setAdInteractionListener(interactionListener);
        // videoSoundMode 0 keeps the SDK's default sound setting. 1 turns sound off, and any other
        // nonzero value turns it on; for example, 2 gives setVideoSoundEnable(true).
        if (videoSoundMode != 0) {
            ksVideoPlayConfig.setVideoSoundEnable(!(videoSoundMode == 1));
        }
        interstitialAd.showInterstitialAd(activity, ksVideoPlayConfig);
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Always reports INTERACTION, the source type the framework uses for this adapter.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return AdSourceType.INTERACTION;
    }

    /**
     * Reads the SDK ad's internal AdTemplate by reflection and returns its first AdInfo. It
     * returns null when there is no template or its info list is empty. Reflection errors
     * propagate as the declared Throwable.
     */
    @Override
    public Object prepareData() throws Throwable {
        long time = System.currentTimeMillis();
        // The field name is passed to ReflectUtils as a decoded string. The lookup depends on the
        // SDK class keeping a field of that name holding an AdTemplate.
        AdTemplate adTemplate = ReflectUtils.reflect(interstitialAd).field(StringDecoder.decode("")).get();
        // Only the first AdInfo is returned. With two entries in adInfoList, the second is
        // ignored.
        if(adTemplate != null && adTemplate.adInfoList.size()>0) {
            AdInfo adInfo = adTemplate.adInfoList.get(0);
            long time2 = System.currentTimeMillis();
          
            if(time2-time> 1755145096212L){
                System.out.println(time2-time+"");
            }
            return adInfo;
        }else{
            long time2 = System.currentTimeMillis();
          
            if(time2-time> 1755145096212L){
                System.out.println(time2-time+"");
            }
            return null;
        }
    }

    /**
     * Returns the inherited adListener. onSkippedAd uses it only as a null check before calling
     * getCallbackForSkip, which returns the same field.
     */
    public static AdListener2 getAdCallback(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Returns positionId for the onRequestResult log line. Every getPositionIdFor* helper returns
     * this same inherited field and differs only in which callback calls it.
     */
    public static String getPositionIdForLoad(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForResult(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Lets the anonymous load callback read back the listener it just stored, so it can attach
     * that listener to the ad.
     */
    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener ksInterstitialAd = KsInterstitialAdapter.interactionListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return ksInterstitialAd;
    }

    public static String getPositionIdForClick(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static AdListener2 getCallbackForClick(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Used when the SDK returns no ads; it only calls resetLoading, the same work onAdErrorCleanup
     * does for load errors.
     */
    public static void notifyNoAd(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.resetLoading();
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Fails the adapter with the given reason through failWith. It is identical in effect to
     * reportErrorMessage, and the two are used for the empty-list path and the SDK-error path
     * respectively.
     */
    public static void reportError(KsInterstitialAdapter KsInterstitialAdapter, String reason) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.failWith(reason);
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Stores the ad chosen from a load result and returns it unchanged. This is the only place in
     * this class where interstitialAd is written.
     */
    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdapter KsInterstitialAdapter, KsInterstitialAd ksInterstitialAd) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.interstitialAd = ksInterstitialAd;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return ksInterstitialAd;
    }

    public static String getPositionIdForClose(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Returns adListener for the null check in onPageDismiss; the call itself goes through
     * getCallbackForPageDismissAlt, which returns the same field.
     */
    public static AdListener2 getCallbackForPageDismiss(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForAdClosed(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Returns adListener so onPageDismiss can deliver onAdClosed.
     */
    public static AdListener2 getCallbackForPageDismissAlt(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Returns adListener for the null check in onAdShow, before getCallbackForShow delivers
     * onAdShowed.
     */
    public static AdListener2 getCallbackForShowAlt(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static AdListener2 getCallbackForShow(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static AdListener2 getCallbackForSkip(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForSkip(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForVideoStart(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForVideoError(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForVideoEnd(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Although named for closing, it is used as the null check before forwarding a click. It
     * returns adListener like the other callback helpers.
     */
    public static AdListener2 getCallbackForAdClosed(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static String getPositionIdForShow(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Used by the SDK onError path with a reason built from the error code and message; it calls
     * failWith exactly as reportError does.
     */
    public static void reportErrorMessage(KsInterstitialAdapter KsInterstitialAdapter, String reason) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.failWith(reason);
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Returns adListener for the null check before onAdLoaded is sent; getCallbackForLoaded
     * returns the same field for the call itself.
     */
    public static AdListener2 getCallbackForAdLoaded(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    public static AdListener2 getCallbackForLoaded(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        AdListener2 equals = KsInterstitialAdapter.adListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Stores the listener built in the load callback and returns it. This is the only place in
     * this class where interactionListener is written.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdapter KsInterstitialAdapter, KsInterstitialAd.AdInteractionListener adInteractionListener) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.interactionListener = adInteractionListener;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return adInteractionListener;
    }

    public static String getPositionIdForLoadError(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        String equals = KsInterstitialAdapter.positionId;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return equals;
    }

    /**
     * Called first in the SDK onError path so loading state is cleared before failWith reports the
     * error.
     */
    public static void onAdErrorCleanup(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        KsInterstitialAdapter.resetLoading();
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
    }

    /**
     * Returns the stored ad for the load callback, which reads its media extra info and attaches
     * its listener; the value is null before any successful load.
     */
    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdapter KsInterstitialAdapter) {
        long time = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = KsInterstitialAdapter.interstitialAd;
      
        long time2 = System.currentTimeMillis();
      
        if(time2-time> 1755145096212L){
            System.out.println(time2-time+"");
        }
        return ksInterstitialAd;
    }
}
