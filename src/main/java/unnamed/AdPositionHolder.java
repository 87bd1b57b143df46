/*
 * Manages one ad position's load cycle on top of AdLoadController2. load() prepares the
 * AdLoadManager and the data source, then, unless it is skipped or over the load limit, asks
 * dataSource for the source list. The callback stores that list as adItems, hands it to
 * loadManager and rebuilds the loader chain in prepareAds. The add and remove hooks keep
 * loadManager's used flags and lists in step with the parent chain, and price comparison,
 * reachability and strategy reset are delegated to loadManager. release() destroys loadManager and
 * drops adItems, so the position reads as empty afterwards.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告位抽象类
 * 负责管理广告位的广告源数据与加载链表
 */
public abstract class AdPositionHolder extends AdLoadController2 {
    /**
     * Static tag shared by all instances and returned by getLogDir() for setup and reset logging.
     */
    public static final String logDir = StringCipher.encrypt("");
    public String traceName;
    /**
     * Must be assigned before load() or setupLoad() runs, since both call it without a null check.
     */
    public AdItemProcessor dataSource;
    /**
     * Null until the data source callback fires, and null again after release(); isEmpty() treats
     * null and an empty list the same.
     */
    public List<AdLoadState> adItems;
    public final AdStrategyCallback loadManager;

    /**
     * 构造函数
     *
     * @param adConfig 广告基础信息
     * @param params   广告位配置参数
     */
    public AdPositionHolder(ConnectionConfig adConfig, PositionConfigBean params) {
        super(adConfig);
        this.canShow = true;
        // The manager is built with a reference back to this holder, exists from construction on
        // and is never reassigned.
        this.loadManager = new AdLoadManager(this);
    }

    /**
     * 广告源数据加载完成后的回调处理
     * 根据当前数据重新设置加载链表
     *
     * @param sourceList 广告源数据列表
     */
    private void onAdItemsLoaded(List sourceList) {
        // adItems is stored before prepareAds() so that its isEmpty() check sees the new list; an
        // empty list there ends in destroy().
        this.adItems = sourceList;
        loadManager.setSources(sourceList);
        prepareAds();
    }

    /**
     * 达到加载限制时的回调，默认空实现
     */
    public void onComplete() {
    }

    /**
     * 判断广告加载器是否可以展示广告
     *
     * @param loader 广告加载器
     * @return 如果允许展示则返回true，否则返回false
     */
    @Override
    public boolean isLoaderReady(AdLoader loader) {
        // 调用父类方法或检查特定条件
        return super.isLoaderReady(loader) || loader.isAvailable();
    }

    /**
     * 判断当前广告位是否为空（没有任何广告）
     *
     * @return 如果当前广告位为空返回true，否则返回false
     */
    @Override
    public boolean isEmpty() {
        // 调用父类方法或检查adItems是否为null或空数组
        return super.isEmpty() || adItems == null || adItems.size() == 0;
    }

    /**
     * 重置广告位状态
     * <p>
     * 清理所有的广告加载策略信息
     */
    @Override
    public void onFinish() {
        loadManager.reset();
    }

    /**
     * 加载特定的广告加载器
     * <p>
     * 设置指定加载器的使用状态为true，并将其添加到加载链表中
     *
     * @param loader 要加载的广告加载器
     */
    @Override
    public void onLoad(AdLoader loader) {
        // The used flag is set before the parent handles the loader, and the loader is recorded in
        // loadManager only afterwards.
        loadManager.setLoaderUsed(loader, true);
        super.onLoad(loader);
        loadManager.addLoader(loader, true);
    }

    /**
     * 检查广告加载器是否可达
     * <p>
     * 判断指定的广告加载器当前是否可以被尝试加载或展示
     *
     * @param loader 需要检查的广告加载器
     * @return 如果广告加载器可达返回true，否则返回false
     */
    @Override
    public boolean isReachable(AdLoader loader) {
        // Reachability depends only on loadManager's validity check, not on the parent's rule.
        return loadManager.isLoaderValid(loader);
    }

    /**
     * 判断广告位是否应该跳过加载
     *
     * @return 如果应该跳过加载返回true，否则返回false
     */
    public boolean shouldSkipLoad() {
        return false;
    }

    /**
     * 数据清理，默认空实现
     *
     * @param close 是否关闭
     */
    @Override
    public void clearHead(boolean close) {
    }

    /**
     * 加载管理器有可用数据且数量大于1时返回true
     *
     * @return 满足条件返回true，否则返回false
     */
    @Override
    public boolean hasDifferentPrice() {
        // Example: if loadManager reports available data, count 2 gives true, while count 1 gives
        // false whatever the manager holds.
        return loadManager.hasAvailable() && count > 1;
    }

    /**
     * 准备广告位的广告源数据
     * <p>
     * 初始化加载链表和相关配置
     */
    public void prepareAds() {
        // Once released, a late data source callback does nothing.
        if (released) {
            return;
        }
        // The loader list is cleared before the emptiness check, so an empty source list leaves no
        // stale loaders behind when destroy() runs.
        loaders.clear();
        if (isEmpty()) {
            AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
            destroy();
            return;
        }
        log.append(traceName).append(StringCipher.encrypt(""));
        loadManager.clearLoaders();
        loaderChain.unlockLoader = headLoader;
    }

    /**
     * 移除广告加载器
     * <p>
     * 设置指定加载器的使用状态为false，并将其添加到移除链表中
     *
     * @param loader 要移除的广告加载器
     */
    @Override
    public void onLoaderRemoved(AdLoader loader) {
        // Mirrors onLoad with the flag set to false, keeping loadManager's record in step with the
        // removal.
        loadManager.setLoaderUsed(loader, false);
        super.onLoaderRemoved(loader);
        loadManager.addLoader(loader, false);
    }

