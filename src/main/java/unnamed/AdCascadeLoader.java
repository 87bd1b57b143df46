/*
 * Drives an ad waterfall for one strategy: it keeps a list of candidate loaders, says whether one
 * can be played, and on show picks a loader, may swap it for a better or backup one, and then
 * shows the next tier or sends a report. canPlay and show both start from getBestLoader and
 * reorder the shared loader list through removeLoader and appendLoader, so the order of those
 * calls decides which loader is tried next. Unused loaders are parked with saveLoader under key.
 * Failures reach listeners through dispatchError or listener.dispatchEvent. Both canPlay and show
 * call themselves again after a swap.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class AdCascadeLoader extends AdWaterfall {
    public AdCascadeLoader(ConnectionConfig builder) {
        super(builder);
        // The tag is built once here from adType, the strategy id and sourceName, so every later
        // log line of this instance carries the same prefix.
        String tmpTAG = StringCipher.encrypt("") + adType + StringCipher.encrypt("")
                + builder.getStrategyId() + StringCipher.encrypt("") + sourceName + StringCipher.encrypt("");
        logTag = tmpTAG;
    }

    /**
     * Returns null for a null or empty list, when no loader qualifies, and when iteration throws;
     * in that last case the list may already be partly trimmed.
     */
    private AdLoader pollValidLoader() {
        long startTimeMillis = System.currentTimeMillis();
        boolean valid = loaders == null || loaders.size() == 0;
        if (valid) {
            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }
            return null;
        }

        // 返回第一个既未加载也不可复用的加载器，途中遇到的其余加载器被移除
        try {
            for (Iterator<AdLoader> i = loaders.iterator(); i.hasNext(); ) {
                AdLoader adLoader = i.next();
                if (!adLoader.isLoaded() && !LoaderEntry.canUse(adLoader)) {
                    long finishTimeMillis = System.currentTimeMillis();
                    long useTimeMillis = finishTimeMillis - startTimeMillis;
                    if (useTimeMillis > 1755145083133L) {
                        System.out.println(useTimeMillis + "");
                    }

                    return adLoader;
                }
                else {
                    // Removal goes through the iterator rather than the list, so the loop can go
                    // on without a ConcurrentModificationException.
                    i.remove();
                }
            }

            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }
            return null;
        }
        catch (Exception e) {
            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }
            return null;
        }
    }

    /**
     * Answers from the loader that getBestLoader returns. If that loader fails the play test, it
     * is traded for the sibling from getLoader and the whole check runs again, so the answer comes
     * from the first loader that passes or from the first point where no loader is found.
     */
    @Override
    public boolean canPlay() {
        long startTimeMillis = System.currentTimeMillis();
        // 检查是否有可用加载器
        AdLoader loader = getBestLoader();
        if (loader == null) {
            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }

            return false; // 没有加载器尚未获取到广告
        }

        // 判断是否可用
        if ((!loader.isCached() && !loader.isFailed() && !loader.isBackup()) || (!loader.isLoaded() && !LoaderEntry.canUse(loader))) {
            // Reached when the loader is neither cached, failed nor backup, or when it is neither
            // loaded nor usable. For example, a loader with isCached, isFailed and isBackup all
            // false passes the first half and counts as playable.
            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }
            return true; // 有可用加载器
        }

        // 检查是否有相同id的加载器
        AdLoader subLoader = getLoader(loader.isBackup());
        if (subLoader == null) {
            long finishTimeMillis = System.currentTimeMillis();
            long useTimeMillis = finishTimeMillis - startTimeMillis;
            if (useTimeMillis > 1755145083133L) {
                System.out.println(useTimeMillis + "");
            }
            return false; // 没有相同id的加载器尚未获取到广告
        }

        // 记录日志
        AppLogger.infoFlagged(logKey, logTag
                + StringCipher.encrypt("") + subLoader.describe(), ready);
        log.append(StringCipher.encrypt(""));

        // 替换加载器
        removeLoader(loader);
        // The swap must happen before the recursive call; otherwise canPlay would see the same
        // list, pick the same loader and recurse on the same state.
        appendLoader(subLoader);

        // 再次检查是否可以播放
        boolean result = canPlay();

        long finishTimeMillis = System.currentTimeMillis();
        long useTimeMillis = finishTimeMillis - startTimeMillis;
        if (useTimeMillis > 1755145083133L) {
            System.out.println(useTimeMillis + "");
        }

        return result;
    }

    /**
     * newLoader must be non-null, while oldLoader may be null. The old loader is detached from its
     * own chain and saved unless cached. A non-cached new loader is removed, saved under key and
     * then appended again.
     */
    @Override
    public void onLoaderSwitched(AdLoader newLoader, AdLoader oldLoader) {
        long startTimeMillis = System.currentTimeMillis();
        if (oldLoader != null) {
            // 移除老加载器
            if (oldLoader.getChain() != null) {
                log.append(StringCipher.encrypt(""));
                // Removal uses the old loader's own chain, not this waterfall's list.
                oldLoader.getChain().removeLoader(oldLoader);
            }

            if (!oldLoader.isCached()) {
                saveLoader(key, oldLoader);   // 保存未使用的广告
            }
        }

        if (!newLoader.isCached()) {
            log.append(StringCipher.encrypt(""));
            removeLoader(newLoader);
            saveLoader(key, newLoader);   // 保存未使用的广告
            appendLoader(newLoader); // 添加新加载器
        }

        long finishTimeMillis = System.currentTimeMillis();
        long useTimeMillis = finishTimeMillis - startTimeMillis;
        if (useTimeMillis > 1755145083133L) {
            System.out.println(useTimeMillis + "");
        }

    }

    /**
     * There are three outcomes. With no loader at all, an error is dispatched. If the loader
     * counts as loaded or usable, show switches to another loader and calls itself, or reports
     * 503. Otherwise a comparison may swap in a better loader before the next tier is shown or a
     * report is sent. show can re-enter itself and the next-tier loader's show.
     */
    @Override
    public void show(Activity activity, int eCPM) {
        long startTimeMillis = System.currentTimeMillis();
        // 记录日志
        AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);

        // 获取加载器
        AdLoader adLoader = getBestLoader();
        if (adLoader == null) {
            // 没有可用的加载器时,则使用一个新的加载器
            AdLoader[] backupLoaders = AdLoaderSelector.pickBestLoaders(adType, owner, null, true, false);

            // Only the first picked loader is used. An empty array leaves adLoader null and leads
            // to the failure branch at the end of show. added is set true here and is cleared on
            // the bid-loss and no-loader paths.
            if (backupLoaders.length > 0) {
                adLoader = backupLoaders[0];
            }
            if (adLoader != null) {
                added = true;
                appendLoader(adLoader);
            }
            else {
                AppLogger.info(logKey, logTag + StringCipher.encrypt(""));
            }
        }

        // Polled after the fallback append, so the scan can also see that loader. The poll also
        // drops the leading loaded or usable entries before nextLoader is read below.
        AdLoader nextLoader = pollValidLoader();

        if (adLoader != null) {
            // 设置广告控制器
            adLoader.setOwner(this);

            // 记录日志
            AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);

            // 检查广告状态
            boolean available = adLoader.isLoaded();
            // If available is still false, the guard below can still set it true.
            boolean usable = LoaderEntry.canUse(adLoader);

            // A loader that is neither loaded nor usable still counts as available when its eCPM
            // passes AdPriceChecker against its floor price (the flag is whether bidType is 0) and
            // validateAndAccept agrees. The && chain short-circuits, so validateAndAccept runs
            // only after the price passes.
            if (!available && !usable
                    && AdPriceChecker.isPriceAcceptable(adLoader.getAdInfo().getEcpm(), adLoader.getFloorPrice(), adLoader.getBidType() == 0)
                    && validateAndAccept(adLoader)) {
                available = true;
            }

            if (available || usable) {
                // 出现异常
                AdError3 error = createLoadError(adLoader, available, usable);
                AppLogger.infoFlagged(logKey, logTag
                        + error.getMessage() + StringCipher.encrypt("")
                        + adLoader.describe(), ready);

                // The switch target is the polled nextLoader when there is one. Otherwise the
                // current loader is removed first and getLoaderInternal is asked for another with
                // the same backup flag; getting the same loader back counts as none, which keeps
                // show from recursing on that loader.
                AdLoader backupLoader;

                // 获取下一个有效加载器
                if(nextLoader != null) {
                    // 记录日志
                    AppLogger.infoFlagged(logKey, logTag
                            + StringCipher.encrypt("") + nextLoader.describe(), ready);
                    //尝试切换
                    backupLoader = nextLoader;
                } else {
                    // 移除当前使用的加载器
                    removeLoader(adLoader);

                    //尝试切换
                    backupLoader = getLoaderInternal(adLoader.isBackup(), true);
                    if (backupLoader == adLoader) {
                        backupLoader = null;
                    }

                    if (backupLoader != null) {
                        // 记录日志
                        AppLogger.infoFlagged(logKey, logTag
                                + StringCipher.encrypt("")
                                + backupLoader.describe(), ready);
                    }
                }

                if (backupLoader != null){
                    // 记录日志
                    log.append(StringCipher.encrypt(""));

                    // 清理有效加载器
                    AdLoader removedLoader = adLoader;
                    // The current loader leaves the list before the backup is appended and show
                    // runs again, so the recursive call works on the updated list.
                    removeLoaderWithLog(removedLoader, false);

                    // 使用新加载器加载广告
                    appendLoader(backupLoader);
                    show(activity, eCPM);
                }
                else {
                    // 没有可用的加载器
                    AppLogger.infoFlagged(logKey, logTag
                                    + StringCipher.encrypt("")
                            , ready);

                    // 上报错误
                    String errorMsg = error.getCode() + StringCipher.encrypt("") + error.getMessage();
                    // The reported message joins the error code and message. Listeners then
                    // receive a new 503 error that carries only the message.
                    adLoader.reportFailure(getAdapter(), errorMsg);

                    // 触发广告加载失败回调
                    AdError3 newError = new AdError3(503, error.getMessage());
                    dispatchError(newError);
                }
            }
            else {
                // Reached when the loader is neither loaded nor usable after the price check. It
                // is then weighed against alternatives, from getLoaderArray in server mode or from
                // findLoaderAfter otherwise.
                AppLogger.debug(logKey, logTag + StringCipher.encrypt("") + adLoader.describe());

                // 查找合适的加载器
                boolean isBiddingMode = AdConfigSaver.isBidding(adLoader);

                AdLoader bestLoader = null;

                // 判断使用哪个加载器
                if (this.serverEnabled) {
                    // The array is read at indexes 0 and 1, so it needs at least two slots. Slot 0
                    // becomes bestLoader, and slot 1 is used only for chaining.
                    AdLoader[] bestLoaders = getLoaderArray(adLoader, isBiddingMode);
                    AdLoader nextNextLoader;

                    bestLoader = bestLoaders[0];
                    nextNextLoader = bestLoaders[1];

                    // 使用最优加载器
                    if (bestLoader != null) {
                        // The cache is cleared before the isCached test below, so whether adLoader
                        // is saved depends on the state clearCache leaves.
                        if (adLoader.isCached()){
                            adLoader.clearCache();
                        }

                        // 切换广告加载器
                        log.append(StringCipher.encrypt(""));
                        removeLoader(adLoader);   // 移除未使用的广告
                        appendLoader(bestLoader);    // 添加新广告
                        if(!adLoader.isCached()) {
                            saveLoader(key, adLoader);   // 保存未使用的广告
                            getAdapter().showAd(key);
                        }

                        // A lost bid is still reported with status 1 even though a replacement
                        // loader was found.
                        if (AdConfigSaver.isBidLost(adLoader)) {
                            // 上报竞价失败
                            AdStatReporter.reportAdWithStatus(adLoader.getAdRecord(), 1);
                        }

                        // 记录日志
                        AppLogger.debug(logKey, logTag + StringCipher.encrypt("")
                                + bestLoader.getSummary() + StringCipher.encrypt("") + adLoader.getSummary() + StringCipher.encrypt(""));
                    }
                    else {
                        // 加载器竞价失败，取消展现，删除缓存广告
                        if (AdConfigSaver.isBidLost(adLoader)) {
                            StringCipher.encrypt("");
                            AppLogger.warn(logKey, logTag + StringCipher.encrypt(""));
                            // On a lost bid with no better loader, the show is dropped. The loss
                            // is reported, the loader is saved or its cache cleared, and listeners
                            // get a -500 event.
                            added = false;

                            AdStatReporter.reportAdWithStatus(adLoader.getAdRecord(), 1);

                            if(!adLoader.isCached()) {
                                saveLoader(key, adLoader);   // 保存未使用的广告
                                getAdapter().showAd(key);
                            }
                            else {
                                AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
                                adLoader.clearCache();
                            }

                            // 触发广告加载失败回调
                            if (listener != null){
                                listener.dispatchEvent(new AdError3(-500, StringCipher.encrypt("")));
                            }

                            // Returning here skips both the chaining and the next-tier or report
                            // steps at the end of show.
                            long finishTimeMillis = System.currentTimeMillis();
                            long useTimeMillis = finishTimeMillis - startTimeMillis;
                            if (useTimeMillis > 1755145083133L) {
                                System.out.println(useTimeMillis + "");
                            }
                            return;
                        }

                        AppLogger.debug(logKey,logTag + StringCipher.encrypt(""));
                        // With no better loader and no lost bid, the current loader becomes
                        // bestLoader, so the rest of show continues with it.
                        bestLoader = adLoader;
                    }

                    // Chaining needs a non-null owner and an eCPM that the owner does not flag as
                    // below its limit; otherwise the three loaders stay unlinked.
                    if (owner != null && !owner.isEcpmBelowLimit(null, bestLoader)) {
                        AdLoaderHelper.chainThreeLoaders(bestLoader, adLoader, nextNextLoader);
                    }
                }
                else {
                    // When compareLoaders returns a negative value, the polled nextLoader is
                    // removed and appended again and then becomes the current loader.
                    if (compareLoaders(adLoader, nextLoader) < 0){
                        log.append(StringCipher.encrypt(""));
                        removeLoader(nextLoader);   // 移除未使用的广告
                        appendLoader(nextLoader);
                        adLoader = nextLoader;            // 更新当前广告
                    }

                    // The search starts after the possibly updated current loader, but it uses the
                    // bidding flag read from the loader before the switch.
                    bestLoader = findLoaderAfter(adLoader, isBiddingMode);

                    if (bestLoader != null){
                        // 切换广告加载器
                        log.append(StringCipher.encrypt(""));
                        removeLoader(adLoader);   // 移除未使用的广告
                        appendLoader(bestLoader);    // 添加新广告
                        if(!adLoader.isCached()) {
                            saveLoader(key, adLoader);   // 保存未使用的广告
                            getAdapter().showAd(key);
                        }

                        // 记录日志
                        AppLogger.debug(logKey, logTag + StringCipher.encrypt("")
                                + bestLoader.getSummary() + StringCipher.encrypt("") + adLoader.getSummary() + StringCipher.encrypt(""));
                    }
                    else {
                        // 加载器竞价失败，取消展现，删除缓存广告
                        if (AdConfigSaver.isBidLost(adLoader)) {
                            // Same lost-bid handling as in the server branch, ending show early.
                            StringCipher.encrypt("");
                            AppLogger.warn(logKey, logTag + StringCipher.encrypt(""));
                            added = false;

                            AdStatReporter.reportAdWithStatus(adLoader.getAdRecord(), 1);

                            if(!adLoader.isCached()) {
                                saveLoader(key, adLoader);   // 保存未使用的广告
                                getAdapter().showAd(key);
                            }
                            else {
                                AppLogger.debug(logKey, logTag + StringCipher.encrypt(""));
                                adLoader.clearCache();
                            }

                            // 触发广告加载失败回调
                            if (listener != null){
                                listener.dispatchEvent(new AdError3(-500, StringCipher.encrypt("")));
                            }

                            long finishTimeMillis = System.currentTimeMillis();
                            long useTimeMillis = finishTimeMillis - startTimeMillis;
                            if (useTimeMillis > 1755145083133L) {
                                System.out.println(useTimeMillis + "");
                            }
                            return;
                        }

                        AppLogger.debug(logKey,logTag + StringCipher.encrypt(""));
                        bestLoader = adLoader;
                    }
                }

                // 加载下一层广告
                if (owner != null && !owner.isEcpmBelowLimit(null, bestLoader)) {
                    // The next tier is built only when the owner exists and does not flag
                    // bestLoader's eCPM as below its limit. The new loader is owned by this
                    // waterfall and shown with the same activity and eCPM; otherwise bestLoader
                    // goes to sendReport.
                    AdLoader nextAdLoader = bestLoader.createNextLoader(context, getAdapter(), requestParams,
                            placementId, listener);
                    nextAdLoader.setOwner(this);
                    nextAdLoader.show(activity, eCPM);
                }
                else {
                    // 加载器上报
                    sendReport(bestLoader);
                }
            }
        }
        else {
            AppLogger.infoFlagged(logKey, logTag + StringCipher.encrypt(""), ready);
            // No loader was found or picked, so added is cleared before the error goes out.
            added = false;

            String errorMsg;
            int errorCode;
            // The code is 509 when the adapter reports an ad ready for placementId and 500
            // otherwise; either way it is sent through dispatchError.
            if (getAdapter().isAdReady(placementId)) {
                errorCode = 509;
                errorMsg = StringCipher.encrypt("");
            }else {
                errorCode = 500;
                errorMsg = StringCipher.encrypt("");
            }

            // 触发广告加载失败回调
            AdError3 newError = new AdError3(errorCode, errorMsg);
            dispatchError(newError);
        }

        // Elapsed time is printed only past a fixed threshold; each return path of the class
        // repeats this check.
        long finishTimeMillis = System.currentTimeMillis();
        long useTimeMillis = finishTimeMillis - startTimeMillis;
        if (useTimeMillis > 1755145083133L) {
            System.out.println(useTimeMillis + "");
        }
    }

}
