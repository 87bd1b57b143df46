/* Stand-in for the YaoGuang ad SDK's GlobalConfigBeanPb protobuf beans (closed SDK, not served): the global ad config request and its answer, with the fields the code reads and sets. */
package com.yao.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;
import java.util.Map;

public final class GlobalConfigBeanPb {
    static final FileDescriptor FILE = PbMessage.file("GlobalConfigBeanPb",
        "RiskShowVo", "double riskEcpm",
        "PlatformLimitVO", "bool limitedBidding, string limitedPlatform, int32 limitedTime",
        "ImpressionLimitVO", "string adPositionType, repeated PlatformLimitVO platformLimits",
        "WaterfallParallel", "int32 csjParallelNum, int32 gdtParallelNum, int32 baiduParallelNum, int32 ksParallelNum, int32 elsePlatformParallelNum",
        "PlatformAdReqRepeatNotShowConfigDto", "bool limitBid, string platform, repeated int32 adPositionTypeList",
        "HighPriceUnShowRecycleField", "double ecpm, int32 positionType",
        "AdReqFreqConfigDto", "int32 fillSkipRate, repeated string fillAudience, int32 freqTime, int32 freqAdIdCeil, double shareEcpm, bool shareStatus, bool mergeStatus, int32 firstUnshowRecycleStatus, repeated HighPriceUnShowRecycleField highPriceUnShowRecycleFields, int32 highPriceCacheTime, int32 highPriceBackendNotify, int32 highPriceUnshowRecycleStatus, bool bidCacheStatus, repeated string unusedSharePoolPositionList, bool clientBid, repeated PlatformAdReqRepeatNotShowConfigDto adReqRepeatNotShowConfigList, repeated string clientBidPlatforms, bool replaceToMeteor",
        "PositionAdTypeConfig", "string adType, int32 expireTime, int32 overTime",
        "PoolConfig", "int32 adType, string poolId, repeated string positionId",
        "Req", "int32 operationCount, repeated string supportGroupPackages, map<string;string> customTagMap",
        "Resp", "string appSourceConfig, bool userMustang, string projectId, int32 wiPrice, int32 newVersionWinPrice, int32 faPrice, int32 uploadRate, repeated string uploadMissPosition, repeated string closePositionList, repeated string filterEventList, int32 bidCacheTime, repeated PositionAdTypeConfig positionAdTypeConfigs, repeated ImpressionLimitVO impressionLimits, AdReqFreqConfigDto adReqFreqConfigDto, repeated PoolConfig basePoolConfigList, repeated PoolConfig highPoolConfigList, string ip, string ksMediaId, RiskShowVo riskShowEcpm, int32 bidCacheLimit, int32 presetStrategyTimeout, int32 waterfallDropNum, WaterfallParallel waterfallParallelNum");

    private GlobalConfigBeanPb() {
    }

    public static final class RiskShowVo extends PbMessage<RiskShowVo> {
        static final RiskShowVo DEFAULT = new RiskShowVo(empty(FILE, "RiskShowVo"));

        private RiskShowVo(DynamicMessage data) {
            super(data);
        }

        @Override
        protected RiskShowVo wrap(DynamicMessage data) {
            return new RiskShowVo(data);
        }

        public double getRiskEcpm() {
            return getDouble("riskEcpm");
        }
    }

    public static final class PlatformLimitVO extends PbMessage<PlatformLimitVO> {
        static final PlatformLimitVO DEFAULT = new PlatformLimitVO(empty(FILE, "PlatformLimitVO"));

        private PlatformLimitVO(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PlatformLimitVO wrap(DynamicMessage data) {
            return new PlatformLimitVO(data);
        }

        public boolean getLimitedBidding() {
            return getBool("limitedBidding");
        }

        public String getLimitedPlatform() {
            return getString("limitedPlatform");
        }

        public int getLimitedTime() {
            return getInt("limitedTime");
        }
    }

    public static final class ImpressionLimitVO extends PbMessage<ImpressionLimitVO> {
        static final ImpressionLimitVO DEFAULT = new ImpressionLimitVO(empty(FILE, "ImpressionLimitVO"));

        private ImpressionLimitVO(DynamicMessage data) {
            super(data);
        }

        @Override
        protected ImpressionLimitVO wrap(DynamicMessage data) {
            return new ImpressionLimitVO(data);
        }

        public String getAdPositionType() {
            return getString("adPositionType");
        }

