/*
 * Runs one waterfall show step over a chain of ad loaders. show hands the chain to the static
 * loadAd, which takes the chain's best current loader or, if there is none, selects and appends a
 * new one. A loader that is already ready or usable is swapped for another candidate and the chain
 * is shown again. Otherwise the chain moves to a later loader before showing a fresh copy or
 * reporting the source; the later loader comes from findLoaderAfter or getLoaderArray, depending
 * on serverEnabled. With no loader at all, the linked next chain takes over, or an error is
 * dispatched, and canPlay walks the same chain to say whether anything can play.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 瀑布流广告策略控制器
 * 按优先级、权重等规则依次选择广告源
 */
public class WaterfallAdController extends AdLoadController2 {

    /**
     * Builds logTag from adType, the config's strategy id and priority, joined by decoded
     * separators. adType and priority are read after super(config) has run.
     */
    public WaterfallAdController(ConnectionConfig config) {
        super(config);
        logTag = StringDecoder.decode("") + adType + StringDecoder.decode("")
                + config.getStrategyId() + StringDecoder.decode("") + priority
                + StringDecoder.decode("");
    }


    /**
     * Static so the same step can run on any AdLoadController2. Its branches end by showing a
     * loader, reporting the current source through sendReport, handing off to chain.next, or
     * dispatching an AdError3 to the listener when one is set.
     */
    public static void loadAd(AdLoadController2 chain, Activity activity, int actionId) {
        long currentTime = System.currentTimeMillis();

        AppLogger.info(chain.logKey,chain.logTag+StringDecoder.decode(""));
        // findBestLoader(true) gives the current candidate. other is the highest entry of
        // chain.loaders by pickBestLoader, taken before the list is changed below, so later
        // removals act on this earlier pick.
        AdLoader current = chain.findBestLoader(true);
        //获得其他可用的广告源
        AdLoader other = pickBestLoader(chain.loaders);
        //赋值key
        if (chain.loaders.size() > 0) {
            chain.getAdapter().showAd(chain.key);
        }

        //寻找新增的广告源
        if (current == null) {

            //寻找新增的可用广告源
            AdLoader[] loaders = AdLoaderSelector.pickBestLoaders(chain.adType, chain.owner, null, true, false);
            // Only the first result of pickBestLoaders is used. An empty array leaves newLoader
            // null, which keeps current null and sends control to the next-chain or error branch
            // at the end.
            AdLoader newLoader = null;
            if (loaders.length > 0) {
                newLoader = loaders[0];
            }
            //添加新的广告源
            if (newLoader != null) {
                // added marks that a loader was pulled in here; the failed-bid and no-loader
                // branches clear it again.
                chain.added = true;
                chain.appendLoader(newLoader);
            } else {
                AppLogger.info(chain.logKey,chain.logTag+StringDecoder.decode(""));
            }
            current = newLoader;
        }

        if (current != null) {
            //绑定接口
            current.setChain(chain);
            AppLogger.info(chain.logKey,chain.logTag+StringDecoder.decode("")+current.getName());

            // These two flags decide the branch below: if either is true, this loader is not
            // loaded again here but swapped for another loader.
            boolean isReady = current.isReady();
            boolean canUse = LoaderEntry.canUse(current);

            //不可播放 -> 检查价格 -> 播放
            boolean isValid = (
                    !isReady && !canUse && AdPriceChecker.isPriceAcceptable(current.getAdInfo().getEcpm(), current.getFloorPrice(),
                            current.getBidType() == 0));

            // isValid holds only for a loader that is neither ready nor usable but whose eCPM
            // passes AdPriceChecker against its floor price. The last argument is true when
            // getBidType() is 0. If validateAndAccept also agrees, the loader is treated as ready.
            if (isValid && chain.validateAndAccept(current)) {
                isReady = true;
            }

            if (isReady || canUse) {
                // createLoadError builds an AdError3 from the two flags. It is logged here and
                // becomes the failure sent to the listener if no other loader is found.
                AdError3 error = chain.createLoadError(current, isReady, canUse);

                AppLogger.info(chain.logKey,
                        chain.logTag + error.getMessage() + StringDecoder.decode("") + current.getName());
                // When the earlier pick exists, it is taken out of chain.loaders. Otherwise
                // current is removed and getLoaderInternal supplies a replacement, which is
                // discarded if it is current itself so the same loader is not appended again.
                if (other != null) {
                    //显示广告，移除其他广告源
                    chain.loaders.remove(other);
                    AppLogger.infoFlagged(chain.logKey,
                            chain.logTag + StringDecoder.decode("") + other.getName(),
                            chain.ready);
                } else {
                    //如果没有可用广告，移除广告回调
                    chain.removeLoader(current);
                    other = chain.getLoaderInternal(current.isReusable(), true);
                    if (other == current) {
                        other = null;
                    }
                    if (other != null) {
                        AppLogger.infoFlagged(chain.logKey,
                                chain.logTag + StringDecoder.decode("") + other.getName(),
                                chain.ready);
                    }
                }
                // The replacement takes current's place, with removeLoaderWithLog dropping
                // current, and chain.show runs the chain's show step again with the new loader in
                // place.
                if (other != null) {
                    //播放下一个广告
                    AppLogger.info(chain.logKey,
                            chain.logTag + StringDecoder.decode("")
                                    + other.getName());
                    chain.log.append(StringDecoder.decode(""));
                    //移除当前广告源
                    chain.removeLoaderWithLog(current, false);
                    //播放下一个广告
                    chain.appendLoader(other);
                    chain.show(activity, actionId);
                } else {
                    AppLogger.info(chain.logKey,
                            chain.logTag + StringDecoder.decode(""));
                    // The error code and message are joined into the text passed to
                    // reportShowFailed on the current loader before the listener, if set, receives
                    // the error.
                    String errMsg = error.getCode() + StringDecoder.decode("") + error.getMessage();
                    current.reportShowFailed(chain.getAdapter(), errMsg);

                    //广告播放失败
                    if (chain.listener != null) {
                        chain.listener.dispatchEvent(error);
                    }
                }

                long currentTime1 = System.currentTimeMillis();

                long getCurrentTime = currentTime1 - currentTime;
                long highTime = 1755145083142L;
                if (getCurrentTime > highTime) {
                    System.out.println(getCurrentTime + "");
                }
                return;
            }


            AppLogger.debug(chain.logKey,
                    chain.logTag + StringDecoder.decode("") + current.getName());

            //找到是否有竞价广告源
            boolean isBidding = AdConfigSaver.isBidding(current);

            // Without serverEnabled the chain moves to one later loader from findLoaderAfter. With
            // it, getLoaderArray returns a next loader and an end loader that may be chained
            // together below. isBidding, from AdConfigSaver, steers both lookups.
            if (!chain.serverEnabled) {
                //寻找后面的广告源
                AdLoader nextLoader = chain.findLoaderAfter(current, isBidding);
                if (nextLoader != null) {
                    chain.log.append(StringDecoder.decode(""));
                    //移除广告源回调
                    chain.removeLoader(current);
                    //追加广告源
                    chain.appendLoader(nextLoader);

                    // A loader that is not cached is stored under chain.key with saveLoader, and
                    // the adapter is told to show that key, so the skipped loader is kept under
                    // the key. A cached one is left untouched on this path.
                    if(!current.isCached()){
                        chain.saveLoader(chain.key, current);
                        chain.getAdapter().showAd(chain.key);
                    }


                    AppLogger.debug(chain.logKey,
                            chain.logTag + StringDecoder.decode("") + nextLoader.getPriority()
                                    + StringDecoder.decode("") + current.getPriority()
                                    + StringDecoder.decode(""));
                    current = nextLoader;
                } else if (AdConfigSaver.isFailedBid(current)) {
                    StringDecoder.decode("");
                    AppLogger.warn(chain.logKey,
                            chain.logTag + StringDecoder.decode(""));

                    //竞败上报曝光
                    AdStatReporter.reportAdWithStatus(current.getAdInfo(), 1);

                    if (!current.isCached()) {
                        chain.log.append(StringDecoder.decode(""));
                        //移除当前的广告源
                        chain.removeLoader(current);
                        chain.saveLoader(chain.key, current);
                        chain.getAdapter().showAd(chain.key);
                    } else {
                        AppLogger.debug(chain.logKey,
                                chain.logTag + StringDecoder.decode(""));
                        current.release();
                    }
                    chain.added = false;
                    AdError3 error = new AdError3(
                            -500, StringDecoder.decode(""));
                    if (chain.listener != null) {
                        chain.listener.dispatchEvent(error);
                    }

                    long currentTime1 = System.currentTimeMillis();

                    long getCurrentTime = currentTime1 - currentTime;
                    long highTime = 1755145083142L;
                    if (getCurrentTime > highTime) {
                        System.out.println(getCurrentTime + "");
                    }
                    return;
                } else {
                    // Neither a later loader nor a failed bid, so current itself goes on to the
                    // copy-or-report step below.
                    AppLogger.debug(chain.logKey,
                            chain.logTag + StringDecoder.decode(""));
                }
            } else {
                //找到了竞败广告源的后面广告源
                AdLoader[] nextLoaders = chain.getLoaderArray(current, isBidding);
                // Index 0 is the next loader and index 1 the end loader. The array is read without
                // a length check, so getLoaderArray must return at least two slots.
                AdLoader loaderNext = nextLoaders[0];
                AdLoader loaderEnd = nextLoaders[1];

                if (loaderNext != null) {
                    // A cached current is released here, while a non-cached one is saved under
                    // chain.key just below, so the skipped loader is either released or saved.
                    if (current.isCached()) {
                        current.release();
                    }
                    chain.log.append(StringDecoder.decode(""));
                    //移除当前广告源回调
                    chain.removeLoader(current);
                    //添加新的广告源
                    chain.appendLoader(loaderNext);

                    if(!current.isCached()){
                        //放入缓存池
                        chain.saveLoader(chain.key, current);
                        chain.getAdapter().showAd(chain.key);
                    }

                    //竞败上报曝光
                    if (AdConfigSaver.isFailedBid(current)) {
                        AdStatReporter.reportAdWithStatus(
                                current.getAdInfo(), 1);
                    }
                    AppLogger.debug(chain.logKey,
                            chain.logTag + StringDecoder.decode("") +loaderNext.getPriority()
                                    + StringDecoder.decode("") + current.getPriority()
                                    + StringDecoder.decode(""));
                } else if (AdConfigSaver.isFailedBid(current)) {
                    StringDecoder.decode("");
                    // Same failed-bid handling as without serverEnabled: report status 1, save or
                    // release, clear added and dispatch -500.
                    AppLogger.warn(chain.logKey,
                            chain.logTag + StringDecoder.decode(""));

                    //竞败上报曝光
                    AdStatReporter.reportAdWithStatus(current.getAdInfo(), 1);

                    if (!current.isCached()) {
                        chain.log.append(StringDecoder.decode(""));
                        //移除当前的广告源
                        chain.removeLoader(current);
                        chain.saveLoader(chain.key, current);
                        chain.getAdapter().showAd(chain.key);
                    } else {
                        AppLogger.debug(chain.logKey,
                                chain.logTag + StringDecoder.decode(""));
                        current.release();
                    }
                    chain.added = false;
                    AdError3 error = new AdError3(
                            -500, StringDecoder.decode(""));
                    if (chain.listener != null) {
                        chain.listener.dispatchEvent(error);
                    }

                    long currentTime1 = System.currentTimeMillis();

                    long getCurrentTime = currentTime1 - currentTime;
                    long highTime = 1755145083142L;
                    if (getCurrentTime > highTime) {
                        System.out.println(getCurrentTime + "");
                    }
                    return;
                } else {
                    AppLogger.debug(chain.logKey,
                            chain.logTag + StringDecoder.decode(""));
                    // Falls back to current so the eCPM check and chaining below still have a
                    // loader to work on.
                    loaderNext = current;
                }

                // When the adapter says the next loader's eCPM is not below its limit,
                // chainThreeLoaders links next, current and end in that order.
                if (chain.getAdapter() != null) {
                    //是否可以加载
                    boolean isCacheable = chain.getAdapter().isEcpmBelowLimit(null,
                            loaderNext);
                    if (!isCacheable) {
                        AdLoaderHelper.chainThreeLoaders(loaderNext,
                                current, loaderEnd);
                    }
                }

                // From here current is the loader that will be shown as a copy or reported.
                current = loaderNext;
            }

            //不能直接使用广告源则重新创建，否则本源上报
            if (chain.getAdapter() != null && !chain.getAdapter().isEcpmBelowLimit(null,
                    current)) {
                // With an adapter present and the eCPM not below its limit, a fresh copy is built
                // from the chain's context, adapter, request params, placement id and listener,
                // and then shown. Otherwise, including when there is no adapter, sendReport
                // reports the current source.
                AdLoader loader = current.copyWith(chain.context,
                        chain.getAdapter(), chain.requestParams,
                        chain.placementId, chain.listener);

                // The copy needs its own setChain call, since only the original loader was bound
                // earlier.
                loader.setChain(chain);
                loader.showAd(activity, actionId);
            } else {
                //本源上报
                chain.sendReport(current);
            }
            long currentTime2 = System.currentTimeMillis();

            long getCurrentTime1 = currentTime2 - currentTime;
            long highTime1 = 1755145083142L;
            if (getCurrentTime1 > highTime1) {
                System.out.println(getCurrentTime1 + "");
            }
            return;
        } else if (chain.next != null) {
            //无广告源，交由下一个处理
            AppLogger.info(chain.logKey,
                    chain.logTag + StringDecoder.decode(""));
            // This chain has no loader, so the linked next chain runs its own show with the same
            // activity and action id.
            chain.next.show(activity, actionId);
            long currentTime2 = System.currentTimeMillis();

            long getCurrentTime1 = currentTime2 - currentTime;
            long highTime1 = 1755145083142L;
            if (getCurrentTime1 > highTime1) {
                System.out.println(getCurrentTime1 + "");
            }
            return;
        } else {
            //没有广告源
            AppLogger.info(chain.logKey,
                    chain.logTag + StringDecoder.decode(""));
            chain.added = false;
            int errCode;
            String message;
            // Code 509 is used when the adapter still reports an ad ready for placementId,
            // otherwise 500. The listener is notified only if it is set.
            if (chain.getAdapter().isAdReady(chain.placementId)) {
                errCode = 509;
                message = StringDecoder.decode("");
            } else {
                errCode = 500;
                message = StringDecoder.decode("");
            }

            if (chain.listener != null) {
                chain.listener.dispatchEvent(new AdError3(errCode, message));
            }

            long currentTime2 = System.currentTimeMillis();

            long getCurrentTime1 = currentTime2 - currentTime;
            long highTime1 = 1755145083142L;
            if (getCurrentTime1 > highTime1) {
                System.out.println(getCurrentTime1 + "");
            }
            return;
        }
    }


