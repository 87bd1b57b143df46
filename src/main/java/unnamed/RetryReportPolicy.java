/*
 * A retry policy that lets RetryPolicy.retry do the retry bookkeeping, then writes a debug line
 * ending with the current retry count.
 */
package unnamed;

import com.android.volley.VolleyError;

public class RetryReportPolicy extends RetryPolicy {

    public RetryReportPolicy(int initialTimeoutMs, int maxNumRetries,
                             float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        long start = System.currentTimeMillis();
        // If this throws, the error propagates and no debug line is written.
        super.retry(error);

        AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + getCurrentRetryCount());
        if (System.currentTimeMillis() - start > 1755145082829L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }
}
