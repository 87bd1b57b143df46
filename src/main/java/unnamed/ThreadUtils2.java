package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class provides convenient methods to run logic performing tasks on background, or on the main
 * thread.
 *
 */
public class ThreadUtils2 {

    /**
     * A single thread, so background tasks run one at a time in submission order.
     */
    private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
    private static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs a task on the app's background thread.
     */
    public static void runInBackground(Runnable runnable) {
        BACKGROUND_EXECUTOR.execute(runnable);
    }

    /**
     * Runs a task on the app's main thread.
     */
    public static void runOnMainThread(Runnable runnable) {
        // Always queued, so the task runs later even when called from the main thread.
        MAIN_HANDLER.post(runnable);
    }
}