    @Override
    public void show(Activity activity, int actionId) {
        long currentTime = System.currentTimeMillis();
        // Runs the static waterfall step on this controller.
        loadAd(this,activity,actionId);
        long currentTime2 = System.currentTimeMillis();

        long getCurrentTime1 = currentTime2 - currentTime;
        long highTime1 = 1755145083142L;
        if (getCurrentTime1 > highTime1) {
            System.out.println(getCurrentTime1 + "");
        }
    }

    @Override
    public boolean canPlay() {
        long currentTime = System.currentTimeMillis();
        // Returns true when a cached loader exists and is not both used (cached, failed or
        // reusable) and ready. A used-but-ready loader is replaced by getLoader's pick and the
        // check recurses, giving false when no replacement exists.
        final AdLoader current = takeCachedLoader(true);
        if (current != null) {
            if ((current.isCached() || current.isFailed() || current.isReusable())
                    && (current.isReady() || LoaderEntry.canUse(current))) {
                AdLoader next = getLoader(current.isReusable());
                if (next != null) {
                    AppLogger.infoFlagged(logKey,
                            logTag + StringDecoder.decode("")
                                    + next.getName(), ready);
                    log.append(StringDecoder.decode(""));
                    removeLoader(current);
                    appendLoader(next);
                    boolean getBack = canPlay();
                    long currentTime1 = System.currentTimeMillis();

                    long getCurrentTime = currentTime1 - currentTime;
                    long highTime = 1755145083142L;
                    if (getCurrentTime > highTime) {
                        System.out.println(getCurrentTime + "");
                    }
                    return getBack;
                }
                long currentTime1 = System.currentTimeMillis();

                long getCurrentTime = currentTime1 - currentTime;
                long highTime = 1755145083142L;
                if (getCurrentTime > highTime) {
                    System.out.println(getCurrentTime + "");
                }
                return false;
            }
            long currentTime1 = System.currentTimeMillis();

            long getCurrentTime = currentTime1 - currentTime;
            long highTime = 1755145083142L;
            if (getCurrentTime > highTime) {
                System.out.println(getCurrentTime + "");
            }
            return true;
        }

        // No cached loader here, so the answer comes from the next chain, or false at the end of
        // the link.
        if (this.next != null) {
            boolean getBack = this.next.canPlay();
            long currentTime1 = System.currentTimeMillis();

            long getCurrentTime = currentTime1 - currentTime;
            long highTime = 1755145083142L;
            if (getCurrentTime > highTime) {
                System.out.println(getCurrentTime + "");
            }
            return getBack;
        }
        long currentTime1 = System.currentTimeMillis();

        long getCurrentTime = currentTime1 - currentTime;
        long highTime = 1755145083142L;
        if (getCurrentTime > highTime) {
            System.out.println(getCurrentTime + "");
        }
        return false;
    }


