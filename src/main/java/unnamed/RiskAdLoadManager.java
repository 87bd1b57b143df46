/*
 * Starts new ad requests for cached ad loaders after a high-eCPM impression, using per-platform
 * rules fetched from a server. start first checks the reported eCPM against a threshold, then
 * fetchRiskPlatforms fetches the rules asynchronously, and toPlatformMap keys them by lowercased
 * platform name. filterLoaders walks four loader caches and collects matching loaders into one map
 * keyed by position id. loadAll then sends each one through canLoad and calls loadAd for those
 * that pass. The static loading flag is shared by every caller and stops a second run from
 * starting while one is in progress.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.AbnormalParamResp;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高ecpm流量手动触发风控平台广告加载管理
 */
public class RiskAdLoadManager {
    public static final String logTag = StringCipher.encrypt("");
    /**
     * Set to true once start passes its guard, and reset on each exit path of start and of its
     * fetch callback, so a run stays blocked until the previous one has finished or bailed out.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    static {
        // Runs once when the class is loaded, so verbose logging for that tag is enabled before
        // any method logs.
        LogLevelRegistry.setTagLevel(StringCipher.encrypt(""), Log.VERBOSE);
    }

    /**
     * Adds to riskLoaders every loader in the given sets that passes all of its platform's rules,
     * keyed by position id; cls only labels the log lines. A null or empty collection only logs,
     * and null sets, entries or loaders are skipped. Rejected loaders are left unchanged, while
     * accepted ones are marked loaded with state 2 here, before canLoad has checked them.
     */
    private static void filterLoaders(Collection<? extends SortedSet<LoaderEntry>> linkedList, ArrayMap<String, AbnormalParamResp.AbnormalParam> param, ArrayMap<String, AdLoader> riskLoaders, String cls) {
        String lamp = StringCipher.encrypt("");
        if (linkedList != null && !linkedList.isEmpty()) {
            for (SortedSet<LoaderEntry> loaders : linkedList) {
                if (loaders == null) {
                    continue;
                }
                for (LoaderEntry entry : loaders) {
                    if (entry == null) {
                        continue;
                    }
                    AdLoader loader = entry.loader;
                    if (loader == null) {
                        continue;
                    }
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(logTag, lamp + cls + StringCipher.encrypt("") + entry.toString());
                    }
                    // 先获取平台
                    String platform = StringCipher.encrypt("");
                    // Without SDK info the platform keeps its default value, so the loader only
                    // matches if the rules contain that key.
                    if (loader.getSdkInfo() != null) {
                        platform = loader.getSdkInfo().getPlatformName();
                    }
                    // 保证映射表中包含
                    if (!param.containsKey(platform.toLowerCase())) {
                        if (AppLogger.isEnabled()) {
                            AppLogger.info(logTag, StringCipher.encrypt("") + param.keySet().toString());
                        }
                        continue;
                    }
                    AbnormalParamResp.AbnormalParam abnormalParam = param.get(platform.toLowerCase());
                    if (abnormalParam == null) continue;
                    // 三代码位或者广告id必须包含一个
                    if (!abnormalParam.getAdIds().contains(StringCipher.encrypt("")) && !abnormalParam.getAdIds().contains(loader.getAdId())) {
                        AppLogger.info(logTag, lamp + cls + StringCipher.encrypt("") + loader.getAdId());
                        continue;
                    }
                    // 广告类型包含匹配
                    if (!abnormalParam.getAdPosTypes().contains(-99) && !abnormalParam.getAdPosTypes().contains(loader.getAdPosType())) {
                        AppLogger.info(logTag, lamp + cls + StringCipher.encrypt("") + loader.getAdPosType());
                        continue;
                    }
                    // 平台配置ecpm限制
                    if (abnormalParam.getEcpm() >= loader.getEcpm()) {
                        AppLogger.info(logTag, lamp + cls + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt("") + abnormalParam.getEcpm());
                        continue;
                    }
                    // 如果指定不包含bid或者竞价成功的，bidding or bidfailed都跳过
                    if (!abnormalParam.isIncludeBid() && (loader.isBidding() || loader.isBidFailed())) {
                        AppLogger.info(logTag, lamp + cls + StringCipher.encrypt(""));
                        continue;
                    }
                    String positionId;
                    // An empty or null source key falls back to the position id, so loaders from
                    // different caches can share a key.
                    if (TextUtils.isEmpty(loader.getSourceKey())) {
                        positionId = loader.getPositionId();
                    } else {
                        positionId = loader.getSourceKey();
                    }
                    AppLogger.infoWithDepth(logTag, lamp + cls + StringCipher.encrypt("") + positionId, 1);
                    // 标记为loaded
                    loader.setLoaded(true);
                    loader.setState(2);
                    // A later loader with the same key replaces the earlier one, so the cache
                    // scanned last in start wins, although the replaced loader stays marked as
                    // loaded.
                    riskLoaders.put(positionId, loader);
                }
            }
        } else {
            AppLogger.info(logTag, lamp + cls + StringCipher.encrypt(""));
        }
    }

    /**
     * Walks the collected map and starts a request only for loaders that canLoad accepts; a null
     * or empty map does nothing.
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> loaders) {
        if (loaders == null || loaders.isEmpty()) return;
        for (String key : loaders.keySet()) {
            AdLoader loader = loaders.get(key);
            if (loader == null) continue;
            if (canLoad(loader)) {
                loadAd(context, loader);
            }
        }
    }

    /**
     * Requests the risk-platform list and passes it to observer on the request's callback. A
     * parsed response yields its risk platforms, while a null response, a null parse or a network
     * error yields null, so the observer must treat null as "no rules".
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        DeviceInfo2 deviceInfo = ComponentRegistry.getInstance(DeviceInfo2.class);
        String versionCode = StringCipher.encrypt("");
        // A nonzero app version code selects the second value; zero keeps the default.
        if (deviceInfo.getAppVersionCode() != 0) {
            versionCode = StringCipher.encrypt("");
        }
        String requestUrl = DeviceParams.buildSignedToken(versionCode, StringCipher.encrypt(""), StringCipher.encrypt(""));
        BaseRequest queue = (BaseRequest) JsonRequestBuilder.createBuilder(AppSdkManager.getApplication())
                .setUrl(requestUrl)
                .setListener(response -> {
                    List<AbnormalParamResp.AbnormalParam> params = null;
                    if (response != null) {
                        if (AppSdkManager.isDebugConfig()) {
                            AppLogger.info(logTag, StringCipher.encrypt("") + response.toString());
                        }
                        // The response text is parsed by fastjson into AbnormalParamResp, and only
                        // its risk-platform list is used.
                        AbnormalParamResp paramResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (paramResp != null) {
                            params = paramResp.getRiskPlatforms();
                        }
                    }
                    if (observer != null) observer.onChanged(params);
                })
                .setErrorListener(error -> {
                    // Errors report null, the same result as an empty list, which lets start clear
                    // the loading flag on either path.
                    if (observer != null) observer.onChanged(null);
                })
                // 指定接口查询的优先级
                .setPriority(1)
                // 设置超时策略
                .setCachePolicy(new RetryPolicy(15000, 3, 1f))
                .build();
        queue.executeAsync();
    }

    /**
     * Entry point after an impression with eCPM realEcpm. Returns at once if a run is in progress
     * or the eCPM is below the threshold. Otherwise the filtering and loading happen later, inside
     * the fetch callback.
     */
    public static void start(Context context, final double realEcpm) {
        if (loading.get()) {
            AppLogger.info(logTag, StringCipher.encrypt(""));
            return;
        }
        loading.set(true);
        AppLogger.info(logTag, StringCipher.encrypt(""));
        // Defaults to 500 unless the extra config supplies riskEcpm. With 500, a realEcpm of 480
        // returns early and 500 goes on, since only a strictly lower value is rejected.
        double targetEcpm = 500d;
        AdConfig2.RiskShowConfig config = AdConfigManager.getInstance().getExtraConfig();
        if (config != null) {
            targetEcpm = config.riskEcpm;
            AppLogger.info(logTag, StringCipher.encrypt("") + targetEcpm);
        }
        if (realEcpm < targetEcpm) {
            AppLogger.info(logTag, StringCipher.encrypt("") + realEcpm + StringCipher.encrypt("") + targetEcpm);
            loading.set(false);
            return;
        }
        // 拉取配置
        fetchRiskPlatforms(params -> {
            // A null or empty rule list ends the run and clears the flag so that a later
            // impression can try again.
            if (params == null || params.size() < 1) {
                AppLogger.info(logTag, StringCipher.encrypt(""));
                loading.set(false);
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = toPlatformMap(params);
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(logTag, StringCipher.encrypt("") + JSON.toJSONString(paramMap));
            }
            // 所有加载中缓存的查询
            ArrayMap<String, AdLoader> riskLoaders = new ArrayMap<>();
            // The four caches are scanned in this order into one map, so for a shared position id
            // the default-source loader replaces any found in the earlier caches.
            filterLoaders(AdLoaderCache2.getPrimaryService().getSortedLoaderSets(), paramMap, riskLoaders, StringCipher.encrypt(""));
            filterLoaders(AdLoaderCache2.getTracker().getSortedLoaderSets(), paramMap, riskLoaders, StringCipher.encrypt(""));
            filterLoaders(AdLoaderCache2.getSecondaryService().getSortedLoaderSets(), paramMap, riskLoaders, StringCipher.encrypt(""));
            filterLoaders(AdLoaderCache2.getDefaultSource().getSortedLoaderSets(), paramMap, riskLoaders, StringCipher.encrypt(""));
            // 逐个加载
            loadAll(context, riskLoaders);
            // 收尾
            loading.set(false);
            AppLogger.info(logTag, StringCipher.encrypt(""));
        });
    }

    /**
     * Keys each rule by its lowercased platform name, so each rule's platform must be non-null. If
     * two rules have the same platform, the later one in the list wins.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> params) {
        ArrayMap<String, AbnormalParamResp.AbnormalParam> paramMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : params) {
            paramMap.put(param.getPlatform().toLowerCase(), param);
        }
        return paramMap;
    }

    /**
     * Returns false if the loader has no controller, if its controller is flagged as a high-eCPM
     * bid, has flag 1024 set or has timed out, or if any cache already holds a matching loader.
     * Only a loader that clears every check gets a new request.
     */
    private static boolean canLoad(AdLoader loader) {
        if (loader == null || loader.getController() == null) {
            return false;
        }
        AdLoadController4 controller = loader.getController();
        if (controller.isHighEcpmBid()) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        if (controller.isFlag1024Set()) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        if (controller.isTimeout()) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        // A loader already held in the primary cache under this ad id counts as in progress, so no
        // second request is made.
        if (AdLoaderCache2.getPrimaryService().getLoaders(controller.getAdId()) != null) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        // 如果未绑定监听器，或绑定监听器不是活跃状态，则执行正常的拦截逻辑
        boolean isListenerActive = controller.getListener2() != null && controller.getListener2().isEnabled();

        // The tracker lookup is skipped only when an enabled listener is bound; without one, a
        // tracked loader for the same position type blocks the request.
        if (!isListenerActive) {
            if (AdLoaderCache2.getTracker().findLoaders(controller.getAdPositionTypeText(), true) != null) {
                AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
                return false;
            }
        }
        if (AdLoaderCache2.getSecondaryService().findLoaderWithFlag(controller.getAdPositionTypeText(), controller.getSourceId(), controller.getSessionId(), true) != null) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        if (AdLoaderCache2.getDefaultSource().getLoaders(controller.getAdPositionTypeText()) != null) {
            AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdId() + StringCipher.encrypt(""));
            return false;
        }
        return true;
    }

    /**
     * Builds a new request for the loader's position id and marks its controller as requested;
     * nothing happens if the context or loader is null.
     */
    private static void loadAd(Context context, AdLoader loader) {
        if (context == null || loader == null) return;
        AppLogger.info(logTag, StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
        AdRequest param = new AdRequest(loader.getPositionId());
        AdLoadController4 controller = new AdLoadController4(context, param);
        // 标记请求过程中
        controller.markRequested();
    }
}
