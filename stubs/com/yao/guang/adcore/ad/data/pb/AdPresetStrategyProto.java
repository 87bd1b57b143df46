/* Stand-in for the YaoGuang ad SDK's AdPresetStrategyProto protobuf beans (closed SDK, not served): the preset strategies shipped with the app, with the fields the code reads. */
package com.yao.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;

public final class AdPresetStrategyProto {
    static final FileDescriptor FILE = PbMessage.file("AdPresetStrategyProto", new FileDescriptor[] {AdConfigProto.FILE},
        "PersetStrategy", "AdConfigProto.AdConfigResp adConfig, repeated string adPositionIdList, int32 adPositionType, string adPositionTypeName",
        "PresetStrategyData", "repeated PersetStrategy data");

    private AdPresetStrategyProto() {
    }

    public static final class PersetStrategy extends PbMessage<PersetStrategy> {
        static final PersetStrategy DEFAULT = new PersetStrategy(empty(FILE, "PersetStrategy"));

        private PersetStrategy(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PersetStrategy wrap(DynamicMessage data) {
            return new PersetStrategy(data);
        }

        public AdConfigProto.AdConfigResp getAdConfig() {
            return getMessage("adConfig", AdConfigProto.AdConfigResp.DEFAULT);
        }

        public List<String> getAdPositionIdListList() {
            return getList("adPositionIdList");
        }

        public int getAdPositionType() {
            return getInt("adPositionType");
        }

        public String getAdPositionTypeName() {
            return getString("adPositionTypeName");
        }
    }

    public static final class PresetStrategyData extends PbMessage<PresetStrategyData> {
        static final PresetStrategyData DEFAULT = new PresetStrategyData(empty(FILE, "PresetStrategyData"));

        private PresetStrategyData(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PresetStrategyData wrap(DynamicMessage data) {
            return new PresetStrategyData(data);
        }

        public static PresetStrategyData parseFrom(byte[] input) throws InvalidProtocolBufferException {
            return DEFAULT.getParserForType().parseFrom(input);
        }

        public List<PersetStrategy> getDataList() {
            return getMessages("data", PersetStrategy.DEFAULT);
        }

        public int getDataCount() {
            return getRepeatedFieldCount(getDescriptorForType().findFieldByName("data"));
        }

        public PersetStrategy getData(int index) {
            return getDataList().get(index);
        }
    }
}
