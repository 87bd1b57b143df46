/*
 * Appends log lines to a named file under the app's files directory on a background IO thread,
 * starting the file over once it grows past a size limit. writeLog queues the work and returns at
 * once, so the write has not happened when the call returns. The task looks up the Application
 * through ServiceLocator and uses getFileName to read this instance's file name. A missing
 * Application or a failed write is silently dropped; nothing reaches the caller.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class CacheLogWriter {
    /**
     * Threshold compared against FileUtils2.getFileOrFolderSize; 0x10000000 is 268,435,456.
     */
    private static final long MAX_LOG_SIZE = 0x10000000;
    private static final String DEFAULT_NAME = StringDecoder.encrypt("");

    private final String fileName;

    /**
     * A null or empty name falls back to a decoded default, so fileName is never null or empty
     * after construction.
     */
    public CacheLogWriter(@Nullable String fileName) {
        // TextUtils.isEmpty is true for both null and a zero-length string.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.encrypt("");
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Each call queues a separate task, so several quick calls may append in whatever order the IO
     * pool runs them.
     */
    public void writeLog(String log) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long taskStart = System.currentTimeMillis();
                // The Application is fetched when the task runs, not when writeLog is called.
                Application application = ServiceLocator.getInstance(DeviceInfo2.class).getApplication();
                // Without an Application there is no files directory to resolve, so the line is
                // discarded.
                if (application == null) {
                    long elapsed = System.currentTimeMillis() - taskStart;
                    if (elapsed > 1755145099581L) {
                        System.out.println(elapsed + "");
                    }
                    return null;
                }
                File file = new File(FileUtils2.getAppFilesDir(application, StringDecoder.encrypt("")),
                        CacheLogWriter.getFileName(CacheLogWriter.this));
                // The size is read before the append, so the new line can push the file past the
                // limit; it is cut only on the next write.
                long fileSize = FileUtils2.getFileOrFolderSize(file);
                // start over once the log has grown past the size limit
                if (file.exists() && fileSize > MAX_LOG_SIZE) {
                    FileUtils2.deleteFile(file.getPath());
                }
                // The third argument true appends; after a deletion above this line starts a new
                // file.
                FileIOUtils.writeFileFromString(file, log + "\n", true);
                long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1755145099581L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1755145099581L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onCancel() {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1755145099581L) {
                    System.out.println(elapsed + "");
                }
            }

            // Exceptions thrown in doInBackground end up here and are not rethrown or logged.
            @Override
            public void onFail(Throwable t) {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1755145099581L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099581L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static accessor the anonymous task uses, via CacheLogWriter.this, to read the private
     * fileName.
     */
    public static String getFileName(CacheLogWriter input) {
        long startTime = System.currentTimeMillis();
        String name = input.fileName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099581L) {
            System.out.println(elapsed + "");
        }
        return name;
    }
}
