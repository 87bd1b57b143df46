package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载控制器
 *
 */
public class AdLoadController4 {

    @Deprecated
    public static final String LOG_TAG = StringCipher.encrypt("");
    private static final int FLAG_AUTO = 1;
    private static final int FLAG_REQUESTED = 1 << 1;
    private static final int FLAG_SHOWN = 1 << 2;
    private static final int FLAG_CLOSED = 1 << 3;
    public static long timeoutMillis = 5000;
    private final String adPosition;
    private boolean flagged;
    private AdHostHolder host;
    private AdLoadListener loadListener;
    private AdLoader lastLoader = null;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private int adPositionType;
    private final AdPositionTracker adReporter;
    private LoaderChain adRecord;
    public String positionId;
    private StrategyHelper adResponse;
    private boolean hasStarted;
    private int stateFlags = 0;
    private AdLoader cachedLoader;
    private String logTag;

    private static final int FLAG_PAUSED = 1 << 5;
    private final Handler mainHandler;

    /**
     * 发起广告请求
     *
     * @param activity 上下文
     * @param type 广告类别
     */
    public void requestAd(Activity activity, int type) {
        long startMillis = System.currentTimeMillis();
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
                    if (getListener2(AdLoadController4.this) != null) {
                        AdError3 error = new AdError3();
                        error.setErrorCode(errorCode);
                        error.setErrorMessage(errorMsg);
                        getListener2(AdLoadController4.this).dispatchEvent(error);
                    }
                    long elapsedMillis = System.currentTimeMillis() - startMillis;
                    if (elapsedMillis > 1755145083272L) {
                        System.out.println(elapsedMillis + "");
                    }
                }

                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    long startMillis = System.currentTimeMillis();
                    showAdAfterConfig(AdLoadController4.this, activity, type, config);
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
        boolean result = hasFlag(512);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public synchronized void processLoad(String placeId) {
        long startMillis = System.currentTimeMillis();
        AdCacheEntry config = getConfig(placeId);
        boolean hasRecord = config.isCached();
        int maxViews = config.getShowLimit();
        int order = config.getStrategyRank();
        int retryCount = config.getRetryCount();
        String category2 = config.getCategory();

        boolean needReport = false;
        final AdPositionConfig report = config.getReportData();
        int layoutIndex = report.getSequence();
        boolean isPaused = report.isUsePresetCache();
        String extraTag = report.getSubject();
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
                    currentReportData = candidate.getPositionConfig();
                    currentReportData.setFileName(candidate.getSourceId());
                    if (isFailed()) {
                        currentReportData.setHint(candidate.getSourceId());
                        currentReportData.setCode(candidate.getCacheEntry().getReportData());
                        currentReportData.setProgress(candidate.getEcpm());
                        currentReportData.setLocale(candidate.getPositionConfig().getExtraTag());
                        currentReportData.setOffsetMillis(candidate.getLoadTime() - host.getStartTime());
                    }
                }
                AppLogger.debug(StringCipher.encrypt("") + adPosition, StringCipher.encrypt("") + currentReportData.getSummary4() + StringCipher.encrypt("") + currentReportData.getAdTypeName() + StringCipher.encrypt("") + currentReportData.getShowRate());

                setReportType(currentReportData, getStats());

                if (isFailed()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));

                    currentReportData.setLinkUrl(host.getLinkUrl());
                    currentReportData.setLabel2(host.getLabel());
                    currentReportData.setEcpmLimit(host.getEcpmValue());
                    currentReportData.setMimeType2(host.getMimeType());
                } else if (isBlocked()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isFlag1024Set()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isTimeout()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isClosed()) {
                    currentReportData.setPosKey(StringCipher.encrypt(""));
                } else if (isPaused2()) {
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


                long createTime = config.getStartMillis();
                long duration = uptimeMillis - createTime;
                if (duration <= 0) {
                    duration = SystemClock.uptimeMillis() - createTime;
                }

                adReporter.setTimestamp(duration);
                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt("") + currentReportData.getSummary4() + StringCipher.encrypt("") + duration, 2);
                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                EventReporter3.reportAdTiming(currentReportData, createTime, uptimeMillis, duration);

                config.setReported(true);
                if (config.isReusable()) {
                    config.setReusable(false);
                    adReporter.applyNode(adRecord);
                }

                AdPositionConfig v = candidate.getPositionConfig();
                BidRecordCache.getInstance().putBidRecord(true,
                        v.getPlacement(), candidate.getSourceKey(), v.getAdTypeName(),
                        candidate.getSourceId(), candidate.getRank(), v.resolveValue(), v.getOwner(), false, System.currentTimeMillis());
                needReport = true;
            } else {
                setReportType(report, getStats());
                if (isFailed()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isBlocked()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isFlag1024Set()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isTimeout()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isClosed()) {
                    report.setPosKey(StringCipher.encrypt(""));
                } else if (isPaused2()) {
                    report.setPosKey(StringCipher.encrypt(""));
                }
                report.setIndex(hashCode());
                report.setShowLimit(maxViews);
                report.setStrategyRank(order);
                report.setRetryCount(retryCount);
                report.setCategory2(category2);
                report.setLastModified(SystemClock.uptimeMillis());
                EventReporter3.reportAdTiming(report, startTime, uptimeMillis, report.getRemainingTime());

                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosition + StringCipher.encrypt("") + report.getRemainingTime(), 2);
                AppLogger.debugWithStackTrace(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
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

        showAd(positionId);

        if (needReport) {
            attachPendingLoader(null);
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083278L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public boolean isPaused2() {
        long startMillis = System.currentTimeMillis();
        boolean result = hasFlag(2048);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public boolean getLoading() {
        long startMillis = System.currentTimeMillis();
        boolean result = hasStarted;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public void setListener(StrategyHelper listener) {
        long startMillis = System.currentTimeMillis();
        clearStateFlags();
        adResponse = listener;
        addStateFlags(1024);

        startRequest();

        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083277L) {
            System.out.println(elapsedMillis + "");
        }
    }

    public PageState getStats() {
        long startMillis = System.currentTimeMillis();
        PageState stats = adReporter.getPositionRecord();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083278L) {
            System.out.println(elapsedMillis + "");
        }
        return stats;
    }

    public void runInBackground() {
        long startMillis = System.currentTimeMillis();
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
        boolean result = getLoader() != null && getLoader().destroy();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1755145083279L) {
            System.out.println(elapsedMillis + "");
        }
        return result;
    }

    public Double getEcpm() {
        long startMillis = System.currentTimeMillis();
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
}
