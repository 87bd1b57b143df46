/* Stand-in for the YaoGuang ad SDK's debug check list of ad sources (closed SDK, not served): the stand-in SDK lists none. */
package com.yao.guang.support.debug.check;

public enum CheckAdType {
    ;

    private String adSourceName;
    private String name;
    private int minVersionCode;
    private String version;

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getName() {
        return name;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getVersion() {
        return version;
    }
}
