/* Stand-in for the YaoGuang ad SDK's high-eCPM pool config bean (closed SDK, not served): the pools the code reads. */
package com.yao.guang.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public Double bidLimitEcpm;
        public String errorMsg;
        public int minDuration;
        public int maxDuration;
        public int minCacheCount;
        public int stepCount;

        public boolean isSuccess() {
            return errorMsg == null;
        }
    }
}
