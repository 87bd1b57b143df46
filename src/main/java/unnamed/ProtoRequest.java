/*
 * Sends a protobuf message over Volley and decodes the reply into a message type the caller
 * supplies. A caller gets a builder from newBuilder, which binds the SSL request queue and the
 * reply prototype, then adds a body and optionally raw-response mode, and build() checks the URL
 * before constructing the ProtoRequest. createRequest wraps the method, URL, time tag, body and
 * prototype into a ProtobufVolleyRequest whose callbacks lead back into notifyResponse and
 * notifyError. The inner request serializes the body and keeps the reply bytes unchanged through
 * parsing. On delivery it either uses those bytes directly or unwraps a NetProtobuf.Response
 * envelope, then builds the payload into the prototype's type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 主要应用于网络层使用Protobuf进行数据交换的Request
 *
 */
public class ProtoRequest<T extends Message> extends BaseRequest<ProtoRequest<T>,T> {
    /**
     * Holds the reply prototype, the outgoing body and the raw-response flag; the ProtoRequest
     * constructor copies them out through the static accessors below, so builder changes made
     * after build() do not reach a built request.
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseRequest.Builder<ProtoRequest<T>, T> {
        private T prototype;
        private Message body;
        private boolean rawResponse = false;

        /**
         * Private, so newBuilder is the only way to obtain a builder, and every builder is created
         * with the SSL request queue.
         */
        private ProtoRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public static Message getBody(ProtoRequestBuilder builder) {
            long startTimeMillis = System.currentTimeMillis();
            Message result = builder.body;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        /**
         * Stores the given message as the reply prototype through setPrototype, not as the request
         * body; the body stays unset until setBody is called. newBuilder uses this to record the
         * prototype.
         */
        public static ProtoRequestBuilder withBody(ProtoRequestBuilder builder, Message body) {
            long startTimeMillis = System.currentTimeMillis();
            ProtoRequestBuilder result = builder.setPrototype(body);
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        public static boolean isRawResponse(ProtoRequestBuilder builder) {
            long startTimeMillis = System.currentTimeMillis();
            boolean result = builder.rawResponse;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        public static Message getPrototype(ProtoRequestBuilder builder) {
            long startTimeMillis = System.currentTimeMillis();
            Message result = builder.prototype;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        private ProtoRequestBuilder<T> setPrototype(T prototype) {
            long startTimeMillis = System.currentTimeMillis();
            this.prototype = prototype;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return this;
        }

        /**
         * The body's type is independent of T, so request and reply can be different message
         * types; leaving it null makes getBody send no payload.
         */
        public <M extends Message> ProtoRequestBuilder<T> setBody(M request) {
            long startTimeMillis = System.currentTimeMillis();
            this.body = request;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return this;
        }

        /**
         * Only the URL is validated: a null url throws before any request exists, while a null
         * prototype is not caught here and only surfaces at delivery as a ParseError. params is
         * replaced by an empty JSONObject so later code never sees it null.
         */
        public ProtoRequest<T> checkAndBuild() {
            long startTimeMillis = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringCipher.encrypt(""));
                long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (costTimeMillis > 1755145099557L) {
                    System.out.println(costTimeMillis + "");
                }
                throw exception;
            }

            ProtoRequest result = new ProtoRequest<>(this);
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        /**
         * One-way switch: once set it cannot be cleared, and the reply is then taken as the bare
         * payload with no envelope and no code check.
         */
        public ProtoRequestBuilder<T> setRawResponse() {
            long startTimeMillis = System.currentTimeMillis();
            this.rawResponse = true;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return this;
        }

        @Override
        public ProtoRequest<T> build() {
            long startTimeMillis = System.currentTimeMillis();
            ProtoRequest result = this.checkAndBuild();
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }
    }

    /**
     * Copied once from the builder in the constructor and handed to each ProtobufVolleyRequest
     * that createRequest makes.
     */
    private final Message requestMessage;
    private final T prototype;
    private boolean rawResponse;

    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getBody(builder);
        this.prototype = (T) ProtoRequestBuilder.getPrototype(builder);
        this.rawResponse = ProtoRequestBuilder.isRawResponse(builder);
        // Set after super(builder), so this value replaces anything the base constructor put in
        // priority.
        this.priority = 0;
    }

    /**
     * The prototype only fixes the reply type; its field values are never copied into replies,
     * because deliverParsed starts from newBuilderForType.
     */
    public static  <T extends Message> ProtoRequestBuilder<T> newBuilder(Context context, T prototype){
        long startTimeMillis = System.currentTimeMillis();
        ProtoRequestBuilder result = ProtoRequestBuilder.withBody(
                new ProtoRequestBuilder<T>(context, VolleyQueues.getSslRequestQueue(context)),
                prototype
        );
        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
        return result;
    }

    /**
     * Runs on the delivery path: logs the exchange when logging is on, then casts the reply to T
     * for the listener. The JSON dump is skipped for a null reply and for two class names the code
     * excludes.
     */
    private void notifyResponse(String tag, Message response) {
        long startTimeMillis = System.currentTimeMillis();
        if(AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (this.requestMessage != null? JsonFormat.printToString(this.requestMessage) : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);
            if (response != null && !response.getClass().getSimpleName().equals(StringCipher.encrypt("")) && !response.getClass().getSimpleName().equals(StringCipher.encrypt(""))) {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(response));
            } else {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        // With no listener the reply is dropped without notice.
        if (this.listener != null) {
            this.listener.onResponse((T) response);
        }
        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
    }

    /**
     * Reached both for Volley transport errors and for the YGServerError or ParseError values that
     * parseResponseBytes reports.
     */
    private void notifyError(String tag, VolleyError error) {
        long startTimeMillis = System.currentTimeMillis();
        if(AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.url);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (this.requestMessage != null? JsonFormat.printToString(this.requestMessage) : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + tag);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (error != null? error.getMessage() : ""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
    }

    /**
     * apiTimeTag serves two roles: it becomes the single request header in getHeaders and it is
     * passed back as the tag in notifyResponse and notifyError.
     */
    @Override
    public Request<?> createRequest(String apiTimeTag, JSONObject params) {
        long startTimeMillis = System.currentTimeMillis();
        // The listener is typed to Message so that notifyResponse can take it, then cast to
        // Listener<T> for the inner request, whose deliverParsed always passes a T built from the
        // prototype.
        Response.Listener responseListener = (Response.Listener<Message>) response -> {
            notifyResponse(apiTimeTag, response);
        };
        Response.ErrorListener errorListener = error -> {
            notifyError(apiTimeTag, error);
        };
        Request request = new ProtobufVolleyRequest<T>(this.method, this.url, apiTimeTag, this.requestMessage, this.prototype, this.rawResponse, (Response.Listener<T>) responseListener, errorListener);

        // Every request gets a retry policy: cachePolicy when set, otherwise a fixed policy built
        // from 10000, 1 and 1.0F.
        if (this.cachePolicy != null) {
            request.setRetryPolicy(this.cachePolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0F));
        }

        if(AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.url);
            // When paramsArray is set, the log shows it in place of the protobuf body.
            if (this.paramsArray != null) {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.paramsArray.toString());
            } else {
                AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + (this.requestMessage != null? JsonFormat.printToString(this.requestMessage) : ""));
            }

            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + apiTimeTag);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }

        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
        return request;
    }

    /**
     * Typed as Request<byte[]>, so parseNetworkResponse only passes the raw bytes along. Protobuf
     * parsing happens in deliverResponse, which Volley calls on its delivery thread, the main
     * thread by default, rather than on the network thread.
     */
    public static class ProtobufVolleyRequest<T extends Message> extends Request<byte[]> {
        /**
         * Same value as Volley's Request.Method.GET.
         */
        public static final int GET = 0;

        private final Response.Listener<T> listener;
        /**
         * Carries the apiTimeTag from createRequest; getHeaders sends it as the only header when
         * it is non-empty.
         */
        private final String headerValue;
        private final MessageLite body;
        private final boolean rawResponse;
        private final T prototype;

        /**
         * Guards the read of listener in deliverParsed.
         */
        private final Object lock = new Object();

        public ProtobufVolleyRequest(int method, String url, String headerValue, MessageLite body, T prototype, boolean rawResponse, Response.Listener<T> listener,
                                     @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.headerValue = headerValue;
            this.body = body;
            this.listener = listener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        @Override
        public String getBodyContentType() {
            long startTimeMillis = System.currentTimeMillis();
            String result = StringCipher.encrypt("");
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        @Override
        public void deliverResponse(byte[] response) {
            long startTimeMillis = System.currentTimeMillis();
            parseResponseBytes(response);
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
        }

        /**
         * Hands the body bytes through unchanged, with a cache entry derived from the response
         * headers; any exception while doing so becomes a ParseError, which Volley routes to the
         * error listener.
         */
        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTimeMillis = System.currentTimeMillis();
            Response<byte[]> result;
            try {
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (costTimeMillis > 1755145099558L) {
                    System.out.println(costTimeMillis + "");
                }
                return error;
            }
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.headerValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringCipher.encrypt(""), headerValue);
                long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (costTimeMillis > 1755145099558L) {
                    System.out.println(costTimeMillis + "");
                }
                return headers;
            }
            Map<String, String> result = super.getHeaders();
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }

        @Override
        public byte[] getBody() {
            long startTimeMillis = System.currentTimeMillis();
            if (this.body != null) {
                byte[] result =  this.body.toByteArray();
                long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (costTimeMillis > 1755145099558L) {
                    System.out.println(costTimeMillis + "");
                }
                return result;
            } else {
                long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
                if (costTimeMillis > 1755145099558L) {
                    System.out.println(costTimeMillis + "");
                }
                return null;
            }
        }

        /**
         * Called from deliverResponse. In raw mode the bytes are the payload; otherwise they must
         * parse as a NetProtobuf.Response envelope carrying code, msg and data.
         */
        public void parseResponseBytes(byte[] response) {
            long startTimeMillis = System.currentTimeMillis();
            // The catch takes any Throwable, including malformed bytes, a null prototype, and
            // exceptions thrown by the caller's onResponse inside deliverParsed, so all of these
            // reach the error listener as a ParseError.
            try {
                if(rawResponse) {
                    deliverParsed(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response netResponse = NetProtobuf.Response.parseFrom(response);
                    if(AppLogger.isEnabled()) {
                        // Integer division gives the data size in thousands of bytes: 7999 bytes
                        // gives 7, so the whole envelope is dumped as JSON with the URL, while
                        // 8000 bytes gives 8 and only the size is logged.
                        int length = netResponse.getData().size()/1000;
                        if(length <= 7) {
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(netResponse) + StringCipher.encrypt("") + getUrl());
                        } else {
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + length + StringCipher.encrypt(""));
                        }
                    }
                    // Code 0 means success and only data is parsed; any other code becomes a
                    // YGServerError carrying the server's code and msg, passed to Volley's
                    // deliverError and from there to notifyError.
                    if (netResponse.getCode() == 0) {
                        deliverParsed(netResponse.getData());
                    } else {
                        YGServerError error = new YGServerError();
                        error.setErrorCode(netResponse.getCode());
                        error.setMessage(netResponse.getMsg());
                        deliverError(error);
                    }
                }
            } catch (Throwable t) {
                if(AppLogger.isEnabled()) {
                    t.printStackTrace();
                }
                ParseError error = new ParseError(t);
                // Copies the original stack trace so the ParseError points at where the failure
                // was thrown rather than at this catch.
                error.setStackTrace(t.getStackTrace());
                deliverError(error);
            }
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
        }

        /**
         * Builds a new T by merging the bytes into an empty builder of the prototype's type; bytes
         * that do not parse as T throw InvalidProtocolBufferException to the caller's catch. With
         * no listener the data is never parsed, so such bytes go unreported.
         */
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long startTimeMillis = System.currentTimeMillis();
            if (listener != null) {
                Response.Listener<T> currentListener;
                synchronized (lock) {
                    currentListener = listener;
                }
                // The cast holds because newBuilderForType returns a builder of the prototype's
                // own class, which is T.
                currentListener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
        }
    }
}
