// Stand-in for the YaoGuang SDK's ad loader base (com.yao.guang.adcore.ad.loader.AdLoader, closed SDK):
// one loader per ad source of a position, holding the position config, the listener and the request
// params its subclass works with, its place in the position's chain of loaders, its price and its load
// and show state. A loader whose subclass brings no network load finds no ad and reports the failure to
// its listener. The subclasses name one member in several forms; each form is here, pointed at one.
package com.yao.guang.adcore.ad.loader;

import java.lang.reflect.Constructor;
import unnamed.AdListener;
import unnamed.AdLoadController4;
import unnamed.AdSelector;
import unnamed.Catalog;
import unnamed.LoaderChain;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AbstractLoader;
import unnamed.AdContainer;
import unnamed.AdListener2;
import unnamed.AdPositionConfig;
import unnamed.AdRequest;
import unnamed.AdSourceResolver;
import unnamed.AppLogger;
import unnamed.BannerAdBridge;
import unnamed.NativeAdData;
import unnamed.NativeAdLayout;
import unnamed.NativeAdViewHolder;
import unnamed.ViewConfig;

public abstract class AdLoader {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_LOADED = 3;

    public final Context context;
    public final Context mContext;
    public final Application appContext;
    public final Application application;
    public final AbstractLoader abstractLoader;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public final AdListener2 adListener;
    public final AdListener2 listener;
    public final AdListener2 adCallback;
    public final AdContainer adContainer;
    public final AdContainer container;
    public final AdContainer adRequest;
    public final AdContainer params;
    public final String sceneAdId;
    public final String adSid;
    public final String sceneName;
    public final String adCode;
    public final String adSource;
    /** The network's placement id of this loader's ad source, under the names the subclasses read it by. */
    public final String positionId;
    public final String codeId;
    public final String posId;
    public final String placementId;
    public final String slotId;
    public final String adSlotId;
    public final String adPlacementId;
    public final String adCodeId;
    public final String adPositionId;
    public final String adId;
    public final String adPlacement;
    public final String bidPositionId;
    public final String placement;
    public final String slotKey;
    public String logTag;
    public String tag;
    public String adTag;
    public String tagName;
    public String logKey;
    public String description;
    public String loaderName;
    public String sourceName;
    public String appId;
    public String requestId;
    public String requestKey;
    public String adRequestId;
    public String sourceTag;
    public String traceId;
    public String bidToken;
    public String bidVersion;
    public String extraConfig;
    public String extraId;
    public String adExtra;
    public String adInfo;
    public String primeRit;
    public int adloadSeq;
    public final int videoSoundMode;
    public final int soundMode;
    public long fetchDelayMs;
    public int priority;
    public int loadIndex;
    public int bidType;
    public Double bidValue;
    public double price;
    public boolean bidding;
    public boolean ecpmKnown;
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean finished;
    public boolean loadSuccess;
    public boolean succeeded;
    public boolean loaded;
    public boolean loadSucceeded;
    public boolean ready;
    public boolean adLoaded;
    public boolean adReady;
    public boolean consumed;
    public boolean fromCache;
    public boolean filtered;
    public boolean notified;
    public boolean aborted;
    public boolean skipDispatch;
    /** The stat bean of this loader's load and show, under the names the subclasses read it by. */
    public final AdPositionConfig statBean = new AdPositionConfig();
    public final AdPositionConfig reportStore = statBean;
    public final AdPositionConfig stats = statBean;
    public final AdPositionConfig reporter = statBean;
    public final AdPositionConfig statsRecorder = statBean;
    public final AdPositionConfig positionConfig = statBean;
    /** The native ad the subclass loaded. */
    public NativeAdData nativeAdData;

    private int status = STATUS_NONE;
    private int state;
    private int flags;
    private int bidState;
    private int errorCode;
    private int index;
    private int weight;
    private int rank;
    private int groupId;
    private int loadMode;
    private int loadType;
    private int cacheType;
    private int cacheMinutes;
    private int adPositionType;
    private final long createTime;
    private long cacheTime;
    private long loadTime;
    private long timeoutMillis;
    private String resultMessage;
    private String showErrorMessage;
    private boolean shown;
    private boolean clicked;
    private boolean closed;
    private boolean destroyed;
    private boolean paused;
    private boolean enabled = true;
    private boolean countable = true;
    private boolean intercepted;
    private boolean reloaded;
    private boolean expired;
    private boolean handedOn;
    private Activity activity;
    private AdRequest request;
    private String adPosition;
    private PositionConfigBean positionConfigBean;
    private AdLoader next;
    private AdLoader prev;
    private AdLoader fallbackLoader;
    private AdLoader backupLoader;
    private AdLoader linkedLoader;
    private AdLoader relatedLoader;

