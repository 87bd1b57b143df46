/*
 * Declares the callbacks a loading strategy uses to track loader states; test, rank, mark, add or
 * clear loaders; report errors and events; and flush, reset or destroy itself.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdStrategyCallback {
    void setSources(List<AdLoadState> loaders);

    boolean isLoaderValid(AdLoader loader);

    boolean hasAvailable();

    String getLoaderKey(AdLoader loader);

    boolean isPreferred(AdLoader a, AdLoader b);

    void setLoaderUsed(AdLoader loader, boolean flag);

    void markLoaderFailed(AdLoader loader, int code);

    void flush();

    void addLoader(AdLoader loader, boolean front);

    void clearLoaders();

    void destroy();

    void reportError(String errorMsg);

    void reportEvent(String eventName, String extra, String value);

    void reset();
}
