/*
 * Declares the loader operations this store contract adds to AdLoaderRegistry2, each addressed by
 * a string key. Lookups can be narrowed by a source id and a session id, and some also take an
 * existing loader and sticky or cached flags.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** The loader store that AdLoaderRegistry3 keeps: loaders found by position, source and session. */
public interface AdStoreB extends AdLoaderRegistry2 {

    void addLoader(String key, AdLoader loader);

    void insertLoader(String key, AdLoader loader);

    /**
     * Returns an array rather than a single loader. Only sourceId, sessionId and loader are
     * annotated as nullable.
     */
    AdLoader[] findAllLoaders(String key, @Nullable String sourceId, @Nullable String sessionId, @Nullable AdLoader loader, boolean sticky);

    void removeLoaders(String key);

    boolean containsLoader(String key, String position);

    AdLoader findLoader(String key, @Nullable String sourceId, @Nullable String sessionId, @Nullable AdLoader loader, boolean sticky, boolean cached);

    AdLoader findLoaderByName(String key, @Nullable String sourceId, @Nullable String sessionId);

    AdLoader findLoaderWithFlag(String key, @Nullable String sourceId, @Nullable String sessionId, boolean cached);

    boolean hasLoader(String key, @Nullable String sourceId, @Nullable String sessionId);
}