    public AdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String sceneAdId) {
        this.context = context;
        this.mContext = context;
        Context app = context == null ? null : context.getApplicationContext();
        this.appContext = app instanceof Application ? (Application) app : null;
        this.application = appContext;
        this.abstractLoader = abstractLoader;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.listener = adListener;
        this.adCallback = adListener;
        this.adContainer = adContainer;
        this.container = adContainer;
        this.adRequest = adContainer;
        this.params = adContainer;
        this.sceneAdId = sceneAdId;
        this.adSid = sceneAdId;
        this.sceneName = sceneAdId;
        this.adCode = sceneAdId;
        String placementId = getPlacementId();
        this.positionId = placementId;
        this.codeId = placementId;
        this.posId = placementId;
        this.placementId = placementId;
        this.slotId = placementId;
        this.adSlotId = placementId;
        this.adPlacementId = placementId;
        this.adCodeId = placementId;
        this.adPositionId = placementId;
        this.adId = placementId;
        this.adPlacement = placementId;
        this.bidPositionId = placementId;
        this.placement = placementId;
        this.adSource = placementId;
        this.slotKey = getPositionId() + ":" + placementId;
        this.logTag = getClass().getSimpleName() + ":" + getPositionId();
        this.tag = logTag;
        this.adTag = logTag;
        this.tagName = logTag;
        this.logKey = logTag;
        this.description = logTag;
        this.loaderName = logTag;
        this.sourceName = getSourceName();
        this.videoSoundMode = positionConfigItem != null && positionConfigItem.isMuted() ? 1 : 0;
        this.soundMode = videoSoundMode;
        this.priority = positionConfigItem == null ? 0 : positionConfigItem.getPriorityS();
        this.adPositionType = positionConfigItem == null ? 0 : positionConfigItem.getAdPositionType();
        this.bidding = isBiddingLoader();
        this.createTime = System.currentTimeMillis();
    }

    // ---- ids and names ----

    public String getPositionId() {
        return positionConfigItem == null ? null : positionConfigItem.getAdPositionID();
    }

    public String getPlacementId() {
        return positionConfigItem == null ? null : positionConfigItem.getAdId();
    }

    public String getAdId() {
        return placementId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPosId() {
        return posId;
    }

    public String getAdSrcPlacementId() {
        return placementId;
    }

    public String getVAdPosId() {
        return positionConfigItem == null ? null : positionConfigItem.getVAdPosId();
    }

    public String getSlotKey() {
        return slotKey;
    }

    public String getLoaderId() {
        return slotKey + "@" + Integer.toHexString(hashCode());
    }

    public String getIdentifier() {
        return getLoaderId();
    }

    public String getId() {
        return getLoaderId();
    }

    public String getBucket() {
        return getLoaderId();
    }

    public String getKey() {
        return getLoaderId();
    }

    public String getCacheKey() {
        return slotKey;
    }

    public String getSourceKey() {
        return slotKey;
    }

    /** The ad source (network) this loader loads from: its SDK's platform name. */
    public String getSourceName() {
        return abstractLoader == null ? (positionConfigItem == null ? null : positionConfigItem.getAdPlatform()) : abstractLoader.getPlatformName();
    }

    public String getSourceId() {
        return getSourceName();
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public String getAdSrcCode() {
        return getSourceName();
    }

    public String getName() {
        return getSourceName();
    }

    public String getLabel() {
        return getSourceName();
    }

    public String getTag() {
        return logTag;
    }

    public String getLoadTag() {
        return logTag;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSessionId() {
        return requestId;
    }

    public String getUserId() {
        return sceneAdId;
    }

    public String getMediaExtra() {
        return sceneAdId;
    }

    public String getCustomData() {
        return sceneAdId;
    }

    public String getExtras() {
        return sceneAdId;
    }

    public String getExtraParams() {
        return requestId;
    }

    public String getExtraInfo(boolean bidding) {
        return bidding ? requestId : sceneAdId;
    }

    public String getExtraInfo() {
        return getExtraInfo(isBidding());
    }

    /** A one-line account of this loader for the logs. */
    public String describe() {
        return logTag + " " + getSourceName() + " " + placementId + " ecpm=" + getEcpm() + " state=" + state + " " + resultMessage;
    }

    public String getSummary() {
        return describe();
    }

    public String getDetail() {
        return describe();
    }

    public String getLoadInfo() {
        return describe();
    }

    public String getDebugInfo() {
        return describe();
    }

    public String getSourceInfo() {
        return describe();
    }

    public String getPriceInfo() {
        return describe();
    }

    public String getResultMessage() {
        return resultMessage;
    }

    // ---- the SDK, the config and the request ----

    public AbstractLoader getAdData() {
        return abstractLoader;
    }

    /** The ad source: the network SDK this loader loads from. */
    public AbstractLoader getAdSource() {
        return abstractLoader;
    }

    public AbstractLoader getSource() {
        return abstractLoader;
    }

    public AbstractLoader getSourceConfig() {
        return abstractLoader;
    }

    public AbstractLoader getBidConfig() {
        return abstractLoader;
    }

    /** The source of the loader this one is linked to, where it is. */
    public AbstractLoader getParentAdSource() {
        return linkedLoader == null ? null : linkedLoader.getAdSource();
    }

    public AdPositionConfig getStatBean() {
        return statBean;
    }

    public AdPositionConfig getPositionConfig() {
        return statBean;
    }

    public AdPositionConfig getAdInfo() {
        return statBean;
    }

    public AdPositionConfig getReportData() {
        return statBean;
    }

    public AdPositionConfig getAdRecord() {
        return statBean;
    }

    public AdPositionConfig getReportInfo() {
        return statBean;
    }

    public AdPositionConfig getStatistics() {
        return statBean;
    }

    public AdPositionConfig getAdStats() {
        return statBean;
    }

    public AbstractLoader getAbstractLoader() {
        return abstractLoader;
    }

    public AbstractLoader getSdk() {
        return abstractLoader;
    }

    public AbstractLoader getSdkInstance() {
        return abstractLoader;
    }

    public AbstractLoader getSdkInfo() {
        return abstractLoader;
    }

    public AbstractLoader getAdPositionInfo() {
        return abstractLoader;
    }

    public AbstractLoader getConfigItem() {
        return abstractLoader;
    }

    public AbstractLoader getLoader() {
        return abstractLoader;
    }

    public AbstractLoader logEvent() {
        return abstractLoader;
    }

    public AdListener2 getAdListener() {
        return adListener;
    }

    public Context getContext() {
        return context;
    }

    public Context getActivityContext() {
        return activity != null ? activity : context;
    }

    public AdRequest getTextHolder() {
        return request;
    }

    public void setRequest(AdRequest request) {
        this.request = request;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        this.positionConfigBean = positionConfigBean;
    }

    public void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.fetchDelayMs = timeoutMillis;
    }

    public ViewGroup getAdView() {
        return adContainer == null ? null : adContainer.getContainerView();
    }

    public Object getAdUnit() {
        return nativeAdData;
    }

    public Object getCachedResponse() {
        return nativeAdData;
    }

    /** The loaded ad's own data, as the report reads it. */
    public Object fetchResult() throws Throwable {
        return getSourceAd();
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public AdSourceType getAdSourceType() {
        return AdSourceResolver.resolveSourceType(this);
    }

    /** The ad type the position config gives this loader's ad slot. */
    public int getAdTypeCode() {
        return positionConfigItem == null ? 0 : positionConfigItem.getAdType();
    }

    public int getAdType() {
        return getAdTypeCode();
    }

    public int getPositionType() {
        return adPositionType;
    }

    public int getAdPosType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public boolean isVideoAd() {
        AdSourceType type = getSourceType();
        return type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO;
    }

    public boolean isInterstitialAd() {
        return getSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isNativeAd() {
        return getSourceType() == AdSourceType.FEED;
    }

    // ---- price ----

    /** What the loader ranks by among a position's loaders: its eCPM. */
    public double getRankValue() {
        return getEcpm();
    }

    /** The price of this loader's ad: the bid the network gave, else the price the position config sets. */
    public double getEcpm() {
        if (bidValue != null) {
            return bidValue;
        }
        return positionConfigItem == null ? 0 : positionConfigItem.getEcpmPrice();
    }

    public double getBidPrice() {
        return getEcpm();
    }

    public double getBidEcpm() {
        return getEcpm();
    }

    public double getPrice() {
        return getEcpm();
    }

    public double getScore() {
        return getEcpm();
    }

    public double getFloorPrice() {
        return positionConfigItem == null ? 0 : positionConfigItem.getEcpmLimit();
    }

    public void setBidEcpm(Double bidValue) {
        this.bidValue = bidValue;
        this.price = bidValue == null ? 0 : bidValue;
        this.ecpmKnown = bidValue != null;
    }

    public void setBidPrice(double price) {
        setBidEcpm(price);
    }

    public void updateEcpm(Double ecpm) {
        setBidEcpm(ecpm);
    }

    public void setPrice(double price) {
        setBidEcpm(price);
    }

    public void setPrice(Double price) {
        setBidEcpm(price);
    }

    public void setAdjustedEcpm(double ecpm) {
        setBidEcpm(ecpm);
    }

    public boolean hasEcpm() {
        return ecpmKnown;
    }

    public boolean hasBidResponse() {
        return bidValue != null;
    }

    public boolean isPriceFixed() {
        return !isBidding();
    }

    // ---- bidding ----

    public boolean isBiddingLoader() {
        return false;
    }

    public boolean canBid() {
        return isBiddingLoader();
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isBiddingEnabled() {
        return isBidding();
    }

    public boolean isBidEnabled() {
        return isBiddingEnabled();
    }

    public boolean supportsBidding() {
        return isBiddingEnabled();
    }

    public boolean isBiddingDisabled() {
        return !isBiddingEnabled();
    }

    public boolean isAutoBidding() {
        return false;
    }

    public boolean isBiddingAd() {
        return isBidding();
    }

    public boolean isC2SBidding() {
        return isBidding() && !isS2SBidding();
    }

    /** A bid the SDK's server settles for the loader (bid type 5) rather than the loader itself. */
    public boolean isS2SBidding() {
        return bidType == 5;
    }

    public int getBidType() {
        return bidType;
    }

    public boolean isBiddingType() {
        return isC2SBidding();
    }

    public boolean isRealtimeType() {
        return !isBidding();
    }

    public boolean isPriceSortType() {
        return isS2SBidding();
    }

    public boolean isPrimaryCategory() {
        return isBiddingType();
    }

    public boolean isSecondaryCategory() {
        return isRealtimeType();
    }

    public boolean isFirstType() {
        return isBiddingType();
    }

    public boolean isSecondType() {
        return isRealtimeType();
    }

    public boolean isThirdType() {
        return isPriceSortType();
    }

    public void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    public void setBidState(int bidState) {
        this.bidState = bidState;
    }

    public boolean isBidFailed() {
        return bidState == 8;
    }

    public boolean isBiddingFinished() {
        return bidState != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void setBidFlag(int flag) {
        addFlag(flag);
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public int getBidFlags() {
        return flags;
    }

    public void setIntercepted(boolean intercepted) {
        this.intercepted = intercepted;
    }

    public void onBidStart() {
        notified = true;
    }

    public void prepareBid() {
        bidState = 0;
    }

    public void finishBid() {
        notified = true;
    }

    public void endBidding() {
        notified = true;
    }

    public void releaseBidding() {
        bidValue = null;
    }

    public void handleBidMessage(String message) {
        resultMessage = message;
    }

    public void onPriceReceived(String sourceId, Double price, String winUrl, String lossUrl) {
        setBidEcpm(price);
    }

    /** The bid step of a bidding loader; with no bid to take, it loads its ad at once. */
    public void requestBid() {
        onLoadCompleted();
    }

    /** The network load of a bidding loader once its bid is settled. */
    public void onLoadCompleted() {
    }

    public void fillBidInfo() {
    }

    public void fillAdInfo() {
    }

    public void reportWinUrls() {
    }

    /** This loader won the bid against {@code loser}. */
    public void onBidWin(AdLoader loser) {
        onBiddingSuccess(loser);
    }

    /** This loader lost the bid to {@code winner}. */
    public void onBidLoss(AdLoader winner) {
        onBiddingFail(winner);
    }

    public void onBiddingSuccess(AdLoader loser) {
    }

    public void onBiddingFail(AdLoader winner) {
    }

    // ---- place in the chain ----

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public int getRank() {
        return rank;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        this.loadIndex = index;
    }

    public int getLoaderIndex() {
        return index;
    }

    public String getPosition() {
        return getPositionId();
    }

    public void setPosition(int position) {
        setIndex(position);
    }

    public AdLoader getNext() {
        return next;
    }

    /** The loader tried after this one in its position's chain. */
    public AdLoader getNextLoader() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public void setFallbackLoader(AdLoader fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    public boolean needsFallback() {
        return fallbackLoader == null && loadFinished && !loadSuccess;
    }

    public void setLinkedLoader(AdLoader linkedLoader) {
        this.linkedLoader = linkedLoader;
    }

    public void setRelatedLoader(AdLoader relatedLoader) {
        this.relatedLoader = relatedLoader;
    }

    /** The first loader from this one on along the chain that holds an ad not yet shown. */
    public AdLoader getFirstAvailable() {
        for (AdLoader loader = this; loader != null; loader = loader.next) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    public AdLoader getAvailableLoader() {
        return getFirstAvailable();
    }

    public AdLoader getLoadedLoader() {
        return getFirstAvailable();
    }

    /** The loader that stands for this one when it is shown: its backup where it has one, else itself. */
    public AdLoader getLeader() {
        return backupLoader != null ? backupLoader : this;
    }

    public AdLoader unwrap() {
        return linkedLoader != null ? linkedLoader : this;
    }

    // ---- load ----

    public void load() {
        startLoad();
    }

    public void startLoad() {
        doLoad();
    }

    public void doLoad() {
        markLoadStart();
        loadAd();
    }

    /** The network load; the subclasses bring it under one of these names. Without one no ad is found. */
    public void loadAd() {
        requestAd();
    }

    public void requestAd() {
        loadAd(this);
    }

    /** A bidding loader first takes its bid; any other finds no ad without a network load of its own. */
    public void loadAd(AdLoader loader) {
        prepareLoad();
        if (isBiddingLoader()) {
            requestBid();
        } else {
            loadFailStat(logTag);
        }
    }

    public void preloadAd(AdLoader loader) {
        doLoad();
    }

    public void prepareLoad() {
    }

    public void markLoadStart() {
        handedOn = false;
        loadStarted = true;
        loadFinished = false;
        finished = false;
        status = STATUS_LOADING;
        state = STATUS_LOADING;
    }

    public boolean isLoading() {
        return loadStarted && !loadFinished;
    }

    /** The ad is loaded: every form of the loaded state is set. */
    public void notifyLoadSuccess() {
        loadFinished = finished = true;
        loadSuccess = succeeded = loaded = loadSucceeded = ready = adLoaded = adReady = true;
        status = STATUS_LOADED;
        state = STATUS_LOADED;
        loadTime = SystemClock.elapsedRealtime();
        cacheTime = loadTime;
    }

    public void onLoadSuccess() {
        notifyLoadSuccess();
    }

    public void notifyLoaded() {
        notifyLoadSuccess();
    }

    public void notifyComplete() {
        notifyLoadSuccess();
    }

    /**
     * Records a failed load, its message and the failed state in every form, and hands the load on. A subclass
     * signals a failure under many names, some recording it, some handing on, in either order: the load is handed
     * on once, at the first of them.
     */
    public void loadFailStat(String message) {
        resultMessage = message;
        loadFinished = finished = true;
        loadSuccess = succeeded = loaded = loadSucceeded = ready = adLoaded = adReady = false;
        status = STATUS_FAILED;
        state = STATUS_FAILED;
        loadNext();
    }

    /** The loader gives up: the next loader of the chain loads, or, at the chain's end, the listener hears of the failure. */
    public void loadNext() {
        if (handedOn) {
            return;
        }
        handedOn = true;
        if (!loadFinished) {
            loadFailStat(resultMessage);
            return;
        }
        if (next != null) {
            next.doLoad();
        } else if (adListener != null) {
            adListener.onAdFailed(resultMessage);
        }
    }

    public void recordError(String message) {
        loadFailStat(message);
    }

    public void notifyFailure(String message) {
        loadFailStat(message);
    }

    public void onFail(String message) {
        loadFailStat(message);
    }

    public void failWith(String message) {
        loadFailStat(message);
    }

    public void report(String message) {
        loadFailStat(message);
    }

    public void loadFailed(String message) {
        loadFailStat(message);
    }

    public void onLoadFailed(String message) {
        loadFailStat(message);
    }

    public void onLoadError(String message) {
        loadFailStat(message);
    }

    public void notifyLoadFailed(String message) {
        loadFailStat(message);
    }

    public void onLoadFailure(String message) {
        loadFailStat(message);
    }

    public void logFailure(String message) {
        loadFailStat(message);
    }

    public void reportLoadError(String message) {
        loadFailStat(message);
    }

    public void recordLoadError(String message) {
        loadFailStat(message);
    }

    public void setLoadFailMessage(String message) {
        loadFailStat(message);
    }

    public void setLoadError(String message) {
        loadFailStat(message);
    }

    public void setErrorMessage(String message) {
        loadFailStat(message);
    }

    public void setFailureReason(String message) {
        loadFailStat(message);
    }

    public void handleError(String message) {
        loadFailStat(message);
    }

    public void reportError(String message) {
        loadFailStat(message);
    }

    public void notifyLoadError(String message) {
        loadFailStat(message);
    }

    public void onError(String message) {
        loadFailStat(message);
    }

    public void sendRequest(String message) {
        loadFailStat(message);
    }

    public void reportEvent(String message) {
        loadFailStat(message);
    }

    public void handleFailure(int code, String message) {
        errorCode = code;
        loadFailStat(code + ":" + message);
    }

    public void onLoadFailed(int code, String message) {
        handleFailure(code, message);
        loadNext();
    }

    public void finishLoad() {
        loadNext();
    }

    public void finish() {
        loadNext();
    }

    public void finishWithError() {
        loadNext();
    }

    public void callFallback() {
        loadNext();
    }

    public void handleFailure() {
        loadNext();
    }

    public void markLoadFailed() {
        loadNext();
    }

    public void loadFailed() {
        loadNext();
    }

    public void onLoadFailed() {
        loadNext();
    }

    public void notifyLoadFailed() {
        loadNext();
    }

    public void handleLoadFailure() {
        loadNext();
    }

    public void finishLoading() {
        loadNext();
    }

    public void resetLoading() {
        resetLoadingState();
    }

    public void markFailed() {
        loadNext();
    }

    public void retryNow() {
        loadNext();
    }

    public void resetState() {
        loadStarted = false;
        loadFinished = finished = false;
        loadSuccess = succeeded = loaded = loadSucceeded = ready = adLoaded = adReady = false;
        consumed = shown = false;
        status = STATUS_NONE;
        state = STATUS_NONE;
        resultMessage = null;
    }

    public void resetAd() {
        resetState();
    }

    public void reset() {
        resetState();
    }

    public void resetLoadingState() {
        loadStarted = false;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLoadState() {
        return state;
    }

    public int getLoadStatus() {
        return state;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public int getCacheType() {
        return cacheType;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getPendingCount() {
        return 0;
    }

    public boolean isReady() {
        return loadSuccess && !consumed && !destroyed;
    }

    public boolean isAvailable() {
        return isReady();
    }

    public boolean isValid() {
        return isReady();
    }

    public boolean isLoaded() {
        return loadSuccess;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        return loadFinished && loadSuccess;
    }

    public boolean isLoadFailed() {
        return loadFinished && !loadSuccess;
    }

    public boolean isFailed() {
        return isLoadFailed();
    }

    public boolean isFailedLoader() {
        return isLoadFailed();
    }

    public boolean isInvalid() {
        return !isReady();
    }

    public boolean isUnavailable() {
        return !isReady();
    }

    public boolean needsRetry() {
        return isLoadFailed() && !reloaded;
    }

    public boolean isRetrying() {
        return reloaded && isLoading();
    }

    public boolean isSkipped() {
        return filtered;
    }

    public boolean isReloaded() {
        return reloaded;
    }

    /** Whether the loader asks the SDK's server for a bid before it loads. */
    public boolean canRequest() {
        return isS2SBidding() && enabled && !destroyed;
    }

    public boolean canLoad() {
        return enabled && !destroyed;
    }

    public boolean isAllowed() {
        return canLoad();
    }

    public boolean isSupported() {
        return canLoad();
    }

    public boolean isSupportReward() {
        return getSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public boolean isCacheConfigurable() {
        return countable;
    }

    public void cancel() {
        aborted = true;
    }

    public void onLoaderReady(AdLoader adLoader) {
    }

    public void onLoaderLoaded(AdLoader adLoader) {
        onLoaderReady(adLoader);
    }

    // ---- cache ----

    public boolean isCached() {
        return fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void markCached() {
        fromCache = true;
    }

    public boolean isShared() {
        return fromCache && linkedLoader != null;
    }

    public boolean isBackup() {
        return backupLoader != null;
    }

    public boolean isReusable() {
        return isBackup();
    }

    public boolean isHighEcpmCache() {
        return fromCache && cacheType == 1;
    }

    public boolean isExternalCache() {
        return fromCache && cacheType == 2;
    }

    public boolean isCacheable() {
        return isReady();
    }

    public boolean isTrimmable() {
        return !isReady();
    }

    public boolean isPassive() {
        return !loadStarted;
    }

    public boolean isOccupied() {
        return consumed;
    }

    public boolean isExpired() {
        return expired || cacheMinutes > 0 && loadTime > 0 && SystemClock.elapsedRealtime() - loadTime >= cacheMinutes * 60_000L;
    }

    public boolean shouldRelease() {
        return isExpired() || destroyed;
    }

    public void clearCache() {
        fromCache = false;
    }

    public void removeFromCache() {
        clearCache();
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markUsed() {
        consumed = true;
    }

    public void markSelected() {
        markUsed();
    }

    public void markHandled() {
        markUsed();
    }

    public void activate() {
        consumed = false;
    }

    public boolean isAutoReplace() {
        return isBackup();
    }

    // ---- show ----

    public void show(Activity activity, int orientation, boolean fromController) {
        this.activity = activity;
        prepareShow();
        showAd(activity);
    }

    public void show(Activity activity, int orientation) {
        show(activity, orientation, false);
    }

    public void showAd(Activity activity, int orientation) {
        show(activity, orientation, false);
    }

    public void show() {
        show(activity, 0, false);
    }

    public void prepareShow() {
        shown = false;
    }

    /** The show of the loaded ad; the subclasses bring it under one of these names. */
    public void showAd(Activity activity) {
        show(activity);
    }

    public void show(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        bindToActivity(activity);
    }

    public void attachActivity() {
        attachActivity(activity);
    }

    public void bindToActivity(Activity activity) {
        addToContainer(activity);
    }

    public void addToContainer(Activity activity) {
        onActivityAttached(activity);
    }

    public void onActivityAttached(Activity activity) {
        show3(activity);
    }

    public void show3(Activity activity) {
        onShow();
    }

    public void onShow() {
        markShown();
    }

    public void startShow() {
        markShown();
    }

    public void showAdView() {
        markShown();
    }

    public void showInternal() {
        markShown();
    }

    public void notifyShown() {
        markShown();
    }

    public void onShown(Activity activity) {
        this.activity = activity;
        markShown();
    }

    public void markShown() {
        shown = true;
        consumed = true;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean canShow() {
        return isReady();
    }

    public boolean hasActivity() {
        return activity != null;
    }

    /** Records a failed show. */
    public void showFailed(String message) {
        showErrorMessage = message;
    }

    public void reportShowError(String message) {
        showFailed(message);
    }

    public void reportPlayError(String message) {
        showFailed(message);
    }

    public void setShowError(String message) {
        showFailed(message);
    }

    public void onAdClosed2() {
    }

    public void dismiss() {
        closed = true;
        onAdClosed2();
    }

    /** The loaded native ad shown in the activity as a splash (position types 8, 9). */
    public void renderNativeAd(Activity activity) {
        attachActivity(activity);
    }

    /** The loaded native ad shown in the activity as an interstitial (position type 10). */
    public void renderCompositeAd(Activity activity) {
        attachActivity(activity);
    }

    /** The native ad's layout as this loader renders it; the subclasses bring it under one of these names. */
    public NativeAdLayout show(NativeAdLayout layout) {
        return wrapLoadListener(layout);
    }

    public NativeAdLayout wrapLoadListener(NativeAdLayout layout) {
        return createAdView(layout);
    }

    public NativeAdLayout createAdView(NativeAdLayout layout) {
        return filterResult(layout);
    }

    public NativeAdLayout filterResult(NativeAdLayout layout) {
        return layout;
    }

    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder adListener) {
        return adListener;
    }

    public void bind(BannerAdBridge bridge, ViewConfig config) {
        bindAd(bridge, config);
    }

    public void bindAd(BannerAdBridge bridge, ViewConfig config) {
    }

    // ---- the loaded ad, as the report reads its fields ----

    /** The network's ad object whose fields the report reads; the subclasses bring it under one of these names. */
    public Object getSourceAd() throws Throwable {
        return getAdResult();
    }

    public Object getAdResult() throws Throwable {
        return getExtra();
    }

    public Object getExtra() throws Throwable {
        return getAdObject();
    }

    public Object getAdObject() throws Throwable {
        return toJsonObject();
    }

    public Object toJsonObject() throws Throwable {
        return getBiddingJson();
    }

    public Object getBiddingJson() throws Throwable {
        return getResponse();
    }

    public Object getResponse() throws Throwable {
        return buildJson();
    }

    public Object buildJson() throws Throwable {
        return prepareData();
    }

    public Object prepareData() throws Throwable {
        return nativeAdData;
    }

    public void reportAdFields() {
    }

    // ---- lifecycle ----

    public void onActivityResume(Activity activity) {
        onActivityResumed(activity);
    }

    public void onActivityResumed(Activity activity) {
        this.activity = activity;
        resume();
    }

    public void resume() {
        paused = false;
    }

    public void onPause(Activity activity) {
        pause();
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Releases the loaded ad; the subclasses bring it under one of these names. */
    public void destroy() {
        destroyAd();
    }

    public void destroyAd() {
        onDestroy();
    }

    public void onDestroy() {
        destroyed = true;
        nativeAdData = null;
        activity = null;
    }

    public void release() {
        destroy();
    }

    public void releaseAd() {
        destroy();
    }

    public void releaseView() {
        destroy();
    }

    public void recycle() {
        destroy();
    }

    public void discard() {
        destroy();
    }

    public void stop() {
        cancel();
    }

    private AdLoadController4 controller;
    private LoaderChain chain;
    private AdSelector.Candidate bidCandidate;
    private Catalog.Measure bidMeasure;

    // ---- controller and chain ----

    /** Binds the loader to the controller that runs its position's request. */
    public void bindController(AdLoadController4 controller, String requestId) {
        this.controller = controller;
        this.requestId = requestId;
        this.requestKey = requestId;
        this.adRequestId = requestId;
    }

    public AdLoadController4 getController() {
        return controller;
    }

    public AdLoadController4 getAdLoadController() {
        return controller;
    }

    public AdLoadController4 getHost() {
        return controller;
    }

    public AdLoadController4 getOwnerController() {
        return controller;
    }

    /** The chain of loaders this one stands in. */
    public LoaderChain getChain() {
        return chain;
    }

    public void setChain(LoaderChain chain) {
        this.chain = chain;
    }

    public void setLoaderChain(LoaderChain chain) {
        setChain(chain);
    }

    public void setRecord(LoaderChain chain) {
        setChain(chain);
    }

    public void attachController(LoaderChain chain) {
        setChain(chain);
    }

    public void attachTo(LoaderChain chain) {
        setChain(chain);
    }

    public void setOwner(LoaderChain chain) {
        setChain(chain);
    }

    public LoaderChain getOwner() {
        return chain;
    }

    public void setBidInfo(AdSelector.Candidate candidate, Catalog.Measure measure) {
        this.bidCandidate = candidate;
        this.bidMeasure = measure;
    }

    public void setPriceInfo(AdSelector.Candidate candidate, Catalog.Measure measure) {
        setBidInfo(candidate, measure);
    }

    public void reportFailure(AdLoadController4 controller, String message) {
        loadFailStat(message);
    }

    public void reportShowFailed(AdLoadController4 controller, String message) {
        showFailed(message);
    }

    /** The loader that stands in when this one can't show: its fallback, bound to the controller. */
    public AdLoader fallback(Activity activity, AdLoadController4 controller, AdContainer container, String message, AdListener2 listener) {
        showFailed(message);
        if (fallbackLoader != null) {
            fallbackLoader.bindController(controller, requestId);
        }
        return fallbackLoader;
    }

    /** A new loader of this loader's kind, for the same source and config, bound to another controller. */
    public AdLoader createLoader(Context context, AdLoadController4 controller, AdContainer container, String sceneAdId, AdListener listener) {
        try {
            Constructor<? extends AdLoader> constructor = getClass().getConstructor(Context.class, AbstractLoader.class,
                    PositionConfigBean.PositionConfigItem.class, AdListener2.class, AdContainer.class, String.class);
            AdLoader loader = constructor.newInstance(context, abstractLoader, positionConfigItem, listener, container, sceneAdId);
            loader.bindController(controller, requestId);
            return loader;
        } catch (ReflectiveOperationException e) {
            AppLogger.info(logTag, e.toString());
            return null;
        }
    }

    public AdLoader copyWith(Context context, AdLoadController4 controller, AdContainer container, String sceneAdId, AdListener listener) {
        return createLoader(context, controller, container, sceneAdId, listener);
    }

    public AdLoader createNext(Context context, AdLoadController4 controller, AdContainer container, String sceneAdId, AdListener listener) {
        return createLoader(context, controller, container, sceneAdId, listener);
    }

    public AdLoader createNextLoader(Context context, AdLoadController4 controller, AdContainer container, String sceneAdId, AdListener listener) {
        return createLoader(context, controller, container, sceneAdId, listener);
    }

    // ---- threads and logs ----

    public void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMain(runnable);
        }
    }

    public void runLoadTask(Runnable runnable) {
        runOnMain(runnable);
    }

    public void tryShow(Runnable runnable) {
        runOnMain(runnable);
    }

    /** Runs the show, recording a failed show where it throws. */
    public void runGuarded(Runnable runnable) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            showFailed(e.getMessage());
        }
    }

    public void logRequest(String message) {
        logMessage(message);
    }

    public void logMessage(String message) {
        AppLogger.info(logTag, message);
    }
}
