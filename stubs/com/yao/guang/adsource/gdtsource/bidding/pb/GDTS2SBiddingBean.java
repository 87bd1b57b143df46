/* Stand-in for the YaoGuang SDK's GDT server-side bidding protobuf beans (closed SDK, not served): the bid request and its answer, with the fields the code reads and sets. */
package com.yao.guang.adsource.gdtsource.bidding.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;

/**
 * Models the GDT bid request (Req, holding Ext, App, repeated Imp with Video, and Device with Geo
 * and DeviceExt) and its reply (Resp, holding repeated SeatBid with repeated Bid) as wrappers
 * around DynamicMessage. FILE is built once, when the class loads, from pairs of a message name
 * and its field list, and each type's newBuilder() starts from that type's DEFAULT. Builders write
 * fields through name strings, which the compiler does not check against FILE's lists. The add
 * methods first copy the given wrapper into a plain DynamicMessage with DynamicMessage.newBuilder
 * and then append that copy to the repeated field.
 */
public final class GDTS2SBiddingBean {
    static final FileDescriptor FILE = PbMessage.file("GDTS2SBiddingBean", 
        "Ext", "string buyerId, bool wxInstalled, string opensdkVer, string sdkInfo",
        "App", "string id, string bundle, string name",
        "Video", "int32 h, int32 w",
        "Imp", "string bidfloorcur, string tagid, Video video",
        "Geo", "string country",
        "DeviceExt", "string oaid, string androidId",
        "Device", "string ua, int32 h, int32 w, int32 connectiontype, string ifa, string make, string model, string osv, string os, string devicetype, string language, Geo geo, DeviceExt ext",
        "Req", "Ext ext, App app, repeated Imp imp, string sessionId, Device device",
        "Bid", "string id, string impid, double price, string nurl, string lurl, string cid, string crid, string bundle, int32 h, int32 w",
        "SeatBid", "string seat, repeated Bid bid",
        "Resp", "string id, string bidid, string cur, string token, string nbr, repeated SeatBid seatbid");

    private GDTS2SBiddingBean() {
    }

    public static final class Ext extends PbMessage<Ext> {
        static final Ext DEFAULT = new Ext(empty(FILE, "Ext"));

