/*
 * Chooses which AdLoader a placement shows by comparing prices along the inherited loader chain
 * against a request's active loader, the parent chain's results, the owner's bid limit and a floor
 * price. Load results arrive through onLoad, onLoaderRemoved and prepareLoader. They go to
 * dispatchLoader when serverEnabled is set, and to onLoaderReady2 otherwise; each decides whether
 * enough results are in. Selection then runs in notifyReadyState or processLoaderQueue, which move
 * the winner into the chain, bind it, set ready2, post listener callbacks and call owner.showAd.
 * ConfigEntry updates trigger reloads, requests and floor changes, and delayed tasks on two
 * main-looper handlers are cancelled as results arrive.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/** 广告瀑布流
 *
 * <p>监听 {@link java.util.Observable} 的更新来调度广告加载，在 {@link AdLoader}
 * 链上比较各广告源的价格，选出要展示的广告源并在需要时切换。</p>
 */
public abstract class AdWaterfall extends LoaderChain implements Observer
{
    public static final int STATE_ACTIVE = 1;

    public static final int STATE_INACTIVE = -1;

    /** 遍历 loader 链时的最大深度 */
    private static final int MAX_CHAIN_DEPTH = 25;

    /** 后台调度器 */
    private BackgroundWorker host;

    /** 是否已完成一轮选择（completeRound 只执行一次） */
    private boolean finished = false;
    /** 等待加载结果的 loader，结果到达前不再处理其他 loader */
    private AdLoader delayedLoader;
    /** 展示超时后要加载的 loader */
    private AdLoader pendingLoader;
    /** 链中存在可能更优的竞价广告源，需要重新加载 */
    private boolean needsReload;
    /** 跳过 loader 选择标记，在 resetAndLoad 中设置 */
    private boolean skipSelection;

    /** 主线程 Handler，用于延迟加载与超时 */
    public final Handler mainHandler2;
    /** 处理 loader 超时消息的 Handler */
    public final Handler messageHandler;
    /** 记录每个 loader 是否已超时 */
    private final Map<AdLoader, Boolean> loaderStates;

    /** 瀑布流底价，默认值为 -1.0（无门槛） */
    private double floorPrice = -1.0;

    public boolean locked = false;

    /**
     * Set once a round has chosen a loader, or while it waits on a delayed or pending load. While
     * it is true, processLoaderQueue, notifyReadyState and updateFloorPrice take their early exit.
     * Only resetAndLoad sets it back to false.
     */
    public boolean ready2;
    /**
     * Parent chain whose getEmptyResult is weighed against this chain's best price when no request
     * is attached. destroy also destroys it, and a null parent lets refreshHostState start
     * loading.
     */
    public LoaderChain parent;
    /**
     * Request attached by applyRequest; reset only triggers processing while it is enabled or has
     * a valid chain.
     */
    public AdLoadController2 request;
    /**
     * True when there is no outside loader to compare against. setHost sets it for SplashHost or
     * AdLoadController hosts, and applyRequest sets it when the request is null or has no best
     * loader. handleEmptyChain then ends the request through requestAd instead of falling back to
     * activeLoader.
     */
    public boolean noParent;
    /**
     * The request's best loader, taken in applyRequest. Selection compares chain candidates
     * against its eCPM or bid price and, when it wins, moves it out of its own chain into this
     * one.
     */
    public AdLoader activeLoader;

    /**
     * Set only by applyRequest. Without it, processLoaderQueue goes on only when the chain outbids
     * the parent, and notifyReadyState only when a loaded bid reaches floorPrice.
     */
    public boolean hasRequest;

    /**
     * Set by startLoader and onShowTimeout before a reload. After that, a late successful C2S
     * result from pendingLoader is only collected into loaders rather than completing the round.
     */
    public boolean loading;

    /**
     * When set, results are reported as they arrive instead of waiting for the chain, and
     * selection does not require a valid chain. prepareLoader also zeroes the price and uses load
     * mode 2.
     */
    public boolean preloadEnabled;

    /**
     * 构造广告瀑布流
     *
     * @param connectionConfig 广告位连接配置
     */
    public AdWaterfall(ConnectionConfig connectionConfig) {
        super(connectionConfig);
        // Per-loader timeout state for C2S price loaders: false once dispatchLoader has started
        // the ad load after a bid, true after the timeout message fires. dispatchLoader removes
        // the entry when the loader reports again or its late success is saved aside.
        this.loaderStates = new HashMap<>();
        // Runs on the main looper and handles only what == 1, the message scheduleTimeout posts
        // with the loader as obj. dispatchLoader cancels that message when the loader reports
        // before it fires.
        this.messageHandler = new Handler(Looper.getMainLooper()) {// 处理 loader 的超时消息
            @Override
            public void handleMessage(@NonNull Message msg) {
				long timer;
                long currentTime = System.currentTimeMillis();
				switch(msg.what)
				{
					case 1:
					AdLoader loader = (AdLoader)msg.obj;

                        // A true entry lets isAllLoadersReady count this still-unfinished C2S
                        // loader as done. It also makes dispatchLoader save a later success aside
                        // instead of selecting it.
                        loaderStates.put(loader, true);
						
						AppLogger.infoFlagged(logKey,(logTag + StringCipher.encrypt("") + loader.getAdSource().getType() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("")), ready);
				}

				timer = System.currentTimeMillis();
                long elapsed = timer - currentTime;
                
                if (elapsed > 1755145083085L) {
                    System.out.println(elapsed + "");
                }
             }
        };
        
        // Carries the delayed startLoader, onShowTimeout and host task runnables. Each
        // removeCallbacksAndMessages(null) on it cancels all of them at once, not just one.
        this.mainHandler2 = new Handler(Looper.getMainLooper());
    }

