/*
 * Reads and writes single counters, timestamps and flags through PrefsStore, building a fresh
 * store on every call with a name and key taken from StringCipher.encrypt. Derived helpers sit on
 * top of the plain getters and setters: decrementCounter reads then rewrites the counter,
 * getElapsedHours turns a stored millisecond time into whole hours, and checkDateReset calls
 * resetState, which in turn stamps the time through markAsShown. Each method times its own body
 * with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold; the returned or stored values are never affected by that timing.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * Persistent counters, timestamps and flags kept in a {@link PrefsStore}.
 */
public class PrefsHelper {
    /**
     * Set to true only by initFirstRun when no positive first-run time was stored; nothing shown
     * resets it, so it stays true for the rest of the process.
     */
    public static boolean initialized;

    // --- Getting values ---

    public static int getCounter(Context context) {
        long time = System.currentTimeMillis();
        int result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getInt(StringCipher.encrypt(""));
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static long getStoredTime(Context context) {
        long time = System.currentTimeMillis();
        long result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getLong(StringCipher.encrypt(""));
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static int getIntervalSeconds(Context context) {
        long time = System.currentTimeMillis();
        int result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getInt(StringCipher.encrypt(""));
        // Any stored value of zero or less is replaced by 86400, so callers always receive a
        // positive interval.
        if (result <= 0) {
            result = 86400;
        }

        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static boolean getFlag(Context context) {
        long time = System.currentTimeMillis();
        boolean result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getBoolean(StringCipher.encrypt(""), false);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static long getStoredLong(Context context) {
        long time = System.currentTimeMillis();
        long result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getLong(StringCipher.encrypt(""));
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static long getPositiveLong(Context context) {
        long time = System.currentTimeMillis();
        long result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getLong(StringCipher.encrypt(""));
        // Clamps negative stored values to 0, so callers such as getElapsedHours only need to test
        // for <= 0 to detect an unset or invalid time.
        result = Math.max(result, 0L);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }


        return result;
    }

    public static boolean isCountZero(Context context) {
        long time = System.currentTimeMillis();
        // True for zero and for any negative count, which decrementCounter can produce since it
        // applies no lower bound.
        boolean result = getCounter(context) <= 0;
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

        return result;
    }

    // --- Updating values ---

    public static void saveCounter(Context context, int value) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt(""))).putInt(StringCipher.encrypt(""), value);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static void saveCurrentTime(Context context) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt("")))
                .putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static void decrementCounter(Context context) {
        long time = System.currentTimeMillis();
        // Read-modify-write through two separate PrefsStore calls with no lower bound: a counter
        // of 0 is saved as -1, and isCountZero still reports true for it.
        saveCounter(context, getCounter(context) - 1);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static void saveIntervalCount(Context context, int value) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt(""))).putInt(StringCipher.encrypt(""), value);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083355L) {
            System.out.println(time + "");
        }

    }

    public static void resetState(Context context, boolean value) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt(""))).putBoolean(StringCipher.encrypt(""), value);
        // After writing the flag, also records the current time through markAsShown, so every
        // reset leaves a fresh timestamp behind.
        markAsShown(context);
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    // --- Timestamp management ---

    public static void recordTimestamp(Context context) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt("")))
                .putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static long getLastTimestamp(Context context) {
        long time = System.currentTimeMillis();
        long result = (new PrefsStore(context, StringCipher.encrypt("")))
                .getLong(StringCipher.encrypt(""));
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

        return result;
    }

    public static int getElapsedHours(Context context) {
        long time = System.currentTimeMillis();
        // getPositiveLong already clamps negatives to 0, so this branch covers both an unset and a
        // negative stored time.
        long since = getPositiveLong(context);
        if (since <= 0L) {
            time = System.currentTimeMillis() - time;
            if (time > 1755145083356L) {
                System.out.println(time + "");
            }

            return 0;
        } else {
            // Integer division truncates toward zero: a time stored 7,200,000 ms ago gives 7200000
            // / 1000 / 3600 = 2, and 5,399,999 ms ago gives 1. A stored time at least an hour in
            // the future gives a negative count.
            int hours = (int) ((System.currentTimeMillis() - since) / 1000L / 3600L);
            time = System.currentTimeMillis() - time;
            if (time > 1755145083356L) {
                System.out.println(time + "");
            }

            return hours;
        }
    }

    public static void markAsShown(Context context) {
        long time = System.currentTimeMillis();
        (new PrefsStore(context, StringCipher.encrypt("")))
                .putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static void initFirstRun(Context context) {
        long time = System.currentTimeMillis();
        PrefsStore store = new PrefsStore(context, StringCipher.encrypt(""));
        // A stored value of zero or less is treated as a first run: the static flag is raised and
        // the current time is written. Otherwise only a log line is emitted and nothing is stored.
        if (store.getLong(StringCipher.encrypt("")) <= 0L) {
            initialized = true;
            AppLogger.logSeparator(StringCipher.encrypt(""), StringCipher.encrypt(""));
            store.putLong(StringCipher.encrypt(""), System.currentTimeMillis());
        } else {
            AppLogger.logSeparator(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }

    public static void checkDateReset(Context context) {
        long time = System.currentTimeMillis();
        // No stored timestamp (zero or less) triggers a reset straight away, without formatting.
        long lastTime = getLastTimestamp(context);
        if (lastTime <= 0L) {
            resetState(context, false);
        } else {
            // Any exception from building the formatter or formatting, such as
            // IllegalArgumentException for an invalid pattern, is swallowed and no reset happens.
            try {
                // Both times are formatted with this one formatter in the default time zone, so a
                // reset happens whenever their formatted strings differ.
                SimpleDateFormat format = new SimpleDateFormat(StringCipher.encrypt(""));
                String lastDay = format.format(lastTime);
                String today = format.format(System.currentTimeMillis());
                if (!lastDay.equals(today)) {
                    resetState(context, false);
                }
            } catch (Exception e) {
            }
        }

        time = System.currentTimeMillis() - time;
        if (time > 1755145083356L) {
            System.out.println(time + "");
        }

    }
}
