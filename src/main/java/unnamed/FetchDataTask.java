package unnamed;

import android.os.SystemClock;

import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;
import com.liulishuo.filedownloader.exception.FileDownloadNetworkPolicyException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Task to fetch data from the connection.
 * In a multiple-connection downloading, Many {@link FetchDataTask} for a downloading task.
 *
 */
public class FetchDataTask {

    private final long startOffset;
    private final long totalLength;
    private final long contentLength;

    private final String path;

    private final int flowIndex;
    private final int retryCount;
    private final DownloadConnection connection;
    private final ProgressReporter progressReporter;
    private final DownloadModel2 downloadModel;
    private final ProgressCallback callback;

    private FileDownloadRandomAccessFile outputFile;

    public long downloadedBytes;

    private final boolean wifiOnly;
    private final boolean autoSleep;

    private volatile boolean paused;

    private volatile long lastNotifiedBytes = 0L;
    private volatile long lastNotifiedTime = 0L;

    private FetchDataTask(final DownloadConnection connection,
                         final ConnectionRange range,
                         final DownloadModel2 downloadModel,
                         final int sequence,
                         final int blockIndex,
                         final boolean wifiOnly,
                         final ProgressCallback callback,
                         final String path,
                         final boolean autoSleep) {
        this.callback = callback;
        this.path = path;
        this.connection = connection;

        this.wifiOnly = wifiOnly;
        this.downloadModel = downloadModel;
        this.retryCount = blockIndex;
        this.flowIndex = sequence;
        progressReporter = FileDownloader.getInstance().getProgressReporter();
        this.autoSleep = autoSleep;

        this.startOffset = range.startOffset;
        this.totalLength = range.endOffset;
        this.downloadedBytes = range.currentOffset;
        this.contentLength = range.contentLength;
    }

    private void notifyProgressIfNeeded() {
        final long currentTime = SystemClock.elapsedRealtime();
        long deltaBytes = downloadedBytes - lastNotifiedBytes;
        long deltaTime = currentTime - lastNotifiedTime;

        if (FieldFormatter.isNeedSync(deltaBytes, deltaTime)) {
            flushAndNotify();
            lastNotifiedBytes = downloadedBytes;
            lastNotifiedTime = currentTime;
        }
    }

    private void flushAndNotify() {
        final long startFlushTime = SystemClock.uptimeMillis();

        boolean flushSuccess = true;
        try {
            outputFile.flush();
        } catch (IOException ex) {
            flushSuccess = false;
            if (Logger2.debugEnabled) {
                Logger2.debug(this, StringCipher.encrypt(""), ex);
            }
        }

        if (flushSuccess) {
            if (retryCount >= 0) {
                progressReporter.updateProgress(flowIndex, retryCount, downloadedBytes);
            } else {
                callback.syncProgress();
            }

            if (Logger2.debugEnabled) {
                long flushSpend = SystemClock.uptimeMillis() - startFlushTime;
                Logger2.debug(this, StringCipher.encrypt(""),
                        flowIndex, retryCount, downloadedBytes, flushSpend);
            }
        }
    }

    public void execute() throws IOException,
            IllegalAccessException, IllegalArgumentException, FileDownloadGiveUpRetryException {
        if (paused) return;

        FileDownloadRandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;

        long contentLength = FieldFormatter.isUseGzip(retryCount, connection);
        if (contentLength == -1) {
            contentLength = FieldFormatter.findContentLengthFromRange(connection);
        }
        final long serverContentLength = contentLength;

        if (serverContentLength == 0) {
            final FileDownloadGiveUpRetryException ex =
                    new FileDownloadGiveUpRetryException(
                            FieldFormatter.formatString(StringCipher.encrypt(""),
                                    flowIndex, retryCount));
            throw ex;
        }

        if (this.contentLength > 0 && serverContentLength != this.contentLength) {
            final String rangeString;
            if (totalLength == -1) {
                rangeString = FieldFormatter.formatString(StringCipher.encrypt(""), downloadedBytes);
            } else {
                rangeString = FieldFormatter.formatString(StringCipher.encrypt(""), downloadedBytes, totalLength);
            }
            final FileDownloadGiveUpRetryException ex = new FileDownloadGiveUpRetryException(
                    FieldFormatter.formatString(
                            StringCipher.encrypt(""),
                            rangeString, this.contentLength, serverContentLength,
                            flowIndex, retryCount));
            throw ex;
        }

        final long startOffset = downloadedBytes;

        try {
            final boolean isSupportSeek = FileDownloader.getInstance().isSupportSeek();

            if (downloadModel != null && !isSupportSeek) {
                throw new IllegalAccessException(StringCipher.encrypt(""));
            }

            randomAccessFile = FieldFormatter.createOutputFile(path);
            outputFile = randomAccessFile;
            if (isSupportSeek) {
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

            int sleepCount = 0;

            int result;
            while ((result = inputStream.read(buff)) != -1) {
                randomAccessFile.write(buff, 0, result);
                downloadedBytes += result;

                callback.onProgress(result);
                notifyProgressIfNeeded();

                if (paused) return;

                if (wifiOnly && FieldFormatter.isNetworkNotOnWifi()) {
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
                            e.printStackTrace();
                        }
                    }
                }
            }
        } finally {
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
        if (serverContentLength != -1 && serverContentLength != finalLength) {
            final FileDownloadGiveUpRetryException ex = new FileDownloadGiveUpRetryException(
                    FieldFormatter.formatString(
                            StringCipher.encrypt(""),
                            finalLength, serverContentLength, this.startOffset, totalLength, downloadedBytes, startOffset));
            throw ex;
        }

        callback.onCompleted(downloadModel, this.startOffset, totalLength);
    }

    public void pause() {
        paused = true;
    }

    public static class Builder {
        public Integer sequence;
        public boolean wifiOnly;
        public Boolean forceSleep;
        public DownloadConnection connection;
        public ConnectionRange range;
        public DownloadModel2 downloadModel;
        public ProgressCallback callback;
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

        public Builder setCallback(ProgressCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setBlockIndex(int blockIndex) {
            this.blockIndex = blockIndex;
            return this;
        }

        public Builder setRange(ConnectionRange range) {
            this.range = range;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setConnection(DownloadConnection connection) {
            this.connection = connection;
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setDownloadModel(DownloadModel2 downloadModel) {
            this.downloadModel = downloadModel;
            return this;
        }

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

    public final static int BUFFER_SIZE = 1024 * 4;

}