    /**
     * 通知 listener 加载失败
     */
    private void notifyLoadFailed() {
        // Posted to the main thread by requestAd when binding leaves no best loader; the owner's
        // log gets an entry before the listener hears of the failure.
        long lastUpdate = System.currentTimeMillis();
        if(this.owner != null) {
            this.owner.appendLog(StringCipher.encrypt(""));
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        if(this.listener != null) {
            this.listener.onAdFailed(StringCipher.encrypt(""));
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 如果 loader 需要降级，设置降级目标：链头更贵时用链头，否则用 loader 自身 */
    private void attachFallback(AdLoader loader) {
        long lastUpdate = System.currentTimeMillis();
        // Only loaders flagged by needsFallback are touched. getChainLeader is null unless added
        // is set, and in that case the loader falls back to itself. Example: leader eCPM 50 and
        // loader eCPM 30 picks the leader, leader eCPM 20 picks the loader itself, and equal
        // prices pick the leader.
        if(loader.needsFallback()) {
            AdLoader chainLeader = this.getChainLeader();
            loader.setFallbackLoader(chainLeader != null && chainLeader.getEcpm() >= loader.getEcpm() ? chainLeader : loader);
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }
    }

    /** 处理底价变化 */
    private void onPriceChanged(ConfigEntry arg3) {
        long lastUpdate = System.currentTimeMillis();
        // Runs on the main thread, posted by update; the entry's weight becomes the new floor
        // price.
        this.updateFloorPrice(arg3.weight);

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 设 loading=true，然后 resetAndLoad 重新调度 */
    private void startLoader(AdLoader loader) {
        long lastUpdate = System.currentTimeMillis();
        // Posted on mainHandler2 after lastUpdate milliseconds for delayedLoader; onLoaderReady2
        // cancels it if that loader loads first. Setting loading first makes a late pendingLoader
        // result only be collected.
        this.loading = true;
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        this.resetAndLoad(loader);

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 标记 loader 为就绪 */
    private void markLoaderReady(AdLoader loader) {
        long lastUpdate = System.currentTimeMillis();
        // Called by onLoad after the result has been dispatched, and by prepareLoader before it
        // is.
        loader.setReady(true);

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083087L) {
            System.out.println(n + "");
        }
    }

    /** 刷新当前选中的 loader 并通知展示 */
    private void refreshActiveLoader() {
        long lastUpdate = System.currentTimeMillis();
        // Finishes a round for notifyReadyState and updateFloorPrice, after the winner has been
        // appended to the chain.
        AdLoader bestLoader = this.getBestLoader();
        if(bestLoader != null) {
            // Only bidding and S2S winners are reported to the subclass hook, together with the
            // request's activeLoader, which may be null.
            if(bestLoader.isBidding() || bestLoader.isS2SBidding()) {
                this.onLoaderSwitched(bestLoader, this.activeLoader);
            }

            bestLoader.prepareShow();
        }

        String loaderInfo;
        if(bestLoader != null) {
            loaderInfo = StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
        }
        else {
            loaderInfo = "";
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        // reset lets the adapter process the placement when request and chain state allow it,
        // before the winner is bound.
        this.reset();
        this.tryBindLoader(bestLoader);
        // Read again because tryBindLoader may change what getBestLoader returns; the second log
        // line shows the bound result.
        bestLoader = this.getBestLoader();
        if(bestLoader != null) {
            loaderInfo = StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
        }
        else {
            loaderInfo = "";
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
        // reportLoadedLoader reads the best loader again when it runs, refreshes it and then calls
        // onAdLoaded.
        AsyncHandler.postToMainThread(AdWaterfall.this:: reportLoadedLoader);
        // Marks the round done so later selection calls take their early path until resetAndLoad
        // clears it.
        this.ready2 = true;
        if(this.owner != null) {
            this.owner.showAd(this.key);
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083087L) {
            System.out.println(n + "");
        }
    }

    /** 通知 listener 广告已加载 */
    private void notifyLoaderLoaded(AdLoader loader) {
        long lastUpdate = System.currentTimeMillis();
        // Posted by requestAd with the loader it bound; the listener's onAdLoaded takes no
        // argument, so the loader is only logged.
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("")));
        if(this.listener != null) {
            this.listener.onAdLoaded();
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 普通模式下从链中选出要展示的 loader，必要时与父级瀑布流和底价比较 */
    private void processLoaderQueue() {
        long lastUpdate = System.currentTimeMillis();
        // A round has already finished. If the request's activeLoader is not the bound winner, it
        // is saved back into its own chain under this key and its controller is asked to show.
        if(this.ready2) {
            if(this.activeLoader != null) {
                AdLoader bestLoader = this.getBestLoader();
                if(bestLoader != null && bestLoader == this.activeLoader) {
                    long timer = System.currentTimeMillis();
                    long n = timer - lastUpdate;
                    if(n > 1755145083089L) {
                        System.out.println(n + "");
                    }

                    return;
                }

                if(this.activeLoader.getChain() != null) {
                    this.activeLoader.getChain().saveLoader(this.key, this.activeLoader);
                    if(this.activeLoader.getController() != null) {
                        this.activeLoader.getController().showAd(this.key);
                    }
                }
            }

            long timer = System.currentTimeMillis();
            long n = timer - lastUpdate;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        // Waits while neither preloading nor reloading and the chain is not yet valid; a later
        // result or update calls in again.
        if(!this.preloadEnabled && !this.loading && !this.isChainValid()) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            long timer = System.currentTimeMillis();
            long n = timer - lastUpdate;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        // Once resetAndLoad has set skipSelection, no ready loader is searched, so the round
        // carries on as if the chain held none.
        AdLoader bestReadyLoader = this.skipSelection ? null : this.findBestReadyLoader();
        if(bestReadyLoader == null) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        }
        else {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + bestReadyLoader.getSourceName() + StringCipher.encrypt("") + bestReadyLoader.getEcpm()));
        }

        // updatedBid records that this chain's best bid beat the parent's results; fallbackLoader
        // is the parent loader kept as backup for the winner.
        boolean updatedBid = false;
        AdLoader fallbackLoader = null;
        // Without a request, the round goes on only if the chain outbids the parent. With no ready
        // loader or no parent, it returns and waits.
        if(!this.hasRequest) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            if(bestReadyLoader != null && this.parent != null) {
                // The parent supplies its best loader and a fallback; both are compared by
                // getBidPrice against the ready loader's bid.
                AdLoaderPair pairResult = this.parent.getEmptyResult();
                AdLoader bestExpiredLoader = pairResult.best;
                AdLoader emptyLoader = pairResult.fallback;
                double bidPrice = bestReadyLoader.getBidPrice();
                if(bestExpiredLoader != null) {
                    double expiredBid = bestExpiredLoader.getBidPrice();
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + bestExpiredLoader.getSourceName() + StringCipher.encrypt("") + expiredBid));
                    // Ties go to this chain. Example: ready bid 12.0 against a parent best of 10.0
                    // wins, and the parent best becomes fallbackLoader.
                    if(bidPrice >= expiredBid) {
                        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                        updatedBid = true;
                    }
                    else if(!bestExpiredLoader.loadSuccess) {
                        if(emptyLoader == null) {
                            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                            bestExpiredLoader = null;
                            updatedBid = true;
                        }
                        else {
                            double emptyBid = emptyLoader.getBidPrice();
                            AppLogger.infoWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("") + emptyLoader.getSourceName() + StringCipher.encrypt("") + emptyBid), 2);
                            if(bidPrice >= emptyBid) {
                                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                                bestExpiredLoader = emptyLoader;
                                updatedBid = true;
                            }
                            else {
                                bestExpiredLoader = null;
                            }
                        }
                    }
                    else {
                        // The parent's best loaded and bids higher, so the chain loses and
                        // updatedBid stays false.
                        bestExpiredLoader = null;
                    }

                    fallbackLoader = bestExpiredLoader;
                }
                else if(emptyLoader != null) {
                    // With no parent best and only a fallback, an equal or higher ready bid wins
                    // and keeps the fallback as backup. Example: 5.0 against 5.0 wins.
                    double emptyBid = emptyLoader.getBidPrice();
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + emptyLoader.getSourceName() + StringCipher.encrypt("") + emptyBid));
                    if(bidPrice >= emptyBid) {
                        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                        updatedBid = true;
                        fallbackLoader = emptyLoader;
                    }
                }
            }

            // The chain lost to the parent or had nothing ready, so this round ends without
            // selecting.
            if(!updatedBid) {
                long timer = System.currentTimeMillis();
                long n = timer - lastUpdate;
                if(n > 1755145083089L) {
                    System.out.println(n + "");
                }

                return;
            }
        }

        if(bestReadyLoader != null) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            // shouldProcess starts true only when the owner has no bid limit; with a limit, it
            // becomes true only if the ready loader's eCPM reaches it.
            boolean shouldProcess = this.owner.getBidLimitEcpm() == null;
            boolean checkPriority = this.owner.getBidLimitEcpm() != null;
            Double bidLimit = this.owner.getBidLimitEcpm();
            if(checkPriority) {
                // Example: with a limit of 5.0, a ready eCPM of 4.0 fails. From the ready loader
                // onward, each C2S loader, and each other bidding loader that loaded, falls back
                // to it. The chain is then emptied and activeLoader is moved back in.
                if(bidLimit != null && bestReadyLoader.getEcpm() < bidLimit) {
                    AppLogger.warn(this.logKey, (this.logTag + StringCipher.encrypt("") + bestReadyLoader.description + StringCipher.encrypt("") + this.owner.getBidLimitEcpm() + StringCipher.encrypt("")));
                    this.propagateFallback(bestReadyLoader, bestReadyLoader, false);
                    // With no parent, handleEmptyChain ends the request and the round stops.
                    // Otherwise shouldProcess stays false and the round continues to completeRound
                    // with activeLoader in the chain.
                    if(this.handleEmptyChain()) {
                        long timer = System.currentTimeMillis();
                        long n = timer - lastUpdate;
                        if(n > 1755145083089L) {
                            System.out.println(n + "");
                        }

                        return;
                    }
                }
                else {
                    AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("") + this.owner.getBidLimitEcpm()), ready);
                    shouldProcess = true;
                }
            }

            if(shouldProcess) {
                // Without updatedBid this is reachable only with a request attached, because the
                // no-request path returned earlier. So this branch means a parent-supplied
                // activeLoader whose price must be beaten directly.
                if(!updatedBid && (!this.hasRequest || !this.noParent)) {
                    AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt("") + this.activeLoader.getEcpm()), ready);
                    // Ties go to the chain's ready loader.
                    if(bestReadyLoader.getEcpm() >= this.activeLoader.getEcpm()) {
                        AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
                        AdLoader bestAlternativeLoader = this.findBestAlternative(bestReadyLoader);
                        AdLoader currentActive = this.activeLoader;
                        // The backup is the best other chain loader only when its eCPM is strictly
                        // above activeLoader's, and activeLoader otherwise. Example: ready 15,
                        // active 10 and alternative 12 gives the alternative; an alternative of 9
                        // gives activeLoader.
                        bestReadyLoader.setBackupLoader((bestAlternativeLoader == null || !(bestAlternativeLoader.getEcpm() > this.activeLoader.getEcpm())) ? currentActive : bestAlternativeLoader);
                        // A C2S bidding winner still has to load its ad, so needsReload makes the
                        // round wait for it after completeRound.
                        if(bestReadyLoader.isBidding() && bestReadyLoader.isC2SBidding()) {
                            this.needsReload = true;
                        }

                        this.appendLoader(bestReadyLoader);
                    }
                    else {
                        // activeLoader wins; added lets getChainLeader read the chain once
                        // activeLoader is appended below.
                        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                        this.added = true;
                        // Under a bid limit, a losing ready loader whose bid still reaches the
                        // limit is taken out of this chain and its backup cleared. It is then
                        // either loaded later or saved under this key, depending on its type.
                        if(this.owner.getBidLimitEcpm() != null && this.owner.getBidLimitEcpm() != null && bestReadyLoader.getBidPrice() >= this.owner.getBidLimitEcpm()) {
                            AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("") + this.owner.getBidLimitEcpm()), ready);
                            this.log.append(StringCipher.encrypt(""));
                            this.removeLoaderWithLog(bestReadyLoader, false);
                            bestReadyLoader.setBackupLoader(null);
                            // An unloaded C2S loader becomes delayedLoader. ready2 blocks further
                            // selection and startLoader is posted after lastUpdate milliseconds.
                            // If the loader loads first, onLoaderReady2 saves it and cancels that
                            // task.
                            if(bestReadyLoader.isC2SBidding()) {
                                if(!bestReadyLoader.loadSuccess) {
                                    this.ready2 = true;
                                    this.delayedLoader = bestReadyLoader;
                                    this.mainHandler2.postDelayed(() -> this.startLoader(bestReadyLoader), this.lastUpdate);
                                    ((PriceAdLoader)bestReadyLoader).onLoadFinished();
                                }
                            }
                            else if(bestReadyLoader.loadSuccess) {
                                // A non-C2S loader that has already loaded is saved under this key
                                // and reported ready.
                                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                                this.saveLoader(this.key, bestReadyLoader);
                                this.onLoaderReady(bestReadyLoader);
                            }
                        }

                        // activeLoader is detached from its own chain before it is appended here.
                        if(this.activeLoader != null) {
                            LoaderChain loaderChain = this.activeLoader.getChain();
                            if(loaderChain != null) {
                                this.log.append(StringCipher.encrypt(""));
                                loaderChain.removeLoaderWithLog(this.activeLoader, false);
                            }
                        }

                        this.appendLoader(this.activeLoader);
                    }
                }
                else {
                    // The chain beat the parent, or a request has no outside loader, so the ready
                    // loader is taken without comparing it to activeLoader.
                    if(updatedBid) {
                        AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
                    }

                    if(this.hasRequest && this.noParent) {
                        AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
                    }

                    AdLoader bestAlternativeLoader = this.findBestAlternative(bestReadyLoader);
                    // The backup is fallbackLoader only if it finished and loaded, and either
                    // there is no alternative or its eCPM beats the alternative's. Otherwise it is
                    // the best other chain loader, possibly null. Example: fallback 9 against
                    // alternative 7 gives the fallback; against 11 it gives the alternative.
                    bestReadyLoader.setBackupLoader(fallbackLoader == null || !fallbackLoader.loadFinished || !fallbackLoader.loadSuccess || bestAlternativeLoader != null && !(fallbackLoader.getEcpm() > bestAlternativeLoader.getEcpm()) ? bestAlternativeLoader : fallbackLoader);
                    if(bestReadyLoader.isBidding() && bestReadyLoader.isC2SBidding()) {
                        this.needsReload = true;
                    }

                    this.appendLoader(bestReadyLoader);
                }
            }
        }
        else if(this.handleEmptyChain()) {
            // No ready loader and no parent: handleEmptyChain has already ended the request
            // through requestAd.
            long timer = System.currentTimeMillis();
            long n = timer - lastUpdate;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        // Collapses the chain to its leader; this takes effect at most once per instance because
        // finished stays set.
        this.completeRound();
        // If the winner is a C2S bid whose ad has not loaded yet, the round pauses until it loads
        // or the show timeout fires.
        if(this.needsReload) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            AdLoader bestLoader = this.getChainLeader();
            if(bestLoader == null) {
                if(!this.added) {
                    AppLogger.warn(this.logKey, (this.logTag + StringCipher.encrypt("")));
                }
            }
            else {
                bestLoader.prepareShow();
            }

            // The cast is guarded by instanceof. If pendingLoader succeeds, onLoaderReady2
            // completes the round with it; if onShowTimeout runs first, it removes the loader and
            // reschedules without it.
            if(bestLoader instanceof PriceAdLoader && bestLoader.isBidding() && bestLoader.isC2SBidding() && !bestLoader.loadSuccess) {
                AppLogger.infoWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);
                this.pendingLoader = bestLoader;
                this.ready2 = true;
                this.mainHandler2.postDelayed(() -> this.onShowTimeout(), this.lastUpdate);
                ((PriceAdLoader)this.pendingLoader).onLoadFinished();
                // The load start time is stamped with SystemClock.uptimeMillis as the ad load
                // begins.
                this.pendingLoader.stats.setLoadStartTime(SystemClock.uptimeMillis());
                long timer = System.currentTimeMillis();
                long n = timer - lastUpdate;
                if(n > 1755145083089L) {
                    System.out.println(n + "");
                }

                return;
            }
        }

        // Normal finish: the winner is prepared, reset lets the adapter process, tryBindLoader
        // binds it, and reportLoadedAd is posted.
        AdLoader bestLoader = this.getBestLoader();
        if(bestLoader != null) {
            if(bestLoader.isBidding() || bestLoader.isS2SBidding()) {
                this.onLoaderSwitched(bestLoader, this.activeLoader);
            }

            bestLoader.prepareShow();
        }

        this.reset();
        String loaderInfo = bestLoader == null ? "" : StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
        AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
        this.tryBindLoader(bestLoader);
        bestLoader = this.getBestLoader();
        loaderInfo = bestLoader == null ? "" : StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
        // reportLoadedAd runs later on the main thread and reads getBestLoader again at that
        // point.
        AsyncHandler.postToMainThread(AdWaterfall.this:: reportLoadedAd);
        // Set before owner.showAd, so any selection call from then on takes its early path.
        this.ready2 = true;
        if(this.owner != null) {
            this.owner.showAd(this.key);
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 将降级目标 loader 传播到链中的竞价广告源，然后清空链并换回当前 activeLoader */
    private void propagateFallback(AdLoader current, AdLoader loader, boolean added2) {
        long lastUpdate = System.currentTimeMillis();
        // Starts at current rather than the head, so only loaders from current onward get loader
        // as fallback. That means each C2S bidding loader, and each other bidding loader that
        // finished and loaded; non-bidding loaders are untouched.
        for(; current != null; current = current.getNext()) {
            if(current.isBidding()) {
                if(current.isC2SBidding()) {
                    current.setFallbackLoader(loader);
                }
                else if(current.loadFinished && current.loadSuccess) {
                    current.setFallbackLoader(loader);
                }
            }
        }

        // Empties the chain, sets added from the argument and cancels needsReload, so later steps
        // see only activeLoader.
        this.clearHead(false);
        this.added = added2;
        this.needsReload = false;
        // With a null activeLoader, nothing is moved and the chain stays empty.
        if(this.activeLoader != null) {
            LoaderChain loaderChain = this.activeLoader.getChain();
            if(loaderChain != null) {
                this.log.append(StringCipher.encrypt(""));
                loaderChain.removeLoaderWithLog(this.activeLoader, false);
            }

            this.appendLoader(this.activeLoader);
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083087L) {
            System.out.println(n + "");
        }
    }


    /** 调度超时检查
     * @param arg3 要检查超时的 AdLoader
     */
    private void scheduleTimeout(AdLoader arg3) {
        long lastUpdate = System.currentTimeMillis();
        // Message what 1 carries the loader. After lastUpdate milliseconds, messageHandler marks
        // it timed out in loaderStates, unless dispatchLoader removes the message when the loader
        // reports first.
        Message msg = Message.obtain(this.messageHandler, 1, arg3);
        this.messageHandler.sendMessageDelayed(msg, this.lastUpdate);

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }
    }

    /** 找出链中除 arg5 外出价最高的可用 loader */
    private AdLoader findBestAlternative(AdLoader arg5) {
        // Walks the whole chain from headLoader. The loader held as best always has a non-null
        // bidValue, so the unboxing comparisons only meet real bids.
        long lastUpdate = System.currentTimeMillis();
        AdLoader head = this.headLoader;
        AdLoader bestLoader = null;
        if(head == null) {
            long timer = System.currentTimeMillis();
            long n = timer - lastUpdate;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return null;
        }

        while(head != null) {
            if(head != arg5) {
                // C2S bidding loaders compete on bidValue alone, whether or not their ad has
                // loaded; one that does not win here still gets the loaded check below.
                if(head.isBidding() && head.isC2SBidding()) {
                    if(bestLoader == null && head.bidValue != null) {
                        bestLoader = head;
                        head = head.getNext();
                        continue;
                    }

                    Double value = head.bidValue;
                    if(value != null && value > bestLoader.bidValue) {
                        bestLoader = head;
                        head = head.getNext();
                        continue;
                    }
                }

                // Other loaders count only once they have finished and loaded. Comparisons are
                // strict, so ties keep the earlier loader. Example: bids A 5, B 5, C 7 return C;
                // without C, A is returned.
                if(head.loadFinished && head.loadSuccess) {
                    if(bestLoader != null || head.bidValue == null) {
                        Double value = head.bidValue;
                        if(value != null && value > bestLoader.bidValue) {
                            bestLoader = head;
                        }
                    }
                    else {
                        bestLoader = head;
                    }
                }
            }

			head = head.getNext();
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return bestLoader;
    }

    /** 服务端模式下从链中选出要展示的 loader */
    private void notifyReadyState() {
        // Server-mode counterpart of processLoaderQueue, reached through loadInBackgroundTask.
        long currentTime = System.currentTimeMillis();
        // A finished round only asks the adapter to show this key again.
        if(this.ready2) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            if(this.getAdapter() != null) {
                this.getAdapter().showAd(this.key);
            }

            long timer = System.currentTimeMillis();
            long n = timer - currentTime;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        // Unlike processLoaderQueue, the loading flag does not bypass this wait.
        if(!this.preloadEnabled && !this.isChainValid()) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            long timer = System.currentTimeMillis();
            long n = timer - currentTime;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        // bestReadyLoader only feeds the activeLoader comparison; loaderForReload, a ready loader
        // that finished and loaded, is the one that can be appended.
        AdLoader bestReadyLoader = this.findBestReadyLoader();
        AdLoader loaderForReload = this.findBiddingLoader();
        if(loaderForReload == null) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        }
        else {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderForReload.getSourceName() + StringCipher.encrypt("") + loaderForReload.getEcpm()));
        }

        boolean shouldSkipReturn = false;
        boolean loaderReloaded = false;
        // Without a request, only a loaded bid at or above a non-negative floorPrice goes on.
        // Example: floor 3.0 and eCPM 4.5 goes on, while the default floor of -1.0 never does, so
        // the round waits for update to set one.
        if(!this.hasRequest) {
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("")));
            if(this.floorPrice >= 0.0 && loaderForReload != null) {
                double bidPrice = loaderForReload.getEcpm();
                if(bidPrice >= this.floorPrice) {
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + bidPrice + StringCipher.encrypt("") + this.floorPrice + StringCipher.encrypt("")));
                    loaderReloaded = true;
                }
            }

            if(!loaderReloaded) {
                AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("")));
                long timer = System.currentTimeMillis();
                long n = timer - currentTime;
                if(n > 1755145083090L) {
                    System.out.println(n + "");
                }

                return;
            }
        }
        else {
            // With a request and an outside loader, an activeLoader bid price strictly above the
            // ready loader's eCPM keeps activeLoader. Example: active 10.0 against ready 9.5 keeps
            // it; against 10.0 it does not.
            if(bestReadyLoader != null && !this.noParent && this.activeLoader.getBidPrice() > bestReadyLoader.getEcpm()) {
                shouldSkipReturn = true;
            }
            else {
                shouldSkipReturn = false;
            }

            if(shouldSkipReturn) {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + this.activeLoader.getBidPrice() + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt("")));
            }
            else if(bestReadyLoader == null) {
                AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("")));
            }
        }

        // activeLoader is detached from its own chain and appended here; added lets getChainLeader
        // read it.
        if(shouldSkipReturn) {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + this.activeLoader.getBidPrice() + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt("")));
            this.added = true;
            LoaderChain parentChain = this.activeLoader.getChain();
            if(parentChain != null) {
                this.log.append(StringCipher.encrypt(""));
                parentChain.removeLoaderWithLog(this.activeLoader, false);
            }

            this.appendLoader(this.activeLoader);
        }
        else if(loaderReloaded) {
            // A C2S winner still needs its ad loaded, so needsReload is set before it is appended.
            if(loaderForReload.isBidding() && loaderForReload.isC2SBidding()) {
                this.needsReload = true;
            }

            this.appendLoader(loaderForReload);
        }
        else {
            // Unless preloading, selection waits until each of the first 25 loaders has finished
            // or timed out.
            if(!this.isAllLoadersReady() && !this.preloadEnabled) {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                long timer = System.currentTimeMillis();
                long n = timer - currentTime;
                if(n > 1755145083090L) {
                    System.out.println(n + "");
                }

                return;
            }

            if(loaderForReload != null) {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                // With no outside loader to compare against, the loaded bid is taken outright.
                if(this.hasRequest && this.noParent) {
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                    if(loaderForReload.isBidding() && loaderForReload.isC2SBidding()) {
                        this.needsReload = true;
                    }

                    this.appendLoader(loaderForReload);
                }
                else {
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderForReload.getEcpm() + StringCipher.encrypt("") + this.activeLoader.getEcpm()));
                    // Ties go to the chain's loader; a lower price puts activeLoader into the
                    // chain instead.
                    if(loaderForReload.getEcpm() >= this.activeLoader.getEcpm()) {
                        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                        if(loaderForReload.isBidding() && loaderForReload.isC2SBidding()) {
                            this.needsReload = true;
                        }

                        this.appendLoader(loaderForReload);
                    }
                    else {
                        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                        this.added = true;
                        if(this.activeLoader != null) {
                            LoaderChain loaderChain = this.activeLoader.getChain();
                            if(loaderChain != null) {
                                this.log.append(StringCipher.encrypt(""));
                                loaderChain.removeLoaderWithLog(this.activeLoader, false);
                            }
                        }

                        this.appendLoader(this.activeLoader);
                    }
                }
            }
            else if(this.handleEmptyChain()) {
                // No loaded bid and no parent: handleEmptyChain has already ended the request.
                long timer = System.currentTimeMillis();
                long n = timer - currentTime;
                if(n > 1755145083090L) {
                    System.out.println(n + "");
                }

                return;
            }
        }

        // added follows whether a loaded bid still exists, and a C2S price leader is recorded as
        // pendingLoader.
        if(this.needsReload) {
            this.added = this.findBiddingLoader() != null;
            AdLoader bestLoader = this.getChainLeader();
            if(bestLoader instanceof PriceAdLoader && bestLoader.isBidding() && bestLoader.isC2SBidding()) {
                this.pendingLoader = bestLoader;
            }
        }

        // Binds the winner, sets ready2 and shows, whichever branch was taken above.
        this.refreshActiveLoader();
        long timer = System.currentTimeMillis();
        long n = timer - currentTime;
        if(n > 1755145083090L) {
            System.out.println(n + "");
        }
    }

    /** 展示超时后加载 pendingLoader */
    private void onShowTimeout() {
        long lastUpdate = System.currentTimeMillis();
        // Posted by processLoaderQueue when the leader is an unloaded C2S bid. loading makes a
        // late result from that loader only be collected, and resetAndLoad removes it and
        // schedules selection again.
        this.loading = true;
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        this.resetAndLoad(this.pendingLoader);
        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 更新底价，若已有出价达到底价的竞价 loader 则立即选用 */
    private void updateFloorPrice(double value) {
        long currentTime = System.currentTimeMillis();
        // The floor is stored even when no selection follows, for notifyReadyState's no-request
        // check.
        this.floorPrice = value;
        // A finished round only stores the new floor.
        if(this.ready2) {
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("")));
            long time = System.currentTimeMillis();
            long n = time - currentTime;
            if(n > 1755145083089L) {
                System.out.println(n + "");
            }

            return;
        }

        if(!this.preloadEnabled) {
            // Acts only once each of the first 25 loaders has finished or timed out.
            if(!this.isAllLoadersReady()) {
                AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("")));
                long time = System.currentTimeMillis();
                long n = time - currentTime;
                if(n > 1755145083089L) {
                    System.out.println(n + "");
                }

                return;
            }

            AdLoader bestReadyLoader = this.findBiddingLoader();
            if(bestReadyLoader != null) {
                // A negative floor never selects. Example: floor 2.0 with a loaded eCPM of 2.5
                // appends the loader and finishes the round, while an eCPM of 1.5 only logs.
                if(bestReadyLoader.getEcpm() >= value && value >= 0.0) {
                    AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt("")));
                    this.appendLoader(bestReadyLoader);
                    this.refreshActiveLoader();
                }
                else {
                    AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt("")));
                }
            }
            else {
                AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("")));
            }
        }
        else {
            // While preloading, the floor is only stored and logged.
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + value + StringCipher.encrypt("")));
        }

        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 完成选择回合：其他竞价 loader 降级到链头 loader，清空链后只保留链头 loader（只执行一次） */
    private void completeRound() {
        long timer = System.currentTimeMillis();
        // finished is set only at the end of this method, so the early returns for an empty chain
        // or a missing leader leave it open for a later round.
        if(this.finished) {
            long n = System.currentTimeMillis() - timer;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return;
        }

        AppLogger.infoWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);
        if(this.headLoader == null) {
            long n = System.currentTimeMillis() - timer;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return;
        }

        // The leader is null unless added is set; in that case nothing is collapsed.
        AdLoader bestLoader = this.getChainLeader();
        if(bestLoader == null) {
            long n = System.currentTimeMillis() - timer;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return;
        }

        // Each other bidding loader that is C2S, or that finished and loaded, falls back to the
        // leader; non-bidding loaders get nothing.
        for(AdLoader head = this.headLoader; head != null; head = head.getNext()) {
            if(head != bestLoader && head.isBidding()) {
                if(head.isC2SBidding()) {
                    head.setFallbackLoader(bestLoader);
                }
                else if(head.loadFinished && head.loadSuccess) {
                    head.setFallbackLoader(bestLoader);
                }
            }
        }

        // clearHead(false) drops the entries, and then only the leader is appended back.
        this.clearHead(false);
        this.appendLoader(bestLoader);
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        this.finished = true;
        long n = System.currentTimeMillis() - timer;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }
    }

    /** 上报已选广告源并回调 listener.onAdLoaded */
    private void notifyAdReady() {
        long startTime = System.currentTimeMillis();
        // Posted by onLoaderReady2 after a pending C2S loader succeeds. The owner log records
        // source type, code id, result message, the owner's log and source name, in that order.
        if (owner != null) {
            AdLoader currentLoader = getBestLoader();
            if (currentLoader != null) {
                owner.appendLog(StringCipher.encrypt("") + currentLoader.getAdSource().getType());
                owner.appendLog(StringCipher.encrypt("") + currentLoader.getCodeId());
                owner.appendLog(StringCipher.encrypt("") + currentLoader.getResultMessage());
                owner.appendLog(StringCipher.encrypt("") + owner.getLog());
                owner.appendLog(StringCipher.encrypt("") + currentLoader.getSourceName());
            }
        }

        // The listener is called even when no loader is bound; the source name is then logged
        // empty.
        if (listener != null) {
            String adSourceName = "";
            AdLoader bestLoader = getBestLoader();
            if (bestLoader != null) {
                adSourceName = bestLoader.getSourceName();
            }

            AppLogger.info(logKey, (logTag + StringCipher.encrypt("") + adSourceName + StringCipher.encrypt("")));
            listener.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /** 上报已加载广告源并通知 listener */
    private void reportLoadedAd() {
        long currentTime = System.currentTimeMillis();
        // Posted after processLoaderQueue's final step, and called directly by onLoaderReady2 and
        // dispatchLoader when preloading. Unlike reportLoadedLoader, it does not refresh the
        // loader.
        AdLoader bestLoader = this.getBestLoader();
        if (this.owner != null && bestLoader != null) {
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getAdSource().getType());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getCodeId());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getResultMessage());
            this.owner.appendLog(StringCipher.encrypt("") + this.owner.getLog());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getSourceName());
        }

        String adSourceName = "";
        if (bestLoader != null) {
            adSourceName = bestLoader.getSourceName();
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + adSourceName + StringCipher.encrypt("")));
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - currentTime;
        if (elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /** 链中没有可用 loader 时的处理：无父级时直接结束请求并返回 true，否则换回 activeLoader 并返回 false */
    private boolean handleEmptyChain() {
        long startTime = System.currentTimeMillis();
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        // With no outside loader, requestAd binds whatever is left and posts success or failure,
        // and the caller stops its round.
        if (this.noParent) {
            this.requestAd();
            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if (elapsed > 1755145083087L) {
                System.out.println(elapsed + "");
            }

            return true;
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + this.log));
        // Otherwise activeLoader becomes the chain's content, added lets getChainLeader read it,
        // and the caller carries on.
        this.added = true;
        if (this.activeLoader != null) {
            LoaderChain chain = this.activeLoader.getChain();
            if (chain != null) {
                this.log.append(StringCipher.encrypt(""));
                chain.removeLoaderWithLog(this.activeLoader, false);
            }
        }

        this.appendLoader(this.activeLoader);
        long timer = System.currentTimeMillis();
        long elapsed = timer - startTime;
        if (elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }

        return false;
    }

    /** 移除 loader 并重置状态，设 skipSelection=true 后重新调度 */
    private void resetAndLoad(AdLoader arg3) {
        long currentTime = System.currentTimeMillis();
        // A null loader skips removal; the state below is reset either way.
        if(arg3 != null) {
            this.log.append(StringCipher.encrypt(""));
            this.removeLoader(arg3);
        }

        // Clearing ready2 and added reopens selection and hides the old leader from
        // getChainLeader.
        this.ready2 = false;
        this.added = false;
        // skipSelection is set true only here. From then on processLoaderQueue skips its ready
        // search, and reset no longer waits on needsReload.
        this.skipSelection = true;
        // Reschedules the selection method that matches the mode.
        if(this.serverEnabled) {
            this.loadInBackgroundTask();
        }
        else {
            this.loadInBackground();
        }

        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }
    }

    /** 上报已加载 loader 到 owner 并通知 listener */
    private void reportLoadedLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = this.getBestLoader();
        if (this.owner != null && bestLoader != null) {
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getAdSource().getType());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getCodeId());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getResultMessage());
            this.owner.appendLog(StringCipher.encrypt("") + this.owner.getLog());
            this.owner.appendLog(StringCipher.encrypt("") + bestLoader.getSourceName());
        }

        String adSourceName = "";
        if (bestLoader != null) {
            adSourceName = bestLoader.getSourceName();
        }

        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + adSourceName + StringCipher.encrypt("")));
        // Refreshes the bound loader before the listener hears of it; this method is posted by
        // refreshActiveLoader.
        this.refreshLoader(bestLoader);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /** 应用请求：设 request、hasRequest=true，然后重新调度 */
    private void applyRequest(AdLoadController2 request) {
        long lastUpdate = System.currentTimeMillis();
        this.request = request;
        this.hasRequest = true;
        // A null request, or one with no best loader, leaves noParent set, so an empty chain later
        // ends the request.
        if(request == null) {
            this.noParent = true;
        }
        else {
            this.activeLoader = request.getBestLoader();
            this.noParent = this.activeLoader == null;
        }

        // Selection is scheduled only when the chain is valid or preloading; otherwise the request
        // waits for loader results to call in.
        if(this.isChainValid() || this.preloadEnabled) {
            if(this.serverEnabled) {
                this.loadInBackgroundTask();
            }
            else {
                this.loadInBackground();
            }
        }
        else {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /** 将请求的日志追加到 log */
    private void appendRequestLog(AdLoadController2 request) {
        long lastUpdate = System.currentTimeMillis();
        // A null request or a missing buffer appends nothing; otherwise the request's buffer is
        // placed between two fixed strings in this log.
        StringBuffer logBuffer = request != null ? request.getLogBuffer() : null;
        if(logBuffer != null) {
            this.log.append(StringCipher.encrypt(""));
            this.log.append(logBuffer);
            this.log.append(StringCipher.encrypt(""));
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083089L) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns the ready loader with the highest non-null bidValue across the whole chain, or null
     * for an empty chain or no ready bid. Loaders without a bid are never chosen, and ties keep
     * the earlier one. Example: A null, B 3.0, C 3.0 returns B.
     */
    private AdLoader findBestReadyLoader() {
        long lastUpdate = System.currentTimeMillis();
        AdLoader head = this.headLoader;
        AdLoader bestLoader = null;
        if(head == null) {
            long timer = System.currentTimeMillis();
            long n = timer - lastUpdate;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return null;
        }

        for(; head != null; head = head.getNext()) {
            if(this.isLoaderReady(head)) {
                // The first ready loader with a bid seeds the search; after that only a strictly
                // higher bid replaces it.
                if(bestLoader != null || head.bidValue == null) {
                    Double value = head.bidValue;
                    if(value == null || !(value > bestLoader.bidValue)) {
                        continue;
                    }
                }

                bestLoader = head;
            }
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return bestLoader;
    }

    /**
     * True only when every loader has finished without loading and no C2S bidding loader holds a
     * bid response; an empty chain counts as exhausted. onLoaderReady2 then clears the chain and
     * stops the host.
     */
    private boolean isChainExhausted() {
        long lastUpdate = System.currentTimeMillis();
        AdLoader head = this.headLoader;

        while(head != null) {
            // A C2S bid response means the loader can still load its ad, so the chain is not
            // exhausted.
            if(head.isBidding() && head.isC2SBidding() && head.hasBidResponse()) {
                long timer = System.currentTimeMillis();
                long n = timer - lastUpdate;
                if(n > 1755145083088L) {
                    System.out.println(n + "");
                }

                return false;
            }

            if(!head.loadFinished) {
                long timer = System.currentTimeMillis();
                long n = timer - lastUpdate;
                if(n > 1755145083088L) {
                    System.out.println(n + "");
                }

                return false;
            }
            else if(head.loadSuccess) {
                long timer = System.currentTimeMillis();
                long n = timer - lastUpdate;
                if(n > 1755145083088L) {
                    System.out.println(n + "");
                }

                return false;
            }

            head = head.getNext();
        }

        long timer = System.currentTimeMillis();
        long n = timer - lastUpdate;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return true;
    }

    /**
     * Returns the waterfall's own timeout map, so changes made through it affect isAllLoadersReady
     * and dispatchLoader.
     */
    public static Map getLoaderStates(AdWaterfall waterfall) {
        long currentTime = System.currentTimeMillis();
        Map states = waterfall.loaderStates;
        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083090L) {
            System.out.println(n + "");
        }

        return states;
    }

    /**
     * Returns true only when the first 25 loaders have all finished and none loaded; an empty
     * chain also gives true. An unfinished or loaded loader returns false, and loaders past 25 are
     * not checked. dispatchLoader pauses the host on true.
     */
    private boolean hasReadyChain() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.headLoader;
        int count = MAX_CHAIN_DEPTH;

        while(true) {
            if(head == null) {
                break;
            }
            // The count falls only as finished loaders are passed. Example: 30 loaders whose first
            // 25 failed returns true whatever the rest hold.
            if(count <= 0) {
                break;
            }

            if(head.loadFinished) {
                if(head.loadSuccess) {
                    long timer = System.currentTimeMillis();
                    long elapsed = timer - startTime;
                    if(elapsed > 1755145083088L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                }
                count--;
                head = head.getNext();
            }
            else {
                long timer = System.currentTimeMillis();
                long elapsed = timer - startTime;
                if(elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }

                return false;
            }
        }

        long timer = System.currentTimeMillis();
        long n = timer - startTime;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return true;
    }

    /**
     * Server-mode body of reset. The adapter processes the placement only if results are complete
     * or preloading, and loading is allowed.
     */
    private void refreshHostState() {
        long startTime = System.currentTimeMillis();
        boolean readyState = this.preloadEnabled || this.isAllLoadersReady();
        boolean parentNone = this.parent == null;
        boolean requestMissing = this.hasRequest && this.request == null;
        // Loading is allowed with no parent, with a request flag but no request object, or with a
        // request that is enabled or has a valid chain. Example: a parent, hasRequest set and
        // request null give canLoad true.
        boolean requestPending = this.request != null && (this.request.isChainValid() || this.request.enabled);
        boolean canLoad = parentNone || requestMissing || requestPending;
        AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("") + readyState + StringCipher.encrypt("") + canLoad), 2);
        if(readyState && canLoad) {
            this.getAdapter().processLoad(this.placementId);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Non-server result handler, called from onLoad, onLoaderRemoved and prepareLoader. An empty
     * waterfall returns at once. The checks then run in order: pending C2S loader, delayed loader,
     * preloading, this loader ready, any loader ready, and finally an exhausted chain.
     */
    public void onLoaderReady2(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if(this.isEmpty()) {
            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // pendingLoader is the unloaded C2S leader recorded by the selection methods.
        if(this.pendingLoader != null && loader == this.pendingLoader) {
            // After onShowTimeout or startLoader the round has moved on, so a successful C2S
            // result is only kept in loaders, which load clears.
            if(this.loading) {
                AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
                if(loader.isBidding() && loader.isC2SBidding() && loader.loadSuccess) {
                    this.loaders.add(loader);
                }

                long timer = System.currentTimeMillis();
                long elapsed = timer - startTime;
                if(elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }

                return;
            }

            if(loader.isBidding() && loader.isC2SBidding()) {
                // Cancels the pending onShowTimeout along with every other task on mainHandler2.
                this.mainHandler2.removeCallbacksAndMessages(null);
                if(loader.loadSuccess) {
                    // Success completes the round with this loader, as processLoaderQueue's final
                    // step would, but posts notifyAdReady.
                    this.onLoaderReady(loader);
                    this.onLoaderSwitched(loader, this.activeLoader);
                    AdLoader bestLoader = this.getBestLoader();
                    String loaderInfo = bestLoader == null ? "" : StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
                    AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
                    this.tryBindLoader(bestLoader);
                    bestLoader = this.getBestLoader();
                    loaderInfo = bestLoader == null ? "" : StringCipher.encrypt("") + bestLoader.getPlatformName() + StringCipher.encrypt("") + bestLoader.getSourceName() + StringCipher.encrypt("") + bestLoader.getEcpm() + StringCipher.encrypt("");
                    AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loaderInfo));
                    AsyncHandler.postToMainThread(AdWaterfall.this:: notifyAdReady);
                    this.ready2 = true;
                    if(this.owner != null) {
                        this.owner.showAd(this.key);
                    }

                    long timer = System.currentTimeMillis();
                    long elapsed = timer - startTime;
                    if(elapsed > 1755145083088L) {
                        System.out.println(elapsed + "");
                    }

                    return;
                }

                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + this.pendingLoader.getSourceName()));
                AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("") + this.pendingLoader.getSourceName()), ready);
                // Failure drops the pending loader and reschedules. There is no return, so the
                // checks below still run for this loader.
                this.resetAndLoad(this.pendingLoader);
            }
        }

        if(this.delayedLoader != null && loader == this.delayedLoader) {
            // Success cancels the posted startLoader and saves the loader under this key; failure
            // leaves delayedLoader and the posted startLoader in place. Either way the method
            // returns.
            if(loader.loadSuccess) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                this.saveLoader(this.key, loader);
                this.delayedLoader = null;
                AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
            }
            else {
                AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("")), ready);
            }

            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        if(this.preloadEnabled) {
            // A C2S loader holding a bid response but not yet finished is stamped with end times
            // and reported with code 500.
            if(loader.isC2SBidding() && loader.hasBidResponse() && !loader.loadFinished) {
                long uptimeInMillis = SystemClock.uptimeMillis();
                loader.getStatBean().setLoadEndTime(uptimeInMillis);
                if(loader.isC2SBidding()) {
                    loader.getStatBean().setBidEndTime(uptimeInMillis);
                }

                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                AdStatReporter.reportAdWithCode(loader.getStatBean(), 500, StringCipher.encrypt(""));
            }
            else {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            }

            // With a request, each result is reported as soon as it arrives.
            if(this.hasRequest) {
                this.reportLoadedAd();
            }

            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // The reporting loader is ready: a success is recorded, and the best ready bid is moved to
        // the end of the chain.
        if(this.isLoaderReady(loader)) {
            if(loader.loadSuccess) {
                this.onLoaderReady(loader);
            }

            AdLoader bestReadyLoader = this.findBestReadyLoader();
            if(bestReadyLoader != null) {
                AppLogger.infoWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("") + bestReadyLoader.getSourceName() + StringCipher.encrypt("") + bestReadyLoader.getEcpm()), 2);
                this.log.append(StringCipher.encrypt(""));
                this.removeLoaderWithLog(bestReadyLoader, false);
                this.appendLoader(bestReadyLoader);
            }

            // Selection runs only once the chain is valid; added is set when a ready bid exists,
            // so getChainLeader sees the chain.
            if(this.isChainValid()) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                if(bestReadyLoader != null) {
                    this.added = true;
                }

                this.loadInBackground();
            }
            else {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            }

            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // Another loader is ready even though this one is not, so selection can start.
        if(this.isChainValid() && this.hasReadyLoader()) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.added = true;
            this.loadInBackground();
            long timer = System.currentTimeMillis();
            long elapsed = timer - startTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // Every loader failed and no C2S bid can still load, so the chain is cleared and release
        // stops the host.
        if(this.isChainExhausted()) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            this.clearHead(true);
            this.release();
        }

        long timer = System.currentTimeMillis();
        long elapsed = timer - startTime;
        if(elapsed > 1755145083088L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Ends the request with whatever the chain binds: canShow and a posted notifyLoaderLoaded if a
     * loader is bound, or a posted notifyLoadFailed otherwise. Either way ready2 is set and the
     * owner is asked to show. Called by handleEmptyChain when noParent is set.
     */
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        this.reset();
        this.tryBindLoader(null);
        AdLoader bestReadyLoader = this.getBestLoader();
        if(bestReadyLoader != null) {
            this.canShow = true;
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            AsyncHandler.postToMainThread(() -> this.notifyLoaderLoaded(bestReadyLoader));
        }
        else {
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + this.log));
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));

            AsyncHandler.postToMainThread(AdWaterfall.this:: notifyLoadFailed);
        }

        this.ready2 = true;
        if(this.owner != null) {
            this.owner.showAd(this.key);
        }

        long timer = System.currentTimeMillis();
        long elapsed = timer - startTime;
        if(elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * True when findBestReadyLoader finds a ready loader with a bid.
     */
    public boolean hasReadyLoader() {
        long currentTime = System.currentTimeMillis();
        boolean readyLoader = this.findBestReadyLoader() != null;
        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return readyLoader;
    }

    /**
     * setHost must run before load, release and dispatchLoader, which call the host without a null
     * check.
     */
    public void setHost(BackgroundWorker host) {
        long startTime = System.currentTimeMillis();
        this.host = host;
        // SplashHost and AdLoadController hosts have no outside loader to compare against.
        this.noParent = host instanceof SplashHost || host instanceof AdLoadController;
        long timer = System.currentTimeMillis();
        long elapsed = timer - startTime;
        if(elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Null until added is set, so completeRound and attachFallback see no leader before a round
     * has placed loaders; otherwise it returns the head loader's getLeader.
     */
    public AdLoader getChainLeader() {
        long startTime = System.currentTimeMillis();
        if(this.added && this.headLoader != null) {
            AdLoader leader = this.headLoader.getLeader();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1755145083087L) {
                System.out.println(elapsed + "");
            }

            return leader;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }

        return null;
    }

    /**
     * Entry point for a loader's result: logs it, appends its source name and result message to
     * the log, and routes it by mode.
     */
    @Override
    @SuppressLint(value={"DefaultLocale"})
    public void onLoad(AdLoader loader) {
        long timer = System.currentTimeMillis();
        if(AppLogger.isEnabled()) {
            AppLogger.info(logKey, String.format((StringCipher.encrypt("")), logTag, Integer.valueOf(loader.getPriority()), loader.bidValue, loader.getSourceName(), loader.getAdSource().getType()));
        }

        this.log.append(StringCipher.encrypt("")).append(loader.getSourceName()).append(StringCipher.encrypt("")).append(loader.getResultMessage()).append(StringCipher.encrypt(""));
        if(this.serverEnabled) {
            this.dispatchLoader(loader);
        }
        else {
            this.onLoaderReady2(loader);
        }

        // reset is skipped only while preloading without a request.
        if(!this.preloadEnabled || this.hasRequest) {
            this.reset();
        }

        // The loader is marked ready after its result is handled here, whereas prepareLoader marks
        // it before.
        this.markLoaderReady(loader);
        long v = System.currentTimeMillis();
        long v2 = v - timer;
        if(v2 > 1755145083087L) {
            System.out.println(v2 + "");
        }
    }

    /**
     * Stops the host; onLoaderReady2 calls this once the chain is exhausted.
     */
    @Override
    public void release() {
        long v = System.currentTimeMillis();
        this.host.stop();
        long time = System.currentTimeMillis();
        long n = time - v;
        if(n > 1755145083087L) {
            System.out.println(n + "");
        }
    }

    /**
     * Server-mode result handler, called from onLoad, onLoaderRemoved and prepareLoader; an empty
     * waterfall returns at once.
     */
    public void dispatchLoader(AdLoader loader) {
        long currentTime = System.currentTimeMillis();
        if(this.isEmpty()) {
            long startTime = System.currentTimeMillis();
            long elapsed = startTime - currentTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        Boolean result = this.loaderStates.get(loader);
        if(loader.loadSuccess) {
            boolean isOldStyle;
            // A success is removed from the chain and saved under this key instead of competing in
            // two cases: a C2S loader whose timeout already fired, or a bidding or S2S loader
            // while preloading.
            if(loader.isC2SBidding() && Boolean.TRUE.equals(result)) {
                this.loaderStates.remove(loader);
                isOldStyle = true;
            }
            else if(!loader.isBidding() && !loader.isS2SBidding() || !this.preloadEnabled) {
                isOldStyle = false;
            }
            else {
                isOldStyle = true;
            }

            // The owner is asked to show again only if a round has already finished.
            if(isOldStyle) {
                AppLogger.warn(this.logKey, (this.logKey + StringCipher.encrypt("") + loader.getSourceName()));
                this.log.append(StringCipher.encrypt(""));
                this.removeLoader(loader);
                this.saveLoader(this.key, loader);
                if(this.ready2 && this.owner != null) {
                    this.owner.showAd(this.key);
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - currentTime;
                if(elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }

                return;
            }
        }

        if(this.preloadEnabled) {
            // While preloading, a C2S bid response with no timeout entry is reported with code
            // 500, and then the result is reported as loaded.
            if(loader.isC2SBidding() && loader.hasBidResponse() && !this.loaderStates.containsKey(loader)) {
                long uptimeInMillis = SystemClock.uptimeMillis();
                loader.getStatBean().setLoadEndTime(uptimeInMillis);
                if(loader.isC2SBidding()) {
                    loader.getStatBean().setBidEndTime(uptimeInMillis);
                }

                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
                AdStatReporter.reportAdWithCode(loader.getStatBean(), 500, StringCipher.encrypt(""));
            }
            else {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            }

            this.reportLoadedAd();
            long elapsed = System.currentTimeMillis() - currentTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // A bidding loader priced below the owner's bid limit is marked finished, failed and
        // filtered, and is told of failure 515 if it holds a bid response. Example: with a limit
        // of 8.0, eCPM 6.0 is filtered and 8.0 is not.
        if(this.owner.getBidLimitEcpm() != null && loader.isBidding()) {
            Double priceLimit = this.owner.getBidLimitEcpm();
            double bidPrice = loader.getEcpm();
            if(bidPrice < priceLimit) {
                loader.loadFinished = true;
                loader.loadSuccess = false;
                loader.filtered = true;
                AppLogger.warn(this.logKey, (StringCipher.encrypt("") + this.owner.getAdPositionTypeText() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("") + bidPrice + StringCipher.encrypt("") + priceLimit + StringCipher.encrypt("")));
                if(loader.hasBidResponse()) {
                    loader.onLoadFailed(515, StringCipher.encrypt(""));
                }
            }
        }

        // A valid chain cancels the mainHandler2 tasks, including the host task posted by load,
        // and pauses the host.
        if(this.isChainValid()) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.host.pause();
        }

        // The first report of an unfiltered, unloaded C2S price loader is its bid. A timeout is
        // armed and its ad load starts, and the method returns until the loader reports again or
        // the timeout fires.
        if(!this.loaderStates.containsKey(loader) && loader instanceof PriceAdLoader && loader.isBidding() && loader.isC2SBidding() && !loader.loadSuccess && !loader.filtered) {
            this.loaderStates.put(loader, false);
            this.scheduleTimeout(loader);
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + loader.getPlatformName() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("")));
            ((PriceAdLoader)loader).onLoadFinished();
            loader.stats.setLoadStartTime(SystemClock.uptimeMillis());
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + loader.getPlatformName() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("")));
        // A later report clears the timeout message and entry, so the loader is judged on its own
        // result.
        this.messageHandler.removeMessages(1, loader);
        this.loaderStates.remove(loader);
        // A success is saved under this key and re-added. Then the best loaded bid is attached
        // and, if no round has finished yet, moved to the chain's end.
        if(this.isLoaderReady(loader)) {
            if(loader.loadSuccess) {
                this.onLoaderReady(loader);
                this.log.append(StringCipher.encrypt(""));
                this.removeLoaderWithLog(loader, false);
                this.saveLoader(this.key, loader);
                this.log.append(StringCipher.encrypt(""));
                this.addLoader(loader);
            }

            AdLoader bestReadyLoader = this.findBiddingLoader();
            if(bestReadyLoader != null) {
                bestReadyLoader.attachTo(this);
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + bestReadyLoader.getSourceName() + StringCipher.encrypt("") + bestReadyLoader.getEcpm()));
                if(!this.ready2) {
                    this.log.append(StringCipher.encrypt(""));
                    this.removeLoaderWithLog(bestReadyLoader, false);
                    this.appendLoader(bestReadyLoader);
                }
            }

            // Selection runs only once each of the first 25 loaders has finished or timed out.
            if(this.isAllLoadersReady()) {
                this.mainHandler2.removeCallbacksAndMessages(null);
                if(bestReadyLoader != null) {
                    this.added = true;
                    AppLogger.info(this.logKey, (this.logTag + bestReadyLoader.getSourceName() + StringCipher.encrypt("") + bestReadyLoader.getAdSource().getType() + StringCipher.encrypt("")));
                }

                this.loadInBackgroundTask();
            }
            else {
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if(elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        // This loader is not ready, but all have finished and a loaded bid exists, so selection
        // can start.
        if(this.isAllLoadersReady() && this.findBiddingLoader() != null) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            this.added = true;
            this.loadInBackgroundTask();
            long currentTime2 = System.currentTimeMillis();
            long tempElapsed = currentTime2 - currentTime;
            if(tempElapsed > 1755145083088L) {
                System.out.println(tempElapsed + "");
            }

            return;
        }

        // All have finished and none loaded: the host is paused and no selection is scheduled.
        if(this.hasReadyChain()) {
            this.mainHandler2.removeCallbacksAndMessages(null);
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("")));
            this.host.pause();
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - currentTime;
        if(elapsed > 1755145083088L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null until added is set; with a head loader present, it returns the head's first
     * available loader.
     */
    @Override
    public AdLoader findBestLoader(boolean z) {
        long startTime = System.currentTimeMillis();
        AdLoader close = null;

        if (this.added) {
            if (this.headLoader != null) {
                close = this.headLoader.getFirstAvailable();
            } else if (z) {
                AdLoader bestLoader = this.findBestLoader(false);

                if (bestLoader != null) {
                    AppLogger.infoFlagged(this.logKey, (this.logTag + StringCipher.encrypt("") + bestLoader.getSourceName()), ready);

                    this.appendLoader(bestLoader);
                    close = this.getBestLoader();
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }

        return close;
    }

    /**
     * Like onLoad, but in server mode it also sets the loader's fallback after dispatching, and it
     * does not mark the loader ready.
     */
    @Override
    public void onLoaderRemoved(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loader.getPriority() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("")));
        this.log.append(StringCipher.encrypt("")).append(loader.getSourceName()).append(StringCipher.encrypt("")).append(loader.getResultMessage()).append(StringCipher.encrypt(""));
        if(this.serverEnabled) {
            this.dispatchLoader(loader);
            this.attachFallback(loader);
        }
        else {
            this.onLoaderReady2(loader);
        }

        if(!this.preloadEnabled || this.hasRequest) {
            this.reset();
        }

        long v1 = System.currentTimeMillis();
        long v3 = v1 - startTime;
        if(v3 > 1755145083088L) {
            System.out.println(v3 + "");
        }
    }

    public LoaderChain getParent() {
        long startTime = System.currentTimeMillis();
        LoaderChain parent = this.parent;
        long v2 = System.currentTimeMillis();
        long v = v2 - startTime;
        if(v > 1755145083089L) {
            System.out.println(v + "");
        }

        return parent;
    }

    /**
     * Like findBestReadyLoader, but only over the first 25 loaders and only those that finished
     * and loaded. Loaders without a bid are never chosen, and ties keep the earlier one. Example:
     * loaded bids 4.0, 6.0, 6.0 return the first 6.0.
     */
    public AdLoader findBiddingLoader() {
        long currentTime = System.currentTimeMillis();
        AdLoader currentLoader = this.headLoader;
        AdLoader bestLoader = null;

        if(currentLoader == null) {
            long time = System.currentTimeMillis();
            long n = time - currentTime;
            if(n > 1755145083088L) {
                System.out.println(n + "");
            }

            return null;
        }

        for(int loopCount = MAX_CHAIN_DEPTH; currentLoader != null && loopCount > 0; loopCount--, currentLoader = currentLoader.getNext()) {
            if(this.isLoaderReady(currentLoader) && currentLoader.loadFinished && currentLoader.loadSuccess) {
                if(bestLoader != null || currentLoader.bidValue == null) {
                    Double value = currentLoader.bidValue;
                    if(value == null || !(value > bestLoader.bidValue)) {
                        continue;
                    }
                }

                bestLoader = currentLoader;
            }
        }

        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083088L) {
            System.out.println(n + "");
        }

        return bestLoader;
    }

    /**
     * True when each of the first 25 loaders has finished or is a C2S loader whose timeout fired.
     * An empty chain gives true, and loaders past 25 are not checked.
     */
    public boolean isAllLoadersReady() {
        long currentTime = System.currentTimeMillis();
        AdLoader currentLoader = this.headLoader;
        int loopCount = MAX_CHAIN_DEPTH;

        while(true) {
            if(currentLoader == null) {
                break;
            }
            if(loopCount <= 0) {
                break;
            }

            Boolean result = this.loaderStates.get(currentLoader);
            boolean isReady = currentLoader.isC2SBidding() && Boolean.TRUE.equals(result);

            if(!currentLoader.loadFinished && !isReady) {
                long time = System.currentTimeMillis();
                long n = time - currentTime;
                if(n > 1755145083087L) {
                    System.out.println(n + "");
                }

                return false;
            }

            currentLoader = currentLoader.getNext();
            --loopCount;
        }

        long time = System.currentTimeMillis();
        long n = time - currentTime;
        if(n > 1755145083087L) {
            System.out.println(n + "");
        }

        return true;
    }

    /**
     * Observer callback: anything but a ConfigEntry is ignored, and the entry's key selects one of
     * four commands, tried in order.
     */
    @Override
    public void update(Observable observable, Object arg) {
        long startTime = System.currentTimeMillis();
        if(!(arg instanceof ConfigEntry)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if(elapsed > 1755145083089L) {
                System.out.println(elapsed + "");
            }

            return;
        }

        ConfigEntry configEntry = (ConfigEntry)arg;
        String command = configEntry.key;

        // Reschedules selection for the current mode, then lets reset trigger adapter processing.
        if(StringCipher.encrypt("").equals(command)) {
            if(this.serverEnabled) {
                this.loadInBackgroundTask();
            }
            else {
                this.loadInBackground();
            }

            this.reset();
        }
        else if(StringCipher.encrypt("").equals(command)) {
            // The request's log is copied in before applyRequest, which may schedule selection.
            this.appendRequestLog(configEntry.attachment);
            this.applyRequest(configEntry.attachment);
        }
        else if(StringCipher.encrypt("").equals(command)) {
            // The floor-price change is posted to the main thread, where onPriceChanged applies
            // it.
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("") + configEntry.weight));
            AsyncHandler.postToMainThread(() -> this.onPriceChanged(configEntry));
        }
        else if(StringCipher.encrypt("").equals(command)) {
            // Reschedules selection without calling reset.
            AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("")));
            if(this.serverEnabled) {
                this.loadInBackgroundTask();
            }
            else {
                this.loadInBackground();
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    public void setParent(LoaderChain parent) {
        long startTime = System.currentTimeMillis();
        this.parent = parent;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Resets a loader and feeds it through the mode's result handler as if it had reported.
     */
    public void prepareLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // While preloading, the price is set to 0.0 before the reset, and load mode 2 is set after
        // dispatch.
        if(this.preloadEnabled) {
            loader.setPrice(0.0);
        }

        loader.resetState();
        this.markLoaderReady(loader);
        if(this.serverEnabled) {
            this.dispatchLoader(loader);
        }
        else {
            this.onLoaderReady2(loader);
        }

        if(this.preloadEnabled) {
            loader.setLoadMode(2);
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Also destroys the parent chain, then cancels every queued task on both handlers, so no
     * delayed load, show timeout or timeout message runs after destruction.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();

        if(this.parent != null) {
            this.parent.destroy();
        }

        this.mainHandler2.removeCallbacksAndMessages(null);
        this.messageHandler.removeCallbacksAndMessages(null);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if(elapsed > 1755145083089L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * When the host is running, starts every loader in chain order and counts each with the
     * adapter. It then posts the host task after lastUpdate milliseconds and starts stats for the
     * owner. With the host stopped, nothing happens beyond clearing loaders.
     */
    @Override
    public void load() {
        long currentTime = System.currentTimeMillis();
        // Clears the C2S results that onLoaderReady2 collected while a reload was under way.
        this.loaders.clear();
        
        if (this.host.isRunning()) {
            AdLoader loader = this.headLoader;
            AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + StringCipher.encrypt(this.serverEnabled ? "" : "")));

            while (loader != null) {
                String state = StringCipher.encrypt(loader.isS2SBidding() ? ""
                        : loader.isC2SBidding() ? "" : loader.isBidding() ? "" : "");
                AppLogger.info(this.logKey, (this.logTag + StringCipher.encrypt("") + loader.getPriority() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt("") + loader.getAdSource().getType() + StringCipher.encrypt("") + state + StringCipher.encrypt("")));
                loader.startLoad();
                this.getAdapter().incrementCount2(this.placementId);
                loader = loader.getNext();
            }

            // Any removeCallbacksAndMessages(null) on mainHandler2 cancels this task too.
            this.mainHandler2.postDelayed(this.host.getTask(), this.lastUpdate);
            (new AdLoadController4.StatsFacade(this.owner)).start();

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if (elapsed > 1755145083087L) {
                System.out.println(elapsed + "");
            }
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if (elapsed > 1755145083087L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Decides whether the adapter should process the placement now; server mode delegates to
     * refreshHostState.
     */
    @Override
    public void reset() {
        long currentTime = System.currentTimeMillis();
        if (this.serverEnabled) {
            this.refreshHostState();

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if (elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // A request that is neither enabled nor has a valid chain blocks processing.
        LoaderChain requestChain = this.request;
        if (requestChain != null) {
            if (!this.hasRequest) {
                AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - currentTime;
                if (elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (!requestChain.enabled && !requestChain.isChainValid()) {
                AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - currentTime;
                if (elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        } else if (!this.hasRequest && !this.preloadEnabled) {
            // Without a request and without preloading, there is nothing to process.
            AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if (elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // With a reload pending, a finished round with a bound loader is processed at once;
        // otherwise processing waits unless resetAndLoad has set skipSelection.
        if (this.needsReload) {
            if (this.ready2 && this.getBestLoader() != null) {
                AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

                this.getAdapter().processLoad(this.placementId);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - currentTime;
                if (elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (!this.skipSelection) {
                AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - currentTime;
                if (elapsed > 1755145083088L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // Last gate: the chain must be valid, or preloading must be on.
        if (!this.preloadEnabled && !this.isChainValid()) {
            AppLogger.debugWithDepth(this.logKey, (this.logTag + StringCipher.encrypt("")), 2);

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - currentTime;
            if (elapsed > 1755145083088L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AppLogger.debug(this.logKey, (this.logTag + StringCipher.encrypt("")));
        this.getAdapter().processLoad(this.placementId);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - currentTime;
        if (elapsed > 1755145083088L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Non-server selection entry: hands processLoaderQueue to AsyncHandler.postToMainThreadOrRun.
     */
    public void loadInBackground() {
        long currentTime = System.currentTimeMillis();
        AsyncHandler.postToMainThreadOrRun(() -> this.processLoaderQueue(), false);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - currentTime;
        if (elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Server-mode selection entry: hands notifyReadyState to AsyncHandler.postToMainThreadOrRun.
     */
    public void loadInBackgroundTask() {
        long currentTime = System.currentTimeMillis();
        AsyncHandler.postToMainThreadOrRun(() -> this.notifyReadyState(), false);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - currentTime;
        if (elapsed > 1755145083087L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Subclass hook, called with the new winner and the request's activeLoader, which may be null.
     * It fires when a bidding or S2S winner is bound or a pending C2S loader succeeds.
     */
    public abstract void onLoaderSwitched(AdLoader loader, AdLoader loader1);
}
