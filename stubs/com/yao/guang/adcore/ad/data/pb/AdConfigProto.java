/* Stand-in for the YaoGuang ad SDK's AdConfigProto protobuf beans (closed SDK, not served): an ad position's config request and its answer, with the fields the code reads and sets. */
package com.yao.guang.adcore.ad.data.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.yao.guang.base.net.proto.PbMessage;
import java.util.List;
import java.util.Map;

public final class AdConfigProto {
    static final FileDescriptor FILE = PbMessage.file("AdConfigProto",
        "AdRuleConfig", "string adId, string adName, string adPlatform, int32 adStyle, int32 adType, string adTypeName, bool openShare, int32 outSort, string property, double revealEcpm, int32 shakeStatus, double ecpm, bool useIcon, int32 inSort",
        "AdConfigRequest", "string position, string sessionId, bool realtimeBid, string networkType, int32 operationCount, int32 realTimeBidType, string preStgId, bool bidSupport, int32 stgType, double cachePrice, map<string;double> maxBidEcpmMap, map<string;string> customTagMap, int32 firstAdPositionType, string firstSessionId, int32 firstAdPosId",
        "AdConfigResp", "repeated AdRuleConfig configs, int32 adPositionType, string adPositionTypeName, string adPosName, string crowdId, repeated AdRuleConfig bidConfigs, bool cacheAfterShow, bool priceRatioStatus, string cpAdPosId, string adPosId, bool supportCacheStatus, bool highStatus, int64 intervalTime, repeated string limitAdId, repeated string limitPlatform, string limitStg, int32 moduleId, string moduleName, bool muted, string stgId, string stgName, bool usePreStg, string vrAdPosId, string vrAdPosName, bool algStrategy, map<string;double> predictEcpmMap, string predictId, int32 fillAdTargetNum, double bidShowTargetEcpm, int32 strategyAudienceType, string autoStrategyId, string ip, int32 realTimeBidType");

    private AdConfigProto() {
    }

    public static final class AdConfigRequest extends PbMessage<AdConfigRequest> {
        static final AdConfigRequest DEFAULT = new AdConfigRequest(empty(FILE, "AdConfigRequest"));

        private AdConfigRequest(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdConfigRequest wrap(DynamicMessage data) {
            return new AdConfigRequest(data);
        }

        @Override
        protected Builder newBuilder(AdConfigRequest from) {
            return new Builder(from);
        }

        public static Builder newBuilder() {
            return new Builder(DEFAULT);
        }

        public static final class Builder extends PbMessage.Builder<AdConfigRequest, Builder> {
            Builder(AdConfigRequest from) {
                super(from);
            }

            public Builder setPosition(String value) {
                return set("position", value);
            }

            public Builder setSessionId(String value) {
                return set("sessionId", value);
            }

            public Builder setRealtimeBid(boolean value) {
                return set("realtimeBid", value);
            }

            public Builder setNetworkType(String value) {
                return set("networkType", value);
            }

            public Builder setOperationCount(int value) {
                return set("operationCount", value);
            }

            public Builder setRealTimeBidType(int value) {
                return set("realTimeBidType", value);
            }

            public Builder setPreStgId(String value) {
                return set("preStgId", value);
            }

            public Builder setBidSupport(boolean value) {
                return set("bidSupport", value);
            }

            public Builder setStgType(int value) {
                return set("stgType", value);
            }

            public Builder setCachePrice(double value) {
                return set("cachePrice", value);
            }

            public Builder putAllMaxBidEcpmMap(Map<String, Double> values) {
                return putAll("maxBidEcpmMap", values);
            }

            public Builder putAllCustomTagMap(Map<String, String> values) {
                return putAll("customTagMap", values);
            }

            public Builder setFirstAdPositionType(int value) {
                return set("firstAdPositionType", value);
            }

            public Builder setFirstSessionId(String value) {
                return set("firstSessionId", value);
            }

            public Builder setFirstAdPosId(int value) {
                return set("firstAdPosId", value);
            }
        }
    }

    public static final class AdConfigResp extends PbMessage<AdConfigResp> {
        static final AdConfigResp DEFAULT = new AdConfigResp(empty(FILE, "AdConfigResp"));

        private AdConfigResp(DynamicMessage data) {
            super(data);
        }

