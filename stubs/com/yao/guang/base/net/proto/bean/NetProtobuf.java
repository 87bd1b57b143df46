/* Stand-in for the YaoGuang ad SDK's NetProtobuf protobuf beans (closed SDK, not served): the answer envelope of its protobuf requests (a code, a message and the answer's bytes). */
package com.yao.guang.base.net.proto.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yao.guang.base.net.proto.PbMessage;

public final class NetProtobuf {
    static final FileDescriptor FILE = PbMessage.file("NetProtobuf",
        "Response", "int32 code, string msg, bytes data");

    private NetProtobuf() {
    }

    public static final class Response extends PbMessage<Response> {
        static final Response DEFAULT = new Response(empty(FILE, "Response"));

        private Response(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Response wrap(DynamicMessage data) {
            return new Response(data);
        }

        public static Response parseFrom(byte[] input) throws InvalidProtocolBufferException {
            return DEFAULT.getParserForType().parseFrom(input);
        }

        public int getCode() {
            return getInt("code");
        }

        public String getMsg() {
            return getString("msg");
        }

        public ByteString getData() {
            return getBytes("data");
        }
    }
}
