/*
 * Keeps a background cache of ads filled for each configured position type by working through a
 * list of pool configuration items one at a time. tryLoadAds gathers the success and error items
 * from the current config and hands them to processItems. processItems sets a pending flag and
 * calls loadFirstItem, which either skips the head item or starts a load; that load's callback
 * feeds the rest of the list back into processItems. When the list is empty, checkAllPositions
 * decides whether to retry after a cooldown, and resetCooldown re-enters through refreshConfig.
 * canShowAd is a separate check against a per-ad-type exclusion list.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Used as a singleton through getInstance; the constructor is private.
 */
public class BottomAdPoolManager {
	private static final String TAG = StringCipher.encrypt("");
	private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
	/**
	 * Cooldown between retry rounds, 30 seconds, passed to scheduleCooldown.
	 */
	private static final int RETRY_DELAY_MS = 30 * 1000;
	/**
	 * Starting value of maxLoadCount, which caps consecutive retry rounds in tryRetry.
	 */
	public static final int DEFAULT_MAX_LOAD_COUNT = 2;
	private static final int DEFAULT_MIN_COUNT = 2;


	private BottomAdPoolConfig config;
	/**
	 * Plain boolean set by scheduleCooldown and cleared by resetCooldown; while it is true,
	 * tryLoadAds returns early.
	 */
	private boolean coolingDown = false;
	/**
	 * Counts consecutive rounds that ended with some position still short; reset to 0 on reaching
	 * maxLoadCount or when every position is satisfied.
	 */
	private final AtomicInteger retryCount = new AtomicInteger(0);
	private final ReadWriteLock lock = new ReentrantReadWriteLock();
	/**
	 * Filled only from success items by registerPositions, so positions that appear only as error
	 * items are never checked by checkAllPositions.
	 */
	private final Set<Integer> positionTypes = new HashSet<>();
	private int maxLoadCount = DEFAULT_MAX_LOAD_COUNT;
	/**
	 * Loads started but not yet finished, keyed by position type as a decimal string; guarded by
	 * lock.
	 */
	private final Map<String, Integer> loadCounts = new HashMap<>();
	/**
	 * Set true when a list starts being worked and back to false only when processItems receives
	 * an empty list, so it blocks tryLoadAds for a whole round.
	 */
	private final AtomicBoolean hasPendingItems = new AtomicBoolean(false);

	private BottomAdPoolManager() {
	}

	/**
	 * Static bridges used by the anonymous listener in loadFirstItem.
	 */
	public static void decrementCount(BottomAdPoolManager manager, String key) {
		manager.decrementLoadCount(key);
	}

	public static void dispatchItems(BottomAdPoolManager manager, List items) {
		manager.processItems(items);
	}

	/**
	 * A null config is ignored and the previous one kept; otherwise positionTypes is rebuilt from
	 * the new success items.
	 */
	public void setConfig(BottomAdPoolConfig config) {
		if (config == null) {
			return;
		}

		this.config = config;
		AppLogger.debug(TAG, StringCipher.encrypt(""));
		registerPositions(config);
	}

	/**
	 * maxLoadCount is only ever raised here: with a min cache count of 3 the required value is 5,
	 * so maxLoadCount becomes max(2, 5) = 5.
	 */
	public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {
		if (config == null) {
			return;
		}

		this.config = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
		AppLogger.debugWithDepth(TAG, StringCipher.encrypt(""),2);
		registerPositions(this.config);

		for (Integer positionType : positionTypes) {
			int minCount = getMinCacheCount(positionType);
			int required = minCount + 2;
			maxLoadCount = Math.max(maxLoadCount, required);
		}
	}

