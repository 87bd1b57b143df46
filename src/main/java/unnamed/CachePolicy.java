package unnamed;

/** Timeout and retries of one request, carried to the HTTP client as tags. */
public class CachePolicy {
    private int currentTimeout;
    private int retryCount;

    public int getCurrentTimeout() {
        return currentTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
