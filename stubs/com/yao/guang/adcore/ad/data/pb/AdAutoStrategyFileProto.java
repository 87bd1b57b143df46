/* Stand-in for the YaoGuang ad SDK's AdAutoStrategyFileProto protobuf beans (closed SDK, not served): the automatic strategy file answer, with the fields the code reads. */
package com.yao.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;

public final class AdAutoStrategyFileProto {
    static final FileDescriptor FILE = PbMessage.file("AdAutoStrategyFileProto",
        "AdAutoStrategyItem", "double ecpmGapHigh, double ecpmGapLow, int32 ordinate, double probability",
        "AdAutoStrategyGroup", "int32 abscissa, double bidPriceHigh, double bidPriceLow, repeated AdAutoStrategyItem autoStrategyDetails, repeated string adPlatforms",
        "AdAutoStrategyConfig", "string autoStrategyId, int32 adPositionType, repeated AdAutoStrategyGroup adAutoStrategyTables",
        "AutoStrategyAddress", "string autoStrategyId, int32 adPositionType, string url",
        "AdAutoStrategyFileResponse", "repeated AdAutoStrategyConfig flash, repeated AutoStrategyAddress addr");

    private AdAutoStrategyFileProto() {
    }

    public static final class AdAutoStrategyItem extends PbMessage<AdAutoStrategyItem> {
        static final AdAutoStrategyItem DEFAULT = new AdAutoStrategyItem(empty(FILE, "AdAutoStrategyItem"));

        private AdAutoStrategyItem(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyItem wrap(DynamicMessage data) {
            return new AdAutoStrategyItem(data);
        }

        public double getEcpmGapHigh() {
            return getDouble("ecpmGapHigh");
        }

        public double getEcpmGapLow() {
            return getDouble("ecpmGapLow");
        }

        public int getOrdinate() {
            return getInt("ordinate");
        }

        public double getProbability() {
            return getDouble("probability");
        }
    }

    public static final class AdAutoStrategyGroup extends PbMessage<AdAutoStrategyGroup> {
        static final AdAutoStrategyGroup DEFAULT = new AdAutoStrategyGroup(empty(FILE, "AdAutoStrategyGroup"));

        private AdAutoStrategyGroup(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyGroup wrap(DynamicMessage data) {
            return new AdAutoStrategyGroup(data);
        }

        public int getAbscissa() {
            return getInt("abscissa");
        }

        public double getBidPriceHigh() {
            return getDouble("bidPriceHigh");
        }

        public double getBidPriceLow() {
            return getDouble("bidPriceLow");
        }

        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            return getMessages("autoStrategyDetails", AdAutoStrategyItem.DEFAULT);
        }

        public List<String> getAdPlatformsList() {
            return getList("adPlatforms");
        }
    }

    public static final class AdAutoStrategyConfig extends PbMessage<AdAutoStrategyConfig> {
        static final AdAutoStrategyConfig DEFAULT = new AdAutoStrategyConfig(empty(FILE, "AdAutoStrategyConfig"));

        private AdAutoStrategyConfig(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyConfig wrap(DynamicMessage data) {
            return new AdAutoStrategyConfig(data);
        }

        public String getAutoStrategyId() {
            return getString("autoStrategyId");
        }

        public int getAdPositionType() {
            return getInt("adPositionType");
        }

        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
            return getMessages("adAutoStrategyTables", AdAutoStrategyGroup.DEFAULT);
        }
    }

    public static final class AutoStrategyAddress extends PbMessage<AutoStrategyAddress> {
        static final AutoStrategyAddress DEFAULT = new AutoStrategyAddress(empty(FILE, "AutoStrategyAddress"));

        private AutoStrategyAddress(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AutoStrategyAddress wrap(DynamicMessage data) {
            return new AutoStrategyAddress(data);
        }

        public String getAutoStrategyId() {
            return getString("autoStrategyId");
        }

        public int getAdPositionType() {
            return getInt("adPositionType");
        }

        public String getUrl() {
            return getString("url");
        }
    }

    public static final class AdAutoStrategyFileResponse extends PbMessage<AdAutoStrategyFileResponse> {
        static final AdAutoStrategyFileResponse DEFAULT = new AdAutoStrategyFileResponse(empty(FILE, "AdAutoStrategyFileResponse"));

        private AdAutoStrategyFileResponse(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyFileResponse wrap(DynamicMessage data) {
            return new AdAutoStrategyFileResponse(data);
        }

        public static AdAutoStrategyFileResponse getDefaultInstance() {
            return DEFAULT;
        }

        public List<AdAutoStrategyConfig> getFlashList() {
            return getMessages("flash", AdAutoStrategyConfig.DEFAULT);
        }

        public List<AutoStrategyAddress> getAddrList() {
            return getMessages("addr", AutoStrategyAddress.DEFAULT);
        }
    }
}
