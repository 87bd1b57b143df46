/*
 * Chooses which ad loader to show for a position by collecting candidates from up to four pools
 * and weighing the best of them against the loader already in use. Each pool is consulted only
 * when its own check passes: the high-eCPM policy, auto mode in the config manager, the position's
 * cache flag, and the bottom-pool check. The array variant ranks candidates in a TreeSet of
 * LoaderEntry, and the single-loader variant folds them through pickHigherPriced. Both then apply
 * the same price, bidding and priority rules against preAdLoader. getSortedLoaderItems uses the
 * same four gates to build a sorted list of every matching loader instead of picking one.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds only static methods and keeps no state of its own; all loaders come from the
 * AdLoaderCache2 services and the manager singletons.
 */
public class AdLoaderSelector {
    /**
     * Wraps each non-null loader with its cache time and adds it to the given collection. A null
     * varargs array is ignored, so callers can pass a pool's result straight in. When the target
     * is a TreeSet, an entry that compares equal to one already present is not added.
     */
    private static void addLoaders(Collection<LoaderEntry> set, AdLoader... adLoaders) {
        long startTime = System.currentTimeMillis();
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    // The entry stores the loader together with getCacheTime(), and the TreeSet in
                    // pickBestLoaders orders entries by LoaderEntry's own ordering.
                    set.add(LoaderEntry.createAt(adLoader, adLoader.getCacheTime()));
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
    }//addLoaders

