/*
 * Keeps ad loaders in per-key sorted sets of LoaderEntry objects, in a concurrent map. Loaders
 * come in through putLoader and addLoaders, which merge them into a key's set and then may call
 * trimSet to limit how many idle entries stay. Most readers first run filterValid, which removes
 * timed-out, flagged or destroyed entries from the shared set in place and reports each one, so
 * even a query changes the cache. Selection walks a set in its own order, can keep only entries
 * whose placement id or source tag matches the slot, and then lets selectBestCandidate reorder the
 * leading run of entries whose eCPM equals the picked entry's. Static accessors return shared
 * service instances created once in a nested holder, and factory methods build new named ones.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Cache of ad loaders grouped by key; each key holds a sorted set of entries.
 */
public abstract class AdLoaderCache2 {

    // Per-instance logging tag
    public String tag = StringCipher.encrypt("");

    /**
     * When set, cached sets are not trimmed.
     */
    public boolean disabled = false;

    /**
     * Loader sets keyed by cache key.
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> loaderSetsByKey = new ConcurrentHashMap<>();

    // Shared default instances.
    public static class ServiceHolder {
        /**
         * The four instances are built once, when the JVM first initializes this nested class,
         * which happens on the first call to one of its getters. Each later call returns the same
         * objects, and the outer static getters only delegate here.
         */
        private static final AdStoreD tracker = new AdLoaderManager2();
        private static final AdLoaderStore primaryService = new AdLoaderManager();
        private static final AdStoreB secondaryService = new AdLoaderRegistry3();
        private static final AdLoaderRegistry defaultSource = new DefaultAdSource();

        private ServiceHolder() {}

