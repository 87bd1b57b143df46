/*
 * A Volley string request that decodes the response body using the charset name returned by
 * StringCipher.encrypt, or the platform default if that name is unsupported. The decoded text is
 * delivered together with cache headers parsed from the response.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class TextRequest extends StringRequest {

    public TextRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // Times the parse; the elapsed milliseconds are printed only when they exceed the fixed
        // threshold below.
        long s = System.currentTimeMillis();
        String str_Result;
        try {
            str_Result = new String(response.data, StringCipher.encrypt(""));
        } catch (UnsupportedEncodingException e) {
            str_Result = new String(response.data);
        }
        Response<String> parsed = Response.success(str_Result, HttpHeaderParser.parseCacheHeaders(response));
        long duration = System.currentTimeMillis() - s;
        if (duration > 1755145099546L) {
            System.out.println(duration + "");
        }
        return parsed;
    }


    public TextRequest(String s, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(s, listener, errorListener);
    }
}
