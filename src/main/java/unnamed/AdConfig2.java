/*
 * Holds ad-serving configuration decoded from JSON by fastjson. Each public field is bound to the
 * key named in its @JSONField annotation, and the nested static classes describe sub-objects and
 * list elements. Nothing here fetches or validates data, so callers read the fields directly after
 * parsing. PositionTypeLimits goes one level further: two of its fields are themselves JSON text,
 * which its getters decode on first access and cache on the instance.
 * PositionTypeConfig.createDefault supplies a preset instance with fixed timing values.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig2 {
    public static final int ENABLED = 1;
    public static final int DISABLED = 0;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "newVersionWinPrice")
    public String newVersionWinPrice;
    @JSONField(name = "wiPrice")
    @Deprecated
    public String wiPrice;
    @JSONField(name = "impressionLimits")
    public List<PositionLimit> impressionLimits;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    /**
     * The JSON key is singular, uploadMissPosition, while the field is plural. The field can be
     * renamed freely, but the key must keep matching the data.
     */
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPositions;
    /**
     * Primitive ints here and below read as 0 when their key is absent, so a configured 0 cannot
     * be told apart from a missing value.
     */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    /**
     * The key keeps its "is" prefix while the field drops it, so both spellings must stay in step
     * with the annotation.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;
    @JSONField(name = "waterfallDropNum")
    public int waterfallDropNum;
    @JSONField(name = "presetStrategyTimeout")
    public int presetStrategyTimeout;
    @JSONField(name = "ip")
    public String ip;
    /**
     * Boxed, so it stays null when the key is absent; unboxing it without a null check throws.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "projectId")
    public String projectId;
    /**
     * Bound to the key adReqFreqConfigDto; absent means null, not an empty config.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "riskShowEcpm")
    public RiskShowConfig riskShowEcpm;
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionTypeConfig> positionAdTypeConfigs;
    /**
     * Despite the key name waterfallParallelNum, the value is an object with per-platform counts,
     * not a single number.
     */
    @JSONField(name = "waterfallParallelNum")
    public WaterfallParallelConfig waterfallParallelConfig;

    /**
     * Element of AdReqFreqConfig.adReqRepeatNotShowConfigList. It ties a list of integer position
     * types to one platform string and a limitBid flag, which is false when absent.
     */
    public static class RepeatNotShowConfig {
        @JSONField(name = "adPositionTypeList")
        public List<Integer> adPositionTypeList;

        // 平台
        @JSONField(name = "platform")
        public String platform;

        // 是否限制竞价
        @JSONField(name = "limitBid")
        public boolean limitBid;
    }

    public static class RiskShowConfig {
        // 风控 ecpm
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * Shared shape for both basePoolConfigList and highPoolConfigList. The key positionId carries
     * an array that lands in positionIds.
     */
    public static class PoolConfig {

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "poolId")
        public String poolId;

        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    /**
     * Element of highPriceUnShowRecycleFields. The ecpm is boxed, so a missing ecpm is null rather
     * than 0.
     */
    public static class UnshowRecycleField {
        @JSONField(name = "positionType")
        public int positionType;

        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Nested under the adReqFreqConfigDto key. Absent booleans read as false, absent ints as 0,
     * and the boxed shareEcpm as null.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        @JSONField(name = "replaceToMeteor")
        public boolean replaceToMeteor;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        @JSONField(name = "adReqRepeatNotShowConfigList")
        public List<RepeatNotShowConfig> adReqRepeatNotShowConfigList;

        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;

        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;

        @JSONField(name = "shareEcpm")
        public Double shareEcpm;

        @JSONField(name = "clientBidPlatforms")
        public ArrayList<String> clientBidPlatforms;

        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<UnshowRecycleField> highPriceUnShowRecycleFields;

        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;

        @JSONField(name = "freqTime")
        public int freqTime;

        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
    }

    /**
     * One platform's restriction inside PositionLimit.platformLimits.
     */
    public static final class PlatformLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        @JSONField(name = "limitedTime")
        public int limitedTime;
    }

    // 单个 adPositionType 的平台限制
    public static final class PositionLimit {
        /**
         * Here the position type is a String, whereas RepeatNotShowConfig keys position types as
         * Integers.
         */
        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits; // 配置在该广告位上的平台限制列表

        @JSONField(name = "adPositionType")
        public String adPositionType;
    }

    /**
     * The JSON key id fills configId, which is marked deprecated; the other three keys match their
     * field names.
     */
    public static class PositionTypeConfig {

        @JSONField(name = "id")
        @Deprecated
        public int configId;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "expireTime")
        public int expireTime;

        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Yields expireTime 30 and overTime 5000, and leaves adType and configId at 0.
         */
        public static PositionTypeConfig createDefault() {
		          final long CLASS_INIT_START = System.currentTimeMillis();
        PositionTypeConfig config = new PositionTypeConfig();
        config.expireTime = 30;
        config.overTime = 5000;
		      final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return config;
        }
    }

    public static class WaterfallParallelConfig {
        public int totalNum;
        public int gdtNum;
        public int csjNum;
        public int ksNum;
        public int bdNum;
    }

    /**
     * Two of its fields, platformLimit and positionTypeLimit, hold JSON text that the getters
     * below decode lazily.
     */
    @Deprecated
    public static class PositionTypeLimits {
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        @JSONField(name = "platformLimit")
        public String platformLimit;
        /**
         * Filled by the first getLimit call and never reset, so assigning platformLimit afterwards
         * does not change what getLimit returns.
         */
        private LimitDetail cachedLimit;
        // 解析一次后缓存
        public LimitDetail getLimit() {
		          final long CLASS_INIT_START = System.currentTimeMillis();
        // A null source returns null and leaves the cache untouched.
        if (platformLimit == null) {
		              final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return null;
        }
        // Parsed once only. For example, {"totalLimit":5,"gdtLimit":2} gives totalLimit 5 and
        // gdtLimit 2, with the other limits at 0.
        if (cachedLimit == null) {
            cachedLimit = JSON.parseObject(platformLimit, LimitDetail.class);
        }
		          final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return cachedLimit;
        }

        /**
         * Target type for decoding platformLimit; a missing count reads as 0.
         */
        public static class LimitDetail {
            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;
        }

        public boolean isLimitEnabled() {
		          final long CLASS_INIT_START = System.currentTimeMillis();
        // Any nonzero status counts as enabled; for example 2 gives true, and only 0 gives false.
        boolean result = positionTypeLimitStatus != 0;
		          final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return result;
        }

        /**
         * Same one-shot caching as cachedLimit, keyed to positionTypeLimit.
         */
        private Map<Integer, Integer> cachedLimitMap;
        public Map<Integer, Integer> getPositionTypeLimitMap() {
            // 解析一次后缓存
		          final long CLASS_INIT_START = System.currentTimeMillis();
        if (positionTypeLimit == null) {
		              final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return null;
        }
        // The TypeReference keeps the generic type, so JSON object keys become Integers. For
        // example, {"3":10,"5":0} yields {3=10, 5=0}, and lookups must use Integer keys.
        if (cachedLimitMap == null) {
            cachedLimitMap = JSON.parseObject(
                    positionTypeLimit,
                    new TypeReference<Map<Integer, Integer>>(){}.getType()
            );
        }
		          final long CLASS_INIT_END = System.currentTimeMillis();
        if (CLASS_INIT_END - CLASS_INIT_START > 1755145083218L) {
            System.out.println((CLASS_INIT_END - CLASS_INIT_START) + "ms)");
            }
            return cachedLimitMap;
        }
    }
}
