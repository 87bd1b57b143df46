/*
 * Process-wide holder of a GlobalConfigRequester built on the application context, offering two
 * fetches of the global ad config. requestData posts for JSON and parses the response's text into
 * AdConfig2 with fastjson before calling onSuccess. refreshConfig passes the requester's result
 * straight to onSuccess and sets the static requested flag that isRequested reports. Both forward
 * a failure to onFail as the error's message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ConfigRepository {
    private final GlobalConfigRequester requestClient;
    private static final String TAG = "ar";
    private static volatile ConfigRepository instance;
    /**
     * Static and set only by refreshConfig, so isRequested stays false after requestData calls
     * alone.
     */
    private static boolean requested = false;

    private ConfigRepository(Context context) {
        // Holds the application context so the singleton does not keep the caller's context alive.
        Context applicationContext = context.getApplicationContext();
        this.requestClient = new GlobalConfigRequester(applicationContext);
    }

    public static ConfigRepository getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Double-checked locking on the volatile instance; only the first caller's context is
        // used, and later ones are ignored.
        if (instance == null) {
            Class lock = ConfigRepository.class;
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConfigRepository(context);
                }
            }
        }
        ConfigRepository call = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082829L) {
            System.out.println(elapsed + "ms)");
        }
        return call;
    }

    public static boolean isRequested() {
        long startTime = System.currentTimeMillis();
        boolean request = requested;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082829L) {
            System.out.println(elapsed + "ms)");
        }
        return request;
    }

    public void requestData(final ResultCallback6<AdConfig2> callback) {
        long startTime = System.currentTimeMillis();
        requestClient.postConfigJson(response -> {
            long innerStart = System.currentTimeMillis();
            callback.onSuccess(JSON.parseObject(response.toString(), AdConfig2.class));
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1755145082829L) {
                System.out.println(innerElapsed + "ms)");
            }
        }, error -> {
            long innerStart = System.currentTimeMillis();
            callback.onFail(error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1755145082829L) {
                System.out.println(innerElapsed + "ms)");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082829L) {
            System.out.println(elapsed + "ms)");
        }
    }


    public void refreshConfig(ResultCallback6<AdConfig2> callback) {
        long startTime = System.currentTimeMillis();
        // Set before the request starts, so it reads true even if this fetch then fails.
        requested = true;
        requestClient.requestGlobalConfig(callback::onSuccess, error -> {
            long innerStart = System.currentTimeMillis();
            callback.onFail(error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1755145082829L) {
                System.out.println(innerElapsed + "ms)");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082829L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
