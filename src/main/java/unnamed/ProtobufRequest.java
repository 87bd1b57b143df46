/*
 * Sends a protobuf request message over OkHttp and turns the reply into a typed protobuf message
 * made from a response prototype. A Builder collects the request message, the prototype and two
 * flags, and buildRequest copies them into final fields. performRequest encodes the base params,
 * wraps the listeners with timing and logging through createListeners, adds timeout and retry
 * tags, and enqueues the call. On a response it either parses the whole body as the target type
 * (raw mode) or unwraps a NetProtobuf.Response envelope and passes its data on when the code is
 * zero. executeAsync moves this work off the main looper, and parsed results are posted to the
 * main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class ProtobufRequest<T extends Message> extends BaseRequest<ProtobufRequest<T>, T> {

    /**
     * Serialized as the HTTP body in performRequest and printed as JSON in the log lines, so it
     * must be set before performRequest runs.
     */
    private final Message requestMessage;
    /**
     * Never sent; only its newBuilderForType is used to make each parsed reply of type T.
     */
    private final T responsePrototype;
    /**
     * When true the body is parsed directly as T; when false it is first read as a
     * NetProtobuf.Response envelope.
     */
    private final boolean rawResponse;
    private final boolean skipParamsHeader;

    /**
     * Reads the builder through its static accessors. The prototype accessor returns Message, so
     * the cast to T is unchecked and relies on newBuilder having stored a T.
     */
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.responsePrototype = (T) Builder.getResponsePrototype(builder);
        this.rawResponse = Builder.isRawResponse(builder);
        this.skipParamsHeader = Builder.isSkipParamsHeader(builder);
    }

    // 获取Protobuf请求的构建器
    public static <T extends Message> Builder<T> newBuilder(Context context, T responsePrototype) {
        // No RequestQueue is given here. The prototype fixes the response type T for the builder
        // and for the request it builds.
        return Builder.<T>withResponsePrototype(new Builder<T>(context, null), responsePrototype);
    }

    /**
     * Static bridge so the anonymous OkHttp Callback can read the flag through the outer instance.
     */
    public static boolean isRawResponse(ProtobufRequest request) {
        return request.rawResponse;
    }

    /**
     * Static bridge to the private deliverParsedResponse. It throws if the bytes are not a valid
     * T, and onResponse catches that.
     */
    public static void dispatchParsedResponse(ProtobufRequest request, RequestCallbacks.ResponseListener responseListener,
            ByteString bodyBytes) throws InvalidProtocolBufferException {
        request.deliverParsedResponse(responseListener, bodyBytes);
    }

    @Override
    public Request<?> createRequest(String body, JSONObject paramsObject) {
        // Builds the Volley form of the same request from the same fields. The lambdas read
        // listener and errorListener from this object when Volley calls them.
        return new ProtoRequest.ProtobufVolleyRequest<>(method, url, body, requestMessage, responsePrototype, rawResponse, response -> listener.onResponse(response), error -> errorListener.onError(error));
    }

    @WorkerThread
    public void performRequest() {
        try {
            // The encoded params string is logged by the wrapped listeners and, unless
            // skipParamsHeader is set, sent as a request header.
            String bodyString = encodeParams(false);
            // The start time is taken inside createListeners here, so the elapsed time later
            // logged includes encoding, queueing and the network round trip.
            Pair<RequestCallbacks.ResponseListener<T>, RequestCallbacks.ErrorListener> listenerPair = createListeners(bodyString, null);
            RequestCallbacks.ResponseListener<T> responseListener = listenerPair.first;
            RequestCallbacks.ErrorListener errorListener = listenerPair.second;

            // The body is the serialized requestMessage bytes; a null message makes toByteArray
            // throw, and the outer catch handles that.
            final RequestBody requestBody = RequestBody
                    .create(MediaType.parse(StringDecoder.decode("")), requestMessage.toByteArray());
            final okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                    .url(url)
                    .method(HttpClientHolder.toMethodName(method), requestBody);
            if (!skipParamsHeader) { // 未跳过时，将编码后的参数放入请求头
                // addUnsafeNonAscii lets the encoded params contain non-ASCII characters without
                // OkHttp rejecting the header. headers() replaces every header set on this builder
                // so far.
                Headers headers = new Headers.Builder()
                        .addUnsafeNonAscii(StringDecoder.decode(""), bodyString)
                        .build();
                builder.headers(headers);
            }
            final RetryPolicy retryPolicy = cachePolicy;
            if (retryPolicy != null) {
                // A timeout tag is attached only for a positive value; with zero or less the
                // request carries no timeout tag.
                final int currentTimeout = retryPolicy.getCurrentTimeout();
                if (currentTimeout > 0) {
                    builder.tag(HttpClientHolder.TimeoutTag.class, new HttpClientHolder.TimeoutTag(currentTimeout));
                }
                // Starts at 1 so a failed reflective read still allows one retry tag. If the field
                // reads as null or as zero or less, no retry tag is added.
                Integer retryTagCount = 1;
                try {
                    retryTagCount = (Integer) ReflectUtils.reflect(retryPolicy).field(StringDecoder.decode("")).get();
                } catch (Throwable ignored) { }
                if (retryTagCount != null && retryTagCount > 0)
                    builder.tag(HttpClientHolder.RetryTag.class,
                                new HttpClientHolder.RetryTag(retryTagCount, retryPolicy.getCurrentRetryCount()));
            }
            final okhttp3.Request okRequest = builder.build();
            // enqueue runs the callbacks below on OkHttp's threads, not on the calling thread.
            HttpClientHolder.getClient()
                    .newCall(okRequest)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            HttpClientHolder.deliverError(errorListener, e);
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            // A missing body is reported as a failure with code -1 instead of
                            // being parsed.
                            if (response.body() == null) {
                                HttpClientHolder.deliverFailure(errorListener, -1, StringDecoder.decode(""));
                                return;
                            }
                            try {
                                // Raw mode copies the body bytes and parses them straight into T,
                                // with no code check and no envelope logging.
                                if (ProtobufRequest.isRawResponse(ProtobufRequest.this))
                                    dispatchParsedResponse(ProtobufRequest.this, responseListener, ByteString.copyFrom(response.body().bytes()));
                                else {
                                    final NetProtobuf.Response netResponse = NetProtobuf.Response.parseFrom(response.body().bytes());
                                    if (AppLogger.isEnabled()) {
                                        // Integer division by 1000, so 7999 data bytes give 7 and
                                        // the whole envelope is logged as JSON, while 8000 give 8
                                        // and only the size is logged.
                                        final int dataSize = netResponse.getData().size() / 1000;
                                        if (dataSize <= 7) {
                                            AppLogger.info(StringDecoder.decode(""), StringDecoder.decode("")
                                                                               + JsonFormat.printToString(netResponse)
                                                                               + StringDecoder.decode("") + ProtobufRequest.this.url);
                                        } else {
                                            AppLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + dataSize + StringDecoder.decode(""));
                                        }
                                    }
                                    // Code 0 means success, and only the envelope's data field is
                                    // parsed into T. Any other code goes to the error listener
                                    // with the server's code and message.
                                    if (netResponse.getCode() == 0) {
                                        dispatchParsedResponse(ProtobufRequest.this, responseListener, netResponse.getData());
                                    } else { // 响应码异常的情况
                                        AppLogger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                        HttpClientHolder.deliverFailure(errorListener, netResponse.getCode(), netResponse.getMsg());
                                    }
                                }
                            } catch (Throwable e) {
                                // Catches parse errors from parseFrom or mergeFrom and exceptions
                                // thrown by the listeners, and reports them as errors instead of
                                // letting the OkHttp thread fail.
                                HttpClientHolder.deliverError(errorListener, e);
                            }
                        }
                    });
        } catch (Throwable e) {
            HttpClientHolder.deliverError(errorListener, e);
        }
    }

    @Override
    public void executeAsync() {
        // myLooper is null on a thread without a looper, so only a call on the main thread is
        // handed to TaskExecutor3. performRequest is marked WorkerThread and does serialization
        // and call setup.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            TaskExecutor3.submit(this::performRequest);
        } else {
            performRequest();
        }
    }

    /**
     * Wraps the delivery in two lambdas that keep the start time and encoded params for later
     * logs. It logs paramsArray when set, or else the request message as JSON.
     */
    public Pair<RequestCallbacks.ResponseListener<T>, RequestCallbacks.ErrorListener> createListeners(String encodedParams, JSONObject paramsObject) {
        final long startTime = SystemClock.elapsedRealtime();
        final RequestCallbacks.ResponseListener<T> newListener = response -> deliverSuccess(startTime, encodedParams, response);
        final RequestCallbacks.ErrorListener newErrorListener = error -> deliverError(startTime, encodedParams, error);
        if (AppLogger.isEnabled()) {
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + method, 2);
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + url, 2);
            if (paramsArray != null) {
                AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + paramsArray.toString(), 2);
            } else {
                AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""), 2);
            }
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + encodedParams, 2);
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }
        return new Pair<>(newListener, newErrorListener);
    }

    private void deliverParsedResponse(RequestCallbacks.ResponseListener<T> responseListener, ByteString bodyBytes) throws InvalidProtocolBufferException {
        if (responseListener != null) {
            // Builds a fresh T from the prototype's builder and merges the bytes into it. Empty
            // bytes give T's default instance. With a null listener nothing is parsed.
            final T protobufResponse = (T) responsePrototype.newBuilderForType().mergeFrom(bodyBytes).build();
            // The parsed message is built on the network thread, but the listener is called on the
            // main thread.
            AsyncHandler.postToMainThread(() -> responseListener.onResponse(protobufResponse));
        }
    }

    /**
     * On the OkHttp path this runs on the main thread, posted by deliverParsedResponse. It logs
     * the elapsed time and forwards the response to the listener kept by the base request.
     */
    private void deliverSuccess(final long startTime, final String encodedParams, T response) {
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            AppLogger.verboseWithDepth(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startTime), 2);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + encodedParams);
            // Responses whose simple class name matches either of the two decoded names are not
            // printed as JSON; a placeholder line is logged instead.
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))
                && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))){
                AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(response));
            } else {
                AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.listener != null) {
            this.listener.onResponse(response);
        }
    }

    /**
     * Mirrors deliverSuccess for failures. It logs the error message, or an empty string for a
     * null error, then forwards to the base error listener if one is set.
     */
    private void deliverError(final long startTime, final String encodedParams, VolleyError error) {
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startTime));
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + encodedParams);
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
    }

    /**
     * The rawResponse and skipParamsHeader flags start false and can only be switched on.
     */
    public static class Builder<T extends Message> extends BaseRequest.Builder<ProtobufRequest<T>, T> {

        private Message requestMessage;
        private T responsePrototype;
        private boolean rawResponse;
        private boolean skipParamsHeader = false;

        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public static Message getRequestMessage(Builder builder) {
            return builder.requestMessage;
        }

        public static boolean isSkipParamsHeader(Builder builder) {
            return builder.skipParamsHeader;
        }

        /**
         * Uses raw types so newBuilder can set the prototype through the private typed setter.
         */
        public static Builder withResponsePrototype(Builder builder, Message responsePrototype) {
            return builder.setResponsePrototype(responsePrototype);
        }

        public static boolean isRawResponse(Builder builder) {
            return builder.rawResponse;
        }

        public static Message getResponsePrototype(Builder builder) {
            return builder.responsePrototype;
        }

        private Builder<T> setResponsePrototype(T responsePrototype) {
            this.responsePrototype = responsePrototype;
            return this;
        }

        public <M extends Message> Builder<T> setRequestMessage(M requestMessage) {
            this.requestMessage = requestMessage;
            return this;
        }

        /**
         * Params default to an empty JSONObject, and a missing url throws
         * IllegalArgumentException. The prototype is not checked here, but deliverParsedResponse
         * calls newBuilderForType on it, so it must be set.
         */
        public ProtobufRequest<T> buildRequest() {
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null)
                throw new IllegalArgumentException(StringDecoder.decode(""));
            return new ProtobufRequest<>(this);
        }

        /**
         * Once set, performRequest adds no params header, but the encoded params are still
         * computed and logged.
         */
        public Builder<T> setSkipParamsHeader() {
            this.skipParamsHeader = true;
            return this;
        }

        /**
         * Switches the response path from envelope parsing to parsing the body directly as T.
         */
        public Builder<T> setRawResponse() {
            this.rawResponse = true;
            return this;
        }

        @Override
        public ProtobufRequest<T> build() {
            // Delegates to buildRequest, so the base builder's build() gets the same defaults and
            // url check.
            return buildRequest();
        }
    }
}
