/*
 * Manages a doubly linked list of AdLoader nodes for one placement, and links to further
 * LoaderChain objects through next. Loaders enter by addLoader (append), appendLoader (move to
 * head) or tryBindLoader/setHead (swap in a cached loader). They leave through
 * removeLoaderInternal, which forwards the unlink to whichever chain the loader reports as its
 * owner. postLoad and postPrepare share the loadStarted guard, so each loader is started at most
 * once. Subclasses supply load, show, reset and findBestLoader, and ensureFirst calls reset only
 * on the last chain once its list validates. updateBidResults folds per-source bids into
 * candidates, hands them to the controller and copies them onto downstream chains.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告加载链的抽象基类。
 *
 * <p>链中的 {@link AdLoader} 以双向链表相连，链与链之间通过 {@link #next} 串联。
 */
public abstract class LoaderChain {

    // ---- Identification ----
    public final AdLoadController4 owner;      // 加载控制器
    /**
     * Not final. refreshLoader compares it with a loader's placement id, and the controller calls
     * use it as the placement key.
     */
    public String placementId;                 // 广告位 ID
    public final String adType;
    public final String sourceName;
    /**
     * Read from config.getRetryCount(). In updateBidResults only a chain whose value is 0 binds
     * bid info onto every loader.
     */
    public final int priority;
    /**
     * Taken from owner.getAdPosition(). tryBindLoader passes it to saveLoader when it evicts the
     * outgoing loader.
     */
    public final String key;                   // 保存广告时使用的键

    // ---- Chain structure ----
    public LoaderChain next;                   // 下一条链
    /**
     * Whenever headLoader is non-null, addLoader expects tailLoader to be non-null, because it
     * links new nodes after it.
     */
    public AdLoader headLoader;                // 链表头
    public AdLoader tailLoader;                // 链表尾
    /**
     * Only when true does loadLoaderNow write a bid record after starting a loader.
     */
    public boolean enabled;                    // 为 true 时，加载后记录竞价信息

    // ---- Ad delivery ----
    @Nullable
    public AdListener listener;                // 广告监听器
    public final AdContainer requestParams;
    public final Context context;
    public ConnectionConfig.Cursor2 adConfig;

    // ---- Status flags ----
    private final int level;
    public boolean canShow;
    public boolean bidding;
    public boolean released;                   // 链是否已回收
    public boolean added;
    /**
     * From config.getFillAdTargetNum().
     */
    public int count;
    public boolean ready;
    public boolean paused;
    public boolean flagged;
    public long lastUpdate;                    // 上次更新时间

    // ---- Logging ----
    public String logTag;
    public String logKey;
    public List<AdLoader> loaders;
    /**
     * From config.getAutoStrategyType(). It is the first argument of AdSelector.selectByRatio.
     */
    public final int sortIndex;
    @Nullable
    public final String sourceId;

    // ---- Bidding ----
    public Map<String, AdSelector.Candidate> resultMap;  // 各渠道的竞价结果
    public boolean cacheable;
    public boolean serverEnabled;

    /**
     * StringBuffer collects a trace of chain edits. isChainValid sends its whole content to
     * reportErrorCode when it finds a cycle.
     */
    public StringBuffer log;                   // 保存日志信息
    /**
     * Bound to the main looper. release removes all of its pending callbacks and messages.
     */
    public final Handler mainHandler;

    /**
     * Each field is copied from the ConnectionConfig accessor it is assigned from. The controller
     * must be non-null, because getAdPosition and getTag are called on it at once.
     */
    public LoaderChain(ConnectionConfig config) {
        owner = config.getController();
        placementId = config.getPath();
        priority = config.getRetryCount();
        adType = config.getUsername();
        sourceName = config.getToken();
        key = owner.getAdPosition();
        listener = config.getCallback();
        requestParams = config.getListener();
        context = config.getContext();
        level = config.getAdPositionType();
        adConfig = config.getState();
        count = config.getFillAdTargetNum();
        flagged = false;
        logKey = owner.getTag() + StringDecoder.encrypt("");
        loaders = new ArrayList<>();
        serverEnabled = AdConfigManager.getInstance().isAdEnabled();
        log = new StringBuffer();
        cacheable = config.isAutoStrategy();
        bidding = config.isBidStrategy();
        sourceId = config.getAutoStrategyId();
        sortIndex = config.getAutoStrategyType();
        canShow = false;
        // Created with the main looper, so construction does not need a looper on the calling
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }


