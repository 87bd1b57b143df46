/*
 * Decides whether a position configuration item matches.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public interface PositionFilter {
    /**
     * 是否符合
     */
    boolean matches(PositionConfigBean.PositionConfigItem item);
}
