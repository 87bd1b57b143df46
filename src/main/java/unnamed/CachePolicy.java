package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** The retry policy a request builder carries, starting from Volley's defaults. */
public class CachePolicy extends RetryPolicy {

    public CachePolicy() {
        super(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
