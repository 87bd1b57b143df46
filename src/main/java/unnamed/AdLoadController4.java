/*
 * Drives one ad position through load and show. A public entry method clears stateFlags, sets one
 * or two mode bits (for example startLoad sets 4, reset sets 1, setBidConfig sets 64) and calls
 * requestAd(). requestAd() either replays a stored high-ECPM item or StrategyHelper response, or
 * reads the position config on a background task and runs loadAdInternal, which first tries the
 * high-ECPM, secondary and primary loader caches and otherwise asks AdPositionConfigLoader for a
 * config answered through AdLoadCallback. That callback either starts a cached loader or has
 * dispatchShow build a loader chain, stores it in adRecord and schedules a delayed check on
 * mainHandler; the ListenerChain from prepareLoader receives results, calls destroy() to cancel
 * that check and set flagged, and may cache the loaded ad under positionId. loadingFlag, raised by
 * release() and lowered by destroy() and onLoadFinished(), makes most entry points and callbacks
 * return early while set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import java.util.Collections;
import static java.lang.System.currentTimeMillis;
import android.os.Looper;
import android.widget.Toast;
import org.json.JSONObject;

public class AdLoadController4 {
    // 状态标志位
    private static final int FLAG_BIT_9 = 512;
    /**
     * Bit values as the mode checks test them: 1 isReady, 2 isLoading, 4 isFailed and isFlag4Set,
     * 8 isExpired, 16 isLoaded, 32 isPaused, 64 isHighEcpmBid, 128 isCancelled, 256 isTimeout, 512
     * isClosed, 1024 isFlag1024Set, 2048 isFlag2048Set. Several constants here and below carry the
     * same value under different names, so go by the number each entry method sets, not by the
     * constant's name.
     */
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_11 = 2048;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_BIT_8 = 256;
    /**
     * FLAG_REQUESTED (2) is added by markDone and markRequested, FLAG_PAUSED (32) by markPaused
     * and resetAll, and FLAG_SHOWN (4) only by startLoad, which is also the only place host is
     * assigned; code that reads host under isFailed() depends on startLoad having run.
     */
    private static final int FLAG_REQUESTED = 0x02;
    private static final int FLAG_PAUSED = 0x20;
    private static final int FLAG_AUTO = 0x01;
    private static final int FLAG_SHOWN = 0x04;
    /**
     * The value 8 is the bit isExpired tests and setLoader sets; isClosed tests 512 instead.
     */
    private static final int FLAG_CLOSED = 0x08;
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_7 = 128;

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    public static long timeoutMillis = 5000L;

    /**
     * One holder shared by every instance: the static putBoolean, putString, addToHolder, withLock
     * and getHolder methods, and StatsFacade's static methods through getHolder, all reach this
     * object.
     */
    private static final AdLoadHolder LOCK = new AdLoadHolder();

    /**
     * Optional outer listener; AdLoadCallback forwards onAdFailed2 and onConfigLoaded to it
     * through getListener(AdLoadController4) whenever it is non-null.
     */
    private AdLoadListener adLoaderFactory;
    /**
     * Set by startLoading, both on this controller and on the controller that owns the loader
     * being started; getLoading() returns it.
     */
    private boolean hasStarted;
    private AdLoadStats loadStats;
    private StringBuilder logBuilder;
    /**
     * Built once by prepareLoader during construction; its overrides do this controller's
     * bookkeeping (destroy, caching, error posting) before the wrapped listeners hear the event.
     */
    private ListenerChain listener;
    private long lastShowTime;
    /**
     * Raised by destroy(), which the listener calls on both load success and load failure;
     * tryShowAd then reuses the already loaded ad, and checkDestroyed and StatsFacade.isLoading
     * report it.
     */
    private boolean flagged;
    /**
     * Head of the current loader chain: replaced by showAd(config, loader), startLoading and
     * runWithCallback, released by dispatchShow before a new dispatch, and read by getLoader,
     * getChainSize, isChainComplete and canShow.
     */
    private LoaderChain adRecord;
    /**
     * Stored by setBidConfig together with bidTime and cacheTime; requestAd2 replays it as if it
     * were a freshly loaded position config, and getBidLimitEcpm reads its limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private String adPositionTypeName;
    /**
     * Stored by setListener; loadFromResponse replays its result through a new AdLoadCallback.
     */
    private StrategyHelper adResponse;
    private long cacheTime;
    /**
     * Set true by setEnabled, which the listener's onAdClosed calls, and cleared by dispatchShow
     * each time it releases a chain; in debug config dispatchShow warns while it is false and the
     * old loader has not finished.
     */
    private boolean enabled;
    private boolean priceAdjustEnabled;
    /**
     * Key for the loader caches: loadAd sets it to the source the chosen loader came from,
     * onConfigLoaded sets it to the position type text in modes 64 and 1024 or to getAdId()
     * otherwise, and the listener stores loaded ads under it.
     */
    public String positionId;
    /**
     * Loader given to setLoader; in expired mode (bit 8) loadAdInternal and onConfigLoaded start
     * it through showAd(config, loader) instead of looking for another.
     */
    private AdLoader cachedLoader;
    /**
     * Copied from each PositionConfigBean; when non-empty it replaces adPosition in getAdId() and
     * is the key used to try AdPreloadCache.preload.
     */
    private String vAdPosId;
    /**
     * Assigned only by startLoad; its start time, link, label, ECPM and MIME type feed
     * processLoad's reports, and getEcpm() returns its ECPM or null when there is no host.
     */
    private AdHostHolder host;
    /**
     * Written by requestAd2 into the cache entry as its request time, in place of the current
     * uptime used elsewhere.
     */
    private long bidTime;
    /**
     * dispatchShow subtracts this from the current uptime to form the timeout it passes in
     * LoadParams.
     */
    private long elapsedTime;
    private int adPositionType;
    /**
     * Holds the request id last passed to loadAdInternal; getMessage returns it, selectTopLoaders
     * passes it to createLoader, and tryShowAd uses it as the placement id when there is no chain.
     */
    private String errorMessage;
    /**
     * Extra listeners added through addCallback and handed to the ListenerChain in prepareLoader;
     * as a CopyOnWriteArrayList it can be appended to while another thread iterates it.
     */
    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private final AtomicBoolean initFlag = new AtomicBoolean();
    /**
     * Mode bitmask; every public method that sets bits, except markLoaded, clears it first, so a
     * new mode replaces the previous one, and tryShowAd and requestAd(Activity, int) do nothing
     * while it is 0.
     */
    private int stateFlags = 0;
    /**
     * Per-tag AdCacheEntry records created on demand by getConfig; tags are request ids, session
     * ids or placement ids depending on the caller.
     */
    private final Map<String, AdCacheEntry> loaderMap = new ConcurrentHashMap<>();
    /**
     * When true, getLoader() falls back to lastLoader if the chain yields no valid loader;
     * requestAd() clears it and tryShowAd sets it whenever it shows a loader.
     */
    private boolean autoFallback = false;
    /**
     * Loader tryShowAd last showed; processLoad prefers it for the same placement when its ECPM
     * beats the chain's, and attachPendingLoader links it to the current chain.
     */
    private AdLoader lastLoader = null;
    private Context context;
    /**
     * Main-looper handler on which handleLoadSuccess posts its delayed check; destroy() and each
     * new handleLoadSuccess remove all of its pending messages first.
     */
    private final Handler mainHandler;
    /**
     * Set in the constructor: when the scene text is a known slot key it is kept here and mapped
     * to adPosition; otherwise this is null and the text itself becomes adPosition.
     */
    private final String adSlotKey;
    private final String adPosition;
    private AdContainer adConfig;
    private AdRequest adSceneInfo;
    private String logTag;
    /**
     * Raised by release() and lowered by destroy() and onLoadFinished(); isRequesting() reads it.
     * While raised, requestAd, tryShowAd, showCachedAd and both AdLoadCallback entry points return
     * early, onLoaderError posts a 500 error, and the listener's onAdLoaded may cache the loaded
     * ad.
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Per-position tracker created in the constructor; it receives request, load, result and
     * config events throughout and is exposed through getDispatcher.
     */
    private final AdPositionTracker adReporter;
    /**
     * Cleared at the start of each accepted requestAd() and raised by the listener's onAdFailed
     * only for one specific message.
     */
    public volatile boolean destroyed;

    /**
     * Delegates with no AdContainer and null as the AdListener2 handed to the ListenerChain.
     */
    public AdLoadController4(Context context, @NonNull AdRequest strategy) {
        this(context, strategy, null, null);
    }

    // 加载结束: 复位加载标志, 未销毁时登记当前controller
    private void onLoadFinished() {
        loadingFlag.compareAndSet(true, false);
        if (!flagged) {
            ControllerRegistry.getInstance().register(this);
        }
    }

    /**
     * True only when every bit of the argument is set; each caller passes a single bit, so it
     * works as a plain bit test. Example: after markDone stateFlags is 514 (512|2), so hasFlag(2)
     * is true and hasFlag(4) is false.
     */
    private boolean hasFlag(int flag) {
        return (stateFlags & flag) == flag;
    }

    /**
     * Runs the whole selectTopLoaders merge and keeps only the highest-ECPM entry, which may be
     * null.
     */
    private AdLoader getTopLoader() {
        return selectTopLoaders()[0];
    }

    /**
     * Null-tolerant; stop() runs before destroy() on the same loader.
     */
    private void destroyLoader(AdLoader registry) {
        if (registry == null) {
            return;
        }

        // stop and destroy
        registry.stop();
        registry.destroy();
    }

    /**
     * Static accessors like this one let AdLoadCallback, StatsFacade and the anonymous listeners
     * read private state through the controller they hold.
     */
    public static String getLogTag(AdLoadController4 controller) {
        return controller.logTag;
    }

    /**
     * Reports against whatever getLoader() returns when this runs, which is after postResult's
     * main-thread hop, not when the error was created.
     */
    private void dispatchResult(AdError3 state) {
        adReporter.onLoaderResult(this, getLoader(), state);
    }

    /**
     * Entry used by AdLoadCallback.onConfigLoaded; task goes to dispatchShow, which runs it
     * through runWithCallback after storing the chain that AdLoaderUtils.loadAds delivers.
     */
    public static void runOnInstance(AdLoadController4 instance, String pos, PositionConfigBean cfgItem, Runnable task) {
        instance.dispatchShow(pos, cfgItem, task);
    }

    /**
     * Show-side decision for an activity and orientation: reuses the loaded ad once destroy() has
     * run, otherwise takes the top loader from selectTopLoaders, swaps it for its fallback when it
     * needs a retry, and shows it; any case that shows nothing is reported with code 701 and sent
     * to the listener as an error.
     */
    private void tryShowAd(Activity activity, int screenOrientation, PositionConfigBean head) {

        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosition + StringCipher.encrypt("")
                + (adRecord != null) + StringCipher.encrypt("") + flagged + StringCipher.encrypt("") + this);

        // Nothing happens while loadingFlag is raised, when no mode bit is set, or without a
        // position config, and none of these cases notifies the listener.
        if (isRequesting() || stateFlags == 0 || head == null) {
            return;
        }
        // The local cachedLoader shadows the field of that name and holds getLoader()'s result,
        // not setLoader's loader. With flagged set, autoFallback and lastLoader keep this loader
        // reachable through getLoader(), and showAd posts showCachedAd to the main thread.
        AdLoader cachedLoader = getLoader();
        if (flagged && cachedLoader != null) {
            this.autoFallback = true;
            this.lastLoader = cachedLoader;
            this.showAd(activity, screenOrientation);
            return;
        }

        // The config's ids are recorded before selection so later reports carry this config.
        vAdPosId = head.getVAdPosId();
        adPositionType = head.getAdPositionType();
        adPositionTypeName = head.getAdPositionTypeName();
        // Selection can yield a null first entry when no source has a loader; that falls through
        // to the 701 error at the end.
        AdLoader[] loaders = this.selectTopLoaders();
        // 拿到最上头的广告加载器, 由loader决定是否需要fallback
        AdLoader loader = loaders[0];
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader);
        // 1.不是空loader 2.不是准备对 3. cpm 不低于最低价
        if (loader != null && !loader.isReady() && !this.isEcpmBelowLimit(head, loader)) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getName() +
                    StringCipher.encrypt("") + loader.getAdSrcCode() +
                    StringCipher.encrypt("") + loader.getAdSrcPlacementId() +
                    StringCipher.encrypt("") + loader.needsRetry() +
                    StringCipher.encrypt("") + loader.getErrorCode() +
                    StringCipher.encrypt("") + loader.getCreateTime() +
                    StringCipher.encrypt("") + loader.getLoadMode() +
                    StringCipher.encrypt("") + errorMessage);

            // A loader that needs a retry is replaced by its fallback, which may be null; a
            // non-null fallback receives the current chain through setRecord.
            if (loader.needsRetry()) {
                loader = loader.fallback(activity, this, adConfig, errorMessage, this.listener);
                if (loader != null) {
                    LoaderChain record = adRecord;
                    if (record != null) {
                        loader.setRecord(record);
                    }
                }
            }

            // lastLoader and autoFallback are set before show() so getLoader() can fall back to
            // this loader if the chain has no valid one.
            if (loader != null) {
                this.adReporter.recordRequest(this, this.adPosition, errorMessage);
                this.autoFallback = true;
                this.lastLoader = loader;

                // placeId is the chain's placement id, or the request id kept in errorMessage when
                // there is no chain; the same key selects the AdCacheEntry checked after the show.
                String placeId;
                if (this.adRecord != null) {
                    placeId = this.adRecord.getPlacementId();
                } else {
                    placeId = this.getMessage();
                }
                AdStatReporter.reportSimpleEvent(adPosition, placeId);
                // 竞价链表链接
                if (loader.getBidConfig() != null
                        && StringCipher.encrypt("").equals(loader.getBidConfig().getSourceType())) {
                    AdLoaderHelper.chainThreeLoaders(loader, loader, loaders[1]);
                }

                loader.show(activity, screenOrientation, true);
                AdCacheEntry config = this.getConfig(placeId);
                // attachPendingLoader then links lastLoader, just set to this loader, to the
                // current chain.
                if (config != null && config.needsAttach()) {
                    attachPendingLoader(head);
                }
                return;
            }
        }

        // Every case that showed nothing ends here: a response report with code 701, then the same
        // code through the listener's dispatchEvent, which also posts it to adReporter.
        this.reportLoadEvent(head, screenOrientation);
        if (this.listener != null) {
            AdError3 error = new AdError3();
            error.setCode(701);
            error.setMessage(StringCipher.encrypt(""));
            this.listener.dispatchEvent(error);
        }
    }

    /**
     * Builds a fresh controller for the same scene: the context falls back to the application when
     * the source has none (release() clears it), the AdContainer passed is the result of the
     * source's copy(), and no AdListener2 is given, so flags, chain, entries and extra callbacks
     * start out empty.
     */
    public static AdLoadController4 cloneController(
            AdLoadController4 src) {
        Context context = src.context;
        if (context == null) {
            context = AppSdkManager.getApplication();
        }
        AdContainer newCfg = null;
        if (src.adConfig != null) {
            newCfg = src.adConfig.copy();
        }
        return new AdLoadController4(context, src.adSceneInfo, newCfg);
    }

    /**
     * Starts the given loader directly as a new chain through showAd(config, loader);
     * onConfigLoaded uses it in expired mode.
     */
    public static void bindLoader(AdLoadController4 instance, PositionConfigBean cfg, AdLoader loader) {
        instance.showAd(cfg, loader);
    }

    /**
     * Posts the error to the main thread, where dispatchResult hands it to adReporter.
     */
    public static void reportErrorOn(AdLoadController4 instance, AdError3 err) {
        instance.postResult(err);
    }

    /**
     * Called by the listener when a load result arrives: removing all mainHandler messages cancels
     * the delayed triggerInternalLoad from handleLoadSuccess, compareAndSet lowers loadingFlag if
     * it is raised, and flagged makes later tryShowAd calls reuse the loaded ad.
     */
    private void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag.compareAndSet(true, false);
        flagged = true;
    }

    /**
     * Returns the chain head; handleLoadSuccess treats null as a failed dispatch.
     */
    public static LoaderChain getShowableAd(AdLoadController4 controller) {
        return controller.adRecord;
    }

    private void reportLoadEvent(PositionConfigBean item, int screenOrientation) {
        AdPositionConfig config = new AdPositionConfig();
        // Without an AdContainer the ad key, position, author name and extra JSON stay unset; the
        // ad key is written both as ad key and as author name.
        if (adConfig != null) {
            config.setAdKey(adConfig.getAdKey());
            config.setAdPosition(adPosition);
            config.setAuthorName(adConfig.getAdKey());
            config.setExtraJson(adConfig.getExtraJson());
        }
        // A null item is looked up in the position cache; if it is still null only the AdContainer
        // fields are reported.
        if (item == null) {
            item = AdPositionCache.findPositionConfig(adPosition);
        }

        if (item != null) {
            config.setCpAdPosId(item.getCpAdPosId());
            config.setVAdPosId(item.getVAdPosId());
            config.setVadPosName(item.getVadPosName());
            config.setAdPosName(item.getAdPosName());
            config.setAdPositionType(item.getAdPositionType());
            config.setAdPositionTypeName(item.getAdPositionTypeName());
            config.setModuleName(StringCipher.encrypt(""));
            // The screen orientation argument is reported as the category.
            config.setCategory(String.valueOf(screenOrientation));
            config.setPosKey(StringCipher.encrypt(""));
            config.setStgId(item.getStgId());
            config.setSummary(item.getStgName());
            config.setHost(item.getCrowdId());
            config.setTag(item.getModuleId());
            config.setHost2(item.getModuleName());
            config.setLimit(item.getEcpmLimit());
            config.setErrorMessage(errorMessage);
        }

        // Code 701 matches the error tryShowAd sends through the listener right after this report.
        AdStatReporter.reportAdResponse(config, getStats(), 701,
                StringCipher.encrypt(""));
    }

    /**
     * Mode 1024 path of requestAd: hops from the executor to the main thread before replaying
     * adResponse.
     */
    private void scheduleLoad() {
        AsyncHandler.postToMainThread(() -> loadFromResponse());
    }

    private void onLoaderError(AdLoader loader) {
        // Reached through handleLoader, including from the delayed check scheduled by
        // handleLoadSuccess; adReporter is always told, and a 500 error is posted only while
        // loadingFlag is raised.
        adReporter.loadPosition(this);
        if (loadingFlag.get()) {
            postResult(new AdError3(500,
                    StringCipher.encrypt("")));
        }
    }

    public static AdPositionTracker getDispatcher(AdLoadController4 instance) {
        return instance.adReporter;
    }

    public static void destroyController(AdLoadController4 instance) {
        instance.destroy();
    }

    /**
     * Returns adLoaderFactory, not the ListenerChain; getInteractionListener returns that one.
     */
    public static AdLoadListener getListener(AdLoadController4 instance) {
        return instance.adLoaderFactory;
    }

    private void showCachedAd(Activity activity, int screenOrientation) {
        // Main-thread show posted by loadAd(Activity, int, AdContainer); it does nothing while
        // loadingFlag is raised or when there is no chain, and it records the chain's placement id
        // with adReporter and the stats reporter before showing.
        if (isRequesting()) {
            return;
        }
        LoaderChain record = adRecord;
        if (record != null) {
            adReporter.recordRequest(this, adPosition, record.getPlacementId());
            AdStatReporter.reportSimpleEvent(adPosition, adRecord.getPlacementId());
            adRecord.show(activity, screenOrientation);
        }
    }

    /**
     * Reports flagged, which destroy() sets; the destroyed field is separate.
     */
    public static boolean checkDestroyed(AdLoadController4 instance) {
        return instance.flagged;
    }

    /**
     * Mode precedence: bit 4 gives predict type 3 and bit 64 gives 4; otherwise, only when bit 2
     * or 32 is set, 256 gives 1, 512 or 2048 give 2, and anything else 0. Example: resetAll sets
     * 256|32 and yields 1, markRequested sets 2048|2 and yields 2, reset sets 1 and yields 0. The
     * stats' device id goes into the detail field first.
     */
    private void setReportType(AdPositionConfig configItem, PoolStats stat) {
        configItem.setDetail(stat.getDeviceId());
        if (isFailed()) {
            configItem.setPredictType(3);
        } else if (isHighEcpmBid()) {
            configItem.setPredictType(4);
        } else if (isLoading() || isPaused()) {
            if (isTimeout()) {
                configItem.setPredictType(1);
            } else if (isClosed()) {
                configItem.setPredictType(2);
            } else if (isFlag2048Set()) {
                configItem.setPredictType(2);
            } else {
                configItem.setPredictType(0);
            }
        } else {
            configItem.setPredictType(0);
        }
    }
    /**
     * Same value as FLAG_BIT_10; isFlag1024Set and setListener use this constant.
     */
    private static final int FLAG_BIT_1024 = 1024;
    /**
     * Written by setPreloaded, which handleLoadSuccess calls with false before loading the chain.
     */
    private boolean flag;
    /**
     * Guard taken with compareAndSet in loadAdInternal's ready branch; only a caller that finds it
     * false continues past that point.
     */
    private final AtomicBoolean loading;

    /**
     * Merges two sources into a top-two list by ECPM: the selector's best pair, then loaders 0 and
     * 1 that the adapter creates for positionId and the request id in errorMessage. A created
     * loader with ECPM at least the first takes first place and pushes the old first to second,
     * dropping the old second; one at least the second, or any when second is empty, replaces
     * second. Example: best [A 10, B 5], created 7 then 12: 7 replaces B giving [A, 7], then 12
     * leads giving [12, A].
     */
    private AdLoader[] selectTopLoaders() {
        long time1755145083280L = System.currentTimeMillis();

        // Slots 0 and 1 of the selector's result are read directly, so it must hold two entries.
        AdLoader[] bestLoaders = AdLoaderSelector.pickBestLoaders(adPosition, this, null, true, false);
        if (bestLoaders != null && bestLoaders[0] != null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + bestLoaders[0].getSourceType() + StringCipher.encrypt("") + bestLoaders[0].getPositionId() + StringCipher.encrypt("") + bestLoaders[0].getPriority() + StringCipher.encrypt("") + bestLoaders[0].getWeight() + StringCipher.encrypt("") + bestLoaders[0].getEcpm() + StringCipher.encrypt("") + bestLoaders[0].getBidType() + StringCipher.encrypt("") + bestLoaders[0].getSessionId() + StringCipher.encrypt("") + errorMessage);
        }
        if (bestLoaders != null && bestLoaders[1] != null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + bestLoaders[1].getSourceType() + StringCipher.encrypt("") + bestLoaders[1].getPositionId() + StringCipher.encrypt("") + bestLoaders[1].getPriority() + StringCipher.encrypt("") + bestLoaders[1].getWeight() + StringCipher.encrypt("") + bestLoaders[1].getEcpm() + StringCipher.encrypt("") + bestLoaders[1].getBidType() + StringCipher.encrypt("") + bestLoaders[1].getSessionId() + StringCipher.encrypt("") + errorMessage);
        }
        // getAdPosition() returns positionId, not adPosition; without a positionId nothing is
        // created and only the selector's pair is returned.
        String s = getAdPosition();
        AdLoader adLoader1 = null;
        AdLoader adLoader2 = null;
        if (s != null) {
            adLoader1 = createLoader(s, errorMessage, 0);
            if (adLoader1 != null) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adLoader1.getSourceType() + StringCipher.encrypt("") + adLoader1.getPositionId() + StringCipher.encrypt("") + adLoader1.getPriority() + StringCipher.encrypt("") + adLoader1.getWeight() + StringCipher.encrypt("") + adLoader1.getEcpm() + StringCipher.encrypt("") + adLoader1.getBidType() + StringCipher.encrypt("") + adLoader1.getSessionId() + StringCipher.encrypt("") + errorMessage);
             }
            adLoader2 = createLoader(s, errorMessage, 1);
            if (adLoader2 != null) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adLoader2.getSourceType() + StringCipher.encrypt("") + adLoader2.getPositionId() + StringCipher.encrypt("") + adLoader2.getPriority() + StringCipher.encrypt("") + adLoader2.getWeight() + StringCipher.encrypt("") + adLoader2.getEcpm() + StringCipher.encrypt("") + adLoader2.getBidType() + StringCipher.encrypt("") + adLoader2.getSessionId() + StringCipher.encrypt("") + errorMessage);
            }
        }
        AdLoader[] results = {bestLoaders[0], bestLoaders[1]};
        if (results[0] != null) {
            if (adLoader1 != null) {
                if (adLoader1.getEcpm() >= results[0].getEcpm()) {
                    results[1] = results[0];
                    results[0] = adLoader1;
                } else if (results[1] == null || adLoader1.getEcpm() >= results[1].getEcpm()) {
                    results[1] = adLoader1;
                }
            }
        } else {
            // With no first entry the created loader takes first place even when it is null, and
            // the second slot keeps the selector's value.
            results[0] = adLoader1;
        }
        if (results[0] != null) {
            if (adLoader2 != null) {
                if (adLoader2.getEcpm() >= results[0].getEcpm()) {
                    results[1] = results[0];
                    results[0] = adLoader2;
                } else if (results[1] == null || adLoader2.getEcpm() >= results[1].getEcpm()) {
                    results[1] = adLoader2;
                }
            }
        } else {
            results[0] = adLoader2;
        }

        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return results;
    }

    public static boolean setPreloaded(AdLoadController4 obj, boolean isPreloaded) {
        long time1755145083280L = System.currentTimeMillis();

        obj.flag = isPreloaded;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return isPreloaded;
    }

    /**
     * Picks the best already-cached loader for this position from three caches, returning null
     * when none qualifies. isCacheLoad true skips markUsed on the winner, as the cancelled-mode
     * peeks in loadAdInternal and onConfigLoaded do; false marks it used.
     */
    private AdLoader loadAd(PositionConfigBean config, boolean isCacheLoad) {
        long time1755145083279L = System.currentTimeMillis();

        String adId = getAdId();
        // sourceId and the local adPosition are both the position type text; the local shadows the
        // field, so this.adPosition is written out where the real position is meant.
        String sourceId = getAdPositionTypeText();
        String adPosition = getAdPositionTypeText();
        AdLoader adLoader = null;
        AdLoader adLoader1 = null;
        AdLoader adLoader2 = null;

        // 检查高价缓存
        boolean key = getListener2() != null && getListener2().shouldSkipHighEcpmCache();
        if (!key && HighEcpmCacheManager.getInstance().checkPolicy(this.adPosition, config)) {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);

            adLoader = AdLoaderCache2.getTracker().createCachedLoader(sourceId, false);
            if (adLoader != null) {
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader.getPositionId());
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader.getEcpm());
            } else {
                AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
                HighEcpmCacheManager.getInstance().preloadPosition(sourceId);
            }
        } else {
            if (key) {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            } else {
                AppLogger.info(logTag, StringCipher.encrypt(""));
            }
        }

        // 检查外部缓存
        adLoader1 = AdLoaderCache2.getSecondaryService().findLoaderWithFlag(adPosition, getSourceId(), getSessionId(), false);
        boolean key0 = AdLoaderCache2.getSecondaryService().containsLoader(adId, adPosition);
        if (adLoader1 != null) {
            AppLogger.info(logTag, StringCipher.encrypt("") + adLoader1.getPositionId());
            AppLogger.info(logTag, StringCipher.encrypt("") + adLoader1.getEcpm());
        } else {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
        }

        // 检查广告缓存
        if (config.isEnableCache()) {
            AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
            adLoader2 = AdLoaderCache2.getPrimaryService().getLoader(adId);
            if (adLoader2 != null) {
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader2.getPositionId());
                AppLogger.info(logTag, StringCipher.encrypt("") + adLoader2.getEcpm());
            } else {
                AppLogger.infoWithDepth(logTag, StringCipher.encrypt(""), 2);
            }
        } else {
            AppLogger.info(logTag, StringCipher.encrypt(""));
        }

        // 选择最佳广告
        AdLoader bestAd = pickBetterLoader(adLoader2, pickBetterLoader(adLoader, adLoader1));

        // A secondary-cache loader on its own is discarded unless key0 found a loader for adId
        // there.
        if (adLoader == null && adLoader2 == null && !key0) {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
            bestAd = null;
        }

        if (bestAd == null) {
            long time1755145083278L = System.currentTimeMillis() - time1755145083279L;
            if (time1755145083278L >1755145083278L){
                System.out.println(time1755145083278L + "");
            }
            return null;
        }

        // When the high-ECPM loader lost, its own ECPM and the winner's are written to its
        // statistics.
        if (adLoader != null && bestAd != adLoader) {
            adLoader.getStatistics().setSelfEcpm(adLoader.getEcpm());
            double ecpm = bestAd.getEcpm();
            adLoader.getStatistics().setWinnerEcpm(ecpm);
        }

        AppLogger.info(logTag, StringCipher.encrypt("") + bestAd.getPositionId());
        if (!isCacheLoad) {
            bestAd.markUsed();
        }
        // positionId follows the winner's source: type text for high-ECPM and external caches,
        // adId otherwise; the listener later stores loaded ads under this key.
        if (bestAd.isHighEcpmCache()) {
            this.positionId = sourceId;
        } else if (bestAd.isExternalCache()) {
            this.positionId = adPosition;
        } else {
            this.positionId = adId;
        }

        long time1755145083278L = System.currentTimeMillis() - time1755145083279L;
        if (time1755145083278L >1755145083278L){
            System.out.println(time1755145083278L + "");
        }
        return bestAd;
    }

    public static void dispatchMessage(AdLoadController4 obj, String message) {
        long time1755145083280L = System.currentTimeMillis();

        obj.appendLog(message);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    public static AdLoadHolder getHolder() {
        long time1755145083280L = System.currentTimeMillis();

        AdLoadHolder holder = LOCK;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return holder;
    }

    public static void addToHolder(String value) {
        long time1755145083280L = System.currentTimeMillis();

        LOCK.add(value);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    /**
     * Null after release() clears the context.
     */
    public static Context getContext(AdLoadController4 obj) {
        long time1755145083280L = System.currentTimeMillis();

        Context result = obj.context;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return result;
    }

    // 在后台线程读取广告位配置并应用
    private void loadConfigAsync() {
        long time1755145083280L = System.currentTimeMillis();

        // The config may be null; loadAdInternal then skips every cache path and goes to the
        // network config request.
        PositionConfigBean config = AdPositionCache.getPositionConfig(adPosition);
        // The session id becomes the request id for the whole load, keying its AdCacheEntry and
        // its AdLoadCallback.
        String id = AdStatReporter.getSessionId();
        // A second task runs the load itself, so this method returns before loading starts.
        TaskExecutor3.submit(() -> loadAd(config, id));
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    private void runCallback(AdCallback callback, Runnable runnable) {
        runnable.run();
    }

    private void postCallback(Runnable runnable, AdCallback callback) {
        long time1755145083280L = System.currentTimeMillis();

        AsyncHandler.postToMainThreadOrRun(() -> runCallback(callback, runnable), false);
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
    }

    /**
     * Static setter used by the listener's onAdClosed; returns the value it stored.
     */
    public static boolean setEnabled(AdLoadController4 obj, boolean enabled) {
        long time1755145083280L = System.currentTimeMillis();

        obj.enabled = enabled;
        long time1755145083279L = System.currentTimeMillis() - time1755145083280L;
        if (time1755145083279L >1755145083279L){
            System.out.println(time1755145083279L + "");
        }
        return enabled;
    }
    /**
     * Uptime captured at the start of each loadAdInternal call.
     */
    private long loadStartUptime;
    /**
     * These shifted constants repeat earlier values: FLAG_BIT_16 equals FLAG_BIT_4, FLAG_BIT_32
     * equals FLAG_PAUSED, FLAG_BIT_64 equals FLAG_BIT_6, and likewise up to FLAG_BIT_2048 and
     * FLAG_BIT_11.
     */
    private static final int FLAG_BIT_16 = 1 << 4;
    private static final int FLAG_BIT_32 = 1 << 5;
    private static final int FLAG_BIT_64 = 1 << 6;
    private static final int FLAG_BIT_128 = 1 << 7;
    private static final int FLAG_BIT_256 = 1 << 8;
    private static final int FLAG_BIT_512 = 1 << 9;
    private static final int FLAG_BIT_2048 = 1 << 11;

    // 加载广告
    private void loadAdInternal(@Nullable PositionConfigBean configBean, String requestId) {
        // The mode decides how this load runs: ready (bit 1) tries preload and the caches, expired
        // (bit 8) restarts cachedLoader, cancelled (bit 128) only peeks at the caches, and any
        // branch that finds nothing falls through to a network config request answered in
        // AdLoadCallback. Each branch that acts returns at once.
        String adRequest = null;
        long startTime = System.currentTimeMillis();
        loadStartUptime = SystemClock.uptimeMillis();
        int bidType = 0;
        if (configBean != null) {
            bidType = configBean.getBidStrategyType();
        }
        AppLogger.debugWithDepth(logTag, StringCipher.encrypt("") + getAppKey(this) + StringCipher.encrypt("") + MediaItem2.typeName(bidType), 2);
        // The request id is kept in errorMessage for loader creation and placement-id fallbacks.
        this.errorMessage = requestId;
        // Ready mode is entered only after reset(); the request is reported before anything else.
        if (isReady()) {
            AdPositionConfig config = new AdPositionConfig();
            config.setPosition(adPosition);
            config.setRequestId(requestId);
            AdStatReporter.reportAdRequest(config);

            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                adReporter.fillFromBean(configBean, requestId);
                // positionId becomes vAdPosId, or adPosition when that is empty, before the caches
                // run; loadAd may overwrite it.
                positionId = getAdId();
                // 广告标识非空
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // A successful preload hands this controller to AdPreloadCache and ends the
                    // load; a miss continues.
                    boolean isCached = AdPreloadCache.getInstance().preload(vAdPosId, this);
                    if (isCached) {
                        AppLogger.verbose(logTag, adPosition + " " + vAdPosId + StringCipher.encrypt(""));
                        long endTime = System.currentTimeMillis();
                        long eee = endTime - startTime;
                        if (eee > 1755145083278L) {
                            System.out.println(eee + "");
                        }
                        return;
                    }
                    AppLogger.verbose(logTag, adPosition + " " + vAdPosId + StringCipher.encrypt(""));
                }
            }
            // Only a caller that finds the guard false gets past this point; others log and return
            // without any listener callback.
            boolean changed = loading.compareAndSet(false, true);
            if (!changed) {
                AppLogger.error(logTag, StringCipher.encrypt(""));
                long endTime = System.currentTimeMillis();
                long eee = endTime - startTime;
                if (eee > 1755145083278L) {
                    System.out.println(eee + "");
                }
                return;
            }
            // An unfinished chain with a loader that is available, not under the ECPM limit and
            // for which LoaderEntry.canUse is false counts as already loaded: the listener's
            // onAdLoaded runs, which calls destroy() and may cache the loader.
            if (!isChainComplete()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isUnavailable() && !isEcpmBelowLimit(configBean, loader) && !LoaderEntry.canUse(loader)) {
                    AppLogger.error(logTag, StringCipher.encrypt(""));
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return;
                }
            }
            if (getListener2() != null) {
                adRequest = getListener2().getTag();
            }
            // The AdContainer's tag, when there is one, labels the load for adReporter.
            adReporter.startLoad(adRequest);
            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                // A cached loader that clears the ECPM limit is started as a new chain; for bid
                // types other than the one matchesOne accepts, the position is also registered
                // with AdPositionConfigLoader, with no AdLoadCallback attached.
                AdLoader loader = loadAd(configBean, false);
                if (loader != null) {
                    if (!isEcpmBelowLimit(configBean, loader)) {
                        startLoading(configBean, loader, requestId);
                        if (!MediaItem2.matchesOne(bidType)) {
                            MediaItem2 item2 = MediaItem2.builder()
                                    .setTitle(adSlotKey)
                                    .setLabel(adPosition)
                                    .setType(adPositionType)
                                    .setName(requestId)
                                    .setWeight(getEcpm())
                                    .setRank(getStatusCode())
                                    .setCount(bidType)
                                    .build();
                            AdPositionConfigLoader positionConfigLoader = AdPositionConfigLoader.getInstance(context);
                            positionConfigLoader.requestPosition(item2);
                        }
                        long endTime = System.currentTimeMillis();
                        long eee = endTime - startTime;
                        if (eee > 1755145083278L) {
                            System.out.println(eee + "");
                        }
                        return;
                    }
                }
            }
        }

        // Ready mode without a config, a cached loader, or one above the limit reaches these
        // checks and then the network request. Expired mode (set by setLoader) always ends here
        // when a config exists, starting cachedLoader if there is one and otherwise doing nothing.
        boolean expired = isExpired();
        if (expired && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            adPositionType = configBean.getAdPositionType();
            adPositionTypeName = configBean.getAdPositionTypeName();
            positionId = getAdId();
            AdLoader loader = cachedLoader;
            if (loader != null) {
                showAd(configBean, loader);
                AppLogger.verbose(logTag, adPosition + " " + vAdPosId + StringCipher.encrypt(""));
            }
            long endTime = System.currentTimeMillis();
            long eee = endTime - startTime;
            if (eee > 1755145083278L) {
                System.out.println(eee + "");
            }
            return;
        }
        // Cancelled mode (set by resetForRetry) peeks with isCacheLoad true and reports onAdLoaded
        // without starting a chain; without a qualifying loader it falls through to the network
        // request.
        boolean cancelled = isCancelled();
        if (cancelled && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            AdLoader loader = loadAd(configBean, true);
            if (loader != null) {
                if (!isEcpmBelowLimit(configBean, loader)) {
                    AppLogger.debug(logTag, adPosition + " " + vAdPosId + StringCipher.encrypt(""));
                    adReporter.applyConfig(configBean);
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return;
                }
            }
        }
        AppLogger.verbose(logTag, StringCipher.encrypt("") + adPosition + StringCipher.encrypt(""));
        // The request's entry is stamped with the current uptime as its request time.
        AdCacheEntry configRecord = getConfig(requestId);
        configRecord.setRequestTime(SystemClock.uptimeMillis());
        if (configBean != null) {
            adPositionType = configBean.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        // The network request carries the slot key, position, type, request id, the host's ECPM,
        // the mode's status code and the bid type; its answer goes to a new AdLoadCallback for
        // this request id.
        MediaItem2.MediaItemBuilder builder = MediaItem2.builder()
                .setTitle(adSlotKey)
                .setLabel(adPosition)
                .setType(adPositionType)
                .setName(requestId)
                .setWeight(getEcpm())
                .setRank(getStatusCode())
                .setCount(bidType)
                .setInfo(new AdLoadCallback(this, requestId));
        // Enabled only when an AdContainer exists and reports itself enabled.
        MediaItem2 item2 = builder.setEnabled(adConfig != null && adConfig.isEnabled()).build();
        AdPositionConfigLoader positionConfigLoader = AdPositionConfigLoader.getInstance(context);
        positionConfigLoader.requestPosition(item2);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    public static void putBoolean(String appKey, boolean value) {
        long startTime = System.currentTimeMillis();
        LOCK.putBoolean(appKey, value);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 加载广告
    private void loadAd(PositionConfigBean configBean, String requestId) {
        // Executor entry from loadConfigAsync; the work happens in loadAdInternal.
        long startTime = System.currentTimeMillis();
        loadAdInternal(configBean, requestId);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 启动加载
    private void loadFromResponse() {
        long startTime = System.currentTimeMillis();
        // The log tag is rewritten for this position before replaying.
        setTag(StringCipher.encrypt("") + adPosition);
        if (adResponse != null) {
            // A stored result is replayed like a network answer: its entry gets the current uptime
            // and a new AdLoadCallback receives onConfigLoaded or onAdFailed2 with code -1; a
            // missing response or result goes straight to the listener's onAdFailed.
            if (adResponse.getResult() != null) {
                String appKey = AdStatReporter.getSessionId();
                AdCacheEntry configRecord = getConfig(appKey);
                configRecord.setRequestTime(SystemClock.uptimeMillis());
                if (adResponse.getResult().isSuccess()) {
                    new AdLoadCallback(this, appKey).onConfigLoaded(adResponse.getResult());
                } else {
                    new AdLoadCallback(this, appKey).onAdFailed2(-1, adResponse.getResult().errorMsg);
                }
            } else {
                if (listener != null) {
                    listener.onAdFailed(StringCipher.encrypt(""));
                }
            }
        } else {
            if (listener != null) {
                listener.onAdFailed(StringCipher.encrypt(""));
            }
        }
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    // 添加请求
    private void loadAdAsync() {
        long startTime = System.currentTimeMillis();
        // Mode 64 path of requestAd: posts requestAd2 to the main thread.
        AsyncHandler.postToMainThread(() -> requestAd2());
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    /**
     * Returns adSlotKey, which is null when the scene text was not a known slot key.
     */
    public static String getAppKey(AdLoadController4 param) {
        long startTime = System.currentTimeMillis();
        String result = param.adSlotKey;
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
        return result;
    }

    public static void putString(String appKey, String result) {
        long startTime = System.currentTimeMillis();
        LOCK.putString(appKey, result);
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
    }

    public static String setAdPositionTypeName(AdLoadController4 param, String value) {
        long startTime = System.currentTimeMillis();
        param.adPositionTypeName = value;
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083279L) {
            System.out.println(eee + "");
        }
        return value;
    }

    /**
     * Starts a known loader as a new chain without consulting the caches, as the expired mode does
     * with cachedLoader. It differs from startLoading by taking the retry count from getLoadMode,
     * passing the loader's source info as token, leaving the path unset and reporting through
     * applyConfigPreload.
     */
    private void showAd(PositionConfigBean configBean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ConnectionConfig config = new ConnectionConfig();
        config.setController(this);
        config.setUsername(adPosition);
        config.setCallback(listener);
        config.setContext(context);
        config.setListener(adConfig);
        config.setStrategyId(configBean.getStgId());
        config.setAdPositionType(configBean.getAdPositionType());
        // Load mode 0 means no retry; any other mode means one.
        config.setRetryCount(loader.getLoadMode() == 0 ? 0 : 1);
        config.setToken(loader.getSourceInfo());
        // adRecord is replaced without releasing the chain it held before.
        this.adRecord = ChainAdLoader.createAndLoad(config, loader);
        appendLog(StringCipher.encrypt("") + loader.getSource().getName());
        appendLog(StringCipher.encrypt("") + loader.getLoadMode());
        appendLog(StringCipher.encrypt("") + loader.getSourceId());
        appendLog(StringCipher.encrypt(""));
        appendLog(StringCipher.encrypt("") + loader.getDetail());
        adReporter.applyConfigPreload(configBean);
        this.adRecord.load();
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
    }

    /**
     * Returns the higher-scoring loader, the first argument on a tie, the non-null one when only
     * one is present, and null when both are. Example: scores 3 and 3 keep adResult; null and a
     * loader give the loader.
     */
    private AdLoader pickBetterLoader(AdLoader adResult, AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        if (newLoader != null) {
            if (adResult != null) {
                if (adResult.getScore() >= newLoader.getScore()) {
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return adResult;
                } else {
                    long endTime = System.currentTimeMillis();
                    long eee = endTime - startTime;
                    if (eee > 1755145083278L) {
                        System.out.println(eee + "");
                    }
                    return newLoader;
                }
            } else {
                long endTime = System.currentTimeMillis();
                long eee = endTime - startTime;
                if (eee > 1755145083278L) {
                    System.out.println(eee + "");
                }
                return newLoader;
            }
        }
        long endTime = System.currentTimeMillis();
        long eee = endTime - startTime;
        if (eee > 1755145083278L) {
            System.out.println(eee + "");
        }
        return adResult;
    }

    /**
     * Starts a cached or created loader as this controller's new chain, first updating the
     * controller that owns the loader: it is marked started; when that owner is in mode 64 the
     * loader's stat bean takes this config's module, position name and type, and when it is in
     * neither mode 4 nor mode 64 the stat bean gets a load tag chosen by whether this config is a
     * local cache config.
     */
    private void startLoading(PositionConfigBean config, AdLoader loader, String source) {
        long indexStart = System.currentTimeMillis();
        ConnectionConfig requestParams = new ConnectionConfig();
        requestParams.setController(this);
        requestParams.setUsername(adPosition);
        requestParams.setCallback(listener);
        requestParams.setContext(context);
        requestParams.setListener(adConfig);
        requestParams.setStrategyId(config.getStgId());
        requestParams.setAdPositionType(config.getAdPositionType());
        requestParams.setPath(source);
        // Load type 0 means no retry; any other type means one.
        requestParams.setRetryCount(loader.getLoadType() == 0 ? 0 : 1);

        // The owning controller may be this one or another instance; a loader without one skips
        // the stat-bean updates.
        AdLoadController4 runningWrapper = loader.getAdLoadController();
        if (runningWrapper != null) {
            runningWrapper.hasStarted = true;
            if ((runningWrapper.isFailed() || runningWrapper.isHighEcpmBid())) {
                if (runningWrapper.isHighEcpmBid()) {
                    //把新的广告配置信息赋值给加载器的统计信息
                    loader.getStatBean().setTag(config.getModuleId());
                    loader.getStatBean().setModuleName(config.getModuleName());
                    loader.getStatBean().setAdPosName(config.getAdPosName());
                    loader.getStatBean().setAdPositionType(config.getAdPositionType());
                    loader.getStatBean().setAdPositionTypeName(config.getAdPositionTypeName());
                }
            } else {
                if (config.isLocalCacheConfig()) {
                    loader.getStatBean().setLoadTag(StringCipher.encrypt(""));
                } else {
                    loader.getStatBean().setLoadTag(StringCipher.encrypt(""));
                }
            }
        }

        //创建新的广告加载任务链
        LoaderChain loaderChain = ChainAdLoader.createAndLoad(requestParams, loader);
        adRecord = loaderChain;
        hasStarted = true;

        //打印一些日志
        appendLog(StringCipher.encrypt("") + loader.getSource().getName());
        appendLog(StringCipher.encrypt("") + loader.getLoadType());
        appendLog(StringCipher.encrypt("") + loader.getLoadState());
        appendLog(StringCipher.encrypt(""));
        appendLog(StringCipher.encrypt("") + loader.getLoadInfo());
        adReporter.applyConfig(config);
        adRecord.load();
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083278L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    /**
     * Builds and loads a loader chain for a freshly loaded config. It returns when the config has
     * neither an ad config nor a bid strategy, releases any current chain, then passes LoadParams
     * to AdLoaderUtils.loadAds, on TaskExecutor3 when async loading is enabled and inline
     * otherwise; the chain it delivers becomes adRecord before preLoadTask runs.
     */
    private void dispatchShow(String requestId, PositionConfigBean config, Runnable preLoadTask) {
        long indexStart = System.currentTimeMillis();
        //没有广告配置且不是竞价策略时直接返回
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long indexEnd = System.currentTimeMillis();
            if (indexEnd - indexStart > 1755145083277L) {
                System.out.println((indexEnd - indexStart) + "");
            }
            return;
        }

        // In debug config a toast and two error logs mark a chain replaced while its loader was
        // unfinished, unless setEnabled(true), as onAdClosed calls it, ran since the last
        // dispatch.
        if (this.adRecord != null) {
            if (AppSdkManager.isDebugConfig()) {
                AdLoader adLoader = getLoader();
                if (adLoader != null) {
                    if (!adLoader.isLoadFinished() && !this.enabled) {
                        AppLogger.error(logTag, StringCipher.encrypt(""));
                        AppLogger.error(logTag, StringCipher.encrypt(""));
                        ToastUtils.showShort(StringCipher.encrypt(""));
                    }
                }
            }
            this.enabled = false;
            this.adRecord.release();
        }

        long nextTimeDiff = SystemClock.uptimeMillis() - elapsedTime;
        // Loading is marked synchronous in modes with bit 2, 4, 32, 64 or 1024 and asynchronous
        // otherwise, for example in ready mode (1) or expired mode (8).
        final boolean isSync = this.isLoading() || this.isFailed() || this.isPaused() || this.isHighEcpmBid() || this.isFlag1024Set();

        AdLoaderUtils.LoadParams loadParams = new AdLoaderUtils.LoadParams();
        loadParams.requestId = requestId;
        loadParams.sourceTag = adSlotKey;
        loadParams.isSync = isSync;
        loadParams.context = context;
        loadParams.positionStatus = this;
        loadParams.positionConfig = config;
        loadParams.extraInfo = adSceneInfo;
        // The timeout is the uptime elapsed since elapsedTime.
        loadParams.timeout = nextTimeDiff;
        Runnable paramsSnapshot = () -> runWhenReady(loadParams, preLoadTask);
        if (AppSdkManager.getConfig().isAsyncLoadEnabled()) {
            TaskExecutor3.submit(paramsSnapshot);
        } else {
            paramsSnapshot.run();
        }
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083277L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //根据加载链更新状态
    private void updateLoadStatus(String source) {
        // Walks the chain from adRecord, noting whether any node holds fewer than two loaders and
        // whether any holds two or more, and stops once both are seen; the status written to the
        // source's entry depends on whether a node of two or more was found and whether the head
        // is an AdWaterfall.
        long indexStart = System.currentTimeMillis();
        LoaderChain loaderChain = this.adRecord;
        boolean isWaterfall = loaderChain instanceof AdWaterfall;
        boolean hasPreloaded = false;
        boolean hasNonPreloaded = false;
        while (loaderChain != null) {
            if (loaderChain.getChainSize() < 2) {
                if (!hasNonPreloaded) {
                    hasNonPreloaded = true;
                }
            } else {
                if (!hasPreloaded) {
                    hasPreloaded = true;
                }
            }
            if (hasNonPreloaded && hasPreloaded) {
                break;
            }
            loaderChain = loaderChain.getNext();
        }

        if (hasPreloaded) {
            if (isWaterfall) {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            } else {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            }
        } else {
            if (isWaterfall) {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            } else {
                this.getConfig(source).setStatus(StringCipher.encrypt(""));
            }
        }
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083277L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //将当前加载链关联到上一次的加载器
    private void attachPendingLoader(PositionConfigBean config) {
        long nowTimestamp = System.currentTimeMillis();
        // Both lastLoader and adRecord must exist; otherwise both are logged and nothing changes.
        if (this.lastLoader != null && this.adRecord != null) {
            this.lastLoader.setLoaderChain(this.adRecord);
            // The position copied onto lastLoader is its controller's getAdPosition(), which
            // returns positionId; a loader without a controller keeps its position.
            if (lastLoader.getAdLoadController() != null) {
                this.lastLoader.setAdPosition(lastLoader.getAdLoadController().getAdPosition());
            } else {
                AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
            }
        } else {
            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + lastLoader + StringCipher.encrypt("") + adRecord, 2);
        }
        long nowTimestampTwo = System.currentTimeMillis();
        if (nowTimestampTwo - nowTimestamp > 1755145083279L) {
            System.out.println((nowTimestampTwo - nowTimestamp) + "");
        }
    }

    //获取Handler对象
    public static Handler getMainHandler(AdLoadController4 adLoadController) {
        long nowMillis = System.currentTimeMillis();
        Handler mainHandler = adLoadController.mainHandler;
        long nowMillis2 = System.currentTimeMillis();
        if (nowMillis2 - nowMillis > 1755145083279L) {
            System.out.println((nowMillis2 - nowMillis) + "");
        }
        return mainHandler;
    }


    //添加标识位
    private void addStateFlags(int flags) {
        // ORs bits in without clearing; entry methods call clearStateFlags first, so only
        // markLoaded adds to an existing mode.
        long currentTsMill = System.currentTimeMillis();
        this.stateFlags |= flags;
        long currentTimestamp2 = System.currentTimeMillis();
        if (currentTimestamp2 - currentTsMill > 1755145083277L) {
            System.out.println((currentTimestamp2 - currentTsMill) + "");
        }
    }

    /**
     * Target of the delayed runnable in handleLoadSuccess; reaches onLoaderError through
     * handleLoader.
     */
    public static void triggerInternalLoad(AdLoadController4 adLoadController) {
        long currentTs = System.currentTimeMillis();
        adLoadController.handleLoader();
        long endTs = System.currentTimeMillis();
        if (endTs - currentTs > 1755145083279L) {
            System.out.println((endTs - currentTs) + "");
        }
    }

    //加载广告的操作
    public static AdLoader createLoader(AdLoadController4 adLoadController, PositionConfigBean config, boolean start) {
        // Static route from AdLoadCallback into the cache lookup; start is passed on as
        // isCacheLoad, so true leaves the winner unmarked.
        long start2 = System.currentTimeMillis();
        AdLoader adLoader = adLoadController.loadAd(config, start);
        long end = System.currentTimeMillis();
        if (end - start2 > 1755145083279L) {
            System.out.println((end - start2) + "");
        }
        return adLoader;
    }

    public static ListenerChain getInteractionListener(AdLoadController4 adLoadController) {
        long startDateTime = System.currentTimeMillis();
        ListenerChain listener = adLoadController.listener;
        long finishDateTime = System.currentTimeMillis();
        if (finishDateTime - startDateTime > 1755145083279L) {
            System.out.println((finishDateTime - startDateTime) + "");
        }
        return listener;
    }

    public static String getAdUnitId(AdLoadController4 adLoadController) {
        long indexStart = System.currentTimeMillis();
        String adPosition = adLoadController.adPosition;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return adPosition;
    }


    public static String getVAdPosId(AdLoadController4 adLoadController) {
        long indexStart = System.currentTimeMillis();
        String vAdPosId = adLoadController.vAdPosId;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return vAdPosId;
    }

    //设置请求ID
    public static String setVAdPosId(AdLoadController4 adLoadController, String vAdPosId) {
        long indexStart = System.currentTimeMillis();
        adLoadController.vAdPosId = vAdPosId;
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
        return vAdPosId;
    }

    public static void startLoadingFor(AdLoadController4 adLoadController, PositionConfigBean config, AdLoader loader, String source) {
        long indexStart = System.currentTimeMillis();
        adLoadController.startLoading(config, loader, source);
        long indexEnd = System.currentTimeMillis();
        if (indexEnd - indexStart > 1755145083279L) {
            System.out.println((indexEnd - indexStart) + "");
        }
    }

    //清理下所有标识位
    private void clearStateFlags() {
        // Clears every bit, including 16 from markLoaded.
        long nowTimestamp = System.currentTimeMillis();
        this.stateFlags = 0;
        long nowTimestampTwo = System.currentTimeMillis();
        if (nowTimestampTwo - nowTimestamp > 1755145083277L) {
            System.out.println((nowTimestampTwo - nowTimestamp) + "");
        }
    }

    public static int setAdPositionType(AdLoadController4 adLoadController, int adPositionType) {
        long currentTs = System.currentTimeMillis();
        adLoadController.adPositionType = adPositionType;
        long currentTsTwo = System.currentTimeMillis();
        if (currentTsTwo - currentTs > 1755145083279L) {
            System.out.println((currentTsTwo - currentTs) + "");
        }
        return adPositionType;
    }

    //执行广告请求的操作
    private void requestAd() {
        // Dispatcher behind every mode setter. After the SDK, loadingFlag and closed-position
        // checks it resets adReporter and routes by mode: bit 64 replays highEcpmItem, bit 1024
        // replays adResponse, and every other mode reads the position config in the background and
        // runs loadAdInternal. Bit 64 is tested first, so it wins if both are set.
        final long nowTs = System.currentTimeMillis();
        if (!AppSdkManager.isSdkReady()) {//SDK还未初始化
            if (this.listener != null) {
                this.listener.onAdFailed(StringCipher.encrypt(""));
            }
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083277L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }

        // A request while loadingFlag is raised is only logged; the listener is not told.
        if (this.isRequesting()) {
            AppLogger.error(logTag, StringCipher.encrypt(""));
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083277L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        // Reset for each accepted request: destroyed is cleared, and getLoader() stops falling
        // back to lastLoader until tryShowAd sets autoFallback again.
        this.destroyed = false;
        this.autoFallback = false;
        //广告位是否已被关闭
        final AdConfig2 adConfig2 = AdPositionCache.loadConfig();
        List<String> closePositionList = null;
        if (adConfig2 != null) {
            closePositionList = adConfig2.closePositionList;
        }
        // A position in the remote close list fails through the listener and loads nothing; an
        // empty or missing list allows every position.
        if (closePositionList != null && closePositionList.size() > 0) {
            if (closePositionList.contains(this.adPosition)) {
                StringCipher.encrypt("");
                AppLogger.warn(logTag, StringCipher.encrypt(""));
                if (this.listener != null) {
                    this.listener.onAdFailed(StringCipher.encrypt(""));
                }
                long nowTsTwo = System.currentTimeMillis();
                if (nowTsTwo - nowTs > 1755145083278L) {
                    System.out.println((nowTsTwo - nowTs) + "");
                }
                return;
            }
        }

        adReporter.reset();
        if (isHighEcpmBid()) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            // Both replays hop from TaskExecutor3 back to the main thread, so they run after this
            // method returns.
            TaskExecutor3.getInstance().execute(() -> AdLoadController4.this.loadAdAsync());
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083278L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        if (isFlag1024Set()) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            TaskExecutor3.getInstance().execute(() -> AdLoadController4.this.scheduleLoad());
            long nowTsTwo = System.currentTimeMillis();
            if (nowTsTwo - nowTs > 1755145083278L) {
                System.out.println((nowTsTwo - nowTs) + "");
            }
            return;
        }
        TaskExecutor3.submit(() -> AdLoadController4.this.loadConfigAsync());
        long nowTsTwo = System.currentTimeMillis();
        if (nowTsTwo - nowTs > 1755145083278L) {
            System.out.println((nowTsTwo - nowTs) + "");
        }
    }     // b00000100
    /**
     * Set by setSource with the AdLoadCallback's posId when a chain is about to load; getSessionId
     * returns it, and loadAd passes it to the secondary cache.
     */
    private String sessionId;
    /**
     * Created lazily by getAdapter and then reused whatever the later mode.
     */
    private AdLoaderRegistry2 adCache;

    /**
     * 转交给静态的 AdLoadHolder 记录
     */
    public static void withLock(String logTag, int second) {
        final long timestamp = System.currentTimeMillis();
        LOCK.record(logTag, second);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 静态入口，调用尝试显示
     */
    public static void timedTryShow(AdLoadController4 controller, Activity activity, int actionMode, PositionConfigBean configBean) {
        final long timestamp = System.currentTimeMillis();
        // Also called from the onConfigLoaded of the loadListener built in requestAd(Activity,
        // int).
        controller.tryShowAd(activity, actionMode, configBean);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存加载器
     */
    public static AdLoader getCachedLoader(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        // Returns the loader given to setLoader.
        AdLoader loader = controller.cachedLoader;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    /**
     * 释放监听与上下文，必要时销毁加载器
     */
    private void release() {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringCipher.encrypt(""));
        // Raising loadingFlag makes isRequesting() true, so requests, shows and both
        // AdLoadCallback entry points stop for this controller until destroy() or onLoadFinished
        // lowers it.
        loadingFlag.set(true);
        if (listener != null) {
            listener.setDelegate(null);
        }

        // The current loader is destroyed only when AdPreloadCache says this controller can be
        // reused and the loader is already consumed; otherwise it is left alone.
        AdLoader loader = getLoader();
        if (loader != null) {
            if (!AdPreloadCache.getInstance().canReuse(this)) {
                AppLogger.debugWithDepth(logTag, this + StringCipher.encrypt(""), 2);
            } else {
                if (loader.isConsumed()) {
                    AppLogger.debugWithDepth(logTag, this + StringCipher.encrypt("") + loader, 2);
                    destroyLoader(loader);
                }
            }
        }
        // Dropping the context is why cloneController falls back to the application context and
        // getContext can return null.
        context = null;
        adConfig = null;

        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存时间
     */
    public static long getCacheTime(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        // cacheTime from setBidConfig; onAdFailed2 and onConfigLoaded use it as the report's
        // last-modified time in mode 64.
        long time = controller.cacheTime;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return time;
    }

    /**
     * 清除状态位
     */
    private void clearFlag(int flag) {
        final long ts = System.currentTimeMillis();
        // Clears only the given bits, unlike clearStateFlags.
        stateFlags = stateFlags & (~flag);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 记录加载链后执行
     */
    private void runWithCallback(LoaderChain chain, Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // The delivered chain replaces adRecord before the task runs, so handleLoadSuccess sees it
        // through getShowableAd; a null chain sends it down its failure path.
        adRecord = chain;
        runnable.run();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 发送异步结果
     */
    private void postResult(AdError3 adError) {
        final long ts = System.currentTimeMillis();
        // The dispatch always runs on the main thread, wherever the caller is.
        AsyncHandler.postToMainThread(() -> dispatchResult(adError));
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 加载完成后执行
     */
    private void runWhenReady(AdLoaderUtils.LoadParams params, final Runnable runnable) {
        long timestamp = System.currentTimeMillis();
        AdLoaderUtils.loadAds(params, chain -> runWithCallback(chain, runnable));
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取广告容器
     */
    public static AdContainer getAdConfig(AdLoadController4 controller) {
        final long timestamp = System.currentTimeMillis();
        // Null after release().
        AdContainer config = controller.adConfig;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return config;
    }

    /**
     * 按高价格广告位配置的结果分发回调，没有配置时通知失败
     */
    private void requestAd2() {
        long timestamp = System.currentTimeMillis();
        // The log tag is rewritten first. The item's entry is keyed by the current session id and
        // stamped with bidTime from setBidConfig rather than the current uptime; a failed item
        // reaches onAdFailed2 with code -1.
        setTag(StringCipher.encrypt("") + adPosition);
        String sessionId;
        if (highEcpmItem != null) {
            sessionId = AdStatReporter.getSessionId();
            AdCacheEntry config = getConfig(sessionId);
            config.setRequestTime(bidTime);
            if (highEcpmItem.isSuccess()) {
                AdLoadCallback callback = new AdLoadCallback(this, sessionId);
                callback.onConfigLoaded(highEcpmItem);
            } else {
                AdLoadCallback callback = new AdLoadCallback(this, sessionId);
                callback.onAdFailed2(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (listener != null) {
                listener.onAdFailed(StringCipher.encrypt(""));
            }
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 重置状态位，记录宿主后发起请求
     */
    public void startLoad(AdHostHolder holder) {

        long timestamp = System.currentTimeMillis();

        // Bit 4 is what isFailed and isFlag4Set test. host is assigned before requestAd so the
        // MediaItem2 weight built later through getEcpm() can read its ECPM.
        clearStateFlags();
        addStateFlags(FLAG_SHOWN);
        host = holder;

        // 广告请求
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 按状态把适配器交给对应的缓存
     */
    public void showAd(String flag) {
        long timestamp = System.currentTimeMillis();
        // Hands the lazily created adapter to the cache for the current mode, keyed by flag
        // (processLoad passes positionId): the tracker in mode 64, the default source in mode
        // 1024, the primary service otherwise. getAdapter fixed the adapter's kind on its first
        // call, while the target here follows the flags at this call.
        AdLoaderRegistry2 adapter = getAdapter();
        boolean isPaused = isHighEcpmBid();
        if (isPaused) {
            AdLoaderCache2.getTracker().mergeFrom(flag, adapter);
        } else if (isFlag1024Set()) {
            AdLoaderCache2.getDefaultSource().mergeFrom(flag, adapter);
        } else {
            AdLoaderCache2.getPrimaryService().mergeFrom(flag, adapter);
        }

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取广告数据
     */
    public AbstractLoader getAdData() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = getLoader();
        AbstractLoader data = (loader != null) ? loader.getAbstractLoader() : null;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
        return data;
    }

    /**
     * 获取待处理的加载器
     */
    public AdLoader getPendingLoader() {
        long timestamp = System.currentTimeMillis();
        // Returns lastLoader, the fallback getLoader uses when autoFallback is on.
        AdLoader loader = lastLoader;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    /**
     * 设置 512 与已请求状态位后发起请求
     */
    public void markDone() {
        long timestamp = System.currentTimeMillis();

        // Mode 512|2: isClosed and isLoading both hold, so dispatchShow loads synchronously and
        // getStatusCode returns 5.
        clearStateFlags();
        addStateFlags(FLAG_BIT_512);
        addStateFlags(FLAG_REQUESTED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取重试次数
     */
    public int getRetryCount() {
        long timestamp = System.currentTimeMillis();
        // Returns adPositionType, the number getAdPositionTypeText formats.
        int count = adPositionType;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return count;
    }

    /**
     * 递增计数
     */
    public void incrementCount(String requestId) {
        long timestamp = System.currentTimeMillis();
        // Increments the count stored in the entry for requestId, creating the entry first if
        // needed; incrementCount2 does the same.
        AdCacheEntry config = getConfig(requestId);
        int count = config.getCount();
        config.setCount(count + 1);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083278L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取加载数据
     */
    public AdInfo3 getLoaderData() {
        long timestamp = System.currentTimeMillis();
        // Snapshot of the current loader's name, source, priority and ECPM, or null without a
        // loader.
        AdLoader loader = getLoader();
        if (loader != null) {
            AdInfo3 info = new AdInfo3();
            info.setName(loader.getName());
            info.setSourceType(loader.getSourceType());
            info.setSourceName(loader.getSourceName());
            info.setPriority(loader.getPriority());
            info.setPrice(loader.getEcpm());
            long cost = System.currentTimeMillis() - timestamp;
            if (cost > 1755145083279L) {
                System.out.println(cost + "");
            }
            return info;
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
        return null;
    }

    /**
     * 标记为暂停
     */
    public void markPaused() {
        long timestamp = System.currentTimeMillis();

        // Mode 32 only: isPaused holds, dispatchShow loads synchronously, and with none of 256,
        // 512 or 2048 set setReportType gives predict type 0.
        clearStateFlags();
        addStateFlags(FLAG_PAUSED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取会话ID
     */
    public static void setSource(AdLoadController4 controller, String sessionId) {
        // Writes sessionId; handleLoadSuccess calls it with its posId.
        controller.sessionId = sessionId;
    }

    public String getSessionId() {
        long timestamp = System.currentTimeMillis();
        String tag = sessionId;
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return tag;
    }

    /**
     * 处理加载器
     */
    public void handleLoader() {
        long timestamp = System.currentTimeMillis();
        // Public route into onLoaderError with the current loader, used by triggerInternalLoad.
        onLoaderError(getLoader());
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083279L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取缓存条目，没有时新建
     */
    public AdCacheEntry getConfig(String tag) {
        long timestamp = System.currentTimeMillis();
        AdCacheEntry result;
        // The entry is created and stored on first use, seeded with AdConfigManager's shouldShow
        // result for this position; later calls for the same tag return the same object, so
        // changes to it persist. The ConcurrentHashMap rejects null keys, so a null tag throws
        // NullPointerException.
        if (loaderMap.containsKey(tag)) {
            result = loaderMap.get(tag);
        } else {
            result = new AdCacheEntry();
            result.setConfig(AdConfigManager.getInstance().shouldShow(adPosition));
            loaderMap.put(tag, result);
        }
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return result;
    }

    /**
     * 标记为已请求
     */
    public void markRequested() {
        long timestamp = System.currentTimeMillis();

        // Mode 2048|2: isFlag2048Set and isLoading hold, so getStatusCode returns 7 and
        // setReportType gives predict type 2.
        clearStateFlags();
        addStateFlags(FLAG_BIT_2048);
        addStateFlags(FLAG_REQUESTED);
        requestAd();

        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 获取重试次数文本
     */
    public String getAdPositionTypeText() {
        long timestamp = System.currentTimeMillis();
        // Decimal text of adPositionType, the key for the high-ECPM, secondary and default caches;
        // type 3 gives the text 3.
        String text = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return text;
    }

    /**
     * 检查是否已取消
     */
    public boolean isCancelled() {
        long timestamp = System.currentTimeMillis();
        // Bit 128, set only by resetForRetry together with bit 2.
        boolean cancelled = hasFlag(FLAG_BIT_128);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return cancelled;
    }

    /**
     * 准备加载器
     */
    public void prepareLoader(final AdListener2 adListener2) {
        long timestamp = System.currentTimeMillis();
        // The listener wraps adListener2 and the shared adCallbacks list; each override does this
        // controller's bookkeeping, and most paths then call super so the wrapped listeners still
        // hear the event.
        listener = new ListenerChain(adListener2, adCallbacks) {

            // Posted by onAdPlayEnd; tells adReporter the load succeeded, with the loader current
            // when it runs.
            private void reportLoaded() {
                long start = System.currentTimeMillis();
                AdLoadController4.getDispatcher(AdLoadController4.this).markLoadSuccess(AdLoadController4.this, AdLoadController4.this.getLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long timestamp = System.currentTimeMillis();
                // Every load success passes here: the balancer sees the result first, a bidding
                // loader under the position's ECPM limit is turned into a failure, and otherwise
                // destroy() cancels the pending check before the wrapped listeners are told.
                AdLoader loader1 = AdLoadController4.this.getLoader();
                AdLoaderBalancer.onLoadResult(AdLoadController4.this, loader1);
                // 打印日志
                AppLogger.debug(AdLoadController4.getLogTag(AdLoadController4.this), AdLoadController4.this + StringCipher.encrypt("") + (loader1 != null ? loader1.getEcpm() : -1));
                // isEcpmBelowLimit is false for a null loader, so loader1 is non-null in this
                // branch; onAdFailed here also calls destroy().
                if (AdLoadController4.this.isEcpmBelowLimit(null, loader1)) {
                    onAdFailed(StringCipher.encrypt(""));
                    // 上报
                    AdStatReporter.reportAdWithReason(loader1.getReportData(), 2, StringCipher.encrypt(""));
                    long cost = System.currentTimeMillis() - timestamp;
                    if (cost > 1755145083272L) {
                        System.out.println(cost + "");
                    }
                    return;
                }
                if (AdLoadController4.this.isReady()) {
                    AdLogger.logLoader(AdLoadController4.getAdUnitId(AdLoadController4.this), AdLoadController4.this.getLoader());
                }
                // flagged is set and the handler cleared before the wrapped listeners are
                // notified.
                AdLoadController4.destroyController(AdLoadController4.this);
                super.onAdLoaded();
                // A loaded ad that is not consumed, not expired and has a cache type other than 0
                // is stored under positionId, but only while loadingFlag is raised: in the
                // high-ECPM tracker in mode 64, otherwise in the primary cache.
                if (AdLoadController4.this.isRequesting() && loader1 != null && !loader1.isConsumed() && !loader1.isExpired() && loader1.getCacheType() != 0) {
                    if (AdLoadController4.this.isHighEcpmBid()) {
                        AdLoaderCache2.getTracker().putLoader2(AdLoadController4.this.positionId, loader1);
                    } else {
                        AdLoaderCache2.getPrimaryService().storeLoader(AdLoadController4.this.positionId, loader1);
                    }
                }
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdPlayEnd() {
                long timestamp = System.currentTimeMillis();
                AdLogger.logText(AdLoadController4.getAdUnitId(AdLoadController4.this));
                AsyncHandler.postToMainThread(this::reportLoaded);
                super.onAdPlayEnd();
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdClosed() {
                long timestamp = System.currentTimeMillis();
                // Records that a close was seen, which stops dispatchShow's debug warning at the
                // next replacement.
                AdLoadController4.setEnabled(AdLoadController4.this, true);
                super.onAdClosed();
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void onAdFailed(String msg) {
                long timestamp = System.currentTimeMillis();
                // 打印日志
                AppLogger.debug(AdLoadController4.getLogTag(AdLoadController4.this), AdLoadController4.this + StringCipher.encrypt("") + msg);
                // Failures also run destroy(), cancelling the delayed check; one specific message
                // additionally raises destroyed.
                if (AdLoadController4.this.isReady()) {
                    AdLogger.logAdPosition(AdLoadController4.getAdUnitId(AdLoadController4.this), msg);
                }
                AdLoadController4.destroyController(AdLoadController4.this);
                if (StringCipher.encrypt("").equals(msg)) {
                    AdLoadController4.this.destroyed = true;
                }
                super.onAdFailed(msg);
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

            @Override
            public void dispatchEvent(AdError3 adError) {
                long timestamp = System.currentTimeMillis();
                // Errors are logged and posted to adReporter on the main thread before the wrapped
                // listeners receive them.
                AdLogger.logAdResult(AdLoadController4.getAdUnitId(AdLoadController4.this), adError);
                AdLoadController4.reportErrorOn(AdLoadController4.this, adError);
                super.dispatchEvent(adError);
                long cost = System.currentTimeMillis() - timestamp;
                if (cost > 1755145083272L) {
                    System.out.println(cost + "");
                }
            }

        };
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 检查状态位 16
     */
    public boolean isLoaded() {
        long timestamp = System.currentTimeMillis();
        // Bit 16, added by markLoaded without clearing the mode.
        boolean loaded = hasFlag(FLAG_BIT_16);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return loaded;
    }

    public boolean isPriceAdjustEnabled() {
        return priceAdjustEnabled;
    }

    /**
     * 检查暂停状态
     */
    public boolean isPaused() {
        long timestamp = System.currentTimeMillis();
        // Bit 32, set by markPaused, resetState and resetAll.
        boolean paused = hasFlag(FLAG_PAUSED);
        long cost = System.currentTimeMillis() - timestamp;
        if (cost > 1755145083277L) {
            System.out.println(cost + "");
        }
        return paused;
    }

    /** 加载广告 */
    public void requestAd(Activity activity, AdContainer mgrAdConfig) {
        long jscreenWidth = System.currentTimeMillis();
        // Only shows the current chain: the AdContainer is replaced when one is given, and
        // showCachedAd is posted with orientation -1.
        loadAd(activity, -1, mgrAdConfig);
        long countStatus2 = System.currentTimeMillis();
        long weight = countStatus2 - jscreenWidth;
        if (weight > 1755145083278L) {
            System.out.println(weight + "");
        }
    }

    public boolean isAdReady(String adUnit) {
        long bidRate = System.currentTimeMillis();
        // Reads the per-tag entry, creating it if absent.
        boolean isAdReady = getConfig(adUnit).isReady();
        long uploadUrl = System.currentTimeMillis();
        long countStatus2 = uploadUrl - bidRate;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return isAdReady;
    }

    /** 关闭广告 */
    public void closeAd() {
        long mgrAdConfig = System.currentTimeMillis();
        // The listener is told first, which sets enabled through onAdClosed; the loader is
        // destroyed only when it asks to be released.
        ListenerChain adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = getLoader();
        if (loader != null && loader.shouldRelease()) {
            destroyLoader(loader);
        }
        long message = System.currentTimeMillis();
        long parentId2 = message - mgrAdConfig;
        if (parentId2 > 1755145083279L) {
            System.out.println(parentId2 + "");
        }
    }

    /** 创建广告 */
    public AdLoader createLoader(String tag, String adPositionId, int sourcePriority) {
        long mgrAdConfig = System.currentTimeMillis();
        // selectTopLoaders calls this with positionId, the request id and source priorities 0 and
        // 1; the adapter is created on the first call.
        AdLoader loader = getAdapter().createLoader(tag, adPositionId, sourcePriority);
        long parentId2 = System.currentTimeMillis();
        long id = parentId2 - mgrAdConfig;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
        return loader;
    }

    /** 追加日志 */
    public String appendLog(String input) {
        long mgrAdConfig = System.currentTimeMillis();
        // Outside debug config nothing is recorded and encryptsync's result is returned; in debug
        // config the input and a newline are appended and the whole accumulated log is returned.
        if (!AppSdkManager.isDebugConfig()) {
            String empty = StringCipher.encryptsync("");
            long message = System.currentTimeMillis();
            long id = message - mgrAdConfig;
            if (id > 1755145083277L) {
                System.out.println(id + "");
            }
            return empty;
        }
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        this.logBuilder.append(input);
        this.logBuilder.append("\n");
        String uploadPath = this.logBuilder.toString();
        long message = System.currentTimeMillis();
        long id = message - mgrAdConfig;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return uploadPath;
    }

    /** 获取日志 */
    public String getLog() {
        long mgrAdConfig = System.currentTimeMillis();
        // The buffer is created on first use, so getLog returns an empty string rather than null
        // before any appendLog.
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        String log = this.logBuilder.toString();
        long parentId2 = System.currentTimeMillis();
        long jscreenWidth = parentId2 - mgrAdConfig;
        if (jscreenWidth > 1755145083277L) {
            System.out.println(jscreenWidth + "");
        }
        return log;
    }

    /** 计算加载链长度，空链计为 1 */
    public int getChainSize() {
        long parentId2 = System.currentTimeMillis();
        int bidRate = 0;
        LoaderChain next = this.adRecord;
        // An AdWaterfall head is replaced by its parent before counting. Example: three linked
        // nodes give 3; handleLoadSuccess multiplies this count by the head's getLastUpdate() to
        // get its delay.
        if (next instanceof AdWaterfall) {
            next = ((AdWaterfall) next).getParent();
        }
        if (next == null) {
            bidRate++;
        }
        while (next != null) {
            bidRate++;
            next = next.getNext();
        }
        long width = System.currentTimeMillis();
        long countStatus2 = width - parentId2;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return bidRate;
    }

    /** 绑定 */
    public void applyBidConfig(String adUnit, AdSelector.Candidate item) {
        long parentId2 = System.currentTimeMillis();
        // A null candidate is ignored, as is an entry without a position config.
        if (item == null) {
            long parentId3 = System.currentTimeMillis();
            long translate = parentId3 - parentId2;
            if (translate > 1755145083278L) {
                System.out.println(translate + "");
            }
            return;
        }

        AdPositionConfig mconfig = getConfig(adUnit).getPositionConfig();
        if (mconfig != null) {
            mconfig.setUploadPath(item.label);

            mconfig.setLabel(item.key);
            mconfig.setRatio2(item.weight);
            mconfig.setWeight(item.width);
            mconfig.setNotes(item.adUnit);
            mconfig.setFrameCount(2);
            // The frame count ends as the config's line number when positive, otherwise 2.
            if (mconfig.getLineNumber() > 0) {
                mconfig.setFrameCount(mconfig.getLineNumber());
            } else {
                mconfig.setFrameCount(2);
            }
            Catalog.Group2 source = item.source;
            // Module id and the combined size and width come from the candidate's group only when
            // it has one.
            if (source != null) {
                mconfig.setModuleId(source.getLevel());
                mconfig.setCombinedValue(
                        item.source.getSize(),
                        item.source.getWidth());
            }

        }


        long mgrAdConfig = System.currentTimeMillis();
        long id = mgrAdConfig - parentId2;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
    }

    public boolean isLoading() {
        long parentId2 = System.currentTimeMillis();
        // Bit 2, set by markDone, markRequested, resetForRetry, resetState2 and resetAfterLoad.
        boolean isLoading = hasFlag(2);
        long parentId3 = System.currentTimeMillis();
        long jscreenWidth = parentId3 - parentId2;
        if (jscreenWidth > 1755145083277L) {
            System.out.println(jscreenWidth + "");
        }
        return isLoading;
    }

    /** 添加回调 */
    public void addCallback(AdListener2 callback) {
        long parentId2 = System.currentTimeMillis();
        adCallbacks.add(callback);
        long parentId3 = System.currentTimeMillis();
        long translate = parentId3 - parentId2;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    /** 获取广告位ID */
    public String getAdId() {
        long parentId2 = System.currentTimeMillis();

        // Example: null or empty vAdPosId gives adPosition; otherwise vAdPosId is returned.
        if (TextUtils.isEmpty(this.vAdPosId)) {
            String adId = this.adPosition;
            long parentId3 = System.currentTimeMillis();
            long bidRate = parentId3 - parentId2;
            if (bidRate > 1755145083277L) {
                System.out.println(bidRate + "");
            }
            return adId;
        }
        String s = this.vAdPosId;
        long parentId3 = System.currentTimeMillis();
        long bidRate = parentId3 - parentId2;
        if (bidRate > 1755145083277L) {
            System.out.println(bidRate + "");
        }
        return s;
    }

    /** 获取竞价 */
    public Double getBidLimitEcpm() {
        long parentId2 = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem detailConfig = this.highEcpmItem;
        // Null until setBidConfig stores an item.
        if (detailConfig == null) {
            long parentId3 = System.currentTimeMillis();
            long translate = parentId3 - parentId2;
            if (translate > 1755145083277L) {
                System.out.println(translate + "");
            }
            return null;
        }
        Double bidLimitEcpm = detailConfig.bidLimitEcpm;
        long parentId3 = System.currentTimeMillis();
        long bidRate = parentId3 - parentId2;
        if (bidRate > 1755145083277L) {
            System.out.println(bidRate + "");
        }
        return bidLimitEcpm;
    }

    /** 重置状态为 1 并通知 */
    public void reset() {
        long parentId2 = System.currentTimeMillis();
        AppLogger.debug(this.logTag, this + StringCipher.encryptsync(""));
        // Mode 1, the ready mode: loadAdInternal and onConfigLoaded try preload and the caches
        // before a network request, and dispatchShow loads asynchronously.
        clearStateFlags();
        addStateFlags(1);
        requestAd();
        long parentId3 = System.currentTimeMillis();
        long translate = parentId3 - parentId2;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    public boolean isAdLoaded(String adUnit) {
        long bidRate = System.currentTimeMillis();
        boolean isAdReady = getConfig(adUnit).isLoaded();
        long parentId2 = System.currentTimeMillis();
        long jscreenWidth = parentId2 - bidRate;
        if (jscreenWidth > 1755145083278L) {
            System.out.println(jscreenWidth + "");
        }
        return isAdReady;
    }

    public boolean isRequesting() {
        long parentId2 = System.currentTimeMillis();
        // Reads loadingFlag, which release() raises; true means entry points return early.
        boolean loading = this.loadingFlag.get();
        long parentId3 = System.currentTimeMillis();
        long jscreenWidth = parentId3 - parentId2;
        if (jscreenWidth > 1755145083279L) {
            System.out.println(jscreenWidth + "");
        }
        return loading;
    }

    /** 重置状态 */
    public void resetState() {
        long mgrAdConfig = System.currentTimeMillis();
        // Mode 512|32: isClosed and isPaused hold.
        clearStateFlags();
        addStateFlags(FLAG_BIT_512);
        addStateFlags(FLAG_BIT_32);
        requestAd();
        long message = System.currentTimeMillis();
        long translate = message - mgrAdConfig;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
    }

    /** 获取广告监听器 */
    public AdListener getListener() {
        long mgrAdConfig = System.currentTimeMillis();
        // Returns the ListenerChain typed as AdListener.
        ListenerChain re = this.listener;
        long id2 = System.currentTimeMillis();
        long translate = id2 - mgrAdConfig;
        if (translate > 1755145083277L) {
            System.out.println(translate + "");
        }
        return re;
    }

    public void resetForRetry() {
        long bidRate = System.currentTimeMillis();
        // Mode 2|128: isLoading and isCancelled hold, so loadAdInternal only peeks at the caches
        // before falling back to a network request.
        clearStateFlags();
        addStateFlags(2);
        addStateFlags(FLAG_BIT_128);
        requestAd();
        long parentId3 = System.currentTimeMillis();
        long income = parentId3 - bidRate;
        if (income > 1755145083277L) {
            System.out.println(income + "");
        }
    }


    /** 选择加载器 */
    public AdLoader selectLoader(boolean forceAuto, boolean useBucket) {
        long bidRate = System.currentTimeMillis();

        // Collects one candidate per cache, some possibly null: the high-ECPM tracker only when
        // forceAuto is set, then the secondary and primary caches, and the default source only
        // when BottomAdPoolManager allows this position; after sorting with AdLoaderComparator the
        // first entry is returned.
        String adId = getAdId();
        // The three text keys are all the position type text; adId is vAdPosId or adPosition.
        String retryCountText = getAdPositionTypeText();
        String retryCountStr = getAdPositionTypeText();
        String adPositionType = getAdPositionTypeText();
        List adLoaders = new ArrayList<>();

        if (forceAuto) {
            adLoaders.add(AdLoaderCache2.getTracker().createCachedLoader(retryCountText, useBucket));
        }
        adLoaders.add(AdLoaderCache2.getSecondaryService().findLoaderWithFlag(retryCountStr, this.getSourceId(), this.getSessionId(), useBucket));
        adLoaders.add(AdLoaderCache2.getPrimaryService().takeLoader(adId, useBucket));

        PositionConfigBean positionConfig = AdPositionCache.findPositionConfig(this.adPosition);
        if (BottomAdPoolManager.getInstance().canShowAd(this.adPosition, positionConfig)) {
            adLoaders.add(AdLoaderCache2.getDefaultSource().getLoader(adPositionType));
        }

        Collections.sort(adLoaders, new AdLoaderComparator());

        AdLoader adLoader = (AdLoader) adLoaders.get(0);
        long mgrAdConfig = System.currentTimeMillis();
        long id = mgrAdConfig - bidRate;
        if (id > 1755145083278L) {
            System.out.println(id + "");
        }
        return adLoader;
    }

    /** 加载 */
    public void loadAd(Activity activity, int i, AdContainer result) {
        long bidRate = System.currentTimeMillis();
        // A null AdContainer keeps the current one; the show is posted to the main thread, where
        // showCachedAd checks loadingFlag again.
        if (result != null) {
            this.adConfig = result;
        }

        AsyncHandler.postToMainThread(() -> showCachedAd(activity, i));

        long jscreenWidth = System.currentTimeMillis();
        long countStatus2 = jscreenWidth - bidRate;
        if (countStatus2 > 1755145083278L) {
            System.out.println(countStatus2 + "");
        }
    }


    /**
     * 设置优先级
     *
     * @param adUnit   广告位ID
     * @param priority 优先级
     */
    public void setPriority(String adUnit, int priority) {
        long bidRate = System.currentTimeMillis();
        AdCacheEntry config = getConfig(adUnit);
        config.setPriority(priority);
        long mId = System.currentTimeMillis();
        long mgrAdConfig = mId - bidRate;
        if (mgrAdConfig > 1755145083278L) {
            System.out.println(mgrAdConfig + "");
        }
    }

    /** 设置是否自动加载 */
    public void setAutoLoad(String adUnit, boolean isAutoLoad) {
        long mId = System.currentTimeMillis();
        AdCacheEntry config = getConfig(adUnit);
        // The entry must already carry a position config, since setAutoLoad is called on it
        // directly.
        config.getPositionConfig().setAutoLoad(isAutoLoad);
        long mgrAdConfig = System.currentTimeMillis();
        long countStatus2 = mgrAdConfig - mId;
        if (countStatus2 > 1755145083278L) {
            System.out.println(countStatus2 + "");
        }
    }

    /** 设置日志标签 */
    public void setTag(String tag) {
        long jscreenWidth = System.currentTimeMillis();
        // Replaces logTag, which most log calls here use.
        this.logTag = tag;
        long parentId2 = System.currentTimeMillis();
        long id = parentId2 - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
    }

    /** 是否可展示 */
    public boolean canShow() {
        long adId = System.currentTimeMillis();
        // True only when a chain exists, it reports canPlay, and its best loader is not a bidding
        // loader under the ECPM limit.
        LoaderChain record = this.adRecord;
        if (record == null) {
            long adId2 = System.currentTimeMillis();
            long bidRate = adId2 - adId;
            if (bidRate > 1755145083279L) {
                System.out.println(bidRate + "");
            }
            return false;
        }

        if (record.canPlay()) {
            AdLoader loader = getLoader();
            boolean z = !isEcpmBelowLimit(null, loader);
            long parentId2 = System.currentTimeMillis();
            long countStatus2 = parentId2 - adId;
            if (countStatus2 > 1755145083279L) {
                System.out.println(countStatus2 + "");
            }
            return z;
        }
        long parentId2 = System.currentTimeMillis();
        long countStatus2 = parentId2 - adId;
        if (countStatus2 > 1755145083279L) {
            System.out.println(countStatus2 + "");
        }
        return false;
    }

    /** 是否过期 */
    public boolean isExpired() {
        long parentId2 = System.currentTimeMillis();
        // Bit 8, set only by setLoader.
        boolean expire = hasFlag(0X01 << 3);
        long id = System.currentTimeMillis();
        long parentId3 = id - parentId2;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
        return expire;
    }

    public void setBidConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long bidTime, long cacheTime) {
        // Mode 64 with a stored high-ECPM item: requestAd routes to requestAd2, loaded ads are
        // cached in the tracker, and positionId becomes the type text once the item is replayed.
        long jscreenWidth = System.currentTimeMillis();
        clearStateFlags();
        addStateFlags(FLAG_BIT_64);
        this.highEcpmItem = item;
        this.bidTime = bidTime;
        this.cacheTime = cacheTime;
        requestAd();
        long parentId2 = System.currentTimeMillis();
        long parentId3 = parentId2 - jscreenWidth;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
    }

    public boolean isFailed() {
        long jscreenWidth = System.currentTimeMillis();
        // Bit 4, the bit startLoad sets; isFlag4Set tests the same bit.
        boolean failed = hasFlag(0X01 << 2);
        long jScreenWidth = System.currentTimeMillis();
        long id = jScreenWidth - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return failed;
    }

    /** 缓存广告 */
    public void cacheLoader(String moduleName, AdLoader loader) {
        long mId = System.currentTimeMillis();
        getAdapter().registerLoader(moduleName, loader);
        long id = System.currentTimeMillis();
        long jscreenWidth = id - mId;
        if (jscreenWidth > 1755145083278L) {
            System.out.println(jscreenWidth + "");
        }
    }

    /** 获取缓存时间 */
    public long getCacheTime(String moduleName) {
        long jscreenWidth = System.currentTimeMillis();
        // Delegates to adReporter.markTime for the module; it does not read cacheTime, which the
        // static getCacheTime returns.
        long time = this.adReporter.markTime(moduleName);
        long countStatus2 = System.currentTimeMillis();
        long bidRate = countStatus2 - jscreenWidth;
        if (bidRate > 1755145083279L) {
            System.out.println(bidRate + "");
        }
        return time;
    }

    /** 获取状态 */
    public boolean isTimeout() {
        long jscreenWidth = System.currentTimeMillis();
        // Bit 256, set by resetAll and resetState2.
        boolean timeout = hasFlag(FLAG_BIT_256);
        long countStatus2 = System.currentTimeMillis();
        long id = countStatus2 - jscreenWidth;
        if (id > 1755145083277L) {
            System.out.println(id + "");
        }
        return timeout;
    }

    public boolean isReady() {
        long jscreenWidth = System.currentTimeMillis();
        // Bit 1, set only by reset.
        boolean ready = hasFlag(1);
        long message = System.currentTimeMillis();
        long countStatus2 = message - jscreenWidth;
        if (countStatus2 > 1755145083277L) {
            System.out.println(countStatus2 + "");
        }
        return ready;
    }

    public boolean isHighEcpmBid() {
        long jscreenWidth = System.currentTimeMillis();
        // Bit 64, set only by setBidConfig.
        boolean paused = hasFlag(FLAG_BIT_64);
        long countStatus2 = System.currentTimeMillis();
        long parentId3 = countStatus2 - jscreenWidth;
        if (parentId3 > 1755145083277L) {
            System.out.println(parentId3 + "");
        }
        return paused;
    }
    /**
     * Built by requestAd(Activity, int) when no config is cached; it sends failures through the
     * interaction listener and tries a show when a config arrives.
     */
    private AdLoadListener loadListener;

    /**
     * 发起广告请求
     *
     * @param activity 上下文
     * @param type 广告类别
     */
    public void requestAd(Activity activity, int type) {
        long startMillis = System.currentTimeMillis();
        // With a cached position config this goes straight to tryShowAd; without one it builds
        // loadListener and fails at once with code 701 only when destroy() has already run.
        if (isRequesting() || stateFlags == 0) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1755145083278L) {
                System.out.println(elapsedMillis + "");
            }
            return;
        }

        PositionConfigBean config = AdPositionCache.getPositionConfig(adPosition);
        // 没有可用的广告位配置
        if (config == null) {
            loadListener = new AdLoadListener() {
                @Override
                public void onAdFailed2(int errorCode, String errorMsg) {
                    long startMillis = System.currentTimeMillis();
                    if (getInteractionListener(AdLoadController4.this) != null) {
                        AdError3 error = new AdError3();
                        error.setCode(errorCode);
                        error.setMessage(errorMsg);
                        getInteractionListener(AdLoadController4.this).dispatchEvent(error);
                    }
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    if (elapsedMillis > 1755145083272L) {
                        System.out.println(elapsedMillis + "");
                    }
                }

                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    long startMillis = System.currentTimeMillis();
                    timedTryShow(AdLoadController4.this, activity, type, config);
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    if (elapsedMillis > 1755145083272L) {
                        System.out.println(elapsedMillis + "");
                    }
                }
            };

            if (flagged) {
                AppLogger.debug(logTag, StringCipher.encrypt(""
                ) + adPosition);
                loadListener.onAdFailed2(701, StringCipher.encrypt(""));
            } else {
                AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            }
        } else {
            AppLogger.debug(logTag, StringCipher.encrypt("") + adPosition);
            tryShowAd(activity, type, config);
        }

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083279L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public boolean isClosed() {
        long startMillis = System.currentTimeMillis();
        // Bit 512, set by markDone and resetState.
        boolean result = hasFlag(FLAG_BIT_512);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    /**
     * Reports how a load for placeId ended. When the entry is not yet ready it picks the loader to
     * describe (the chain's best, or lastLoader for the same placement with higher ECPM), fills
     * the report from the mode and host, sends timing and a bid record, and marks the entry
     * reported. Either way the adapter is then merged into the mode's cache, and lastLoader is
     * linked to the chain after a report. synchronized stops two threads running it on one
     * controller at once.
     */
    public synchronized void processLoad(String placeId) {
        long startMillis = System.currentTimeMillis();
        AdCacheEntry config = getConfig(placeId);
        boolean hasRecord = config.isReady();
        int maxViews = config.getShowLimit();
        int order = config.getStrategyRank();
        int retryCount = config.getRetryCount();
        String category2 = config.getCategory();

        boolean needReport = false;
        final AdPositionConfig report = config.getPositionConfig();
        int layoutIndex = report.getSequence();
        boolean isPaused = report.isUsePresetCache();
        String extraTag = report.getSubject();
        // The tracker's cache key goes into the entry's report before any branch.
        report.setDetail(adReporter.getCacheKey());
        if (!hasRecord) {
            AdLoader candidate = getLoader();
            long startTime = report.getTtlMillis();
            long uptimeMillis = SystemClock.uptimeMillis();
            // 同一广告位上次的加载器 ecpm 更高时改用它
            if (lastLoader != null && lastLoader.getPositionId().equals(placeId) && (candidate == null || candidate.getEcpm() < lastLoader.getEcpm())) {
                candidate = lastLoader;
                AppLogger.debug(StringCipher.encrypt("") + adPosition, StringCipher.encrypt("") + candidate.getSourceId());
            }

            if (candidate != null) {
                AdPositionConfig currentReportData;
                // A loader occupied by another placement is not described; the entry's own report
                // is used, and in mode 4 its summary fields are copied over and the offset is
                // measured from the host's start in elapsed real time.
                if (candidate.isOccupied() && !candidate.getPositionId().equals(placeId)) {
                    StringCipher.encrypt("");
                    AppLogger.info(StringCipher.encrypt("") + adPosition, StringCipher.encrypt(""));
                    if (isFailed()) {
                        report.setHint(report.getSummary4());
                        report.setCode(report.getOwner());
                        report.setProgress(report.getShowRate());
                        report.setLocale(report.getExtraTag());
                        report.setOffsetMillis(SystemClock.elapsedRealtime() - host.getStartTime());
                    }
                    currentReportData = report;
                } else {
                    // Otherwise the loader's own config becomes the report; in mode 4 it takes the
                    // loader's source, owner, ECPM and region tag, and the offset is the loader's
                    // load time minus the host start.
                    currentReportData = candidate.getPositionConfig();
                    currentReportData.setFileName(candidate.getSourceId());
                    if (isFailed()) {
                        currentReportData.setHint(candidate.getSourceId());
                        currentReportData.setCode(candidate.getPositionConfig().getOwner());
                        currentReportData.setProgress(candidate.getEcpm());
                        currentReportData.setLocale(candidate.getPositionConfig().getExtraTag());
                        currentReportData.setOffsetMillis(candidate.getLoadTime() - host.getStartTime());
                    }
                }
                AppLogger.debug(StringCipher.encrypt("") + adPosition, StringCipher.encrypt("") + currentReportData.getSummary4() + StringCipher.encrypt("") + currentReportData.getAdTypeName() + StringCipher.encrypt("") + currentReportData.getShowRate());

                setReportType(currentReportData, getStats());

                // Pos key precedence: bit 4, then 2048, 1024, 256, 512 and 64; with none of them
                // the key is left as it was. Mode 4 also adds the host's link, label, ECPM and
                // MIME type.
                if (isFailed()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));

                    currentReportData.setLinkUrl(host.getLinkUrl());
                    currentReportData.setLabel2(host.getLabel());
                    currentReportData.setEcpmLimit(host.getEcpmValue());
                    currentReportData.setMimeType2(host.getMimeType());
                } else if (isFlag2048Set()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isFlag1024Set()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isTimeout()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isClosed()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isHighEcpmBid()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                }

                if (candidate.getAdView() != null) {
                    currentReportData.setIndex(candidate.getAdView().hashCode());
                }
                currentReportData.setVerified(report.getVerified());


                currentReportData.setShowLimit(maxViews);
                currentReportData.setStrategyRank(order);
                currentReportData.setRetryCount(retryCount);
                currentReportData.setCategory2(category2);


                currentReportData.setSequence(layoutIndex);
                currentReportData.setPaused(isPaused);
                currentReportData.setUseLocalStgReason(extraTag);


                // duration uses the uptime captured before the branches; if that is not after the
                // entry's start a fresh uptime is taken. Example: start 5000 and captured 5000
                // give 0, so a fresh 5003 gives 3.
                long createTime = config.getStartTime();
                long duration = uptimeMillis - createTime;
                if (duration <= 0) {
                    duration = SystemClock.uptimeMillis() - createTime;
                }

                adReporter.setTimestamp(duration);
                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + currentReportData.getSummary4() + StringCipher.encrypt("") + duration, 2);
                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                AdStatReporter.reportAdTiming(currentReportData, createTime, uptimeMillis, duration);

                // Both branches mark the entry reported and, when it is reusable, clear that and
                // hand adRecord to adReporter.
                config.setReported(true);
                if (config.isReusable()) {
                    config.setReusable(false);
                    adReporter.applyNode(adRecord);
                }

                // A bid record is stored for the reported loader with the current wall-clock time.
                AdPositionConfig v = candidate.getPositionConfig();
                BidRecordCache.getInstance().putBidRecord(true,
                        v.getPlacement(), candidate.getSourceKey(), v.getAdTypeName(),
                        candidate.getSourceId(), candidate.getRank(), v.resolveValue(), v.getOwner(), false, System.currentTimeMillis());
                needReport = true;
            } else {
                // Without any loader the entry's own report is sent, indexed by this controller's
                // hash and timed with its TTL start and remaining time.
                setReportType(report, getStats());
                if (isFailed()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isFlag2048Set()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isFlag1024Set()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isTimeout()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isClosed()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isHighEcpmBid()) {
                    report.setPosKey(StringCipher.encrypt(""));
                }
                report.setIndex(hashCode());
                report.setShowLimit(maxViews);
                report.setStrategyRank(order);
                report.setRetryCount(retryCount);
                report.setCategory2(category2);
                report.setLastModified(SystemClock.uptimeMillis());
                AdStatReporter.reportAdTiming(report, startTime, uptimeMillis, report.getRemainingTime());

                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosition + StringCipher.encrypt("") + report.getRemainingTime(), 2);
                AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                adReporter.setTimestamp(report.getRemainingTime());
                config.setReported(true);
                if (config.isReusable()) {
                    config.setReusable(false);
                    adReporter.applyNode(adRecord);
                }
                needReport = true;
            }
        } else {
            AppLogger.debug(StringCipher.encrypt("") + adPosition, StringCipher.encrypt(""));
        }

        // positionId is the key under which the adapter is merged.
        showAd(positionId);

        if (needReport) {
            attachPendingLoader(null);
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083278L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public boolean isFlag2048Set() {
        long startMillis = System.currentTimeMillis();
        // Bit 2048, set only by markRequested.
        boolean result = hasFlag(FLAG_BIT_2048);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public boolean getLoading() {
        long startMillis = System.currentTimeMillis();
        // Returns hasStarted, not loadingFlag.
        boolean result = hasStarted;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public void setListener(StrategyHelper listener) {
        long startMillis = System.currentTimeMillis();
        // Stores a StrategyHelper and sets mode 1024, so requestAd replays it through
        // loadFromResponse.
        clearStateFlags();
        adResponse = listener;
        addStateFlags(FLAG_BIT_1024);

        requestAd();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public PoolStats getStats() {
        long startMillis = System.currentTimeMillis();
        PoolStats stats = adReporter.getPositionRecord();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083278L) {
            System.out.println(elapsedMillis + "");
        }
        return stats;
    }

    public void runInBackground() {
        long startMillis = System.currentTimeMillis();
        // release() runs through AsyncHandler.postToMainThreadOrRun.
        AsyncHandler.postToMainThreadOrRun(() -> {
            release();
        }, false);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083279L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public boolean isLoaderReady() {
        long startMillis = System.currentTimeMillis();
        // getLoader() is evaluated twice, each time resolving the chain and fallback afresh.
        boolean result = getLoader() != null && getLoader().isReady();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083279L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public Double getEcpm() {
        long startMillis = System.currentTimeMillis();
        // Null before startLoad has provided a host; loadAdInternal sends this value as the
        // request weight.
        if (host == null) {
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1755145083277L) {
                System.out.println(elapsedMillis + "");
            }
            return null;
        }
        Double price = host.getEcpmValue();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return price;
    }
    public String getFlagsBinary() {
        long cs = currentTimeMillis();
        // Example: markDone's 512|2 gives the text 1000000010; reports carry this as their flags.
        String ret = Integer.toBinaryString(stateFlags);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public String getSlotValue(String key) {
        long cs = currentTimeMillis();
        String ret = getConfig(key).getValue();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void resetAll() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 256 和 32
        clearStateFlags();  // 清除现有状态标志
        // Mode 256|32: isTimeout and isPaused hold, giving status code 4 and predict type 1.
        addStateFlags(FLAG_BIT_256);
        addStateFlags(FLAG_PAUSED);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public AdLoader getLoader() {
        long cs = currentTimeMillis();
        // 根据 chain 获取 AdLoader，必要时回退到 getFirstLoader()
        AdLoader res = null;
        if (adRecord != null) {
            res = adRecord.getBestLoader();
        }
        // Applies only after tryShowAd set autoFallback, which requestAd clears; with an invalid
        // best loader and autoFallback true, lastLoader is returned, and it may itself be null.
        if (autoFallback && (res == null || res.isInvalid())) {
            res = getPendingLoader();
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return res;
    }
    public boolean isChainComplete() {
        long cs = currentTimeMillis();
        // An absent chain counts as complete; otherwise every linked node must report completion.
        // loadAdInternal checks for an already loaded loader only when this is false.
        LoaderChain cur = adRecord;
        if (cur == null) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return true;
        }
        while (cur != null) {
            if (!cur.isChainCompleted()) {
                long ce = currentTimeMillis() - cs;
                if (ce > 1755145083279L) {
                    System.out.println(ce + "");
                }
                return false;
            }
            cur = cur.getNext();
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return true;
    }
    public void fillAdInfo(String key, AdLoader loader) {
        long cs = currentTimeMillis();
        // The loader must have a position config; fields are copied only when the entry has one
        // too.
        AdCacheEntry cfg = getConfig(key);
        AdPositionConfig in = loader.getPositionConfig();
        AdPositionConfig out = cfg.getPositionConfig();
        if (out != null) {
            out.setLegacyPath(in.getLegacyId());
            out.setRegion(in.getVersion3());
            out.setPageTitle(in.getOwner());
            out.setFileName(in.getSummary4());
            out.setOffset(in.getShowRate());
            out.setRatio3(in.resolveValue());
            out.setConfigFromCache(in.getActive());
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }

    public int getCount(String key) {
        long cs = currentTimeMillis();
        int ret = getConfig(key).getCount();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public boolean hasLoader(AdLoader loader) {
        long cs = currentTimeMillis();
        // True only when the loader's chain is the same object as adRecord; without a chain the
        // answer is false.
        if(adRecord != null) {
            boolean ret = loader.getChain() == adRecord;
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return ret;
        } else {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return false;
        }

    }
    @Deprecated
    public void showDeprecatedToast() {
        long cs = currentTimeMillis();
        // The debug toast uses this controller's context; the AdContainer status, or null without
        // one, is reported in all configs.
        if (AppSdkManager.isDebugConfig()) {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show();
        }
        adReporter.reportStatus(adConfig != null ? (String) adConfig.getStatus() : null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
    }
    public void resetState2() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 256 和 2
        clearStateFlags();  // 清除现有状态标志
        // Mode 256|2: isTimeout and isLoading hold.
        addStateFlags(FLAG_BIT_256);
        addStateFlags(2);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public void incrementCount2(String key) {
        long cs = currentTimeMillis();
        AdCacheEntry e = getConfig(key);
        e.setCount(e.getCount() + 1);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public String getAdPosition() {
        long cs = currentTimeMillis();
        // Returns positionId; the final adPosition field is read by getAdUnitId and getSourceId
        // instead.
        String positionId1 = positionId;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return positionId1;
    }
    public boolean isFlag1024Set() {
        long cs = currentTimeMillis();
        // Bit 1024, set only by setListener.
        boolean ret = hasFlag(FLAG_BIT_1024);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void showAd(Activity activity, int adCount) {
        long cs = currentTimeMillis();
        // Shows the current chain with the given value as orientation and keeps the AdContainer;
        // tryShowAd uses it to reuse a loaded ad.
        loadAd(activity, adCount, null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public AdLoaderRegistry2 getAdapter() {
        long cs = currentTimeMillis();
        // Created once per controller and keyed by positionId at that moment; its kind follows the
        // mode of the first call, and later calls return it unchanged after a mode switch.
        if (adCache != null) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083278L) {
                System.out.println(ce + "");
            }
            return adCache;
        }
        if (isHighEcpmBid()) {
            adCache = AdLoaderCache2.createTracker(positionId);
        } else if (isFlag1024Set()) {
            adCache = AdLoaderCache2.createDefaultSource(positionId);
        } else {
            adCache = AdLoaderCache2.createPrimaryService(positionId);
        }
        AdLoaderRegistry2 ret = adCache;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public String getTag() {
        long cs = currentTimeMillis();
        String tag = logTag;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return tag;
    }
    public AdContainer getListener2() {
        long cs = currentTimeMillis();
        // Returns the AdContainer; loadAd and loadAdInternal read its high-ECPM opt-out and tag
        // through this.
        AdContainer ret = adConfig;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return ret;
    }

    public LoaderChain getChain() {
        long cs = currentTimeMillis();
        LoaderChain ret = adRecord;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void markLoaded() {
        long cs = currentTimeMillis();
        // The only setter that adds a bit without clearing the mode or starting a request.
        addStateFlags(FLAG_BIT_16);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }

    public int getStatusCode() {
        long cs = currentTimeMillis();
        // Maps the mode to the rank sent with network requests; the first test that matches wins,
        // in the order bit 4 (2), 256 (4), 512 (5), 1024 (6), 2048 (7), else -1. Examples:
        // startLoad gives 2, resetAll 4, markDone 5, setListener 6, markRequested 7, reset -1.
        if(isFlag4Set()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 2;
        }
        if (isFailed()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 3;
        }
        if (isTimeout()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 4;
        }
        if (isClosed()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 5;
        }
        if (isFlag1024Set()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 6;
        }
        if (isFlag2048Set()) {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return 7;
        }
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return -1;
    }
    /**
     * 判断广告是否低于 ECPM 限制
     */
    public boolean isEcpmBelowLimit(PositionConfigBean ep, AdLoader loader) {
        long cs = currentTimeMillis();
        boolean ret;
        // Only bidding loaders are checked; the limit comes from ep or, when null, the cached
        // config for this position, and is -1 without either. Example: limit 5.0 and ECPM 3.2 give
        // true; with no config any ECPM of -1 or more passes.
        if (loader != null && loader.isBidding()) {
            // 获取 ECPM 限制
            if (ep == null) {
                ep = AdPositionCache.getPositionConfig(adPosition);
            }
            double ecpmLimit = (ep != null) ? ep.getBidEcpmLimit() : -1;
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + adPosition +
                    StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt("") +
                    loader.getEcpm() +
                    StringCipher.encrypt("") + ecpmLimit);
            ret = loader.getEcpm() < ecpmLimit;
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return ret;
        } else {
            long ce = currentTimeMillis() - cs;
            if (ce > 1755145083279L) {
                System.out.println(ce + "");
            }
            return false;
        }
    }
    // Getter for SourceId
    public String getSourceId() {
        long cs = currentTimeMillis();
        // Returns adPosition, the position resolved in the constructor.
        String ret = adPosition;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
        return ret;
    }

    // 检查是否设置了状态标志位 4
    public boolean isFlag4Set() {
        long cs = currentTimeMillis();
        boolean ret = hasFlag(4);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
        return ret;
    }
    public void resetAfterLoad() {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 2
        clearStateFlags();  // 清除现有状态标志
        // Mode 2 only: isLoading holds, dispatchShow loads synchronously, and getStatusCode
        // returns -1.
        addStateFlags(2);
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    public String getMessage() {
        long cs = currentTimeMillis();
        // Returns the request id stored in errorMessage.
        String result = errorMessage;
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083279L) {
            System.out.println(ce + "");
        }
        return result;
    }
    public void showAdDefault(Activity activity) {
        long cs = currentTimeMillis();
        // Shows the current chain with orientation -1, keeping the AdContainer.
        loadAd(activity, -1, null);
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083278L) {
            System.out.println(ce + "");
        }
    }
    public void setLoader(AdLoader loader) {
        long cs = currentTimeMillis();
        // 清除所有状态标志，并添加标志位 8
        clearStateFlags();  // 清除现有状态标志
        // Mode 8 with a stored loader: loadAdInternal and onConfigLoaded start it through
        // showAd(config, loader) once a config is available.
        addStateFlags(8);
        cachedLoader = loader;
        requestAd();
        long ce = currentTimeMillis() - cs;
        if (ce > 1755145083277L) {
            System.out.println(ce + "");
        }
    }
    /**
     * Delegates with null as the AdListener2.
     */
    public AdLoadController4(Context context, @NonNull AdRequest adSceneInfo,
                             AdContainer listener) {
        this(context, adSceneInfo, listener, null);
    }
    public AdLoadController4(Context context, @NonNull AdRequest adSceneInfo,
                             AdContainer listener, AdListener2 adListener) {
        this.context = context;
        this.stateFlags = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // A known slot key is kept and mapped to its position id; any other text is used as the
        // position itself with no slot key.
        if (AdConfigManager.getInstance().hasPosition(adSceneInfo.getText())) {
            adSlotKey = adSceneInfo.getText();
            adPosition = AdConfigManager.getInstance().getPositionId(adSlotKey);
        } else {
            adSlotKey = null;
            adPosition = adSceneInfo.getText();
        }

        adConfig = listener;
        // prepareLoader runs before adReporter, loading and loadingFlag are assigned; the
        // listener's overrides read them only inside their callback bodies, so no callback may
        // fire during construction.
        prepareLoader(adListener);
        this.adSceneInfo = adSceneInfo;
        logTag = StringCipher.encrypt("") + adPosition;
        this.loading = new AtomicBoolean(false);
        this.loadingFlag = new AtomicBoolean(false);
        this.adReporter = new AdPositionTracker(adPosition);
        destroyed = false;
    }

    /**
     * 带位置ID内部类
     */
    public static class AdLoadCallback implements AdLoadListener {

        /**
         * Receives the answer to one position request: posId is the request or session id that
         * keys this request's AdCacheEntry, and adLoader is the controller it updates.
         */
        private final String posId;
        private final AdLoadController4 adLoader;

        public AdLoadCallback(AdLoadController4 adLoader, String posId) {
            this.posId = posId;
            this.adLoader = adLoader;
        }

        /**
         * Preload task run by dispatchShow after the new chain is stored. Without a chain it posts
         * handleFailure; otherwise it records posId as sessionId, loads the chain and schedules
         * triggerInternalLoad after the head's getLastUpdate() times the chain length, replacing
         * any earlier scheduled check. Example: 3000 and a chain of 2 give 6000 ms; a result
         * arriving sooner cancels it through destroy().
         */
        private void handleLoadSuccess() {

            long mStartTime1 = System.currentTimeMillis();
            if (AdLoadController4.getShowableAd(adLoader) == null) {
                AppLogger.error(AdLoadController4.getLogTag(adLoader), StringCipher.encrypt("") + AdLoadController4.getAppKey(adLoader) + StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt(""));
                // 获取广告异常
                AsyncHandler.postToMainThread(() -> handleFailure());
                long mEndTime1 = System.currentTimeMillis();
                if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                    System.out.println(mEndTime1 - mStartTime1 + "");
                }
                return;
            }

            AdLoadController4.setSource(adLoader, posId);
            AppLogger.debug(AdLoadController4.getLogTag(adLoader), StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader));
            AdLoadController4.setPreloaded(adLoader, false);
            AdLoadController4.getShowableAd(adLoader).load();
            int chainSize = adLoader.getChainSize();
            AdLoadController4.getMainHandler(adLoader).removeCallbacksAndMessages(null);
            AdLoadController4.getMainHandler(adLoader).postDelayed(
                   () -> {
                        long mStartTime = System.currentTimeMillis();
                       AdLoadController4.triggerInternalLoad(adLoader);
                       long mEndTime = System.currentTimeMillis();
                       if ((mEndTime - mStartTime) > 1755145083274L) {
                           System.out.println(mEndTime - mStartTime + "");
                       }
                   }, AdLoadController4.getShowableAd(adLoader).getLastUpdate() * chainSize);

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        // 处理加载失败
        private void handleFailure() {

            long mStartTime1 = System.currentTimeMillis();
            // In mode 4 the outcome is still reported through processLoad before the listener
            // hears the failure.
            if (adLoader.isFailed()) {
                AppLogger.info(AdLoadController4.getLogTag(adLoader), StringCipher.encrypt(""));
                adLoader.processLoad(posId);
            }

            if (AdLoadController4.getInteractionListener(adLoader) != null) {
                AdLoadController4.getInteractionListener(adLoader).onAdFailed(StringCipher.encrypt("") + AdLoadController4.getAppKey(adLoader) + StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt(""));
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        private void notifyFailure(String message) {

            long mStartTime1 = System.currentTimeMillis();
            // Main-thread tail of onAdFailed2: the message joins the debug log and reaches the
            // interaction listener.
            adLoader.appendLog(message);
            if (AdLoadController4.getInteractionListener(adLoader) != null) {
                AdLoadController4.getInteractionListener(adLoader).onAdFailed(message);
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        private void notifyBeanFailure(PositionConfigBean config) {

            // Sent for a config with no ads but a strategy id; the position name prefixes the
            // listener's message.
            long mStartTime1 = System.currentTimeMillis();
            adLoader.appendLog(config.getAdPosName());
            if (AdLoadController4.getInteractionListener(adLoader) != null) {
                AdLoadController4.getInteractionListener(adLoader).onAdFailed(config.getAdPosName() + StringCipher.encrypt(""));
            }

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        /**
         * 加载失败回调处理
         */
        @Override
        public void onAdFailed2(int errorCode, String message) {

            long mStartTime1 = System.currentTimeMillis();
            // Ignored when there is no controller or its loadingFlag is raised. Otherwise the
            // outer listener is told first, then a source-detail report and a display stat with
            // code 3 are sent, and the listener failure is posted to the main thread.
            if (adLoader == null || adLoader.isRequesting()) {
                long mEndTime1 = System.currentTimeMillis();
                if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                    System.out.println(mEndTime1 - mStartTime1 + "");
                }
                return;
            }

            if (AdLoadController4.getListener(adLoader) != null) {
                AdLoadController4.getListener(adLoader).onAdFailed2(errorCode, message);
            }

            long baseTime = adLoader.getConfig(posId).getStartTime();
            // Code -2 writes a longer error block to the log; every other code writes one line.
            if (errorCode == -2) {
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + errorCode + " " + message + StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
                AppLogger.error(null, StringCipher.encrypt(""));
            } else {
                AppLogger.error(null, AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + errorCode + " " + message);
            }

            // The cost is the uptime since the entry's start time.
            long costTime = SystemClock.uptimeMillis() - baseTime;
            AppLogger.info(null, StringCipher.encrypt("") + AdLoadController4.getAdUnitId(adLoader) + StringCipher.encrypt("") + costTime);

            AdPositionConfig data = new AdPositionConfig();
            data.setIndex(adLoader.hashCode());
            data.setPositionId(posId);
            data.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
            data.setUpdatedAt(baseTime);

            // In mode 64 the report time is cacheTime from setBidConfig; otherwise it is now.
            if (adLoader.isHighEcpmBid()) {
                data.setLastModified(AdLoadController4.getCacheTime(adLoader));
            } else {
                data.setLastModified(SystemClock.uptimeMillis());
            }

            // Pos key precedence here is bit 4, 64, 1024, 256, 512, 2048, then a default.
            if (adLoader.isFailed()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isHighEcpmBid()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isFlag1024Set()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isTimeout()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isClosed()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else if (adLoader.isFlag2048Set()) {
                data.setPosKey(StringCipher.encrypt(""));
            } else {
                data.setPosKey(StringCipher.encrypt(""));
            }

            data.setStatus(errorCode);
            data.setToken(message);
            data.setFlags(adLoader.getFlagsBinary());
            if (AdLoadController4.getAdConfig(adLoader) != null) {
                data.setExtraJson(AdLoadController4.getAdConfig(adLoader).getExtraJson());
            }

            AdStatReporter.reportAdSourceDetail(data);

            StatReporter.getInstance(AdLoadController4.getContext(adLoader)).reportAdDisplay(3, AdLoadController4.getAdUnitId(adLoader), "", "", message);
            AsyncHandler.postToMainThread(() -> notifyFailure(message));

            long mEndTime1 = System.currentTimeMillis();
            if ((mEndTime1 - mStartTime1) > 1755145083274L) {
                System.out.println(mEndTime1 - mStartTime1 + "");
            }
        }

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            long timeMillis = System.currentTimeMillis();
            // Handles a loaded position config much like loadAdInternal, in this order: ready-mode
            // preload and cached loader, expired-mode cachedLoader, cancelled-mode cache peek,
            // then an empty-config report, and finally a new chain through dispatchShow; each
            // branch that acts returns at once. Like onAdFailed2 it is ignored while loadingFlag
            // is raised.
            if (adLoader == null || adLoader.isRequesting()) {
                long time = System.currentTimeMillis() - timeMillis;
                if (time > 1755145083274L) {
                    System.out.println(time + "");
                }
                return;
            }
            if (AdLoadController4.getListener(adLoader) != null) {
                AdLoadController4.getListener(adLoader).onConfigLoaded(bean);
            }
            // The config's ids are copied into the controller before any branch.
            AdLoadController4.setVAdPosId(adLoader, bean.getVAdPosId());
            AdLoadController4.setAdPositionType(adLoader, bean.getAdPositionType());
            AdLoadController4.setAdPositionTypeName(adLoader, bean.getAdPositionTypeName());
            AdLoadController4.getDispatcher(adLoader).fillFromBean(bean, posId);

            // 设置 positionId
            if (adLoader.isHighEcpmBid() || adLoader.isFlag1024Set()) {
                adLoader.positionId = String.valueOf(bean.getAdPositionType());
            } else {
                adLoader.positionId = adLoader.getAdId();
            }
            // 自动策略
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLogger.info(AdStatReporter.TAG, adLoader.getSourceId() + StringDecoder.encrypt(""));
                AdConfigManager.getInstance().disable();
            }
            // Ready mode tries the preload cache under vAdPosId, then a cached loader started with
            // posId as path; with neither it continues to the checks below.
            if (adLoader.isReady()) {
                if (!TextUtils.isEmpty(AdLoadController4.getVAdPosId(adLoader))) {
                    boolean isSuccess = AdPreloadCache.getInstance()
                            .preload(AdLoadController4.getVAdPosId(adLoader), adLoader);
                    if (isSuccess) {
                        AppLogger.verbose(AdLoadController4.getLogTag(adLoader),
                                StringDecoder.encrypt("")
                                        + AdLoadController4.getAdUnitId(adLoader) + StringDecoder.encrypt("")
                                        + AdLoadController4.getVAdPosId(adLoader) + StringDecoder.encrypt("")
                        );
                        long time = System.currentTimeMillis() - timeMillis;
                        if (time > 1755145083274L) {
                            System.out.println(time + "");
                        }
                        return;
                    } else {
                        AppLogger.verbose(AdLoadController4.getLogTag(adLoader),
                                StringDecoder.encrypt("")
                                        + AdLoadController4.getAdUnitId(adLoader) + StringDecoder.encrypt("")
                                        + AdLoadController4.getVAdPosId(adLoader) + StringDecoder.encrypt("")
                        );
                    }
                }

                // 缓存失败 / 无缓存 => 再找 loader
                AdLoader adLoader5 = AdLoadController4.createLoader(adLoader, bean, false);
                if (adLoader5 != null) {
                    AdLoadController4.startLoadingFor(adLoader, bean, adLoader5, posId);
                    long time = System.currentTimeMillis() - timeMillis;
                    if (time > 1755145083274L) {
                        System.out.println(time + "");
                    }
                    return;
                }
            }

            // Expired mode starts cachedLoader if one is set; otherwise it continues.
            if (adLoader.isExpired()) {
                AdLoader adLoader2 = AdLoadController4.getCachedLoader(adLoader);
                if (adLoader2 != null) {
                    AdLoadController4.bindLoader(adLoader, bean, AdLoadController4.getCachedLoader(adLoader));
                    AppLogger.verbose(AdLoadController4.getLogTag(adLoader),
                            AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getVAdPosId(adLoader)
                                    + StringDecoder.encrypt("")
                    );
                    long time = System.currentTimeMillis() - timeMillis;
                    if (time > 1755145083274L) {
                        System.out.println(time + "");
                    }
                    return;
                }
            }

            // Cancelled mode peeks without marking the loader used and reports onAdLoaded without
            // starting a chain.
            if (adLoader.isCancelled()) {
                AdLoader adLoader5 = AdLoadController4.createLoader(adLoader, bean, true);
                if (adLoader5 != null) {
                    AppLogger.debug(
                            AdLoadController4.getLogTag(adLoader),
                            AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getVAdPosId(adLoader)
                                    + StringDecoder.encrypt("")
                    );
                    AdLoadController4.getDispatcher(adLoader).applyConfig(bean);
                    if (AdLoadController4.getInteractionListener(adLoader) != null) {
                        AdLoadController4.getInteractionListener(adLoader).onAdLoaded();
                    }
                    long time = System.currentTimeMillis() - timeMillis;
                    if (time > 1755145083274L) {
                        System.out.println(time + "");
                    }
                    return;
                }
            }
            AdLoadController4.getDispatcher(adLoader).applyConfigPreload(bean);

            // bitrate
            int adPositionType = bean.getAdPositionType();
            // The strategy's expireTime for this position type is reported as the bitrate in every
            // report below.
            int priority = AdConfigManager.getInstance().getStrategyById(adPositionType).expireTime;
            AdCacheEntry cache = adLoader.getConfig(posId);
            long cachedTime = cache.getStartTime();
            // A config with no ads but a strategy id is reported with status 0 and ends in
            // notifyBeanFailure instead of a load.
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                AdPositionConfig info = AdPositionConfig.fromBean(bean);
                info.setIndex(adLoader.hashCode());
                AdStatReporter.applyPositionLimits(info, bean);
                info.setPositionId(posId);
                info.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
                info.setUpdatedAt(SystemClock.uptimeMillis());
                if (adLoader.isFailed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isHighEcpmBid()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag2048Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    // With none of the mode bits the key depends on whether the config came from
                    // cache.
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }

                info.setPaused(bean.isConfigFromCache());
                if (adLoader.isHighEcpmBid()) {
                    info.setLastModified(AdLoadController4.getCacheTime(adLoader));
                } else {
                    info.setLastModified(SystemClock.uptimeMillis());
                }
                info.setStatus(0);
                info.setBitrate(priority);
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getAdConfig(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getAdConfig(adLoader).getExtraJson());
                }
                AdStatReporter.reportAdSourceDetail(info);
                AppLogger.verbose(
                        AdLoadController4.getLogTag(adLoader),
                        AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getVAdPosId(adLoader)
                                + StringDecoder.encrypt("")
                );
                AsyncHandler.postToMainThread(() -> notifyBeanFailure(bean));
                long time = System.currentTimeMillis() - timeMillis;
                if (time > 1755145083274L) {
                    System.out.println(time + "");
                }
                return;
            }

            // A normal config stamps the entry's last-used time, stores one report in the entry,
            // and sends a second report timed from the entry's start before dispatching.
            long nowTime = SystemClock.uptimeMillis();
            cache.setLastUsedAt(nowTime);
            long bitrate = priority;
            {
                AdPositionConfig info = AdPositionConfig.fromBean(bean);
                info.setPositionId(posId);
                info.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
                info.setSequence(bean.getFillAdTargetNum());
                info.setUpdatedAt(nowTime);
                if (adLoader.isFailed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isHighEcpmBid()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag2048Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }
                info.setBitrate(bitrate);
                info.setPaused(bean.isConfigFromCache());
                info.setOffline(bean.isUsePresetCache());
                info.setUseLocalStgReason(bean.getUseLocalStgReason());
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getAdConfig(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getAdConfig(adLoader).getExtraJson());
                }
                info.setRatio(adLoader.getEcpm());
                AdStatReporter.applyPositionLimits(info, bean);
                // This report is kept in the entry through addEntry, not sent here.
                cache.addEntry(info);
            }
            {
                AdPositionConfig info = AdPositionConfig.fromBean(bean);
                AdStatReporter.applyPositionLimits(info, bean);
                info.setPositionId(posId);
                info.setIndex(adLoader.hashCode());
                info.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
                // The sent report carries the entry's start time read before lastUsedAt was set.
                info.setUpdatedAt(cachedTime);
                if (adLoader.isFailed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isHighEcpmBid()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag2048Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }
                info.setPaused(bean.isConfigFromCache());
                info.setUseLocalStgReason(bean.getUseLocalStgReason());
                if (adLoader.isHighEcpmBid()) {
                    info.setLastModified(AdLoadController4.getCacheTime(adLoader));
                } else {
                    info.setLastModified(SystemClock.uptimeMillis());
                }
                info.setStatus(0);
                info.setBitrate(bitrate);
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getAdConfig(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getAdConfig(adLoader).getExtraJson());
                }
                AdStatReporter.reportAdSourceDetail(info);
            }
            adLoader.appendLog(StringDecoder.encrypt("") + AdLoadController4.getAppKey(adLoader));
            adLoader.appendLog(StringDecoder.encrypt("") + AdLoadController4.getAdUnitId(adLoader));
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getCpAdPosId());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getVAdPosId());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getAdPosName());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getStgId());
            AppLogger.debug(
                    AdLoadController4.getLogTag(adLoader),
                    StringDecoder.encrypt("") + AdLoadController4.getAppKey(adLoader)
                            + StringDecoder.encrypt("") + AdLoadController4.getAdUnitId(adLoader)
                            + StringDecoder.encrypt("")
                            + bean.getVAdPosId()
            );
            // dispatchShow builds the chain; handleLoadSuccess runs once it is stored.
            AdLoadController4.runOnInstance(adLoader, posId, bean, () -> handleLoadSuccess());
            long time = System.currentTimeMillis() - timeMillis;
            if (time > 1755145083274L) {
                System.out.println(time + "");
            }
            return;
        }

    }

    /**
     * Thin wrapper: its static methods reach the shared LOCK holder through getHolder, and its
     * instance methods act on one controller's adReporter and entries.
     */
    public final static class StatsFacade {

        private final AdLoadController4 app;

        public StatsFacade(AdLoadController4 adLoader) {
            this.app = adLoader;
        }

        public static Map<String, String> getStats() {

            long mStartTime = System.currentTimeMillis();
            Map<String, String> stats = AdLoadController4.getHolder().getStats();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return stats;
        }

        public static boolean isReady() {

            long mStartTime = System.currentTimeMillis();
            boolean isReady = AdLoadController4.getHolder().isReady();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return isReady;
        }

        public static void loadConfig(JSONObject config) {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getHolder().loadConfig(config);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void start() {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).markWithAdConfig();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void stop() {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).markNoConfig();
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public boolean isLoading() {

            long mStartTime = System.currentTimeMillis();
            // Returns flagged, which destroy() sets after a load result.
            boolean isLoading = AdLoadController4.checkDestroyed(app);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
            return isLoading;
        }

        public void addListener(AdSelector.Candidate item) {

            long mStartTime = System.currentTimeMillis();
            AdLoadController4.getDispatcher(app).updateSource(item);
            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

        public void updatePrice(double cpm, String currency, String posId) {

            long mStartTime = System.currentTimeMillis();
            // The same price and currency are written as both ECPM and bid ECPM on the entry for
            // posId, creating the entry if needed; nothing is written when it has no position
            // config.
            AdPositionConfig posConfig = app.getConfig(posId).getPositionConfig();
            if (posConfig != null) {
                posConfig.setEcpm(cpm);
                posConfig.setBidEcpm(cpm);
                posConfig.setCurrency(currency);
                posConfig.setBidCurrency(currency);
            }

            long mEndTime = System.currentTimeMillis();
            if ((mEndTime - mStartTime) > 1755145083273L) {
                System.out.println(mEndTime - mStartTime + "");
            }
        }

    }

    private static final AdLoadHolder loadHolder = new AdLoadHolder();
}
