package unnamed;

/** Reports a failure that a helper turned into a null result to the SDK log. */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Throwable e) {
        AppLogger.logThrowable(null, e);
    }
}