	/**
	 * isHighEcpmEnabled returns whether the stored high-eCPM config has expired; if so it is
	 * refreshed first, and loading starts whether that refresh succeeds or fails.
	 */
	public void refreshConfig() {
		if (isHighEcpmEnabled()) {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
			HighEcpmCacheManager.getInstance().refreshConfig(new ResultCallback6() {
				public void onConfigsLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> data) {
					tryLoadAds();
				}

				@Override
				public void onFail(String errorMsg) {
					tryLoadAds();
				}

				@Override
				public void onSuccess(Object result) {
					// The untyped success callback forwards to onConfigsLoaded with the result
					// cast to a list.
					onConfigsLoaded((List) result);
				}
			});
		} else {
			tryLoadAds();
		}
	}

	/**
	 * Guards run in order: no config, a round already in progress, then an active cooldown; any of
	 * them ends the call without loading.
	 */
	public void tryLoadAds() {
		if (config == null) {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
			return;
		}

		if (hasPendingItems()) {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
			return;
		}

		if (isCoolingDown()) {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
			return;
		}

		List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(config);
		if (!items.isEmpty()) {
			processItems(items);
		} else {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
		}
	}

	/**
	 * Returns true, allowing the ad, whenever positionConfig or the base pool config is missing or
	 * empty. Otherwise the first pool entry whose adType matches decides the result.
	 */
	public boolean canShowAd(String positionId, PositionConfigBean positionConfig) {
		AdConfig2 config2 = AdPositionCache.loadConfig();
		if (positionConfig == null || config2 == null || config2.basePoolConfigList == null || config2.basePoolConfigList.size() == 0) {
			AppLogger.warn(TAG, StringCipher.encrypt(""));
			return true;
		}

		// The pool dump is built only when debug config is on.
		if (AppSdkManager.isDebugConfig()){
			StringBuilder builder = new StringBuilder();
			builder.append(StringCipher.encrypt(""));
			for (AdConfig2.PoolConfig poolConfig : config2.basePoolConfigList) {
				builder.append(StringCipher.encrypt("")).append(poolConfig.adType).append(StringCipher.encrypt(""));
				if (poolConfig.positionIds != null) {
					for (String id : poolConfig.positionIds) {
						builder.append(id).append(StringCipher.encrypt(""));
					}
				}
				builder.append(StringCipher.encrypt(""));
			}
			AppLogger.debug(TAG, builder.toString());
		}

		int adType = positionConfig.getAdPositionType();
		for (AdConfig2.PoolConfig poolConfig : config2.basePoolConfigList) {
			if (adType == poolConfig.adType) {
				if (poolConfig.positionIds == null || poolConfig.positionIds.isEmpty()) {
					AppLogger.debug(TAG, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
					return true;
				}
				// With positionIds ["a", "b"], position "a" gets false and "c" gets true.
				boolean allow = !poolConfig.positionIds.contains(positionId);
				AppLogger.debug(TAG, StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + adType + StringCipher.encrypt("") + allow);
				return allow;
			}
		}
		AppLogger.debug(TAG, StringCipher.encrypt("") + adType + StringCipher.encrypt(""));
		return true;
	}

	private boolean isHighEcpmEnabled() {
		HighEcpmPositionConfigBean highEcpmConfig = AdPositionCache.getHighEcpmConfig();
		return HighEcpmCacheManager.getInstance().isConfigExpired(highEcpmConfig);
	}

	/**
	 * Success items come before error items in a new LinkedList, so removals during a round leave
	 * the config's own lists untouched.
	 */
	private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
		List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems = new LinkedList<>();

		List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
		if (poolConfigs != null && !poolConfigs.isEmpty()) {
			allItems.addAll(poolConfigs);
		}

		List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
		if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
			allItems.addAll(errorPoolConfigs);
		}

		return allItems;
	}
	/**
	 * An empty or null list ends the round: the pending flag clears and checkAllPositions decides
	 * on a retry.
	 */
	private void processItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
		if (items == null || items.isEmpty()) {
			hasPendingItems.set(false);
			AppLogger.debug(TAG, StringCipher.encrypt(""));
			checkAllPositions();
			return;
		}

		hasPendingItems.set(true);
		loadFirstItem(items);
	}
	/**
	 * Precondition: items is non-empty, which processItems guarantees.
	 */
	private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
		BottomAdPoolConfig.BottomAdPoolConfigItem firstItem = items.get(0);
		int positionType = firstItem.getAdPositionType();
		String adPoolId = firstItem.getAdPoolId();
		
		AppLogger.debug(TAG, StringCipher.encrypt("") + adPoolId + StringCipher.encrypt("") + positionType);

		String key = String.valueOf(positionType);
		boolean needMore = needsMoreAds(positionType);

		// The load limit is only checked when the position still needs ads
		if (!needMore || hasReachedLimit(key, positionType)) {
			String reason = needMore ? StringCipher.encrypt("") : StringCipher.encrypt("");
			AppLogger.info(TAG, StringCipher.encrypt("") + reason + StringCipher.encrypt("") + adPoolId + StringCipher.encrypt("") + positionType);
			// Skipped items recurse synchronously, so a run of skipped items nests that many
			// processItems calls.
			items.remove(firstItem);
			processItems(items);
			return;
		}

		// Counted before the load starts so that hasReachedLimit sees loads that are still in
		// flight.
		incrementLoadCount(key);
		AdRequest request = new AdRequest(adPoolId);
		AdLoadController4 controller = new AdLoadController4(AppSdkManager.getApplication(), request, new AdContainer(), new AdListenerLogger() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Success and failure both release the in-flight count and continue with the same
				// list object.
				decrementCount(BottomAdPoolManager.this, key);
				AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPoolId + StringCipher.encrypt("") + positionType);
				dispatchItems(BottomAdPoolManager.this, items);
			}

			@Override
			public void onAdFailed(String errorMsg) {
				super.onAdFailed(errorMsg);
				decrementCount(BottomAdPoolManager.this, key);
				AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPoolId + StringCipher.encrypt("") + positionType);
				dispatchItems(BottomAdPoolManager.this, items);
			}
		});
		controller.setListener(new StrategyHelper(firstItem));

		// The callbacks continue with this same list, so removing the head here makes the next
		// step start from the following item.
		items.remove(firstItem);
		AppLogger.info(TAG, StringCipher.encrypt("") + adPoolId + StringCipher.encrypt("") + positionType);
	}


	/**
	 * With maxLoadCount 2, the first short round gives count 1 and schedules a cooldown. The
	 * second gives 2, resets to 0 and schedules nothing, so no further round starts until
	 * tryLoadAds is called again.
	 */
	private void tryRetry() {
		int currentCount = retryCount.incrementAndGet();

		if (currentCount >= maxLoadCount) {
			AppLogger.warn(TAG, StringCipher.encrypt("") + maxLoadCount + StringCipher.encrypt(""));
			retryCount.set(0);
		} else {
			scheduleCooldown(RETRY_DELAY_MS);
			AppLogger.debug(TAG, StringCipher.encrypt("") + currentCount + StringCipher.encrypt("") + maxLoadCount);
		}
	}

	private boolean hasPendingItems() {
		return hasPendingItems.get();
	}

	private boolean isCoolingDown() {
		return coolingDown;
	}

	/**
	 * resetCooldown is posted to the main thread after delayMs.
	 */
	private void scheduleCooldown(long delayMs) {
		coolingDown = true;
		AsyncHandler.postDelayedMain(this::resetCooldown, delayMs);
		AppLogger.debug(TAG, StringCipher.encrypt("") + (delayMs / 1000) + StringCipher.encrypt(""));
	}

	/**
	 * Clearing the flag before refreshConfig lets tryLoadAds pass its cooldown guard and start a
	 * new round.
	 */
	public void resetCooldown() {
		coolingDown = false;
		AppLogger.debug(TAG, StringCipher.encrypt(""));
		refreshConfig();
	}

	/**
	 * All registered position types are checked; any single shortfall triggers tryRetry.
	 */
	private void checkAllPositions() {
		AppLogger.debug(TAG, StringCipher.encrypt(""));
		boolean needMore = false;
		for (Integer positionType : positionTypes) {
			if (needsMoreAds(positionType)) {
				needMore = true;
			}
		}

		if (needMore) {
			tryRetry();
		} else {
			AppLogger.info(TAG, StringCipher.encrypt(""));
			retryCount.set(0);
		}
	}

	/**
	 * Compares in-flight loads with the min cache count. A min of 0 makes 0 >= 0 true, so such
	 * positions always count as at the limit.
	 */
	private boolean hasReachedLimit(String key, int positionType) {
		lock.readLock().lock();
		try {
			int current = loadCounts.get(key) != null ? loadCounts.get(key) : 0;
			int minCount = getMinCacheCount(positionType);
			boolean reached = current >= minCount;
			return reached;
		} finally {
			lock.readLock().unlock();
		}
	}

	/**
	 * Compares the current cached count for the type with its minimum; with a minimum of 0 it is
	 * never true.
	 */
	private boolean needsMoreAds(int positionType) {
		int current = queryCacheCount(positionType);
		int minCount = getMinCacheCount(positionType);
		boolean need = current < minCount;

		AppLogger.debug(TAG, StringCipher.encrypt("") + positionType + StringCipher.encrypt("") + current +
								StringCipher.encrypt("") + minCount + StringCipher.encrypt("") + need);

		return need;
	}

	private int queryCacheCount(int positionType) {
		return AdLoaderCache2.getDefaultSource().getCachedCount(String.valueOf(positionType), false);
	}

	/**
	 * The first success item with this type supplies the minimum; a matching error item or no
	 * match at all yields 0.
	 */
	private int getMinCacheCount(int positionType) {
		if (config != null && config.poolConfigs != null) {
			for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
				if (positionType == item.getAdPositionType()) {
					int count = item.minCacheAdCount;
					AppLogger.debugWithDepth(TAG, StringCipher.encrypt("") + positionType + StringCipher.encrypt("") + count,2);
					return count;
				}
			}
		}
		if (config != null && config.errorPoolConfigs != null) {
			for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
				if (positionType == item.getAdPositionType()) {
					AppLogger.warn(TAG, StringCipher.encrypt("") + item.getAdPoolId() + StringCipher.encrypt("") + item.errorMsg + StringCipher.encrypt(""));
					return 0;
				}
			}
		}
		AppLogger.debug(TAG, StringCipher.encrypt("") + positionType + StringCipher.encrypt(""));
		return 0;
	}

	/**
	 * The set is cleared first, so types absent from the new config stop being checked.
	 */
	private void registerPositions(BottomAdPoolConfig config) {
		List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
		positionTypes.clear();
		if (poolConfigs != null) {
			for (PositionConfigBean configBean : poolConfigs) {
				int positionType = configBean.getAdPositionType();
				positionTypes.add(positionType);
				AppLogger.debugWithDepth(TAG, StringCipher.encrypt("") + positionType,2);
			}
		}
	}

	private void incrementLoadCount(String key) {
		lock.writeLock().lock();
		try {
			Integer currentCount = loadCounts.get(key);
			int newCount = currentCount == null ? 1 : currentCount + 1;
			loadCounts.put(key, newCount);
		} finally {
			lock.writeLock().unlock();
		}
	}

	/**
	 * Clamped at 0, so a surplus decrement cannot make the count negative.
	 */
	private void decrementLoadCount(String key) {
		lock.writeLock().lock();
		try {
			int newCount = Math.max(0, loadCounts.get(key) - 1);
			loadCounts.put(key, newCount);
		} finally {
			lock.writeLock().unlock();
		}
	}

	public static BottomAdPoolManager getInstance() {
		return INSTANCE;
	}
}