    //获取最优的广告
    //return[0] best
    //return[1] 除最优之外的备选loader
    public static AdLoader[] pickBestLoaders(String positionId, AdLoadController4 adLoader3,
            AdLoader preAdLoader, boolean checkBidding, boolean releaseOther) {
        // The result always has two slots. Slot 0 holds the loader chosen to replace preAdLoader,
        // or null when preAdLoader should stay. Slot 1 holds a fallback candidate that is not
        // blocked against the winner.
        long startTime = System.currentTimeMillis();
        // With no current loader, preEcpm is -1, so any candidate with a non-negative eCPM passes
        // the "price < preEcpm" check below.
        double preEcpm = preAdLoader == null ? -1 : preAdLoader.getEcpm();
        PositionConfigBean positionConfig = AppInfo.findPositionConfig(positionId);
        String adSceneId = adLoader3.getAdId();
        String tag = adLoader3.getTag();
        String config = adLoader3.getAdPositionTypeText();
        String preAdSceneId = adLoader3.getAdPositionTypeText();
        String cacheKey = adLoader3.getTag();

        // Both slots start null and are filled only on the paths below; every return hands back
        // this same array.
        AdLoader[] highPrices = new AdLoader[2];

        AdLoader[] priceLoaders = null;
        // Each of the four pool lookups follows the same pattern: it is queried only when its gate
        // allows it, and it may return null or an array whose slot 0 is null. Both cases only add
        // nothing to choiceSet.
        if (HighEcpmCacheManager.getInstance().checkPolicy(positionId, positionConfig)) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            priceLoaders = AdLoaderCache2.getTracker().createLoaders(tag, preAdLoader, checkBidding);
            if (priceLoaders != null && priceLoaders[0] != null) {
                AdLoader priceLoader = priceLoaders[0];
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + priceLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + priceLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader[] specificLoaders = null;
        // The secondary service is the only pool that also receives the controller's session id.
        if (AdConfigManager.getInstance().isAutoEnabled()) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            specificLoaders = AdLoaderCache2.getSecondaryService().findAllLoaders(config, positionId,
                    adLoader3.getSessionId(), preAdLoader, checkBidding);
            if (specificLoaders != null && specificLoaders[0] != null) {
                AdLoader specificLoader = specificLoaders[0];
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + specificLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + specificLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader[] cacheLoaders = null;
        // Cache lookups need a non-null position config. When AppInfo has no config for
        // positionId, this pool is skipped.
        if (positionConfig != null && positionConfig.isEnableCache()) {//缓存
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            cacheLoaders = AdLoaderCache2.getPrimaryService().getLoaders(adSceneId,
                    preAdLoader, checkBidding);
            if (cacheLoaders != null && cacheLoaders[0] != null) {
                AdLoader cacheLoader = cacheLoaders[0];
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + cacheLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + cacheLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader[] normalLoaders = null;
        // The bottom pool is keyed by the controller's position-type text, the same value passed
        // as config to the secondary service.
        if (BottomAdPoolManager.getInstance().canShowAd(positionId, positionConfig)) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            normalLoaders = AdLoaderCache2.getDefaultSource().getLoaderArray(preAdSceneId,
                    preAdLoader, checkBidding);
            if (normalLoaders != null && normalLoaders[0] != null) {
                AdLoader normalLoader = normalLoaders[0];
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + normalLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + normalLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        // The four pools are merged into one sorted set, so the winner is decided by LoaderEntry
        // ordering, not by the order of the addLoaders calls.
        TreeSet<LoaderEntry> choiceSet = new TreeSet<>();
        addLoaders(choiceSet, cacheLoaders);
        addLoaders(choiceSet, priceLoaders);
        addLoaders(choiceSet, normalLoaders);
        addLoaders(choiceSet, specificLoaders);
        // The best candidate is taken before preAdLoader is added, so the current loader can never
        // be chosen as best here unless a pool returned it itself.
        LoaderEntry bestCandidate = choiceSet.isEmpty() ? null : choiceSet.first();
        AdLoader best = bestCandidate == null ? null : bestCandidate.loader;

        // preAdLoader is added only now, so it can still appear as the fallback in slot 1.
        addLoaders(choiceSet, preAdLoader);
        AdLoader preHighLoader = null;
        // A fallback is searched for only when the set holds at least one entry besides the best.
        if (bestCandidate != null && choiceSet.size() > 1) {
            for (LoaderEntry candidate : choiceSet) {
                if (candidate == null || bestCandidate.equals(candidate)) {
                    continue;
                }
                // Because && binds tighter than ||, a candidate is skipped if it is priced above
                // the best, or if the balancer blocks the pair regardless of price. The first
                // entry that passes both checks, in set order, becomes the fallback.
                if (bestCandidate.loader != null && candidate.loader != null
                        && bestCandidate.loader.getEcpm() < candidate.loader.getEcpm()
                        || AdLoaderBalancer.isPairBlocked(cacheKey, bestCandidate.loader, candidate.loader)) {
                    continue;
                }
                preHighLoader = candidate.loader;
                break;
            }
        }

        // Slot 0 is cleared explicitly; it is set only at the end, once best has beaten
        // preAdLoader.
        highPrices[0] = null;
        highPrices[1] = preHighLoader;
        if (best != null) {
            // If the winner is the loader already in use, no replacement is proposed and slot 0
            // stays null.
            if (best == preAdLoader) {
                AppLogger.debug(cacheKey, StringCodec.decode(""));
            } else {
                double price = best.getEcpm();
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + best.getPositionId() + StringCodec.decode("") + best.getSource() + StringCodec.decode("")
                        + price);

                // When bidding is checked and the current loader is a bidding one, the price
                // comparison is skipped entirely and best goes on to selection.
                if (checkBidding && preAdLoader != null && AdConfigSaver.isBidding(preAdLoader)) {
                    AppLogger.debug(cacheKey, StringCodec.decode("") + price);
                } else if (price < preEcpm) {
                    // Best is cheaper than the current loader, so the current loader stays. Best
                    // is offered only as the fallback, and only if the balancer does not block the
                    // pair, replacing any fallback found above.
                    AppLogger.debug(cacheKey, StringCodec.decode("") + price
                            + StringCodec.decode("") + preEcpm + StringCodec.decode(""));
                    if (!AdLoaderBalancer.isPairBlocked(cacheKey, preAdLoader, best)) {
                        highPrices[1] = best;
                    }
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1755145083175L) {
                        System.out.println(costTime + "");
                    }
                    return highPrices;
                } else if (price == preEcpm) {
                    // On equal eCPM, the larger getLoaderPriority value wins, and ties go to the
                    // current loader. For example, best not yet loaded (10) against a current
                    // loader that finished bidding (8): since 8 < 10, best replaces it.
                    int bestPriority = getLoaderPriority(best);
                    int preAdPriority = getLoaderPriority(preAdLoader);
                    // The current loader keeps its place. Best becomes the fallback under the same
                    // balancer check as the cheaper case.
                    if (preAdPriority >= bestPriority) {
                        AppLogger.debug(cacheKey, StringCodec.decode("") + price
                                + StringCodec.decode("") + best.getSource()
                                + StringCodec.decode("")
                                + preAdLoader.getSource() + StringCodec.decode(""));
                        if (!AdLoaderBalancer.isPairBlocked(cacheKey, preAdLoader, best)) {
                            highPrices[1] = best;
                        }
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1755145083175L) {
                            System.out.println(costTime + "");
                        }
                        return highPrices;
                    }
                }

                // With releaseOther false, the winner is marked as selected before it is returned.
                if (!releaseOther) {
                    best.markSelected();
                }
                highPrices[0] = best;
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
        return highPrices;
    }

    /**
     * Maps loader state to a rank used only for equal-eCPM ties: null is -1, not loaded is 10,
     * loaded with no other flag is 9, then bidding finished 8, reloaded 7, paused 6. Flags are
     * tested in that order, so the first match decides.
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083175L) {
                System.out.println(costTime + "");
            }
            return -1;
        }
        boolean biddingFinished = loader.isBiddingFinished();
        boolean reloaded = loader.isReloaded();
        boolean paused = loader.isPaused();
        boolean loaded = loader.isLoaded();
        // Set only when the loader is loaded and none of the bidding-finished, reloaded or paused
        // flags is true.
        boolean isOnlyLoaded = loaded && !biddingFinished && !reloaded && !paused;
        int result;
        if (!loader.isLoaded()) {
            result = 10;
        } else if (isOnlyLoaded) {
            result = 9;
        } else if (biddingFinished) {
            result = 8;
        } else if (reloaded) {
            result = 7;
        } else if (paused) {
            result = 6;
        } else {
            result = 0;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Appends one LoaderItem per entry, in the set's iteration order. Null or empty sets add
     * nothing, and ordering is left to the final sort in getSortedLoaderItems.
     */
    private static void addLoaderItems(List<LoaderItem> list, Set<LoaderEntry> set) {
        long startTime = System.currentTimeMillis();
        if (set == null || set.size() == 0) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083175L) {
                System.out.println(costTime + "");
            }
            return;
        }
        Iterator<LoaderEntry> it = set.iterator();
        while (it.hasNext()) {
            list.add(new LoaderItem(it.next().loader));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns whichever loader has the higher eCPM. Ties go to adLoader1, and a null argument
     * yields the other one, so two nulls give null. For example, eCPMs of 3.0 and 3.0 return
     * adLoader1, while 2.0 and 3.0 return adLoader2.
     */
    private static AdLoader pickHigherPriced(AdLoader adLoader1, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        if (adLoader2 != null) {
            if (adLoader1 != null) {
                if (adLoader1.getEcpm() >= adLoader2.getEcpm()) {
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1755145083175L) {
                        System.out.println(costTime + "");
                    }
                    return adLoader1;
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1755145083175L) {
                    System.out.println(costTime + "");
                }
                return adLoader2;
            }
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145083175L) {
                System.out.println(costTime + "");
            }
            return adLoader2;
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
        return adLoader1;
    }

    /**
     * Runs selectBestLoader with releaseOther false, so a returned loader has already been marked
     * selected.
     */
    public static AdLoader pickBestLoader(String positionId, AdLoadController4 adLoader3,
            AdLoader preAdLoader, boolean checkBidding) {
        long startTime = System.currentTimeMillis();
        AdLoader selectBestLoader = selectBestLoader(positionId, adLoader3,
                preAdLoader, checkBidding, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083174L) {
            System.out.println(costTime + "");
        }
        return selectBestLoader;
    }

    /**
     * Single-result counterpart of pickBestLoaders. It asks each pool for one loader, passing a
     * trailing true flag to each except the bottom pool. It keeps the higher-priced one and
     * returns it only if it should replace preAdLoader, otherwise null; no fallback is computed.
     */
    public static AdLoader selectBestLoader(String positionId, AdLoadController4 adLoader3,
            AdLoader preAdLoader, boolean checkBidding, boolean releaseOther) {
        long startTime = System.currentTimeMillis();
        // As in pickBestLoaders, a missing current loader counts as eCPM -1.
        double preEcpm = preAdLoader == null ? -1 : preAdLoader.getEcpm();
        PositionConfigBean positionConfig = AppInfo.findPositionConfig(positionId);
        String adSceneId = adLoader3.getAdId();
        String tag = adLoader3.getTag();
        String config = adLoader3.getAdPositionTypeText();
        String preAdSceneId = adLoader3.getAdPositionTypeText();
        String cacheKey = adLoader3.getTag();

        AdLoader priceLoader = null;
        if (HighEcpmCacheManager.getInstance().checkPolicy(positionId, positionConfig)) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            priceLoader = AdLoaderCache2.getTracker()
                    .createOrReuseLoader(tag, preAdLoader, checkBidding, true);
            if (priceLoader != null) {
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + priceLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + priceLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader specificLoader = null;
        if (AdConfigManager.getInstance().isAutoEnabled()) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            specificLoader = AdLoaderCache2.getSecondaryService()
                    .findLoader(config, positionId, adLoader3.getSessionId(), preAdLoader, checkBidding,
                            true);
            if (specificLoader != null) {
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + specificLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + specificLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader cacheLoader = null;
        if (positionConfig != null && positionConfig.isEnableCache()) {//缓存
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            cacheLoader = AdLoaderCache2.getPrimaryService()
                    .getOrCreateLoader(adSceneId, preAdLoader, checkBidding, true);
            if (cacheLoader != null) {
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + cacheLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + cacheLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        AdLoader normalLoader = null;
        if (BottomAdPoolManager.getInstance().canShowAd(positionId, positionConfig)) {
            AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            normalLoader = AdLoaderCache2.getDefaultSource()
                    .getOrCreateLoader(preAdSceneId, preAdLoader, checkBidding);
            if (normalLoader != null) {
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + normalLoader.getSource());
                AppLogger.debug(cacheKey, StringCodec.decode("")
                        + normalLoader.getEcpm());
            } else {
                AppLogger.debugWithDepth(cacheKey, StringCodec.decode(""), 2);
            }
        } else {
            AppLogger.debug(cacheKey, StringCodec.decode(""));
        }

        // The nesting decides ties. At equal eCPM, cacheLoader beats priceLoader, which beats
        // normalLoader, which beats specificLoader. For example, if cache and price both have 5.0,
        // cache wins.
        AdLoader best = pickHigherPriced(cacheLoader, pickHigherPriced(priceLoader,
                pickHigherPriced(normalLoader, specificLoader)));

        if (best == null) {
        } else if (best == preAdLoader) {
            // Returning the loader already in use would change nothing, so the result is cleared.
            AppLogger.debug(cacheKey, StringCodec.decode(""));
            best = null;
        } else {
            double price = best.getEcpm();
            AppLogger.debug(cacheKey, StringCodec.decode("")
                    + best.getPositionId() + StringCodec.decode("") + best.getSource() + StringCodec.decode("")
                    + price);

            // A bidding current loader under checkBidding bypasses every price and priority test,
            // and best is returned as is.
            if (checkBidding && preAdLoader != null && AdConfigSaver.isBidding(preAdLoader)) {
                AppLogger.debug(cacheKey, StringCodec.decode("") + price);
            } else if (price < preEcpm) {
                // A cheaper winner does not replace the current loader, so null is returned.
                AppLogger.debug(cacheKey, StringCodec.decode("") + price
                        + StringCodec.decode("") + preEcpm + StringCodec.decode(""));
                best = null;
            } else if (price == preEcpm) {
                // Equal eCPM falls to the state ranks. The current loader keeps its place whenever
                // its rank is at least best's.
                int bestPriority = getLoaderPriority(best);
                int preAdPriority = getLoaderPriority(preAdLoader);
                if (preAdPriority >= bestPriority) {
                    AppLogger.debug(cacheKey, StringCodec.decode("") + price
                            + StringCodec.decode("") + best.getSource()
                            + StringCodec.decode("")
                            + preAdLoader.getSource() + StringCodec.decode(""));
                    best = null;
                }
            }

            // Only a surviving winner is marked selected, and only when releaseOther is false.
            if (best != null) {
                if (!releaseOther) {
                    best.markSelected();
                }
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
        return best;
    }

    /**
     * Lists every loader available for a position across the enabled pools, then sorts the list
     * with LoaderListComparator. Nothing is marked selected here.
     */
    public static List<LoaderItem> getSortedLoaderItems(@NonNull String positionId,
            int group) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfig = AppInfo.findPositionConfig(positionId);
        // The vAdPosId comes from the position config when one exists.
        String vAdPosId = positionConfig == null ? null : positionConfig.getVAdPosId();
        // Without a config, vAdPosId is still null here, so the mapper lookup runs whenever the
        // config is missing.
        if (positionConfig == null && TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = AdPosIdMapper.getInstance().getVAdPosId(positionId);
        }
        // The cache pool is keyed by vAdPosId when one is known, falling back to positionId.
        String key = TextUtils.isEmpty(vAdPosId) ? positionId : vAdPosId;
        // The other three pools are queried by the group number as a string, not by position id.
        String preAdSceneId = String.valueOf(group);
        String adSceneId = String.valueOf(group);
        String cacheKey = String.valueOf(group);
        List<LoaderItem> result = new ArrayList<>();
        boolean highOpen = HighEcpmCacheManager.getInstance().checkPolicy(positionId, positionConfig);
        boolean autoEnabled = AdConfigManager.getInstance().isAutoEnabled();
        boolean enableCache = positionConfig == null ? false : positionConfig.isEnableCache();
        boolean openNormal = BottomAdPoolManager.getInstance().canShowAd(positionId, positionConfig);
        // Pools are added in the order cache, high-eCPM, bottom, secondary, but the final sort
        // decides the order of the returned list.
        if (enableCache) {//缓存
            addLoaderItems(result, AdLoaderCache2.getPrimaryService()
                    .findLoaders(key, true));
        }
        if (highOpen) {
            addLoaderItems(result, AdLoaderCache2.getTracker()
                    .findLoaders(cacheKey, true));
        }
        if (openNormal) {
            addLoaderItems(result, AdLoaderCache2.getDefaultSource()
                    .findLoaders(preAdSceneId, true));
        }
        if (autoEnabled) {
            Set<LoaderEntry> entrySet = AdLoaderCache2.getSecondaryService()
                    .findLoaders(adSceneId, true);
            // Filtering runs only when the source is allowed for this position. Otherwise the
            // secondary entries are added unfiltered.
            if (entrySet != null && AdConfigManager.getInstance().isAllowedSource(positionId)) {
                // keep only loaders matching the position id or the vAdPosId
                Iterator<LoaderEntry> it = entrySet.iterator();
                while (it.hasNext()) {
                    AdLoader adLoader = it.next().loader;
                    // Grouping is (non-empty positionId equal to ours) OR (non-empty vAdPosId
                    // equal to ours, with our own vAdPosId non-empty). A match on either keeps the
                    // entry.
                    boolean allow = !TextUtils.isEmpty(adLoader.getPositionId())
                            && adLoader.getPositionId().equals(positionId)
                            || !TextUtils.isEmpty(vAdPosId)
                            && !TextUtils.isEmpty(adLoader.getVAdPosId())
                            && adLoader.getVAdPosId().equals(vAdPosId);
                    if (!allow) {
                        it.remove();
                    }
                }
            }
            addLoaderItems(result, entrySet);
        }
        // Sorted in place after all pools are merged, so the order does not depend on which pools
        // contributed.
        Collections.sort(result, new LoaderListComparator());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145083175L) {
            System.out.println(costTime + "");
        }
        return result;
    }

}//AdLoaderSelector
