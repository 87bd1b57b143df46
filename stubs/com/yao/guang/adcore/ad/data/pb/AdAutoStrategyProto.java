/* Stand-in for the YaoGuang ad SDK's AdAutoStrategyProto protobuf beans (closed SDK, not served): the automatic strategies answer, with the fields the code reads. */
package com.yao.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AdAutoStrategyProto {
    static final FileDescriptor FILE = PbMessage.file("AdAutoStrategyProto",
        "AdAutoStrategyDetail", "double ecpmGapHigh, double ecpmGapLow, int32 ordinate, double probability",
        "AdAutoStrategyTable", "int32 abscissa, double bidPriceHigh, double bidPriceLow, repeated AdAutoStrategyDetail autoStrategyDetails, repeated string adPlatforms",
        "AdAutoStrategy", "string autoStrategyId, int32 adPositionType, repeated AdAutoStrategyTable adAutoStrategyTables",
        "AdAutoStrategyResponse", "repeated AdAutoStrategy autoStrategies, repeated AdAutoStrategy autoV2Strategies");

    private AdAutoStrategyProto() {
    }

    public static final class AdAutoStrategyDetail extends PbMessage<AdAutoStrategyDetail> {
        static final AdAutoStrategyDetail DEFAULT = new AdAutoStrategyDetail(empty(FILE, "AdAutoStrategyDetail"));

        private AdAutoStrategyDetail(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyDetail wrap(DynamicMessage data) {
            return new AdAutoStrategyDetail(data);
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

    public static final class AdAutoStrategyTable extends PbMessage<AdAutoStrategyTable> {
        static final AdAutoStrategyTable DEFAULT = new AdAutoStrategyTable(empty(FILE, "AdAutoStrategyTable"));

        private AdAutoStrategyTable(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyTable wrap(DynamicMessage data) {
            return new AdAutoStrategyTable(data);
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

        public List<AdAutoStrategyDetail> getAutoStrategyDetailsList() {
            return getMessages("autoStrategyDetails", AdAutoStrategyDetail.DEFAULT);
        }

        public List<String> getAdPlatformsList() {
            return getList("adPlatforms");
        }
    }

    public static final class AdAutoStrategy extends PbMessage<AdAutoStrategy> {
        static final AdAutoStrategy DEFAULT = new AdAutoStrategy(empty(FILE, "AdAutoStrategy"));

        private AdAutoStrategy(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategy wrap(DynamicMessage data) {
            return new AdAutoStrategy(data);
        }

        public static AdAutoStrategy parseFrom(InputStream input) throws IOException {
            return DEFAULT.getParserForType().parseFrom(input);
        }

        public String getAutoStrategyId() {
            return getString("autoStrategyId");
        }

        public int getAdPositionType() {
            return getInt("adPositionType");
        }

        public List<AdAutoStrategyTable> getAdAutoStrategyTablesList() {
            return getMessages("adAutoStrategyTables", AdAutoStrategyTable.DEFAULT);
        }
    }

    public static final class AdAutoStrategyResponse extends PbMessage<AdAutoStrategyResponse> {
        static final AdAutoStrategyResponse DEFAULT = new AdAutoStrategyResponse(empty(FILE, "AdAutoStrategyResponse"));

        private AdAutoStrategyResponse(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdAutoStrategyResponse wrap(DynamicMessage data) {
            return new AdAutoStrategyResponse(data);
        }

        public static AdAutoStrategyResponse getDefaultInstance() {
            return DEFAULT;
        }

        public List<AdAutoStrategy> getAutoStrategiesList() {
            return getMessages("autoStrategies", AdAutoStrategy.DEFAULT);
        }

        public List<AdAutoStrategy> getAutoV2StrategiesList() {
            return getMessages("autoV2Strategies", AdAutoStrategy.DEFAULT);
        }
    }
}
