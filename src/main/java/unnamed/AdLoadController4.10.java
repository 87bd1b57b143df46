package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController4 {
    private final String adPosition;
    private List<AdListener2> adCallbacks = new CopyOnWriteArrayList<>();
    private Context context;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private int adPositionType;
    public volatile boolean destroyed;

    private LoaderChain adRecord;
    private long cacheTime;
    public String positionId;
    private long elapsedTime;
    private long lastShowTime;

    private static final int FLAG_BIT_16 = 1 << 4;
    private static final int FLAG_SHOWN = 1 << 2;
    private static final int FLAG_AUTO = 1 << 0;
    private static final int FLAG_PAUSED = 1 << 5;
    private static final int FLAG_REQUESTED = 1 << 1;
    private static final int FLAG_CLOSED = 1 << 3;
    private static final int FLAG_BIT_64 = 1 << 6;
    private static final int FLAG_BIT_128 = 1 << 7;
    private static final int FLAG_BIT_256 = 1 << 8;
    private static final int FLAG_BIT_2048 = 1 << 11;
    private static final int FLAG_BIT_512 = 1 << 9;

    private static final AdLoadHolder loadHolder = new AdLoadHolder();

    public static long timeoutMillis = 5000L;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.encrypt("");

    // Receives the position config and picks the matching load path.
    public static class AdLoadCallback implements AdLoadListener {

        private final String posId;
        private final AdLoadController4 adLoader;

        public AdLoadCallback(AdLoadController4 adLoader, String posId) {
            this.adLoader = adLoader;
            this.posId = posId;
        }

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            long timeMillis = System.currentTimeMillis();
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
            AdLoadController4.setRequestId(adLoader, bean.getVAdPosId());
            AdLoadController4.setAdPositionType(adLoader, bean.getAdPositionType());
            AdLoadController4.setAdPositionTypeName(adLoader, bean.getAdPositionTypeName());
            AdLoadController4.getDispatcher(adLoader).fillFromBean(bean, posId);

            // 设置 positionId
            if (adLoader.isPaused2() || adLoader.isFlag1024Set()) {
                adLoader.positionId = String.valueOf(bean.getAdPositionType());
            } else {
                adLoader.positionId = adLoader.getAdId();
            }
            // 自动策略
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                AppLogger.info(EventReporter3.logTag, adLoader.getSourceId() + StringDecoder.encrypt(""));
                AdConfigManager.getInstance().disable();
            }
            if (adLoader.isReady()) {
                if (!TextUtils.isEmpty(AdLoadController4.getRequestId2(adLoader))) {
                    boolean isSuccess = AdPreloadCache.getInstance()
                            .preload(AdLoadController4.getRequestId2(adLoader), adLoader);
                    if (isSuccess) {
                        AppLogger.verbose(AdLoadController4.getRequestId(adLoader),
                                StringDecoder.encrypt("")
                                        + AdLoadController4.getAdUnitId(adLoader) + StringDecoder.encrypt("")
                                        + AdLoadController4.getRequestId2(adLoader) + StringDecoder.encrypt("")
                        );
                        long time = System.currentTimeMillis() - timeMillis;
                        if (time > 1755145083274L) {
                            System.out.println(time + "");
                        }
                        return;
                    } else {
                        AppLogger.verbose(AdLoadController4.getRequestId(adLoader),
                                StringDecoder.encrypt("")
                                        + AdLoadController4.getAdUnitId(adLoader) + StringDecoder.encrypt("")
                                        + AdLoadController4.getRequestId2(adLoader) + StringDecoder.encrypt("")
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

            if (adLoader.isExpired()) {
                AdLoader adLoader2 = AdLoadController4.findLoader(adLoader);
                if (adLoader2 != null) {
                    AdLoadController4.bindLoader(adLoader, bean, AdLoadController4.findLoader(adLoader));
                    AppLogger.verbose(AdLoadController4.getRequestId(adLoader),
                            AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getRequestId2(adLoader)
                                    + StringDecoder.encrypt("")
                    );
                    long time = System.currentTimeMillis() - timeMillis;
                    if (time > 1755145083274L) {
                        System.out.println(time + "");
                    }
                    return;
                }
            }

            if (adLoader.isCancelled()) {
                AdLoader adLoader5 = AdLoadController4.createLoader(adLoader, bean, true);
                if (adLoader5 != null) {
                    AppLogger.debug(
                            AdLoadController4.getRequestId(adLoader),
                            AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getRequestId2(adLoader)
                                    + StringDecoder.encrypt("")
                    );
                    AdLoadController4.getDispatcher(adLoader).applyConfig(bean);
                    if (AdLoadController4.getListener2(adLoader) != null) {
                        AdLoadController4.getListener2(adLoader).onAdLoaded();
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
            int priority = AdConfigManager.getInstance().getStrategyById(adPositionType).priority;
            AdCacheEntry cache = adLoader.getConfig(posId);
            long cachedTime = cache.getCachedTime();
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                AdPositionConfig info = AdPositionConfig.fromBean(bean);
                info.setIndex(adLoader.hashCode());
                EventReporter3.applyPositionConfig(info, bean);
                info.setPositionId(posId);
                info.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
                info.setUpdatedAt(SystemClock.uptimeMillis());
                if (adLoader.isFailed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isPaused2()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isBlocked()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }

                info.setPaused(bean.isConfigFromCache());
                if (adLoader.isPaused2()) {
                    info.setLastModified(AdLoadController4.getModifiedTime(adLoader));
                } else {
                    info.setLastModified(SystemClock.uptimeMillis());
                }
                info.setStatus(0);
                info.setBitrate(priority);
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getContainer(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getContainer(adLoader).getExtraJson());
                }
                EventReporter3.reportAdPreview(info);
                AppLogger.verbose(
                        AdLoadController4.getRequestId(adLoader),
                        AdLoadController4.getAdUnitId(adLoader) + " " + AdLoadController4.getRequestId2(adLoader)
                                + StringDecoder.encrypt("")
                );
                AsyncHandler.postToMainThread(() -> adLoader.notifyBeanFailure(bean));
                long time = System.currentTimeMillis() - timeMillis;
                if (time > 1755145083274L) {
                    System.out.println(time + "");
                }
                return;
            }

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
                } else if (adLoader.isPaused2()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isBlocked()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }
                info.setBitrate(bitrate);
                info.setPaused(bean.isConfigFromCache());
                info.setOffline(bean.isUsePresetCache());
                info.setUseLocalStgReason(bean.getUseLocalStgReason());
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getContainer(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getContainer(adLoader).getExtraJson());
                }
                info.setRatio(adLoader.getEcpm());
                EventReporter3.applyPositionConfig(info, bean);
                cache.addEntry(info);
            }
            {
                AdPositionConfig info = AdPositionConfig.fromBean(bean);
                EventReporter3.applyPositionConfig(info, bean);
                info.setPositionId(posId);
                info.setIndex(adLoader.hashCode());
                info.setAdUnitId(AdLoadController4.getAdUnitId(adLoader));
                info.setUpdatedAt(cachedTime);
                if (adLoader.isFailed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isPaused2()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isFlag1024Set()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isTimeout()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isClosed()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else if (adLoader.isBlocked()) {
                    info.setPosKey(StringDecoder.encrypt(""));
                } else {
                    info.setPosKey(bean.isConfigFromCache() ? StringDecoder.encrypt("") : StringDecoder.encrypt(""));
                }
                info.setPaused(bean.isConfigFromCache());
                info.setUseLocalStgReason(bean.getUseLocalStgReason());
                if (adLoader.isPaused2()) {
                    info.setLastModified(AdLoadController4.getModifiedTime(adLoader));
                } else {
                    info.setLastModified(SystemClock.uptimeMillis());
                }
                info.setStatus(0);
                info.setBitrate(bitrate);
                info.setFlagsBinary(adLoader.getFlagsBinary());
                if (AdLoadController4.getContainer(adLoader) != null) {
                    info.setExtraJson(AdLoadController4.getContainer(adLoader).getExtraJson());
                }
                EventReporter3.reportAdPreview(info);
            }
            adLoader.appendLog(StringDecoder.encrypt("") + AdLoadController4.getAppKey(adLoader));
            adLoader.appendLog(StringDecoder.encrypt("") + AdLoadController4.getAdUnitId(adLoader));
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getCpAdPosId());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getVAdPosId());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getAdPosName());
            adLoader.appendLog(StringDecoder.encrypt("") + bean.getStgId());
            AppLogger.debug(
                    AdLoadController4.getRequestId(adLoader),
                    StringDecoder.encrypt("") + AdLoadController4.getAppKey(adLoader)
                            + StringDecoder.encrypt("") + AdLoadController4.getAdUnitId(adLoader)
                            + StringDecoder.encrypt("")
                            + bean.getVAdPosId()
            );
            AdLoadController4.runOnInstance(adLoader, posId, bean, () -> adLoader.handleLoadSuccess());
            long time = System.currentTimeMillis() - timeMillis;
            if (time > 1755145083274L) {
                System.out.println(time + "");
            }
            return;
        }

    }
}
