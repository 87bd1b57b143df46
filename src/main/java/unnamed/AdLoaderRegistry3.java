/*
 * Keeps ad loaders grouped by key on top of AdLoaderCache2's loaderSetsByKey map. Every public
 * method joins a StringCipher-produced prefix to the caller's key before it reaches the base
 * cache, so callers pass bare keys while stored keys carry the prefix. Lookups build an AdSlot3
 * request from their arguments and hand it to the base pollLoader or fetchLoaders, and
 * registration resets a loader before storing it. containsLoader reads the sets directly and
 * filters them before it matches hosts.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRegistry3 extends AdLoaderCache2 implements AdStoreB {
    /**
     * Extends the inherited tag with a ciphered suffix; containsLoader uses this tag for its debug
     * log.
     */
    public AdLoaderRegistry3() {
        String str = tag;
        tag = str + StringCipher.encrypt("");
    }

    @Override
    public Set<LoaderEntry> findLoaders(String str, boolean z) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> setOrNull = getSetOrNull(StringCipher.encrypt("") + str, z);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return setOrNull;
    }

    @Override
    public void registerLoader(String str, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // resetState runs before the loader enters the cache, so a reused loader is stored in its
        // reset state.
        adLoader.resetState();
        putLoader(StringCipher.encrypt("") + str, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedLoaderSets() {
        long start = System.currentTimeMillis();
        Collection<? extends SortedSet<LoaderEntry>> allSets = getAllSets();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return allSets;
    }

    @Override
    public void addLoader(String str, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Takes the same path as registerLoader, so the loader is reset and then stored under the
        // prefixed key.
        registerLoader(str, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void insertLoader(String str, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Calls the base removeLoader with the prefixed key and this loader; nothing is added
        // here.
        removeLoader(StringCipher.encrypt("") + str, adLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader[] findAllLoaders(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z) {
        long start = System.currentTimeMillis();
        // Requests every matching loader. The slot is muted and always marked cached, and it
        // carries the optional tag, placement, reference loader and sticky flag; nulls in the
        // @Nullable arguments go to the builder unchanged.
        AdLoader[] fetchLoaders = fetchLoaders(AdSlot3.Builder.create(StringCipher.encrypt("") + str).setMuted(true).setTag(str2).setPlacement(str3).setLoader(adLoader).setSticky(z).setCached(true).build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return fetchLoaders;
    }

    @Override
    public String resolveKey(String str) {
        long start = System.currentTimeMillis();
        // The result starts with a ciphered header. The key and the loader names are appended only
        // when a set exists for the prefixed key, so an unknown key yields just the header.
        StringBuilder sb = new StringBuilder(StringCipher.encrypt(""));
        String str2 = StringCipher.encrypt("") + str;
        ConcurrentSkipListSet<LoaderEntry> concurrentSkipListSet = this.loaderSetsByKey.get(str2);
        if (concurrentSkipListSet != null) {
            sb.append(StringCipher.encrypt(""));
            sb.append(str2);
            sb.append(StringCipher.encrypt(""));
            // ConcurrentSkipListSet iterates in sorted order, so names appear in the set's
            // ordering, each followed by a ciphered separator; its weakly consistent iterator does
            // not throw on concurrent changes.
            Iterator<LoaderEntry> it = concurrentSkipListSet.iterator();
            while (it.hasNext()) {
                LoaderEntry next = it.next();
                sb.append(next.loader.getName());
                sb.append(StringCipher.encrypt(""));
            }
        }
        String sb2 = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return sb2;
    }

    @Override
    public void removeLoaders(String str) {
        long start = System.currentTimeMillis();
        // Clears the whole set stored under the prefixed key.
        clearSet(StringCipher.encrypt("") + str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Set<LoaderEntry> getLoaders(String str) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> set = getSet(StringCipher.encrypt("") + str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return set;
    }

    @Override
    public boolean containsLoader(String str, String str2) {
        Set<LoaderEntry> filterValid;
        long start = System.currentTimeMillis();
        // A null key can match nothing, so false is returned before any map access.
        if (str2 == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083190L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        String str3 = StringCipher.encrypt("") + str2;
        if (this.loaderSetsByKey.containsKey(str3)) {
            ConcurrentSkipListSet<LoaderEntry> concurrentSkipListSet = this.loaderSetsByKey.get(str3);
            // A null or empty set skips filterValid and is used as it is; a non-empty set is
            // narrowed by the base filterValid.
            ConcurrentSkipListSet<LoaderEntry> filterValid2 = (concurrentSkipListSet == null || concurrentSkipListSet.isEmpty()) ? concurrentSkipListSet : filterValid(concurrentSkipListSet);
            if (AppSdkManager.isDebugConfig()) {
                AppLogger.info(this.tag, StringCipher.encrypt("") + str3 + StringCipher.encrypt("") + filterValid2.toString());
            }
            // When the config reports bypass, only loaders for which isReadyToUse is false are
            // kept. They are copied into a new HashSet, so the stored set is left untouched.
            if (AdConfigManager.getInstance().isBypassed()) {
                HashSet<LoaderEntry> hashSet = new HashSet<>();
                Iterator<LoaderEntry> it = filterValid2.iterator();
                while (it.hasNext()) {
                    LoaderEntry next = it.next();
                    if (!isReadyToUse(next.loader)) {
                        hashSet.add(next);
                    }
                }
                filterValid = hashSet;
            } else {
                filterValid = filterValid2;
            }
            // Returns true as soon as one remaining loader has a host whose ad id equals str, and
            // loaders without a host are skipped. Example: with hosts whose ids are a and b, and
            // str b, the method returns true on the second entry.
            Iterator<LoaderEntry> it2 = filterValid.iterator();
            while (it2.hasNext()) {
                AdLoadController4 host = it2.next().loader.getHost();
                if (host != null && host.getAdId().equals(str)) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1755145083190L) {
                        System.out.println(elapsed + "");
                    }
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Override
    public AdLoader findLoader(String str, @Nullable String str2, @Nullable String str3, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long start = System.currentTimeMillis();
        // Works like findAllLoaders but polls a single loader, and the cached flag comes from z2
        // instead of always being true.
        AdLoader pollLoader = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("") + str).setMuted(true).setTag(str2).setPlacement(str3).setLoader(adLoader).setSticky(z).setCached(z2).build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return pollLoader;
    }

    @Override
    public void mergeFrom(String str, AdLoaderRegistry2 adLoaderRegistry2) {
        long start = System.currentTimeMillis();
        // The source registry is queried with the bare key, while the loaders are stored here
        // under the prefixed key.
        addLoadersSimple(StringCipher.encrypt("") + str, adLoaderRegistry2.getLoaders(str));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdLoader findLoaderByName(String str, @Nullable String str2, @Nullable String str3) {
        long start = System.currentTimeMillis();
        // The only lookup that builds an unmuted slot; it sets no reference loader, sticky flag or
        // cached flag, so those keep the builder's defaults.
        AdLoader pollLoader = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("") + str).setMuted(false).setTag(str2).setPlacement(str3).build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return pollLoader;
    }

    @Override
    public AdLoader findLoaderWithFlag(String str, @Nullable String str2, @Nullable String str3, boolean z) {
        long start = System.currentTimeMillis();
        // Builds a muted slot whose cached flag is z; it sets no reference loader or sticky flag.
        AdLoader pollLoader = pollLoader(AdSlot3.Builder.create(StringCipher.encrypt("") + str).setMuted(true).setTag(str2).setPlacement(str3).setCached(z).build());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return pollLoader;
    }

    @Override
    public boolean hasLoader(String str, @Nullable String str2, @Nullable String str3) {
        long start = System.currentTimeMillis();
        // Matches tag and placement within the set for the prefixed key through the base
        // hasLoaderMatching.
        boolean hasLoaderMatching = hasLoaderMatching(StringCipher.encrypt("") + str, str2, str3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return hasLoaderMatching;
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        long start = System.currentTimeMillis();
        // Calls the base three-argument findLoader with the prefixed key, not this class's
        // six-argument findLoader, so no slot is built.
        AdLoader findLoader = findLoader(StringCipher.encrypt("") + str, str2, i);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083190L) {
            System.out.println(elapsed + "");
        }
        return findLoader;
    }
}
