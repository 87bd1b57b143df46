package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/** A position's config as the position cache hands it out, and whether it may be kept in the cache. */
public class CachedBeanResult {
    public boolean cacheable;

    private PositionConfigBean positionConfig;

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public PositionConfigBean getBean() {
        return positionConfig;
    }
}
