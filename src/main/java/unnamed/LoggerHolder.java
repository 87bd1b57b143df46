package unnamed;

/**
 * Holds the logger used for logging.
 */
public final class LoggerHolder {
    private static final Logger6 NO_OP_LOGGER = new NoOpLogger(null);

    /**
     * Starts as a no-op logger and is never set to null here, so getLogger never returns null.
     */
    private static volatile Logger6 logger = NO_OP_LOGGER;

    public static Logger6 getLogger() {
        return logger;
    }
}
