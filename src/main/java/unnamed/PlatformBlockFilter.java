package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The debug filter that keeps the ad platforms set to be blocked from loading. */
public class PlatformBlockFilter implements PositionFilter {
    public static final Set<String> blockedPlatforms = new CopyOnWriteArraySet<>();

    @Override
    public boolean matches(PositionConfigBean.PositionConfigItem item) {
        return item != null && item.getAdPlatform() != null && blockedPlatforms.contains(item.getAdPlatform());
    }
}
