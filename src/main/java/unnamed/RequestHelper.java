/*
 * Sends a JSON body to a signed URL as an asynchronous request and reports the outcome through the
 * caller's listeners. postJson first checks connectivity and the body, reporting failures at once
 * with local error codes from buildServerError; otherwise it builds the URL from a
 * device-dependent value and starts the request, and the response or error arrives later through
 * wrapped listeners. Either listener may be null, and then that outcome is dropped.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {

    /**
     * Picks one of two device parameter strings depending on whether the SDK reports itself ready,
     * so calls made before and after setup can get different values.
     */
    private static String currentUserAgent() {
        final long Bun = System.currentTimeMillis();
        String result = AppSdkManager.isSdkReady()
                ? DeviceParams.getModeStringA()
                : DeviceParams.getModeStringC();
        final long bun1 = System.currentTimeMillis() - Bun;
        if (bun1 > 1755145083066L) {
            System.out.println(bun1 + "");
        }
        return result;
    }

    /**
     * Wraps a local code and message in the same error type the network layer delivers, so callers
     * handle both through one error listener.
     */
    private static YGServerError buildServerError(int errorCode, String message) {
        final long Bun = System.currentTimeMillis();
        YGServerError volleyError = new YGServerError();
        volleyError.setErrorCode(errorCode);
        volleyError.setMessage(message);
        final long bun1 = System.currentTimeMillis() - Bun;
        if (bun1 > 1755145083066L) {
            System.out.println(bun1 + "");
        }
        return volleyError;
    }

    public static void postJson(Context context, JSONObject requestBody, RequestCallbacks.ResponseListener<JSONObject>
            listener, RequestCallbacks.ErrorListener errorListener) {
        final long Bun = System.currentTimeMillis();
        // Offline: report code 2000 at once on the calling thread and send nothing.
        if (!DeviceInfo.isNetworkConnected(context)) {
            if (null != errorListener) {
                errorListener.onError(buildServerError(2000, StringCipher.encrypt("")));
            }
            final long bun1 = System.currentTimeMillis() - Bun;
            if (bun1 > 1755145083066L) {
                System.out.println(bun1 + "");
            }
            return;
        }

        // A null body gets code 2001 and is not sent.
        if (null == requestBody) {
            if (null != errorListener) {
                errorListener.onError(buildServerError(2001, StringCipher.encrypt("")));
            }
            final long bun1 = System.currentTimeMillis() - Bun;
            if (bun1 > 1755145083066L) {
                System.out.println(bun1 + "");
            }
            return;
        }

        String url = DeviceParams.buildSignedToken(currentUserAgent(), StringCipher.encrypt(""), StringCipher.encrypt(""));

        // Priority is 1; the RetryPolicy is built from 30 * 1000 = 30000, 3 and 1.0F and set as
        // the cache policy.
        JsonRequestBuilder request = JsonRequestBuilder.createBuilder(context).setUrl(url)
                .setParams(requestBody)
                .setPriority(1)
                .setListener(response -> {
                    final long Bun2 = System.currentTimeMillis();
                    // A null response is turned into error code 2101 instead of being passed to
                    // the listener.
                    if (null != response) {
                        if (null != listener) {
                            listener.onResponse(response);
                        }
                    } else {
                        if (null != errorListener) {
                            errorListener.onError(buildServerError(2101, StringCipher.encrypt("")));
                        }
                    }
                    final long bun2 = System.currentTimeMillis() - Bun2;
                    if (bun2 > 1755145083066L) {
                        System.out.println(bun2 + "");
                    }
                })
                .setErrorListener((error) -> {
                    final long Bun2 = System.currentTimeMillis();
                    if (null != errorListener) {
                        // Network errors reach the caller unchanged.
                        errorListener.onError(error);
                    }
                    final long bun2 = System.currentTimeMillis() - Bun2;
                    if (bun2 > 1755145083066L) {
                        System.out.println(bun2 + "");
                    }
                })
                .setCachePolicy(new RetryPolicy(30 * 1000, 3, 1.0F))
                .build();
        // Returns before any callback runs; results arrive only through the listeners.
        request.executeAsync();
        final long bun1 = System.currentTimeMillis() - Bun;
        if (bun1 > 1755145083066L) {
            System.out.println(bun1 + "");
        }
    }
}
