package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A simple logging helper that checks the level against its own tag,
 * prefixes messages, and avoids calling String.format when the log level isn't loggable.
 */
@KeepForSdk
public final class TagLogger {
    /**
     * Loggability is always checked against this tag. Most methods then write under the caller's
     * tag argument instead.
     */
    private final String tag;
    @Nullable
    private final String messagePrefix;

    /**
     * @param tag Log tag to use
     */
    @KeepForSdk
    public TagLogger(@RecentlyNonNull String tag) {
        this(tag, null);
    }

    private final String prefixMessage(String msg) {
        return messagePrefix == null ? msg : messagePrefix.concat(msg);
    }

    /**
     * Called only after the level check passes, so disabled levels never pay for String.format.
     */
    private final String formatMessage(String format, Object... args) {
        String msg = String.format(format, args);
        return messagePrefix == null ? msg : messagePrefix.concat(msg);
    }

    /**
     * @return true if this logger's tag is loggable at the passed-in level
     */
    @KeepForSdk
    public boolean isLoggable(int level) {
        // Uses this.tag, so the tag passed to a logging method never decides whether it writes.
        return Log.isLoggable(tag, level);
    }

    /**
     * Always returns false.
     */
    @KeepForSdk
    public boolean isLoggingDisabled() {
        return false;
    }

    /**
     * Error log if level is at least as loggable as passed-in level
     */
    @KeepForSdk
    public void error(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        // 6 is Log.ERROR. The other methods use 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN and 7 ASSERT.
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Warning log, loggable if level >= Log.WARN
     */
    @KeepForSdk
    public void warn(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(5)) {
            Log.w(tag, prefixMessage(message));
        }
    }

    /**
     * Verbose log if level is at least as loggable as passed-in level
     */
    @KeepForSdk
    public void verboseWithThrowable(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(2)) {
            Log.v(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Warning log if level is at least Log.WARN.  Uses String.format with provided arguments
     * and logs under this logger's own tag.
     */
    @KeepForSdk
    public void warnFormatted(@RecentlyNonNull String tag, @RecentlyNonNull String format, @RecentlyNonNull Object... args) {
        if (isLoggable(5)) {
            // Unlike the other methods, this writes under this.tag and ignores the tag argument.
            Log.w(this.tag, formatMessage(format, args));
        }
    }

    /**
     * Wtf log, loggable if level >= Log.ASSERT
     */
    @KeepForSdk
    public void wtf(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        // Gated on ASSERT, yet it writes an error entry before the wtf entry, so one call yields
        // two entries.
        if (isLoggable(7)) {
            Log.e(tag, prefixMessage(message), throwable);
            Log.wtf(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Warning with throwable, written only if this.tag is loggable at WARN.
     */
    @KeepForSdk
    public void warnWithThrowable(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(5)) {
            Log.w(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Verbose log if level is as loggable as passed-in level
     */
    @KeepForSdk
    public void verbose(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(2)) {
            Log.v(tag, prefixMessage(message));
        }
    }

    /**
     * Debug log if level is at least as loggable as passed-in level
     */
    @KeepForSdk
    public void debug(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(3)) {
            Log.d(tag, prefixMessage(message));
        }
    }

    /**
     * Error log if level is at least as loggable as passed-in level.  Uses String.format with provided
     * arguments.
     */
    @KeepForSdk
    public void errorFormatted(@RecentlyNonNull String tag, @RecentlyNonNull String format, @RecentlyNonNull Object... args) {
        if (isLoggable(6)) {
            Log.e(tag, formatMessage(format, args));
        }
    }

    /**
     * Do not log anything
     */
    @KeepForSdk
    public void noOpWithThrowable(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {}

    /**
     * Debug with throwable, written only if this.tag is loggable at DEBUG.
     */
    @KeepForSdk
    public void debugWithThrowable(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(3)) {
            Log.d(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Error log if level is at least as loggable as passed-in level
     */
    @KeepForSdk
    public void error(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(6)) {
            Log.e(tag, prefixMessage(message));
        }
    }

    /**
     * Info log if level is at least as loggable as passed-in level
     */
    @KeepForSdk
    public void info(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (isLoggable(4)) {
            Log.i(tag, prefixMessage(message));
        }
    }

    /**
     * Discards everything, like noOpWithThrowable.
     */
    @KeepForSdk
    public void noOp(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
    }

    /**
     * Info with throwable, written only if this.tag is loggable at INFO.
     */
    @KeepForSdk
    public void infoWithThrowable(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (isLoggable(4)) {
            Log.i(tag, prefixMessage(message), throwable);
        }
    }

    /**
     * Constructs logger that will modify all messages with the passed-in messagePrefix
     *
     * @param tag           The log tag to use
     * @param messagePrefix A prefix to use when modifying messages
     */
    @KeepForSdk
    public TagLogger(@RecentlyNonNull String tag, @Nullable String messagePrefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Log.isLoggable rejects tags longer than 23 characters on older Android releases, so the
        // length is checked when the logger is built.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, so prefixMessage and formatMessage return messages
        // unchanged.
        if (messagePrefix == null || messagePrefix.length() <= 0) {
            this.messagePrefix = null;
        } else {
            this.messagePrefix = messagePrefix;
        }
    }

}
