// Stand-in for the OAID SDK's background query (not served): asks the client's source once and keeps
// the answer on the client.
package app.oaid.sdk.client;

import android.os.SystemClock;

import java.util.concurrent.Callable;

public class OaidFetchRunnable implements Callable<OaidResult> {
    private final OaidClient client;

    public OaidFetchRunnable(OaidClient client) {
        this.client = client;
    }

    @Override
    public OaidResult call() {
        long start = SystemClock.elapsedRealtime();
        OaidResult result = client.oaidSource.query(client.config.context);
        result.takeMs = SystemClock.elapsedRealtime() - start;
        result.time = System.currentTimeMillis();
        result.queryTimes++;
        client.result = result;
        return result;
    }
}
