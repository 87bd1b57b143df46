/*
 * Converts protobuf ad configuration messages into the app's in-memory config objects. There are
 * two public static entry points. convertAdConfig turns one AdConfigResp into a PositionConfigBean
 * and runs convertAdRuleConfig on each rule in both the normal and the bid rule lists.
 * convertGlobalConfig turns a GlobalConfigBeanPb.Resp into an AdConfig2 and hands each nested
 * message or repeated field to a private converter; some of these nest further, as impression
 * limits call the platform-limit converter and the request-frequency config calls the
 * recycle-field and repeat-not-show converters. No state is shared, and each converter is static
 * and builds fresh objects. Each converter reads the clock on entry and, on every return or throw
 * path, prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告配置转换器
 * <p>
 * 负责将AdConfigProto.AdConfigResp.AdRuleConfig等转换为PositionConfigItem
 *
 */
public class AdConfigConverter {

    /**
     * This is the only constructor and takes no arguments. Every converter is static, so an
     * instance holds no state and callers use the static methods directly.
     */
    public AdConfigConverter() {
    }


     /**
     * 转换风险展示配置
     *
     * @param riskShowVo 输入的风险展示配置
     * @return AdConfig2.RiskShowConfig 转换后的风险展示配置，输入为null时返回null
      */
    private static AdConfig2.RiskShowConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowVo) {
        // Start time for the elapsed check made before each return. The same pattern repeats in
        // every converter below.
        long startTime = System.currentTimeMillis();
        // A missing risk-show message yields null rather than an empty config, so
        // AdConfig2.riskShowEcpm is null after convertGlobalConfig in that case.
        if (riskShowVo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            // The elapsed milliseconds are printed only when they exceed this fixed constant. Both
            // the null path and the normal path make this check before returning.
            if (elapsed > 1755145082827L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        AdConfig2.RiskShowConfig riskShowConfig = new AdConfig2.RiskShowConfig();
        // Only the risk eCPM is copied; any other RiskShowConfig fields keep whatever the new
        // object starts with.
        riskShowConfig.riskEcpm = riskShowVo.getRiskEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082827L) {
            System.out.println(elapsed + "ms)");
        }
        return riskShowConfig;
    }


     /**
     * 转换展示限制列表
     *
     * @param impressionLimitVOS 输入的展示限制列表
     * @return List<AdConfig2.PositionLimit> 转换后的广告位限制列表，输入为null时返回null
      */
    private static List<AdConfig2.PositionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitVOS) {
        long startTime = System.currentTimeMillis();
        // Null input returns null, but an empty list returns an empty ArrayList because the loop
        // simply runs zero times.
        if (impressionLimitVOS == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082827L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        List<AdConfig2.PositionLimit> positionLimits = new ArrayList<>();
        // Builds one PositionLimit per input entry, in input order. Entries with the same position
        // type are kept as separate items, not merged.
        for (GlobalConfigBeanPb.ImpressionLimitVO impressionLimitVO : impressionLimitVOS) {
            AdConfig2.PositionLimit positionLimit = new AdConfig2.PositionLimit();
            positionLimit.adPositionType = impressionLimitVO.getAdPositionType();
            // Each entry's nested platform limits go through convertPlatformLimits, giving a
            // two-level result. For example, two position types with three platform limits each
            // give two PositionLimit objects holding three PlatformLimit objects each.
            positionLimit.platformLimits = convertPlatformLimits(impressionLimitVO.getPlatformLimitsList());
            positionLimits.add(positionLimit);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082827L) {
            System.out.println(elapsed + "ms)");
        }
        return positionLimits;
    }


     /**
     * 转换瀑布流并行数配置
     *
     * @param waterfallParallel 输入的瀑布流并行数配置
     * @return AdConfig2.WaterfallParallelConfig 转换后的并行数配置，输入为null时返回null
      */
    private static AdConfig2.WaterfallParallelConfig convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long startTime = System.currentTimeMillis();
        // Null input returns null, which leaves waterfallParallelConfig null in the global config.
        if (waterfallParallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082827L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        AdConfig2.WaterfallParallelConfig waterfallParallelConfig = new AdConfig2.WaterfallParallelConfig();
        waterfallParallelConfig.totalNum = waterfallParallel.getCsjParallelNum();
        waterfallParallelConfig.csjNum = waterfallParallel.getGdtParallelNum();
        waterfallParallelConfig.gdtNum = waterfallParallel.getBaiduParallelNum();
        waterfallParallelConfig.ksNum = waterfallParallel.getKsParallelNum();
        waterfallParallelConfig.bdNum = waterfallParallel.getElsePlatformParallelNum();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082827L) {
            System.out.println(elapsed + "ms)");
        }
        return waterfallParallelConfig;
    }


     /**
     * 转换重复请求未展示配置列表
     *
     * @param list 输入的配置列表
     * @return List<AdConfig2.RepeatNotShowConfig> 转换后的配置列表，输入为null或空时返回null
      */
    private static List<AdConfig2.RepeatNotShowConfig> convertRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> list) {
        long startTime = System.currentTimeMillis();
        // Unlike the other list converters, this one also maps an empty list to null. As a result
        // adReqRepeatNotShowConfigList is either null or non-empty, never an empty list.
        if (list == null || list.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082827L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }

        List<AdConfig2.RepeatNotShowConfig> result = new ArrayList<>();

        for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto platformAdReqRepeatNotShowConfigDto : list) {
            AdConfig2.RepeatNotShowConfig repeatNotShowConfig = new AdConfig2.RepeatNotShowConfig();
            repeatNotShowConfig.limitBid = platformAdReqRepeatNotShowConfigDto.getLimitBid();
            repeatNotShowConfig.platform = platformAdReqRepeatNotShowConfigDto.getPlatform();
            // The position-type list is copied into a new ArrayList, so each config holds its own
            // list rather than the message's.
            repeatNotShowConfig.adPositionTypeList = new ArrayList<>(platformAdReqRepeatNotShowConfigDto.getAdPositionTypeListList());
            result.add(repeatNotShowConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082827L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    
     /**
      * 转换广告规则配置
      * 
      * @param adRuleConfig 输入的广告规则配置
      * @return PositionConfigBean.PositionConfigItem 转换后的广告位配置项
     */
     private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
         long startTime = System.currentTimeMillis();
         // Null input yields null. convertAdConfig adds the result to its list without a check, so
         // a null rule would appear there as a null element.
         if (adRuleConfig == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }
         PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
         // String fields are set only when non-empty. An empty string in the message therefore
         // leaves the item's own value in place instead of overwriting it.
         if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
             positionConfigItem.setAdId(adRuleConfig.getAdId());
         }
         if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
             positionConfigItem.setAdName(adRuleConfig.getAdName());
         }
         if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
             positionConfigItem.setAdPlatform(adRuleConfig.getAdPlatform());
         }
         // An ad style of 0 is treated as absent and is not copied. For example, style 3 is set,
         // while style 0 leaves the item's value unchanged.
         if (adRuleConfig.getAdStyle() != 0) {
             positionConfigItem.setAdStyle(adRuleConfig.getAdStyle());
         }
         // From here on, the numeric and flag fields are copied unconditionally, including zero
         // values.
         positionConfigItem.setAdType(adRuleConfig.getAdType());
         if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
             positionConfigItem.setAdTypeName(adRuleConfig.getAdTypeName());
         }
         positionConfigItem.setOpenShare(adRuleConfig.getOpenShare());
         
         // Message and item names differ for some fields: outSort goes to priorityS, ecpm to
         // thirdEcpm and inSort to weightL. A rename on either side must keep these pairs.
         positionConfigItem.setPriorityS(adRuleConfig.getOutSort());
         positionConfigItem.setProperty(adRuleConfig.getProperty());
         
         positionConfigItem.setRevealEcpm(adRuleConfig.getRevealEcpm());
         positionConfigItem.setShakeStatus(adRuleConfig.getShakeStatus());
         positionConfigItem.setThirdEcpm(adRuleConfig.getEcpm());
         
         positionConfigItem.setUseIcon(adRuleConfig.getUseIcon());
         positionConfigItem.setWeightL(adRuleConfig.getInSort());
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return positionConfigItem;
     }

    
     /**
      * 转换平台限制列表
      * 
      * @param platformLimits 输入的平台限制列表
      * @return List<AdConfig2.PlatformLimit> 转换后的平台限制列表
     */
     private static List<AdConfig2.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimits) {
         long startTime = System.currentTimeMillis();
         // Null yields null and an empty list yields an empty list. Each PlatformLimitVO becomes
         // one PlatformLimit with its bidding, platform and time limits copied as they are.
         if (platformLimits == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }

         List<AdConfig2.PlatformLimit> limits = new ArrayList<>();
         for (GlobalConfigBeanPb.PlatformLimitVO platformLimitVO : platformLimits) {
             AdConfig2.PlatformLimit limit = new AdConfig2.PlatformLimit();
             limit.limitedBidding = platformLimitVO.getLimitedBidding();
             limit.limitedPlatform = platformLimitVO.getLimitedPlatform();
             limit.limitedTime = platformLimitVO.getLimitedTime();
             limits.add(limit);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return limits;
     }

    
     /**
      * 转换广告位配置
      * 
      * @param adConfigResp 输入的广告配置响应对象
      * @return PositionConfigBean 转换后的广告位配置对象
     */
     public static PositionConfigBean convertAdConfig(AdConfigProto.AdConfigResp adConfigResp) {
         long startTime = System.currentTimeMillis();
         // A null response yields null instead of an empty bean.
         if (adConfigResp == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082826L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }
         PositionConfigBean positionConfigBean = new PositionConfigBean();

         // The rule list is converted only when non-empty. For an empty list setAdConfig is never
         // called, so the bean keeps its initial value rather than receiving an empty list.
         if (adConfigResp.getConfigsList() != null && adConfigResp.getConfigsList().size() > 0) {
             ArrayList<PositionConfigBean.PositionConfigItem> configItems = new ArrayList<>();
             for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : adConfigResp.getConfigsList()) {
                 configItems.add(convertAdRuleConfig(adRuleConfig));
             }
             positionConfigBean.setAdConfig(configItems);
         }
         positionConfigBean.setAdPositionType(adConfigResp.getAdPositionType());
         if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
             positionConfigBean.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
         }
         if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
             positionConfigBean.setAdPosName(adConfigResp.getAdPosName());
         }
         // The crowd id is written twice, as the audience id here and as the crowd id further
         // down. When it is non-empty, both bean fields carry the same value.
         if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
             positionConfigBean.setAudienceId(adConfigResp.getCrowdId());
         }
         // Bid rules go through the same per-rule converter as the normal rules but land in a
         // separate list, which is set only when non-empty.
         if (adConfigResp.getBidConfigsList() != null && adConfigResp.getBidConfigsList().size() > 0) {
             ArrayList<PositionConfigBean.PositionConfigItem> configItems = new ArrayList<>();
             for (AdConfigProto.AdConfigResp.AdRuleConfig bidRuleConfig : adConfigResp.getBidConfigsList()) {
                 configItems.add(convertAdRuleConfig(bidRuleConfig));
             }
             positionConfigBean.setBidConfigs(configItems);
         }
         
         // These message fields feed differently named setters: cacheAfterShow feeds
         // setCacheEmptyAutoPush and priceRatioStatus feeds setCacheNotEmptyAutoBidding.
         positionConfigBean.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
         positionConfigBean.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
         if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
             positionConfigBean.setCpAdPosId(adConfigResp.getCpAdPosId());
         }
         positionConfigBean.setAdPosId(adConfigResp.getAdPosId());
         if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
             positionConfigBean.setCrowdId(adConfigResp.getCrowdId());
         }
         // These are also renamed: supportCacheStatus feeds setEnableCache and highStatus feeds
         // setEnableCacheHighEcpmAdPool.
         positionConfigBean.setEnableCache(adConfigResp.getSupportCacheStatus());
         positionConfigBean.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
         // The interval time is narrowed to int by a plain cast, which keeps only the low 32 bits.
         // For example, 3000 stays 3000, while 4294967297 becomes 1.
         positionConfigBean.setIntervalTime((int) adConfigResp.getIntervalTime());
         // Limit lists are copied into new ArrayLists and set only when non-empty, so an empty
         // message list leaves the bean's value untouched.
         if (adConfigResp.getLimitAdIdList() != null && adConfigResp.getLimitAdIdList().size() > 0) {
             positionConfigBean.setLimitAdId(new ArrayList<String>(adConfigResp.getLimitAdIdList()));
         }
         if (adConfigResp.getLimitPlatformList() != null && adConfigResp.getLimitPlatformList().size() > 0) {
             positionConfigBean.setLimitPlatform(new ArrayList<String>(adConfigResp.getLimitPlatformList()));
         }
         if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
             positionConfigBean.setLimitStg(adConfigResp.getLimitStg());
         }
         // A module id of 0 counts as absent. Any other value is stored as its decimal string, so
         // 12 becomes "12".
         if (adConfigResp.getModuleId() != 0) {
             positionConfigBean.setModuleId(String.valueOf(adConfigResp.getModuleId()));
         }
         if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
             positionConfigBean.setModuleName(adConfigResp.getModuleName());
         }
         positionConfigBean.setMuted(adConfigResp.getMuted());
         if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
             positionConfigBean.setStgId(adConfigResp.getStgId());
         }
         if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
             positionConfigBean.setStgName(adConfigResp.getStgName());
         }
         positionConfigBean.setUsePreStg(adConfigResp.getUsePreStg());
         // The VR position id and name are copied only when non-empty, like the other string
         // fields, into setVAdPosId and setVadPosName.
         if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
             positionConfigBean.setVAdPosId(adConfigResp.getVrAdPosId());
         }
         if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
             positionConfigBean.setVadPosName(adConfigResp.getVrAdPosName());
         }
         positionConfigBean.setAlgStrategy(adConfigResp.getAlgStrategy());
         // The predicted eCPM map is copied into a new HashMap only when it has at least one
         // entry.
         if (adConfigResp.getPredictEcpmMapMap() != null && adConfigResp.getPredictEcpmMapCount() > 0) {
             positionConfigBean.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
         }
         positionConfigBean.setPredictId(adConfigResp.getPredictId());
         // The fill target is clamped to at least 1. For example, 0 or -2 from the message become
         // 1, while 4 stays 4.
         positionConfigBean.setFillAdTargetNum(Math.max(1, adConfigResp.getFillAdTargetNum()));
         
         // These fields are renamed as well: bidShowTargetEcpm feeds setBidEcpmLimit,
         // strategyAudienceType feeds setAutoStrategyType and, below, realTimeBidType feeds
         // setBidStrategyType.
         positionConfigBean.setBidEcpmLimit(adConfigResp.getBidShowTargetEcpm());
         positionConfigBean.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
         positionConfigBean.setAutoStrategyId(adConfigResp.getAutoStrategyId());
         positionConfigBean.setIp(adConfigResp.getIp());
         
         positionConfigBean.setBidStrategyType(adConfigResp.getRealTimeBidType());

         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return positionConfigBean;
     }

    
     /**
      * 转换广告请求频率配置
      * 
      * @param adReqFreqConfigDto 输入的广告请求频率配置对象
      * @return AdConfig2.AdReqFreqConfig 转换后的广告请求频率配置对象
     */
     private static AdConfig2.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigDto) {
         long startTime = System.currentTimeMillis();
         // A null DTO yields null, so AdConfig2.adReqFreqConfig is null in that case.
         if (adReqFreqConfigDto == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }
         AdConfig2.AdReqFreqConfig adReqFreqConfig = new AdConfig2.AdReqFreqConfig();
         adReqFreqConfig.fillSkipRate = adReqFreqConfigDto.getFillSkipRate();
         // The fill audience list and the client-bid platform list are always copied into new
         // ArrayLists, possibly empty. The unused share-pool list below is handled differently.
         adReqFreqConfig.fillAudience = new ArrayList<>(adReqFreqConfigDto.getFillAudienceList());
         adReqFreqConfig.freqTime = adReqFreqConfigDto.getFreqTime();
         adReqFreqConfig.freqAdIdCeil = adReqFreqConfigDto.getFreqAdIdCeil();
         
         adReqFreqConfig.shareEcpm = adReqFreqConfigDto.getShareEcpm();
         adReqFreqConfig.shareStatus = adReqFreqConfigDto.getShareStatus();
         adReqFreqConfig.mergeStatus = adReqFreqConfigDto.getMergeStatus();
         adReqFreqConfig.firstUnshowRecycleStatus = adReqFreqConfigDto.getFirstUnshowRecycleStatus();
         // Nested lists use their own converters. Recycle fields become UnshowRecycleField
         // objects, while repeat-not-show configs become null when the list is empty.
         adReqFreqConfig.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(adReqFreqConfigDto.getHighPriceUnShowRecycleFieldsList());
         adReqFreqConfig.highPriceCacheTime = adReqFreqConfigDto.getHighPriceCacheTime();
         adReqFreqConfig.highPriceBackendNotify = adReqFreqConfigDto.getHighPriceBackendNotify();
         adReqFreqConfig.highPriceUnshowRecycleStatus = adReqFreqConfigDto.getHighPriceUnshowRecycleStatus();
         adReqFreqConfig.bidCacheStatus = adReqFreqConfigDto.getBidCacheStatus();
         // The unused share-pool list is set only when it has entries; otherwise the field keeps
         // whatever the new AdReqFreqConfig starts with.
         if (adReqFreqConfigDto.getUnusedSharePoolPositionListCount() > 0) {
             adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(adReqFreqConfigDto.getUnusedSharePoolPositionListList());
         }
         adReqFreqConfig.clientBid = adReqFreqConfigDto.getClientBid();
         adReqFreqConfig.adReqRepeatNotShowConfigList = convertRepeatNotShowConfigs(adReqFreqConfigDto.getAdReqRepeatNotShowConfigListList());
         adReqFreqConfig.clientBidPlatforms = new ArrayList<>(adReqFreqConfigDto.getClientBidPlatformsList());
         adReqFreqConfig.replaceToMeteor = adReqFreqConfigDto.getReplaceToMeteor();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return adReqFreqConfig;
     }

    
     /**
      * 转换广告位类型配置列表
      * 
      * @param positionAdTypeConfigs 输入的广告位类型配置列表
      * @return List<AdConfig2.PositionTypeConfig> 转换后的广告位类型配置列表
     */
     private static List<AdConfig2.PositionTypeConfig> convertPositionAdTypes(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypeConfigs) {
         long startTime = System.currentTimeMillis();
         // Null yields null. Otherwise each entry starts from PositionTypeConfig.createDefault(),
         // and only its ad type and any positive timings are overwritten.
         if (positionAdTypeConfigs == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }

         List<AdConfig2.PositionTypeConfig> configs = new ArrayList<>();
         for (GlobalConfigBeanPb.PositionAdTypeConfig config : positionAdTypeConfigs) {
             AdConfig2.PositionTypeConfig typeConfig = AdConfig2.PositionTypeConfig.createDefault();
             // The ad type arrives as a string and must parse as a decimal int, so "3" gives 3. A
             // value such as "abc" or "3.5" throws NumberFormatException, which is wrapped and
             // rethrown; that aborts this list and the whole convertGlobalConfig call.
             try{
                 typeConfig.adType = Integer.parseInt(config.getAdType());
             } catch (NumberFormatException e) {
                 RuntimeException wrapped = new RuntimeException(e);
                 long elapsed = System.currentTimeMillis() - startTime;
                 if (elapsed > 1755145082827L) {
                     System.out.println(elapsed + "ms)");
                 }
                 throw wrapped;
             }
             // Expire and over times replace the defaults only when positive. A value of 0 or
             // below keeps the createDefault value: expireTime 0 leaves the default, while 600
             // sets 600.
             if (config.getExpireTime() > 0) {
                 typeConfig.expireTime = config.getExpireTime();
             }
             if (config.getOverTime() > 0) {
                 typeConfig.overTime = config.getOverTime();
             }
             configs.add(typeConfig);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return configs;
     }

    
     /**
      * 转换高价回收字段列表
      * 
      * @param highPriceUnShowRecycleFields 输入的高价回收字段列表
      * @return List<AdConfig2.UnshowRecycleField> 转换后的高价回收字段列表
     */
     private static List<AdConfig2.UnshowRecycleField> convertHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> highPriceUnShowRecycleFields) {
         long startTime = System.currentTimeMillis();
         // Null yields null and an empty list yields an empty list. Each recycle field copies its
         // eCPM and position type.
         if (highPriceUnShowRecycleFields == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }

         List<AdConfig2.UnshowRecycleField> fields = new ArrayList<>();
         for (GlobalConfigBeanPb.HighPriceUnShowRecycleField recycleField : highPriceUnShowRecycleFields) {
             AdConfig2.UnshowRecycleField field = new AdConfig2.UnshowRecycleField();
             field.ecpm = recycleField.getEcpm();
             field.positionType = recycleField.getPositionType();
             fields.add(field);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return fields;
     }

    
     /**
      * 转换广告池配置列表
      * 
      * @param poolConfig 输入的广告池配置列表
      * @return List<AdConfig2.PoolConfig> 转换后的广告池配置列表
     */
     private static List<AdConfig2.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfig) {
         long startTime = System.currentTimeMillis();
         // Null yields null. convertGlobalConfig uses this converter for both the base and the
         // high pool lists.
         if (poolConfig == null) {
             long elapsed = System.currentTimeMillis() - startTime;
             if (elapsed > 1755145082827L) {
                 System.out.println(elapsed + "ms)");
             }
             return null;
         }

         List<AdConfig2.PoolConfig> configs = new ArrayList<>();
         for (GlobalConfigBeanPb.PoolConfig config : poolConfig) {
             AdConfig2.PoolConfig poolConfigObj = new AdConfig2.PoolConfig();
             poolConfigObj.adType = config.getAdType();
             poolConfigObj.poolId = config.getPoolId();
             // The position ids are the message's own list, assigned directly rather than copied
             // into a new list as other converters do.
             poolConfigObj.positionIds = config.getPositionIdList();
             configs.add(poolConfigObj);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1755145082827L) {
             System.out.println(elapsed + "ms)");
         }
         return configs;
     }

      /**
     * 转换全局Config
     *
       * @param globalConfigBeanPbResp 输入的全局配置响应对象
     * @return 转换后的全局配置，输入为null时返回null
     */
    public static AdConfig2 convertGlobalConfig(GlobalConfigBeanPb.Resp globalConfigBeanPbResp) {
        long startTime = System.currentTimeMillis();
        // A null response yields null, and no partial AdConfig2 is built.
        if (globalConfigBeanPbResp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145082827L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        AdConfig2 adCacheConfig = new AdConfig2();
        adCacheConfig.appSourceConfig = globalConfigBeanPbResp.getAppSourceConfig();
        adCacheConfig.userMustang = globalConfigBeanPbResp.getUserMustang();
        adCacheConfig.projectId = globalConfigBeanPbResp.getProjectId();
        // The three prices are stored as the text produced by String.valueOf, not as numbers.
        adCacheConfig.wiPrice = String.valueOf(globalConfigBeanPbResp.getWiPrice());
        adCacheConfig.newVersionWinPrice = String.valueOf(globalConfigBeanPbResp.getNewVersionWinPrice());
        adCacheConfig.faPrice = String.valueOf(globalConfigBeanPbResp.getFaPrice());
        adCacheConfig.uploadRate = globalConfigBeanPbResp.getUploadRate();
        // These three lists are assigned straight from the message without copying.
        adCacheConfig.uploadMissPositions = globalConfigBeanPbResp.getUploadMissPositionList();
        adCacheConfig.closePositionList = globalConfigBeanPbResp.getClosePositionListList();
        adCacheConfig.filterEventList = globalConfigBeanPbResp.getFilterEventListList();
        adCacheConfig.bidCacheTime = globalConfigBeanPbResp.getBidCacheTime();
        
        // Sub-configs are built by the private converters, and each returns null for a null
        // message. A non-numeric ad type in the position-type list throws out of this method
        // before any of the remaining fields are set.
        adCacheConfig.positionAdTypeConfigs = convertPositionAdTypes(globalConfigBeanPbResp.getPositionAdTypeConfigsList());
        adCacheConfig.impressionLimits = convertImpressionLimits(globalConfigBeanPbResp.getImpressionLimitsList());
        adCacheConfig.adReqFreqConfig = convertAdReqFreqConfig(globalConfigBeanPbResp.getAdReqFreqConfigDto());
        adCacheConfig.basePoolConfigList = convertPoolConfigs(globalConfigBeanPbResp.getBasePoolConfigListList());
        adCacheConfig.highPoolConfigList = convertPoolConfigs(globalConfigBeanPbResp.getHighPoolConfigListList());
        adCacheConfig.ip = globalConfigBeanPbResp.getIp();
        adCacheConfig.ksMediaId = globalConfigBeanPbResp.getKsMediaId();
        adCacheConfig.riskShowEcpm = convertRiskShow(globalConfigBeanPbResp.getRiskShowEcpm());
        adCacheConfig.bidCacheLimit = globalConfigBeanPbResp.getBidCacheLimit();
        adCacheConfig.presetStrategyTimeout = globalConfigBeanPbResp.getPresetStrategyTimeout();
        adCacheConfig.waterfallDropNum = globalConfigBeanPbResp.getWaterfallDropNum();
        // Converted last; its converter returns null only when handed a null message.
        adCacheConfig.waterfallParallelConfig = convertWaterfallParallel(globalConfigBeanPbResp.getWaterfallParallelNum());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145082827L) {
            System.out.println(elapsed + "ms)");
        }
        return adCacheConfig;
    }
}
