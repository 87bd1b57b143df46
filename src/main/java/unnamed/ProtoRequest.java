package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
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
    public static class ProtoRequestBuilder<T extends Message> extends BaseRequest.Builder {
        private T prototype;
        private Message body;
        private boolean rawResponse = false;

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

        public <M extends Message> ProtoRequestBuilder<T> setBody(M request) {
            long startTimeMillis = System.currentTimeMillis();
            this.body = request;
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return this;
        }

        public ProtoRequest<T> build3() {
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
        public BaseRequest build2() {
            long startTimeMillis = System.currentTimeMillis();
            ProtoRequest result = this.build3();
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099557L) {
                System.out.println(costTimeMillis + "");
            }
            return result;
        }
    }

    private final Message requestMessage;
    private final T prototype;
    private boolean rawResponse;

    public ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        this.requestMessage = ProtoRequestBuilder.getBody(builder);
        this.prototype = (T) ProtoRequestBuilder.getPrototype(builder);
        this.rawResponse = ProtoRequestBuilder.isRawResponse(builder);
        this.priority = 0;
    }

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

        if (this.listener != null) {
            ((OOOO0o8u3007bbzy.u3007Ooobbzy) this.listener).onResponse(response);
        }
        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
    }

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
            this.errorListener.〇Ooobbzy(error);
        }
        long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (costTimeMillis > 1755145099559L) {
            System.out.println(costTimeMillis + "");
        }
    }

    @Override
    public Request<?> createRequest(String apiTimeTag, JSONObject params) {
        long startTimeMillis = System.currentTimeMillis();
        OOOO0o8u3007bbzy.u3007Ooobbzy responseListener = (OOOO0o8u3007bbzy.u3007Ooobbzy<Message>) response -> {
            notifyResponse(apiTimeTag, response);
        };
        OOOO0o8u3007bbzy.O8u3007oO8u300788bbzy errorListener = error -> {
            notifyError(apiTimeTag, error);
        };
        Request request = new ProtobufVolleyRequest<T>(this.method, this.url, apiTimeTag, this.requestMessage, this.prototype, this.rawResponse, (OOOO0o8u3007bbzy.u3007Ooobbzy<T>) responseListener, errorListener);

        if (this.cachePolicy != null) {
            request.setRetryPolicy(this.cachePolicy);
        } else {
            request.setRetryPolicy(new oOu3007u3007obbzy(10000, 1, 1.0F));
        }

        if(AppLogger.isEnabled()) {
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt(""));
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.method);
            AppLogger.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + this.url);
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

    public static class ProtobufVolleyRequest<T extends Message> extends Request<byte[]> {
        public static final int GET = 0;

        private final OOOO0o8u3007bbzy.u3007Ooobbzy<T> listener;
        private final String headerValue;
        private final MessageLite body;
        private final boolean rawResponse;
        private final T prototype;

        private final Object lock = new Object();

        public ProtobufVolleyRequest(int method, String url, String headerValue, MessageLite body, T prototype, boolean rawResponse, OOOO0o8u3007bbzy.u3007Ooobbzy<T> listener,
                                     @Nullable OOOO0o8u3007bbzy.O8u3007oO8u300788bbzy errorListener) {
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

        @Override
        public OOOO0o8u3007bbzy<byte[]> parseNetworkResponse(u3007u30070oO80o0bbzy response) {
            long startTimeMillis = System.currentTimeMillis();
            OOOO0o8u3007bbzy result;
            try {
                result = OOOO0o8u3007bbzy.〇O8bbzy(response.〇Ooobbzy, O0u30070bbzy.〇oObbzy(response));
            } catch (Exception e) {
                OOOO0o8u3007bbzy error = OOOO0o8u3007bbzy.O8〇oO8〇88bbzy(new ParseError(e));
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

        public void parseResponseBytes(byte[] response) {
            long startTimeMillis = System.currentTimeMillis();
            try {
                if(rawResponse) {
                    deliverParsed(ByteString.copyFrom(response));
                } else {
                    NetProtobuf.Response netResponse = NetProtobuf.Response.parseFrom(response);
                    if(AppLogger.isEnabled()) {
                        int length = netResponse.getData().size()/1000;
                        if(length <= 7) {
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + JsonFormat.printToString(netResponse) + StringCipher.encrypt("") + 〇80obbzy());
                        } else {
                            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + length + StringCipher.encrypt(""));
                        }
                    }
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
                error.setStackTrace(t.getStackTrace());
                deliverError(error);
            }
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
        }

        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            long startTimeMillis = System.currentTimeMillis();
            if (listener != null) {
                OOOO0o8u3007bbzy.u3007Ooobbzy<T> currentListener;
                synchronized (lock) {
                    currentListener = listener;
                }
                currentListener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long costTimeMillis = System.currentTimeMillis() - startTimeMillis;
            if (costTimeMillis > 1755145099558L) {
                System.out.println(costTimeMillis + "");
            }
        }
    }
}
