/* Stand-in for the YaoGuang ad SDK's CSJ custom bidding protobuf beans (closed SDK, not served): the bid request with its ad slots and the answer with its ads, with the fields the code sets and reads. */
package com.yao.guang.adsource.csjsource.bidding.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;

import java.util.Collections;
import java.util.List;

/**
 * Builds and reads the CSJ custom bidding request and its response. Each ad slot in the request
 * carries an id and a minimum cpm, and each ad in the response carries a price and a creative with
 * adm and win and loss notice urls. All types come from the schema text in FILE, and each wrapper
 * holds a DynamicMessage. Builders start from the type's DEFAULT and set fields by name, and
 * nested messages are read back through getMessage or getMessages with that nested type's DEFAULT
 * passed in.
 */
public final class CSJS2SBiddingCustomBean {
    static final FileDescriptor FILE = PbMessage.file("CSJS2SBiddingCustomBean",
            "AdSlot", "string id, int64 minimumCpm",
            "BidRequest", "string requestId, string adxName, string ip, repeated AdSlot adslots, string sdkToken",
            "MaterialMeta", "string adm, repeated string winNoticeUrl, repeated string lossNoticeUrl",
            "Ad", "int64 price, MaterialMeta creative",
            "BidResponse", "int32 statusCode, string reason, string desc, repeated Ad ads");

    private CSJS2SBiddingCustomBean() {
    }

    public static final class BidRequest extends PbMessage<BidRequest> {
        static final BidRequest DEFAULT = new BidRequest(empty(FILE, "BidRequest"));

        private BidRequest(DynamicMessage data) {
            super(data);
        }

        @Override
        protected BidRequest wrap(DynamicMessage data) {
            return new BidRequest(data);
        }

        @Override
        protected Builder newBuilder(BidRequest from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<BidRequest, Builder> {
            Builder(BidRequest from) {
                super(from);
            }

            public Builder setRequestId(String value) {
                return set("requestId", value);
            }

            public Builder setAdxName(String value) {
                return set("adxName", value);
            }

            public Builder setIp(String value) {
                return set("ip", value);
            }

            public Builder addAdslots(AdSlot value) {
                return addAll("adslots", Collections.singletonList(DynamicMessage.newBuilder(value.getDescriptorForType()).mergeFrom(value).build()));
            }

            public Builder setSdkToken(String value) {
                return set("sdkToken", value);
            }
        }

        public static final class AdSlot extends PbMessage<AdSlot> {
            static final AdSlot DEFAULT = new AdSlot(empty(FILE, "AdSlot"));

            private AdSlot(DynamicMessage data) {
                super(data);
            }

            @Override
            protected AdSlot wrap(DynamicMessage data) {
                return new AdSlot(data);
            }

            @Override
            protected Builder newBuilder(AdSlot from) {
                return new Builder(from);
            }

            public static Builder newBuilder() {
                return new Builder(DEFAULT);
            }

            public static final class Builder extends PbMessage.Builder<AdSlot, Builder> {
                Builder(AdSlot from) {
                    super(from);
                }

                public Builder setId(String value) {
                    return set("id", value);
                }

                public Builder setMinimumCpm(long value) {
                    return set("minimumCpm", value);
                }
            }
        }
    }

    public static final class BidResponse extends PbMessage<BidResponse> {
        static final BidResponse DEFAULT = new BidResponse(empty(FILE, "BidResponse"));

        private BidResponse(DynamicMessage data) {
            super(data);
        }

        @Override
        protected BidResponse wrap(DynamicMessage data) {
            return new BidResponse(data);
        }

        public static BidResponse getDefaultInstance() {
            return DEFAULT;
        }

        public int getStatusCode() {
            return getInt("statusCode");
        }

        public String getReason() {
            return getString("reason");
        }

        public String getDesc() {
            return getString("desc");
        }

        public int getAdsCount() {
            return getRepeatedFieldCount(getDescriptorForType().findFieldByName("ads"));
        }

        public Ad getAds(int index) {
            return getMessages("ads", Ad.DEFAULT).get(index);
        }

        public static final class Ad extends PbMessage<Ad> {
            static final Ad DEFAULT = new Ad(empty(FILE, "Ad"));

            private Ad(DynamicMessage data) {
                super(data);
            }

            @Override
            protected Ad wrap(DynamicMessage data) {
                return new Ad(data);
            }

            public long getPrice() {
                return getLong("price");
            }

            public MaterialMeta getCreative() {
                return getMessage("creative", MaterialMeta.DEFAULT);
            }

            public static final class MaterialMeta extends PbMessage<MaterialMeta> {
                static final MaterialMeta DEFAULT = new MaterialMeta(empty(FILE, "MaterialMeta"));

                private MaterialMeta(DynamicMessage data) {
                    super(data);
                }

                @Override
                protected MaterialMeta wrap(DynamicMessage data) {
                    return new MaterialMeta(data);
                }

                public String getAdm() {
                    return getString("adm");
                }

                public int getWinNoticeUrlCount() {
                    return getWinNoticeUrlList_2().size();
                }

                public int getLossNoticeUrlCount() {
                    return getLossNoticeUrlList_2().size();
                }

                public List<String> getWinNoticeUrlList_2() {
                    return getList("winNoticeUrl");
                }

                public List<String> getLossNoticeUrlList_2() {
                    return getList("lossNoticeUrl");
                }
            }
        }
    }
}