    // ------------------------------------------------------------------
    // Chain navigation
    // ------------------------------------------------------------------

    public AdLoader getFirstLoader() {
        // Skips finished loaders from the head. The result is null when the list is empty or every
        // loader has finished.
        AdLoader cursor = headLoader;
        while (cursor != null && cursor.finished) {
            cursor = cursor.getNext();
        }
        return cursor;
    }

    /**
     * 由子类实现加载逻辑。
     */
    public abstract void load();

    /**
     * 广告是否允许展示
     */
    public boolean isAllowed() {
        return canShow;
    }

    /**
     * 判断广告是否有效
     */
    public boolean isLoaderReady(AdLoader loader) {
        return loader.isValid();
    }

    /**
     * 广告开始准备后通知子类
     */
    public void onLoaderReady(AdLoader loader) {
    }

    /**
     * 链上是否没有广告
     */
    public boolean isEmpty() {
        return headLoader == null;
    }

    /**
     * 链上的广告是否都已结束且都未成功
     */
    public boolean isAllFailed() {
        // An empty list returns true. For a list A(finished, failed) -> B(finished, succeeded),
        // the walk stops at B and returns false.
        AdLoader cursor = headLoader;
        while (cursor != null) {
            if (!cursor.finished || cursor.succeeded) {
                return false;
            }
            cursor = cursor.getNext();
        }
        return true;
    }

    /**
     * 链上的广告是否都已结束
     */
    public boolean isChainCompleted() {
        // Returns true for an empty list as well.
        AdLoader cursor = headLoader;
        while (cursor != null) {
            if (!cursor.finished) {
                return false;
            }
            cursor = cursor.getNext();
        }
        return true;
    }

    // ------------------------------------------------------------------
    // Ad operations (implemented by subclasses)
    // ------------------------------------------------------------------

    /**
     * 开始加载广告，由子类实现
     */
    public void startLoad(AdLoader loader) {
        loader.startLoad();
    }

    /**
     * 展示广告
     *
     * @param activity 展示页的 Activity
     * @param style    展示样式
     */
    public abstract void show(Activity activity, int style);

    public abstract boolean canPlay();

    /**
     * 链结构校验通过后由 ensureFirst 调用
     */
    public abstract void reset();

    public void start() {
    }

    public abstract AdLoader findBestLoader(boolean fallback);

    /**
     * 广告加载成功后通知子类
     */
    public void onLoad(AdLoader loader) {
    }

    /**
     * 广告加载失败被移除后通知子类
     */
    public void onLoaderRemoved(AdLoader loader) {
    }

    /**
     * 链结束时由子类处理
     */
    public void destroy() {
    }

    /**
     * 链上最优与备选的广告，默认都没有
     */
    public AdLoaderPair getEmptyResult() {
        return new AdLoaderPair();
    }


    /**
     * 在异步线程中执行 loadLoaderNow
     */
    public void postLoad(final AdLoader loader) {
        // The lambda passes through AsyncHandler.postToMainThreadOrRun, so the caller does not
        // wait for the load to start.
        AsyncHandler.postToMainThreadOrRun(() -> loadLoaderNow(loader), false);
    }

    /**
     * The loadStarted check makes repeated posts for the same loader do nothing after the first
     * one.
     */
    private void loadLoaderNow(AdLoader loader) {
        if (loader.loadStarted) {
            return;
        }
        loader.markLoadStart();
        loader.loadStarted = true;
        // startLoad can be overridden, so subclasses can change how loading begins while this
        // guard stays in place.
        startLoad(loader);

        // The bid record is written after startLoad, with the current time, and only when enabled
        // is true.
        if (enabled) {
            BidRecordCache.getInstance().putBidRecord(false, loader.getRequestId(),
                    loader.getAdId(), loader.getSourceName(), loader.getSource()
                            .getSourceType(), loader.getGroupId(), loader.getEcpm(), loader.getSlotId(),
                     false, System.currentTimeMillis());
        }
    }

    /**
     * 在异步线程中执行 prepareLoaderNow
     */
    public void postPrepare(final AdLoader loader) {
        AsyncHandler.postToMainThreadOrRun(() -> prepareLoaderNow(loader), false);
    }

