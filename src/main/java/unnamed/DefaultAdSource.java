/*
 * Adapts the registry interface onto the inherited AdLoaderCache2 store, keyed by the same string
 * throughout. Most overrides forward to a single inherited method. Lookups that take or hand back
 * a loader instead build an AdSlot3 request, muted in every case here, and pass it to pollLoader
 * or fetchLoaders. Replacing is a remove followed by a put, and merging copies another registry's
 * set for one key into this store.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** AdLoaderCache2's default loader store (its fourth, beside AdLoaderManager, AdLoaderManager2 and AdLoaderRegistry3). */
public final class DefaultAdSource extends AdLoaderCache2 implements AdLoaderRegistry {

    public DefaultAdSource() {
    }

    public DefaultAdSource(String name) {
        super(name);
    }

    @Override
    public int getCachedCount(String key, boolean includeAll) {
        return countLoaders(key, includeAll);
    }

    @Override
    public AdLoader getOrCreateLoader(String key, @Nullable AdLoader loader, boolean sticky) {
        return pollLoader(AdSlot3.Builder.create(key).setMuted(true).setLoader(loader).setSticky(sticky).build());
    }

    @Override
    public AdLoader getLoader(String key) {
        // Passes no loader and sticky off, so it is getOrCreateLoader's plain form.
        return getOrCreateLoader(key, null, false);
    }

    @Override
    public boolean isLoaded(String key, boolean ignoreReadiness) {
        return hasAvailableLoader(key, ignoreReadiness);
    }

    @Override
    public AdLoader removeLoader(String key) {
        // Unlike getOrCreateLoader, this request never carries a loader, and it also sets cached
        // to false.
        return pollLoader(AdSlot3.Builder.create(key).setMuted(true).setLoader(null).setSticky(false).setCached(false).build());
    }

    @Override
    public void clearLoader(String key) {
        clearSet(key);
    }

    @Override
    public void replaceLoader(String key, AdLoader loader) {
        // This is the inherited two-argument removeLoader, not the one-argument version above that
        // polls through AdSlot3; only after it runs is the loader put back under the key.
        removeLoader(key, loader);
        putLoader(key, loader);
    }

    @Override
    public AdLoader[] getLoaderArray(String key, @Nullable AdLoader loader, boolean sticky) {
        // Differs from getOrCreateLoader's request in clearing tag and placement and asking for
        // cached entries. It returns an array through fetchLoaders rather than a single loader.
        return fetchLoaders(AdSlot3.Builder.create(key).setMuted(true).setTag(null).setPlacement(null)
                .setLoader(loader).setSticky(sticky).setCached(true).build());
    }

    @Override
    public Set<LoaderEntry> getLoaders(String key) {
        return getSet(key);
    }

    @Override
    public Set<LoaderEntry> findLoaders(String key, boolean pruneExpired) {
        return getSetOrNull(key, pruneExpired);
    }

    @Override
    public void registerLoader(String key, AdLoader loader) {
        putLoader(key, loader);
    }

    @Override
    public AdLoader createLoader(String key, String loaderId, int list) {
        // Creates nothing itself: it forwards the key, the loader id and the list number unchanged
        // to the inherited findLoader.
        return findLoader(key, loaderId, list);
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedLoaderSets() {
        return getAllSets();
    }

    @Override
    public void mergeFrom(String key, AdLoaderRegistry2 other) {
        // Reads the other registry's set under the same key and adds its entries into this store
        // under that key.
        addLoadersSimple(key, other.getLoaders(key));
    }
}
