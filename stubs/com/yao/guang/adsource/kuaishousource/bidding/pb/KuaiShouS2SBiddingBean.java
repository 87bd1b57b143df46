/* Stand-in for the YaoGuang SDK's Kuaishou server-side bidding protobuf beans (closed SDK, not served): the bid request and its answer, with the fields the code reads and sets. */
package com.yao.guang.adsource.kuaishousource.bidding.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;

/**
 * Models the Kuaishou bid request (Req with repeated AdImpInfo) and its reply (Resp holding a
 * KsOriginResponse with repeated AdBids) as DynamicMessage wrappers. The wrappers are described by
 * a FILE built at class load from pairs of a message name and its field list. Builders set fields
 * through name strings that the compiler does not check against those lists. AdBids and
 * KsOriginResponse also offer toBuilder(), which copies an existing reply into a builder.
 * getAdBids(index) reads from getAdBidsList(), so an index outside that list fails as List.get
 * does.
 */
public final class KuaiShouS2SBiddingBean {
    static final FileDescriptor FILE = PbMessage.file("KuaiShouS2SBiddingBean", 
        "AdImpInfo", "int64 posId",
        "Req", "string sdkToken, string sessionId, repeated AdImpInfo adImpInfo",
        "AdBids", "int64 creativeId, int64 ecpm, int64 bidEcpm, string winNoticeUrl, string lossNoticeUrl",
        "KsOriginResponse", "int64 result, string errorMsg, int64 llsid, string egid, string cookie, string impAdInfo, string extra, repeated AdBids adBids",
        "Resp", "string requestId, KsOriginResponse ksOriginResponse");

    private KuaiShouS2SBiddingBean() {
    }

    public static final class AdImpInfo extends PbMessage<AdImpInfo> {
        static final AdImpInfo DEFAULT = new AdImpInfo(empty(FILE, "AdImpInfo"));

        private AdImpInfo(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdImpInfo wrap(DynamicMessage data) {
            return new AdImpInfo(data);
        }

        @Override
        protected Builder newBuilder(AdImpInfo from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<AdImpInfo, Builder> {
            Builder(AdImpInfo from) {
                super(from);
            }

            public Builder setPosId(long value) {
                return set("posId", value);
            }
        }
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

            public Builder setSdkToken(String value) {
                return set("sdkToken", value);
            }

            public Builder setSessionId(String value) {
                return set("sessionId", value);
            }

            public Builder addAdImpInfo(AdImpInfo value) {
                return addRepeatedField(getDescriptorForType().findFieldByName("adImpInfo"), DynamicMessage.newBuilder(value).build());
            }
        }
    }

    public static final class AdBids extends PbMessage<AdBids> {
        static final AdBids DEFAULT = new AdBids(empty(FILE, "AdBids"));

        private AdBids(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdBids wrap(DynamicMessage data) {
            return new AdBids(data);
        }

        public long getEcpm() {
            return getLong("ecpm");
        }

        public long getBidEcpm() {
            return getLong("bidEcpm");
        }

        public String getWinNoticeUrl() {
            return getString("winNoticeUrl");
        }

        public String getLossNoticeUrl() {
            return getString("lossNoticeUrl");
        }

        @Override
        protected Builder newBuilder(AdBids from) {
            return new Builder(from);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<AdBids, Builder> {
            Builder(AdBids from) {
                super(from);
            }

            public Builder setCreativeId(long value) {
                return set("creativeId", value);
            }

            public Builder setEcpm(long value) {
                return set("ecpm", value);
            }

            public Builder setBidEcpm(long value) {
                return set("bidEcpm", value);
            }

            public Builder setWinNoticeUrl(String value) {
                return set("winNoticeUrl", value);
            }

            public Builder setLossNoticeUrl(String value) {
                return set("lossNoticeUrl", value);
            }
        }
    }

    public static final class KsOriginResponse extends PbMessage<KsOriginResponse> {
        static final KsOriginResponse DEFAULT = new KsOriginResponse(empty(FILE, "KsOriginResponse"));

        private KsOriginResponse(DynamicMessage data) {
            super(data);
        }

        @Override
        protected KsOriginResponse wrap(DynamicMessage data) {
            return new KsOriginResponse(data);
        }

        public long getResult() {
            return getLong("result");
        }

        public String getErrorMsg() {
            return getString("errorMsg");
        }

        public List<AdBids> getAdBidsList() {
            return getMessages("adBids", AdBids.DEFAULT);
        }

        public AdBids getAdBids(int index) {
            return getAdBidsList().get(index);
        }

        @Override
        protected Builder newBuilder(KsOriginResponse from) {
            return new Builder(from);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<KsOriginResponse, Builder> {
            Builder(KsOriginResponse from) {
                super(from);
            }

            public Builder setResult(long value) {
                return set("result", value);
            }

            public Builder setErrorMsg(String value) {
                return set("errorMsg", value);
            }

            public Builder setLlsid(long value) {
                return set("llsid", value);
            }

            public Builder setEgid(String value) {
                return set("egid", value);
            }

            public Builder setCookie(String value) {
                return set("cookie", value);
            }

            public Builder setImpAdInfo(String value) {
                return set("impAdInfo", value);
            }

            public Builder setExtra(String value) {
                return set("extra", value);
            }

            public Builder addAdBids(AdBids value) {
                return addRepeatedField(getDescriptorForType().findFieldByName("adBids"), DynamicMessage.newBuilder(value).build());
            }

            public Builder setAdBids(int index, AdBids value) {
                return setRepeatedField(getDescriptorForType().findFieldByName("adBids"), index, DynamicMessage.newBuilder(value).build());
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

        public static Resp getDefaultInstance() {
            return DEFAULT;
        }

        public KsOriginResponse getKsOriginResponse() {
            return getMessage("ksOriginResponse", KsOriginResponse.DEFAULT);
        }

        @Override
        protected Builder newBuilder(Resp from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Resp, Builder> {
            Builder(Resp from) {
                super(from);
            }

            public Builder setRequestId(String value) {
                return set("requestId", value);
            }

            public Builder setKsOriginResponse(KsOriginResponse value) {
                return set("ksOriginResponse", value);
            }
        }
    }
}
