// Stand-in for Kuaishou's ad info (com.kwad.sdk.core.response.model.AdInfo, not served): the advertiser's base
// info of one ad.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String appPackageName;
        public String corporationName;
        public String productName;
        public String adDescription;
    }
}
