// Stand-in for GDT's (Tencent ads) SDK status (com.qq.e.comm.managers.status.SDKStatus, not served): no ad
// plugin is loaded, so there is no plugin version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static int getPluginVersion() {
        return 0;
    }
}
