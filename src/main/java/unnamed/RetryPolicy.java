package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley's default retry policy under the name the SDK's clients use. */
public class RetryPolicy extends DefaultRetryPolicy {

    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
