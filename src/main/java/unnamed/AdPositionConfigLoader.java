/*
 * Fetches ad configuration from the server through AdConfigClient, turns the JSON into beans, and
 * hands them to the caller's callbacks. For a single ad position, requestPosition either serves a
 * cacheable preset bean or asks the network. Then loadWithStrategy (on success) or handleLoadError
 * (on failure) picks a fresh, stored or preset config. Before the item's listener is notified,
 * dispatchResult copies position-level fields onto every ad item. Once a config is delivered,
 * isStrategyEligible decides whether AdPositionCache keeps it persistently or only in memory.
 * High-eCPM and preload responses are parsed on TaskExecutor3 and delivered to the listener
 * through AsyncHandler on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPositionConfigLoader {

    private static final String logTag = StringCipher.encrypt("");
    /**
     * Holds the application context rather than the caller's context, so the singleton does not
     * keep an Activity alive.
     */
    private final Context appContext;
    /**
     * Performs every network request in this class; each request reports back through the success
     * and fail listeners built in the calling method.
     */
    private final AdConfigClient requester;
    private final BottomAdConfigLoader configStore;

    private static volatile AdPositionConfigLoader instance;

    /**
     * Private so that callers can only reach the shared instance through getInstance.
     */
    private AdPositionConfigLoader(Context context) {
        appContext = context.getApplicationContext();
        requester = new AdConfigClient(appContext);
        configStore = new BottomAdConfigLoader();
    }

    /**
     * Uses double-checked locking on the volatile field: the unsynchronized first check keeps
     * later calls lock-free, and the second check inside the lock stops two racing threads from
     * both constructing an instance. The context from the first call wins, and later context
     * arguments are ignored.
     */
    public static AdPositionConfigLoader getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdPositionConfigLoader.class) {
                    if (instance == null) {
                        instance = new AdPositionConfigLoader(context);
                    }
                }
            }
            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082832L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Requests the product-to-position ID mapping. The result is the array found under a fixed key
     * of the response, parsed with fastjson into a list of AdProdID2PosAdIDBean.
     */
    public void loadAdProdIdList(final ResultCallback6<List<AdProdID2PosAdIDBean>> listener) {
        long startTime = System.currentTimeMillis();
        RequestCallbacks.ResponseListener<JSONObject> success = response -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray jData = response.optJSONArray(StringCipher.encrypt(""));
            // A response without that array is reported as a failure with a null message, the same
            // as a network error.
            if (jData == null) {
                listener.onFail(null);
            } else {
                // The array is converted back to text because fastjson parses from a string, not
                // from an org.json object.
                List<AdProdID2PosAdIDBean> beans = JSON.parseArray(jData.toString(), AdProdID2PosAdIDBean.class);
                listener.onSuccess(beans);
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1755145082833L) {
                System.out.println(callbackElapsed + "");
            }
        };
        RequestCallbacks.ErrorListener fail = error -> {
            long callbackStart = System.currentTimeMillis();
            listener.onFail(null);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1755145082833L) {
                System.out.println(callbackElapsed + "");
            }
        };
        requester.fetchConfig(success, fail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Requests the default config and parses the whole response into a PreLoadBean. Parsing
     * happens off the calling thread, while both the success and the "nothing parsed" failure are
     * posted to the main thread.
     */
    public void loadPreLoad(final ResultCallback6<PreLoadBean> listener) {
        long startTime = System.currentTimeMillis();
        RequestCallbacks.ResponseListener<JSONObject> success = response -> {
            long callbackStart = System.currentTimeMillis();
            // The fastjson parse runs on a TaskExecutor3 worker so that a large response does not
            // block the thread that delivered it.
            TaskExecutor3.submit(() -> {
                long taskStart = System.currentTimeMillis();
                PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
                // The listener is only touched from the main thread, whatever the result of the
                // parse.
                AsyncHandler.postToMainThread(() -> {
                    long postStart = System.currentTimeMillis();
                    if (bean != null) {
                        listener.onSuccess(bean);
                        long postElapsed = System.currentTimeMillis() - postStart;
                        if (postElapsed > 1755145082833L) {
                            System.out.println(postElapsed + "");
                        }
                        return;
                    }
                    // A null bean means the response could not be mapped, so the listener gets a
                    // fixed failure message instead of a success.
                    listener.onFail(StringCipher.encrypt(""));
                    long postElapsed = System.currentTimeMillis() - postStart;
                    if (postElapsed > 1755145082833L) {
                        System.out.println(postElapsed + "");
                    }
                });
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1755145082833L) {
                    System.out.println(taskElapsed + "");
                }
            });
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1755145082833L) {
                System.out.println(callbackElapsed + "");
            }
        };
        RequestCallbacks.ErrorListener fail = error -> {
            long callbackStart = System.currentTimeMillis();
            // Network errors go straight to the listener with the error's message and skip the
            // worker thread.
            listener.onFail(error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1755145082833L) {
                System.out.println(callbackElapsed + "");
            }
        };
        requester.fetchDefaultConfig(success, fail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Moves the high-eCPM parse onto a TaskExecutor3 worker. The network callback returns at once,
     * and parseHighEcpmConfig posts the result back to the main thread.
     */
    private void parseHighEcpmAsync(final ResultCallback6<HighEcpmPositionConfigBean> listener, final JSONObject response) {
        long startTime = System.currentTimeMillis();
        TaskExecutor3.submit(() -> parseHighEcpmConfig(response, listener));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Parses the response into a HighEcpmPositionConfigBean and then normalizes its four pool
     * lists in place, so each pool and its items carry the same identifiers as a normal position
     * config.
     */
    private void parseHighEcpmConfig(JSONObject response, final ResultCallback6<HighEcpmPositionConfigBean> listener) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // Each list may be null; fillPoolConfigs returns without doing anything in that case.
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        // The listener's onSuccess runs on the main thread with whatever the parse returned.
        AsyncHandler.postToMainThread(() -> {
            long postStart = System.currentTimeMillis();
            listener.onSuccess(bean);
            long postElapsed = System.currentTimeMillis() - postStart;
            if (postElapsed > 1755145082833L) {
                System.out.println(postElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Requests the high-eCPM pool configuration. Success is handled on a worker by
     * parseHighEcpmAsync, and failure is reported directly with the error's message.
     */
    public void loadHighEcpmConfig(final ResultCallback6<HighEcpmPositionConfigBean> listener) {
        long startTime = System.currentTimeMillis();

        RequestCallbacks.ResponseListener<JSONObject> success = response -> parseHighEcpmAsync(listener, response);
        RequestCallbacks.ErrorListener fail = error -> {
            long callbackStart = System.currentTimeMillis();
            listener.onFail(error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1755145082833L) {
                System.out.println(callbackElapsed + "");
            }
        };
        requester.reportOperationCount(success, fail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Resolves the config for one media item. If AdPositionManager reports a cacheable preset bean
     * for the item's title and enabled flag, that bean goes through the same success path as a
     * network response, synchronously and without a request.
     */
    public void requestPosition(final MediaItem2 mediaItem) {
        long startTime = System.currentTimeMillis();
        RequestCallbacks.ResponseListener<PositionConfigBean> onSuccess = (RequestCallbacks.ResponseListener<PositionConfigBean>) response -> loadWithStrategy(mediaItem, response);
        RequestCallbacks.ErrorListener onFailed = error -> handleLoadError(mediaItem, error);
        CachedBeanResult cacheResult = AdPositionManager.getInstance().getFlag(mediaItem.getTitle(), mediaItem.isEnabled());
        PositionConfigBean cache;
        if (cacheResult.cacheable && (cache = cacheResult.getBean()) != null) {
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle() + StringCipher.encrypt(""));
            // Marking the bean as a preset cache matters later: fillItemFields copies this flag to
            // every item, and isStrategyEligible refuses persistent caching for preset beans.
            cache.setUseLocalStgReason(StringCipher.encrypt(""));
            cache.setUsePresetCache(true);
            onSuccess.onResponse(cache);
        } else {
            // Without a usable preset, the network request drives either loadWithStrategy or
            // handleLoadError.
            requester.loadAdConfig(mediaItem, onSuccess, onFailed);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082832L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Handles a successfully obtained config. It chooses between this config and the one stored
     * for the title, wraps the item's listener so the delivered config is also cached, and hands
     * the choice to dispatchResult.
     */
    private void loadWithStrategy(final MediaItem2 mediaItem, PositionConfigBean positionCfg) {
        long startTime = System.currentTimeMillis();
        AdPositionCache.disablePosition(mediaItem.getTitle());
        if (positionCfg.getAdPositionType() > 0) {
            // Only positive position types are recorded, so an unset or zero type is never added
            // to the shared set.
            ThreadSafeSets.addInt(positionCfg.getAdPositionType());
        }
        PositionConfigBean localCache = null;
        // A config reaching this path came from the network or from a preset, so it is flagged as
        // not coming from the local fallback cache; handleLoadError sets this flag to true
        // instead.
        positionCfg.setLocalCacheConfig(false);
        // When the server asks for the previous strategy, the stored config for this title
        // replaces the fresh one if one exists. If nothing is stored, the fresh config is used
        // anyway.
        if (positionCfg.isUsePreStg()) {
            AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle(), 2);
            localCache = AdPositionCache.getPositionConfig(mediaItem.getTitle());
            if (localCache != null) {
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + JSON.toJSONString(localCache), 2);
                }
                localCache.setUseLocalStgReason(StringCipher.encrypt(""));
            }
        }
        // Wraps the media item's own listener. It adds caching on success and forwards both
        // outcomes, and it copes with an item that has no listener.
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public void onAdFailed2(int errorCode, String errorMsg) {
                long callbackStart = System.currentTimeMillis();
                if (mediaItem.getInfo() != null) {
                    mediaItem.getInfo().onAdFailed2(errorCode, errorMsg);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145082831L) {
                    System.out.println(callbackElapsed + "");
                }
            }

            @Override
            public void onConfigLoaded(PositionConfigBean config) {
                long callbackStart = System.currentTimeMillis();
                if (config != null) {
                    // Eligible configs are cached persistently under the title, and all others
                    // only in memory. For example, a bid-strategy config for an item without
                    // scores fails eligibility and stays memory-only.
                    if (evaluateStrategy(AdPositionConfigLoader.this, mediaItem, config)) {
                        AppLogger.debugWithDepth(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle() + StringCipher.encrypt(""), 2);
                        AdPositionCache.cachePositionConfig(mediaItem.getTitle(), config);
                    } else {
                        AdPositionCache.putMemoryPositionConfig(mediaItem.getTitle(), config);
                    }
                }
                if (mediaItem.getInfo() != null) {
                    mediaItem.getInfo().onConfigLoaded(config);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1755145082831L) {
                    System.out.println(callbackElapsed + "");
                }
            }
        };
        // A stored config takes priority over the fresh one whenever it was looked up and found.
        dispatchResult(mediaItem, listener, localCache != null ? localCache : positionCfg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Chooses a fallback when the request fails. A NoConnectionError, or an item that already has
     * scores, gets no fallback. Otherwise the stored config for the title is tried first and the
     * preset bean from AdPositionManager second.
     */
    private void handleLoadError(final MediaItem2 mediaItem, final VolleyError error) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean fallback = null;
        if (!(error instanceof NoConnectionError)) {
            if (!mediaItem.hasScores()) {
                fallback = AdPositionCache.getPositionConfig(mediaItem.getTitle());
                if (fallback == null) {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getClass().getSimpleName());
                    fallback = AdPositionManager.getInstance().getValue(mediaItem.getTitle(), 0).getBean();
                    if (fallback == null) {
                        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle() + StringCipher.encrypt(""));
                    }
                } else {
                    AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }
            } else {
                AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + error);
            }
        }
        // The code and message are built even when a fallback exists, because the fallback records
        // them as its reason for using local strategy.
        Pair<Integer, String> errorPair = buildErrorPair(error);
        if (fallback != null) {
            // The fallback is flagged as a local cache config, and its reason is the error code
            // joined to the message.
            fallback.setLocalCacheConfig(true);
            fallback.setUseLocalStgReason(errorPair.first + StringCipher.encrypt("") + errorPair.second);
            // The fallback is dispatched before it is stored in memory, so the stored bean already
            // carries the item fields that dispatchResult fills in.
            dispatchResult(mediaItem, mediaItem.getInfo(), fallback);
            AdPositionCache.putMemoryPositionConfig(mediaItem.getTitle(), fallback);
        } else if (mediaItem.getInfo() != null) {
            // Without a fallback, the item's listener receives the code and message from
            // buildErrorPair.
            mediaItem.getInfo().onAdFailed2(errorPair.first, errorPair.second);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Maps a Volley error to a code and message. The default is -500 with the error's class name
     * and message. YGServerError uses the server's own code, ParseError appends its stack trace,
     * TimeoutError gives 500, NoConnectionError keeps -500 with a fixed message, and any other
     * type gives -1.
     */
    private Pair<Integer, String> buildErrorPair(final VolleyError error) {
        long startTime = System.currentTimeMillis();
        int code = -500;
        String message = error.getClass().getSimpleName() + StringCipher.encrypt("") + error.getMessage();
        // For example, a YGServerError with error code 403 yields 403 and the default message with
        // a fixed prefix.
        if (error instanceof YGServerError) {
            message = StringCipher.encrypt("") + message;
            code = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder stackBuilder = new StringBuilder();
            stackBuilder.append(StringCipher.encrypt(""));
            // Every stack frame is appended after a separator, so the message can get long for
            // deep traces.
            for (StackTraceElement element : error.getStackTrace()) {
                stackBuilder.append(StringCipher.encrypt("")).append(element.toString());
            }
            message += stackBuilder.toString();
        } else if (error instanceof TimeoutError) {
            message = StringCipher.encrypt("");
            code = 500;
        } else if (error instanceof NoConnectionError) {
            message = StringCipher.encrypt("");
        } else {
            // A plain VolleyError, for instance, ends up as -1 with the default class-name
            // message.
            code = -1;
        }
        Pair<Integer, String> pair = new Pair<>(code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
        return pair;
    }

    /**
     * Delivers a config to a listener. The algorithm-strategy use is recorded even when there is
     * no listener to notify. A null or empty config is reported as failure code -1.
     */
    private void dispatchResult(final MediaItem2 mediaItem, AdLoadListener listener, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config != null && config.isAlgStrategy()) {
            AlgStrategyManager.getInstance().recordUse();
        }
        if (listener == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082832L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (config == null || config.isEmpty()) {
            listener.onAdFailed2(-1, StringCipher.encrypt(""));
        } else {
            if (TextUtils.isEmpty(config.getIp())) {
                // A config without an IP takes the channel ID from AdConfigManager, so the value
                // copied onto its items is not left blank.
                config.setIp(AdConfigManager.getInstance().getChannelId());
            }
            // The item's label becomes the ad product ID and its title the ad position ID on both
            // the plain ad configs and the bid configs.
            fillItemFields(mediaItem.getLabel(), mediaItem.getTitle(), config, config.getAdConfig());
            fillItemFields(mediaItem.getLabel(), mediaItem.getTitle(), config, config.getBidConfigs());
            listener.onConfigLoaded(config);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082832L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Copies position-level identifiers, limits, strategy data and cache flags from the source
     * bean onto each item. Any change to those fields on the source must happen before this call
     * to reach the items. A null list is skipped.
     */
    private void fillItemFields(final String adProductId, final String adPositionId,
                                PositionConfigBean source, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082832L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(source.getVAdPosId());
            item.setVadPosName(source.getVadPosName());
            item.setAdProductID(adProductId);
            item.setAdPositionID(adPositionId);
            item.setStgId(source.getStgId());
            item.setStgName(source.getStgName());
            item.setCrowdId(source.getCrowdId());
            item.setModuleId(source.getModuleId());
            item.setModuleName(source.getModuleName());
            item.setCpAdPosId(source.getCpAdPosId());
            item.setAdPosName(source.getAdPosName());
            item.setAdPositionType(source.getAdPositionType());
            item.setAdPositionTypeName(source.getAdPositionTypeName());
            // The source's show limit is stored on the item as its maximum show count.
            item.setMaxShowCount(source.getShowLimit());
            item.setEcpmLimit(source.getEcpmLimit());
            item.setMuted(source.getMuted());
            item.setIp(source.getIp());
            item.setAutoStrategyId(source.getAutoStrategyId());
            item.setAutoStrategyType(source.getAutoStrategyType());
            item.setBidStrategyType(source.getBidStrategyType());
            item.setUsePresetCache(source.isUsePresetCache());
            item.setUseLocalStgReason(source.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082832L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Turns each pool bean into something shaped like a position config by reusing its pool ID as
     * the position IDs and its pool name as the position name. The item fields are copied
     * afterwards, so the items pick up those values. No product ID is set on the items.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> beans) {
        long startTime = System.currentTimeMillis();
        if (beans == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082833L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (PositionConfigBean bean : beans) {
            bean.setCpAdPosId(bean.getAdPoolId());
            bean.setVAdPosId(bean.getAdPoolId());
            bean.setAdPosName(bean.getAdPoolName());
            fillItemFields(null, bean.getAdPoolId(), bean, bean.getAdConfig());
            fillItemFields(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A config may be cached persistently only if it does not ask for the previous strategy, is
     * not a preset bean, and is not a bid strategy for an item with no scores. A null score list
     * counts the same as an empty one.
     */
    private boolean isStrategyEligible(final MediaItem2 mediaItem, final PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean needScores = config.isBidStrategy() && (mediaItem.getScores() == null || mediaItem.getScores().size() == 0);
        boolean usePreStg = config.isUsePreStg();
        boolean usePresetCache = config.isUsePresetCache();
        boolean valid = !usePreStg && !needScores && !usePresetCache;
        // Only the first two reasons are logged; a rejection caused only by the preset flag is not
        // logged.
        if (AppLogger.isEnabled() && !valid) {
            if (usePreStg) {
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle() + StringCipher.encrypt(""));
            } else if (needScores) {
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + mediaItem.getTitle() + StringCipher.encrypt(""));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082832L) {
            System.out.println(elapsed + "");
        }
        return valid;
    }

    // Static entry point used by the anonymous listener in loadWithStrategy.
    public static boolean evaluateStrategy(AdPositionConfigLoader loader, MediaItem2 mediaItem, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean eligible = loader.isStrategyEligible(mediaItem, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082833L) {
            System.out.println(elapsed + "");
        }
        return eligible;
    }
}
