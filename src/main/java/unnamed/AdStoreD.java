/*
 * Declares a second store contract over AdLoaderRegistry2, keyed by a string key or placement id.
 * It covers counting, creating, replacing and removing loaders. Among the create methods'
 * parameters, only the existing loader is annotated as nullable.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** The loader store that AdLoaderManager2 keeps: loaders by placement, counted within their cache time. */
public interface AdStoreD extends AdLoaderRegistry2 {

    int countLoadersTimed(String key, boolean includeAll);

    AdLoader createLoader(String placementId);

    void removeLoaders(String key);

    void putLoader2(String key, AdLoader loader);

    AdLoader createOrReuseLoader(String placementId, @Nullable AdLoader existingLoader, boolean sticky, boolean cached);

    void replaceLoader(String key, AdLoader loader);

    boolean hasLoader(String key);

    AdLoader createCachedLoader(String key, boolean cached);

    void addLoader(String key, AdLoader loader);

    AdLoader[] createLoaders(String placementId, @Nullable AdLoader existingLoader, boolean sticky);
}
