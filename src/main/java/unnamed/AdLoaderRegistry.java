/*
 * Declares a keyed store of AdLoader instances, through which callers put, replace, look up,
 * create, remove or clear the loader for each key, and ask for cached counts, load status or an
 * array of loaders under a key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * @desc : 广告加载器注册表接口，管理广告加载器的存储和获取
 */
public interface AdLoaderRegistry extends AdLoaderRegistry2 {

    String PREFIX_KEY = StringCipher.encrypt("");

    int getCachedCount(String key, boolean z);

    AdLoader getOrCreateLoader(String key, @Nullable AdLoader loader, boolean clear);

    AdLoader getLoader(String key);

    boolean isLoaded(String key, boolean force);

    AdLoader removeLoader(String key);

    void clearLoader(String key);

    void putLoader(String key, AdLoader adLoader);

    void replaceLoader(String key, AdLoader adLoader);

    AdLoader[] getLoaderArray(String key, @Nullable AdLoader adLoader, boolean z);
}