        public List<PlatformLimitVO> getPlatformLimitsList() {
            return getMessages("platformLimits", PlatformLimitVO.DEFAULT);
        }
    }

    public static final class WaterfallParallel extends PbMessage<WaterfallParallel> {
        static final WaterfallParallel DEFAULT = new WaterfallParallel(empty(FILE, "WaterfallParallel"));

        private WaterfallParallel(DynamicMessage data) {
            super(data);
        }

        @Override
        protected WaterfallParallel wrap(DynamicMessage data) {
            return new WaterfallParallel(data);
        }

        public int getCsjParallelNum() {
            return getInt("csjParallelNum");
        }

        public int getGdtParallelNum() {
            return getInt("gdtParallelNum");
        }

        public int getBaiduParallelNum() {
            return getInt("baiduParallelNum");
        }

        public int getKsParallelNum() {
            return getInt("ksParallelNum");
        }

        public int getElsePlatformParallelNum() {
            return getInt("elsePlatformParallelNum");
        }
    }

    public static final class PlatformAdReqRepeatNotShowConfigDto extends PbMessage<PlatformAdReqRepeatNotShowConfigDto> {
        static final PlatformAdReqRepeatNotShowConfigDto DEFAULT = new PlatformAdReqRepeatNotShowConfigDto(empty(FILE, "PlatformAdReqRepeatNotShowConfigDto"));

        private PlatformAdReqRepeatNotShowConfigDto(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PlatformAdReqRepeatNotShowConfigDto wrap(DynamicMessage data) {
            return new PlatformAdReqRepeatNotShowConfigDto(data);
        }

        public boolean getLimitBid() {
            return getBool("limitBid");
        }

        public String getPlatform() {
            return getString("platform");
        }

        public List<Integer> getAdPositionTypeListList() {
            return getList("adPositionTypeList");
        }
    }

    public static final class HighPriceUnShowRecycleField extends PbMessage<HighPriceUnShowRecycleField> {
        static final HighPriceUnShowRecycleField DEFAULT = new HighPriceUnShowRecycleField(empty(FILE, "HighPriceUnShowRecycleField"));

        private HighPriceUnShowRecycleField(DynamicMessage data) {
            super(data);
        }

        @Override
        protected HighPriceUnShowRecycleField wrap(DynamicMessage data) {
            return new HighPriceUnShowRecycleField(data);
        }

        public double getEcpm() {
            return getDouble("ecpm");
        }

        public int getPositionType() {
            return getInt("positionType");
        }
    }

    public static final class AdReqFreqConfigDto extends PbMessage<AdReqFreqConfigDto> {
        static final AdReqFreqConfigDto DEFAULT = new AdReqFreqConfigDto(empty(FILE, "AdReqFreqConfigDto"));

        private AdReqFreqConfigDto(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdReqFreqConfigDto wrap(DynamicMessage data) {
            return new AdReqFreqConfigDto(data);
        }

        public int getFillSkipRate() {
            return getInt("fillSkipRate");
        }

        public List<String> getFillAudienceList() {
            return getList("fillAudience");
        }

        public int getFreqTime() {
            return getInt("freqTime");
        }

        public int getFreqAdIdCeil() {
            return getInt("freqAdIdCeil");
        }

        public double getShareEcpm() {
            return getDouble("shareEcpm");
        }

        public boolean getShareStatus() {
            return getBool("shareStatus");
        }

        public boolean getMergeStatus() {
            return getBool("mergeStatus");
        }

        public int getFirstUnshowRecycleStatus() {
            return getInt("firstUnshowRecycleStatus");
        }

        public List<HighPriceUnShowRecycleField> getHighPriceUnShowRecycleFieldsList() {
            return getMessages("highPriceUnShowRecycleFields", HighPriceUnShowRecycleField.DEFAULT);
        }

        public int getHighPriceCacheTime() {
            return getInt("highPriceCacheTime");
        }

        public int getHighPriceBackendNotify() {
            return getInt("highPriceBackendNotify");
        }

        public int getHighPriceUnshowRecycleStatus() {
            return getInt("highPriceUnshowRecycleStatus");
        }

        public boolean getBidCacheStatus() {
            return getBool("bidCacheStatus");
        }

        public List<String> getUnusedSharePoolPositionListList() {
            return getList("unusedSharePoolPositionList");
        }

        public int getUnusedSharePoolPositionListCount() {
            return getRepeatedFieldCount(getDescriptorForType().findFieldByName("unusedSharePoolPositionList"));
        }

        public boolean getClientBid() {
            return getBool("clientBid");
        }

        public List<PlatformAdReqRepeatNotShowConfigDto> getAdReqRepeatNotShowConfigListList() {
            return getMessages("adReqRepeatNotShowConfigList", PlatformAdReqRepeatNotShowConfigDto.DEFAULT);
        }

        public List<String> getClientBidPlatformsList() {
            return getList("clientBidPlatforms");
        }

        public boolean getReplaceToMeteor() {
            return getBool("replaceToMeteor");
        }
    }

