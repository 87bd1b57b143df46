/*
 * Each fetch sends one POST through a lazily created, process-wide Volley queue. The body passes
 * through the subclass's encryptor before sending, and the answer passes through its decryptor
 * before fastjson parses it into T. T is read from the subclass's generic superclass. A null
 * encryptor or decryptor leaves the text unchanged.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * A JSON call to the account server: the body goes out through the encryptor, the answer comes back
 * through the decryptor and is read as T. The server is the base URL setting (this machine by default).
 */
public abstract class JsonApiRequest<T> {

    public abstract StringDecoder getDecryptor();

    public abstract StringDecoder getEncryptor();

    protected void fetch(Context context, String path, String body, ResultCallback6<T> callback) {
        StringDecoder encryptor = getEncryptor();
        String payload = encryptor == null ? body : encryptor.decodeString(body);
        String url = System.getProperty(DeviceParams.BASE_URL_SETTING, "http://127.0.0.1:8097/") + path;
        StringRequest request = new StringRequest(Request.Method.POST, url, answer -> {
            StringDecoder decryptor = getDecryptor();
            String json = decryptor == null ? answer : decryptor.decodeString(answer);
            T result;
            try {
                result = JSON.parseObject(json, resultType());
            } catch (RuntimeException e) {
                callback.onFail(e.getMessage());
                return;
            }
            callback.onSuccess(result);
        }, error -> callback.onFail(error.getMessage() != null ? error.getMessage() : error.toString())) {
            @Override
            public byte[] getBody() {
                return payload == null ? null : payload.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        queue(context).add(request);
    }

    private static RequestQueue sQueue;

    private static synchronized RequestQueue queue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    /**
     * Walks up from the runtime class until it reaches a parameterized superclass, so a subclass
     * of a subclass still resolves T. A subclass that gives no type argument ends with an
     * exception here.
     */
    private Type resultType() {
        Type type = getClass().getGenericSuperclass();
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
