/*
 * Asks the four creators in array order and returns the first non-null loader. It returns null
 * when none of them builds one for the platform.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/** The ad platforms' own loader creators, asked in turn: the first that knows the platform makes the loader. */
public final class DirectLoaderFactory {
    /**
     * Array order sets priority: if two creators could build for the same platform, the earlier
     * one wins. The array is created once and shared by every call.
     */
    private static final AdLoaderCreator[] CREATORS = {
            new AdLoaderFactoryImpl(), new AdLoaderFactoryImpl2(), new AdLoaderFactoryImpl3(), new AdLoaderProvider()
    };

    public static AdLoader createAdLoader(Context context, AbstractLoader platform,
                                          PositionConfigBean.PositionConfigItem item, AdListener2 listener,
                                          AdContainer container, String source) {
        for (AdLoaderCreator creator : CREATORS) {
            AdLoader loader = creator.createLoader(context, platform, item, listener, container, source);
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }
}