    public static final class PositionAdTypeConfig extends PbMessage<PositionAdTypeConfig> {
        static final PositionAdTypeConfig DEFAULT = new PositionAdTypeConfig(empty(FILE, "PositionAdTypeConfig"));

        private PositionAdTypeConfig(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PositionAdTypeConfig wrap(DynamicMessage data) {
            return new PositionAdTypeConfig(data);
        }

        public String getAdType() {
            return getString("adType");
        }

        public int getExpireTime() {
            return getInt("expireTime");
        }

        public int getOverTime() {
            return getInt("overTime");
        }
    }

    public static final class PoolConfig extends PbMessage<PoolConfig> {
        static final PoolConfig DEFAULT = new PoolConfig(empty(FILE, "PoolConfig"));

        private PoolConfig(DynamicMessage data) {
            super(data);
        }

        @Override
        protected PoolConfig wrap(DynamicMessage data) {
            return new PoolConfig(data);
        }

        public int getAdType() {
            return getInt("adType");
        }

        public String getPoolId() {
            return getString("poolId");
        }

        public List<String> getPositionIdList() {
            return getList("positionId");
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

            public Builder setOperationCount(int value) {
                return set("operationCount", value);
            }

            public Builder setSupportGroupPackages(List<String> values) {
                return values == null ? this : addAll("supportGroupPackages", values);
            }

            public Builder putAllCustomTagMap(Map<String, String> values) {
                return putAll("customTagMap", values);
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

        public String getAppSourceConfig() {
            return getString("appSourceConfig");
        }

        public boolean getUserMustang() {
            return getBool("userMustang");
        }

        public String getProjectId() {
            return getString("projectId");
        }

        public int getWiPrice() {
            return getInt("wiPrice");
        }

        public int getNewVersionWinPrice() {
            return getInt("newVersionWinPrice");
        }

        public int getFaPrice() {
            return getInt("faPrice");
        }

        public int getUploadRate() {
            return getInt("uploadRate");
        }

        public List<String> getUploadMissPositionList() {
            return getList("uploadMissPosition");
        }

        public List<String> getClosePositionListList() {
            return getList("closePositionList");
        }

        public List<String> getFilterEventListList() {
            return getList("filterEventList");
        }

        public int getBidCacheTime() {
            return getInt("bidCacheTime");
        }

        public List<PositionAdTypeConfig> getPositionAdTypeConfigsList() {
            return getMessages("positionAdTypeConfigs", PositionAdTypeConfig.DEFAULT);
        }

        public List<ImpressionLimitVO> getImpressionLimitsList() {
            return getMessages("impressionLimits", ImpressionLimitVO.DEFAULT);
        }

        public AdReqFreqConfigDto getAdReqFreqConfigDto() {
            return getMessage("adReqFreqConfigDto", AdReqFreqConfigDto.DEFAULT);
        }

        public List<PoolConfig> getBasePoolConfigListList() {
            return getMessages("basePoolConfigList", PoolConfig.DEFAULT);
        }

        public List<PoolConfig> getHighPoolConfigListList() {
            return getMessages("highPoolConfigList", PoolConfig.DEFAULT);
        }

        public String getIp() {
            return getString("ip");
        }

        public String getKsMediaId() {
            return getString("ksMediaId");
        }

        public RiskShowVo getRiskShowEcpm() {
            return getMessage("riskShowEcpm", RiskShowVo.DEFAULT);
        }

        public int getBidCacheLimit() {
            return getInt("bidCacheLimit");
        }

        public int getPresetStrategyTimeout() {
            return getInt("presetStrategyTimeout");
        }

        public int getWaterfallDropNum() {
            return getInt("waterfallDropNum");
        }

        public WaterfallParallel getWaterfallParallelNum() {
            return getMessage("waterfallParallelNum", WaterfallParallel.DEFAULT);
        }
    }
}
