/*
 * Wraps the loader cache inherited from AdLoaderCache2 behind the AdLoaderStore methods and times
 * each call. Each overriding method records the wall-clock time and delegates to an inherited
 * operation or to another method of this class. It prints the elapsed milliseconds only when they
 * exceed a fixed threshold. Slot-based lookups build a muted AdSlot3 from their arguments and hand
 * it to the inherited pollLoader or fetchLoaders. mergeFrom has its own logic: it pulls one slot
 * type's entries from another registry, drops expired loaders, moves bidding loaders at or above
 * the floor price to the secondary service, and passes the remaining entries to addLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends AdLoaderCache2 implements AdLoaderStore {

    /**
     * Extends the tag inherited from the superclass with a suffix from StringCipher.encrypt. The
     * named constructors instead pass the name to the superclass constructor.
     */
    public AdLoaderManager() {
        this.tag = this.tag + StringCipher.encrypt("");
    }

    public AdLoaderManager(String name) {
        super(name);
    }

    /**
     * Sets the inherited disabled flag after the superclass constructor has run, so this value
     * replaces any that constructor assigned.
     */
    public AdLoaderManager(String name, boolean disabled) {
        super(name);
        this.disabled = disabled;
    }


    @Override
    public void addLoader(String positionId, AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        putLoader(positionId, newLoader);
        long endTime = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds are compared with a fixed threshold and printed only when it is
        // exceeded. The same timing pattern wraps the methods below and never changes what they
        // return.
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Builds a muted slot that carries the optional loader and the sticky and cached flags, then
     * returns whatever the inherited pollLoader gives for it.
     */
    @Override
    public AdLoader getOrCreateLoader(String positionId, @Nullable AdLoader newLoader, boolean sticky, boolean cached) {
        long startTime = System.currentTimeMillis();
        AdSlot3 adSlot = AdSlot3.Builder.create(positionId)
                .setMuted(true)
                .setLoader(newLoader)
                .setSticky(sticky)
                .setCached(cached)
                .build();
        AdLoader loader = pollLoader(adSlot);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return loader;
    }

    /**
     * Passes the payload and the multi-site flag unchanged to the inherited getSetOrNull.
     */
    @Override
    public Set<LoaderEntry> findLoaders(String playload, boolean isMultiSite) {
        long startTime = System.currentTimeMillis();
        Set<LoaderEntry> orNull = getSetOrNull(playload, isMultiSite);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return orNull;
    }

    /**
     * Unlike getOrCreateLoader, this slot always has caching on and its tag and placement
     * explicitly cleared. The given loader rides along in the slot, and the inherited fetchLoaders
     * returns the array.
     */
    @Override
    public AdLoader[] getLoaders(String pos, @Nullable AdLoader blackedLoader, boolean sticky) {
        long startTime = System.currentTimeMillis();
        AdSlot3 slot = AdSlot3.Builder.create(pos)
                .setMuted(true)
                .setTag(null)
                .setPlacement(null)
                .setLoader(blackedLoader)
                .setSticky(sticky)
                .setCached(true).build();
        AdLoader[] loaders = fetchLoaders(slot);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return loaders;
    }

    @Override
    public void removeLoaders(String pos) {
        long startTime = System.currentTimeMillis();
        clearSet(pos);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Polls with no loader and sticky off, so only the cache flag varies. With cache false this is
     * the same slot that getLoader reaches through getOrCreateLoader.
     */
    @Override
    public AdLoader takeLoader(String pos, boolean cache) {

        long startTime = System.currentTimeMillis();

        AdSlot3 slot = AdSlot3.Builder.create(pos)
                .setMuted(true)
                .setLoader(null)
                .setSticky(false)
                .setCached(cache).build();
        AdLoader loader = pollLoader(slot);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return loader;
    }

    /**
     * Returns the raw Collection from the inherited getAllSets as the declared wildcard type, with
     * no conversion.
     */
    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection allSets = getAllSets();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return allSets;
    }

    @Override
    public boolean hasLoader(String pos) {
        long startTime = System.currentTimeMillis();
        boolean found = hasLoaderFor(pos);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return found;
    }

    /**
     * Goes through this class's addLoader rather than putLoader, so the inner call is timed as
     * well as the outer one.
     */
    @Override
    public void registerLoader(String pos, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.addLoader(pos, loader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
    }



    @Override
    public ConcurrentSkipListSet<LoaderEntry> filterValid(ConcurrentSkipListSet<LoaderEntry> loaders) {
        long startTime = System.currentTimeMillis();
        ConcurrentSkipListSet<LoaderEntry> filtered = super.filterValid(loaders);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return filtered;
    }

    /**
     * This one-argument overload returns the inherited getSet for the id. It differs from the
     * slot-based getLoaders above, which returns an array.
     */
    @Override
    public Set<LoaderEntry> getLoaders(String loadedId) {
        long startTime = System.currentTimeMillis();
        Set<LoaderEntry> loaders = getSet(loadedId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return loaders;
    }

    /**
     * Delegates to the inherited removeLoader with the same position and loader.
     */
    @Override
    public void storeLoader(String positionId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(positionId, loader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public void mergeFrom(String slotType, AdLoaderRegistry2 registry) {
        long startTime = System.currentTimeMillis();
        // 1. 从传入的注册中心获取指定slotType的加载器集合
        Set<LoaderEntry> sourceEntries = registry.getLoaders(slotType);
        // 2. 检查集合是否为空
        if (sourceEntries == null || sourceEntries.isEmpty()) {
            // When the registry has no entries for slotType, only a log line is written and
            // addLoaders below is skipped.
            AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + slotType + StringCipher.encrypt(""), 2);
        } else {
            // Collects the entries to drop from the source set: expired loaders and loaders moved
            // to the secondary service. This set is also handed to addLoaders, so it stays empty
            // when automatic mode is off or no floor price is configured.
            Set<LoaderEntry> expiredEntries = new HashSet<>();

            // When automatic mode is off or the floor price is null, every source entry goes to
            // addLoaders untouched, expired ones included.
            if (!AdConfigManager.getInstance().isAutoEnabled()) {
                AppLogger.debug(tag, StringCipher.encrypt(""));
            } else {
                Double budget = AdConfigManager.getFloorPrice();
                if (budget == null) {
                    AppLogger.debug(tag, StringCipher.encrypt(""));
                } else {
                    double floorPrice = budget.doubleValue();

                    // A floor of zero or below is not logged, but the comparison below still uses
                    // it, so any bidding loader whose bid is at least that value is moved.
                    if (floorPrice > 0) {
                        // 记录当前底价
                        AppLogger.debug(tag, StringCipher.encrypt("") + floorPrice);
                    }
                    // Holds the cache key of the last non-expired entry visited. It selects which
                    // secondary-service set is shown after the loop.
                    String cacheKey = null;

                    for (LoaderEntry entry : sourceEntries) {
                        AdLoader loader = entry.loader;

                        // 3. 已过期的加载器直接移出
                        if (loader.isExpired()) {
                            expiredEntries.add(entry);
                            continue;
                        }

                        // Worked example with floor 1.5: a bidding loader bidding 2.0 is
                        // registered with the secondary service and marked for removal. One
                        // bidding 1.0 stays in the source set without a log line. A non-bidding
                        // loader stays and is logged.
                        cacheKey = loader.getCacheKey();

                        // 4. 竞价加载器出价不低于底价时转存到备用服务
                        if (loader.isBidding() && loader.getBidPrice() >= floorPrice) {
                            if (floorPrice > 0) {
                                AppLogger.debug(tag, loader.getSourceName() + StringCipher.encrypt("") + loader.getBidPrice() + StringCipher.encrypt("") + floorPrice);
                            }
                            // A moved entry is registered under String.valueOf(cacheKey) and also
                            // added to expiredEntries, so it leaves the source set below.
                            getSecondaryService().registerLoader(String.valueOf(cacheKey), entry.loader);
                            expiredEntries.add(entry);
                        } else if (!loader.isBidding()) {
                            AppLogger.debug(tag, StringCipher.encrypt("") + loader.getSourceId() + StringCipher.encrypt("") + loader.getSourceName() + StringCipher.encrypt(""));
                        }
                    }

                    // 5. 从原集合中移除已处理的项
                    if (!expiredEntries.isEmpty()) {
                        // removeAll returns false when the set did not change. In that case the
                        // loop removes each collected entry with its own remove call.
                        boolean removed = sourceEntries.removeAll(expiredEntries);
                        if (!removed) {
                            // removeAll 未生效时逐个移除
                            for (LoaderEntry entry : expiredEntries) {
                                sourceEntries.remove(entry);
                            }
                        }

                        // Shows the secondary-service loaders stored under the last cache key
                        // recorded in the loop.
                        AdLoaderBalancer.showLoaders(getSecondaryService().getLoaders(String.valueOf(cacheKey)), true);
                    }

                    // 记录当前加载器数量
                    AppLogger.debugWithDepth(tag, StringCipher.encrypt("") + sourceEntries.size() + StringCipher.encrypt(""), 2);
                }
            }

            // Reached whenever the source had entries. Passes the filtered source set together
            // with the dropped entries to the inherited addLoaders.
            addLoaders(slotType, sourceEntries, expiredEntries);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
    }




    /**
     * Shorthand for getOrCreateLoader with no loader, sticky off and caching off. Both methods'
     * timing runs, one inside the other.
     */
    @Override
    public AdLoader getLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getOrCreateLoader(positionId, null, false, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return loader;
    }

    /**
     * Passes the slot id, placement and timeout straight to the inherited findLoader and returns
     * its loader.
     */
    @Override
    public AdLoader createLoader(String slotId, String adPlacement, int timeout) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = findLoader(slotId, adPlacement, timeout);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1755145083187L) {
            System.out.println(endTime + "");
        }
        return adLoader;
    }
}
