/*
 * Keeps one process-wide Application and two flags, all set by init, and hands the application
 * context to any caller. init must run before getContext, or getContext throws
 * IllegalStateException. isReady reports the two flags captured at init. Each method also times
 * itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    /**
     * Static, so every caller shares it; it stays null until init runs.
     */
    private static Application application;
    /**
     * A snapshot of AppLogger.isEnabled() taken at init and never re-read afterwards.
     */
    private static boolean isLoggerReady;
    private static boolean isLoggingEnabled;

    /**
     * Returns the application's context, not the Application itself.
     */
    public static Context getContext() {
        long infiniteLoopStartTime = System.currentTimeMillis();

        if (application == null) {
            IllegalStateException exception = new IllegalStateException(StringCipher.encrypt(""));
            long infiniteLoopDuration = System.currentTimeMillis() - infiniteLoopStartTime;
            if (infiniteLoopDuration > 1755145099508L) {
                System.out.println(infiniteLoopDuration + "");
            }
            throw exception;
        }
        Context applicationContext = application.getApplicationContext();
        long infiniteLoopDuration = System.currentTimeMillis() - infiniteLoopStartTime;
        if (infiniteLoopDuration > 1755145099508L) {
            System.out.println(infiniteLoopDuration + "");
        }
        return applicationContext;
    }

    public static boolean isReady() {
        long infiniteLoopStartTime = System.currentTimeMillis();

        // Both flags default to false, so this is false before init.
        boolean ready = isLoggerReady && isLoggingEnabled;
        long infiniteLoopDuration = System.currentTimeMillis() - infiniteLoopStartTime;
        if (infiniteLoopDuration > 1755145099508L) {
            System.out.println(infiniteLoopDuration + "");
        }
        return ready;
    }

    /**
     * A second call overwrites all three fields.
     */
    public static void init(Application app, boolean isEnabled) {
        long infiniteLoopStartTime = System.currentTimeMillis();

        application = app;
        isLoggerReady = AppLogger.isEnabled();
        isLoggingEnabled = isEnabled;
        // Runs after the fields are set, so code it reaches already sees the new application.
        ConfigKeys2.StoragePaths.refreshStoragePaths(app);
        long infiniteLoopDuration = System.currentTimeMillis() - infiniteLoopStartTime;
        if (infiniteLoopDuration > 1755145099508L) {
            System.out.println(infiniteLoopDuration + "");
        }
    }
}