    /**
     * 调度加载任务，默认空实现
     */
    @Override
    public void scheduleLoad() {
    }

    /**
     * 获取日志使用的标识
     *
     * @return logDir 常量
     */
    public String getLogDir() {
        return logDir;
    }

    /**
     * 由加载管理器比较两个广告加载器
     *
     * @param loader1 第一个广告加载器
     * @param loader2 第二个广告加载器
     * @return 加载管理器的比较结果
     */
    @Override
    public boolean isHigherPrice(AdLoader loader1, AdLoader loader2) {
        return loadManager.isPreferred(loader1, loader2);
    }

    /**
     * 释放广告加载实例及相关资源
     * <p>
     * 调用父类的release方法，销毁加载管理器并清空广告源数据
     */
    @Override
    public void release() {
        // The parent release runs first, then the manager is destroyed and adItems is nulled, so
        // any later isEmpty() call returns true.
        super.release();
        loadManager.destroy();
        adItems = null;
    }

    /**
     * 判断是否启用了广告相关日志
     *
     * @return 如果广告日志功能已启用则返回true，否则返回false
     */
    public boolean isLogEnabled() {
        return AppLogger.isEnabled();
    }

    /**
     * 开始加载广告
     */
    @Override
    public void load() {
        AppLogger.debug(logKey, logTag + StringCipher.encrypt("") + traceName + StringCipher.encrypt(""));
        // setupLoad runs even when shouldSkipLoad() or the load limit stops the load, so
        // loadManager is flushed on every call.
        setupLoad();
        if (shouldSkipLoad()) {
            return;
        }
        // 达到加载限制时不再拉取广告源数据
        if (hasLoadLimit()) {
            // On the load limit, onComplete() runs before destroy() and the data source is never
            // queried.
            AppLogger.warn(logKey, traceName + StringCipher.encrypt(""));
            onComplete();
            destroy();
            return;
        }
        dataSource.load(sourceList -> onAdItemsLoaded(sourceList));
    }

    /**
     * 重置广告加载实例
     * <p>
     * 重写父类的reset方法，在父类基础上添加额外的处理
     */
    @Override
    public void reset() {
        // 记录重置前的状态日志
        if (isLogEnabled()) {
            AppLogger.debug(getLogDir(), logTag + StringCipher.encrypt(""));
            // Walks the chain from headLoader through getNextLoader() until null, logging each
            // loader's position id, its source name and the key loadManager holds for it.
            AdLoader currentLoader = headLoader;
            while (currentLoader != null) {
                String priceEcpm = loadManager.getLoaderKey(currentLoader);
                AppLogger.debug(getLogDir(), logTag + StringCipher.encrypt("") +
                        currentLoader.getPositionId() + StringCipher.encrypt("") + currentLoader.getSourceName() + StringCipher.encrypt("") + priceEcpm);
                currentLoader = currentLoader.getNextLoader();
            }
            // 添加回退广告加载实例日志
            if (backupLoader != null) {
                AppLogger.info(getLogDir(), logTag + StringCipher.encrypt("") +
                        backupLoader.getPositionId() +
                        StringCipher.encrypt("") + backupLoader.getSourceName() +
                        StringCipher.encrypt("") + backupLoader.getStatus() + StringCipher.encrypt(""));
            }
            AppLogger.debug(getLogDir(), logTag + StringCipher.encrypt(""));
        }
        // The dump happens before super.reset(), so it records the chain as it was before the
        // reset.
        super.reset();
    }

    /**
     * 比较缓存数量与可用数量，数量不足时通知加载管理器补充
     *
     * @param loader 广告加载器
     */
    @Override
    public void checkPriority(AdLoader loader) {
        // All three branches need isChainValid(). If fewer ads are cached than count, the loader
        // is marked failed with the cached count, e.g. getCount 2 and count 3. getCount 3 with
        // count 3 only logs. Count of 1 or less only logs info when the first branch did not
        // match: getCount 0 with count 1 still takes the first branch.
        if (adConfig.getCount() < count && isChainValid()) {
            AppLogger.logSeparator(
                    logKey,
                    logTag + StringCipher.encrypt("")
                            + adConfig.getCount()
                            + StringCipher.encrypt("")
                            + count
                            + StringCipher.encrypt(""));
            loadManager.markLoaderFailed(loader, adConfig.getCount());
        } else if (isChainValid() && count > 1 && adConfig.getCount() >= count) {
            AppLogger.logSeparator(
                    logKey,
                    logTag + StringCipher.encrypt("")
                            + adConfig.getCount()
                            + StringCipher.encrypt("")
                            + count
                            + StringCipher.encrypt(""));
        } else if (isChainValid() && count <= 1) {
            //数量只有 <=1 打印信息日志
            AppLogger.info(logKey,
                    logTag
                            + StringCipher.encrypt("")
            );
        }
    }

    /**
     * 设置加载前的初始化工作
     * <p>
     * 准备加载所需的数据和配置信息
     */
    public void setupLoad() {
        // 刷新加载管理器状态
        loadManager.flush();

        // 设置加载报告事件
        loadManager.reportEvent(logKey, logTag, getLogDir());

        // 配置数据处理相关参数
        dataSource.setKey(getLogDir(), logTag);
    }

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    public abstract boolean isAdEnabled();

    /**
     * 检查是否达到加载限制
     *
     * @return 如果达到加载限制则返回true，否则返回false
     */
    public abstract boolean hasLoadLimit();
}
