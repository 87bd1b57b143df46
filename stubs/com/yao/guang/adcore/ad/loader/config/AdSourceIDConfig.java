/* Stand-in for the YaoGuang ad SDK's ad source id bean (closed SDK, not served): one network's ids, as the code reads them. */
package com.yao.guang.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
