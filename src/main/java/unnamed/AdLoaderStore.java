/*
 * Declares string-keyed storage of ad loaders with add, lookup, create-on-demand, take, bulk fetch
 * and removal; what the boolean flags do is left to implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器存储接口（以字符串为键存取广告加载器）
 */
public interface AdLoaderStore extends AdLoaderRegistry2 {

    void addLoader(String adId, AdLoader adLoader);

    AdLoader getOrCreateLoader(String adId, @Nullable AdLoader adLoader, boolean replace, boolean add);

    AdLoader[] getLoaders(String adId, @Nullable AdLoader adLoader, boolean add);

    void removeLoaders(String key);

    AdLoader takeLoader(String adId, boolean add);
    boolean hasLoader(String key);
    void storeLoader(String key, AdLoader loader);
    AdLoader getLoader(String key);
}