    /**
     * Uses the same loadStarted flag as loadLoaderNow. A loader prepared here is skipped by a
     * later postLoad, and the reverse also holds.
     */
    private void prepareLoaderNow(AdLoader loader) {
        if (loader.loadStarted) {
            return;
        }
        loader.markLoadStart();
        loader.loadStarted = true;
        onLoaderReady(loader);
    }

    // ------------------------------------------------------------------
    // Loader management
    // ------------------------------------------------------------------

    /**
     * 将广告追加到链尾
     */
    public void addLoader(AdLoader loader) {
        log.append(StringDecoder.encrypt(""))
            .append(loader.getAdId())
            .append(StringDecoder.encrypt("")).append(loader.getEcpm()).append(StringDecoder.encrypt(""));

        // On an empty list the loader becomes the head. Otherwise it is doubly linked after the
        // current tail.
        if (headLoader == null) {
            headLoader = loader;
        } else {
            tailLoader.setNext(loader);
            loader.setPrev(tailLoader);
        }
        tailLoader = loader;

        loader.setChain(this);
        // The index comes from a walk from the head. A third appended loader gets 2.
        loader.setIndex(indexOf(loader));
    }

    /**
     * 获取广告在链上的位置，链为空时返回 -1
     */
    public int indexOf(AdLoader loader) {
        // Returns -1 only for an empty list. If the loader is not on the list, the walk runs to
        // null and returns the list length, so a three-node list gives 3.
        if (headLoader == null) {
            return -1;
        }

        int index = 0;
        AdLoader next = headLoader;
        while (next != null && next != loader) {
            next = next.getNext();
            index++;
        }
        return index;
    }


    public AdLoader findLoader(String placementId, int index) {
        // The requested placement id goes first and this chain's placementId second.
        return owner.createLoader(placementId, this.placementId, index);
    }

    /**
     * 比较两个广告加载器：依次比较组 ID、权重与 ECPM；
     * 任一为 null 时，非 null 的一方较大。
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        // Order is group id first, then weight, then ECPM. Group 2 beats group 1 whatever the
        // weights are. A full tie on all three returns -1, so 0 comes back only when both are
        // null.
        if (loader1 == null) {
            return loader2 == null ? 0 : -1;
        } else if (loader2 == null) {
            return 1;
        }
        if (loader1.getGroupId() == loader2.getGroupId()) {
            if (loader1.getWeight() == loader2.getWeight()) {
                // 同组同权重，看价格
                return loader1.getEcpm() > loader2.getEcpm() ? 1 : -1;
            } else {
                return loader1.getWeight() > loader2.getWeight() ? 1 : -1;
            }
        } else {
            return loader1.getGroupId() > loader2.getGroupId() ? 1 : -1;
        }
    }

    public boolean isPlacementAvailable() {
        // getAdapter returns owner, so this is false when there is no controller.
        return getAdapter() != null && getAdapter().isAdReady(placementId);
    }

    public void ensureFirst() {
        // Acts only on a chain with no successor whose list passes isChainValid. That check can
        // also cut a cycle as a side effect before reset runs.
        if (next != null || !isChainValid()) {
            return;
        }

        AppLogger.debug(logKey, logTag + StringDecoder.encrypt(""));
        reset();
    }

    /**
     * Empty by default. Observers are not stored.
     */
    public void addObserver(Observer observer) {

    }

    public ResultConfig getResultConfig() {
        return null;
    }

    /**
     * 向监听器分发 515 错误，并上报该广告
     */
    public void sendReport(AdLoader head) {
        // The 515 error goes to the listener even when head is null. The response report needs a
        // head, because it uses head's stat bean.
        AdError3 synthetic = new AdError3();
        synthetic.setCode(515);
        synthetic.setMessage(StringDecoder.encrypt(""));
        dispatchError(synthetic);

        if (head == null) {
            return;
        }

        AdPositionConfig promotion = head.getStatBean();
        AdLoadController4 controller = owner;
        // Stats are passed as null when there is no controller.
        AdStatReporter.reportAdResponse(promotion, controller != null ? controller.getStats() : null, 515,
                StringDecoder.encrypt(""));
    }

    /**
     * 清空链头，如果 destroy 为 true，先销毁链头广告
     */
    public void clearHead(boolean destroy){
        // Clears only the headLoader reference. tailLoader and the old head's links are left as
        // they were.
        AdLoader head = headLoader;
        if (head == null) {
            return;
        }
        if (destroy) {
            head.destroy();
        }
        headLoader = null;
    }

