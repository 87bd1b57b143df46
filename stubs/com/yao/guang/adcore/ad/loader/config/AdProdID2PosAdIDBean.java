/* Stand-in for the YaoGuang ad SDK's product-id to position-id bean (closed SDK, not served). */
package com.yao.guang.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
