/* Stand-in for the YaoGuang ad SDK's preload config bean (closed SDK, not served): the positions to preload and the queue size, as the code reads them. */
package com.yao.guang.adcore.ad.data;

import java.util.List;

public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