        public static AdLoaderStore getPrimaryService() {
            long t0 = System.currentTimeMillis();
            AdLoaderStore ret = primaryService;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083191L) {
                System.out.println(t1 - t0 + "");
            }
            return ret;
        }

        public static AdStoreB getSecondaryService() {
            long t0 = System.currentTimeMillis();
            AdStoreB ret = secondaryService;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083191L) {
                System.out.println(t1 - t0 + "");
            }
            return ret;
        }

        public static AdStoreD getTracker() {
            long t0 = System.currentTimeMillis();
            AdStoreD ret = tracker;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083191L) {
                System.out.println(t1 - t0 + "");
            }
            return ret;
        }

        public static AdLoaderRegistry getDefaultSource() {
            long t0 = System.currentTimeMillis();
            AdLoaderRegistry ret = defaultSource;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083191L) {
                System.out.println(t1 - t0 + "");
            }
            return ret;
        }
    }

    /**
     * Returns the holder's single shared AdLoaderManager, the same object on every call.
     */
    public static AdLoaderStore getPrimaryService() {
        long t0 = System.currentTimeMillis();
        AdLoaderStore ret = ServiceHolder.getPrimaryService();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Unlike getDefaultSource, this builds a new DefaultAdSource on every call. Its name is
     * StringCipher output followed by name.
     */
    public static AdLoaderRegistry createDefaultSource(String name) {
        long t0 = System.currentTimeMillis();
        DefaultAdSource ret = new DefaultAdSource(StringCipher.encrypt("") + name);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Builds a new AdLoaderManager2 on every call, named the same way as createDefaultSource:
     * StringCipher output followed by name.
     */
    public static AdStoreD createTracker(String name) {
        long t0 = System.currentTimeMillis();
        AdLoaderManager2 ret = new AdLoaderManager2(StringCipher.encrypt("") + name);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Passes name unchanged, plus true, to AdLoaderManager's constructor. Unlike the two sibling
     * factories, it adds no prefix to the name.
     */
    public static AdLoaderStore createPrimaryService(String name) {
        long t0 = System.currentTimeMillis();
        AdLoaderManager ret = new AdLoaderManager(name, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Delegates to the holder, so every caller shares one AdLoaderRegistry3.
     */
    public static AdStoreB getSecondaryService() {
        long t0 = System.currentTimeMillis();
        AdStoreB ret = ServiceHolder.getSecondaryService();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Delegates to the holder, so every caller shares one AdLoaderManager2.
     */
    public static AdStoreD getTracker() {
        long t0 = System.currentTimeMillis();
        AdStoreD ret = ServiceHolder.getTracker();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Delegates to the holder's shared DefaultAdSource, not a new one as createDefaultSource
     * makes.
     */
    public static AdLoaderRegistry getDefaultSource() {
        long t0 = System.currentTimeMillis();
        AdLoaderRegistry ret = ServiceHolder.getDefaultSource();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Determine if a loader is available for the given list context.
     */
    private boolean isLoaderAvailable(AdLoader loader, int list) {
        long t0 = System.currentTimeMillis();
        boolean result;
        // Mode 1 accepts a loader that is loaded or still loading. Any other mode value accepts
        // only a loader that is neither, the exact complement. For example, a loaded loader gives
        // true for mode 1 and false for mode 0.
        if (list == 1) {
            result = (loader.isLoaded() || loader.isLoading());
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) {
                System.out.println(t1 - t0 + "");
            }
            return result;
        }
        result = !loader.isLoaded() && !loader.isLoading();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) {
            System.out.println(t1 - t0 + "");
        }
        return result;
    }

    /**
     * Drops surplus idle entries once the set grows past the configured limit.
     */
    private void trimSet(ConcurrentSkipListSet<LoaderEntry> set, AdLoader incumbent) {
        long t0 = System.currentTimeMillis();
        // When disabled is set, nothing is trimmed, not even timed-out entries.
        if (disabled) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // A null or empty set has nothing to trim.
        if (set != null && set.size() >= 1) {
            AdLoader reference;
            // The reference loader's controller is asked later whether it still holds a surplus
            // candidate. Without an incumbent, the set's first entry in sort order is used.
            if (incumbent == null) {
                reference = set.first().loader;
            } else {
                reference = incumbent;
            }
            // Trimming starts only when the set is strictly larger than the configured limit. With
            // limit 3, a set of 3 is left alone and a set of 4 is examined.
            int limit = AdConfigManager.getInstance().getMaxRetries();
            if (set.size() > limit) {
                // Entries that survive collect in kept, and the set is rebuilt from it only if the
                // sizes differ at the end.
                ConcurrentSkipListSet<LoaderEntry> kept = new ConcurrentSkipListSet<>();
                AppLogger.debug(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + limit + StringCipher.encrypt("") + set.size());
                // The head is read once, before any removal. Every loader dropped below is handed
                // to handleLoaderReplacement with this same head loader as the candidate.
                LoaderEntry head = set.first();
                List<LoaderEntry> idle = new ArrayList<>();
                // The skip-list set's iterator is weakly consistent, so removing entries from set
                // inside this loop throws no ConcurrentModificationException.
                for (LoaderEntry entry : set) {
                    AdLoader ldr = entry.loader;
                    // A loader that is not trimmable is always kept, even if its entry has timed
                    // out.
                    if (!ldr.isTrimmable()) {
                        kept.add(entry);
                        continue;
                    }
                    // A timed-out trimmable entry is removed from the live set at once, not added
                    // to kept, and its replacement handling starts right away.
                    if (entry.isTimeout()) {
                        boolean removed = set.remove(entry);
                        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId()
                                + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm()
                                + StringCipher.encrypt("") + removed + StringCipher.encrypt("")
                                + Integer.toHexString(entry.hashCode()));
                        handleLoaderReplacement(ldr, head.loader);
                    } else if (ldr.getState() == 0 && !ldr.isDestroyed()) {
                        idle.add(entry);
                    } else {
                        kept.add(entry);
                    }
                }
                // Higher price first; on equal price the later-loaded entry first
                Collections.sort(idle, (first, second) -> {
                    long start = System.currentTimeMillis();
                    double firstPrice = first.loader.getPrice();
                    double secondPrice = second.loader.getPrice();
                    int order = -1;
                    if (firstPrice > secondPrice) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1755145083194L) { System.out.println(end - start + ""); }
                        return -1;
                    }
                    if (first.loader.getPrice() < second.loader.getPrice()) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1755145083194L) { System.out.println(end - start + ""); }
                        return 1;
                    }
                    // When prices are equal, first sorts after second if its load time is less
                    // than or equal to second's. For example, two 2.0-priced entries with load
                    // times 100 and 200 are ordered 200, then 100.
                    if (first.getLoadTime() <= second.getLoadTime()) {
                        order = 1;
                    }
                    long end = System.currentTimeMillis();
                    if (end - start > 1755145083194L) { System.out.println(end - start + ""); }
                    return order;
                });
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + idle.size());
                // The limit applies to idle entries only. Non-idle entries were already kept, so
                // the set can still end up larger than limit. With limit 2 and idle prices sorted
                // 5, 4, 3, 1, the 5 and 4 entries are kept and the 3 and 1 entries are tested for
                // removal.
                if (idle.size() > limit) {
                    int count = 0;
                    for (LoaderEntry entry : idle) {
                        if (++count <= limit) {
                            kept.add(entry);
                        } else {
                            AdLoader ldr = entry.loader;
                            // A surplus loader is removed only when neither the reference loader's
                            // controller nor its own owner controller still holds it, and its
                            // pending count is zero or less. Otherwise it is kept even though it
                            // is beyond the limit.
                            boolean heldByReference = reference.getController() != null
                                    && reference.getController().hasLoader(ldr);
                            boolean heldByOwner = ldr.getOwnerController() != null
                                    && ldr.getOwnerController().hasLoader(ldr);
                            if (!heldByReference && !heldByOwner && ldr.getPendingCount() <= 0) {
                                boolean removed = set.remove(entry);
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId()
                                        + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm()
                                        + StringCipher.encrypt("") + removed + StringCipher.encrypt("")
                                        + Integer.toHexString(entry.hashCode()));
                                handleLoaderReplacement(ldr, head.loader);
                            } else {
                                kept.add(entry);
                                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId()
                                        + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm()
                                        + StringCipher.encrypt("") + Integer.toHexString(entry.hashCode()));
                            }
                        }
                    }
                } else {
                    // Idle entries within the limit are all kept.
                    kept.addAll(idle);
                }
                // Removed entries already left set in place, so the sizes usually match. A
                // difference, for example after a remove that returned false or an entry added by
                // another thread, makes set be cleared and refilled from kept. An empty kept never
                // clears the set.
                if (kept.size() > 0 && kept.size() != set.size()) {
                    set.clear();
                    set.addAll(kept);
                }
                // In debug config, each entry's age is logged as elapsedRealtime minus its load
                // time in whole seconds. For example, 125000 ms becomes 125.
                if (AppSdkManager.isDebugConfig()) {
                    for (LoaderEntry entry : set) {
                        AdLoader ldr = entry.loader;
                        AppLogger.debug(StringCipher.encrypt(""), new StringBuilder()
                                .append(StringCipher.encrypt(""))
                                .append(ldr.getPlacementId()).append(StringCipher.encrypt(""))
                                .append(ldr.getLoaderId()).append(StringCipher.encrypt(""))
                                .append(Integer.toHexString(entry.hashCode()))
                                .append(StringCipher.encrypt(""))
                                .append(ldr.getState() == 0)
                                .append(StringCipher.encrypt(""))
                                .append((SystemClock.elapsedRealtime() - entry.getLoadTime()) / 1000L)
                                .append(StringCipher.encrypt("")).append(ldr.getPrice())
                                .toString());
                    }
                }
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Reports a loader dropped from the cache together with the cache state.
     */
    private void reportLoaderStatus(AdLoader loader, int localStatus, int adStatus) {
        long t0 = System.currentTimeMillis();
        // A null loader produces no report.
        if (loader == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        AdPositionConfig reportData = loader.getReportData();
        // The cache key is the controller's ad id. When it is non-empty, the resolveKey listing
        // for that key is attached to the report data. filterValid calls this before removing the
        // entry, so the listing still contains it.
        AdLoadController4 controller = loader.getController();
        String reason = null;
        String cacheKey;
        if (controller != null) {
            cacheKey = loader.getController().getAdId();
        } else {
            cacheKey = null;
        }
        if (!TextUtils.isEmpty(cacheKey)) {
            reportData.setCacheSnapshot(resolveKey(cacheKey));
        }
        // A reason is set only for local status 3. Ad status 4 and 8 share one reason, 2 and 16
        // each have their own, and every other combination reports a null reason. filterValid uses
        // the pairs (1,0), (3,4), (3,8), (3,2), (3,16) and (2,0).
        if (localStatus == 3) {
            if (adStatus != 4 && adStatus != 8) {
                if (adStatus == 2) {
                    reason = StringCipher.encrypt("");
                } else if (adStatus == 16) {
                    reason = StringCipher.encrypt("");
                }
            } else {
                reason = StringCipher.encrypt("");
            }
        }
        AdStatReporter.reportAdLoadWithExtra(reportData, cacheKey, localStatus, loader.getLoaderId(), reason);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Returns the best-priced head loader among the sets related to the loader's controller,
     * or the loader itself when it is priced higher.
     */
    private AdLoader findFallbackLoader(AdLoader loader) {
        long t0 = System.currentTimeMillis();
        AdLoadController4 controller = loader.getController();
        String adId = "";
        // Both key strings are built from the same expression. Without a controller, both keys and
        // adId are empty strings, so only a map key equal to the empty string could match.
        String primaryKey = controller != null
                ? StringCipher.encrypt("") + loader.getController().getAdPositionTypeText() : "";
        String secondaryKey = loader.getController() != null
                ? StringCipher.encrypt("") + loader.getController().getAdPositionTypeText() : "";
        if (loader.getController() != null) {
            adId = loader.getController().getAdId();
        }
        LoaderEntry best = null;
        try {
            Iterator<String> iterator = loaderSetsByKey.keySet().iterator();
            best = null;
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A set counts only when its map key equals one of the position-type keys or the
                // controller's ad id. All other keys are skipped.
                if (!key.equals(primaryKey) && !key.equals(secondaryKey) && !key.equals(adId)) {
                    continue;
                }
                ConcurrentSkipListSet<LoaderEntry> set = loaderSetsByKey.get(key);
                if (set != null && set.size() != 0) {
                    // Across the qualifying sets, best ends up as the highest-priced first entry.
                    // On equal prices, the set found earlier in map iteration order wins.
                    if (best == null) {
                        best = set.first();
                        continue;
                    }
                    if (best.loader.getPrice() < set.first().loader.getPrice()) {
                        best = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // a set may run empty while it is being read
        }
        // If no qualifying set had entries, the result is null, even though a loader was passed
        // in. If best is priced at or above the loader, best's loader is returned. Only a strictly
        // higher-priced loader is returned itself. For example, with the loader at 3.0, a best of
        // 2.5 returns the loader, a best of 3.0 returns best, and no sets returns null.
        if (best == null || !(best.loader.getPrice() < loader.getPrice())) {
            if (best != null) {
                loader = best.loader;
            } else {
                loader = null;
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return loader;
    }

    /**
     * Called when a filtered set ends up empty; does nothing here.
     */
    public void onSetEmptied(int index) {
        // An empty hook that subclasses can override. filterValid calls it with the index of the
        // last entry it scanned, when it changed a set and left it null or empty.
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) {
            System.out.println(t1 - t0 + "");
        }
    }

    private ConcurrentSkipListSet<LoaderEntry> removeListedLoaders(ConcurrentSkipListSet<LoaderEntry> set, List<AdLoader> loaders) {
        long t0 = System.currentTimeMillis();
        // A null or empty removal list returns the set untouched. When the list is non-empty, a
        // null set returns null and an empty set is returned as is.
        if (loaders != null && loaders.size() != 0) {
            if (set == null) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                return null;
            }
            if (set.size() == 0) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                return set;
            }
            List<LoaderEntry> keep = new ArrayList<>();
            for (LoaderEntry entry : set) {
                boolean shouldRemove = false;
                for (AdLoader ldr : loaders) {
                    // Matching compares slot key and loader id by equals, not by object identity.
                    // Any entry whose loader agrees on both with a listed loader is dropped, so
                    // duplicates with the same pair all go.
                    if (entry.loader.getSlotKey().equals(ldr.getSlotKey()) && entry.loader.getLoaderId().equals(ldr.getLoaderId())) {
                        shouldRemove = true;
                        AppLogger.warn(tag, StringCipher.encrypt("") + ldr.getLoaderId());
                        break;
                    }
                }
                if (!shouldRemove) {
                    keep.add(entry);
                }
            }
            // The survivors are written back into the same set object, so callers and the map keep
            // their reference. Readers on other threads may briefly see the set between clear and
            // addAll.
            set.clear();
            set.addAll(keep);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return set;
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return set;
    }
    private void updatePositions(ConcurrentSkipListSet<LoaderEntry> w, int startIndex) {
        long t0 = System.currentTimeMillis();
        if (w == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // Positions are numbered consecutively in set order from startIndex. Three entries with
        // startIndex 1 get positions 1, 2 and 3.
        int i = startIndex;
        for (LoaderEntry entry : w) {
            entry.loader.setPosition(i++);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }
    private AdLoader pickHigherPriced(AdLoader a, AdLoader b) {
        long t0 = System.currentTimeMillis();
        // A null on either side returns the other argument, which may also be null.
        if (a == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return b;
        }
        if (b == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return a;
        }
        // On equal prices the first argument wins.
        AdLoader result = a.getPrice() >= b.getPrice() ? a : b;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return result;
    }
    private boolean hasPendingLoaders(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return false;
        }
        // filterValid runs first and may remove and report entries from the shared set. Only
        // loaders in a state above 0 then count as pending.
        if (loaderSetsByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(key);
            if (w != null && !w.isEmpty()) {
                w = filterValid(w);
            }
            List<LoaderEntry> pending = new ArrayList<>();
            if (w != null) {
                for (LoaderEntry entry : w) {
                    AdLoader ldr = entry.loader;
                    if (ldr != null && ldr.getState() > 0) {
                        pending.add(entry);
                    }
                }
            }
            boolean result = !pending.isEmpty();
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return result;
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return false;
    }
    private void handleLoaderReplacement(AdLoader incumbent, AdLoader candidate) {
        long t0 = System.currentTimeMillis();
        // When the config's bypass switch is off, this only logs and returns, even for a null
        // candidate. Chaining happens only with the switch on.
        if (!AdConfigManager.getInstance().isBypassed()) {
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + incumbent.getAdStats().getAdType() + StringCipher.encrypt("") + incumbent.getPlacementId() + " " + incumbent.getLoaderId() + " " + incumbent.getEcpm() + StringCipher.encrypt(""));
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + incumbent.getPlacementId() + " " + incumbent.getLoaderId() + StringCipher.encrypt(""));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
        // Only an incumbent still in state 0 is chained to the candidate, and only when it has a
        // controller. The candidate may be null when it comes from findFallbackLoader, and it is
        // passed on unchanged.
        if (incumbent != null && incumbent.getState() == 0) {
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + incumbent.getAdStats().getAdType() + StringCipher.encrypt("") + incumbent.getPlacementId() + " " + incumbent.getLoaderId() + " " + incumbent.getEcpm() + StringCipher.encrypt(""));
            if (incumbent.getController() != null) {
                AdLoaderHelper.chainLoaders(incumbent, candidate);
            } else {
                AppLogger.warn(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            AppLogger.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + incumbent.getAdStats().getAdType() + StringCipher.encrypt("") + incumbent.getPlacementId() + " " + incumbent.getLoaderId() + " " + incumbent.getEcpm() + StringCipher.encrypt(""));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // An incumbent that has left state 0, or is null, is only logged.
        AppLogger.debug(StringCipher.encrypt(""),
                StringCipher.encrypt("") + incumbent.getAdStats().getAdType() + StringCipher.encrypt("") + incumbent.getPlacementId() + " " + incumbent.getLoaderId() + " " + incumbent.getEcpm() + StringCipher.encrypt(""));
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }
    private void logSortedList(List<LoaderEntry> entries, String cacheKey, String sourceTag, String placeName) {
        long t0 = System.currentTimeMillis();
        // Builds one info log line. It holds the key, tag and placement header, then each
        // candidate's placement id, source tag, loader id, ad type, price and load time, in list
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.encrypt("")).append(cacheKey).append(StringCipher.encrypt(""))
          .append(StringCipher.encrypt("")).append(sourceTag).append(StringCipher.encrypt(""))
          .append(placeName).append(StringCipher.encrypt(""))
          .append(StringCipher.encrypt(""));
        new SimpleDateFormat(StringCipher.encrypt(""), Locale.CHINA);
        for (LoaderEntry entry : entries) {
            sb.append(StringCipher.encrypt(""))
              .append(StringCipher.encrypt(""))
              .append(entry.loader.getPlacementId())
              .append(StringCipher.encrypt("")).append(entry.loader.getSourceTag())
              .append(StringCipher.encrypt(""))
              .append(entry.loader.getLoaderId())
              .append(StringCipher.encrypt(""))
              .append(entry.loader.getAdStats().getAdType())
              .append(StringCipher.encrypt(""))
              .append(entry.loader.getPrice()).append(StringCipher.encrypt(""))
              .append(entry.getLoadTime())
              .append(StringCipher.encrypt("")).append(StringCipher.encrypt(""));
        }
        sb.append(StringCipher.encrypt(""));
        AppLogger.info(tag, sb.toString());
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
    }
    private void removeEntry(String key, ConcurrentSkipListSet<LoaderEntry> set, LoaderEntry target) {
        long t0 = System.currentTimeMillis();
        if (target == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // Unlike removeLoader's first attempt, matching here is by loader identity (==). The copy
        // is then stored under the key as a new set object.
        AppLogger.warn(tag, StringCipher.encrypt("") + target.loader.getLoaderId());
        List<LoaderEntry> snapshot = new ArrayList<>(set);
        LoaderEntry toRemove = null;
        // Only the first entry whose loader is the same object is dropped. If none matches, the
        // map still receives a fresh copy with unchanged contents.
        for (LoaderEntry e : snapshot) {
            if (e.loader == target.loader) {
                toRemove = e;
                break;
            }
        }
        if (toRemove != null) {
            snapshot.remove(toRemove);
        }
        // The caller's set object stays in its old state. removeLoader passes that old reference
        // to AdLoaderBalancer.showLoaders afterwards, while the map now holds the copy.
        loaderSetsByKey.put(key, new ConcurrentSkipListSet<>(snapshot));
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
    }
    private LoaderEntry selectBestCandidate(AdSlot3 slot, LoaderEntry head, ConcurrentSkipListSet<LoaderEntry> set) {
        LoaderEntry bestOverall = head;
        long t0 = System.currentTimeMillis();
        String key = slot.getPrefix();
        String placementId = slot.getTag();
        String sourceTag = slot.getPlacement();
        // Here "muted" comes from isCached, whereas fetchLoaders uses isMuted for its flag of the
        // same name.
        boolean muted = slot.isCached();
        boolean onlyBidding = slot.isSticky();
        // With both placement id and source tag empty, no reordering happens and head is returned
        // unchanged.
        if (!TextUtils.isEmpty(placementId) || !TextUtils.isEmpty(sourceTag)) {
            List<LoaderEntry> candidates = new ArrayList<>();
            double bestEcpm = head.loader.getEcpm();
            // The set is scanned from its start, not from head. Entries before head in set order
            // are also compared against head's eCPM.
            for (LoaderEntry entry : set) {
                AdLoader ldr = entry.loader;
                // Null, timed-out, destroyed entries and head itself are never candidates.
                if (ldr == null || entry.isTimeout() || ldr.isDestroyed() || entry == head) {
                    continue;
                }
                // With the bypass switch on and the slot not cached, a loader still ready to use
                // is logged and passed over.
                if (!muted && isSwitchOn() && isReadyToUse(ldr)) {
                    AppLogger.info(tag,
                            StringCipher.encrypt("") + key + StringCipher.encrypt("") +
                                    ldr.getLoaderId() + StringCipher.encrypt("") +
                                    (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
                    continue;
                }
                if (onlyBidding && AdConfigSaver.isBidLost(ldr)) continue;
                // Only the leading run of entries priced like the head is considered
                if (bestEcpm != ldr.getEcpm()) {
                    break;
                }
                // Seed the list with the head entry
                if (candidates.size() == 0) {
                    candidates.add(head);
                }
                candidates.add(entry);
            }
            if (candidates.size() > 0) {
                // Ranking: a placement id match beats everything, then a source tag match, then
                // neither. Within the same group, the earlier load time comes first. For example,
                // if only a later-loaded entry matches placementId, it still ranks above head.
                Collections.sort(candidates, (a, b) -> {
                    long s = System.currentTimeMillis();
                    int ret;
                    boolean aIsPlacement = a.loader.getPlacementId().equals(placementId);
                    boolean aIsSource = a.loader.getSourceTag() != null && a.loader.getSourceTag().equals(sourceTag);
                    boolean bIsPlacement = b.loader.getPlacementId().equals(placementId);
                    boolean bIsSource = b.loader.getSourceTag() != null && b.loader.getSourceTag().equals(sourceTag);
                    if (aIsPlacement && bIsPlacement) {
                        ret = a.getLoadTime() < b.getLoadTime() ? -1 : 1;
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return ret;
                    }
                    if (aIsPlacement) {
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return -1;
                    }
                    if (bIsPlacement) {
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return 1;
                    }
                    if (aIsSource && bIsSource) {
                        ret = a.getLoadTime() < b.getLoadTime() ? -1 : 1;
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return ret;
                    }
                    if (aIsSource) {
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return -1;
                    }
                    if (bIsSource) {
                        long e = System.currentTimeMillis();
                        if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                        return 1;
                    }
                    ret = a.getLoadTime() < b.getLoadTime() ? -1 : 1;
                    long e = System.currentTimeMillis();
                    if (e - s > 1755145083194L) { System.out.println(e - s + ""); }
                    return ret;
                });
                logSortedList(candidates, key, placementId, sourceTag);
                // The top-ranked entry replaces head as the result.
                bestOverall = candidates.get(0);
                AppLogger.info(tag,
                        StringCipher.encrypt("") + key + StringCipher.encrypt("") +
                                bestOverall.loader.getPlacementId() + StringCipher.encrypt("") + bestOverall.loader.getLoaderId());
            } else {
                // No other entry shared head's eCPM, so head stays the result.
                AppLogger.info(tag,
                        StringCipher.encrypt("") + key + StringCipher.encrypt("") + head.loader.getLoaderId());
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return bestOverall;
    }

    /**
     * Configures the in-memory cache scope identifier.
     */
    public AdLoaderCache2(String id) {
        // The cache id is appended to the default tag, so log lines from different instances can
        // be told apart.
        this.tag = this.tag + StringCipher.encrypt("") + id;
    }

    /**
     * Default no-arg constructor.
     */
    public AdLoaderCache2() {
    }

    /**
     * Counts the valid entries under the key; unless includeAll is set, entries ready to use are left out.
     */
    public int countLoaders(String prefix, boolean includeAll) {
        long t0 = System.currentTimeMillis();
        // A null key counts as zero.
        if (prefix == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return 0;
        }
        if (loaderSetsByKey.containsKey(prefix)) {
            ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(prefix);
            // filterValid removes and reports invalid entries from the shared set before counting.
            if (w != null && !w.isEmpty()) {
                w = filterValid(w);
            }
            List<LoaderEntry> tmp = new ArrayList<>();
            if (w != null) {
                for (LoaderEntry entry : w) {
                    AdLoader ldr = entry.loader;
                    if (ldr == null) continue;
                    // includeAll counts every remaining entry. Otherwise loaders ready to use are
                    // left out. Three valid entries in states 0 (not passive), 1 and 2 give 3 with
                    // includeAll and 2 without.
                    if (includeAll) {
                        tmp.add(entry);
                    } else if (!isReadyToUse(ldr)) {
                        tmp.add(entry);
                    }
                }
            }
            int size = tmp.size();
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return size;
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return 0;
    }

    public Collection<? extends SortedSet<LoaderEntry>> getAllSets() {
        long t0 = System.currentTimeMillis();
        // Returns the map's live values view, not a copy, so later changes to the cache show
        // through it.
        Collection<ConcurrentSkipListSet<LoaderEntry>> all = loaderSetsByKey.values();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return all;
    }

    /**
     * True when the loader is in its initial state and not passive.
     */
    public boolean isReadyToUse(AdLoader ldr) {
        long t0 = System.currentTimeMillis();
        // Ready means not null, in state 0 and not passive. A passive loader in state 0 is not
        // ready.
        boolean r = ldr != null && ldr.getState() == 0 && !ldr.isPassive();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return r;
    }

    /**
     * Finds a cached loader with the given bucket whose load state fits the mode.
     */
    public AdLoader findLoader(String prefix, String loaderId, int list) {
        long t0 = System.currentTimeMillis();
        // The argument named loaderId is compared to each loader's bucket, not to its loader id.
        // prefix must not be null, because ConcurrentHashMap.containsKey throws
        // NullPointerException for a null key.
        if (loaderId == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        if (!loaderSetsByKey.containsKey(prefix)) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(prefix);
        if (w == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        // filterValid is not called here. Timed-out and destroyed entries are only skipped, not
        // removed, and the first remaining match in set order whose load state fits the mode is
        // returned.
        for (LoaderEntry entry : w) {
            if (!entry.isTimeout()) {
                AdLoader ldr = entry.loader;
                if (ldr != null && !ldr.isDestroyed() && loaderId.equals(ldr.getBucket())) {
                    if (isLoaderAvailable(ldr, list)) {
                        long t1 = System.currentTimeMillis();
                        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                        return ldr;
                    }
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return null;
    }

    /**
     * Picks up to two loaders for the slot's key.
     */
    public AdLoader[] fetchLoaders(AdSlot3 slot) {
        long t0 = System.currentTimeMillis();
        String key = slot.getPrefix();
        boolean muted = slot.isMuted();
        String placementId = slot.getTag();
        String sourceTag = slot.getPlacement();
        AdLoader incumbent = slot.getLoader();
        boolean onlyBidding = slot.isSticky();
        // The result always has two slots, and either may be null. Callers must check each
        // element.
        AdLoader[] result = new AdLoader[2];
        if (!loaderSetsByKey.containsKey(key)) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return result;
        }
        ConcurrentSkipListSet<LoaderEntry> seed = loaderSetsByKey.get(key);
        LoaderEntry head = null;
        int acquired = 0;
        if (seed != null && !seed.isEmpty()) {
            // filterValid prunes the shared set in place, so seed is the same cached set after
            // removals.
            seed = filterValid(seed);
            if (seed.isEmpty()) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                return result;
            }
            Iterator<LoaderEntry> it = seed.iterator();
            AppLogger.info(tag, StringCipher.encrypt(""));
            // When the key has the tested prefix and the config allows placementId as a source,
            // only entries whose placement id or source tag matches the slot are eligible.
            // Otherwise every entry is eligible.
            boolean matchByAlignment = key.startsWith(StringCipher.encrypt("")) && AdConfigManager.getInstance().isAllowedSource(placementId);
            while (it.hasNext() && acquired < 2) {
                AppLogger.info(tag, StringCipher.encrypt("") + acquired);
                LoaderEntry entry = it.next();
                AdLoader ldr = entry.loader;
                boolean eligible = !matchByAlignment ||
                        (!TextUtils.isEmpty(ldr.getPlacementId()) && ldr.getPlacementId().equals(placementId)) ||
                        (!TextUtils.isEmpty(ldr.getSourceTag()) && ldr.getSourceTag().equals(sourceTag));
                if (eligible) {
                    // A sticky slot skips loaders that lost their bid. Each skipped loader is
                    // reported with status 1, except the slot's own incumbent.
                    if (onlyBidding && AdConfigSaver.isBidLost(ldr)) {
                        AppLogger.debug(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getIndex() + StringCipher.encrypt("") + ldr.getBucket() + StringCipher.encrypt(""));
                        if (incumbent != null && ldr == incumbent) {
                            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt(""));
                        } else {
                            AdStatReporter.reportAdWithStatus(ldr.getReportData(), 1);
                        }
                    } else {
                        if (AppSdkManager.isDebugConfig()) {
                            if (muted) {
                                AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
                            } else {
                                AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
                            }
                        }
                        if (AppSdkManager.isDebugConfig()) {
                            AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + seed.toString());
                        }
                        // The pair check compares the candidate with result[0], which is still
                        // null on the first pick. A blocked candidate is skipped, and the scan
                        // goes on to the next entry.
                        if (!AdLoaderBalancer.isPairBlocked(tag, result[0], ldr)) {
                            ldr.getReportData().setRatio(-1.0);
                            result[acquired++] = ldr;
                            // Head tracks the last accepted entry, so with two picks
                            // selectBestCandidate is seeded with the second one.
                            head = entry;
                        }
                    }
                }
            }
        }
        // Let the preferred tag or placement lead among equally priced entries
        if (acquired > 0 && (!TextUtils.isEmpty(placementId) || !TextUtils.isEmpty(sourceTag))) {
            LoaderEntry chosen = selectBestCandidate(slot, head, seed);
            AdLoader chosenLoader = chosen.loader;
            // With two picks, a chosen loader outside the pair either leads and pushes the old
            // first into second place, when both have equal eCPM, or replaces the second. For
            // example, [A 5.0, B 5.0] with chosen C becomes [C, A], and [A 6.0, B 5.0] becomes [A,
            // C]. If the chosen loader is already second and the eCPMs tie, the two swap.
            if (acquired == 2) {
                AdLoader first = result[0];
                AdLoader second = result[1];
                if (chosenLoader != first && chosenLoader != second) {
                    if (first.getEcpm() == second.getEcpm()) {
                        result[0] = chosenLoader;
                        result[1] = first;
                    } else {
                        result[1] = chosenLoader;
                    }
                } else if (first.getEcpm() == second.getEcpm() && second == chosenLoader) {
                    AdLoader tmp = result[0];
                    result[0] = result[1];
                    result[1] = tmp;
                }
            } else {
                // With one pick, the chosen entry's loader takes slot 0. This may be the same
                // loader.
                result[0] = chosenLoader;
            }
        }
        // A muted slot receives its loaders without activating them.
        if (!muted) {
            for (int i = 0; i < 2; i++) {
                AdLoader l = result[i];
                if (l == null) continue;
                l.activate();
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Diagnostics dump for sets whose key begins with a special prefix.
     */
    public String dumpPrefixedSets() {
        long t0 = System.currentTimeMillis();
        StringBuffer buff = new StringBuffer(StringCipher.encrypt(""));
        // Lists each key that passes the startsWith test, with its set's toString, followed by two
        // newlines.
        for (String key : loaderSetsByKey.keySet()) {
            if (key.startsWith(StringCipher.encrypt(""))) {
                ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(key);
                if (w != null) {
                    buff.append(key);
                    buff.append(StringCipher.encrypt(""));
                    buff.append(w.toString());
                    buff.append("\n");
                    buff.append("\n");
                }
            }
        }
        String s = buff.toString();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return s;
    }

    /**
     * Merges a batch of entries into the set under the key, skipping those in the excluded set.
     */
    public void addLoaders(String prefix, Set<LoaderEntry> w, Set<LoaderEntry> destroyed) {
        long t0 = System.currentTimeMillis();
        AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt(""));
        // A null or empty batch only logs and changes nothing.
        if (w != null && !w.isEmpty()) {
            // Collect destroyed entries first
            for (LoaderEntry entry : w) {
                // The destroyed set is filled as an output. Every destroyed entry in the batch is
                // added to it, but only when the caller passed one.
                if (entry != null && entry.loader.isDestroyed() && destroyed != null) {
                    destroyed.add(entry);
                }
            }
            AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + w.toString());

            // Merge into the cached set, creating it if absent and skipping excluded entries
            ConcurrentSkipListSet<LoaderEntry> cacheSet = loaderSetsByKey.get(prefix);
            if (cacheSet == null) {
                cacheSet = new ConcurrentSkipListSet<LoaderEntry>();
                loaderSetsByKey.put(prefix, cacheSet);
            }
            // Without a destroyed set, the whole batch is merged, destroyed loaders included. With
            // one, every entry it contains is skipped, including entries the caller put there
            // beforehand.
            if (destroyed == null || destroyed.size() == 0) {
                cacheSet.addAll(w);
            } else {
                for (LoaderEntry entry : w) {
                    boolean isDup = destroyed.contains(entry);
                    if (!isDup) {
                        cacheSet.add(entry);
                    } else {
                        AppLogger.warn(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + entry.loader.getLoaderId() + StringCipher.encrypt(""));
                    }
                }
            }

            // Trim the cached set
            LoaderEntry first = w.iterator().next();
            trimSet(cacheSet, first.loader);

            if (AppLogger.isEnabled()) {
                AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + cacheSet.toString());
            }

            // The caller's set must be mutable, and it is empty after this call.
            w.clear(); // Empty the caller's set once merged

            if (AppLogger.isEnabled()) {
                AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + w.toString());
            }

            // AdLoaderBalancer is passed the merged cache set with true here, whereas filterValid
            // and removeLoader pass false.
            AdLoaderBalancer.showLoaders(cacheSet, true);
        } else {
            AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt(""), 2);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Returns true if any loader is available for placement.
     */
    public boolean hasLoaderFor(String prefix) {
        long t0 = System.currentTimeMillis();
        // The readiness rule is the inverse of the bypass switch. With the switch off, any valid
        // entry counts; with it on, the stricter state checks in hasMatchingLoader apply.
        boolean result = hasMatchingLoader(prefix, null, null, !isSwitchOn());
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Add a single loader into the cache.
     */
    public void putLoader(String prefix, AdLoader ldr) {
        long t0 = System.currentTimeMillis();
        if (ldr == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // Invalid or destroyed loaders are never cached, and only a debug log records the
        // rejection.
        if (!ldr.isValid()) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        if (ldr.isDestroyed()) {
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
            }
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        // The flag only decides whether trimSet runs. The loader is added below in every
        // controller branch, including the one that calls discard.
        boolean flag = true;
        AdLoadController4 ctrl = ldr.getController();
        if (ctrl != null) {
            // Paused or loaded controllers mark the loader handled and allow trimming. A high-eCPM
            // bid resumes the loader without trimming. Controllers without the 1024 flag allow
            // trimming, and the rest discard without trimming.
            if (ctrl.isPaused() || ctrl.isLoaded()) {
                ldr.markHandled();
                flag = true;
            } else if (ctrl.isHighEcpmBid()) {
                ldr.resume();
                flag = false;
            } else if (!ctrl.isFlag1024Set()) {
                flag = true;
            } else {
                ldr.discard();
                flag = false;
            }
        }
        // The cached entry wraps the unwrapped loader, but trimSet below receives the original ldr
        // as its reference.
        AdLoader unwrapped = ldr.unwrap();
        ConcurrentSkipListSet<LoaderEntry> w;
        if (this.loaderSetsByKey.containsKey(prefix)) {
            w = this.loaderSetsByKey.get(prefix);
            if (w == null) {
                w = new ConcurrentSkipListSet<>();
            }
        } else {
            w = new ConcurrentSkipListSet<>();
            loaderSetsByKey.put(prefix, w);
        }

        LoaderEntry ce = LoaderEntry.create(unwrapped);
        w.add(ce);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + unwrapped.getLoaderId() + StringCipher.encrypt("") + unwrapped.getEcpm() + StringCipher.encrypt("") + (unwrapped.getController() == null ? "" : unwrapped.getController().getAdId()) + StringCipher.encrypt(""), 2);
        }
        if (flag) {
            // The original loader is the reference, so its controller decides whether surplus idle
            // loaders are still held.
            trimSet(w, ldr);
        }
        // Positions start at 1 instead of 0 when the controller is ready and the loader carries
        // extra info.
        boolean keepFirst = ctrl != null && ctrl.isReady() && ldr.getExtraInfo() != null;
        updatePositions(w, keepFirst ? 1 : 0);
        // Writing the set back ensures the map holds the exact object that was just modified.
        this.loaderSetsByKey.put(prefix, w);
        if (AppSdkManager.isDebugConfig()) {
            AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + w.toString(), 2);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Whether the config's bypass switch is on.
     */
    public boolean isSwitchOn() {
        // Call through to the application-level config
        long t0 = System.currentTimeMillis();
        // Reads the config on every call. handleLoaderReplacement tests the same flag directly.
        boolean result = AdConfigManager.getInstance().isBypassed();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Diagnostics dump for non-prefix sets.
     */
    public String dumpOtherSets() {
        long t0 = System.currentTimeMillis();
        StringBuffer buff = new StringBuffer(StringCipher.encrypt(""));
        for (String key : loaderSetsByKey.keySet()) {
            // The complement of dumpPrefixedSets: keys passing the startsWith test are skipped,
            // and all other keys are listed in the same format.
            if (key.startsWith(StringCipher.encrypt(""))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(key);
            if (w != null) {
                buff.append(key);
                buff.append(StringCipher.encrypt(""));
                buff.append(w.toString());
                buff.append("\n");
                buff.append("\n");
            }
        }
        String s = buff.toString();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return s;
    }

    /**
     * Picks one loader for the slot's key and, unless muted, activates it.
     */
    public AdLoader pollLoader(AdSlot3 slot) {
        long t0 = System.currentTimeMillis();
        final String key = slot.getPrefix();
        // Two slot flags play different roles. muted (isMuted) suppresses activation, and muted2
        // (isCached) disables the ready-to-use skip below.
        final boolean muted = slot.isMuted();
        final String placementId = slot.getTag();
        final String sourceTag = slot.getPlacement();
        final AdLoader incumbent = slot.getLoader();
        final boolean onlyBidding = slot.isSticky();
        final boolean muted2 = slot.isCached();
        if (!loaderSetsByKey.containsKey(key)) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(key);
        if (w != null && !w.isEmpty()) {
            // filterValid returns the same set object after pruning it in place, so filtered and w
            // are the same set.
            ConcurrentSkipListSet<LoaderEntry> filtered = filterValid(w);
            if (filtered.isEmpty()) {
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                return null;
            }
            boolean bypassPlacement = key.startsWith(StringCipher.encrypt("")) && AdConfigManager.getInstance().isAllowedSource(placementId);
            boolean incumbentSeen = false;
            for (LoaderEntry entry : filtered) {
                AdLoader ldr = entry.loader;
                int position = ldr.getIndex();
                // This restriction mirrors fetchLoaders: when the prefix and config test pass,
                // entries matching neither placement id nor source tag are skipped.
                if (bypassPlacement) {
                    boolean matchTag = TextUtils.isEmpty(ldr.getPlacementId()) == false && ldr.getPlacementId().equals(placementId);
                    boolean matchPlacement = TextUtils.isEmpty(ldr.getSourceTag()) == false && ldr.getSourceTag().equals(sourceTag);
                    if (!matchTag && !matchPlacement) {
                        continue;
                    }
                }
                AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + placementId + StringCipher.encrypt("") + sourceTag, 2);
                // With the switch on and the slot not cached, a ready-to-use loader is logged and
                // the scan moves on.
                if (!muted2 && isSwitchOn() && isReadyToUse(ldr)) {
                    AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
                } else {
                    // Each surviving entry is passed to selectBestCandidate as head, so the
                    // returned loader can be a different, equally priced entry that ranks higher
                    // for the slot.
                    LoaderEntry chosenEntry = selectBestCandidate(slot, entry, filtered);
                    AdLoader candidate2 = chosenEntry.loader;
                    if (!onlyBidding || !AdConfigSaver.isBidLost(candidate2)) {
                        AdLoader chosen = candidate2;
                        // The incumbent is reported with status 1 only when it lost a bid earlier
                        // in this scan and a different loader is returned. incumbentSeen is set
                        // only for a non-null incumbent.
                        if (incumbentSeen && candidate2 != incumbent) {
                            AdStatReporter.reportAdWithStatus(incumbent.getReportData(), 1);
                        }
                        if (AppSdkManager.isDebugConfig()) {
                            if (muted) {
                                AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + chosen.getLoaderId() + StringCipher.encrypt("") + (chosen.getController() == null ? "" : chosen.getController().getAdId()) + StringCipher.encrypt(""));
                            } else {
                                AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + chosen.getLoaderId() + StringCipher.encrypt("") + (chosen.getController() == null ? "" : chosen.getController().getAdId()) + StringCipher.encrypt(""));
                            }
                        }
                        if (AppSdkManager.isDebugConfig()) {
                            AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + filtered.toString());
                        }
                        if (!muted) {
                            chosen.activate();
                        }
                        // The chosen loader's report ratio is set to -1.0 whether or not it is
                        // activated.
                        chosen.getReportData().setRatio(-1.0);
                        long t1 = System.currentTimeMillis();
                        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
                        return chosen;
                    }
                    AppLogger.debug(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + candidate2.getLoaderId() + StringCipher.encrypt("") + position + StringCipher.encrypt("") + candidate2.getBucket() + StringCipher.encrypt(""));
                    // A losing incumbent is not reported immediately. It is remembered and
                    // reported only if a different loader is returned later.
                    if (incumbent != null && candidate2 == incumbent) {
                        incumbentSeen = true;
                        continue;
                    }
                    // Every other candidate that lost its bid is reported with status 1. The scan
                    // then continues, and null is returned if no entry qualifies.
                    AdStatReporter.reportAdWithStatus(candidate2.getReportData(), 1);
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return null;
    }

    /**
     * Add without destroyed-list semantics.
     */
    public void addLoadersSimple(String prefix, Set<LoaderEntry> w) {
        long t0 = System.currentTimeMillis();
        // With a null destroyed set, addLoaders neither collects nor excludes destroyed entries,
        // so every entry in the batch is merged.
        addLoaders(prefix, w, null);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Diagnostic utility: returns a human-readable debug string for a given cache key.
     * <p>The result includes:
     * <ul>
     *   <li>The requested key</li>
     *   <li>All loader IDs registered under that key</li>
     * </ul>
     * <p>If the key does not exist, returns a minimal debug string with no loader entries.</p>
     *
     * @param key The cache key to inspect.
     * @return A debug string showing the key and associated loader IDs.
     */
    public String resolveKey(String key) {
        long t0 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringCipher.encrypt(""));
        // Loader ids are listed in set order. An unknown key yields only the opening text. A null
        // key makes ConcurrentHashMap.get throw, which is why reportLoaderStatus calls this only
        // for a non-empty key.
        ConcurrentSkipListSet<LoaderEntry> set = loaderSetsByKey.get(key);
        if (set != null) {
            sb.append(StringCipher.encrypt(""));
            sb.append(key);
            sb.append(StringCipher.encrypt(""));
            for (LoaderEntry entry : set) {
                sb.append(entry.loader.getLoaderId());
                sb.append(StringCipher.encrypt(""));
            }
        }
        String result = sb.toString();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Filter out invalid/expired loaders.
     */
    public ConcurrentSkipListSet<LoaderEntry> filterValid(ConcurrentSkipListSet<LoaderEntry> w) {
        long t0 = System.currentTimeMillis();
        if (w == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083192L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        // dropPosition ends up as the index of the last entry scanned, not of the last one
        // removed. It is what onSetEmptied receives.
        int dropPosition = -1;
        List<AdLoader> destroyedLoaders = new ArrayList<>();
        boolean modified = false;
        for (LoaderEntry entry : w) {
            boolean changed = false;
            boolean removed;
            AdLoader ldr = entry.loader;
            // Whether the loader was idle is read before any check. Only entries removed while in
            // state 0 get a fallback lookup below, and the destroyed branch clears the flag.
            boolean idleDestroyed = ldr.getState() == 0;
            dropPosition = ldr.getIndex();

            // Checks run in a fixed order: timeout, flags 4, 8, 2 and 16, then destroyed. The
            // first match decides the report, so a timed-out loader that also carries flag 8 is
            // reported as status 1 with ad status 0.
            if (entry.isTimeout()) {
                reportLoaderStatus(ldr, 1, 0);
                removed = w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt("") + removed);
                changed = true;
            } else if (ldr.hasFlag(4)) {
                reportLoaderStatus(ldr, 3, 4);
                removed = w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt(""));
                changed = true;
            } else if (ldr.hasFlag(8)) {
                reportLoaderStatus(ldr, 3, 8);
                removed = w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt(""));
                changed = true;
            } else if (ldr.hasFlag(2)) {
                reportLoaderStatus(ldr, 3, 2);
                removed = w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt(""));
                changed = true;
            } else if (ldr.hasFlag(16)) {
                reportLoaderStatus(ldr, 3, 16);
                w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt(""));
                // For flag 16, removed is forced to false, so the loader also goes on the list
                // cleared by slot key and loader id. That also drops other entries with the same
                // pair.
                removed = false;
                changed = true;
            } else if (ldr.isDestroyed()) {
                reportLoaderStatus(ldr, 2, 0);
                removed = w.remove(entry);
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + ldr.getPlacementId() + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + ldr.getEcpm() + StringCipher.encrypt(""));
                changed = true;
                idleDestroyed = false;
            } else {
                removed = false;
            }
            if (changed) {
                modified = true;
            }

            // Example: entry A timed out in state 0, and entry B has flag 8 in state 2. A is
            // reported (1,0), removed, and passed to handleLoaderReplacement with the fallback
            // from findFallbackLoader. B is reported (3,8) and removed with no fallback.
            if (changed && idleDestroyed) {
                AdLoader replacement = findFallbackLoader(ldr);
                handleLoaderReplacement(entry.loader, replacement);
            }
            // Entries whose direct remove returned false are cleared afterwards by matching slot
            // key and loader id.
            if (changed && !removed) {
                // Removed below by slot key and loader id
                destroyedLoaders.add(ldr);
            }
        }
        if (destroyedLoaders.size() != 0) {
            w = removeListedLoaders(w, destroyedLoaders);
            destroyedLoaders.clear();
        }
        // Only a pass that changed something notifies AdLoaderBalancer and, when the set is left
        // null or empty, calls onSetEmptied.
        if (modified) {
            if (w == null || w.size() == 0) {
                onSetEmptied(dropPosition);
            }
            AdLoaderBalancer.showLoaders(w, false);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        // Returns the same set object that was passed in, now pruned in place.
        return w;
    }

    /**
     * Clears all loaders under the given key.
     */
    public void clearSet(String key) {
        long t0 = System.currentTimeMillis();
        if (key == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt(""));
        // The key stays mapped to the now empty set, so containsKey remains true and putLoader
        // later adds to this same object.
        if (loaderSetsByKey.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> set = loaderSetsByKey.get(key);
            if (set != null) {
                set.clear();
                if (AppSdkManager.isDebugConfig()) {
                    AppLogger.info(tag, StringCipher.encrypt("") + key + StringCipher.encrypt("") + set.toString());
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Checks if a loader matching the extended criteria exists.
     */
    public boolean hasLoaderMatching(String prefix, String placementTag, String sourceTag) {
        long t0 = System.currentTimeMillis();
        // Same readiness rule as hasLoaderFor, but with placement and source tags for the
        // prefixed-key path in hasMatchingLoader.
        boolean result = hasMatchingLoader(prefix, placementTag, sourceTag, !isSwitchOn());
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Remove a specific loader instance from the set.
     */
    public void removeLoader(String prefix, AdLoader ldr) {
        long t0 = System.currentTimeMillis();
        // The key is logged before the null check, so a null key still produces this log line.
        AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix, 2);
        if (prefix == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
            return;
        }
        if (loaderSetsByKey.containsKey(prefix)) {
            ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(prefix);
            boolean removed = false;
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + w.toString(), 2);
            }
            if (!w.isEmpty()) {
                // The skip-list set matches by its ordering, so the fresh entry removes an element
                // only if it compares equal to one already in the set.
                LoaderEntry target = LoaderEntry.create(ldr);
                removed = w.remove(target);
                AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + removed, 2);
                if (removed) {
                    AppLogger.info(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + ldr.getLoaderId() + StringCipher.encrypt("") + (ldr.getController() == null ? "" : ldr.getController().getAdId()) + StringCipher.encrypt(""));
                    if (AppSdkManager.isDebugConfig()) {
                        AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + w.toString(), 2);
                    }
                } else {
                    // When removal by ordering fails, removeEntry retries by loader identity and
                    // stores a new set in the map.
                    removeEntry(prefix, w, target);
                    if (AppSdkManager.isDebugConfig()) {
                        AppLogger.infoWithDepth(tag, StringCipher.encrypt("") + prefix + StringCipher.encrypt("") + loaderSetsByKey.get(prefix).toString(), 2);
                    }
                }
                AdLoaderBalancer.showLoaders(w, false);
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
    }

    /**
     * Returns the unfiltered set under the key.
     */
    public Set<LoaderEntry> getSet(String prefix) {
        long t0 = System.currentTimeMillis();
        // Returns the live cached set without pruning, or null for a null or unknown key.
        Set<LoaderEntry> ret = getSetOrNull(prefix, false);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return ret;
    }

    /**
     * Core matching logic: checks for an available loader under a placement key.
     */
    public boolean hasMatchingLoader(String prefix, String placementTag, String sourceTag, boolean ignoreReadiness) {
        long t0 = System.currentTimeMillis();
        if (prefix == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return false;
        }
        if (loaderSetsByKey.containsKey(prefix)) {
            ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(prefix);
            if (w != null && !w.isEmpty()) {
                // filterValid prunes the shared set before any check, so this query can remove and
                // report entries.
                w = filterValid(w);
            }
            if (w != null && !w.isEmpty()) {
                boolean bypassPlacement = prefix.startsWith(StringCipher.encrypt("")) && AdConfigManager.getInstance().isAllowedSource(placementTag);
                // On the prefixed path, the first entry matching placement id or source tag
                // answers true. Ready-to-use loaders are skipped there unless ignoreReadiness is
                // set.
                if (bypassPlacement) {
                    for (LoaderEntry entry : w) {
                        AdLoader ldr = entry.loader;
                        String placement = ldr.getPlacementId();
                        String sTag = ldr.getSourceTag();
                        boolean match = (!TextUtils.isEmpty(placement) && placement.equals(placementTag)) ||
                                (!TextUtils.isEmpty(sTag) && sTag.equals(sourceTag));
                        if ((!ignoreReadiness && isReadyToUse(ldr)) || !match) {
                            continue;
                        }
                        long t1 = System.currentTimeMillis();
                        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
                        return true;
                    }
                } else if (ignoreReadiness) {
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
                    return true;
                } else {
                    // Otherwise only a loader in a state above 0 counts. A passive loader in state
                    // 0 counts on the prefixed path, where isReadyToUse rejects it as not ready,
                    // but not here. For example, a set holding only state-0 loaders gives false.
                    for (LoaderEntry entry : w) {
                        int status = entry.loader.getState();
                        if (status > 0) {
                            long t1 = System.currentTimeMillis();
                            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
                            return true;
                        }
                    }
                }
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return false;
    }

    /**
     * Returns true if a loader exists for the given placement key.
     */
    public boolean hasAvailableLoader(String prefix, boolean ignoreReadiness) {
        long t0 = System.currentTimeMillis();
        // Same as hasLoaderFor, but the caller chooses the readiness rule instead of it being
        // derived from the bypass switch.
        boolean result = hasMatchingLoader(prefix, null, null, ignoreReadiness);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083193L) { System.out.println(t1 - t0 + ""); }
        return result;
    }

    /**
     * Get raw set or filtered view if requested.
     */
    public Set<LoaderEntry> getSetOrNull(String prefix, boolean pruneExpired) {
        long t0 = System.currentTimeMillis();
        if (prefix == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        if (!loaderSetsByKey.containsKey(prefix)) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> w = loaderSetsByKey.get(prefix);
        // With pruneExpired set, filterValid changes the cached set in place before it is
        // returned. Either way, the caller gets the live set, not a copy.
        if (pruneExpired && w != null && w.size() > 0) {
            w = filterValid(w);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1755145083194L) { System.out.println(t1 - t0 + ""); }
        return w;
    }
}
