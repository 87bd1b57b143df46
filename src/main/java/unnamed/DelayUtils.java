package unnamed;

import android.os.SystemClock;

/** Holds the calling thread for the given time. */
public final class DelayUtils {

    private DelayUtils() {
    }

    public static void waitFor(long millis) {
        if (millis > 0) {
            SystemClock.sleep(millis);
        }
    }
}
