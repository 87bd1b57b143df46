/*
 * Streams one connection's response body into a file from the range's current offset, adding each
 * chunk to downloadedBytes and reporting it to a ProcessCallback. execute first compares the
 * server's content length with the range's expected length, then reads in BUFFER_SIZE chunks.
 * While reading, it periodically flushes the file and saves progress, either to the database when
 * retryCount is non-negative or through the callback's cache sync otherwise. pause sets a volatile
 * flag that the read loop checks after every chunk, so the fetch ends without the completion
 * callback. Instances come only from Builder, which rejects missing required values.
 */
package unnamed;

import android.os.SystemClock;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.download.ConnectionProfile;
import com.liulishuo.filedownloader.download.ConnectionProfileAccess;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.download.DownloadRunnable;
import com.liulishuo.filedownloader.download.ProcessCallback;
import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;
import com.liulishuo.filedownloader.exception.FileDownloadNetworkPolicyException;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Task to fetch data from the connection.
 * In a multiple-connection downloading, Many {@link FetchDataTask} for a downloading task.
 *
 */
public class FetchDataTask {

    /**
     * Range bounds copied from the ConnectionProfile at construction; totalLength holds the
     * profile's end offset, and a value of -1 is formatted with the start position alone.
     */
    private final long startOffset;
    private final long totalLength;
    private final long contentLength;

    private final String path;

    /**
     * Passed with downloadedBytes to updateConnectionModel; a negative retryCount sends progress
     * to the callback instead of the database.
     */
    private final int flowIndex;
    private final int retryCount;
    private final FileDownloadConnection connection;
    private final FileDownloadDatabase progressReporter;
    private final DownloadRunnable downloadModel;
    private final ProcessCallback callback;

    /**
     * Assigned by execute once the stream is created, so flushAndNotify can flush the same stream;
     * it must be set before any flush runs.
     */
    private FileDownloadOutputStream outputFile;

    /**
     * Absolute file position, starting at the range's current offset and growing by each chunk
     * read; it is both the seek target and the progress value that gets saved.
     */
    public long downloadedBytes;

    private final boolean wifiOnly;
    private final boolean autoSleep;

    /**
     * Written by pause, possibly from another thread, and read by execute between chunks, hence
     * volatile.
     */
    private volatile boolean paused;

    /**
     * Baselines for throttling progress syncs; they start at zero, so the first check measures
     * from zero bytes and time zero.
     */
    private volatile long lastNotifiedBytes = 0L;
    private volatile long lastNotifiedTime = 0L;

    private FetchDataTask(final FileDownloadConnection connection,
                         final ConnectionProfile range,
                         final DownloadRunnable downloadModel,
                         final int sequence,
                         final int blockIndex,
                         final boolean wifiOnly,
                         final ProcessCallback callback,
                         final String path,
                         final boolean autoSleep) {
        this.callback = callback;
        this.path = path;
        this.connection = connection;

        this.wifiOnly = wifiOnly;
        this.downloadModel = downloadModel;
        this.retryCount = blockIndex;
        this.flowIndex = sequence;
        // The database comes from the global component holder, not from the builder.
        progressReporter = CustomComponentHolder.getImpl().getDatabaseInstance();
        this.autoSleep = autoSleep;

        this.startOffset = ConnectionProfileAccess.startOffset(range);
        this.totalLength = ConnectionProfileAccess.endOffset(range);
        // Starting from the profile's current offset lets a resumed range continue where it
        // stopped instead of at startOffset.
        this.downloadedBytes = ConnectionProfileAccess.currentOffset(range);
        this.contentLength = ConnectionProfileAccess.contentLength(range);
    }

    /**
     * Measures bytes and elapsed milliseconds since the last sync and lets isNeedSync decide; the
     * baselines move only after a sync, so deltas keep adding up across skipped chunks.
     */
    private void notifyProgressIfNeeded() {
        final long currentTime = SystemClock.elapsedRealtime();
        long deltaBytes = downloadedBytes - lastNotifiedBytes;
        long deltaTime = currentTime - lastNotifiedTime;

        if (FileDownloadUtils.isNeedSync(deltaBytes, deltaTime)) {
            flushAndNotify();
            lastNotifiedBytes = downloadedBytes;
            lastNotifiedTime = currentTime;
        }
    }

