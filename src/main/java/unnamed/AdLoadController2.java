/*
 * Runs one tier of a chain of ad loaders and decides which loaded loader becomes this tier's
 * result. load() starts every loader linked from headLoader, and each result comes back through
 * onLoad or onLoaderRemoved into handleLoaded. handleLoaded either caches the loader, keeps it as
 * backupLoader, enqueues it, or commits and publishes it. A delayed tryLoadAd task on mainHandler3
 * is armed when isPriceInRange is false and commits whatever is available once the wait ends;
 * commits in handleLoaded or considerLoader, and release, cancel it. When the tier cannot deliver,
 * destroy passes control to next.load() or, on the last tier, to requestAd, and results go either
 * to observers as ConfigEntry notifications or, with no observers, straight to the owner and
 * listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdLoadController2 extends LoaderChain {
    /**
     * Highest-eCPM loaded loader kept while nothing better was committed, or the loader committed
     * by the fallback paths; considerLoader publishes it when the tier would otherwise end, and
     * buildLoaderChain prefers it as the fallback.
     */
    public AdLoader backupLoader;
    /**
     * Set once a loader was published through a fallback branch or once destroy reached requestAd;
     * while true, handleLoaded and considerLoader publish no further backup.
     */
    public boolean fallbackUsed;
    /**
     * Created lazily by addObserver; when it has observers, results leave as ConfigEntry
     * notifications instead of direct owner and listener calls.
     */
    public ObserverHub observable;
    /**
     * Holds this tier's best bidding loader and its fallback; getLoaderPair may return a
     * downstream tier's pair instead of this one.
     */
    public final AdLoaderPair loaderChain;
    /**
     * In the shown code only scheduleLoad posts here, so removeCallbacksAndMessages(null) on this
     * handler cancels the pending tryLoadAd without touching super.mainHandler.
     */
    public final Handler mainHandler3;
    /**
     * Bid price of the last loader in the chain, recorded when starting reaches it; -1 means none
     * yet, and destroy sends its weight notification only for values of zero or more.
     */
    public double lastPrice;
    public volatile boolean stopped;

    public AdLoadController2(ConnectionConfig config) {
        super(config);
        this.loaderChain = new AdLoaderPair();
        this.mainHandler3 = new Handler(Looper.getMainLooper());
        this.lastPrice = -1.0;
        this.stopped = false;
    }

    /**
     * True when adConfig's index is positive and no greater than this tier's priority; for example
     * index 2 with priority 3 gives true, while index 0 or index 4 gives false and makes load()
     * arm the delayed tryLoadAd.
     */
    private boolean isPriceInRange() {
        // Each method records the start time and prints the elapsed milliseconds only when they
        // exceed the fixed threshold; this does not affect the result.
        long __t0 = System.currentTimeMillis();
        boolean __ret_value;
        {
            __ret_value = adConfig.getIndex() > 0 && adConfig.getIndex() <= super.priority;
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }

    /**
     * Posted to the main thread by publishLoader when there are no observers: it writes the best
     * loader's source, priority, eCPM, owner loading state and identifier to the owner's log,
     * refreshes the base chain with that loader, then tells the listener the ad is loaded.
     */
    private void notifyAdLoaded() {
        long __t0 = System.currentTimeMillis();
        {
            if (owner != null) {
                AdLoader bestLoader = getBestLoader();
                if (bestLoader != null) {
                    owner.appendLog(StringCipher.encrypt("") + bestLoader.getSource().getName());
                    owner.appendLog(StringCipher.encrypt("") + super.priority);
                    owner.appendLog(StringCipher.encrypt("") + bestLoader.getEcpm());
                    owner.appendLog(StringCipher.encrypt("") + owner.getLoading());
                    owner.appendLog(StringCipher.encrypt("") + bestLoader.getIdentifier());
                }

            }

            // Fetched again outside the owner check so the refresh and the listener still run when
            // owner is null; a null best loader is traced with an empty identifier and still
            // handed to refreshLoader.
            AdLoader bestLoader2 = getBestLoader();
            String loaderId = bestLoader2 != null ? bestLoader2.getIdentifier() : "";
            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loaderId + StringCipher.encrypt(""));
            super.refreshLoader(bestLoader2);
            if (listener != null) {
                listener.onAdLoaded();
            }

        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }



    /**
     * Body of the delayed timeout: it puts the tier into enabled mode, so later successes in
     * handleLoaded are enqueued instead of compared, and then commits whatever loader is already
     * available.
     */
    private void tryLoadAd() {
        long __t0 = System.currentTimeMillis();
        {
            this.enabled = true;
            // added is cleared first so the final check can tell whether this pass committed a
            // loader.
            super.added = false;
            AdLoader loader = super.findLoader(super.key, 0);
            // An owner-held pending loader wins over the cached one, but only when its position id
            // equals this tier's placementId.
            AdLoader pendingLoader = this.owner.getPendingLoader();
            if (pendingLoader != null && pendingLoader.getPositionId().equals(super.placementId)) {
                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);
                loader = pendingLoader;
            }

            if (loader != null) {
                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt("") + loader.getIdentifier(), ready);
                super.appendLoader(loader);
                super.added = true;
                this.publishLoader(loader);
                AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
                // reset then decides whether the adapter should process the placement now that a
                // loader is committed.
                this.reset();
            } else {
                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);
                // With no cached loader, only the last tier searches the adapter's whole chain,
                // committing the best loader of the first tier whose list is non-empty and
                // clearing this tier's own list after the commit.
                if (super.next == null) {
                    for (LoaderChain queue = getAdapter().getChain(); queue != null; queue = queue.getNext()) {
                        if (queue.loaders.size() > 0) {
                            AdLoader bestLoader = selectBest(queue.loaders);
                            if (bestLoader != null) {
                                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt("") + bestLoader.getIdentifier(), ready);
                                super.appendLoader(bestLoader);
                                super.added = true;
                                super.loaders.clear();
                                this.publishLoader(bestLoader);
                                break;
                            }
                        }
                    }

                    AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
                    this.reset();
                }

            }
            // Nothing committed, or fewer loads counted in adConfig than this tier's target, hands
            // control on through destroy; e.g. count 2 with adConfig.getCount() 1 calls destroy
            // even after a commit.
            if (!super.added || adConfig.getCount() < super.count) {
                this.destroy();
            }

        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    /**
     * Posted by requestAd when no best loader exists: logs the failure to the owner and logger and
     * reports it to the listener, if any.
     */
    private void onLoadFailed() {
        long __t0 = System.currentTimeMillis();
        {
            if (owner != null) {
                owner.appendLog(StringCipher.encrypt(""));
            }

            AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
            if (listener != null) {
                listener.onAdFailed(StringCipher.encrypt(""));
            }

        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Start of the one-loader-per-message sequence that load() posts when the SDK config is
     * enabled.
     */
    private void logHeadLoader() {
        long __t0 = System.currentTimeMillis();
        {
            logLoaderDetails(super.headLoader);
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Posted by requestAd with the loader it found; unlike notifyAdLoaded it does not refresh the
     * base chain before calling the listener.
     */
    private void notifyLoaderLoaded(AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        {
            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + nextLoader.getIdentifier() + StringCipher.encrypt(""));
            if (listener != null) {

                listener.onAdLoaded();
            }

        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    private void logLoader(AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        {
            logLoaderDetails(nextLoader);
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }



    /**
     * Starts one loader and posts the next as a separate main-handler message, so each startLoad
     * runs in its own message instead of in one loop.
     */
    private void logLoaderDetails(AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        {
            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + nextLoader.getLabel() + StringCipher.encrypt("") + nextLoader.getIdentifier() + StringCipher.encrypt("") + nextLoader.getSource().getName() + StringCipher.encrypt(""));
            super.log.append(StringCipher.encrypt("")).append(owner.getAdPositionTypeText()).append(StringCipher.encrypt(""));
            nextLoader.startLoad();

            // The adapter's per-placement counter goes up once for each started loader.
            getAdapter().incrementCount2(super.placementId);
            AdLoader nextLoader2 = nextLoader.getNextLoader();
            // After release the walk stops; lastPrice is recorded only when the chain really ends,
            // not when release cut it short.
            if (nextLoader2 != null && !super.released) {
                super.mainHandler.post(() -> logLoader(nextLoader2));
            } else if (nextLoader2 == null) {
                lastPrice = nextLoader.getBidPrice();
            }
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Central result handler for onLoad and onLoaderRemoved. An empty tier only caches a loaded,
     * unconsumed loader. Otherwise loaderChain is refreshed, and a loaded loader takes one of four
     * outcomes: enqueue while enabled, commit without publishing when adConfig's index points at
     * another priority, commit and publish as the first reachable fallback, or be kept as the
     * better-priced backup. A loader that did not load goes to considerLoader unless the tier is
     * enabled.
     */
    public void handleLoaded(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        {
            if (isEmpty()) {
                AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                if (loader.loaded && !loader.isConsumed()) {
                    removeLoader(loader);
                    saveLoader(super.key, loader);
                    if (isPlacementAvailable()) {
                        owner.showAd(super.key);
                    }
                }
            } else {
                this.buildLoaderChain();
                super.log.append(StringCipher.encrypt(""));
                super.log.append(loader.getIdentifier());
                super.log.append(StringCipher.encrypt(""));
                super.log.append(loader.getEcpm());
                super.log.append(StringCipher.encrypt(""));
                // adConfig.increment runs before the branches, so checkPriority below sees this
                // load counted.
                if (loader.loaded) {
                    onLoaderReady(loader);

                    adConfig.increment();
                    // enabled is set only by tryLoadAd, so after the timeout fires each loaded
                    // result is enqueued and the method returns without checkPriority.
                    if (super.enabled) {
                        enqueueLoader(loader);
                        long __t1 = System.currentTimeMillis();
                        if (__t1 - __t0 > 1755145083094L) {
                            System.out.println(__t1 - __t0 + "");
                        }

                        return;
                    }

                    // Example: index 2 and priority 1 gives true; the loader is committed, cached
                    // and offered to the owner but not published, and the pending timeout is
                    // cancelled.
                    if (hasDifferentPrice()) {
                        if (super.count > 1) {
                            AppLogger.info(logKey, logTag + StringCipher.encrypt("") + super.count + StringCipher.encrypt("") + adConfig.getCount());
                        }

                        mainHandler3.removeCallbacksAndMessages(null);
                        super.added = true;
                        removeLoader(loader);
                        saveLoader(super.key, loader);
                        super.appendLoader(loader);
                        this.backupLoader = loader;
                        if (isPlacementAvailable()) {
                            owner.showAd(super.key);
                        }
                    } else if (!this.fallbackUsed && isReachable(loader)) {
                        mainHandler3.removeCallbacksAndMessages(null);
                        super.added = true;
                        super.log.append(StringCipher.encrypt(""));
                        removeLoader(loader);
                        saveLoader(super.key, loader);
                        super.appendLoader(loader);
                        AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loader.getLabel() + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + loader.getIdentifier());
                        this.backupLoader = loader;
                        this.publishLoader(loader);
                        this.fallbackUsed = true;
                        adConfig.setIndex(super.priority);
                    } else {
                        // Ties keep the existing backup because isHigherPrice needs a strictly
                        // higher eCPM; either way the loader is moved into the cache under key.
                        if (this.backupLoader == null || isHigherPrice(this.backupLoader, loader)) {
                            this.backupLoader = loader;
                        }

                        AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loader.getLabel() + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + loader.getIdentifier());
                        super.log.append(StringCipher.encrypt(""));
                        removeLoader(loader);
                        saveLoader(super.key, loader);
                    }

                    // May call destroy to move on while adConfig still counts fewer loads than the
                    // target.
                    this.checkPriority(loader);

                    long __t3 = System.currentTimeMillis();
                    if (__t3 - __t0 > 1755145083094L) {
                        System.out.println(__t3 - __t0 + "");
                    }

                    return;
                }

                AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loader.getLabel() + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + loader.getIdentifier());
                if (super.count > 1) {
                    AppLogger.info(logKey, logTag + StringCipher.encrypt("") + super.count + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + adConfig.getCount());
                }

                // After the timeout, failures are only logged; before it, considerLoader decides
                // whether to publish the backup or end the tier.
                if (super.enabled) {
                    AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                } else {
                    this.considerLoader(loader);
                }
            }
        }

        long __t3 = System.currentTimeMillis();
        if (__t3 - __t0 > 1755145083094L) {
            System.out.println(__t3 - __t0 + "");
        }

    }


    /**
     * Decides the mode of every notifying method: with at least one observer, results are sent as
     * ConfigEntry notifications instead of direct owner and listener calls.
     */
    public boolean hasObservers() {
        long __t0 = System.currentTimeMillis();
        boolean __ret_value;
        {
            __ret_value = this.observable != null && this.observable.countObservers() > 0;
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }

    /**
     * Empty hook called by considerLoader when the tier ends with no loader; subclasses of this
     * abstract class may override it.
     */
    public void onFinish() {
        long __t0 = System.currentTimeMillis();

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Loader callback: traces the loader with its bid price, runs handleLoaded, and then, unless
     * the tier is enabled, either notifies observers when there is no head loader or calls reset
     * to let the adapter process the placement.
     */
    @Override
    public void onLoad(AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        {
            AppLogger.infoWithDepth(logKey, logTag + StringCipher.encrypt("") + nextLoader.getLabel() + StringCipher.encrypt("") + nextLoader.getIdentifier() + StringCipher.encrypt("") + nextLoader.getBidPrice(), 2);
            super.log.append(StringCipher.encrypt("")).append(nextLoader.getState()).append(StringCipher.encrypt("")).append(StringCipher.encrypt("")).append(nextLoader.getIdentifier()).append(StringCipher.encrypt("")).append(nextLoader.getEcpm()).append(StringCipher.encrypt(""));
            this.handleLoaded(nextLoader);
            if (!super.enabled) {
                // With headLoader null and no observers, nothing more happens here.
                if (super.headLoader == null) {
                    if (this.hasObservers()) {
                        ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                        observable.notifyObservers(entry);
                    }
                } else {
                    this.reset();
                }
            }
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Same sequence as onLoad except that the first trace omits the bid price; a removed loader
     * goes through handleLoaded like a finished one and is routed there by its loaded flag.
     */
    @Override
    public void onLoaderRemoved(AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        {
            AppLogger.infoWithDepth(logKey, logTag + StringCipher.encrypt("") + nextLoader.getLabel() + StringCipher.encrypt("") + nextLoader.getIdentifier() + StringCipher.encrypt(""), 2);
            super.log.append(StringCipher.encrypt("")).append(nextLoader.getState()).append(StringCipher.encrypt("")).append(StringCipher.encrypt("")).append(nextLoader.getIdentifier()).append(StringCipher.encrypt("")).append(nextLoader.getEcpm()).append(StringCipher.encrypt(""));
            this.handleLoaded(nextLoader);
            if (!super.enabled) {
                if (super.headLoader == null) {
                    if (this.hasObservers()) {
                        ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                        observable.notifyObservers(entry);
                    }
                } else {
                    this.reset();
                }
            }
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Announces a committed loader: observers get a ConfigEntry whose attachment is this
     * controller, so they can read its state; without observers the current best loader is marked
     * used, bound, announced on the main thread through notifyAdLoaded, and offered to the owner.
     */
    public void publishLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        {
            if (this.hasObservers()) {
                if (super.count > 1) {
                    AppLogger.debug(logKey, logTag + StringCipher.encrypt("") + super.count + StringCipher.encrypt("") + adConfig.getCount());
                }

                ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                entry.attachment = this;
                observable.notifyObservers(entry);
            } else {
                // The loader marked, bound and announced is whatever getBestLoader returns at this
                // moment.
                AdLoader bestLoader = this.getBestLoader();
                if (bestLoader != null) {
                    bestLoader.markUsed();
                }

                tryBindLoader(bestLoader);
                AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                AsyncHandler.postToMainThread(() -> {
                    notifyAdLoaded();
                });
                if (this.owner != null) {
                    this.owner.showAd(super.key);
                }

            }
            // onIdle is an empty hook here, reached after either mode.
            this.onIdle();
        }

        long __t3 = System.currentTimeMillis();
        if (__t3 - __t0 > 1755145083094L) {
            System.out.println(__t3 - __t0 + "");
        }

    }


    /**
     * Recurses down next while each tier is an AdLoadController2 and returns the deepest pair that
     * has a best loader, otherwise this tier's own pair. Example: A to B to C with C.best null and
     * B.best set; C returns its own pair, B sees C.best null and returns its own, and A, seeing
     * B's best set, returns B's pair.
     */
    public AdLoaderPair getLoaderPair() {
        long __t0 = System.currentTimeMillis();
        AdLoaderPair __ret_value;
        {
            LoaderChain next = this.next;
            if (next == null || !(next instanceof AdLoadController2)) {
                __ret_value = this.loaderChain;

                long __t1 = System.currentTimeMillis();
                if (__t1 - __t0 > 1755145083094L) {
                    System.out.println(__t1 - __t0 + "");
                }

                return __ret_value;
            }

            AdLoadController2 adLoadController2 = (AdLoadController2) next;
            AdLoaderPair pair2 = adLoadController2.getLoaderPair();
            if (pair2.best != null) {
                __ret_value = pair2;
                long __t2 = System.currentTimeMillis();
                if (__t2 - __t0 > 1755145083094L) {
                    System.out.println(__t2 - __t0 + "");
                }

                return __ret_value;
            }
            __ret_value = this.loaderChain;
        }

        long __t3 = System.currentTimeMillis();
        if (__t3 - __t0 > 1755145083094L) {
            System.out.println(__t3 - __t0 + "");
        }

        return __ret_value;
    }


    @Override
    public void destroy() {
        long __t0 = System.currentTimeMillis();
        {
            // lastPrice starts at -1, so the weight notification is skipped until a chain end has
            // recorded a bid price.
            if (this.hasObservers() && lastPrice >= 0) {
                ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                entry.weight = lastPrice;
                observable.notifyObservers(entry);
            }
            // A following tier starts loading with a cleared log; the last tier instead delivers
            // through requestAd, and fallbackUsed then blocks any later backup publish.
            if (super.next != null) {

                AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                super.log.setLength(0);
                super.next.load();
            } else {
                AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                this.requestAd();
                this.fallbackUsed = true;
            }
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    /**
     * True when adConfig's index is positive and differs from this tier's priority, e.g. index 3
     * with priority 2 gives true, while index 0 or index 2 gives false.
     */
    public boolean hasDifferentPrice() {
        long __t0 = System.currentTimeMillis();
        boolean __ret_value;
        {
            __ret_value = adConfig.getIndex() > 0 && adConfig.getIndex() != super.priority;
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }

    @Override
    public AdLoaderPair getEmptyResult() {
        long __t0 = System.currentTimeMillis();
        AdLoaderPair __ret_value;
        {
            __ret_value = this.getLoaderPair();
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }

    /**
     * Prefers this tier's cached loader and otherwise delegates to next, so the search ends at the
     * first tier that has a cached loader, or with null at the end of the chain.
     */
    @Override
    public AdLoader findBestLoader(boolean autoLoad) {
        long __t0 = System.currentTimeMillis();
        {
            AdLoader cachedLoader = this.takeCachedLoader(autoLoad);
            if (cachedLoader != null) {
                long __t1 = System.currentTimeMillis();
                if (__t1 - __t0 > 1755145083093L) {
                    System.out.println(__t1 - __t0 + "");
                }

                return cachedLoader;
            }

            LoaderChain queue = this.next;
            if (queue != null) {
                AdLoader bestLoader = queue.findBestLoader(autoLoad);
                long __t2 = System.currentTimeMillis();
                if (__t2 - __t0 > 1755145083093L) {
                    System.out.println(__t2 - __t0 + "");
                }

                return bestLoader;
            }
        }

        long __t3 = System.currentTimeMillis();
        if (__t3 - __t0 > 1755145083093L) {
            System.out.println(__t3 - __t0 + "");
        }

        return null;
    }


    public void onIdle() {
        long __t0 = System.currentTimeMillis();

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    /**
     * Arms the timeout: tryLoadAd runs after super.lastUpdate milliseconds unless a commit in
     * handleLoaded or considerLoader, or release, cancels it first.
     */
    public void scheduleLoad() {
        long __t0 = System.currentTimeMillis();
        {
            Runnable task = () -> {
                tryLoadAd();
            };
            this.mainHandler3.postDelayed(task, super.lastUpdate);
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    /**
     * Final delivery on the last tier: observers just get a notification; otherwise it tries to
     * bind any loader, and if a best loader exists marks the tier showable and posts the loaded
     * callback, else posts the failure callback, and in both cases lets the owner try to show key.
     */
    public void requestAd() {
        long __t0 = System.currentTimeMillis();
        {
            if (this.hasObservers()) {
                ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                observable.notifyObservers(entry);
            } else {
                // A successful bind counts as a commit even when getBestLoader then returns null.
                if (tryBindLoader(null)) {
                    super.added = true;
                }


                AdLoader bestLoader = getBestLoader();
                if (bestLoader != null) {
                    super.canShow = true;
                    super.added = true;
                    AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                    AsyncHandler.postToMainThread(() -> notifyLoaderLoaded(bestLoader));
                } else {
                    AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                    AsyncHandler.postToMainThread(() -> onLoadFailed());
                }

                if (this.owner != null) {
                    this.owner.showAd(super.key);
                }
            }
            this.onIdle();
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    /**
     * Returns the base class's buffer itself, so callers see, and can change, the same trace that
     * destroy clears.
     */
    public StringBuffer getLogBuffer() {
        long __t0 = System.currentTimeMillis();
        StringBuffer __ret_value;
        {
            __ret_value = super.log;
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }


    /**
     * Runs for a result that did not load, before the timeout. An unused reachable backup is
     * published as the tier's result; otherwise, once the chain is complete with no backup, the
     * tier is marked finished and, unless enabled, hands over through destroy.
     */
    public void considerLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        {
            if (this.backupLoader != null && !this.fallbackUsed && isReachable(this.backupLoader)) {
                mainHandler3.removeCallbacksAndMessages(null);
                super.added = true;
                AppLogger.info(logKey, logTag + StringCipher.encrypt("") + this.backupLoader.getLabel() + StringCipher.encrypt("") + this.backupLoader.getIdentifier() + StringCipher.encrypt("") + this.backupLoader.getIdentifier());
                super.appendLoader(this.backupLoader);
                this.publishLoader(this.backupLoader);
                this.fallbackUsed = true;
                adConfig.setIndex(super.priority);
                this.checkPriority(loader);

                long __t1 = System.currentTimeMillis();
                if (__t1 - __t0 > 1755145083094L) {
                    System.out.println(__t1 - __t0 + "");
                }

                return;
            }

            // A backup that is unreachable or already used keeps this branch from running, so the
            // tier does not end while any backup exists.
            if (isChainCompleted() && this.backupLoader == null) {
                mainHandler3.removeCallbacksAndMessages(null);
                super.added = false;
                this.onFinish();
                super.flagged = true;
                if (!super.enabled) {
                    AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
                    this.destroy();
                }
            }

            // Reached on every path except the backup publish, which returns early.
            super.ensureFirst();
        }

        long __t2 = System.currentTimeMillis();
        if (__t2 - __t0 > 1755145083094L) {
            System.out.println(__t2 - __t0 + "");
        }

    }


    /**
     * Only a tier that has committed something can answer: with a head loader it returns that
     * loader's available one; otherwise, when autoLoad allows, it appends a loader from
     * getLoader(false) and tries again.
     */
    public AdLoader takeCachedLoader(boolean autoLoad) {
        long __t0 = System.currentTimeMillis();
        AdLoader __ret_value;
        {
            if (super.added) {
                if (super.headLoader != null) {
                    AdLoader loader = super.headLoader.getAvailableLoader();
                    long __t1 = System.currentTimeMillis();
                    if (__t1 - __t0 > 1755145083094L) {
                        System.out.println(__t1 - __t0 + "");
                    }

                    return loader;
                }

                if (!autoLoad) {
                    long __t4 = System.currentTimeMillis();
                    if (__t4 - __t0 > 1755145083094L) {
                        System.out.println(__t4 - __t0 + "");
                    }

                    return null;
                }

                AdLoader loader = getLoader(false);
                if (loader != null) {
                    AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loader.getIdentifier());
                    super.added = true;
                    super.appendLoader(loader);
                    // The retry ends when a head loader exists or getLoader returns null.
                    AdLoader nextLoader2 = this.takeCachedLoader(autoLoad);
                    long __t5 = System.currentTimeMillis();
                    if (__t5 - __t0 > 1755145083094L) {
                        System.out.println(__t5 - __t0 + "");
                    }

                    return nextLoader2;
                }
            }

            __ret_value = null;
        }
        long __t6 = System.currentTimeMillis();
        if (__t6 - __t0 > 1755145083094L) {
            System.out.println(__t6 - __t0 + "");
        }

        return __ret_value;
    }


    /**
     * Strict eCPM comparison: true only when the second loader earns more than the first, so equal
     * values give false.
     */
    public boolean isHigherPrice(AdLoader loader, AdLoader nextLoader) {
        long __t0 = System.currentTimeMillis();
        boolean __ret_value;
        {
            __ret_value = nextLoader.getEcpm() > loader.getEcpm();
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

        return __ret_value;
    }


    /**
     * Scans the leading bidding loaders from headLoader. best moves forward to each non-skipped
     * bidder until it holds a loaded one, which then stays; since loaderChain is a field, best
     * also carries over from earlier calls. Example: L1 unloaded, L2 skipped, L3 bidding, L4 not
     * bidding gives best L3; if L1 were loaded, best stays L1.
     */
    public void buildLoaderChain() {
        long __t0 = System.currentTimeMillis();
        {
            for (AdLoader loader2 = super.headLoader; loader2 != null && loader2.bidding; loader2 = loader2.getNextLoader()) {
                AdLoader loader = this.loaderChain.best;
                if (loader != null) {
                    if (loader.loaded || loader2.isSkipped()) {
                        continue;
                    }

                    this.loaderChain.best = loader2;
                } else {
                    this.loaderChain.best = loader2;
                }
            }

            // The fallback prefers backupLoader, then the loader after best, then the next tier's
            // head; if none apply, the earlier fallback, such as headLoader set by load, stays.
            if (this.loaderChain.best != null) {
                if (this.backupLoader != null) {
                    this.loaderChain.fallback = this.backupLoader;
                } else {
                    AdLoader nextLoader = this.loaderChain.best.getNextLoader();
                    if (nextLoader != null) {
                        this.loaderChain.fallback = nextLoader;
                    } else if (super.next != null && super.next.headLoader != null) {
                        this.loaderChain.fallback = super.next.headLoader;
                    }
                }
            }
        }

        long __t5 = System.currentTimeMillis();
        if (__t5 - __t0 > 1755145083094L) {
            System.out.println(__t5 - __t0 + "");
        }

    }

    @Override
    public void addObserver(Observer observer) {
        long __t0 = System.currentTimeMillis();
        {
            // The hub is created on first use, so hasObservers is false until an observer is
            // added.
            if (this.observable == null) {
                this.observable = new ObserverHub();
            }
            this.observable.addObserver(observer);
        }
        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083093L) {
            System.out.println(__t1 - __t0 + "");
        }

    }

    @Override
    public void release() {
        long __t0 = System.currentTimeMillis();
        {
            // Cancelling the timeout and dropping observers before the base release means no
            // delayed tryLoadAd runs and no observer notification follows.
            this.mainHandler3.removeCallbacksAndMessages(null);
            ObserverHub observableRef = this.observable;
            if (observableRef != null) {
                observableRef.deleteObservers();
            }

            super.release();
        }

        long __t1 = System.currentTimeMillis();
        if (__t1 - __t0 > 1755145083094L) {
            System.out.println(__t1 - __t0 + "");
        }

    }


    /**
     * Starts this tier. An empty tier passes straight to destroy. With the SDK config enabled,
     * loaders start one per posted message through logHeadLoader; otherwise all start within this
     * call. The timeout is then armed when the index is out of range, and the fallback points at
     * the head loader.
     */
    @Override
    public void load() {
        long __t0 = System.currentTimeMillis();
        {
            // Loaders enqueued by an earlier pass are dropped before new results arrive.
            super.loaders.clear();

            if (isEmpty()) {
                this.destroy();
                long __t1 = System.currentTimeMillis();
                if (__t1 - __t0 > 1755145083094L) {
                    System.out.println(__t1 - __t0 + "");
                }

                return;
            }
            if (AppSdkManager.getConfig().isEnabled()

            ) {
                super.mainHandler.post(() -> {
                    logHeadLoader();
                });
            } else {
                // Unlike logLoaderDetails, this loop does not check released, and the last
                // loader's bid price becomes lastPrice.
                for (AdLoader loader = super.headLoader; loader != null; loader = loader.getNextLoader()) {

                    AppLogger.info(logKey, logTag + StringCipher.encrypt("") + loader.getLabel() + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + loader.getSource().getName() + StringCipher.encrypt(""));
                    super.log.append(StringCipher.encrypt("")).append(owner.getAdPositionTypeText()).append(StringCipher.encrypt(""));
                    loader.startLoad();

                    getAdapter().incrementCount2(super.placementId);
                    AdLoader nextLoader2 = loader.getNextLoader();
                    if (nextLoader2 == null) {
                        this.lastPrice = loader.getBidPrice();
                    }
                }
            }
            if (!this.isPriceInRange()) {
                this.scheduleLoad();
            }

            // buildLoaderChain replaces this starting fallback as results arrive.
            this.loaderChain.fallback = super.headLoader;
        }

        long __t5 = System.currentTimeMillis();
        if (__t5 - __t0 > 1755145083094L) {
            System.out.println(__t5 - __t0 + "");
        }

    }


    /**
     * Decides whether the adapter should process the placement now. Checks run in order: with
     * observers, notify and stop; a completed chain, or a valid chain with nothing committed,
     * processes only on the last tier; an enabled tier processes when it has a best loader or is
     * the last tier; otherwise a valid chain still processes.
     */
    @Override
    public void reset() {
        long __t0 = System.currentTimeMillis();
        {
            if (this.hasObservers()) {
                ConfigEntry entry = new ConfigEntry(StringCipher.encrypt(""));
                observable.notifyObservers(entry);
                long __t1 = System.currentTimeMillis();
                if (__t1 - __t0 > 1755145083094L) {
                    System.out.println(__t1 - __t0 + "");
                }

                return;
            }

            if (super.isChainCompleted()) {
                if (super.next == null) {
                    this.getAdapter().processLoad(super.placementId);
                }
                long __t2 = System.currentTimeMillis();
                if (__t2 - __t0 > 1755145083094L) {
                    System.out.println(__t2 - __t0 + "");
                }

                return;
            }

            if (this.isChainValid() && !super.added) {
                if (super.next == null) {
                    this.getAdapter().processLoad(super.placementId);
                }
                long __t3 = System.currentTimeMillis();
                if (__t3 - __t0 > 1755145083094L) {
                    System.out.println(__t3 - __t0 + "");
                }

                return;
            }

            if (super.enabled) {
                if (this.getBestLoader() != null) {
                    this.getAdapter().processLoad(super.placementId);
                    long __t4 = System.currentTimeMillis();
                    if (__t4 - __t0 > 1755145083094L) {
                        System.out.println(__t4 - __t0 + "");
                    }

                    return;
                }

                if (super.next == null) {
                    this.getAdapter().processLoad(super.placementId);
                    long __t5 = System.currentTimeMillis();
                    if (__t5 - __t0 > 1755145083094L) {
                        System.out.println(__t5 - __t0 + "");
                    }

                    return;
                }
            }

            if (this.isChainValid()) {
                this.getAdapter().processLoad(super.placementId);
            }
        }

        long __t6 = System.currentTimeMillis();
        if (__t6 - __t0 > 1755145083094L) {
            System.out.println(__t6 - __t0 + "");
        }

    }



    /**
     * Example: target count 3 with adConfig.getCount() 1 and a valid chain calls destroy to move
     * on; target 3 with getCount() 3 only logs that the target was reached.
     */
    public void checkPriority(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        {
            if (adConfig.getCount() < super.count && this.isChainValid()) {
                AppLogger.info(logKey, logTag + StringCipher.encrypt("") + adConfig.getCount() + StringCipher.encrypt("") + super.count + StringCipher.encrypt(""));
                this.destroy();
            } else if (this.isChainValid() && super.count > 1 && adConfig.getCount() >= super.count) {
                AppLogger.info(logKey, logTag + StringCipher.encrypt("") + adConfig.getCount() + StringCipher.encrypt("") + super.count + StringCipher.encrypt(""));
            } else {
                this.isChainValid();
            }
        }

        long __t5 = System.currentTimeMillis();
        if (__t5 - __t0 > 1755145083094L) {
            System.out.println(__t5 - __t0 + "");
        }

    }


    /**
     * Used once the timeout has fired: caches the loaded loader under key, adds it to the base
     * chain and to this tier's loaders list, pauses the tier, and offers it to the owner when the
     * placement is available; a null loader is only logged.
     */
    public void enqueueLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        {
            if (loader != null) {
                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt("") + loader.getLabel() + StringCipher.encrypt("") + loader.getIdentifier() + StringCipher.encrypt("") + loader.getIdentifier(), ready);
                super.log.append(StringCipher.encrypt(""));
                super.removeLoader(loader);
                super.saveLoader(super.key, loader);
                super.log.append(StringCipher.encrypt(""));
                super.addLoader(loader);
                super.paused = true;
                super.loaders.add(loader);
                if (this.isPlacementAvailable()) {
                    this.owner.showAd(super.key);
                }
            } else {
                AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);
            }
            // ensureFirst runs for both a real and a null loader.
            super.ensureFirst();
        }

        long __t5 = System.currentTimeMillis();
        if (__t5 - __t0 > 1755145083094L) {
            System.out.println(__t5 - __t0 + "");
        }

    }

}
