// Stand-in for ByteDance's download SDK's IDownloadButtonClickListener (not served): the compliance dialog's answers.
package com.ss.android.download.api.config;

public interface IDownloadButtonClickListener {
    void handleComplianceDialog(boolean continueDownload);
    void handleMarketFailedComplianceDialog();
}
