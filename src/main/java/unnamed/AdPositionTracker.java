/*
 * Tracks the loading lifecycle of one ad position in a single PoolStats record and sends that
 * record to AdStatReporter at three points: basic info from startLoad, pool status from
 * loadPosition, and a per-load outcome from onLoaderResult or markLoadSuccess through
 * submitLoadResult. Callers first fill the record with applyConfig or applyConfigPreload and
 * fillFromBean. Then recordRequest, before each ad request, runs ensureLoaded, which writes the
 * device id and runs loadPosition. The configLoaded and loading flags decide whether loadPosition
 * runs again, and a reported outcome clears both. Most steps stop early when the SDK config
 * disables strategy or the record has no device id.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionTracker {
    public static final boolean DEBUG = false;
    public static final int STATE_REQUEST = 0;
    public static final int STATE_LOAD = 1;
    public static final String TAG = StringCipher.encrypt("");

    private final String positionId;
    /**
     * The one mutable record that every method writes into and every report sends; reset clears
     * only per-request values, not the identity fields set by fillFromBean.
     */
    private final PoolStats positionRecord;
    /**
     * Set by markLoaded and cleared when submitLoadResult reports; together with loading it picks
     * the branch taken in ensureLoaded.
     */
    private final AtomicBoolean configLoaded;
    private final AtomicBoolean loading;
    /**
     * Uptime of the first recordRequest since the last reset; it stays null until then, and
     * markTime falls back to the current uptime.
     */
    private Long startTimeMillis;

    public AdPositionTracker(String positionId) {
        this.positionId = positionId;
        this.positionRecord = new PoolStats();
        this.positionRecord.setPositionId(positionId);
        this.configLoaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Page index 1 marks a normal apply, preload uses 0 and reset uses 2; the page number set here
     * is later read by loadPosition to choose its defaults.
     */
    public void applyConfig(PositionConfigBean config) {
        positionRecord.setPageIndex(1);
        positionRecord.setToken(config.getAutoStrategyId());
        positionRecord.setAutoStrategyType(config.getAutoStrategyType());

        // A config with a null or empty ad config list counts as having no config and gets page
        // number 2 instead of 1.
        boolean hasAdConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasAdConfig) {
            markWithAdConfig();
        } else {
            markNoConfig();
        }
    }

    /**
     * Same as applyConfig except for page index 0.
     */
    public void applyConfigPreload(PositionConfigBean config) {
        positionRecord.setPageIndex(0);
        positionRecord.setToken(config.getAutoStrategyId());
        positionRecord.setAutoStrategyType(config.getAutoStrategyType());

        boolean hasAdConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasAdConfig) {
            markWithAdConfig();
        } else {
            markNoConfig();
        }
    }

    public void startLoad(final String cacheKey) {
        // An empty key leaves any earlier host in place; loadPosition can pass a null listener key
        // here.
        if (!TextUtils.isEmpty(cacheKey)) {
            positionRecord.setHost(cacheKey);
        }
        boolean bEnableStrategy = AppSdkManager.getConfig().isStrategyEnabled();
        // With strategy disabled, neither the start uptime nor the device id is set and nothing is
        // reported, so later gates on the device id also stay closed.
        if (!bEnableStrategy) {
            log(StringCipher.encrypt(""));
            return;
        }
        // Base for the boot time that loadPosition computes as load uptime minus this value.
        positionRecord.setStartUptime(SystemClock.uptimeMillis());
        log(StringCipher.encrypt(""));
        markLoaded();
        AdStatReporter.reportPoolBasic(positionRecord);
    }

    public void onLoaderResult(AdLoadController4 controller, AdLoader loader, AdError3 adError) {
        // Error code 701 is dropped entirely: the record is not changed and the flags stay set.
        if (adError != null && adError.getCode() == 701) {
            return;
        }
        // A device id is present only after markLoaded has run, so a result that arrives before
        // any start or load step is only logged.
        if (positionRecord.getDeviceId() != null && AppSdkManager.getConfig().isStrategyEnabled()) {
            if (loader != null) {
                positionRecord.setShowRate(loader.getPositionConfig().getShowRate());
                positionRecord.setRate(loader.getPositionConfig().getScale());
            }
            // Disabled marks a failed load; markLoadSuccess sets it true instead.
            positionRecord.setEnabled(false);
            if (adError != null) {
                positionRecord.classifyStatus(adError.getCode());
                positionRecord.setErrorMessage(adError.getMessage());
            }
            log(StringCipher.encrypt(""));
            submitLoadResult(controller);
        } else {
            log(StringCipher.encrypt(""));
        }
    }

    /**
     * Page number 1 means ad config exists and 2 means none; loadPosition may overwrite it with 3
     * or 4, and reset sets it to 0.
     */
    public void markWithAdConfig() {
        positionRecord.setPageNumber(1);
    }

    public void markNoConfig() {
        positionRecord.setPageNumber(2);
    }

    public void setTimestamp(long timestamp) {
        positionRecord.setTimestamp(timestamp);
    }

    public long markTime(String keyName) {
        // Before any request the current uptime is returned but not stored, so two such calls can
        // return different values.
        long valueTime = startTimeMillis != null ? startTimeMillis : SystemClock.uptimeMillis();
        log(StringCipher.encrypt("") + positionId +
                StringCipher.encrypt("") + keyName +
                StringCipher.encrypt("") + valueTime);
        return valueTime;
    }

    /**
     * Runs only when strategy is enabled; later calls keep the first request's uptime until reset
     * clears it.
     */
    public void recordRequest(AdLoadController4 controller, String keyName, String adUnitId) {
        AdConfig4 config = AppSdkManager.getConfig();
        boolean bEnableStrategy = config.isStrategyEnabled();
        if (!bEnableStrategy) {
            return;
        }

        // 执行到这里是请求广告之前
        ensureLoaded(controller);
        if (startTimeMillis == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            log(StringCipher.encrypt("") + keyName +
                    StringCipher.encrypt("") + adUnitId +
                    StringCipher.encrypt("") + uptimeMillis);
            startTimeMillis = uptimeMillis;
        } else {
            log(StringCipher.encrypt("") + keyName +
                    StringCipher.encrypt("") + adUnitId +
                    StringCipher.encrypt("") + SystemClock.uptimeMillis() +
                    StringCipher.encrypt("") + startTimeMillis);
        }
    }

    /**
     * The cache key becomes the description, which submitLoadResult later uses to find the cache
     * entry whose upload flag it checks.
     */
    public void fillFromBean(PositionConfigBean bean, String cacheKey) {
        positionRecord.setPositionId(positionId);
        positionRecord.setAdPosName(bean.getAdPosName());
        positionRecord.setAdPositionType(bean.getAdPositionType());
        positionRecord.setAdPositionTypeName(bean.getAdPositionTypeName());
        positionRecord.setVAdPosId(bean.getVAdPosId());
        positionRecord.setVAdPosName(bean.getVadPosName());
        positionRecord.setStrategyId(bean.getStgId());
        positionRecord.setStrategyName(bean.getStgName());
        positionRecord.setCrowdId(bean.getCrowdId());

        positionRecord.setDescription(cacheKey);
        // Priority comes from the last config item, for example items with priorityS 3, 5, 7 give
        // 7; a null or empty list gives 0.
        PositionConfigBean.PositionConfigItem item = bean.getAdConfig() != null && bean.getAdConfig().size() > 0 ?
                bean.getAdConfig().get(bean.getAdConfig().size() - 1) : null;
        int lastPriority = item != null ? item.getPriorityS() : 0;
        positionRecord.setPriority(lastPriority);
    }
    
    /**
     * Three cases: both flags set means a load was already reported with no outcome since, so
     * nothing runs; no config flag means the device id is written first so loadPosition passes its
     * device id check; config set but not loading means loadPosition runs again.
     */
    private void ensureLoaded(AdLoadController4 controller){
        boolean configInitialized = configLoaded.get();
        boolean isRequestingAd = loading.get();
        // 1。当配置初始化为true，且广告请求为true，说明已触发广告加载，不需要再次上报详情
        // 2。configLoaded=true，但是AdLoading=false，说明广告详情已上报，需要启加载广告
        if (configInitialized && isRequestingAd) {
            return;
        } else if (!configInitialized) {
            log(StringCipher.encrypt(""));
            markLoaded();  // 先要发送位置基础信息
        } else {
            log(StringCipher.encrypt(""));
        }

        loadAndDispatch(controller);
    }

    private void loadAndDispatch(AdLoadController4 controller){
        log(StringCipher.encrypt(""));
        loadPosition(controller);  // 再次完善位置信息
    }

    public void loadPosition(AdLoadController4 controller) {
        // 上报位置实体
        AdLoader loader = controller.getLoader();
        AdContainer listener = controller.getListener2();
        // A null chain gives an empty key, which makes this method return before setting loading.
        String cacheKey = controller.getChain() != null ? controller.getChain().getPlacementId() : "";
        String key = getKeyOf(listener);
        // Uses the listener's key, not the placement id; when the SDK is ready and the device id
        // is empty this may run startLoad.
        reportState(STATE_LOAD, key);
        // Still null when the SDK config is missing, the SDK is not ready or strategy is disabled,
        // so nothing is reported and loading stays false.
        if (positionRecord.getDeviceId() == null) {
            log(StringCipher.encrypt(""));
            log(StringCipher.encrypt(""));
            return;
        }
        
        if(TextUtils.isEmpty(cacheKey)){
            log(StringCipher.encrypt(""));
            return;
        }
        
        // Set only after both checks pass, so ensureLoaded skips only after a load has really gone
        // through this path.
        loading.set(true);
        long uptimeMillis = SystemClock.uptimeMillis();
        positionRecord.setLoadUptime(uptimeMillis);
        // The first load uptime is kept across loads until reset clears it.
        if(positionRecord.getFirstLoadUptime() == null){
            positionRecord.setFirstLoadUptime(uptimeMillis);
        }
        // For example a start uptime of 1000 and a load at 1500 give a boot time of 500.
        long bootTime = positionRecord.getLoadUptime() - positionRecord.getStartUptime();
        long tsTime = positionRecord.getFirstLoadDelay();
        log(StringCipher.encrypt("") + bootTime +
                StringCipher.encrypt("") + tsTime);

        AdPositionConfig positionConfig = controller.getConfig(cacheKey).getPositionConfig();
        // A position config counts only when its title is non-empty; otherwise page number 1
        // (config present) gets scale -1 and blank file name and content type, and any other page
        // number gets scale 0 with the other fields left as they were.
        if (positionConfig != null && !TextUtils.isEmpty(positionConfig.getTitle4())) {
            positionRecord.setShowRate(positionConfig.getShowRate());
            positionRecord.setRate(positionConfig.getScale());
            positionRecord.setScale(positionConfig.getRate());
            positionRecord.setFileName(positionConfig.getTitle4());
            positionRecord.setContentType(positionConfig.getHeader());
        } else {
            if(positionRecord.getPageNumber() == 1){
                positionRecord.setScale(-1);
                positionRecord.setFileName("");
                positionRecord.setContentType("");
            }else{
                positionRecord.setScale(0);
            }
        }

        // Ready is cleared on each call and set again only when the chain is loading and a loader
        // exists.
        positionRecord.setReady(false);
        AdLoadController4.StatsFacade state = new AdLoadController4.StatsFacade(controller);
        // While the chain is loading, depth is -2 and page number becomes 4 with a loader or 3
        // without one; otherwise depth comes from resolveErrorCode, timed with the wall clock only
        // for the log.
        if (state.isLoading()) {
            /*当前正在请求广告，当前加载连正在进行中*/
            if (loader != null) {
                positionRecord.setReady(true);
                positionRecord.setPageNumber(4);
            } else {
                positionRecord.setPageNumber(3);
            }
            positionRecord.setDepth(-2);
        } else {
            long getStateTimeMark = System.currentTimeMillis();
            int errCode = resolveErrorCode(controller.getChain());
            positionRecord.setDepth(errCode);
            long getStateTimeEnd = System.currentTimeMillis() - getStateTimeMark;

            log(StringCipher.encrypt("") + positionRecord.getDepth() +
                            StringCipher.encrypt("") +
                            getStateTimeEnd + StringCipher.encrypt(""));
        }

        // Cached follows ready only when the virtual position name is null.
        if(positionRecord.getVAdPosName() == null){
            positionRecord.setCached(positionRecord.isReady());
        }

        // compareAndSet makes markLoaded run at most once until submitLoadResult clears the flag
        // again.
        if (configLoaded.compareAndSet(false, true)) {
            log(StringCipher.encrypt(""));
            markLoaded();
        }

        log(StringCipher.encrypt(""));
        AdStatReporter.reportPoolStatus(positionRecord);
    }

    public void updateSource(AdSelector.Candidate candidate) {
        // A null candidate or an empty ad unit leaves the token unchanged; otherwise the token
        // takes the ad unit whenever the two differ.
        String sourceType = candidate != null ? candidate.adUnit : null;
        if (TextUtils.isEmpty(sourceType)) {
            return;
        }

        String oldSource = positionRecord.getToken();
        boolean isEmpty = TextUtils.isEmpty(oldSource);
        if (isEmpty || !sourceType.equals(oldSource)) {
            positionRecord.setToken(sourceType);
        }
    }

    /**
     * 记录位置状态
     */
    public void reportStatus(String cacheKey) {
        // STATE_REQUEST only marks the config active and never calls startLoad.
        reportState(STATE_REQUEST, cacheKey);
        log(StringCipher.encrypt(""));
    }

    public void markLoadSuccess(AdLoadController4 controller, AdLoader loader) {
        // Same gate as onLoaderResult, but here a failed gate only logs and returns.
        if (positionRecord.getDeviceId() == null || !AppSdkManager.getConfig().isStrategyEnabled()) {
            log(StringCipher.encrypt(""));
            return;
        }

        if (loader != null) {
            positionRecord.setShowRate(loader.getPositionConfig().getShowRate());
            positionRecord.setRate(loader.getPositionConfig().getScale());
        }
        positionRecord.setEnabled(true);
        positionRecord.setRetryCategory(0);
        // Status 200 keeps submitLoadResult out of its 500 branch, so a success is always
        // reported.
        positionRecord.setStatusCode(200);
        positionRecord.setErrorMessage("");
        log(StringCipher.encrypt(""));

        submitLoadResult(controller);
    }

    private void reportState(int stateType, String cacheKey) {
        AdConfig4 config = AppSdkManager.getConfig();
        // Nothing happens when the config is null or the SDK is not ready; the empty check here
        // also treats an empty device id as missing.
        if (config != null && AppSdkManager.isSdkReady()) {
            config.setActive(true);
            if (stateType == STATE_LOAD && TextUtils.isEmpty(positionRecord.getDeviceId())) {
                startLoad(cacheKey);
            }
        }
    }

    private void markLoaded() {
        // 写入设备标识并标记配置已初始化
        positionRecord.setDeviceId(AppSdkManager.getDeviceId(AppSdkManager.getApplication()));
        logDebug(StringCipher.encrypt("") + positionRecord.getDeviceId());
        // Setting the flag here, and not only in loadPosition, lets ensureLoaded tell a first
        // request from a repeat.
        configLoaded.set(true);
    }

    /**
     * 上报结果
     */
    private void submitLoadResult(AdLoadController4 controller) {
        // For status 500 with a description, the first outcome for that cache entry is held back
        // and the entry marked uploaded, so only a second 500 for that entry is reported; a
        // held-back outcome leaves both flags set, so ensureLoaded keeps skipping.
        boolean shouldReport = true;
        if(positionRecord.getStatusCode() == 500){
            String key = positionRecord.getDescription();
            if(!TextUtils.isEmpty(key)){
                AdCacheEntry entry = controller.getConfig(key);
                boolean isUpload = entry.isUploaded();
                if(!isUpload){
                    entry.setUploaded(true);
                    shouldReport = false;
                }
            }
        }
        // The retry delay is written whether or not the outcome is reported.
        positionRecord.setRetryDelay(resolveErrorCode(controller.getChain()));
        
        if (shouldReport) {
            // Clearing both flags makes the next recordRequest run markLoaded and loadPosition
            // again.
            loading.set(false);
            configLoaded.set(false);
            applyResult(controller.getChain());
        } else {
            log(StringCipher.encrypt(""));
        }
    }

    /**
     * The retries field takes the code from resolveResultCode before the event is reported.
     */
    private void applyResult(LoaderChain head) {
        positionRecord.setRetries(resolveResultCode(head));
        log(StringCipher.encrypt(""));
        AdStatReporter.reportPositionEvent(positionRecord);
    }

    /**
     * Returns -1 for a null node or a ChainAdLoader, and -2 when unwrapping gives null. Otherwise
     * it walks the next links: the first paused node gives its priority, a flagged last node gives
     * -1, the first added node gives its priority, and running off the end gives -1. For example,
     * a non-added priority-1 node followed by an added priority-2 node gives 2.
     */
    public int resolveResultCode(LoaderChain node) {
        log(StringCipher.encrypt(""));
        int result = -1;
        if (node == null) {
            log(StringCipher.encrypt(""));
            return -1;
        }

        LoaderChain realChain = unwrapNode(node);
        if (realChain == null) {
            log(StringCipher.encrypt(""));
            return -2;
        }

        if(realChain instanceof ChainAdLoader){
            log(StringCipher.encrypt(""));
            return -1;
        }

        do {
            log(StringCipher.encrypt("") + realChain.getPriority());
            // Paused is checked before flagged, so a paused last node returns its priority even
            // when flagged.
            if(realChain.isPaused()){
                result = realChain.getPriority();
                log(StringCipher.encrypt("") + result);
                break;
            }
            
            boolean noNext = realChain.getNext() == null;
            boolean flagged = realChain.isFlagged();
            if(noNext && flagged){
                log(StringCipher.encrypt(""));
                return -1;
            }

            if (realChain.isAdded()) {
                result = realChain.getPriority();
                break;
            }
            
            realChain = realChain.getNext();
        } while (realChain != null);

        return result;
    }

    /**
     * Enabled nodes are skipped, and an enabled last node ends the walk with -2. At the first
     * disabled node, an empty node gives 0 when the head is allowed or the node is an
     * AdSlotController; an invalid chain gives the node's priority when not allowed, or else its
     * first loader's load state, or -2 with no loader. A valid, non-empty disabled last node also
     * gives -2.
     */
    private int resolveErrorCode(LoaderChain node) {
        log(StringCipher.encrypt(""));
        int fallback = -1;
        if (node == null) {
            log(StringCipher.encrypt(""));
            return -1;
        }

        LoaderChain realChain = unwrapNode(node);
        int result = -2;
        if (realChain == null) {
            log(StringCipher.encrypt(""));
            return -2;
        }

        while (true) {
            log(StringCipher.encrypt("") + realChain.getPriority());

            boolean added = realChain.isAdded();
            boolean bEnable = realChain.isEnabled();

            if (added) {
                log(StringCipher.encrypt("") + realChain.getPriority());
                break;
            }

            if (bEnable) {
                if (realChain.getNext() == null) {
                    log(StringCipher.encrypt(""));
                    fallback = -2;
                }

                realChain = realChain.getNext();
            } else {
                boolean bChainInvalid = !realChain.isChainValid();
                // Allowed is read from the original head here, not from the current node.
                if (realChain.isEmpty() && (node.isAllowed() || realChain instanceof AdSlotController)) {
                    result = 0;
                    log(StringCipher.encrypt("") + "0");
                    break;
                }
                if (bChainInvalid) {
                    if (!realChain.isAllowed()) {
                        result = realChain.getPriority();
                        log(StringCipher.encrypt("") + result);
                        break;
                    }

                    // For example, an enabled node followed by a disabled, non-empty, invalid but
                    // allowed node returns that node's first loader's load state.
                    AdLoader loader = realChain.getFirstLoader();
                    if (loader != null) {
                        result = loader.getLoadState();
                    }
                    log(StringCipher.encrypt("") + result);
                    break;
                }
                if (realChain.getNext() == null) {
                    log(StringCipher.encrypt(""));
                    break;
                }

                realChain = realChain.getNext();
            }

            if (realChain == null) {
                result = fallback;
                break;
            }
        }
        return result;
    }

    // 优先级为0的包装节点取其内部链
    private LoaderChain unwrapNode(LoaderChain node) {
        if (node.getPriority() == 0 && node instanceof AdWaterfall) {
            // Only one level is unwrapped; every other node is returned unchanged.
            node = ((AdWaterfall) node).getParent();
        }
        return node;
    }

    private String getKeyOf(AdContainer listener) {
        return listener != null ? listener.getAdKey() : null;
    }

    /**
     * The flags, device id, token, description and priority are left as they are, so a reset does
     * not by itself cause basic info to be reported again.
     */
    public void reset() {
        positionRecord.setTimestamp(0);
        startTimeMillis = null;
        positionRecord.setPageIndex(2);
        positionRecord.setCached(null);
        positionRecord.setFirstLoadUptime(null);
        // -1 is the value here, while resolveErrorCode returns -1 or -2 for a null or unwrappable
        // chain.
        positionRecord.setRetryDelay(-1);
        positionRecord.setShowRate(0);
        positionRecord.setRate(0);
        positionRecord.setScale(-1);
        positionRecord.setContentType("");
        positionRecord.setFileName("");
        positionRecord.setPageNumber(0);
    }

    public void applyNode(LoaderChain node) {
        // Reports an outcome for the given chain without the upload check in submitLoadResult and
        // without clearing either flag.
        log(StringCipher.encrypt(""));
        applyResult(node);
    }

    public String getCacheKey() {
        // Returns the device id that markLoaded wrote, which is null before the first markLoaded.
        return positionRecord.getDeviceId();
    }

    public PoolStats getPositionRecord() {
        return positionRecord;
    }

    // 空实现，不输出日志
    private void log(String message) {
    }

    // 空实现，不输出日志
    private void logDebug(String message) {
    }
}
