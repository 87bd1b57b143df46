/*
 * Base for HTTP clients built on a Volley RequestQueue, where each subclass supplies an endpoint
 * through getEndpoint. The URL builders pass that endpoint, a caller key and one of several
 * DeviceParams base strings to DeviceParams.buildSignedToken. The constructor fixes the
 * application context and the shared queue. sendGet and sendPost hand the client itself to
 * NetRequestHelper.requestModel along with a method code, while post assembles a JSON request
 * through JsonRequestBuilder and executes it. cancelAndRelease ends the lifecycle by cancelling
 * queued work and dropping both references. Most methods also time their own body and print the
 * elapsed milliseconds only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.yao.guang.base.net.BaseModel;

import org.json.JSONObject;

import java.util.Optional;
import java.util.function.Consumer;

public abstract class BaseVolleyClient {
    /**
     * Timeout in milliseconds; 5000 is five seconds.
     */
    public static final int TIMEOUT_MS = 5000;
    /**
     * Method codes handed to NetRequestHelper and to the request builder; 0 and 1 are the values
     * Volley's Request.Method uses for GET and POST.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    /**
     * Both fields are set in the constructor and nulled by cancelAndRelease, so code that reads
     * them after release sees null.
     */
    public Context context;
    public RequestQueue requestQueue;

    public BaseVolleyClient(Context context) {
        // getApplicationContext keeps the process-wide context rather than the caller's, which may
        // be an Activity; a null argument throws NullPointerException here.
        this.context = context.getApplicationContext();
        // The queue is obtained from VolleyQueues with the application context once, at
        // construction.
        this.requestQueue = VolleyQueues.getRequestQueue(this.context);
    }

    /**
     * Returns the simple name of the runtime class, so a subclass instance yields the subclass
     * name, not BaseVolleyClient.
     */
    public String getSimpleClassName() {
        long startTime = System.currentTimeMillis();
        String name = getClass().getSimpleName();
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        // The elapsed time is printed only when it exceeds this fixed constant; the same check
        // repeats in the methods below.
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return name;
    }

    /**
     * Forwards to NetRequestHelper.requestModel with METHOD_POST, passing this client, the tag,
     * the path, the model class, the optional JSON consumer and the required listener that
     * receives an Optional of type T.
     */
    public <T extends BaseModel> void sendPost(Object requestTag,
                                               String momoPath,
                                               Class<T> classez,
                                               @Nullable Consumer<JSONObject> onPostObjectList,
                                               @NonNull Consumer<Optional<T>> baseResponseListener) {
        long startTime = System.currentTimeMillis();
        NetRequestHelper.requestModel(this, requestTag, METHOD_POST, momoPath, classez, onPostObjectList, baseResponseListener);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
    }

    public String buildUrl(String endpoint, String secureKey) {
        long startTime = System.currentTimeMillis();
        // Goes through getBaseUrl rather than calling DeviceParams directly, so a subclass that
        // overrides getBaseUrl changes both this result and buildEndpointUrl.
        String res = DeviceParams.buildSignedToken(getBaseUrl(), endpoint, secureKey);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    /**
     * Each call creates a new builder bound to the stored context; after cancelAndRelease that
     * context is null.
     */
    public BaseRequest.Builder<JsonRequestBuilder, JSONObject> getUserConfig() {
        long startTime = System.currentTimeMillis();
        BaseRequest.Builder<JsonRequestBuilder, JSONObject> res = JsonRequestBuilder.createBuilder(context);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    public String buildEndpointUrl(String secureKey) {
        long startTime = System.currentTimeMillis();
        // Joins the subclass endpoint with the getBaseUrl base by way of buildUrl.
        String res = buildUrl(getEndpoint(), secureKey);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    /**
     * Supplied by each subclass; buildEndpointUrl, buildServiceUrl, buildSecureUrl and
     * buildLocalUrl all read it.
     */
    public abstract String getEndpoint();

    public String buildServiceUrl(String secureKey) {
        long startTime = System.currentTimeMillis();
        // Takes DeviceParams.getModeStringE as the base and bypasses getBaseUrl, so overriding
        // getBaseUrl leaves this URL unchanged.
        String res = DeviceParams.buildSignedToken(DeviceParams.getModeStringE(), getEndpoint(), secureKey);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    /**
     * Default base for buildUrl, taken from DeviceParams.getModeStringD; a subclass can override
     * it.
     */
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String res = DeviceParams.getModeStringD();
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    public void cancelAndRelease() {
        long startTime = System.currentTimeMillis();
        // A second call skips the cancel because the first call set the queue to null; context is
        // simply set to null again.
        if (requestQueue != null) {
            // drop every pending request before releasing the queue
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long startTime = System.currentTimeMillis();
                    // Returning true matches every request, so cancelAll cancels all of them
                    // regardless of tag.
                    boolean res = true;
                    long endTime = System.currentTimeMillis();
                    long useTime = endTime - startTime;
                    if (useTime > 1755145099534L) {
                        System.out.println(useTime + "ms)");
                    }
                    return res;
                }
            });
            requestQueue = null;
        }
        context = null;
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
    }

    /**
     * Same route as sendPost but with METHOD_GET; the JSON consumer may be null, while the
     * listener is required.
     */
    public <T extends BaseModel> void sendGet(Object requestTag,
                                              String momoPath,
                                              Class<T> classez,
                                              @Nullable Consumer<JSONObject> onPostObjectList,
                                              @NonNull Consumer<Optional<T>> baseResponseListener) {
        long startTime = System.currentTimeMillis();
        NetRequestHelper.requestModel(this, requestTag, METHOD_GET, momoPath, classez, onPostObjectList, baseResponseListener);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
    }

    public String buildSecureUrl(String secureKey) {
        long startTime = System.currentTimeMillis();
        // Uses DeviceParams.getModeStringC as the base; like buildServiceUrl, it ignores
        // getBaseUrl.
        String res = DeviceParams.buildSignedToken(DeviceParams.getModeStringC(), getEndpoint(), secureKey);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    public String buildLocalUrl(String secureKey) {
        long startTime = System.currentTimeMillis();
        // Uses DeviceParams.getModeStringG as the base together with the subclass endpoint.
        String res = DeviceParams.buildSignedToken(DeviceParams.getModeStringG(), getEndpoint(), secureKey);
        long endTime = System.currentTimeMillis();
        long useTime = endTime - startTime;
        if (useTime > 1755145099534L) {
            System.out.println(useTime + "ms)");
        }
        return res;
    }

    /** Posts the params as JSON to the service path; the answer goes to the listeners. */
    public void post(String path, JSONObject params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The path argument fills buildServiceUrl's key parameter, while the endpoint part of the
        // URL comes from getEndpoint; the method code set here is METHOD_POST.
        getUserConfig().setUrl(buildServiceUrl(path))
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .build()
                .executeAsync();
    }
}
