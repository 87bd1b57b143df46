/*
 * Builds Volley GET requests that fetch a response body as a String and route the outcome to this
 * object's callbacks. newBuilder pairs a Context with the queue from
 * VolleyQueues.getSslRequestQueue, and the Builder refuses to build without a url. createRequest
 * wraps the inherited url in a StringRequest whose listeners pass through deliverResponse or
 * deliverError. Those two log request details when AppLogger is enabled, then hand the result to
 * the listener or errorListener field if it is set. Most methods also time themselves and print
 * the elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public final class TextRequestBuilder extends BaseRequest<TextRequestBuilder, String> {
  /**
   * The public constructor that takes a BaseBuilder object as parameter.
   *
   * @param builder <tt>BaseBuilder</tt> object.
   */
  public TextRequestBuilder(BaseRequest.Builder<TextRequestBuilder, String> builder) {
    super(builder);
  }

  public static BaseRequest.Builder<TextRequestBuilder, String> newBuilder(Context context) {
    // start and the threshold check after it only measure how long it takes to obtain the queue
    // and create the Builder; they do not change the returned builder.
    long start = System.currentTimeMillis();
    Builder builder = new Builder(context, VolleyQueues.getSslRequestQueue(context));
    long time = System.currentTimeMillis() - start;
    if (time > 1755145099535L) {
      System.out.println(time + "");
    }
    return builder;
  }

  private void deliverResponse(String tag, String response) {
    long start = System.currentTimeMillis();
    // All logging sits behind AppLogger.isEnabled(), so when logging is off none of the
    // StringCipher calls or concatenations run. params is checked before toString() so that a null
    // params does not throw, and a null response is logged as empty text.
    if (AppLogger.isEnabled()) {
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt(""));
      AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + method);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + url);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + (params != null ? params.toString() : ""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + tag);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + (response != null ? response : ""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt(""));
    }
    // Reading the listener field into a local once means the null check and the call use the same
    // reference.
    RequestCallbacks.ResponseListener<String> responseListener = listener;
    if (responseListener != null) {
      responseListener.onResponse(response);
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1755145099535L) {
      System.out.println(time + "");
    }
  }

  private void deliverError(String tag, VolleyError error) {
    long start = System.currentTimeMillis();
    if (AppLogger.isEnabled()) {
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt(""));
      AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + method);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + url);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + (params != null ? params.toString() : ""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + tag);
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt("") + (error != null ? error.getMessage() : ""));
      AppLogger.verbose(StringCipher.encrypt(""),
          StringCipher.encrypt(""));
    }
    // The error may be null. It is passed to onError as received, while the log above substitutes
    // empty text for its message.
    RequestCallbacks.ErrorListener currentErrorListener = errorListener;
    if (currentErrorListener != null) {
      currentErrorListener.onError(error);
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1755145099535L) {
      System.out.println(time + "");
    }
  }

  @Override
  public Request<?> createRequest(String tag, JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    // Both lambdas capture tag, so each callback logs the tag given to the createRequest call that
    // made it.
    Response.Listener<String> meteredResponseListener = response -> deliverResponse(tag, response);
    Response.ErrorListener meteredErrorListener = error -> deliverError(tag, error);
    // The method is fixed to GET and the request carries only url. The request is returned without
    // being added to any queue here.
    StringRequest request = new StringRequest(Request.Method.GET, url, meteredResponseListener, meteredErrorListener);
    long time = System.currentTimeMillis() - start;
    if (time > 1755145099535L) {
      System.out.println(time + "");
    }
    return request;
  }

  /**
   * Builder implementation of <code>BaseRequest</code> class.
   */
  public static class Builder extends BaseRequest.Builder<TextRequestBuilder, String> {
    public Builder(Context context, RequestQueue requestQueue) {
      super(context, requestQueue);
    }

    public TextRequestBuilder build() {
      long start = System.currentTimeMillis();
      // url is inherited from BaseRequest.Builder. Without it build stops with an
      // IllegalArgumentException, after first recording its elapsed time.
      if (url == null) {
        IllegalArgumentException exception = new IllegalArgumentException(StringCipher.encrypt(""));
        long time = System.currentTimeMillis() - start;
        if (time > 1755145099535L) {
          System.out.println(time + "");
        }
        throw exception;
      }
      TextRequestBuilder textRequestBuilder = new TextRequestBuilder(this);
      long time = System.currentTimeMillis() - start;
      if (time > 1755145099535L) {
        System.out.println(time + "");
      }
      return textRequestBuilder;
    }

    /**
     * Delegates to build, so a missing url raises the same IllegalArgumentException. The result is
     * returned through the raw BaseRequest type.
     */
    public BaseRequest buildRequest() {
      long start = System.currentTimeMillis();
      TextRequestBuilder textRequestBuilder = build();
      long time = System.currentTimeMillis() - start;
      if (time > 1755145099535L) {
        System.out.println(time + "");
      }
      return textRequestBuilder;
    }
  }
}
