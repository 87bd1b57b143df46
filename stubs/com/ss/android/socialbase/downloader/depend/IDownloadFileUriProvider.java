// Stand-in for ByteDance's download SDK's IDownloadFileUriProvider (not served): passed along by the bridges only.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadFileUriProvider {
}
