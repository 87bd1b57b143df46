/*
 * Each request posts a JSON body to a path produced by StringCipher and hands the server's JSON
 * answer, or a VolleyError, to the given listeners; getEndpoint's value also comes from
 * StringCipher.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserManager's requests to the SDK's user service: the signed-in user's info, its refresh, the WeChat
 * binding form and the bind codes. Each posts JSON and answers with the server's JSON.
 */
public class RemoteApi extends BaseVolleyClient {

    public RemoteApi(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        return StringCipher.encrypt("");
    }

    public void fetchInfo(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // Sends an empty JSON object, so the request is told apart by its path alone.
        post(StringCipher.encrypt(""), new JSONObject(), listener, errorListener);
    }

    public void fetchList(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        post(StringCipher.encrypt(""), new JSONObject(), listener, errorListener);
    }

    public void postForm(String iconUrl, String nickName, String openId, String unionId,
                         RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A JSONException stops the remaining puts, yet the request is still posted with the
        // fields added so far.
        try {
            params.put(StringCipher.encrypt(""), iconUrl);
            params.put(StringCipher.encrypt(""), nickName);
            params.put(StringCipher.encrypt(""), openId);
            params.put(StringCipher.encrypt(""), unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringCipher.encrypt(""), params, listener, errorListener);
    }

    public void postMap(Map<String, String> params, RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        // The map's entries become the fields of the JSON body.
        post(StringCipher.encrypt(""), new JSONObject(params), listener, errorListener);
    }
}