        private Ext(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Ext wrap(DynamicMessage data) {
            return new Ext(data);
        }

        @Override
        protected Builder newBuilder(Ext from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Ext, Builder> {
            Builder(Ext from) {
                super(from);
            }

            public Builder setBuyerId(String value) {
                return set("buyerId", value);
            }

            public Builder setWxInstalled(boolean value) {
                return set("wxInstalled", value);
            }

            public Builder setOpensdkVer(String value) {
                return set("opensdkVer", value);
            }

            public Builder setSdkInfo(String value) {
                return set("sdkInfo", value);
            }
        }
    }

    public static final class App extends PbMessage<App> {
        static final App DEFAULT = new App(empty(FILE, "App"));

        private App(DynamicMessage data) {
            super(data);
        }

        @Override
        protected App wrap(DynamicMessage data) {
            return new App(data);
        }

        @Override
        protected Builder newBuilder(App from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<App, Builder> {
            Builder(App from) {
                super(from);
            }

            public Builder setId(String value) {
                return set("id", value);
            }

            public Builder setBundle(String value) {
                return set("bundle", value);
            }

            public Builder setName(String value) {
                return set("name", value);
            }
        }
    }

    public static final class Video extends PbMessage<Video> {
        static final Video DEFAULT = new Video(empty(FILE, "Video"));

        private Video(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Video wrap(DynamicMessage data) {
            return new Video(data);
        }

        @Override
        protected Builder newBuilder(Video from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Video, Builder> {
            Builder(Video from) {
                super(from);
            }

            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }
        }
    }

    public static final class Imp extends PbMessage<Imp> {
        static final Imp DEFAULT = new Imp(empty(FILE, "Imp"));

        private Imp(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Imp wrap(DynamicMessage data) {
            return new Imp(data);
        }

        @Override
        protected Builder newBuilder(Imp from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Imp, Builder> {
            Builder(Imp from) {
                super(from);
            }

            public Builder setBidfloorcur(String value) {
                return set("bidfloorcur", value);
            }

            public Builder setTagid(String value) {
                return set("tagid", value);
            }

            public Builder setVideo(Video value) {
                return set("video", value);
            }
        }
    }

    public static final class Geo extends PbMessage<Geo> {
        static final Geo DEFAULT = new Geo(empty(FILE, "Geo"));

        private Geo(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Geo wrap(DynamicMessage data) {
            return new Geo(data);
        }

        @Override
        protected Builder newBuilder(Geo from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Geo, Builder> {
            Builder(Geo from) {
                super(from);
            }

            public Builder setCountry(String value) {
                return set("country", value);
            }
        }
    }

    public static final class DeviceExt extends PbMessage<DeviceExt> {
        static final DeviceExt DEFAULT = new DeviceExt(empty(FILE, "DeviceExt"));

        private DeviceExt(DynamicMessage data) {
            super(data);
        }

        @Override
        protected DeviceExt wrap(DynamicMessage data) {
            return new DeviceExt(data);
        }

        @Override
        protected Builder newBuilder(DeviceExt from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<DeviceExt, Builder> {
            Builder(DeviceExt from) {
                super(from);
            }

            public Builder setOaid(String value) {
                return set("oaid", value);
            }

            public Builder setAndroidId(String value) {
                return set("androidId", value);
            }
        }
    }

    public static final class Device extends PbMessage<Device> {
        static final Device DEFAULT = new Device(empty(FILE, "Device"));

        private Device(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Device wrap(DynamicMessage data) {
            return new Device(data);
        }

        @Override
        protected Builder newBuilder(Device from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Device, Builder> {
            Builder(Device from) {
                super(from);
            }

            public Builder setUa(String value) {
                return set("ua", value);
            }

            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }

            public Builder setConnectiontype(int value) {
                return set("connectiontype", value);
            }

            public Builder setIfa(String value) {
                return set("ifa", value);
            }

            public Builder setMake(String value) {
                return set("make", value);
            }

            public Builder setModel(String value) {
                return set("model", value);
            }

            public Builder setOsv(String value) {
                return set("osv", value);
            }

            public Builder setOs(String value) {
                return set("os", value);
            }

            public Builder setDevicetype(String value) {
                return set("devicetype", value);
            }

            public Builder setLanguage(String value) {
                return set("language", value);
            }

            public Builder setGeo(Geo value) {
                return set("geo", value);
            }

            public Builder setExt(DeviceExt value) {
                return set("ext", value);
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

            public Builder setExt(Ext value) {
                return set("ext", value);
            }

            public Builder setApp(App value) {
                return set("app", value);
            }

            public Builder addImp(Imp value) {
                return addRepeatedField(getDescriptorForType().findFieldByName("imp"), DynamicMessage.newBuilder(value).build());
            }

            public Builder setSessionId(String value) {
                return set("sessionId", value);
            }

            public Builder setDevice(Device value) {
                return set("device", value);
            }
        }
    }

    public static final class Bid extends PbMessage<Bid> {
        static final Bid DEFAULT = new Bid(empty(FILE, "Bid"));

        private Bid(DynamicMessage data) {
            super(data);
        }

        @Override
        protected Bid wrap(DynamicMessage data) {
            return new Bid(data);
        }

        public double getPrice() {
            return getDouble("price");
        }

        public String getNurl() {
            return getString("nurl");
        }

        public String getLurl() {
            return getString("lurl");
        }

        @Override
        protected Builder newBuilder(Bid from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<Bid, Builder> {
            Builder(Bid from) {
                super(from);
            }

            public Builder setId(String value) {
                return set("id", value);
            }

            public Builder setImpid(String value) {
                return set("impid", value);
            }

            public Builder setPrice(double value) {
                return set("price", value);
            }

            public Builder setNurl(String value) {
                return set("nurl", value);
            }

            public Builder setLurl(String value) {
                return set("lurl", value);
            }

            public Builder setCid(String value) {
                return set("cid", value);
            }

            public Builder setCrid(String value) {
                return set("crid", value);
            }

            public Builder setBundle(String value) {
                return set("bundle", value);
            }

            public Builder setH(int value) {
                return set("h", value);
            }

            public Builder setW(int value) {
                return set("w", value);
            }
        }
    }

    public static final class SeatBid extends PbMessage<SeatBid> {
        static final SeatBid DEFAULT = new SeatBid(empty(FILE, "SeatBid"));

        private SeatBid(DynamicMessage data) {
            super(data);
        }

        @Override
        protected SeatBid wrap(DynamicMessage data) {
            return new SeatBid(data);
        }

        public List<Bid> getBidList() {
            return getMessages("bid", Bid.DEFAULT);
        }

        @Override
        protected Builder newBuilder(SeatBid from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<SeatBid, Builder> {
            Builder(SeatBid from) {
                super(from);
            }

            public Builder setSeat(String value) {
                return set("seat", value);
            }

            public Builder addBid(Bid value) {
                return addRepeatedField(getDescriptorForType().findFieldByName("bid"), DynamicMessage.newBuilder(value).build());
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

        public String getToken() {
            return getString("token");
        }

        public String getNbr() {
            return getString("nbr");
        }

        public List<SeatBid> getSeatbidList() {
            return getMessages("seatbid", SeatBid.DEFAULT);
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

            public Builder setId(String value) {
                return set("id", value);
            }

            public Builder setBidid(String value) {
                return set("bidid", value);
            }

            public Builder setCur(String value) {
                return set("cur", value);
            }

            public Builder setToken(String value) {
                return set("token", value);
            }

            public Builder setNbr(String value) {
                return set("nbr", value);
            }

            public Builder addSeatbid(SeatBid value) {
                return addRepeatedField(getDescriptorForType().findFieldByName("seatbid"), DynamicMessage.newBuilder(value).build());
            }
        }
    }
}
