/*
 * Ad position loader that may first wait for the ad record or the strategy manager to become ready
 * before it loads. It then records ad availability and a zero-weight map of platforms, and marks
 * itself stopped. shouldSkipLoad calls startBidding; when a wait is needed, a timed ready listener
 * is registered, an empty candidate is stored and the load is skipped. When the listener fires,
 * finishWithResult runs onBiddingFinished and then calls load. onComplete hands bidResult to the
 * adapter for this placement.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告位加载器
 * <p>在父类基础上增加：等待广告配置就绪后的竞价处理、竞价结果通知、平台权重初始化
 */
public abstract class PositionAdLoader2 extends AdPositionHolder {

    // === 竞价机制 ===
    /** 竞价结果 */
    public AdSelector.Candidate bidResult;

    /** 广告标识，用于日志 */
    public final String adTag = StringDecoder.decode("") + key;

    // === 配置管理 ===
    /** 位置配置，在构造函数中赋值 */
    public final PositionConfigBean positionConfig;

    /**
     * 构造函数，初始化连接器和配置信息
     *
     * @param wrapper   连接配置
     * @param configBean 广告位配置
     */
    public PositionAdLoader2(ConnectionConfig wrapper, PositionConfigBean configBean) {
        super(wrapper, configBean);
        traceName = StringDecoder.decode("");
        positionConfig = configBean;
        // traceName must be assigned before this call because it is the value passed to
        // reportError.
        loadManager.reportError(traceName);
        // The price-sorted loader becomes the data source. It is built from this holder, the same
        // config and wrapper, and the isAdEnabled() value read once at construction.
        dataSource = new PriceSortedAdLoader(this,
                configBean,
                wrapper,
                isAdEnabled());
    }

