/*
 * Wraps one AdLoader in a chain that reports its load result to a listener and, at show time,
 * checks the chosen loader and swaps in replacements when it is expired, unusable or followed by
 * another loader. createAndLoad builds the chain and binds the loader as both head and tail.
 * load() posts retryCurrent, which feeds headLoader into onLoad; handleLoaded then sets the shared
 * `added` flag and posts notifyLoaded or notifyFailed to the main thread. show() depends on
 * `added` being true, and both show() and canPlay() re-run themselves after replacing a loader in
 * the chain. Each method times itself and prints the duration only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Holds at most the loaders reachable from headLoader/tailLoader and the `added` flag, which
 * records whether the last handled load succeeded and gates both show() and findBestLoader().
 */
public class ChainAdLoader extends LoaderChain {

    /**
     * The log tag joins the ad type, strategy id and priority from the config with a suffix that
     * depends on AdTypeChecker.isEnabled(owner), so every later log line of this chain carries the
     * same prefix.
     */
    public ChainAdLoader(ConnectionConfig builder) {
        super(builder);
        String defaultSuffix = MonoPool.over("");
        String suffix = AdTypeChecker.isEnabled(owner) ? MonoPool.over("") : defaultSuffix;
        this.logTag = MonoPool.over("") + this.adType + MonoPool.over("") + builder.getStrategyId() + MonoPool.over("") + this.priority + MonoPool.over("") + suffix + MonoPool.over("");
    }

    /**
     * Only constructs the chain and binds the loader; no load is started here, so a caller still
     * has to call load() to get a result to the listener.
     */
    public static ChainAdLoader createAndLoad(ConnectionConfig builder, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        ChainAdLoader adLoader = new ChainAdLoader(builder);
        adLoader.bindLoader(loader);

        long elapsed = System.currentTimeMillis() - startTime;
        // The duration is printed only when it exceeds this fixed threshold; every method below
        // ends with the same check on each of its return paths.
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

        return adLoader;
    }

