/*
 * Static logging facade: each call forwards its tag, message and arguments to the Logger2
 * installed by setLogger. While no logger is installed, calls are dropped silently.
 */
package unnamed;

public class SkinLog {
    /**
     * Shared by all callers. Messages logged before setLogger are lost, not buffered.
     */
    private static Logger2 delegate;

    public interface Logger2 {
        public void info(String tag, String message, Object... args);

        public void warn(String tag, String message, Object... args);

        public void debug(String tag, String message, Object... args);

        public void verbose(String tag, String message, Object... args);

        public void error(String tag, Throwable throwable, String message, Object... args);
    }

    public static void debug(String tag, String message, Object... args) {
        if (delegate != null) {
            delegate.warn(tag, message, args);
        }
    }

    public static void info(String tag, String message, Object... args) {
        if (delegate != null) {
            delegate.info(tag, message, args);
        }
    }

    public static void warn(String tag, String message, Object... args) {
        if (delegate != null) {
            delegate.debug(tag, message, args);
        }
    }

    public static void verbose(String tag, String message, Object... args) {
        if (delegate != null) {
            delegate.verbose(tag, message, args);
        }
    }

    public static void error(String tag, Throwable throwable, String message, Object... args) {
        if (delegate != null) {
            delegate.error(tag, throwable, message, args);
        }
    }

    /**
     * Replaces any earlier logger; passing null turns forwarding off again.
     */
    public static void setLogger(Logger2 logger) {
        delegate = logger;
    }
}