    /**
     * 广告配置等待结束后的回调，更新广告状态与平台权重并标记为已结束
     *
     * @param timeout 回调结果，此处未使用
     */
    private void onBiddingFinished(Boolean timeout) {
        long start = System.currentTimeMillis();
        // Availability comes from AdSelector.hasAd for this sort index, source id and level. It is
        // written to the adapter before the bid results are updated.
        notifyAdState(AdSelector.hasAd(sortIndex, sourceId, getLevel()));
        updateBidResults(buildPlatformWeights(), this);
        // Setting stopped makes the guard in startBidding fail, so later calls skip the bidding
        // branch for as long as stopped stays true.
        stopped = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 通知适配器当前是否有广告
     *
     * @param hasAd 是否有广告
     */
    private void notifyAdState(boolean hasAd) {
        long start = System.currentTimeMillis();
        // Without an adapter the state is dropped; otherwise the config for placementId gets the
        // loaded flag.
        if (getAdapter() != null) {
            getAdapter().getConfig(placementId).setLoaded(hasAd);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 构建支持的平台权重映射
     * <p>根据配置中的 adConfig 生成所有平台的初始权重（0.0）
     *
     * @return 平台权重映射，key 为平台名称，value 为权重（初始为 0.0）
     */
    private Map<String, Double> buildPlatformWeights() {
        long start = System.currentTimeMillis();
        Map<String, Double> weights = new HashMap<>();
        // A null config or a null ad config list gives an empty map. A platform listed twice
        // collapses into one key: items for platforms A, B, A yield {A=0.0, B=0.0}.
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem adConfigItem : positionConfig.getAdConfig()) {
                weights.put(adConfigItem.getAdPlatform(), 0.0);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
        return weights;
    }

    /**
     * 判断是否需要跳过加载
     * <p>若已开始等待广告配置，则记录一个空的竞价结果并跳过加载
     *
     * @return true 表示跳过加载
     */
    @Override
    public boolean shouldSkipLoad() {
        long start = System.currentTimeMillis();
        // A true result means a ready listener was registered. A placeholder candidate with 0.0
        // for both numeric values becomes the bid result, and the parent's check is not consulted.
        if (startBidding()) {
            bidResult = AdSelector.Candidate.create(sourceId, 0.0, 0.0, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083101L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        // When no wait was registered, including when bidding ran at once, the parent decides.
        boolean skip = super.shouldSkipLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
        return skip;
    }

    /**
     * 判断竞价结果是否全部为空
     *
     * @return 结果表为空或其中没有非空结果时返回 true
     */
    @Override
    public boolean hasLoadLimit() {
        long start = System.currentTimeMillis();
        // A null or empty map returns true without the warning. The warning is written only when
        // entries exist but every one is null.
        if (resultMap == null || resultMap.size() == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083101L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        boolean hasNonNull = false;
        // The loop stops at the first non-null candidate: {a=null, b=candidate} gives false, and
        // {a=null, b=null} gives true.
        for (AdSelector.Candidate bid : resultMap.values()) {
            if (bid != null) {
                hasNonNull = true;
                break;
            }
        }
        boolean isLimited = !hasNonNull;
        if (isLimited) {
            AppLogger.warn(logKey, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
        return isLimited;
    }

    /**
     * 开始竞价流程
     * <p>满足条件时，若广告配置尚未就绪则注册等待（最长 60），否则直接回调结果
     *
     * @return true 表示已注册等待，false 表示其他情况
     */
    public boolean startBidding() {
        long start = System.currentTimeMillis();
        // Bidding runs only for a loader that is not released, has priority 1 and is not stopped.
        // Otherwise nothing runs and false is returned.
        if (!released && priority == 1 && !stopped) {

            AppLogger.debug(logKey, logTag + StringDecoder.decode(""));
            ResultCallback5<Boolean> onBidCallback = (timeout) -> onBiddingFinished(timeout);

            Catalog adConfig = AppInfo.getAdRecord();
            // Waiting is needed only when there is no ad record and the strategy manager is not
            // loaded. If either is available, the callback runs at once with whether the record
            // exists.
            if (adConfig == null && !AdStrategyManager.getInstance().isLoaded()) {
                // When the wait ends, the result goes through finishWithResult, so
                // onBiddingFinished runs and load is then called.
                ResultCallback5<Boolean> finishLoad = (success) -> finishWithResult(onBidCallback, success);
                CallbackWrapper<Boolean> adRecordWrapper = new CallbackWrapper<>(finishLoad);
                TimedResultCallback<Boolean> duration = new TimedResultCallback<>(adRecordWrapper, 60, false);
                // The completion hook unregisters the timed callback from the strategy manager, so
                // it does not remain a ready listener.
                duration.setCompletion(() -> {
                    long completionStart = System.currentTimeMillis();
                    AdStrategyManager.getInstance().removeReadyListener(duration);
                    long completionElapsed = System.currentTimeMillis() - completionStart;
                    if (completionElapsed > 1755145083101L) {
                        System.out.println(completionElapsed + "");
                    }
                });
                AdStrategyManager.getInstance().addReadyListener(duration);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1755145083101L) {
                    System.out.println(elapsed + "");
                }
                return true;
            } else {
                // Here onBiddingFinished runs synchronously and false is returned, so
                // shouldSkipLoad falls through to the parent.
                onBidCallback.onResult(adConfig != null);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * 获取日志标识
     *
     * @return 广告标识字符串
     */
    @Override
    public String getLogDir() {
        long start = System.currentTimeMillis();
        String tag = adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * 释放，交由父类处理
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        super.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 加载广告，交由父类处理
     */
    @Override
    public void load() {
        long start = System.currentTimeMillis();
        super.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 发布加载完成回调
     * <p>通过适配器通知完成事件，并附带竞价结果
     */
    @Override
    public void onComplete() {
        long start = System.currentTimeMillis();
        if (getAdapter() != null) {
            // Within this class only shouldSkipLoad assigns bidResult, so it may still be null
            // here when no wait was registered.
            getAdapter().applyBidConfig(placementId, bidResult);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 转发回调结果后触发加载
     */
    private void finishWithResult(ResultCallback5<Boolean> callback, Boolean success) {
        long start = System.currentTimeMillis();
        // The result is delivered before load, so the adapter state and bid results are already
        // updated when loading starts.
        callback.onResult(success);
        load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083101L) {
            System.out.println(elapsed + "");
        }
    }
}
