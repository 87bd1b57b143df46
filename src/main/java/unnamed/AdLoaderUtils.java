/*
 * Builds ad loaders from a position's configuration and assembles them into the structure handed
 * back to the caller. createAdLoader tries three factories in a fixed order and falls back to a
 * LogTrackingAdRequest. createLoaderForPlatform looks up the platform adapter, wraps
 * createAdLoader, configures the result and turns an unknown platform or the tracking fallback
 * into null. loadSingleItem runs one normal unit through the filter, price, readiness and
 * show-count checks. loadAds gathers eligible bid units into one bidding loader, groups normal
 * units into linked chains by consecutive priority, registers the bidding loader on every chain
 * and passes the result to the callback.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载器工具类
 *
 * <p><strong>功能概述：</strong></p>
 * <ul>
 *   <li>根据平台信息创建广告加载器</li>
 *   <li>处理单个广告单元的加载与过滤</li>
 *   <li>根据广告位配置组装竞价加载器与按优先级分组的加载器链</li>
 * </ul>
 */
public class AdLoaderUtils {

    /**
     * 创建广告加载器
     *
     * @param context          上下文
     * @param platformInfo     平台配置
     * @param configItem       广告单元配置项
     * @param loadListener     加载回调
     * @param callback         广告回调
     * @param requestSource    请求来源
     * @return AdLoader 加载器
     */
    public static AdLoader createAdLoader(
            Context context,
            AbstractLoader platformInfo,
            PositionConfigBean.PositionConfigItem configItem,
            final AdListener2 loadListener,
            final AdContainer callback,
            String requestSource) {
        long start= System.currentTimeMillis();
        // 依次尝试各个加载器工厂
        AdLoader loader = DirectLoaderFactory.createAdLoader(context,
                platformInfo, configItem, loadListener, callback, requestSource);
        // The first factory that returns non-null wins, so DirectLoaderFactory takes precedence
        // over the cached loader, which takes precedence over AdLoaderHelper2.
        if (loader != null) {
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return loader;
        }

        // Reached only when the direct factory returned null.
        loader = StorageUtil.createCachedLoader(context,
                platformInfo, configItem, loadListener, callback, requestSource);
        if (loader != null) {
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return loader;
        }

        loader = AdLoaderHelper2.loadAd(context,
                platformInfo, configItem, loadListener, callback, requestSource);
        if (loader != null) {
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return loader;
        }

        // 都未创建成功时返回跟踪请求
        loader = new LogTrackingAdRequest(context,
                platformInfo, configItem, loadListener, callback, requestSource);
        long end= System.currentTimeMillis();
        long time=end-start;
        if(time>1755145083139L){
            System.out.println(time+"");
        }

        // This method never returns null: when every factory fails, a LogTrackingAdRequest comes
        // back, and callers detect it with instanceof, as createLoaderForPlatform does.
        return loader;
    }