        @Override
        protected AdConfigResp wrap(DynamicMessage data) {
            return new AdConfigResp(data);
        }

        public static AdConfigResp getDefaultInstance() {
            return DEFAULT;
        }

        public List<AdRuleConfig> getConfigsList() {
            return getMessages("configs", AdRuleConfig.DEFAULT);
        }

        public int getAdPositionType() {
            return getInt("adPositionType");
        }

        public String getAdPositionTypeName() {
            return getString("adPositionTypeName");
        }

        public String getAdPosName() {
            return getString("adPosName");
        }

        public String getCrowdId() {
            return getString("crowdId");
        }

        public List<AdRuleConfig> getBidConfigsList() {
            return getMessages("bidConfigs", AdRuleConfig.DEFAULT);
        }

        public boolean getCacheAfterShow() {
            return getBool("cacheAfterShow");
        }

        public boolean getPriceRatioStatus() {
            return getBool("priceRatioStatus");
        }

        public String getCpAdPosId() {
            return getString("cpAdPosId");
        }

        public String getAdPosId() {
            return getString("adPosId");
        }

        public boolean getSupportCacheStatus() {
            return getBool("supportCacheStatus");
        }

        public boolean getHighStatus() {
            return getBool("highStatus");
        }

        public long getIntervalTime() {
            return getLong("intervalTime");
        }

        public List<String> getLimitAdIdList() {
            return getList("limitAdId");
        }

        public List<String> getLimitPlatformList() {
            return getList("limitPlatform");
        }

        public String getLimitStg() {
            return getString("limitStg");
        }

        public int getModuleId() {
            return getInt("moduleId");
        }

        public String getModuleName() {
            return getString("moduleName");
        }

        public boolean getMuted() {
            return getBool("muted");
        }

        public String getStgId() {
            return getString("stgId");
        }

        public String getStgName() {
            return getString("stgName");
        }

        public boolean getUsePreStg() {
            return getBool("usePreStg");
        }

        public String getVrAdPosId() {
            return getString("vrAdPosId");
        }

        public String getVrAdPosName() {
            return getString("vrAdPosName");
        }

        public boolean getAlgStrategy() {
            return getBool("algStrategy");
        }

        public Map<String, Double> getPredictEcpmMapMap() {
            return getMap("predictEcpmMap");
        }

        public int getPredictEcpmMapCount() {
            return getRepeatedFieldCount(getDescriptorForType().findFieldByName("predictEcpmMap"));
        }

        public String getPredictId() {
            return getString("predictId");
        }

        public int getFillAdTargetNum() {
            return getInt("fillAdTargetNum");
        }

        public double getBidShowTargetEcpm() {
            return getDouble("bidShowTargetEcpm");
        }

        public int getStrategyAudienceType() {
            return getInt("strategyAudienceType");
        }

        public String getAutoStrategyId() {
            return getString("autoStrategyId");
        }

        public String getIp() {
            return getString("ip");
        }

        public int getRealTimeBidType() {
            return getInt("realTimeBidType");
        }

        public static final class AdRuleConfig extends PbMessage<AdRuleConfig> {
            static final AdRuleConfig DEFAULT = new AdRuleConfig(empty(FILE, "AdRuleConfig"));

            private AdRuleConfig(DynamicMessage data) {
                super(data);
            }

            @Override
            protected AdRuleConfig wrap(DynamicMessage data) {
                return new AdRuleConfig(data);
            }

            public String getAdId() {
                return getString("adId");
            }

            public String getAdName() {
                return getString("adName");
            }

            public String getAdPlatform() {
                return getString("adPlatform");
            }

            public int getAdStyle() {
                return getInt("adStyle");
            }

            public int getAdType() {
                return getInt("adType");
            }

            public String getAdTypeName() {
                return getString("adTypeName");
            }

            public boolean getOpenShare() {
                return getBool("openShare");
            }

            public int getOutSort() {
                return getInt("outSort");
            }

            public String getProperty() {
                return getString("property");
            }

            public double getRevealEcpm() {
                return getDouble("revealEcpm");
            }

            public int getShakeStatus() {
                return getInt("shakeStatus");
            }

            public double getEcpm() {
                return getDouble("ecpm");
            }

            public boolean getUseIcon() {
                return getBool("useIcon");
            }

            public int getInSort() {
                return getInt("inSort");
            }
        }
    }
}
