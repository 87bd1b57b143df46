/*
 * Sends messages to android.util.Log only while the static enabled flag is set and LogTagFilter
 * does not report the caller's raw tag. The tag is then prefixed, and the depth-aware debug, info,
 * verbose and warn paths also ask LogLevelRegistry about the prefixed tag and depth. The
 * two-argument info, debug, warn and verbose calls pass NO_DEPTH to those paths, error uses
 * errorWithFileLog without a file write, and logSeparator and warnBatch each make five single
 * calls. Every return path of every method repeats the same elapsed-time check, so early exits
 * reach it too.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logging helpers that prefix tags and can be switched on or off at runtime.
 * Every method prints its own running time if that exceeds a fixed threshold.
 */
public class AppLogger {
    /**
     * addPrefix compares tags against this value and returns a tag that already starts with it
     * unchanged; it is taken from StringCipher.encrypt once, when the class loads.
     */
    private static final String TAG_PREFIX = StringCipher.encrypt("");

    /**
     * A message of exactly 4000 chars is not split, because the loop needs a length strictly above
     * this value.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * The loop runs while the counter is at most this value, so it cuts up to five pieces (counter
     * 0 through 4) before the rest is logged in one call, even if that rest is still over 4000
     * chars.
     */
    public static final int MAX_CHUNK_COUNT = 4;

    /**
     * Starts false, so nothing is logged until setEnabled(true) is called.
     */
    private static boolean enabled = false;


