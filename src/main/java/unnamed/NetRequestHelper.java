/*
 * Sends a request through a BaseVolleyClient and hands the outcome to a consumer as an Optional
 * model. requestModel builds the parameters with buildParams and sets URL, params, success and
 * error listeners and method on the client's user config. It calls executeAsync last. The success
 * listener parses the JSON with Gson into the requested class, and the error listener turns a
 * YGServerError into a model holding its error code, reporting any other error as
 * Optional.empty(). Each method times itself and prints the elapsed milliseconds only above a
 * fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.yao.guang.base.net.BaseModel;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

import java.util.Optional;
import java.util.function.Consumer;

public class NetRequestHelper {
    /**
     * Returns an empty JSONObject when no callback is given; otherwise the callback fills it, and
     * an exception it throws is printed and swallowed, so whatever it added before failing is
     * still returned.
     */
    private static JSONObject buildParams(@Nullable Consumer<JSONObject> callback) {
        long startTime = System.currentTimeMillis();
        JSONObject ret = new JSONObject();
        if (callback == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145099543L) {
                System.out.println(duration + "ms)");
            }
            return ret;
        }
        try {
            callback.accept(ret);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099543L) {
            System.out.println(duration + "ms)");
        }

        return ret;
    }

    /**
     * The callback receives a model on success or on a YGServerError, and Optional.empty()
     * in the other handled cases.
     */
    public static <T extends BaseModel> void requestModel(BaseVolleyClient api, Object context, int method,
                                                          String endpoint, Class<T> clazz,
                                                          @Nullable Consumer<JSONObject> requestFiller,
                                                          @NonNull Consumer<Optional<T>> responseCallback) {
        long startTime = System.currentTimeMillis();
        (api.getUserConfig()
                .setUrl(api.buildEndpointUrl(endpoint))
                .setParams(buildParams(requestFiller))
                .setListener(new RequestCallbacks.ResponseListener() {
                     @Override
                     public void onResponse(Object response) {
                        long startTime = System.currentTimeMillis();
                        // The response is cast to JSONObject; any other type throws
                        // ClassCastException here, before any callback runs.
                        handleJson((JSONObject) response);
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1755145099542L){
                            System.out.println(duration + "ms)");
                        }
                     }
                    public void handleJson(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        T model = null;
                        try {
                            // Parsing goes through the JSON text; malformed or mismatched input
                            // throws and lands in the catch below.
                            T parsed = new GsonBuilder().create()
                                    .fromJson(response.toString(), clazz);
                            parsed.setSuccess(true);
                            model = clazz.cast(parsed);
                        } catch (Exception te) {
                            te.printStackTrace();
                            responseCallback.accept(Optional.empty());
                        }
                        // Success is delivered outside the try, so an exception from the consumer
                        // propagates instead of being reported as an empty result.
                        if (model != null) {
                            responseCallback.accept(Optional.of(model));
                        }
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1755145099542L){
                            System.out.println(duration + "ms)");
                        }
                    }
                })
                .setErrorListener(new RequestCallbacks.ErrorListener() {
                     @Override
                     public void onError(VolleyError prepareException) {
                         long startTime = System.currentTimeMillis();
                         // Only YGServerError yields a model; other VolleyError types fall through
                         // to Optional.empty().
                         if (prepareException instanceof YGServerError) {
                            try {
                                YGServerError se = (YGServerError) prepareException;
                                // Needs an accessible no-argument constructor.
                                // InstantiationException or IllegalAccessException falls through
                                // to Optional.empty().
                                T model = clazz.newInstance();
                                // Only code and success are set; every other field holds whatever
                                // the no-argument constructor leaves.
                                model.setCode(se.getErrorCode());
                                model.setSuccess(false);
                                responseCallback.accept(Optional.of(clazz.cast(model)));
                                // Returning here skips the empty callback and the timing print
                                // below.
                                return;
                            } catch (InstantiationException ie) {
                                ie.printStackTrace();
                            } catch (IllegalAccessException ie) {
                                ie.printStackTrace();
                            }
                        }
                        // Reached for non-server errors and when the model cannot be instantiated,
                        // so these cases also get one callback.
                        responseCallback.accept(Optional.empty());
                         long duration = System.currentTimeMillis() - startTime;
                         if (duration > 1755145099542L){
                             System.out.println(duration + "ms)");
                         }
                     }
                })
                .setMethod(method)
                .build())
                .executeAsync();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145099543L){
            System.out.println(duration + "ms)");
        }
    }

    public static <T> void timeRequestStub(Object context, String endpoint, Class<T> clazz,
                                           Consumer<JSONObject> requestFiller, Consumer<Optional<T>> callback) {
        long startTime = System.currentTimeMillis();

         long duration = System.currentTimeMillis() - startTime;
         if (duration > 1755145099543L){
             System.out.println(duration + "ms)");
         }
    }
}
