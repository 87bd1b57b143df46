// Stand-in for ByteDance's download SDK's DownloadStatusChangeListener (not served): a download's progress callbacks.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {
    void onIdle();
    void onDownloadStart(DownloadModel downloadModel, DownloadController downloadController);
    void onDownloadActive(DownloadShortInfo info, int percent);
    void onDownloadPaused(DownloadShortInfo info, int percent);
    void onDownloadFailed(DownloadShortInfo info);
    void onInstalled(DownloadShortInfo info);
    void onDownloadFinished(DownloadShortInfo info);
}
