/*
 * Holds an error code and message derived from a Volley failure. Each method times its own body
 * with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold; the returned value does not depend on that check.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

public class NetworkResult {

    private int errorCode;
    private String message;

    public NetworkResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * A YGServerError yields its own code and message; any other error, including null (because
     * instanceof is false for null), yields code -1 and an empty message.
     */
    public static NetworkResult fromVolleyError(VolleyError error) {
        long before = System.currentTimeMillis();
        if(error instanceof YGServerError) {
            NetworkResult result = new NetworkResult(((YGServerError)error).getErrorCode(), error.getMessage());
            long after = System.currentTimeMillis();
            long duration = after - before;
            if (duration > 1755145099568L) {
                System.out.println(duration + "ms)");
            }
            return result;
        } else {
            // Callers can detect a failure that did not come from the server by checking for code
            // -1.
            NetworkResult result = new NetworkResult(-1, "");
            long after = System.currentTimeMillis();
            long duration = after - before;
            if (duration > 1755145099568L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
    }

    public String getMessage() {
        long before = System.currentTimeMillis();
        String result = this.message;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099568L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public int getErrorCode() {
        long before = System.currentTimeMillis();
        int result = this.errorCode;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099568L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * The setter overwrites the code without validation, so any int, including -1, is accepted.
     */
    public void setErrorCode(int errorCode) {
        long before = System.currentTimeMillis();
        this.errorCode = errorCode;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099568L) {
            System.out.println(duration + "ms)");
        }
    }

    public void setMessage(String message) {
        long before = System.currentTimeMillis();
        this.message = message;
        long after = System.currentTimeMillis();
        long duration = after - before;
        if (duration > 1755145099568L) {
            System.out.println(duration + "ms)");
        }
    }

}
