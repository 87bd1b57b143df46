// Stand-in for ByteDance's download SDK's DownloadShortInfo (not served): a download's state in short.
package com.ss.android.download.api.model;

public class DownloadShortInfo {
    public long id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String fileName;
    public boolean onlyWifi;
    public int failStatus;
}
