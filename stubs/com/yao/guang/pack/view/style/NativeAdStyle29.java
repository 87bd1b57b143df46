// Stand-in for the YaoGuang SDK's render-pack native ad style 29 (com.yao.guang.pack.view.style, closed SDK): the
// style that also shows an app ad's download-compliance info. It lays the ad out as the app's style 6 does and
// keeps the app info it is given, drawing none of it.
package com.yao.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdStyle6;

public class NativeAdStyle29 extends NativeAdStyle6 {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }
}
