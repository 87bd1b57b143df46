// Stand-in for the OAID SDK's thread pool (not served): the executor its background queries run on.
package app.oaid.sdk.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHolder {
    public static final ThreadPoolHolder instance = new ThreadPoolHolder();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ExecutorService executor() {
        return executor;
    }
}