    /**
     * Flushes and syncs the file before recording progress, and records nothing if that fails, so
     * the saved offset never points past data whose flush threw; the IOException is logged and
     * swallowed.
     */
    private void flushAndNotify() {
        final long startFlushTime = SystemClock.uptimeMillis();

        boolean flushSuccess = true;
        try {
            outputFile.flushAndSync();
        } catch (IOException ex) {
            flushSuccess = false;
            if (Logger2.debugEnabled) {
                Logger2.debug(this, StringCipher.encrypt(""), ex);
            }
        }

        if (flushSuccess) {
            if (retryCount >= 0) {
                progressReporter.updateConnectionModel(flowIndex, retryCount, downloadedBytes);
            } else {
                callback.syncProgressFromCache();
            }

            if (Logger2.debugEnabled) {
                long flushSpend = SystemClock.uptimeMillis() - startFlushTime;
                Logger2.debug(this, StringCipher.encrypt(""),
                        flowIndex, retryCount, downloadedBytes, flushSpend);
            }
        }
    }

    /**
     * Throws FileDownloadGiveUpRetryException for a zero or mismatched length,
     * IllegalAccessException when a download model is present but seeking is unsupported, and
     * FileDownloadNetworkPolicyException when Wi-Fi is required and lost.
     */
    public void execute() throws IOException,
            IllegalAccessException, IllegalArgumentException, FileDownloadGiveUpRetryException {
        if (paused) return;

        FileDownloadOutputStream randomAccessFile = null;
        InputStream inputStream = null;

        // Reads the length from the connection first and falls back to Content-Range; a result of
        // -1 means unknown and turns off the final length check.
        long contentLength = FileDownloadUtils.findContentLength(retryCount, connection);
        if (contentLength == -1) {
            contentLength = FileDownloadUtils.findContentLengthFromContentRange(connection);
        }
        final long serverContentLength = contentLength;

        // A zero-length body has nothing to fetch, so the task gives up rather than retry.
        if (serverContentLength == 0) {
            final FileDownloadGiveUpRetryException ex =
                    new FileDownloadGiveUpRetryException(
                            FileDownloadUtils.formatString(StringCipher.encrypt(""),
                                    flowIndex, retryCount));
            throw ex;
        }

        // For example, a range expecting 1000 bytes whose server reports 800 fails here; the check
        // is skipped when the expected length is zero or negative.
        if (this.contentLength > 0 && serverContentLength != this.contentLength) {
            final String rangeString;
            if (totalLength == -1) {
                rangeString = FileDownloadUtils.formatString(StringCipher.encrypt(""), downloadedBytes);
            } else {
                rangeString = FileDownloadUtils.formatString(StringCipher.encrypt(""), downloadedBytes, totalLength);
            }
            final FileDownloadGiveUpRetryException ex = new FileDownloadGiveUpRetryException(
                    FileDownloadUtils.formatString(
                            StringCipher.encrypt(""),
                            rangeString, this.contentLength, serverContentLength,
                            flowIndex, retryCount));
            throw ex;
        }

        // Shadows the field to mark where this call began: resuming at 500 and reading 300 leaves
        // downloadedBytes at 800 and finalLength at 300.
        final long startOffset = downloadedBytes;

        try {
            final boolean isSupportSeek = CustomComponentHolder.getImpl().isSupportSeek();

            // Without seek support the stream cannot be positioned at the resume offset, so a task
            // with a download model is refused.
            if (downloadModel != null && !isSupportSeek) {
                throw new IllegalAccessException(StringCipher.encrypt(""));
            }

            randomAccessFile = FileDownloadUtils.createOutputStream(path);
            outputFile = randomAccessFile;
            if (isSupportSeek) {
                // Writes must land at the resume offset, not at the file's start.
                randomAccessFile.seek(downloadedBytes);
            }

            if (Logger2.debugEnabled) {
                Logger2.debug(this, StringCipher.encrypt(""),
                        retryCount, this.startOffset, totalLength, downloadedBytes);
            }

            inputStream = connection.getInputStream();
            final byte[] buff = new byte[BUFFER_SIZE];

            // a pause ends the fetch without the length check and the completion callback
            if (paused) return;

            // With autoSleep, every third chunk sleeps 1 ms (counts 3, 6, ... 999), and the reset
            // at 1000 keeps the counter bounded.
            int sleepCount = 0;

            int result;
            while ((result = inputStream.read(buff)) != -1) {
                randomAccessFile.write(buff, 0, result);
                downloadedBytes += result;

                // Reports only this chunk's size, not the running total.
                callback.onProgress(result);
                notifyProgressIfNeeded();

                // Returning still runs the finally block, so the last offset is flushed and saved
                // before the file closes.
                if (paused) return;

                // Checked after every chunk, so losing Wi-Fi stops the read mid-stream.
                if (wifiOnly && FileDownloadUtils.isNetworkNotOnWifiType()) {
                    throw new FileDownloadNetworkPolicyException();
                }

                if (autoSleep) {
                    if (sleepCount >= 1000) {
                        sleepCount = 0;
                    }
                    sleepCount++;
                    if (sleepCount % 3 == 0) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            // An interrupt is printed and the loop keeps reading.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } finally {
            // The input closes first; then a final flushAndNotify records the reached offset even
            // after an early return or an exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (randomAccessFile != null) {
                try {
                    flushAndNotify();
                } finally {
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        final long finalLength = downloadedBytes - startOffset;
        // With a known server length, a short or over-long read fails even though the bytes are
        // already flushed and saved.
        if (serverContentLength != -1 && serverContentLength != finalLength) {
            final FileDownloadGiveUpRetryException ex = new FileDownloadGiveUpRetryException(
                    FileDownloadUtils.formatString(
                            StringCipher.encrypt(""),
                            finalLength, serverContentLength, this.startOffset, totalLength, downloadedBytes, startOffset));
            throw ex;
        }

        // Reports the field's range bounds, not the local start of this call.
        callback.onCompleted(downloadModel, this.startOffset, totalLength);
    }

    /**
     * Only sets the flag; a read already blocked in progress is not interrupted, and the flag
     * takes effect at the next check.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Public fields and chainable setters; downloadModel and wifiOnly may be left unset, and every
     * other value is checked by build.
     */
    public static class Builder {
        public Integer sequence;
        public boolean wifiOnly;
        public Boolean forceSleep;
        public FileDownloadConnection connection;
        public ConnectionProfile range;
        public DownloadRunnable downloadModel;
        public ProcessCallback callback;
        public Integer blockIndex;
        public String path;

        public Builder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setForceSleep(boolean forceSleep) {
            this.forceSleep = forceSleep;
            return this;
        }

        public Builder setCallback(ProcessCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setBlockIndex(int blockIndex) {
            this.blockIndex = blockIndex;
            return this;
        }

        public Builder setRange(ConnectionProfile range) {
            this.range = range;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setConnection(FileDownloadConnection connection) {
            this.connection = connection;
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setDownloadModel(DownloadRunnable downloadModel) {
            this.downloadModel = downloadModel;
            return this;
        }

        /**
         * Each missing required value throws an IllegalArgumentException with no message; the
         * boxed sequence and blockIndex are unboxed only after their null checks pass.
         */
        public FetchDataTask build() throws IllegalArgumentException {

            if (forceSleep == null) {
                throw new IllegalArgumentException();
            }

            if (connection == null) {
                throw new IllegalArgumentException();
            }

            if (range == null) {
                throw new IllegalArgumentException();
            }

            if (callback == null) {
                throw new IllegalArgumentException();
            }

            if (path == null) {
                throw new IllegalArgumentException();
            }

            if (sequence == null) {
                throw new IllegalArgumentException();
            }

            if (blockIndex == null) {
                throw new IllegalArgumentException();
            }


            return new FetchDataTask(
                    connection,
                    range,
                    downloadModel,
                    sequence,
                    blockIndex,
                    forceSleep,
                    callback,
                    path,
                    wifiOnly);
        }

    }

    /**
     * Each read fills at most 4096 bytes.
     */
    public final static int BUFFER_SIZE = 1024 * 4;

}