    /**
     * The raw tag is checked with isLoggable before prefixing, and LogLevelRegistry then sees the
     * prefixed tag. A null msg returns without logging. Example: a 9,000-char message goes out as
     * two 4,000-char pieces and then a 1,000-char remainder.
     */
    public static void debugWithDepth(String tag, String msg, int depth) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                // This repeats the check from the end of the method, because this early return
                // would otherwise skip it.
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (LogLevelRegistry.isLoggable(tag, depth)) {
                if (msg.length() > MAX_CHUNK_LENGTH) {
                    int chunkCount = 0;     // Split by chunk count

                    /**
                     * Long messages are logged in chunks up to a limit; whatever
                     * remains is then logged in one call.
                     */
                    while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= MAX_CHUNK_COUNT) {
                        int max = MAX_CHUNK_LENGTH;
                        Log.d(tag, msg.substring(0, max));
                        // Each pass drops the logged piece and shortens msg by 4000 chars. For a
                        // 25,000-char message the counter stops the loop after 20,000 chars, and
                        // the final Log.d gets 5,000.
                        msg = msg.substring(max);
                        chunkCount++;
                    }
                }
                // This call also logs short messages. After splitting, the remainder is never
                // empty, because a piece is cut only while more than 4000 chars remain.
                Log.d(tag, msg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The writer is built for the given tag, which may be null, without checking the enabled flag
     * or the tag filter.
     */
    public static CacheLogWriter createTagged(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        CacheLogWriter cacheLogWriter = new CacheLogWriter(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
        return cacheLogWriter;
    }

    /**
     * The two-argument info, debug, warn and verbose calls use this depth, and LogLevelRegistry
     * receives it unchanged.
     */
    private static final int NO_DEPTH = -1;

    public static void info(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        infoFlagged(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The flag goes to infoImpl as writeFile, with NO_DEPTH as the depth; info calls this method
     * with false.
     */
    public static void infoFlagged(String tag, String msg, boolean flagged) {
        long startTime = System.currentTimeMillis();
        infoImpl(tag, msg, NO_DEPTH, flagged);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    public static void infoWithDepth(String tag, String msg, int depth) {
        long startTime = System.currentTimeMillis();
        infoImpl(tag, msg, depth, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    public static void debug(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        debugWithDepth(tag, msg, NO_DEPTH);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Warnings are never split, so a long message goes to Log.w in a single call.
     */
    public static void warn(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        warnWithDepth(tag, msg, NO_DEPTH);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }


    public static void verbose(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        verboseWithDepth(tag, msg, NO_DEPTH);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Passing false means the message goes only to Logcat, never to the file.
     */
    public static void error(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        errorWithFileLog(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Only the static flag changes; it takes effect at the next isLoggable check, and earlier
     * calls are not replayed.
     */
    public static void setEnabled(boolean isDeveloperModeEnable) {
        long startTime = System.currentTimeMillis();
        enabled = isDeveloperModeEnable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns true only when logging is enabled and LogTagFilter reports the tag as not active.
     * Callers pass the tag before addPrefix runs, so filter entries must match the unprefixed
     * form.
     */
    private static boolean isLoggable(String tag) {
        long startTime = System.currentTimeMillis();
        if (enabled) {
            boolean result = !LogTagFilter.getInstance().containsActiveTag(tag);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145099580L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
        return false;
    }


    /**
     * Logs an error with the given tag and message, and optionally appends it to a file.
     */
    public static void errorWithFileLog(String tag, String msg, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            // Errors skip LogLevelRegistry, so only the enabled flag and the tag filter can
            // suppress them, and they are never split.
            Log.e(tag, msg);

            if (writeToFile) {
                // This line is written only after Log.e, and only when logging is allowed and msg
                // is not null. It joins StringCipher.encrypt results, the prefixed tag and msg,
                // and ends with CRLF so that each call adds one line.
                FileUtils2.writeStringToFileAsync(ConfigKeys2.StoragePaths.PACKAGE_DIR, StringCipher.encrypt("") + tag + StringCipher.encrypt("") + msg + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs a warning with the given tag and message if the depth is loggable.
     */
    public static void warnWithDepth(String tag, String msg, int depth) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (LogLevelRegistry.isLoggable(tag, depth)) {
                Log.w(tag, msg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs an info message with the given tag if the depth is loggable.
     */
    public static void infoImpl(String tag, String msg, int depth, boolean writeFile) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            // The split works as in debugWithDepth but goes through Log.i.
            if (LogLevelRegistry.isLoggable(tag, depth)) {
                if (msg.length() > MAX_CHUNK_LENGTH) {
                    int chunkCount = 0;     // Split by chunk count

                    // Long messages are logged in chunks up to a limit; whatever remains is then logged in one call.
                    while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= MAX_CHUNK_COUNT) {
                        int max = MAX_CHUNK_LENGTH;
                        Log.i(tag, msg.substring(0, max));
                        msg = msg.substring(max);
                        chunkCount++;
                    }
                }
                Log.i(tag, msg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs a debug message with the given tag and throwable.
     */
    public static void debugWithThrowable(String tag, String msg, Throwable tr) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // The throwable goes to Log.d without the depth check or chunking. A null msg drops
            // the throwable as well.
            Log.d(tag, msg, tr);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs a verbose message with the given tag if the depth is loggable.
     */
    public static void verboseWithDepth(String tag, String msg, int depth) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // When LogLevelRegistry rejects the prefixed tag and depth, the method returns early
            // instead of nesting, still running the exit check.
            if (!LogLevelRegistry.isLoggable(tag, depth)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099580L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (msg.length() > MAX_CHUNK_LENGTH) {
                int chunkCount = 0;     // Split by chunk count

                // Long messages are logged in chunks up to a limit; whatever remains is then logged in one call.
                while (msg.length() > MAX_CHUNK_LENGTH && chunkCount <= MAX_CHUNK_COUNT) {
                    int max = MAX_CHUNK_LENGTH;
                    Log.v(tag, msg.substring(0, max));
                    msg = msg.substring(max);
                    chunkCount++;
                }
            }
            Log.v(tag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs a separator block around the message at info level.
     *
     * @param tag     Tag to log under
     * @param message Message to be printed inside the separator
     */
    public static void logSeparator(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Each line goes through info on its own, so a line may be filtered out while the others
        // are logged. A null message still prints, because string concatenation turns it into the
        // text null.
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt("") + message);
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs a separator block around the message at warning level.
     */
    public static void warnBatch(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        // Uses the same five-call layout as logSeparator, but none of the lines is ever chunked.
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt("") + msg);
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Helper method used to log Exception messages using logger.
     */
    public static void logThrowable(String tag, Throwable t) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            // t must not be null, since its message is read at once.
            String errorMsg = t.getMessage();
            if (errorMsg == null) {
                // A throwable without a message goes to printStackTrace instead of the Logcat
                // error level. With a message, only that text is logged and the trace is not.
                t.printStackTrace();
            } else {
                // error runs isLoggable on the same tag a second time and adds the prefix there.
                error(tag, errorMsg);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
    }

    private static String addPrefix(String tag) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and the empty string, so either gets a
        // StringCipher.encrypt result in place of a tag.
        if (TextUtils.isEmpty(tag)) {
            String result = StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145099580L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        // An already prefixed tag is returned unchanged and does not get a second prefix.
        if (tag.startsWith(TAG_PREFIX)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145099580L) {
                System.out.println(elapsed + "");
            }
            return tag;
        }
        String result = StringCipher.encrypt("") + tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099580L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
