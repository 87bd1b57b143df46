package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/** The ad platforms built into the SDK, one instance each, found by platform name. */
public final class StorageUtil {
    private static final Map<String, AbstractLoader> PLATFORMS = new HashMap<>();

    /** The built-in platform of that name (the same instance each time); null when none has it. */
    public static synchronized AbstractLoader getCachedLoader(String platformName) {
        if (PLATFORMS.isEmpty()) {
            for (AbstractLoader platform : new AbstractLoader[]{new TtAdManager(), new KsAdAdapter(),
                    new GdtSdkInitializer(), new AdSdkInitializer(), new AdSdkInitializer2()}) {
                PLATFORMS.putIfAbsent(platform.getPlatformName(), platform);
            }
        }
        return PLATFORMS.get(platformName);
    }

    /** A loader of a platform the app brings (a {@link ProviderAdapter}): its module makes it. */
    public static AdLoader createCachedLoader(Context context, AbstractLoader platform,
                                              PositionConfigBean.PositionConfigItem item, AdListener2 listener,
                                              AdContainer container, String source) {
        if (platform instanceof ProviderAdapter) {
            return ((ProviderAdapter) platform).getModule().createLoader(context, platform, item, listener, container, source);
        }
        return null;
    }
}
