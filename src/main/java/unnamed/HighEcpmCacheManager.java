/*
 * Keeps high-eCPM ad loaders stocked so that each configured position type reaches its
 * minCacheCount. startPreload loads the config items, which come from the local cache when fresh
 * and from AdPositionConfigLoader otherwise, and queues them in pendingItems. processPending then
 * starts a first set of loads, and each completion starts the next one through loadNext. Every
 * finished load frees its position in loadingPoolIds, notifies listeners on success, and calls
 * tryPreload, which posts a delayed retry with a growing delay while the cache is still short.
 * requestPreload, preloadPosition and refreshPosition each handle a single position through
 * preloadItem. loadingPoolIds blocks a second concurrent load of the same position,
 * scheduledPositions blocks duplicate retry timers, and running marks a batch in progress.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmCacheManager {

    private static final String TAG = StringCipher.encrypt("");

    /**
     * Lazy holder: the JVM creates INSTANCE once, when Holder is first initialised through get(),
     * so the singleton needs no explicit locking.
     */
    public static class Holder {
        private static final HighEcpmCacheManager INSTANCE = new HighEcpmCacheManager();

        public static HighEcpmCacheManager get() {
            return INSTANCE;
        }
    }

    /**
     * Time of the latest config request, set by loadItems and refreshConfig and passed with
     * localConfigTime to each loader's setBidConfig.
     */
    private long requestTime;
    /**
     * Stamped whenever a config is applied from either source or a remote fetch fails; unlike
     * configTime it plays no part in expiry.
     */
    private long localConfigTime;
    /**
     * Set only after a successful remote fetch, and isConfigExpired measures from it; since it
     * starts at 0, the config counts as expired until the first remote success.
     */
    private long configTime;
    /**
     * Batch queue: startPreload replaces it with the collected list, processPending drops items
     * already cached, and preloadNext removes each item it takes; it is always read from index 0.
     */
    private List<HighEcpmPositionConfigItem>  pendingItems = new ArrayList<>();
    /**
     * Holds the string form of each adPositionType that has a load in flight, not pool ids;
     * guarded by lock and used to refuse a second concurrent load for the same position type.
     */
    private final Set<String> loadingPoolIds = new HashSet<>();
    /**
     * Per position id, the retry number last reached by a fired timer; tryPreload adds 1 to it to
     * pick the delay, and a successful load resets it to 0.
     */
    private final Map<String, Integer>        retryCounts = new HashMap<>();
    /**
     * Position ids with a retry timer posted and not yet fired; tryPreload and requestPreload skip
     * ids found here, and onRetryTimer removes them.
     */
    private final Set<String>                 scheduledPositions = Collections.synchronizedSet(new HashSet<>());
    private final ReadWriteLock               lock = new ReentrantReadWriteLock();
    private final List<ResultCallback5<LoaderItem>> listeners = new ArrayList<>();
    /**
     * True while a batch from startPreload is in progress; requestPreload ignores calls while it
     * is set, and it is cleared once the queue and loadingPoolIds are both empty or the config
     * cannot be loaded.
     */
    private final AtomicBoolean               running = new AtomicBoolean(false);

    /**
     * Listeners receive a LoaderItem for each successful load made by preloadNext or preloadItem.
     */
    public void addListener(final ResultCallback5<LoaderItem> p) {
        listeners.add(p);
    }

    /**
     * Starts a batch: sets running, loads the config items, makes them the pending queue and lets
     * processPending start up to count loads at once; remaining items start one by one as loads
     * finish.
     */
    public void startPreload(final int count) {
        // compareAndSet leaves an already-true flag unchanged, and the batch is started either
        // way.
        running.compareAndSet(false, true);
        loadItems(new ResultCallback6() {
            public void handleList(final List<HighEcpmPositionConfigItem> list) {
                setPendingItems(HighEcpmCacheManager.this, list);
                runBatch(HighEcpmCacheManager.this, count);
            }

            @Override
            public void onFail(final String s) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + s);
                // With no items there is no batch left to finish, so the flag is reset here;
                // otherwise processPending or loadNext clears it.
                getRunning(HighEcpmCacheManager.this).compareAndSet(true, false);
            }

            // The raw callback receives Object, and the cast routes it to handleList.
            @Override
            public void onSuccess(final Object o) {
                handleList((List<HighEcpmPositionConfigItem>) o);
            }
        });
    }

    /**
     * Checks one position against a config fetched remotely every time through refreshConfig, with
     * no expiry check, and loads one ad through preloadItem when that position's cache is short.
     */
    public void preloadPosition(final String positionId) {
        AppLogger.info(TAG, StringCipher.encrypt("") + positionId);
        refreshConfig(new ResultCallback6() {
            public void handleList(final List<HighEcpmPositionConfigItem> list) {
                // A null or empty list means nothing is configured, so no load is attempted.
                if (list == null || list.isEmpty()) {
                    AppLogger.info(StringCipher.encrypt(""),
                            StringCipher.encrypt("") +
                                    positionId + StringCipher.encrypt(""));
                    return;
                }
                for (HighEcpmPositionConfigItem item : list) {
                    // Matches by the decimal text of adPositionType: positionId 3 matches type 3,
                    // but 03 does not.
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isEnough(HighEcpmCacheManager.this, item)) {
                            preloadItemFor(HighEcpmCacheManager.this, item);
                        } else AppLogger.debug(StringCipher.encrypt(""),
                                StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
                        // Only the first matching item is considered, whether or not a load was
                        // started.
                        return;
                    }
                }
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
            }

            @Override
            public void onFail(final String s) {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + s);
            }

            @Override
            public void onSuccess(final Object o) {
                handleList((List<HighEcpmPositionConfigItem>) o);
            }
        });
    }

    /**
     * Always asks AdPositionConfigLoader for a fresh high-eCPM config; the cached bean read before
     * the request is what onFail falls back to.
     */
    public void refreshConfig(final ResultCallback6<List<HighEcpmPositionConfigItem>> callback) {
        requestTime = System.currentTimeMillis();
        // Read before the request so the failure path still has the previous config to offer.
        final HighEcpmPositionConfigBean bean = AdPositionCache.getHighEcpmConfig();
        AdPositionConfigLoader.getInstance(AppSdkManager.getApplication()).loadHighEcpmConfig(new ResultCallback6() {
            public void handleBean(final HighEcpmPositionConfigBean bean) {
                // Success path: both times are stamped, the bean goes to BottomAdPoolManager and
                // the caller gets primary then error items; only after the callback returns is the
                // bean saved locally.
                setConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                setLocalConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                callback.onSuccess(collectItemsFor(HighEcpmCacheManager.this, bean));
                AdPositionCache.saveHighEcpmConfig(bean);
            }

            @Override
            public void onFail(final String s) {
                // configTime stays unchanged here, so after a failure the config still counts as
                // expired and the next loadItems tries the network again.
                setLocalConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                final AdPosResponse result = new AdPosResponse();
                result.errorType = StringCipher.encrypt("");
                result.resultInfo = s;
                // The failure is reported as a stat event before either fallback branch runs.
                AdStatReporter.reportSerializedBean(result);
                // fall back to the locally cached config when the request fails
                if (bean != null) {
                    AppLogger.info(StringCipher.encrypt(""),
                            StringCipher.encrypt(""));
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                    callback.onSuccess(collectItemsFor(HighEcpmCacheManager.this, bean));
                } else {
                    AppLogger.info(StringCipher.encrypt(""),
                            StringCipher.encrypt(""));
                    callback.onFail(s);
                }
            }

            @Override
            public void onSuccess(final Object o) { handleBean((HighEcpmPositionConfigBean) o); }
        });
    }

    public boolean removeListener(final ResultCallback5<LoaderItem> p) {
        return listeners.remove(p);
    }

    /**
     * Entry point for a single position. It does nothing during a batch or while a retry timer for
     * posId is pending. Otherwise it calls preloadPosition when there is no fresh config item for
     * posId or that item's cache is below minCacheCount. source only feeds the log.
     */
    public void requestPreload(final String posId, final String source) {
        if (running.get()) {
            AppLogger.warn(TAG, StringCipher.encrypt(""));
            return;
        }
        if (scheduledPositions.contains(posId)) {
            AppLogger.warn(TAG, StringCipher.encrypt("") + posId + StringCipher.encrypt(""));
            return;
        }
        final HighEcpmPositionConfigItem item = findItemByPosition(posId);
        // A null item covers both an expired config and an unknown position; either case leads to
        // a remote fetch through preloadPosition.
        if (item == null || !hasEnoughCache(item)) {
            AppLogger.debug(TAG, StringCipher.encrypt("") + source + StringCipher.encrypt("") + posId + StringCipher.encrypt(""));
            getInstance().preloadPosition(posId);
        }
    }

    // the config is considered stale after 12 hours
    public boolean isConfigExpired(final HighEcpmPositionConfigBean bean) {
        // A null bean also counts as expired, and a configTime of 0 (no remote success yet) always
        // exceeds the limit.
        return (System.currentTimeMillis() - configTime > 43200000L) || bean == null;
    }

    /**
     * Returns true to keep posId out of the high-eCPM pool for the bean's adPositionType. That
     * holds when the bean or pool config is missing, when no pool config has that adType, or when
     * the matching pool's positionIds is empty. It returns false only when the first pool config
     * with a matching adType lists posId.
     */
    public boolean checkPolicy(final String posId, final PositionConfigBean bean) {
        final AdConfig2 config = AdPositionCache.loadConfig();
        if (bean == null || config == null || config.highPoolConfigList == null || config.highPoolConfigList.size() == 0) {
            AppLogger.warnWithDepth(TAG, StringCipher.encrypt(""), 2);
            return true;
        }
        // Debug configurations only: logs every pool's adType and positionIds, with no effect on
        // the result.
        if (AppSdkManager.isDebugConfig()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(StringCipher.encrypt(""));
            for (final AdConfig2.PoolConfig cfg : config.highPoolConfigList) {
                sb.append(StringCipher.encrypt(""));
                sb.append(cfg.adType);
                sb.append(StringCipher.encrypt(""));
                if (cfg.positionIds != null) {
                    for (final String id : cfg.positionIds) {
                        sb.append(id);
                        sb.append(StringCipher.encrypt(""));
                    }
                }
                sb.append(StringCipher.encrypt(""));
            }
            AppLogger.debug(TAG, sb.toString());
        }
        final int adType = bean.getAdPositionType();
        // Only the first pool config whose adType matches is consulted; later entries with the
        // same adType are ignored.
        for (final AdConfig2.PoolConfig cfg2 : config.highPoolConfigList) {
            if (adType == cfg2.adType) {
                if (cfg2.positionIds == null || cfg2.positionIds.isEmpty()) {
                    AppLogger.debug(TAG, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
                    return true;
                }
                // Example: with positionIds a and b, posId a gives false and posId c gives true.
                final boolean baned = !cfg2.positionIds.contains(posId);
                AppLogger.debug(TAG, StringCipher.encrypt("") + posId + StringCipher.encrypt("") + adType + StringCipher.encrypt("") + baned);
                return baned;
            }
        }
        AppLogger.debug(TAG, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
        return true;
    }

    /**
     * Retry path for one position. AdPosIdMapper must be started. It then uses loadItems, which
     * serves the local config while it is fresh, and loads one ad through preloadItem if the first
     * matching item is short of cache.
     */
    public void refreshPosition(final String positionId) {
        if (!AdPosIdMapper.getInstance().isStarted()) {
            AppLogger.warn(TAG, StringCipher.encrypt("") +
                    positionId + StringCipher.encrypt(""));
            return;
        }
        AppLogger.info(TAG, StringCipher.encrypt("") + positionId);
        loadItems(new ResultCallback6() {
            public void handleList(final List<HighEcpmPositionConfigItem> list) {
                if (list == null || list.isEmpty()) {
                    AppLogger.info(StringCipher.encrypt(""),
                            StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
                    return;
                }
                for (final HighEcpmPositionConfigItem item : list) {
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isEnough(HighEcpmCacheManager.this, item)) {
                            preloadItemFor(HighEcpmCacheManager.this, item);
                        } else AppLogger.debug(StringCipher.encrypt(""),
                                StringCipher.encrypt("") + item.getAdPositionType() + StringCipher.encrypt(""));
                        return;
                    }
                }
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
            }

            @Override
            public void onFail(final String s) {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + s);
            }

            @Override
            public void onSuccess(final Object o) {
                handleList((List<HighEcpmPositionConfigItem>) o);
            }
        });
    }

    /**
     * Counts this position's loaders through countLoadersTimed and compares the count with
     * minCacheCount: 2 loaders against a minCacheCount of 3 is short, while 3 is enough.
     */
    private boolean hasEnoughCache(final HighEcpmPositionConfigItem item) {
        final String id = String.valueOf(item.getAdPositionType());
        final int current = AdLoaderCache2.getTracker().countLoadersTimed(id, true);
        final boolean enough = current >= item.minCacheCount;
        AppLogger.debug(TAG, StringCipher.encrypt("") +
                id + StringCipher.encrypt("") + current +
                StringCipher.encrypt("") + item.minCacheCount);
        return enough;
    }

    // delay grows linearly from minDuration to maxDuration (seconds) over stepCount retries; returns milliseconds
    public static int computeDelay(final int retryCnt, final HighEcpmPositionConfigItem item) {
        // A stepCount of 1 or less counts as one step, which avoids division by zero; integer
        // division truncates, so min 5, max 20, stepCount 5 gives 4 steps of 3.
        final int steps = Math.max(1, item.stepCount - 1);
        final int range = item.maxDuration - item.minDuration;
        final int step = range / steps;
        // Retry 1 yields minDuration. With min 5, max 30 and stepCount 6 (step 5), retry 3 gives
        // 15, and retry 8 gives 40, capped to 30, so 30000 ms is returned.
        final int current = item.minDuration + (retryCnt - 1) * step;
        final int delay = Math.min(current, item.maxDuration);
        AppLogger.debug(TAG, StringCipher.encrypt("") + item.minDuration +
                StringCipher.encrypt("") + item.maxDuration + StringCipher.encrypt("") +
                item.stepCount + StringCipher.encrypt("") + step +
                StringCipher.encrypt("") + delay + StringCipher.encrypt(""));
        return delay * 1000;
    }

    /**
     * Looks only at the locally cached config; returns null when that config is expired or when no
     * primary or error item has a matching adPositionType.
     */
    private HighEcpmPositionConfigItem findItemByPosition(final String positionId) {
        final HighEcpmPositionConfigBean bean = AdPositionCache.getHighEcpmConfig();
        if (isConfigExpired(bean)) {
            return null;
        }
        for (HighEcpmPositionConfigItem it : collectItems(bean)) {
            if (String.valueOf(it.getAdPositionType()).equals(positionId)) return it;
        }
        return null;
    }

    /**
     * Completion hook for both loaders: a success clears the retry count, and if the cache is
     * still short and no timer is pending, a retry is posted with a delay taken from the next
     * retry number.
     */
    private void tryPreload(final boolean success, final String id, final HighEcpmPositionConfigItem item) {
        if (success) resetRetryCount(id);
        if (hasEnoughCache(item)) {
            AppLogger.debug(TAG, StringCipher.encrypt("") + item.getAdPositionType() + StringCipher.encrypt(""));
            return;
        }
        if (scheduledPositions.contains(id)) {
            AppLogger.warn(TAG, StringCipher.encrypt("") + id + StringCipher.encrypt(""));
            return;
        }
        // nextRetryCount returns the stored count, so the first retry uses 1 and minDuration; each
        // fired timer stores its number, so a later failure gets the next larger delay.
        final int next = nextRetryCount(id) + 1;
        final int delay = computeDelay(next, item);
        AppLogger.info(TAG, StringCipher.encrypt("") + id +
                StringCipher.encrypt("") + delay + StringCipher.encrypt("") + next);
        AsyncHandler.postDelayedMain(new Runnable() {
            public void run() {
                onRetryTimer(item, id, next);
            }
        }, delay);
        // The id is marked after posting, and the timer clears the mark itself in onRetryTimer.
        scheduledPositions.add(id);
    }

    /**
     * Timer callback posted through postDelayedMain. If the cache filled in the meantime, it
     * resets the count and stops. Otherwise it records the retry number, clears the pending mark
     * so the next completion can schedule again, and reloads the position through refreshPosition.
     */
    private void onRetryTimer(final HighEcpmPositionConfigItem item, final String id, final int retryCnt) {
        AppLogger.debug(TAG, StringCipher.encrypt("") + item.getAdPositionType() + StringCipher.encrypt(""));
        if (hasEnoughCache(item)) {
            AppLogger.debug(TAG, StringCipher.encrypt("") + item.getAdPositionType() + StringCipher.encrypt(""));
            resetRetryCount(id);
            scheduledPositions.remove(id);
            return;
        }
        setRetryCount(id, retryCnt);
        scheduledPositions.remove(id);
        refreshPosition(id);
    }

    /**
     * Filters the queue down to positions still short of cache, then starts min(capacity,
     * remaining) loads; for example, capacity 3 with 5 remaining starts 3 now, and each
     * completion's loadNext starts one more.
     */
    private void processPending(final int capacity) {
        // Nothing is queued, so the batch ends at once and the mapper is released.
        if (pendingItems == null || pendingItems.isEmpty()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            running.compareAndSet(true, false);
            AdPosIdMapper.getInstance().release();
            return;
        }
        final List<HighEcpmPositionConfigItem> removal = new ArrayList<>();
        for (final HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) removal.add(item);
        }
        // Removal happens after the loop so the list is not modified while it is being iterated.
        pendingItems.removeAll(removal);
        if (pendingItems.isEmpty()) {
            AppLogger.info(TAG, StringCipher.encrypt(""));
            AdPosIdMapper.getInstance().release();
            running.compareAndSet(true, false);
            return;
        }
        int batch = capacity;
        if (pendingItems.size() < batch) batch = pendingItems.size();
        for (int k = 0; k < batch; k++) {
            // preloadNext removes the item it takes, so index 0 is always the next unstarted item;
            // this check stops the loop if the queue drains early inside preloadNext.
            if (pendingItems.isEmpty()) return;
            preloadNext(pendingItems.get(0));
        }
    }

    /**
     * Runs after each batch load completes: starts the next queued item, or ends the batch once
     * the queue is empty and no load is still in flight.
     */
    private void loadNext() {
        if (!pendingItems.isEmpty()) {
            preloadNext(pendingItems.get(0));
            return;
        }
        if (!hasPending()) {
            AppLogger.debug(TAG, StringCipher.encrypt(""));
            running.compareAndSet(true, false);
            AdPosIdMapper.getInstance().release();
        }
    }

    /**
     * Stamps requestTime and hands the config read to TaskExecutor3, which runs loadConfig.
     */
    private void loadItems(final ResultCallback6<List<HighEcpmPositionConfigItem>> callback) {
        requestTime = System.currentTimeMillis();
        TaskExecutor3.submit(new Runnable() { public void run() { loadConfig(callback); } });
    }

    /**
     * Reads the cached bean inside the executor task, then passes it to fetchRemoteConfig through
     * AsyncHandler.postToMainThread.
     */
    private void loadConfig(final ResultCallback6 callback) {
        final HighEcpmPositionConfigBean bean = AdPositionCache.getHighEcpmConfig();
        AsyncHandler.postToMainThread(new Runnable() { public void run() { fetchRemoteConfig(bean, callback); } });
    }

    /**
     * Uses the cached bean when it is fresh; otherwise it fetches remotely, with the same success
     * and fallback handling as refreshConfig.
     */
    private void fetchRemoteConfig(final HighEcpmPositionConfigBean bean, final ResultCallback6 callback) {
        if (isConfigExpired(bean)) {
            AdPositionConfigLoader.getInstance(AppSdkManager.getApplication()).loadHighEcpmConfig(new ResultCallback6() {
                public void handleBean(final HighEcpmPositionConfigBean bean) {
                    setConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                    setLocalConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                    callback.onSuccess(collectItemsFor(HighEcpmCacheManager.this, bean));
                    AdPositionCache.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFail(final String s) {
                    setLocalConfigTime(HighEcpmCacheManager.this, System.currentTimeMillis());
                    final AdPosResponse result = new AdPosResponse();
                    result.errorType = StringCipher.encrypt("");
                    result.resultInfo = s;
                    AdStatReporter.reportSerializedBean(result);
                    if (bean != null) {
                        BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                        callback.onSuccess(collectItemsFor(HighEcpmCacheManager.this, bean));
                    } else {
                        callback.onFail(s);
                    }
                }

                @Override
                public void onSuccess(final Object o) { handleBean((HighEcpmPositionConfigBean) o); }
            });
        } else {
            // Only localConfigTime is stamped and the bean is not saved again, so the expiry
            // window still runs from the last remote success.
            localConfigTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
            callback.onSuccess(collectItems(bean));
        }
    }

    /**
     * Needs a non-null bean. Primary poolConfigs come before errorPoolConfigs, so a lookup by
     * position type finds a primary item first. Duplicates are kept, and each call returns a new
     * list, which processPending may then modify.
     */
    private List<HighEcpmPositionConfigItem> collectItems(final HighEcpmPositionConfigBean bean) {
        final List<HighEcpmPositionConfigItem> list = new ArrayList<>();
        if (bean.poolConfigs != null && !bean.poolConfigs.isEmpty()) {
            list.addAll(bean.poolConfigs);
        }
        if (bean.errorPoolConfigs != null && !bean.errorPoolConfigs.isEmpty()) {
            list.addAll(bean.errorPoolConfigs);
        }
        return list;
    }

    /**
     * Batch loader: takes an item off the queue and sets up its ad load; when the position already
     * has a load in flight, the item is dropped and the next one is tried instead.
     */
    private void preloadNext(final HighEcpmPositionConfigItem item) {
        final String id = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        if (isLoading(id)) {
            AppLogger.info(TAG, StringCipher.encrypt("") + id + StringCipher.encrypt("") + poolId);
            pendingItems.remove(item);
            // Goes through loadNext to the next queued item, so a run of busy positions is passed
            // over within one call.
            loadNext();
            return;
        }
        final AdRequest holder = new AdRequest(poolId);
        final AdContainer container = new AdContainer();
        final AdLoadController4 loader = new AdLoadController4(AppSdkManager.getApplication(), holder, container);
        loader.prepareLoader(new AdListenerLogger() {
            @Override
            public void onAdLoaded() {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + id +
                                StringCipher.encrypt("") + poolId);
                // Order on success: free the position, start the next queued item, notify
                // listeners with the loader data, then run the retry check.
                finishLoading(HighEcpmCacheManager.this, id);
                loadNextItem(HighEcpmCacheManager.this);
                HighEcpmCacheManager.dispatchEvent(HighEcpmCacheManager.this, loader.getLoaderData(), item.getAdPositionType());
                onPreloadResult(HighEcpmCacheManager.this, true, id, item);
            }

            @Override
            public void onAdFailed(final String s) {
                AppLogger.warn(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + id + StringCipher.encrypt("") + poolId);
                finishLoading(HighEcpmCacheManager.this, id);
                loadNextItem(HighEcpmCacheManager.this);
                final ArrayList<PositionConfigItem> adConfig = item.getAdConfig();
                final ArrayList<PositionConfigItem> bidConfigs = item.getBidConfigs();
                // With neither ad nor bid configs the item cannot load anything, so no retry is
                // scheduled for it.
                if ((adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty())) {
                    return;
                }
                onPreloadResult(HighEcpmCacheManager.this, false, id, item);
            }
        });
        AppLogger.info(TAG, StringCipher.encrypt("") + id + StringCipher.encrypt("") + poolId);
        loader.setTag(StringCipher.encrypt("") + poolId);
        loader.setBidConfig(item, requestTime, localConfigTime);
        // Must happen before processPending's loop reads index 0 again, or the same item would be
        // started twice.
        pendingItems.remove(item);
        addLoading(id);
    }

    /**
     * Single-position loader used by preloadPosition and refreshPosition, with no container, no
     * queue handling and no loadNext chaining. A position that is already loading is skipped
     * without logging a result, and every failure goes to the retry check.
     */
    private void preloadItem(final HighEcpmPositionConfigItem item) {
        final String id = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        final AdRequest holder = new AdRequest(poolId);
        if (isLoading(id)) {
            AppLogger.info(TAG, StringCipher.encrypt("") + id + StringCipher.encrypt("") + poolId);
            return;
        }
        final AdLoadController4 loader = new AdLoadController4(AppSdkManager.getApplication(), holder, null);
        loader.prepareLoader(new AdListenerLogger() {
            @Override
            public void onAdLoaded() {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + poolId);
                finishLoading(HighEcpmCacheManager.this, id);
                HighEcpmCacheManager.dispatchEvent(HighEcpmCacheManager.this, loader.getLoaderData(), item.getAdPositionType());
                onPreloadResult(HighEcpmCacheManager.this, true, id, item);
            }

            @Override
            public void onAdFailed(final String s) {
                AppLogger.info(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + poolId);
                finishLoading(HighEcpmCacheManager.this, id);
                onPreloadResult(HighEcpmCacheManager.this, false, id, item);
            }
        });
        AppLogger.info(TAG, StringCipher.encrypt("") + poolId);
        loader.setBidConfig(item, requestTime, localConfigTime);
        addLoading(id);
    }

    /**
     * Set to zero rather than removed, so nextRetryCount returns 0 and the next delay starts again
     * from minDuration.
     */
    private void resetRetryCount(final String id) {
        retryCounts.put(id, 0);
        AppLogger.debug(TAG, StringCipher.encrypt("") + id + StringCipher.encrypt(""));
    }

    private void setRetryCount(final String id, final int count) {
        retryCounts.put(id, count);
    }

    /**
     * Makes sure the key maps to a non-null value so that nextRetryCount can unbox it without a
     * NullPointerException.
     */
    private void initRetryCount(final String id) {
        if (retryCounts.containsKey(id)) {
            if (retryCounts.get(id) == null) retryCounts.put(id, 0);
        } else retryCounts.put(id, 0);
    }

    /**
     * Returns the stored count, not an incremented one; tryPreload adds 1.
     */
    private int nextRetryCount(final String id) {
        initRetryCount(id);
        return retryCounts.get(id);
    }

    /**
     * True while any load started by preloadNext or preloadItem has not yet completed; loadNext
     * uses it to decide whether the batch is over.
     */
    private boolean hasPending() {
        try {
            lock.readLock().lock();
            return loadingPoolIds.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean isLoading(final String id) {
        try {
            lock.readLock().lock();
            return loadingPoolIds.contains(id);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Write lock, because loadingPoolIds is a plain HashSet shared between the load callbacks and
     * the queue logic.
     */
    private void addLoading(final String id) {
        lock.writeLock().lock();
        try {
            loadingPoolIds.add(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoading(final String id) {
        lock.writeLock().lock();
        try {
            loadingPoolIds.remove(id);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Each listener gets its own LoaderItem, built from the loaded data and the position type that
     * dispatchEvent passes in.
     */
    private void notifyListeners(final AdInfo3 info, final int act) {
        for (final ResultCallback5<LoaderItem> p : listeners) {
            p.onResult(new LoaderItem(info, 2, act));
        }
    }

    /**
     * Static forwarders like this one let the anonymous callbacks reach private members; each
     * passes its arguments through, and the elapsed-time check around the call does not change
     * what is returned.
     */
    public static long setConfigTime(HighEcpmCacheManager arg1, long arg2) {
        long startTime = System.currentTimeMillis();
        arg1.configTime = arg2;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return arg2;
    }


    /**
     * Used by the preloadNext callbacks to keep the batch moving after each completion.
     */
    public static void loadNextItem(HighEcpmCacheManager arg1) {
        long startTime = System.currentTimeMillis();
        arg1.loadNext();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }


    public static void dispatchEvent(HighEcpmCacheManager arg1, AdInfo3 arg2, int arg3) {
        long startTime = System.currentTimeMillis();
        arg1.notifyListeners(arg2, arg3);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }


    public static AtomicBoolean getRunning(HighEcpmCacheManager arg1) {
        long startTime = System.currentTimeMillis();
        AtomicBoolean result = arg1.running;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return result;
    }


    /**
     * Called by both loaders' callbacks, with true on success and false on failure.
     */
    public static void onPreloadResult(HighEcpmCacheManager arg1, boolean arg2, String arg3, HighEcpmPositionConfigItem arg4) {
        long startTime = System.currentTimeMillis();
        arg1.tryPreload(arg2, arg3, arg4);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }


    public static void finishLoading(HighEcpmCacheManager arg1, String arg2) {
        long startTime = System.currentTimeMillis();
        arg1.removeLoading(arg2);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }


    /**
     * Stores the given list itself rather than a copy, so later removals by processPending and
     * preloadNext modify that same list.
     */
    public static List setPendingItems(HighEcpmCacheManager arg1, List arg2) {
        long startTime = System.currentTimeMillis();
        arg1.pendingItems = arg2;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return arg2;
    }


    public static long setLocalConfigTime(HighEcpmCacheManager arg1, long arg2) {
        long startTime = System.currentTimeMillis();
        arg1.localConfigTime = arg2;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return arg2;
    }


    /**
     * Called from startPreload's callback with the requested count as the capacity.
     */
    public static void runBatch(HighEcpmCacheManager arg1, int arg2) {
        long startTime = System.currentTimeMillis();
        arg1.processPending(arg2);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }


    public static List collectItemsFor(HighEcpmCacheManager arg1, HighEcpmPositionConfigBean arg2) {
        long startTime = System.currentTimeMillis();
        List result = arg1.collectItems(arg2);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return result;
    }


    public static void preloadItemFor(HighEcpmCacheManager arg1, HighEcpmPositionConfigItem arg2) {
        long startTime = System.currentTimeMillis();
        arg1.preloadItem(arg2);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Public access to the Holder singleton; requestPreload goes through it to reach
     * preloadPosition.
     */
    public static HighEcpmCacheManager getInstance() {
        long startTime = System.currentTimeMillis();
        HighEcpmCacheManager result = Holder.get();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083111L) {
            System.out.println(executionTime + "");
        }
        return result;
    }


    /**
     * Forwards to hasEnoughCache for the callbacks of preloadPosition and refreshPosition.
     */
    public static boolean isEnough(HighEcpmCacheManager arg1, HighEcpmPositionConfigItem arg2) {
        long startTime = System.currentTimeMillis();
        boolean result = arg1.hasEnoughCache(arg2);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1755145083112L) {
            System.out.println(executionTime + "");
        }
        return result;
    }
}