    /**
     * Releases recursively down the next chain. With listener null, dispatchError does nothing on
     * every released chain.
     */
    public void release() {
        released = true;
        listener = null;
        if (next != null) {
            next.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 属于本广告位且未加载的广告，在允许时发起加载
     */
    public void refreshLoader(@Nullable AdLoader loader) {
        // Loading starts only if all of these hold: same placement id as this chain, load state 0,
        // a controller present, and the controller ready.
        if (loader == null) {
            return;
        }

        String cacheId = loader.getPlacementId();
        // equals is called on this chain's placementId, so that value must be non-null here.
        if (!getPlacementId().equals(cacheId)) {
            return;
        }

        if (loader.getLoadState() != 0) {
            return;
        }

        if (owner == null) {
            return;
        }

        if (!owner.isReady()) {
            return;
        }

        loader.load();
    }

    /**
     * Returns true only when the head was replaced by a cached loader. There are three paths:
     * evict outLoader for a cached one from another controller, fill an empty slot from the
     * secondary cache, or take a loader from the default source when no cached loader exists.
     */
    public boolean tryBindLoader(AdLoader outLoader) {
        if (owner == null) {
            return false;
        }

        // 是否允许请求广告
        if (!owner.isReady()) {
            AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));
            return false;
        }

        // 从缓存列表获取广告
        AdLoader cached = AdLoaderCache2.getSecondaryService()
                .findLoaderWithFlag(owner.getAdPositionTypeText(), owner.getSourceId(),
                        owner.getSessionId(), false);
        // The lookup passes false as its flag. A cached loader owned by this same controller is
        // rejected.
        if (cached != null) {
            // 是不是自己的广告
            if (cached.getController() == owner) {
                AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));
                return false;
            }

            AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));

            if (outLoader != null) {
                // Replacement needs a strictly lower group id on outLoader. Equal group ids fall
                // through to the final return false.
                if (outLoader.getGroupId() < cached.getGroupId()) {
                    AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));

                    // The replacement comes from a second query, findLoaderByName, so it need not
                    // be the same object as cached.
                    AdLoader replacement = AdLoaderCache2.getSecondaryService()
                            .findLoaderByName(owner.getAdPositionTypeText(), owner.getSourceId(),
                                    owner.getSessionId());
                    if (replacement != null) {
                        // 组 ID 较低时用缓存广告替换
                        log.append(StringDecoder.encrypt(""));

                        AdLoader removedLoader = outLoader;
                        // removeLoader passes save=true, so recycle runs when outLoader belongs to
                        // this chain. The loader is then cached under this chain's key and under
                        // its own placement id with its own controller.
                        removeLoader(removedLoader);
                        saveLoader(key, removedLoader);

                        // 交还给所属控制器
                        if (removedLoader.getController() != null) {
                            removedLoader.getController().cacheLoader(
                                    removedLoader.getPlacementId(), removedLoader);
                        }

                        log.append(StringDecoder.encrypt(""));

                        // setHead leaves replacement as the only node. added is not set on this
                        // path.
                        setHead(replacement);

                        return true;
                    }
                }
            } else {
                // 用缓存中的广告填充链头
                AdLoader replacement = AdLoaderCache2.getSecondaryService()
                        .findLoaderByName(owner.getAdPositionTypeText(), owner.getSourceId(),
                                owner.getSessionId());
                if (replacement != null) {
                    AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));
                    log.append(StringDecoder.encrypt(""));
                    setHead(replacement);
                    added = true;
                    return true;
                }
            }
        } else {
            AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));

            boolean allowedByPool = BottomAdPoolManager.getInstance().canShowAd(owner.getSourceId(),
                    AppInfo.findPositionConfig(owner.getSourceId()));
            // A loader is taken only when there is no outLoader and the bottom pool allows it. An
            // outLoader with pool approval returns false without logging.
            if (outLoader == null && allowedByPool) {
                AppLogger.info(logKey, logTag + StringDecoder.encrypt(""));

                // removeLoader takes the loader out of the default source, so no other caller can
                // take it again.
                AdLoader loader = AdLoaderCache2.getDefaultSource().removeLoader(owner.getAdPositionTypeText());
                if (loader != null) {
                    AppLogger.info(logKey, logTag + StringDecoder.encrypt("") + loader.getAdId() + StringDecoder.encrypt("") + loader.getPriceInfo());

                    log.append(StringDecoder.encrypt(""));

                    setHead(loader);

                    added = true;
                    return true;
                }
            } else if (!allowedByPool) {
                // When the pool refuses, the only effect is a debug log.
                AppLogger.debug(logKey, StringDecoder.encrypt("") + owner.getSourceId() + StringDecoder.encrypt(""));
            }

            return false;
        }

        return false;
    }

    public void appendLoaderChain(AdLoader startLoader, AdLoader endLoader) {
        // Writes ad ids from startLoader through endLoader inclusive. Stopping at endLoader keeps
        // a cyclic list from looping forever.
        AdLoader cursor = startLoader;
        while (cursor != null) {
            log.append(cursor.getAdId()).append(StringDecoder.encrypt(""));
            if (cursor == endLoader) {
                break;
            }
            cursor = cursor.getNext();
        }
    }

    public void dispatchError(AdError3 error) {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        AdListener l = listener;
        if (l == null) {
            return;
        }
        l.dispatchEvent(error);
    }

    public void removeLoader(AdLoader loader) {
        // save=true, so a loader removed from this chain is also recycled.
        removeLoaderWithLog(loader, true);
    }

    public boolean isChainValid() {
        // Returns false at the first loader isLoaderReady rejects. Otherwise it returns true, even
        // after a cycle was found and cut.
        AdLoader cursor = headLoader;
        Set<AdLoader> seen = new HashSet<>();
        while (cursor != null) {
            if (!isLoaderReady(cursor)) {
                return false;
            }

            // A loader seen twice means the next links loop back.
            if (seen.contains(cursor)) {
                // 检测到环：记录后断开
                log.append(StringDecoder.encrypt(""));

                appendLoaderChain(headLoader, cursor);

                log.append(StringDecoder.encrypt(""));

                // The link is cut at the revisited loader's recorded predecessor, and the trace up
                // to that loader is reported.
                AdLoader prev = cursor.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }

                AdStatReporter.reportErrorCode(1, log.toString());
                break;
            }

            seen.add(cursor);
            cursor = cursor.getNext();
        }
        return true;
    }

    /**
     * 将广告从其所属链中摘除
     */
    private void removeLoaderInternal(AdLoader loader, boolean save) {
        if (loader == null) {
            return;
        }

        // A loader owned by another chain is unlinked by that chain, so its head and tail stay
        // consistent.
        LoaderChain owning = loader.getChain();
        if (owning == this) {
            // 当前链节点
            AdLoader cursor = headLoader;
            // If the loader is not found, cursor ends null and no links change. recycle below
            // still runs when save is true.
            if (loader != cursor) {
                while (cursor != null && cursor != loader) {
                    cursor = cursor.getNext();
                }
                if (cursor == headLoader) {
                    cursor = null;
                }
            }

            if (cursor != null) {
                // The head case has priority, so a single-node list is handled as a head removal.
                if (cursor == headLoader) {
                    // 删除的是表头，更新表头
                    headLoader = cursor.getNext();
                } else if (cursor == tailLoader) {
                    // 删除的是表尾，更新表尾
                    tailLoader = cursor.getPrev();
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(null);
                    }
                } else {
                    // 前后节点直接相连
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(cursor.getNext());
                    }
                    if (cursor.getNext() != null) {
                        cursor.getNext().setPrev(cursor.getPrev());
                    }
                }

                // The removed node's links are cleared so it can be linked elsewhere without
                // dragging its old neighbours along.
                cursor.setPrev(null);
                cursor.setNext(null);
            }

            // Recycles whether or not a node was unlinked, as long as the loader belongs to this
            // chain.
            if (save) {
                loader.recycle();
            }
        } else if (owning != null) {
            // 交给所属链删除
            owning.removeLoaderInternal(loader, save);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            log.append(StringDecoder.encrypt("")).append(StringDecoder.encrypt(""));
        }
    }

    public void removeLoaderWithLog(AdLoader loader, boolean save) {
        // getAdId and getEcpm run before removeLoaderInternal's null check, so loader must be
        // non-null here.
        log.append(StringDecoder.encrypt("")).append(loader.getAdId()).append(StringDecoder.encrypt(""))
          .append(loader.getEcpm()).append(StringDecoder.encrypt(""));
        removeLoaderInternal(loader, save);
    }

    public void setHead(AdLoader replacement) {
        log.append(StringDecoder.encrypt(""));

        // Head and tail both point at replacement. Any earlier nodes are dropped from this list
        // without being unlinked.
        headLoader = replacement;
        tailLoader = replacement;
        if (replacement.getChain() == null) {
            log.append(StringDecoder.encrypt(""));

            // 先摘除节点，再重新设置表头和表尾
            removeLoader(replacement);

            headLoader = replacement;
            tailLoader = replacement;
            replacement.setChain(this);
        }
    }
    
    public void saveLoader(String key, AdLoader loader) {
        // Delegates to the controller's cache under the given key.
        owner.cacheLoader(key, loader);
    }


    /**
     * 将广告移到链头
     */
    public void appendLoader(AdLoader outLoader) {
        log.append(StringDecoder.encrypt("")).append(outLoader.getAdId()).append(StringDecoder.encrypt(""))
                .append(outLoader.getEcpm()).append(StringDecoder.encrypt(""));

        // Moving the current head is a no-op apart from the log entry.
        if (outLoader == headLoader) {
            // 同一个广告
            return;
        }

        // 先从原链表删除，避免构成闭环
        log.append(StringDecoder.encrypt(""));

        // save=false, so the loader is unlinked without being recycled. If another chain owns it,
        // that chain performs the unlink.
        removeLoaderWithLog(outLoader, false);
        if (headLoader != null) {
            headLoader.setPrev(outLoader);
            outLoader.setNext(headLoader);
            // If the old head had no successor, it becomes the tail. Moving B onto [A] gives B ->
            // A with tail A.
            if (headLoader.getNext() == null) {
                tailLoader = headLoader;
            }
        } else {
            outLoader.setPrev(null);
            outLoader.setNext(null);
            tailLoader = outLoader;
        }
        headLoader = outLoader;
        added = true;

        outLoader.setChain(this);
        // The loader is now the head, so indexOf gives 0.
        outLoader.setIndex(indexOf(outLoader));
    }


    public LoaderChain getNext() {
        return next;
    }


    public void setNext(LoaderChain loaderChain) {
        // Requires the exact same runtime class, so two different subclasses cannot be linked. A
        // null argument throws NullPointerException from getClass.
        if (loaderChain.getClass() != this.getClass()) {
            throw new IllegalArgumentException(StringDecoder.encrypt(""));
        }
        next = loaderChain;
    }

    public int getPriority() {
        return priority;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getPlacementId() {
        return placementId;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isPaused() {
        return paused;
    }

    public String getAdType() {
        return adType;
    }

    public boolean isAdded() {
        return added;
    }

    public int getChainSize() {
        // Counts nodes by following next until null.
        int count = 0;
        AdLoader cursor = headLoader;
        while (cursor != null) {
            count++;
            cursor = cursor.getNext();
        }
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReachable(AdLoader target) {
        // True when every loader before target has finished and none is an unused success. The
        // walk stops early at a loader priced above target. For A(10, finished, failed) -> B(20)
        // -> target(15), it stops at B and returns true.
        AdLoader cursor = headLoader;
        while (cursor != target) {
            if (!cursor.finished) {
                return false;
            }
            if (cursor.succeeded && !cursor.consumed) {
                return false;
            }
            cursor = cursor.getNext();
            if (cursor == null || cursor.getEcpm() > target.getEcpm()) {
                break;
            }
        }
        return true;
    }

    public AdError3 createLoadError(AdLoader loader, boolean requested, boolean fromCache) {
        // If requested: one of two messages, picked by flag 8. If not requested: a third message.
        String message = requested
                ? loader.hasFlag(8) ? StringDecoder.encrypt("")
                : StringDecoder.encrypt("")
                : StringDecoder.encrypt("");
        // Flag 8 always gives 605. Otherwise a load that was neither requested nor from cache
        // gives -500, and any other case gives 503. For example, requested=false, fromCache=true
        // with no flag gives 503.
        int code = loader.hasFlag(8) ? 605 : !requested && !fromCache ? -500 : 503;
        return new AdError3(code, message);
    }

    public boolean validateAndAccept(AdLoader loader) {
        String whitelistId = loader.params.getTestId();
        // In debug config a non-empty debug id overrides the loader's test id. The loader's params
        // are changed in place.
        if (AppSdkManager.isDebugConfig() && !TextUtils.isEmpty(AdIdFilter.debugAdId)) {
            loader.params.setTestId(AdIdFilter.debugAdId);
            whitelistId = AdIdFilter.debugAdId;
        }

        // An empty test id skips the check and returns false.
        if (!TextUtils.isEmpty(whitelistId)) {
            AppLogger.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + loader.getSourceName()
                            + StringDecoder.encrypt("") + loader.getAdId()
                            + StringDecoder.encrypt(""));

            // 检查广告 ID 是否命中
            boolean inWhitelist = AdIdFilter.matches(loader.getAdId(), whitelistId);
            if (inWhitelist) {
                AppLogger.warn(logKey,
                        StringDecoder.encrypt("") + loader.getAdId()
                                + StringDecoder.encrypt("") + whitelistId
                                + StringDecoder.encrypt(""));

                // A match sets flag 8 and marks the loader intercepted, which createLoadError then
                // maps to code 605.
                loader.addFlag(8);
                loader.setIntercepted(true);
                return true;
            }

            AppLogger.debug(StringDecoder.encrypt(""),
                    StringDecoder.encrypt("") + whitelistId + StringDecoder.encrypt(""));
        }
        return false;
    }

    public boolean isBest(AdLoader loader) {
        // Compares by identity against the non-fallback best. A null best is never a match.
        AdLoader best = findBestLoader(false);
        return best != null && best == loader;
    }

    public AdLoader getBestLoader() {
        return findBestLoader(true);
    }

    public AdLoader getLoader(boolean fallback) {
        return getLoaderInternal(fallback, false);
    }

    public AdLoader getLoaderInternal(boolean fallback, boolean skipReuse) {
        // Selection is done by the controller. This chain adds no filtering of its own.
        return owner.selectLoader(fallback, skipReuse);
    }

    public int getLevel() {
        return level;
    }

    public AdLoader findLoaderAfter(AdLoader anchor, boolean includeDead) {
        return AdLoaderSelector.pickBestLoader(adType, owner, anchor, includeDead);
    }

    public AdLoadController4 getAdapter() {
        return owner;
    }

    public void notifyOwner(AdLoader loader) {
        // The loader argument is ignored. The controller is told to show this chain's placementId.
        getAdapter().showAd(placementId);
    }

    public AdLoader[] getLoaderArray(AdLoader loader, boolean isLoading) {
        return AdLoaderSelector.pickBestLoaders(adType, owner, loader, isLoading, false);
    }

    /**
     * 根据各渠道出价计算最大值与均值，生成竞价结果并同步到后续的链
     *
     * @param se         渠道与出价的映射
     * @param downstream 需要同步结果的链
     */
    public void updateBidResults(Map<String, Double> se, LoaderChain downstream) {
        // Starts as a default decoded key. It is replaced only by the key of a bid above the
        // running maximum.
        String maxKey = StringDecoder.encrypt("");
        AdLoadController4.StatsFacade statsFacade = new AdLoadController4.StatsFacade(owner);
        AdSelector.Candidate config;
        Map<String, AdSelector.Candidate> map;
        double avgVal;
        double maxVal;

        // An empty map leaves resultMap null, and the controller receives a default candidate with
        // max and average of 0.
        if (se.size() > 0) {
            map = new HashMap<>();
            maxVal = 0.0;
            double sum = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : se.entrySet()) {
                double value = entry.getValue();
                String key = entry.getKey();

                // 负出价不参与统计
                if (value < 0) {
                    continue;
                }
                count++;
                // A strict comparison against a maximum that starts at 0, so on ties the first key
                // wins. If every bid is 0, maxKey keeps its default.
                if (maxVal < value) {
                    maxKey = key;
                    maxVal = value;
                }
                sum += value;
            }

            // 计算均值
            avgVal = sum > 0 ? sum / count : 0;
            // The average is written into the caller's map. The second loop therefore also visits
            // it as an entry.
            se.put(StringDecoder.encrypt(""), avgVal);
            config = null;
            for (Map.Entry<String, Double> entry : se.entrySet()) {
                String key = entry.getKey();
                // Only the logged key is renamed. map.put below still uses the original entry key.
                if (StringDecoder.encrypt("").equals(key)) {
                    key = StringDecoder.encrypt("");
                }

                AdSelector.Candidate rateConfig = null;

                // Without a downstream chain, rateConfig stays null and every key maps to null.
                if (downstream != null) {
                    double rate = entry.getValue();
                    boolean ignored = rate < 0;
                    // A negative bid is priced at the maximum. In the example, c is selected at
                    // 4.0 and its slot is set to maxKey.
                    rate = ignored ? maxVal : rate;

                    AppLogger.info(logKey, logTag + StringDecoder.encrypt("") + sourceId + StringDecoder.encrypt("") + key + StringDecoder.encrypt("") + rate + StringDecoder.encrypt(""));
                    rateConfig = AdSelector.selectByRatio(sortIndex, sourceId,
                            level, rate, entry.getKey());
                    // config is the first candidate seen, then replaced by the maxKey entry's
                    // candidate, even a null one.
                    if (config == null || entry.getKey().equals(maxKey)) {
                        // 优先使用最高出价的配置
                        config = rateConfig;
                    }
                    if (rateConfig == null) {
                        AppLogger.warn(logKey, logTag + StringDecoder.encrypt("") + sourceId + StringDecoder.encrypt("") + key + StringDecoder.encrypt("") + rate + StringDecoder.encrypt(""));
                        AdConfigManager.getInstance().markReported(downstream.getAdType());
                    } else {
                        // Every candidate found is stamped with the same maximum, average and
                        // maxKey.
                        rateConfig.width = maxVal;
                        rateConfig.ctr = avgVal;
                        rateConfig.key = maxKey;

                        if (ignored) {
                            rateConfig.slot = maxKey;
                        }

                        AppLogger.info(logKey, logTag + StringDecoder.encrypt("") + sourceId + StringDecoder.encrypt("") + key + StringDecoder.encrypt("") + rate + StringDecoder.encrypt("") + rateConfig.describe());
                        statsFacade.addListener(rateConfig);
                    }
                }

                map.put(entry.getKey(), rateConfig);
            }

            // 将竞价信息绑定到链上的每个广告
            if (priority == 0) {
                AdLoader cursor = headLoader;
                while (cursor != null) {
                    AdSelector.Candidate credential = map.get(cursor.getAdSource().getSourceName());
                    if (credential == null) {
                        credential = AdSelector.Candidate.create(sourceId, maxVal, avgVal, maxKey);
                    }
                    cursor.setBidInfo(credential, null);

                    cursor = cursor.getNext();
                }
            }
        } else {
            map = null;
            config = null;
            maxVal = 0.0;
            avgVal = 0.0;
        }

        resultMap = map;
        if (config == null) {
            // Covers the empty-map path and a null selection, so the controller always gets a
            // candidate.
            config = AdSelector.Candidate.create(sourceId, maxVal, avgVal, maxKey);
        }

        if (getAdapter() != null) {
            getAdapter().applyBidConfig(placementId, config);
        }

        LoaderChain downstream2 = downstream;
        // The downstream chain itself gets resultMap but no bidResult. Each following chain gets
        // resultMap, and those that are PositionAdLoader2 also get config.
        while (downstream2 != null) {
            downstream2.resultMap = map;
            downstream2 = downstream2.next;
            if (downstream2 instanceof PositionAdLoader2) {
                PositionAdLoader2 descriptor = (PositionAdLoader2) downstream2;
                descriptor.bidResult = config;
            }
        }
    }

    /**
     * 从列表中选出加载成功、且组 ID、权重、ECPM 依次最高的广告
     */
    public AdLoader selectBest(List<AdLoader> ads) {
        // Returns null for a null or empty list, or when no loader succeeded.
        if (ads == null || ads.size() == 0) {
            return null;
        }

        AdLoader tmp = null;
        for (AdLoader loader : ads) {
            if (!loader.succeeded) {
                continue;
            }

            // Same order as compareLoaders: group id, then weight, then ECPM. Strict comparisons
            // keep the earlier loader on a full tie.
            if (tmp == null || tmp.getGroupId() < loader.getGroupId() || tmp.getGroupId() == loader.getGroupId()
                    && (tmp.getWeight() < loader.getWeight() || tmp.getWeight() == loader.getWeight()
                    && tmp.getEcpm() < loader.getEcpm())) {
                tmp = loader;
            }
        }

        return tmp;
    }
}
