package unnamed;

import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/** A Volley string request that sends a text body (the SDK's encoded JSON) with its call. */
public class BaseStringRequest extends com.android.volley.toolbox.StringRequest {
    private final String requestBody;

    public BaseStringRequest(int method, String url, String requestBody,
                             Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.requestBody = requestBody;
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }
}