    /**
     * Tells the listener the load failed; with no listener set, the failure is dropped silently.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFailed(MonoPool.over(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Re-runs the load result handling for the current head; if headLoader is null, onLoad returns
     * without doing anything.
     */
    private void retryCurrent() {
        long startTime = System.currentTimeMillis();
        this.onLoad(this.headLoader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Turns a finished loader into the chain state: on success `added` becomes true and the
     * listener is told it loaded, on failure `added` becomes false and the listener is told it
     * failed.
     */
    private void handleLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An empty chain ends here with no callback at all, so the listener never hears about this
        // loader.
        if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        } else {
            if (loader.loadSucceeded) {
                this.added = true;

                // The best loader is looked up only to build log text; when there is none the text
                // is empty and the success path still continues.
                AdLoader adLoader = this.getBestLoader();
                String bestInfo;
                if (adLoader != null) {
                    bestInfo = MonoPool.over("") + adLoader.getSourceName() + MonoPool.over("") + adLoader.getPositionId() + MonoPool.over("") + adLoader.getWeight() + MonoPool.over("");
                } else {
                    bestInfo = "";
                }

                AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + loader.getSourceId() + MonoPool.over("") + loader.getPositionId() + MonoPool.over("") + loader.getPositionId()), this.ready);
                AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + bestInfo), this.ready);
                // Listener callbacks are posted to the main thread rather than called in place, so
                // they run after this method has returned.
                AsyncHandler.postToMainThread(() -> {
                    this.notifyLoaded();
                });
            } else {
                this.added = false;

                AsyncHandler.postToMainThread(() -> {
                    this.notifyFailed();
                });
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        }
    }

    /**
     * Makes the given loader both head and tail of this chain.
     */
    private void bindLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.headLoader = loader;
        this.tailLoader = loader;
        // A loader already owned by another ChainAdLoader keeps that owner; only a loader with no
        // chain, or a chain of another type, is moved over.
        if (loader.getChain() == null || !(loader.getChain() instanceof ChainAdLoader)) {
            this.log.append(MonoPool.over(""));
            this.removeLoaderWithLog(loader, false);
            // Head and tail are set again after the removal so the chain ends up holding this
            // loader whatever the removal changed.
            this.headLoader = loader;
            this.tailLoader = loader;
            loader.setChain(this);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Logs the success and tells the listener the ad loaded; a missing listener makes this a log
     * line only.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public boolean canPlay() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.getBestLoader();
        if (adLoader != null) {
            if (adLoader.isFromCache() || adLoader.isShared() || adLoader.isBackup()) {
                if (!adLoader.isExpired() && !LoaderEntry.canUse(adLoader)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083136L) {
                        System.out.println(elapsed + "");
                    }

                    return true;
                }

                // For a stale cached/shared/backup loader a fallback of the same backup kind is
                // fetched; for example, an expired cached best loader with fallback F is removed,
                // F is appended and canPlay runs again on F.
                AdLoader fallback = this.getLoader(adLoader.isBackup());
                if (fallback != null) {
                    AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + fallback.getPositionId()), this.ready);
                    this.log.append(MonoPool.over(""));
                    this.removeLoader(adLoader);
                    this.appendLoader(fallback);

                    // The recursion stops when a loader passes the check or getLoader returns
                    // null, which yields false.
                    boolean result = this.canPlay();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083136L) {
                        System.out.println(elapsed + "");
                    }

                    return result;
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083136L) {
                    System.out.println(elapsed + "");
                }

                return false;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

            return true;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

        return false;
    }

    @Override
    public void onLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        } else {
            AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + loader.getSourceId() + MonoPool.over("") + loader.getPositionId() + MonoPool.over("")), this.ready);
            this.handleLoaded(loader);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        }
    }

    @Override
    public void show(Activity activity, final int parla) {
        final long startTime = System.currentTimeMillis();
        AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
        AdLoader adLoader2;
        // When no successful load is recorded, show falls through to a -500 error below.
        if (this.added) {
            adLoader2 = this.getBestLoader();
            if (adLoader2 == null) {
                // With no best loader, an adapter with flag 2048 set and a listener present gets a
                // 506 event sent straight to the listener; in every other case a 509 error goes
                // through dispatchError.
                if (this.getAdapter() != null && this.getAdapter().isFlag2048Set() && this.listener != null) {
                    this.listener.dispatchEvent(new AdError3(506, MonoPool.over("")));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083136L) {
                        System.out.println(elapsed + "");
                    }

                    return;
                }

                AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
                this.dispatchError(new AdError3(509, MonoPool.over("")));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083136L) {
                    System.out.println(elapsed + "");
                }

                return;
            }

            // Attaches the loader to this chain before it is checked, so later callbacks from it
            // reach this chain.
            adLoader2.setChain(this);

            AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
            boolean expired = adLoader2.isExpired();
            boolean usable = LoaderEntry.canUse(adLoader2);
            // The price check runs only for a loader that is neither expired nor flagged by
            // canUse, and passes whether the bid type is 0 as its third argument.
            boolean priceAccepted = !expired && !usable && AdPriceChecker.isPriceAcceptable(adLoader2.getAdInfo().getEcpm(), adLoader2.getFloorPrice(), adLoader2.getBidType() == 0);
            AdLoader targetLoader;
            // A loader whose price passes and that validateAndAccept accepts is treated as
            // expired, so it takes the replacement path below just like a stale one.
            if (priceAccepted && this.validateAndAccept(adLoader2)) {
                expired = true;
            }

            if (expired || usable) {
                targetLoader = null;
                // The error is built from both flags before the loader is removed, so it still
                // describes why this loader was dropped.
                final AdError3 adError3 = this.createLoadError(adLoader2, expired, usable);

                AppLogger.infoFlagged(this.logKey, this.logTag + (adError3.getMessage() + MonoPool.over("") + adLoader2.getPositionId()), this.ready);
                this.removeLoader(adLoader2);

                // Asks for a replacement of the same backup kind; getting back the same loader
                // counts as no replacement.
                AdLoader adLoader3 = this.getLoaderInternal(adLoader2.isBackup(), true);
                if (adLoader3 != adLoader2) {
                    targetLoader = adLoader3;
                }

                // With a replacement, the old loader is removed, the new one appended, and show is
                // called again with the same activity and parla, repeating until a loader passes
                // or none is left.
                if (targetLoader != null) {
                    AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + targetLoader.getPositionId()), this.ready);
                    this.log.append(MonoPool.over(""));
                    this.removeLoaderWithLog(adLoader2, false);
                    this.appendLoader(targetLoader);
                    this.show(activity, parla);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145083136L) {
                        System.out.println(elapsed + "");
                    }

                    return;
                }

                // With no replacement, the loader reports the show failure as "code + separator +
                // message" and the error is sent through dispatchError.
                AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
                String message = adError3.getCode() + MonoPool.over("") + adError3.getMessage();
                adLoader2.reportShowFailed(this.getAdapter(), message);
                this.dispatchError(adError3);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145083136L) {
                    System.out.println(elapsed + "");
                }

                return;
            }

            AppLogger.debug(this.logKey, this.logTag + (MonoPool.over("") + adLoader2.getPositionId()));
            // Whether the loader is bidding is passed to the lookups below and decides which
            // loader is taken to follow it.
            boolean bidding = AdConfigSaver.isBidding(adLoader2);
            AdLoader extraLoader;
            AdLoadController4 helper;
            // Without the server flag, a loader found after this one becomes the head and is the
            // one shown; the current loader, unless it came from cache, is saved under this.key
            // and the adapter is asked to show that key.
            if (!this.serverEnabled) {
                targetLoader = this.findLoaderAfter(adLoader2, bidding);
                if (targetLoader != null) {
                    this.log.append(MonoPool.over(""));
                    this.removeLoader(adLoader2);
                    this.appendLoader(targetLoader);
                    if (!adLoader2.isFromCache()) {
                        saveLoader(this.key, adLoader2);
                        this.getAdapter().showAd(this.key);
                    }

                    AppLogger.debug(this.logKey, this.logTag + (MonoPool.over("") + targetLoader.getTag() + MonoPool.over("") + adLoader2.getTag() + MonoPool.over("")));
                } else {
                    // No following loader: if shouldReportFailure says so, the loader leaves the
                    // cache, status 1 is reported, `added` is cleared and a -500 event goes to the
                    // listener, ending the show; otherwise the current loader itself is shown.
                    if (AdConfigSaver.shouldReportFailure(adLoader2)) {
                        MonoPool.over("");
                        AppLogger.warn(this.logKey, this.logTag + MonoPool.over(""));
                        if (adLoader2.isFromCache()) {
                            AppLogger.debug(this.logKey, this.logTag + MonoPool.over(""));
                            adLoader2.removeFromCache();
                        }

                        AdStatReporter.reportAdWithStatus(adLoader2.getReportInfo(), 1);
                        this.added = false;
                        if (this.listener != null) {
                            this.listener.dispatchEvent(new AdError3(-500, MonoPool.over("")));
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145083136L) {
                            System.out.println(elapsed + "");
                        }

                        return;
                    }

                    AppLogger.debug(this.logKey, this.logTag + MonoPool.over(""));
                    targetLoader = adLoader2;
                }
            } else {
                // With the server flag, the lookup returns a pair: index 0 is the loader to show
                // next and index 1 an extra loader used only for chaining below.
                AdLoader[] loaders = this.getLoaderArray(adLoader2, bidding);
                targetLoader = loaders[0];
                extraLoader = loaders[1];
                if (targetLoader != null) {
                    if (adLoader2.isFromCache()) {
                        adLoader2.removeFromCache();
                    }

                    this.log.append(MonoPool.over(""));
                    this.removeLoader(adLoader2);
                    this.appendLoader(targetLoader);
                    if (!adLoader2.isFromCache()) {
                        saveLoader(this.key, adLoader2);
                        this.getAdapter().showAd(this.key);
                    }

                    // Here status 1 is reported even though a replacement was found, whenever
                    // shouldReportFailure returns true.
                    boolean shouldReport = AdConfigSaver.shouldReportFailure(adLoader2);
                    if (shouldReport) {
                        AdStatReporter.reportAdWithStatus(adLoader2.getReportInfo(), 1);
                    }

                    AppLogger.debug(this.logKey, this.logTag + (MonoPool.over("") + targetLoader.getTag() + MonoPool.over("") + adLoader2.getTag() + MonoPool.over("")));
                } else {
                    if (AdConfigSaver.shouldReportFailure(adLoader2)) {
                        MonoPool.over("");
                        AppLogger.warn(this.logKey, this.logTag + MonoPool.over(""));
                        if (adLoader2.isFromCache()) {
                            AppLogger.debug(this.logKey, this.logTag + MonoPool.over(""));
                            adLoader2.removeFromCache();
                        }

                        AdStatReporter.reportAdWithStatus(adLoader2.getReportInfo(), 1);
                        this.added = false;
                        if (this.listener != null) {
                            this.listener.dispatchEvent(new AdError3(-500, MonoPool.over("")));
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145083136L) {
                            System.out.println(elapsed + "");
                        }

                        return;
                    }

                    AppLogger.debug(this.logKey, this.logTag + MonoPool.over(""));
                    targetLoader = adLoader2;
                }

                // The three loaders are linked only when an owner exists and reports that the
                // target's eCPM is not below its limit.
                helper = owner;
                if (helper != null && !helper.isEcpmBelowLimit(null, targetLoader)) {
                    AdLoaderHelper.chainThreeLoaders(targetLoader, adLoader2, extraLoader);
                }
            }

            helper = owner;
            // The target is shown as a copy bound to this chain's context, adapter, request
            // params, placement id and listener; with no owner, or an eCPM below the limit,
            // nothing is shown and sendReport is called instead.
            if (helper != null && !helper.isEcpmBelowLimit(null, targetLoader)) {
                AdLoader copy = targetLoader.copyWith(this.context, this.getAdapter(), this.requestParams, this.placementId, this.listener);
                copy.setChain(this);
                copy.show(activity, parla);
            } else {
                this.sendReport(targetLoader);
            }
        } else {
            AppLogger.infoFlagged(this.logKey, this.logTag + MonoPool.over(""), this.ready);
            this.dispatchError(new AdError3(-500, MonoPool.over("")));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public AdLoader findBestLoader(boolean flag) {
        long time = System.currentTimeMillis();
        if (!this.added) {
            time = System.currentTimeMillis() - time;
            if (time > 1755145083136L) {
                System.out.println(time + "");
            }

            return null;
        } else if (this.headLoader != null) {
            AdLoader nextLoader = this.headLoader.getNextLoader();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

            return nextLoader;
        } else if (!flag) {
            time = System.currentTimeMillis() - time;
            if (time > 1755145083136L) {
                System.out.println(time + "");
            }

            return null;
        } else {
            AdLoader adLoader = this.getLoader(false);
            if (adLoader != null) {
                AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + adLoader.getPositionId()), this.ready);
                this.appendLoader(adLoader);
                adLoader = this.getBestLoader();
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1755145083136L) {
                    System.out.println(elapsed + "");
                }

                return adLoader;
            } else {
                time = System.currentTimeMillis() - time;
                if (time > 1755145083136L) {
                    System.out.println(time + "");
                }

                return null;
            }
        }
    }

    @Override
    public void onLoaderRemoved(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AppLogger.infoFlagged(this.logKey, this.logTag + (MonoPool.over("") + loader.getSourceId() + MonoPool.over("") + loader.getPositionId() + MonoPool.over("")), this.ready);
        this.handleLoaded(loader);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        } else {
            AppLogger.info(this.logKey, this.logTag + (MonoPool.over("") + this.headLoader.getPositionId()));
            AsyncHandler.postToMainThreadOrRun(() -> {
                this.retryCurrent();
            }, false);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145083136L) {
                System.out.println(elapsed + "");
            }

        }
    }

    @Override
    public void reset() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083136L) {
            System.out.println(elapsed + "");
        }

    }
}
