package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;

/** A bottom-pool position's config, handed to an ad load controller as the result it loads from. */
public class StrategyHelper {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem result;

    public StrategyHelper(BottomAdPoolConfig.BottomAdPoolConfigItem result) {
        this.result = result;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getResult() {
        return result;
    }
}
