// Stand-in for ByteDance's download SDK's DownloadController (not served): how a download is started and shown.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadController {
    int getLinkMode();
    int getDownloadMode();
    boolean isEnableBackDialog();
    boolean isAddToDownloadManage();
    boolean isEnableMultipleDownload();
    int getDowloadChunkCount();
    Object getExtraClickOperation();
    boolean shouldUseNewWebView();
    int getInterceptFlag();
    JSONObject getExtraJson();
    Object getExtraObject();
    boolean enableShowComplianceDialog();
    boolean isAutoDownloadOnCardShow();
    boolean enableNewActivity();
    boolean enableAH();
    boolean enableAM();
    void setDownloadMode(int mode);
    void setLinkMode(int mode);
    void setEnableShowComplianceDialog(boolean enable);
    void setEnableNewActivity(boolean enable);
}
