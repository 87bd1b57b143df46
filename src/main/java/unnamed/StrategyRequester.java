/*
 * Fetches automatic ad strategies from the server in three response shapes. The two protobuf
 * methods share request, which posts an empty protobuf message and parses the reply using the
 * given default instance as its prototype. The JSON method posts an empty JSON object instead.
 * Every call is asynchronous, and its result or error goes only to the listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/** AdStrategyManager's client for the automatic strategies: as protobuf (the strategies, or the strategy files) or as JSON. */
public class StrategyRequester extends BaseVolleyClient {

    public StrategyRequester(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        // The endpoint is a string constant run through StringCipher, like the paths given to
        // buildServiceUrl below.
        return StringCipher.encrypt("");
    }

    public void requestStrategy(RequestCallbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, RequestCallbacks.ErrorListener errorListener) {
        request(AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance(), listener, errorListener);
    }

    public void requestFileStrategy(RequestCallbacks.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, RequestCallbacks.ErrorListener errorListener) {
        request(AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance(), listener, errorListener);
    }

    public void requestJsonStrategy(RequestCallbacks.ResponseListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        JsonRequestBuilder.createBuilder(context)
                .setUrl(buildServiceUrl(StringCipher.encrypt("")))
                .setParams(new JSONObject())
                .setListener(listener)
                .setErrorListener(errorListener)
                .setMethod(METHOD_POST)
                .build()
                .executeAsync();
    }

    /**
     * The default instance fixes the reply type T, so one helper serves both strategy and
     * strategy-file responses; the request body is always protobuf Empty.
     */
    private <T extends Message> void request(T prototype, RequestCallbacks.ResponseListener<T> listener, RequestCallbacks.ErrorListener errorListener) {
        ProtobufRequest.newBuilder(context, prototype)
                .setRequestMessage(Empty.getDefaultInstance())
                .setUrl(buildServiceUrl(StringCipher.encrypt("")))
                .setMethod(METHOD_POST)
                .setListener(listener)
                .setErrorListener(errorListener)
                .build()
                .executeAsync();
    }
}
