/*
 * Wraps a JsonRequestSender so that a successful reply goes to two optional listeners: one gets
 * the JSON object returned by the latest buildParams call, the other gets the server reply. The
 * nested builder forwards most settings to a JsonRequestSender.Builder and keeps the two listeners
 * itself, and build passes it to the constructor. createRequest makes a TimedJsonRequest whose
 * callbacks, tagged with the session sign, go through handleResponse or handleError. Those log
 * details when AppLogger is enabled, then call successListener or the inherited errorListener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RequestCallbacks.ErrorListener;
import unnamed.RequestCallbacks.ResponseListener;

public final class CachingJsonRequest extends JsonRequestSender
{
    private final ResponseListener<JSONObject> cacheListener;

    private final ResponseListener<JSONObject> responseListener;

    /**
     * Only buildParams sets this, so if the success path runs before buildParams, responseListener
     * receives null.
     */
    private JSONObject cachedResponse;

    public CachingJsonRequest(final CachingJsonRequestBuilder builder)
    {
        // The superclass is configured from the builder's helper, so url, method, params,
        // paramArray, cacheMode, retryPolicy and errorListener come from there.
        super(CachingJsonRequestBuilder.getHelper(builder));

        this.cacheListener = CachingJsonRequestBuilder.getCacheListener(builder);
        this.responseListener = CachingJsonRequestBuilder.getResponseListener(builder);

        // Hands the built request params to responseListener and the server reply to cacheListener
        successListener = new ResponseListener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                // Each listener is optional and checked on its own, and responseListener is always
                // called before cacheListener.
                if (responseListener != null)
                {
                    responseListener.onResponse(cachedResponse);
                }

                if (cacheListener != null)
                {
                    cacheListener.onResponse(response);
                }
            }
        };
    }

    /**
     * Runs from the listener made in createRequest, where tag is that request's session sign.
     */
    private void handleResponse(String tag, JSONObject response)
    {
        if (AppLogger.isEnabled())
        {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (response != null ? response.toString() : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        // Forwarding to successListener is what splits the reply between the two listeners wired
        // in the constructor.
        if (successListener != null)
        {
            successListener.onResponse(response);
        }
    }

    private void handleError(String tag, VolleyError error)
    {
        if (AppLogger.isEnabled())
        {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        // This reads the inherited errorListener set through the builder, not the local of the
        // same name in createRequest.
        if (errorListener != null)
        {
            errorListener.onError(error);
        }
    }

    @Override
    public Request<?> createRequest(final String sessionSign, JSONObject jsonObject)
    {
        // The anonymous listeners capture sessionSign, so each request's handler calls carry its
        // own tag.
        final ResponseListener<JSONObject> listener = new ResponseListener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                handleResponse(sessionSign, response);
            }
        };

        // This local shadows the inherited errorListener only inside createRequest, while
        // handleError still reads the field.
        final ErrorListener errorListener = new ErrorListener()
        {
            @Override
            public void onError(VolleyError error)
            {
                handleError(sessionSign, error);
            }
        };

        // cacheMode comes from the superclass, set through the builder's setCacheMode.
        final Request<JSONObject> request = new TimedJsonRequest(this.method, this.url, jsonObject,
                sessionSign, listener, errorListener, cacheMode);

        // A retry policy from the builder takes priority, and otherwise a fresh default policy is
        // built for each request.
        if (this.retryPolicy != null)
        {
            request.setRetryPolicy(retryPolicy);
        }
        else
        {
            request.setRetryPolicy(new RetryPolicy(30000, 0, 1.0F));
        }

        // Unlike handleResponse and handleError, this logging runs without checking
        // AppLogger.isEnabled.
        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + method);
        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + url);

        // When an array body was set, it is logged in place of params.
        if (this.paramArray != null)
        {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.paramArray.toString());
        }
        else
        {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (params != null ? params.toString() : ""));
        }

        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + sessionSign);
        AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));

        return request;
    }

    @Override
    public JSONObject buildParams()
    {
        // Records the built body so that the success path can later hand it to responseListener.
        JSONObject object = super.buildParams();
        cachedResponse = object;

        return object;
    }

    /**
     * Each setter returns this for chaining. Most settings go to the JsonRequestSender.Builder
     * helper, while the cache and response listeners are kept here.
     */
    public static class CachingJsonRequestBuilder
    {
        private final JsonRequestSender.Builder helper;

        private ResponseListener<JSONObject> cacheListener;

        private ResponseListener<JSONObject> responseListener;

        public CachingJsonRequestBuilder(final Context context)
        {
            this.helper = JsonRequestSender.newBuilder(context);
        }

        public CachingJsonRequestBuilder setCacheListener(final ResponseListener<JSONObject>
                                                                  listener)
        {
            this.cacheListener = listener;

            return this;
        }

        public CachingJsonRequestBuilder setCacheMode(final int cacheMode)
        {
            helper.setCacheMode(cacheMode);

            return this;
        }

        /**
         * The argument is passed to helper.setUrl unchanged.
         */
        public CachingJsonRequestBuilder setUrl(String sessionSign)
        {
            helper.setUrl(sessionSign);

            return this;
        }

        public CachingJsonRequestBuilder setMethod(int method)
        {
            helper.setMethod(method);

            return this;
        }

        public CachingJsonRequestBuilder setErrorListener(ErrorListener errorListener)
        {
            helper.setErrorListener(errorListener);

            return this;
        }

        public CachingJsonRequestBuilder setJsonBody(JSONObject jsonObject)
        {
            helper.setParams(jsonObject);

            return this;
        }

        public CachingJsonRequestBuilder setJsonArrayBody(JSONArray jsonArray)
        {
            helper.setParamArray(jsonArray);

            return this;
        }

        public CachingJsonRequestBuilder setResponseListener(final ResponseListener<JSONObject> listener)
        {
            this.responseListener = listener;

            return this;
        }

        public CachingJsonRequestBuilder setRetryPolicy(RetryPolicy retryPolicy)
        {
            helper.setRetryPolicy(retryPolicy);

            return this;
        }

        /**
         * Each call makes a new request that shares this builder's helper.
         */
        public CachingJsonRequest build()
        {
            return new CachingJsonRequest(this);
        }

        /**
         * The CachingJsonRequest constructor reads the builder's state through these static
         * accessors.
         */
        static JsonRequestSender.Builder getHelper(CachingJsonRequestBuilder b)
        {
            return b.helper;
        }

        static ResponseListener<JSONObject> getCacheListener(CachingJsonRequestBuilder b)
        {
            return b.cacheListener;
        }

        static ResponseListener<JSONObject> getResponseListener(CachingJsonRequestBuilder b)
        {
            return b.responseListener;
        }
    }
}