    /**
     * 获取单个广告单元的加载器
     *
     * <p><strong>功能说明：</strong></p>
     * <ul>
     *   <li>处理单个广告单元的完整加载流程</li>
     *   <li>进行平台过滤和价格过滤检查</li>
     *   <li>创建并配置广告加载器</li>
     *   <li>进行展示次数检查</li>
     * </ul>
     *
     * @param params 加载参数，包含上下文、配置、回调等信息
     * @param item 广告单元配置项
     * @param status 广告位类型配置
     * @param filter 广告位过滤器，可为null
     * @return LoadResult 加载结果，包含加载器或错误信息
     */
    public static LoadResult loadSingleItem(final LoadParams params,
                                            PositionConfigBean.PositionConfigItem item,
                                            AdConfig2.PositionTypeConfig status,
                                            @Nullable PositionFilter filter) {
        long start= System.currentTimeMillis();
        // 初始化加载结果
        LoadResult result = new LoadResult();

        // 获取基础参数
        String requestId2 = params.requestId;
        // All inputs come from the shared LoadParams, so loadAds can call this method once per
        // normal unit with the same params object.
        boolean isSyncRequest = params.isSync;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        AdLoadController4 positionStatus = params.positionStatus;

        // 获取位置状态相关信息
        String requestSource = positionStatus.getSourceId();
        AdListener loadListener = positionStatus.getListener();
        AdContainer callback = positionStatus.getListener2();

        // 获取额外信息和超时设置
        AdRequest extraInfo = params.extraInfo;
        long timeoutMillis = params.timeout;
        // overTime takes status.expireTime and is passed to createLoaderForPlatform, which hands
        // it to setAdPositionType; ad takes status.overTime and is written to the loader's ad info
        // only on the success path.
        int overTime = status.expireTime;
        int ad = status.overTime;

        // 平台过滤检查
        if (filter != null && filter.matches(item)) {
            // filtered is set only on this path, which lets loadAds tell filter skips (which
            // trigger its toast) from other rejections; loader stays null.
            result.filtered = true;
            result.message = StringCipher.encrypt("");
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return result;
        }

        // 价格过滤检查
        Double priceThreshold = item.getThirdEcpm();
        // The unit is skipped when the controller reports failure and its ecpm is at least the
        // unit's third ecpm; for example, ecpm 50 against threshold 30 skips the unit, while 20
        // lets it continue. A null on either side disables this check, and filtered stays false.
        if (positionStatus.isFailed() && positionStatus.getEcpm() != null && priceThreshold != null
                && positionStatus.getEcpm() >= priceThreshold) {
            result.message = StringCipher.encrypt("") + item.getAdId() + StringCipher.encrypt("") + priceThreshold + StringCipher.encrypt("") + positionStatus.getEcpm() + StringCipher.encrypt("");
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return result;
        }

        // 尝试创建广告加载器
        AdLoader loader;
        loader = createLoaderForPlatform(requestId2, context, item, loadListener, callback,
                extraInfo, timeoutMillis, requestSource, positionStatus, overTime);
        // Null means the platform adapter is unknown or only the tracking fallback was produced;
        // both cases were already reported inside createLoaderForPlatform, and here the message
        // records the platform.
        if (loader == null) {
            AppLogger.error(null, result.message = StringCipher.encrypt("") + item.getAdPlatform());
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return result;
        }

        // 设置广告位配置
        loader.setPositionConfig(positionConfig);

        // 处理同步请求的就绪状态
        if (isSyncRequest && !loader.isReady()) {
            // A sync request needs a loader that is ready at once; a loader that is not ready is
            // disabled, reported with code 508 and left out of the result.
            loader.setEnabled(false);
            AdStatReporter.reportAdWithCode(loader.getAdInfo(), 508, StringCipher.encrypt(""));
            AppLogger.error(null, result.message = StringCipher.encrypt("") + item.getAdPlatform());
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
            return result;
        }

        // 初始化展示次数统计
        loader.setCountable(false);
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // The show-count cap applies only when the unit has a record key, the position's ecpm
        // limit is not Integer.MAX_VALUE, and the unit's third ecpm is non-null and at least that
        // limit; on every other path the loader stays non-countable.
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + recordShowCountKey);
            // The limit is narrowed to int before it is compared with Integer.MAX_VALUE, which
            // this code treats as meaning no limit.
            int validEcpmLimit = (int) positionConfig.getEcpmLimit();
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + validEcpmLimit);
            if (validEcpmLimit == Integer.MAX_VALUE) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            } else {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + priceThreshold);

                if (priceThreshold != null) {
                    // Example: limit 10 and threshold 15 make the loader countable and compare
                    // show counts; with maxShowCount 3 and a stored count of 3 the unit is
                    // rejected with status 4. A threshold of 8 skips the cap entirely.
                    if (priceThreshold >= validEcpmLimit) {
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        int maxShowCount = item.getMaxShowCount();
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + maxShowCount);

                        // The count is only read here from the CountTracker singleton under the
                        // unit's record key; nothing in this method increments it.
                        int showCount = CountTracker.getInstance().getStringCount(recordShowCountKey);
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + showCount);

                        loader.setCountable(true);
                        // The loader is marked countable before this check, but on rejection
                        // result.loader is never set, so the caller drops the loader.
                        if (showCount >= maxShowCount) {
                            AdStatReporter.reportAdWithStatus(loader.getAdInfo(), 4);
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                            result.message = StringCipher.encrypt("");
                            long end= System.currentTimeMillis();
                            long time=end-start;
                            if(time>1755145083140L){
                                System.out.println(time+"");
                            }
                            return result;
                        }
                    } else {
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    }
                } else {
                    AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                }
            }
        }

        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // 设置超时时间并返回结果
        loader.getAdInfo().setOverTime(ad);
        // This is the only path that sets result.loader; message stays null on success.
        result.loader = loader;

        long end= System.currentTimeMillis();
        long time=end-start;
        if(time>1755145083140L){
            System.out.println(time+"");
        }
        return result;
    }

    /**
     * 批量广告加载方法
     * <p>
     * 该方法负责根据广告配置创建并管理广告加载器链。
     * 主要功能包括：
     * 1. 广告配置遍历与过滤
     * 2. 加载器创建与配置
     * 3. 竞价加载器的组装
     * 4. 按优先级构建加载器链
     *
     * @param params   加载参数，包含所有必要的加载信息
     * @param callback 结果回调，用于返回生成的加载器链
     */
    @WorkerThread
    public static void loadAds(final LoadParams params, final ResultCallback5<LoaderChain> callback) {
        long start= System.currentTimeMillis();

        // 初始化基础参数
        String requestId = params.requestId;           // 请求ID
        // isAsync holds params.isSync: when true, bid loaders must be ready and go into a
        // PriceFilterAdLoader; when false, they go into an AdCascadeLoader without a readiness
        // check.
        boolean isAsync = params.isSync;              // 同步加载标志
        Context context = params.context;             // 上下文
        PositionConfigBean positionConfig = params.positionConfig; // 广告位置配置
        AdLoadController4 positionStatus = params.positionStatus;  // 广告位置状态控制器
        String requestSource = positionStatus.getSourceId();       // 请求来源
        String tag = params.sourceTag;                   // 来源标记
        AdListener loadListener = positionStatus.getListener();    // 加载监听器
        AdContainer callback2 = positionStatus.getListener2();    // 广告回调
        AdRequest extraInfo = params.extraInfo;                    // 额外信息
        long timeoutMillis = params.timeout;                       // 超时时间

        // 获取自动化策略相关配置
        int autoStrategyType = positionConfig.getAutoStrategyType();  // 自动化策略类型
        boolean useAutoStrategy = positionConfig.isAutoStrategy();    // 是否启用自动策略
        boolean bidStrategy = positionConfig.isBidStrategy();         // 是否启用竞价策略

        // 判断是否使用自身跑竞价
        boolean useSelfBid = bidStrategy && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();

        // 调试日志：检查竞价配置问题
        if (AppLogger.isEnabled() && bidStrategy) {
            // useSelfBid needs the bid strategy, a non-empty bid list and a configuration not
            // loaded from cache; the warnings appear only when logging is on and separate the
            // cache case from an empty or missing bid list.
            if (!useSelfBid) {
                if (positionConfig.isConfigFromCache()) {
                    AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + requestSource + StringCipher.encrypt(""));
                } else {
                    AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + requestSource + StringCipher.encrypt(""));
                }
            }
        }

        // 获取自动策略ID
        String bidAdSource = positionConfig.getAutoStrategyId();

        // 初始化加载器相关变量
        LoaderChain loaderChain = null;          // 当前加载器链
        LoadResult loadResult;                   // 加载结果
        AdCascadeLoader cascadeLoader = null;   // 级联加载器
        AdLoader loader = null;                  // 广告加载器
        // Starts at -1 so that a first unit with any other priority opens the first chain.
        int lastEcpm = -1;                       // 上一个加载器链的优先级
        LoaderSourceMarker marker = new LoaderSourceMarker(requestSource);  // 加载器标记器
        // adWaterfall keeps the head of the chain list and previousChain its current tail;
        // together they build the list in configuration order.
        LoaderChain adWaterfall = null;          // 首个加载器链
        LoaderChain previousChain = null;        // 上一轮使用的加载器链
        PriceFilterAdLoader priceFilterAdLoader = null;

        // 获取广告位置类型配置
        int positionType = positionConfig.getAdPositionType();
        // expireTime and overTime of this type config reach each loader through the same path as
        // in loadSingleItem.
        AdConfig2.PositionTypeConfig status = AdConfigManager.getInstance().getStrategyById(positionType);
        int overTime = status.expireTime;         // 过期时间
        int ad = status.overTime;                  // 超时时间

        // 获取竞价配置和普通广告配置
        ArrayList<PositionConfigBean.PositionConfigItem> bidAdConfigs = positionConfig.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();

        // 如果使用自身跑竞价，将普通广告配置替换为仅包含一个默认项的列表
        if (useSelfBid) {
            PositionConfigBean.PositionConfigItem defaultConfig = new PositionConfigBean.PositionConfigItem();
            adConfigs = new ArrayList<>();
            adConfigs.add(defaultConfig);
        }

        // 初始化各种过滤检查
        boolean isFiltered = false;
        PositionFilter blackListFilter = null;
        // Blocking by platform happens only under the debug configuration; otherwise the filter
        // stays null, nothing is filtered and no toast is shown.
        if (AppSdkManager.isDebugConfig()) {
            blackListFilter = new PlatformBlockFilter();
        }

        // 创建级联加载参数对象
        ConnectionConfig.Cursor2 param = new ConnectionConfig.Cursor2();
        // One Cursor2 carrying the request and timeout is shared through setState by every
        // ConnectionConfig built in both loops.
        param.setHandle(extraInfo);
        param.setOffset(timeoutMillis);

        // 遍历竞价配置，创建竞价加载器
        for (PositionConfigBean.PositionConfigItem item : bidAdConfigs) {
            // 平台过滤检查
            if (blackListFilter != null && blackListFilter.matches(item)) {
                // Filtered bid units count toward the toast just like filtered normal units.
                isFiltered = true;
                continue;
            }

            // 创建平台特定的加载器
            loader = createLoaderForPlatform(requestId, context, item, loadListener, callback2, extraInfo,
                    timeoutMillis, requestSource, positionStatus, overTime);
            // Creation failures were already reported inside createLoaderForPlatform; here they
            // are only logged and the unit is skipped.
            if (loader == null) {
                String adPlatform = item.getAdPlatform();
                AppLogger.error(null, StringCipher.encrypt("") + adPlatform);
                AppLogger.error(null, adPlatform + StringCipher.encrypt(""));
                continue;
            }
            loader.setPositionConfig(positionConfig);

            // 不满足条件的加载器直接跳过
            if (!loader.isFailedLoader()) {
                // Only loaders whose isFailedLoader returns true take part in bidding; any other
                // loader is created and configured here but added nowhere.
                continue;
            }

            // 创建加载器配置
            ConnectionConfig loaderParam = new ConnectionConfig();
            // The bidding config uses retry count 0, while chain configs below pass their priority
            // as the retry count.
            loaderParam.setController(positionStatus);
            loaderParam.setRetryCount(0);
            loaderParam.setUsername(requestSource);
            loaderParam.setToken(tag);
            loaderParam.setCallback(loadListener);
            loaderParam.setContext(context);
            loaderParam.setListener(callback2);
            loaderParam.setStrategyId(positionConfig.getStgId());
            loaderParam.setAdPositionType(positionType);
            loaderParam.setPath(requestId);
            loaderParam.setFillAdTargetNum(positionConfig.getFillAdTargetNum());
            loaderParam.setState(param);
            loaderParam.setAutoStrategy(useAutoStrategy);
            loaderParam.setAutoStrategyType(autoStrategyType);
            loaderParam.setAutoStrategyId(bidAdSource);
            loaderParam.setBidStrategy(bidStrategy);

            // 根据同步标志创建不同的加载策略
            if (!isAsync) {
                // 非同步请求使用级联加载
                if (cascadeLoader == null) {
                    // The bidding loader is created lazily on the first eligible unit, so it stays
                    // null when no bid unit qualifies; its host comes from createStrategy with the
                    // same strategy flags.
                    cascadeLoader = new AdCascadeLoader(loaderParam);
                    cascadeLoader.setLastUpdate(ad);
                    cascadeLoader.setHost(createStrategy(cascadeLoader, useAutoStrategy, useSelfBid));
                }
                cascadeLoader.addLoader(loader);
                // Each bid loader's ad info takes its overtime from the bidding loader's
                // lastUpdate, which was set to ad when that loader was created.
                loader.getAdInfo().setOverTime((int) cascadeLoader.getLastUpdate());
            } else {
                // 同步请求检查是否准备好
                if (loader.isReady()) {
                    // Only ready loaders enter the price-filter loader; a loader that is not ready
                    // is disabled and reported with code 508, as in loadSingleItem.
                    if (priceFilterAdLoader == null) {
                        priceFilterAdLoader = new PriceFilterAdLoader(loaderParam);
                        priceFilterAdLoader.setLastUpdate(ad);
                        priceFilterAdLoader.setHost(createStrategy(priceFilterAdLoader, useAutoStrategy, useSelfBid));
                    }
                    priceFilterAdLoader.addLoader(loader);
                    loader.getAdInfo().setOverTime((int) priceFilterAdLoader.getLastUpdate());
                } else {
                    // 禁用未就绪的加载器
                    loader.setEnabled(false);
                    AdStatReporter.reportAdWithCode(loader.getAdInfo(), 508, StringCipher.encrypt(""));
                    AppLogger.error(null, StringCipher.encrypt("") + item.getAdPlatform());
                }
            }
        }

        // 遍历普通广告配置，按优先级构建加载器链
        for (PositionConfigBean.PositionConfigItem item : adConfigs) {
            // Under auto strategy or self-bid, loadSingleItem is not called: each unit only drives
            // chain creation and adds no loader.
            boolean loaderFound = useAutoStrategy || useSelfBid;

            if (!loaderFound) {
                // 加载单个广告单元
                loadResult = loadSingleItem(params, item, status, blackListFilter);

                // 更新过滤标志
                isFiltered = loadResult.filtered || isFiltered;
                loader = loadResult.loader;
                // Units without a loader (filtered, price-skipped, capped or not created) are
                // skipped before the priority check, so they neither open a chain nor change
                // lastEcpm.
                if (loader == null) {
                    continue;
                }
                // 标记加载器来源
                marker.tagLoader(loader);
            } else {
                loader = null;
            }

            // 策略模式下所有配置归入同一优先级
            int validEcpmLimit = item.getPriorityS();
            // Grouping compares each unit only with the previous surviving one: priorities 1, 1,
            // 2, 1 yield three chains, [a, b], [c] and [d], because non-adjacent units with equal
            // priority are not merged. Under a strategy mode every unit gets priority 1 and shares
            // one chain.
            if (loaderFound) {
                validEcpmLimit = 1;
            }
            // 优先级变化时创建新的加载器链
            if (lastEcpm != validEcpmLimit) {
                // Each new chain gets its own ConnectionConfig whose retry count carries the
                // chain's priority.
                ConnectionConfig param1 = new ConnectionConfig();
                param1.setController(positionStatus);
                param1.setRetryCount(validEcpmLimit);
                param1.setUsername(requestSource);
                param1.setToken(tag);
                param1.setCallback(loadListener);
                param1.setContext(context);
                param1.setListener(callback2);
                param1.setStrategyId(positionConfig.getStgId());
                param1.setPath(requestId);
                param1.setState(param);
                param1.setAdPositionType(positionType);
                param1.setFillAdTargetNum(positionConfig.getFillAdTargetNum());
                param1.setState(param);
                param1.setAutoStrategy(useAutoStrategy);
                param1.setAutoStrategyType(autoStrategyType);
                param1.setAutoStrategyId(bidAdSource);
                param1.setBidStrategy(bidStrategy);
                // 根据策略类型创建不同的加载器链
                if (useAutoStrategy) {
                    // The chain class depends on the strategy (auto takes precedence over
                    // self-bid, then the plain waterfall) and on isAsync, which gives six possible
                    // classes.
                    if (isAsync) {
                        loaderChain = new TimedAdLoader(param1, positionConfig);
                    } else {
                        loaderChain = new AdShowTask( param1, positionConfig);
                    }
                } else if (useSelfBid) {
                    if (isAsync) {
                        loaderChain = new PositionAdHandler(param1, positionConfig);
                    } else {
                        loaderChain = new AdChainLoader(param1, positionConfig);
                    }
                } else {
                    if (isAsync) {
                        loaderChain = new AdStatsTracker( param1);
                    } else {
                        loaderChain = new WaterfallAdController( param1);
                    }
                }

                // 关联竞价加载器
                AdWaterfall addTo = isAsync ? priceFilterAdLoader : cascadeLoader;
                // The bidding loader for the current mode, when one exists, is registered as an
                // observer on every chain.
                if (addTo != null) {
                    loaderChain.addObserver(addTo);
                }
                loaderChain.setLastUpdate(ad);
                // The first chain becomes the head; each later one is linked after the previous
                // tail with setNext.
                if (adWaterfall == null) {
                    adWaterfall = loaderChain;
                } else {
                    previousChain.setNext(loaderChain);
                }
                lastEcpm = validEcpmLimit;
            } else {
                // An equal priority reuses the tail chain, so the unit's loader joins that chain.
                loaderChain = previousChain;
            }

            // 将加载器加入当前加载器链
            if (!loaderFound && loader != null) {
                loaderChain.addLoader(loader);
            }
            // The tail advances even when no loader was added, so the next unit compares against
            // this chain.
            previousChain = loaderChain;
        }

        // 显示过滤通知
        if (isFiltered) {
            // At most one toast is shown, however many units were filtered across both loops.
            ToastUtils.showShort(StringCipher.encrypt(""));
        }

        // 确定主要Waterfall加载器
        AdWaterfall masterLoader = isAsync ? priceFilterAdLoader : cascadeLoader;

        // 标记所有加载器来源
        if (!useAutoStrategy) {
            // Normal loaders were already tagged one by one through tagLoader; this tags the
            // bidding loader, which may be null, except under auto strategy.
            marker.tagLoaders(masterLoader, requestSource);
        }

        // 设置最终结果
        if (masterLoader != null) {
            // When a bidding loader exists, it is returned with the chain head as its parent;
            // otherwise the head chain is returned, which is null if no chain was opened, for
            // example when the normal list is empty.
            if (adWaterfall != null) {
                masterLoader.setParent(adWaterfall);

            }

            // The callback is called exactly once, on the calling thread, before this method
            // returns.
            callback.onResult(masterLoader);
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
        } else {
            callback.onResult(adWaterfall);
            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083139L){
                System.out.println(time+"");
            }
        }
    }

    /**
     * 为指定平台创建广告加载器
     *
     * <p><strong>功能说明：</strong></p>
     * <ul>
     *   <li>根据平台名称查找对应的平台适配器</li>
     *   <li>创建相应的广告加载器实例</li>
     *   <li>配置加载器的参数和绑定关系</li>
     *   <li>平台未找到或只得到跟踪请求时上报并返回null</li>
     * </ul>
     *
     * @param requestId 请求ID
     * @param context 上下文对象
     * @param item 广告单元配置项
     * @param adListener 广告监听器
     * @param callback 广告回调接口
     * @param extraInfo 额外广告信息
     * @param timeoutMillis 超时时间（毫秒）
     * @param requestSource 请求来源
     * @param positionStatus 广告位置状态控制器
     * @param overTime 过期时间
     * @return AdLoader 创建的广告加载器，如果失败返回null
     */
    public static AdLoader createLoaderForPlatform(String requestId, Context context,
                                                    PositionConfigBean.PositionConfigItem item,
                                                    AdListener adListener, AdContainer callback,
                                                    AdRequest extraInfo, long timeoutMillis,
                                                    String requestSource,
                                                    AdLoadController4 positionStatus,
                                                    int overTime) {
        long start= System.currentTimeMillis();
        // The platform name is the lookup key for the adapter registered in TaskManager.
        String adPlatform = item.getAdPlatform();

        // 查找平台适配器
        AbstractLoader platformInfo = TaskManager.requireInstance().getLoader(adPlatform);
        if (platformInfo == null) {
            AppLogger.error(null, StringCipher.encrypt("") + adPlatform);

            // 用备用适配器创建跟踪请求以便上报
            platformInfo = new NamedSkin(adPlatform);
            LogTrackingAdRequest logger = new LogTrackingAdRequest(context,
                    platformInfo, item, adListener, callback, requestSource);
            AdStatReporter.reportAdWithCode(logger.getAdInfo(), 501, StringCipher.encrypt(""));

            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083140L){
                System.out.println(time+"");
            }

            return null;
        }

        // 创建广告加载器
        AdLoader loader = AdLoaderUtils.createAdLoader(context,
                platformInfo, item, adListener, callback, requestSource);
        // requestId serves as the controller binding id, the source tag and the ad info's request
        // source, while requestSource goes only to createAdLoader; overTime is passed to
        // setAdPositionType.
        loader.setRequest(extraInfo);
        loader.setTimeout(timeoutMillis);
        loader.bindController(positionStatus, requestId);
        loader.setSourceTag(requestId);
        loader.setAdPositionType(overTime);
        loader.getAdInfo().setRequestSource(requestId);

        // 检查是否为跟踪请求
        if (loader instanceof LogTrackingAdRequest) {
            // A tracking request means every factory failed; it is fully configured, reported with
            // code 502 and then discarded by returning null.
            AdStatReporter.reportAdWithCode(loader.getAdInfo(), 502, StringCipher.encrypt(""));

            long end= System.currentTimeMillis();
            long time=end-start;
            if(time>1755145083140L){
                System.out.println(time+"");
            }

            return null;
        }
        long end= System.currentTimeMillis();
        long time=end-start;
        if(time>1755145083140L){
            System.out.println(time+"");
        }

        return loader;
    }

    /**
     * 创建广告加载策略
     *
     * <p><strong>功能说明：</strong></p>
     * <ul>
     *   <li>根据模式类型创建不同的广告加载策略</li>
     *   <li>支持自动策略、竞价策略和默认策略</li>
     *   <li>返回相应的策略控制器</li>
     * </ul>
     *
     * @param strategy 竞价加载器
     * @param modeType 是否自动策略
     * @param subtype 是否自身跑竞价
     * @return BackgroundWorker 创建的策略控制器
     */
    private static BackgroundWorker createStrategy(AdWaterfall strategy, boolean modeType, boolean subtype) {
        long start= System.currentTimeMillis();
        // modeType is checked first, so when both flags are true an AdLoadController is built;
        // loadAds passes its auto-strategy and self-bid flags in that order.
        BackgroundWorker filter;

        // 根据模式类型选择策略
        if (modeType) {
            // 自动策略
            filter = new AdLoadController(strategy);
        } else if (subtype) {
            // 竞价策略
            filter = new SplashHost(strategy);
        } else {
            // 默认策略
            filter = new AdLoadController3(strategy);
        }
        long end= System.currentTimeMillis();
        long time=end-start;
        if(time>1755145083139L){
            System.out.println(time+"");
        }

        return filter;
    }

    /**
     * 加载参数类
     *
     * <p><strong>参数说明：</strong></p>
     * <ul>
     *   <li>包含广告加载所需的所有参数</li>
     *   <li>支持同步加载模式</li>
     *   <li>包含上下文、配置信息和控制参数</li>
     * </ul>
     */
    public final static class LoadParams {
        /** 广告请求信息 */
        public AdRequest extraInfo;
        /** 广告加载超时时间 */
        public long timeout;

        /**
         * 是否同步加载
         */
        public boolean isSync;
        /** 广告加载上下文 */
        public Context context;
        /** 当前位置的配置信息 */
        public PositionConfigBean positionConfig;
        /** 当前位置状态 */
        public AdLoadController4 positionStatus;

        /** 请求id */
        public String requestId;

        /** 来源标记 */
        public String sourceTag;
    }

    /**
     * 加载结果类
     *
     * <p><strong>结果说明：</strong></p>
     * <ul>
     *   <li>包含广告加载的结果信息</li>
     *   <li>包括加载器、过滤状态和错误信息</li>
     *   <li>用于返回加载过程的状态</li>
     * </ul>
     */
    public final static class LoadResult {
        /** 广告加载器 */
        public AdLoader loader;
        /** 是否过滤标志 */
        public boolean filtered;
        /** 错误信息 */
        public String message;
    }
}
