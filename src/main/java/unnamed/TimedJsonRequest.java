/*
 * Sends a JSON request whose headers gain one extra entry and whose body is replaced by the output
 * of FileUtils2.gzipCompress, timing both steps and printing the elapsed time only when it exceeds
 * a fixed constant.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class TimedJsonRequest extends JsonBodyRequest {
    public TimedJsonRequest(int method, String url, JSONObject requestBody, String bodyContentType, RequestCallbacks.ResponseListener<JSONObject> deliveryHandler, RequestCallbacks.ErrorListener failureHandler) {
        super(method, url, requestBody, bodyContentType, deliveryHandler, failureHandler);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        Map<String, String> result = super.getHeaders();
        // This mutates the map returned by the superclass in place and adds a key and a value
        // produced by StringDecoder.encrypt, so that map must support put.
        result.put(StringDecoder.encrypt(""), StringDecoder.encrypt(""));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1755145099550L)System.out.println(elapsedTime + "");
        return result;
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The superclass body is computed first and passed to FileUtils2.gzipCompress, and only
        // that transformed array is returned for sending.
        byte[] result = FileUtils2.gzipCompress(super.getBody());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if(elapsedTime > 1755145099550L)System.out.println(elapsedTime + "");
        return result;
    }
    /**
     * Same as the first constructor, but it also forwards retryTimeout to the superclass.
     */
    public TimedJsonRequest(int method, String url, JSONObject requestBody, String bodyContentType, RequestCallbacks.ResponseListener<JSONObject> deliveryHandler, RequestCallbacks.ErrorListener failureHandler, int retryTimeout) {
        super(method, url, requestBody, bodyContentType, deliveryHandler, failureHandler, retryTimeout);
    }
}
