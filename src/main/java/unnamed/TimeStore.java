package unnamed;

/** The current time, corrected by the last time stamp the server sent. */
public final class TimeStore {
    private static volatile long offset;

    public static void saveTimeStamp(long serverTime) {
        if (serverTime > 0) {
            offset = serverTime - System.currentTimeMillis();
        }
    }

    public static long now() {
        return System.currentTimeMillis() + offset;
    }
}
