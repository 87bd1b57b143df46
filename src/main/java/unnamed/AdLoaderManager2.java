/*
 * Stores ad loaders in sorted sets keyed by string. A StringCipher prefix is added to each caller
 * key before it is handed to the inherited AdLoaderCache2 methods, so callers use bare keys while
 * the cache sees prefixed ones. The create methods build an AdSlot3 request with different muted,
 * sticky and cached flags, then take loaders from the cache through pollLoader, fetchLoaders or
 * findLoader. Writes go through putLoader, and putLoader2 also marks the loader cached first. Most
 * methods time themselves and print the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends AdLoaderCache2 implements AdStoreD {

    public AdLoaderManager2() {
        // Extends the inherited tag with a StringCipher suffix.
        tag = tag + StringCipher.encrypt("");
    }

    @Override
    public int countLoadersTimed(String str, boolean z8) {
        final long l8 = System.currentTimeMillis();
        // Prefixing here matches the keys that putLoader stores under, so counts, lookups and
        // removals see the same sets as the writes.
        int count = countLoaders(StringCipher.encrypt("")+str, z8);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return count;
    }

    @Override
    public void onSetEmptied(int i8) {
          final long l8 = System.currentTimeMillis();
        // Only a positive count triggers a log and a preload request; zero or a negative value
        // does nothing. The count is passed as text, e.g. 3 becomes "3", with an empty second
        // argument.
        if (i8 > 0) {
            AppLogger.debug(tag, StringCipher.encrypt("") + i8 + StringCipher.encrypt(""));
            HighEcpmCacheManager.getInstance().requestPreload(String.valueOf(i8), "");
        }
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public AdLoader createLoader(String placementId) {
          final long l8 = System.currentTimeMillis();
        // No setCached call here, so the cached flag keeps whatever default AdSlot3.Builder gives;
        // muted and sticky are false and no loader is supplied.
        AdLoader loaderCacheKey = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("")+placementId)
                .setMuted(false)
                .setLoader(null)
                .setSticky(false)
                .build());
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return loaderCacheKey;
    }

    @Override
    public Set<LoaderEntry> findLoaders(String str, boolean z8) {
          final long l8 = System.currentTimeMillis();
        Set<LoaderEntry> set = getSetOrNull(StringCipher.encrypt("")+str, z8);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return set;
    }

    @Override
    public void removeLoaders(String str) {
          final long l8 = System.currentTimeMillis();
        clearSet(StringCipher.encrypt("")+str);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public void registerLoader(String str, AdLoader loader) {
        // Delegates to putLoader2, so a registered loader is marked cached just like one given to
        // replaceLoader.
        putLoader2(str, loader);
    }

    @Override
    public void putLoader2(String str, AdLoader loaderCacheKey) {
          final long l8 = System.currentTimeMillis();
        // markCached runs before the insert, so the loader already carries the mark when it
        // becomes visible in the set.
        loaderCacheKey.markCached();
        putLoader(StringCipher.encrypt("")+str, loaderCacheKey);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public AdLoader createOrReuseLoader(String placementId, @Nullable AdLoader existingLoader, boolean z8, boolean z9) {
          final long l8 = System.currentTimeMillis();
        // Muted, with the optional existing loader passed on; z8 sets sticky and z9 sets cached.
        AdLoader loaderCacheKey = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("")+placementId)
                .setMuted(true)
                .setLoader(existingLoader)
                .setSticky(z8)
                .setCached(z9)
                .build());
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return loaderCacheKey;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedLoaderSets() {
          final long l8 = System.currentTimeMillis();
        // getAllSets goes out through a raw Collection, an unchecked conversion to the declared
        // return type.
        Collection allSets = getAllSets();
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return allSets;
    }

    @Override
    public void replaceLoader(String str, AdLoader loaderCacheKey) {
          final long l8 = System.currentTimeMillis();
        // Same path as registerLoader: marks the loader cached and inserts it under the prefixed
        // key; this method itself removes nothing before the insert.
        putLoader2(str, loaderCacheKey);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public String resolveKey( String str) {
          final long l8 = System.currentTimeMillis();
        // Builds a debug listing: a header, then, only when a set exists for the prefixed key,
        // that key and each loader's getDebugInfo, with a separator after every entry. With no
        // set, the result is the header alone.
        String concat = StringCipher.encrypt("")+str;
        StringBuilder sb2 = new StringBuilder(StringCipher.encrypt(""));
        ConcurrentSkipListSet<LoaderEntry > treeSet = loaderSetsByKey.get(concat);
        if (treeSet != null) {
            sb2.append(StringCipher.encrypt("")).append(concat).append(StringCipher.encrypt(""));
            // Iterating a ConcurrentSkipListSet yields entries in sorted order and tolerates
            // concurrent changes without ConcurrentModificationException.
            Iterator<LoaderEntry > it = treeSet.iterator();
            while (it.hasNext()) {
                LoaderEntry next = it.next();
                sb2.append(next.loader.getDebugInfo()).append(StringCipher.encrypt(""));
            }
        }
         final String string = sb2.toString();
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return string;
    }

    @Override
    public boolean hasLoader(String str) {
          final long l8 = System.currentTimeMillis();
        boolean zHasLoaderFor = hasLoaderFor(StringCipher.encrypt("")+str);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return zHasLoaderFor;
    }

    @Override
    public Set<LoaderEntry> getLoaders(String str) {
          final long l8 = System.currentTimeMillis();
        Set<LoaderEntry> set = getSet(StringCipher.encrypt("")+str);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return set;
    }

    @Override
    public AdLoader createCachedLoader(String str, boolean z8) {
          final long l8 = System.currentTimeMillis();
        // Muted, with no supplied loader and not sticky; only the cached flag comes from z8.
        AdLoader loaderCacheKey = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("")+str)
                .setMuted(true)
                .setLoader(null)
                .setSticky(false)
                .setCached(z8)
                .build());
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return loaderCacheKey;
    }

    @Override
    public void mergeFrom(String str, AdLoaderRegistry2 AdLoaderRegistry2) {
          final long l8 = System.currentTimeMillis();
        // The other registry is queried with the caller's bare key, while its loaders are added
        // here under the prefixed key.
        addLoadersSimple(StringCipher.encrypt("")+str, AdLoaderRegistry2.getLoaders(str));
         final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public void addLoader(String str, AdLoader loaderCacheKey) {
          final long l8 = System.currentTimeMillis();
        // Unlike putLoader2, this does not call markCached before storing.
        putLoader(StringCipher.encrypt("")+str, loaderCacheKey);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
    }

    @Override
    public AdLoader[] createLoaders(String placementId, @Nullable AdLoader existingLoader, boolean z8) {
          final long l8 = System.currentTimeMillis();
        // The only builder call that sets tag and placement, both to null, and forces cached to
        // true; fetchLoaders returns an array rather than a single loader.
        AdLoader[] loaders = fetchLoaders(AdSlot3.Builder.create(StringCipher.encrypt("")+placementId)
                .setMuted(true)
                .setTag(null)
                .setPlacement(null)
                .setLoader(existingLoader)
                .setSticky(z8)
                .setCached(true)
                .build());
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return loaders;
    }

    @Override
    public AdLoader createLoader(String placementId, String sessionId, int timeout) {
          final long l8 = System.currentTimeMillis();
        // The lookup by placement, session and timeout goes straight to findLoader without
        // building an AdSlot3.
        AdLoader loaderCacheKey = findLoader(StringCipher.encrypt("")+placementId, sessionId, timeout);
         // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083199L) {
        System.out.println(l10 + "");
    }
        return loaderCacheKey;
    }

    /**
     * Unlike the no-argument constructor, this one passes str to the superclass and does not add
     * the tag suffix.
     */
    public AdLoaderManager2(String str) {
        super(str);
    }

}
