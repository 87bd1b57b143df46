/*
 * Passes a success value or a failure message to a ResultCallback6 inside a lambda posted through
 * AsyncHandler.postToMainThread, so AsyncHandler decides when the callback runs. Each method times
 * the callback and the posting separately, and prints a duration only when it is above a fixed
 * limit.
 */
package unnamed;

public class CallbackDispatcher {
    /** Hands the failure message to the callback through AsyncHandler, if a callback is given. */
    public static void dispatchFailure(ResultCallback6 callback, String message) {
        long startedAt = System.currentTimeMillis();
        // With a null callback nothing is posted, and only the outer timing runs.
        if (callback != null) {
            AsyncHandler.postToMainThread(() -> {
                // Started inside the lambda so it measures the callback alone, not any wait before
                // AsyncHandler runs it.
                long startedInnerAt = System.currentTimeMillis();
                callback.onFail(message);
                long elapsedInner = System.currentTimeMillis() - startedInnerAt;
                if (elapsedInner > 1755145099538L) {
                    System.out.println(elapsedInner + "ms)");
                }
            });
        }
        // Covers the null check and the posting, and includes the callback only if AsyncHandler
        // runs the lambda inline.
        long elapsed = System.currentTimeMillis() - startedAt;
        if (elapsed > 1755145099539L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** Hands the result to the callback through AsyncHandler, if a callback is given. */
    public static <T> void dispatchSuccess(ResultCallback6<T> callback, T result) {
        long startedAt = System.currentTimeMillis();
        if (callback != null) {
            // Same pattern as dispatchFailure, but calls onSuccess with the typed result instead
            // of onFail.
            AsyncHandler.postToMainThread(() -> {
                long startedInnerAt = System.currentTimeMillis();
                callback.onSuccess(result);
                long elapsedInner = System.currentTimeMillis() - startedInnerAt;
                if (elapsedInner > 1755145099538L) {
                    System.out.println(elapsedInner + "ms)");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startedAt;
        if (elapsed > 1755145099539L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