    /**
     * 找到优先级最高的广告源
     *
     * @param loaders 广告源列表
     * @return 优先级最高的广告源
     */
    private static AdLoader pickBestLoader(List<AdLoader> loaders) {
        long currentTime = System.currentTimeMillis();
        AdLoader maxLoader = null;
        // Priority is compared first, then rank, then weight, with the higher value winning at
        // each level; on a full tie the earlier loader stays. Example: A(priority 2, rank 1,
        // weight 5) against B(2, 1, 8) picks B, and against C(3, 0, 0) picks C. An empty list
        // gives null.
        for (AdLoader loader : loaders) {
            if (maxLoader == null) {
                maxLoader = loader;
                continue;
            }

            if (maxLoader.getPriority() == loader.getPriority()) {
                if (maxLoader.getRank() == loader.getRank()) {
                    if (maxLoader.getWeight() < loader.getWeight()) {
                        maxLoader = loader;
                    }
                } else if (maxLoader.getRank() < loader.getRank()) {
                    maxLoader = loader;
                }
            } else if (maxLoader.getPriority() < loader.getPriority()) {
                maxLoader = loader;
            }
        }
        long currentTime1 = System.currentTimeMillis();

        long getCurrentTime = currentTime1 - currentTime;
        long highTime = 1755145083142L;
        if (getCurrentTime > highTime) {
            System.out.println(getCurrentTime + "");
        }
        return maxLoader;
    }
}
