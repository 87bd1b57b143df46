/*
 * Static getters that read ConnectionProfile's package-private offset and length fields directly,
 * so that code outside this package can use them; each returns the stored value unchanged.
 */
package com.liulishuo.filedownloader.download;

/** Opens ConnectionProfile's package-private offsets to the FileDownloader copy in package unnamed. */
public final class ConnectionProfileAccess {
    private ConnectionProfileAccess() {
    }

    public static long startOffset(ConnectionProfile profile) {
        return profile.startOffset;
    }

    public static long currentOffset(ConnectionProfile profile) {
        return profile.currentOffset;
    }

    public static long endOffset(ConnectionProfile profile) {
        return profile.endOffset;
    }

    public static long contentLength(ConnectionProfile profile) {
        return profile.contentLength;
    }
}
