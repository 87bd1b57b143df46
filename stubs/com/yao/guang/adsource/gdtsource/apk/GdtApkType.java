// Stand-in for the YaoGuang SDK's GDT app-download kinds (com.yao.guang.adsource.gdtsource.apk.GdtApkType):
// only the kinds the code names.
package com.yao.guang.adsource.gdtsource.apk;

public final class GdtApkType {
    private GdtApkType() {
    }

    public enum Type {
        NO_APP, INSTALL, OPEN
    }
}
