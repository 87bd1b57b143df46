/*
 * Turns an exception into a short toast message. The two entry points reduce their input to an
 * Exception or null and pass it to showErrorMessage. That method picks a string resource by Volley
 * error type, falls back to a generic network-error string when no usable text is left, and shows
 * the toast on the main thread. The boolean result reports only whether the input was a
 * VolleyError, not whether a toast appeared.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.yao.guang.base.R;
import com.yao.guang.base.net.YGServerError;

public class ErrorToaster {
    /**
     * Passes no custom text, so a null or non-Volley exception still gets the generic
     * network-error toast, and the call returns false.
     */
    public static boolean showNetworkError(final Context context, Exception e) {
        long time1 = System.currentTimeMillis();
        boolean result;
        result = showErrorMessage(context, e, null);
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1755145099536L) {
            System.out.println((time2 - time1) + "ms)");
        }
        return result;
    }

    public static boolean showErrorObject(final Context context, Object object) {
        long time1 = System.currentTimeMillis();
        boolean result;
        Exception e = null;

        // Any object that is not an Exception, null included, leaves e null; a String argument,
        // for example, gives the generic toast and a false result.
        if (object != null && object instanceof Exception) {
            e = (Exception) object;
        }
        result = showErrorMessage(context, e, null);
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1755145099536L) {
            System.out.println((time2 - time1) + "ms)");
        }
        return result;
    }

    public static boolean showErrorMessage(final Context context, final Exception e, String msgStr) {
        long time1 = System.currentTimeMillis();
        // With no context, no resource can be read and no toast made, so the method returns false
        // before it looks at e.
        if (context == null) {
            long time2 = System.currentTimeMillis();
            if (time2 - time1 > 1755145099536L) {
                System.out.println((time2 - time1) + "ms)");
            }
            return false;
        }

        boolean haveError = false;
        // The instanceof chain stops at the first match, so YGServerError is tested ahead of the
        // other types and keeps its own message. A VolleyError that matches none of the listed
        // subtypes gets the generic string.
        if (e != null && e instanceof VolleyError) {
            if (e instanceof YGServerError) {
                msgStr = e.getMessage();
            } else if (e instanceof TimeoutError) {
                msgStr = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (e instanceof ServerError) {
                msgStr = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (e instanceof ParseError) {
                msgStr = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (e instanceof NetworkError) {
                msgStr = context.getString(R.string.yg_sdk_net_work_error);
            } else if (e instanceof AuthFailureError) {
                msgStr = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                msgStr = context.getString(R.string.yg_sdk_net_work_error);
            }
            haveError = true;
        }

        // Catches null or whitespace-only text, such as a YGServerError whose message is "  ",
        // which would otherwise produce an empty toast.
        if (msgStr == null || TextUtils.isEmpty(msgStr.trim())) {
            msgStr = context.getString(R.string.yg_sdk_net_work_error);
        }

        final String message = msgStr;

        // The toast is shown directly only on the main looper's thread. From any other thread the
        // message is posted to run there, so this method can return before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper.makeToast(context, message, Toast.LENGTH_SHORT).show();

        } else {
            AsyncHandler.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long time1 = System.currentTimeMillis();
                    if (context != null) {
                        ToastHelper.makeToast(context, message, Toast.LENGTH_SHORT).show();
                    }
                    long time2 = System.currentTimeMillis();
                    if (time2 - time1 > 1755145099536L) {
                        System.out.println((time2 - time1) + "ms)");
                    }
                }
            });
        }
        long time2 = System.currentTimeMillis();
        if (time2 - time1 > 1755145099536L) {
            System.out.println((time2 - time1) + "ms)");
        }
        return haveError;
    }


}
