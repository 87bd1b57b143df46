/* Stand-in for the YaoGuang ad SDK's CSJ server-to-server bidding protobuf beans (closed SDK, not served): the bid request and answer, with the fields the code sets and reads. */
package com.yao.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;

import java.util.Collections;
import java.util.List;

/**
 * Builds and reads the CSJ server-to-server bid request (token, session id, ad lots) and bid
 * answer (status, reason, desc, price, adm, win and loss notice urls) as messages described by the
 * schema text in FILE. Each wrapper holds a DynamicMessage. Builders start from the type's DEFAULT
 * and set or append fields by name, and getters read them back by the same names.
 */
public final class CSJS2SBiddingBean {
    static final FileDescriptor FILE = PbMessage.file("CSJS2SBiddingBean",
            "Req", "string token, string sessionId, repeated string adsLots",
            "Resp", "int32 statusCode, string reason, string desc, double price, string adm, repeated string winNoticeUrl, repeated string lossNoticeUrl");

    private CSJS2SBiddingBean() {
    }

    public static final class Req extends PbMessage<Req> {
        static final Req DEFAULT = new Req(empty(FILE, "Req"));

        private Req(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Req wrap(DynamicMessage data) {
            return new Req(data);
        }

        @Override
        protected Builder newBuilder(Req from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Req, Builder> {
            Builder(Req from) {
                super(from);
            }

            public Builder setToken(String value) {
                return set("token", value);
            }

            public Builder setSessionId(String value) {
                return set("sessionId", value);
            }

            public Builder addAdsLots(String value) {
                return addAll("adsLots", Collections.singletonList(value));
            }
        }
    }

    public static final class Resp extends PbMessage<Resp> {
        static final Resp DEFAULT = new Resp(empty(FILE, "Resp"));

        private Resp(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Resp wrap(DynamicMessage data) {
            return new Resp(data);
        }

        @Override
        protected Builder newBuilder(Resp from) {
            return new Builder(from);
        }

        public static Resp getDefaultInstance() {
            return DEFAULT;
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public int getStatusCode() {
            return getInt("statusCode");
        }

        public String getDesc() {
            return getString("desc");
        }

        public double getPrice() {
            return getDouble("price");
        }

        public String getAdm() {
            return getString("adm");
        }

        public List<String> getWinNoticeUrlList_2() {
            return getList("winNoticeUrl");
        }

        public List<String> getLossNoticeUrlList_2() {
            return getList("lossNoticeUrl");
        }

        public static final class Builder extends PbMessage.Builder<Resp, Builder> {
            Builder(Resp from) {
                super(from);
            }

            public Builder setStatusCode(int value) {
                return set("statusCode", value);
            }

            public Builder setReason(String value) {
                return set("reason", value);
            }

            public Builder setDesc(String value) {
                return set("desc", value);
            }

            public Builder setPrice(double value) {
                return set("price", value);
            }

            public Builder setAdm(String value) {
                return set("adm", value);
            }

            public Builder addWinNoticeUrl(String value) {
                return addAll("winNoticeUrl", Collections.singletonList(value));
            }

            public Builder addLossNoticeUrl(String value) {
                return addAll("lossNoticeUrl", Collections.singletonList(value));
            }
        }
    }
}
