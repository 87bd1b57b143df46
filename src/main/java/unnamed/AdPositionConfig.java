/*
 * Carries the stat fields of one ad load or show as plain mutable properties. They are filled by
 * the static fromBean copy of a position config bean and by single setters, then read back through
 * getters. Most fields have only one side: write-only ones such as adKey or appName are never read
 * within the class, and read-only ones such as sourceKey or score are never assigned here, so they
 * keep Java defaults (null, 0, 0.0, false). No method validates its argument or synchronizes, and
 * each setter stores exactly what it is given.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import org.json.JSONObject;

/** The stat bean of one ad load or show: what the ad controllers and loaders set, for AdStatReporter to report. */
public class AdPositionConfig {
    private String adKey;
    private String adPosName;
    private String adPosition;
    private int adPositionType;
    private String adPositionTypeName;
    private String adUnitId;
    private String address;
    private String authorName;
    private boolean autoLoad;
    private String bidCurrency;
    /**
     * bidEcpm has only a setter; it, selfEcpm and winnerEcpm are kept apart from ecpm, the one
     * price field that getEcpm and resolveValue return.
     */
    private double bidEcpm;
    private long bitrate;
    private boolean cacheable;
    private String category;
    private String category2;
    private String cpAdPosId;
    private String currency;
    private String detail;
    /**
     * Read back two ways: after setEcpm(12.5), getEcpm() and resolveValue() both return 12.5.
     */
    private double ecpm;
    /**
     * Backs both getEnabled and isEnabled, so the two always agree; enabled2 is a separate int
     * with no setter.
     */
    private boolean enabled;
    private long endTime;
    private String errorMessage;
    private String extraJson;
    private String flags;
    private String flagsBinary;
    private int frameCount;
    private String host;
    private String host2;
    private int index;
    private String label;
    private long lastModified;
    /**
     * Primitive, so it reads 0.0 both when never set and when set to zero; fromBean fills it from
     * the bean's ecpm limit and leaves the nullable ecpmLimit field untouched.
     */
    private double limit;
    private List<String> limitAdIds;
    private int limitLevel;
    private List<String> limitPlatforms;
    private String limitStg;
    /**
     * Int module id, written only by setModuleId; fromBean puts the bean's module id into the
     * String field tag instead.
     */
    private int moduleId;
    private String moduleName;
    private String notes;
    private boolean offline;
    private boolean paused;
    private String posKey;
    private String position;
    private String positionId;
    private int predictType;
    /**
     * Boxed Double, so null can mark an unset ratio; ratio2 and ratio3 are primitives that start
     * at 0.0.
     */
    private Double ratio;
    private double ratio2;
    private String requestId;
    private int resultCode;
    private int retryCount;
    private int sequence;
    private int showLimit;
    private long startTime;
    private int status;
    /**
     * Filled by fromBean but never read here; getStgName reads the separate stgName field.
     */
    private String stgId;
    private int strategyRank;
    private String summary;
    private String tag;
    private String token;
    private boolean tracked;
    private long updatedAt;
    private String uploadPath;
    private String useLocalStgReason;
    private String vAdPosId;
    private String vadPosName;
    private String code;
    private boolean configFromCache;
    /**
     * Nullable limit, set only through setEcpmLimit; it does not mirror limit, so after fromBean
     * getLimit has the bean's value and getEcpmLimit returns null.
     */
    private Double ecpmLimit;
    private String fileName;
    private String hint;
    private String label2;
    private String legacyPath;
    private String linkUrl;
    private String locale;
    private String mimeType2;
    private double offset;
    private long offsetMillis;
    private String pageTitle;
    private double progress;
    private double ratio3;
    private String region;
    private boolean verified;
    /**
     * Boxed and nullable, unlike the primitive weight2, which has no setter and reads 0.0.
     */
    private Double weight;
    /**
     * From sourceKey through title4, every field has a getter but no setter or other assignment in
     * this class, except description (setDescription) and width (setCombinedValue); the rest
     * return null, 0, 0.0 or false on any instance built here.
     */
    private String sourceKey;
    private String sourceName;
    private String sourceAlias;
    private String owner;
    private String summary2;
    private String summary3;
    private String summary4;
    private String summary5;
    private String url;
    private String sourceUrl;
    private String path;
    private String encoding;
    private String description;
    private String description2;
    private String subject;
    private String body2;
    private String body3;
    private String userAgent;
    private String subtitle;
    private String depth;
    private String nickname;
    private String stgName;
    private String priority2;
    private String extraTag;
    private String deviceName;
    private String moduleType;
    private String posType;
    private String adPosNameDesc;
    private String errorDetail;
    private String posName;
    private String note;
    private String format;
    private String templateId;
    private String links;
    private String remark;
    private String adSlotId;
    private String adSubType;
    private String subTypeAlt;
    private String cacheKey;
    private String legacyId;
    private String version3;
    private String bidId;
    private String winnerName;
    private String lossReason;
    private String bidResult;
    private String alias2;
    private String appVersion;
    private String loadSource;
    private String adChannel;
    private String adMode;
    private long cacheTime;
    private long durationMillis;
    private long durationMillis2;
    private long ttlMillis;
    private long elapsedMillis;
    private long elapsedMillis2;
    private long elapsedMillis3;
    private long remainingTime;
    private long remainingMillis2;
    private long requestTime;
    private long responseTime;
    private long stageTime;
    private long interactionDuration;
    private double score;
    private double weight2;
    private double bidPrice;
    private double bidFloor;
    private double winnerPrice;
    private double showRate;
    private double scale;
    private int sequence2;
    private int adType;
    private int adFlag;
    private int attempts;
    private int pageCount;
    /**
     * Written by setCombinedValue together with size and read by getWidth; there is no setWidth.
     */
    private int width;
    private int visible;
    private int enabled2;
    private int cached;
    private int interactionType;
    private int interactionCount;
    private int closeType;
    /**
     * Not the same field as adPositionType, which fromBean fills; nothing here assigns
     * positionType, so getPositionType returns 0.
     */
    private int positionType;
    private int requestCount;
    private int loadMode;
    private int bidType;
    private int level;
    private int predictPos2;
    private boolean reportEnabled;
    private boolean usePresetCache;
    /**
     * isReady reads this flag, which nothing here sets, so it returns false; it has no tie to any
     * other state of the object.
     */
    private boolean ready;
    private Double rating;
    private Double priority3;
    private String adInfo;
    private String bidInfo;
    private String floorInfo;
    /**
     * content and tags are never assigned here, so their getters return null, not an empty list;
     * callers iterating them must check for null first.
     */
    private List<String> content;
    private List<String> tags;
    /**
     * Never assigned here, so getExtraParams returns null rather than an empty JSONObject.
     */
    private JSONObject extraParams;
    private boolean active;
    private String adTypeName;
    private String header;
    private int lineNumber;
    private String placement;
    private double rate;
    private String title4;
    /**
     * Written only by setCombinedValue and never read within the class.
     */
    private int size;
    /**
     * Write-only here: setCacheSnapshot stores it and no getter reads it.
     */
    private String cacheSnapshot;
    // set through the loaders' stat bean (AdLoader.statBean and its other names)
    private String appName;
    private String custExt;
    private String appId;
    private String advertiserId;
    private String adId;
    private String creativeId;
    private long loadStartTime;
    private long loadEndTime;
    private long bidEndTime;
    private long bidTime;
    private double selfEcpm;
    private double winnerEcpm;
    private String loadTag;
    private int overTime;
    private String requestSource;
    /**
     * Of the loader stat-bean fields below the marker comment, only sourceId and title2 have
     * getters; the others are written and never read within this class.
     */
    private String sourceId;
    private String algName;
    private String message;
    private String author;
    private String caption2;
    private String footer;
    private String origin;
    private String title2;
    private String suffix;
    private String channel;
    private String deviceId;
    private String osVersion;
    private String networkType;
    private String extra;
    private String extraValue;
    private String productId;
    private String creativeTitle;
    private String privacyTemplate;
    private String corporationName;
    private String packageName;
    private String pluginVersion;
    private String sdkVersion;
    private boolean featured;

    /**
     * Copies twelve values from the bean into a fresh config, and every other field keeps its
     * default. A null bean throws NullPointerException at the first bean call, before any object
     * is returned.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        // The bean's strategy name lands in summary, so getSummary returns it after this call,
        // while getStgName, which reads the stgName field, still returns null.
        config.setSummary(bean.getStgName());
        // crowdId is stored in host; the module name follows into host2.
        config.setHost(bean.getCrowdId());
        // The bean's module id is passed to setTag, a String setter, so it is carried as text in
        // tag and the int moduleId field is not written.
        config.setTag(bean.getModuleId());
        config.setHost2(bean.getModuleName());
        config.setLimit(bean.getEcpmLimit());
        return config;
    }

    /**
     * adKey is write-only within this class; no getter exists for it.
     */
    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * autoLoad, cacheable, offline, paused and tracked are write-only booleans here; none has a
     * getter.
     */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setBidCurrency(String bidCurrency) {
        this.bidCurrency = bidCurrency;
    }

    public void setBidEcpm(double bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    /**
     * bitrate is a long with both accessors; fromBean does not set it, so it reads 0 until
     * setBitrate.
     */
    public long getBitrate() {
        return bitrate;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * category2 can be read back; category, set by setCategory, cannot.
     */
    public String getCategory2() {
        return category2;
    }

    public void setCategory2(String category2) {
        this.category2 = category2;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * Same field as isEnabled; the two names return identical results.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public void setFlagsBinary(String flagsBinary) {
        this.flagsBinary = flagsBinary;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHost2(String host2) {
        this.host2 = host2;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * label has both accessors, while label2 has only setLabel2.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /**
     * After fromBean this holds the bean's ecpm limit; otherwise 0.0.
     */
    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show in this
     * object; there is no getter.
     */
    public void setLimitAdIds(List<String> limitAdIds) {
        this.limitAdIds = limitAdIds;
    }

    public void setLimitLevel(int limitLevel) {
        this.limitLevel = limitLevel;
    }

    public void setLimitPlatforms(List<String> limitPlatforms) {
        this.limitPlatforms = limitPlatforms;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * posKey has a setter and a getter and is not touched by fromBean, so it is null until
     * setPosKey.
     */
    public String getPosKey() {
        return posKey;
    }

    public void setPosKey(String posKey) {
        this.posKey = posKey;
    }

    /**
     * position is separate from adPosition and positionId; each has its own setter, and only
     * position can be read back.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPredictType(int predictType) {
        this.predictType = predictType;
    }

    /**
     * Accepts null, which clears the ratio; the ratio2 and ratio3 setters take primitives and
     * cannot.
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setRatio2(double ratio2) {
        this.ratio2 = ratio2;
    }

    /**
     * Paired with setRequestId; fromBean leaves it null.
     */
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * resultCode and retryCount default to 0, so 0 reads the same as never set.
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * sequence is separate from sequence2, which has only a getter and reads 0.
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    /**
     * startTime and endTime are stored as given; nothing here derives a duration from them or
     * checks that the end follows the start.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setStrategyRank(int strategyRank) {
        this.strategyRank = strategyRank;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Overwrites whatever fromBean put here, which is the bean's module id.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    /**
     * Filled by fromBean from the bean's vAdPosId; the matching name field vadPosName has only a
     * setter.
     */
    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Write-only flag; no method here reads it back.
     */
    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    /**
     * Returns null unless setEcpmLimit was called; fromBean does not fill it.
     */
    public Double getEcpmLimit() {
        return ecpmLimit;
    }

    /**
     * Null is allowed; it clears the limit stored here without touching the primitive limit.
     */
    public void setEcpmLimit(Double ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public void setLegacyPath(String legacyPath) {
        this.legacyPath = legacyPath;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMimeType2(String mimeType2) {
        this.mimeType2 = mimeType2;
    }

    /**
     * offset (double) and offsetMillis (long) are separate write-only fields.
     */
    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setOffsetMillis(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setRatio3(double ratio3) {
        this.ratio3 = ratio3;
    }

    /**
     * region and locale are separate, and only region has a getter.
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Boolean getter spelled get rather than is, unlike isEnabled.
     */
    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Null until setWeight is called; assigning the result to a double unboxes it and throws
     * NullPointerException on null.
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Takes a Double, so null is allowed and makes getWeight return null again.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceAlias() {
        return sourceAlias;
    }

    public String getOwner() {
        return owner;
    }

    public String getSummary2() {
        return summary2;
    }

    public String getSummary3() {
        return summary3;
    }

    public String getSummary4() {
        return summary4;
    }

    public String getSummary5() {
        return summary5;
    }

    public String getUrl() {
        return url;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getPath() {
        return path;
    }

    public String getEncoding() {
        return encoding;
    }

    /**
     * Reads the one field in the read-only run that has a setter, setDescription at the end of the
     * class.
     */
    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody2() {
        return body2;
    }

    public String getBody3() {
        return body3;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDepth() {
        return depth;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Reads stgName, which no method here sets; fromBean stores the strategy name in summary, so
     * getSummary gives it after fromBean.
     */
    public String getStgName() {
        return stgName;
    }

    public String getPriority2() {
        return priority2;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getPosType() {
        return posType;
    }

    public String getAdPosNameDesc() {
        return adPosNameDesc;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getPosName() {
        return posName;
    }

    public String getNote() {
        return note;
    }

    public String getFormat() {
        return format;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getLinks() {
        return links;
    }

    public String getRemark() {
        return remark;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getAdSubType() {
        return adSubType;
    }

    public String getSubTypeAlt() {
        return subTypeAlt;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getLegacyId() {
        return legacyId;
    }

    public String getVersion3() {
        return version3;
    }

    public String getBidId() {
        return bidId;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public String getLossReason() {
        return lossReason;
    }

    public String getBidResult() {
        return bidResult;
    }

    public String getAlias2() {
        return alias2;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLoadSource() {
        return loadSource;
    }

    public String getAdChannel() {
        return adChannel;
    }

    public String getAdMode() {
        return adMode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public long getDurationMillis2() {
        return durationMillis2;
    }

    /**
     * Like the other long timing getters in this run, returns 0 here; nothing computes a remaining
     * time from ttlMillis and cacheTime.
     */
    public long getTtlMillis() {
        return ttlMillis;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    public long getElapsedMillis2() {
        return elapsedMillis2;
    }

    public long getElapsedMillis3() {
        return elapsedMillis3;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public long getRemainingMillis2() {
        return remainingMillis2;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public long getStageTime() {
        return stageTime;
    }

    public long getInteractionDuration() {
        return interactionDuration;
    }

    /**
     * score is never assigned here, so this returns 0.0; it is unrelated to ecpm.
     */
    public double getScore() {
        return score;
    }

    public double getWeight2() {
        return weight2;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public double getBidFloor() {
        return bidFloor;
    }

    public double getWinnerPrice() {
        return winnerPrice;
    }

    public double getShowRate() {
        return showRate;
    }

    public double getScale() {
        return scale;
    }

    public int getSequence2() {
        return sequence2;
    }

    /**
     * Reads the adType field, which nothing here assigns, so it is 0; fromBean fills
     * adPositionType instead.
     */
    public int getAdType() {
        return adType;
    }

    public int getAdFlag() {
        return adFlag;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the second argument of the last setCombinedValue call, or 0 if there was none.
     */
    public int getWidth() {
        return width;
    }

    public int getVisible() {
        return visible;
    }

    public int getEnabled2() {
        return enabled2;
    }

    public int getCached() {
        return cached;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getInteractionCount() {
        return interactionCount;
    }

    public int getCloseType() {
        return closeType;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public int getBidType() {
        return bidType;
    }

    public int getLevel() {
        return level;
    }

    public int getPredictPos2() {
        return predictPos2;
    }

    /**
     * Returns false here, since reportEnabled is never assigned in this class.
     */
    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Boxed like weight but with no setter, so it returns null here; the same holds for
     * getPriority3.
     */
    public Double getRating() {
        return rating;
    }

    public Double getPriority3() {
        return priority3;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public String getFloorInfo() {
        return floorInfo;
    }

    public List<String> getContent() {
        return content;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Returns null here, so calling a JSONObject method on the result directly throws
     * NullPointerException.
     */
    public JSONObject getExtraParams() {
        return extraParams;
    }

    public boolean getActive() {
        return active;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public String getHeader() {
        return header;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRate() {
        return rate;
    }

    public String getTitle4() {
        return title4;
    }

    public void setCacheSnapshot(String cacheSnapshot) {
        this.cacheSnapshot = cacheSnapshot;
    }

    /**
     * Sets size and width in one step, in that order of arguments; e.g. setCombinedValue(3, 640)
     * makes getWidth() return 640 and stores 3 in size, which nothing reads.
     */
    public void setCombinedValue(int size, int width) {
        this.size = size;
        this.width = width;
    }

    /**
     * Gives the ecpm field unchanged, the same as getEcpm; bidEcpm, selfEcpm and winnerEcpm play
     * no part.
     */
    public double resolveValue() {
        return ecpm;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCustExt(String custExt) {
        this.custExt = custExt;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    /**
     * loadStartTime, loadEndTime, bidTime and bidEndTime are stored raw with no getter, and
     * nothing here subtracts them into a duration.
     */
    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public void setLoadEndTime(long loadEndTime) {
        this.loadEndTime = loadEndTime;
    }

    public void setBidEndTime(long bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    /**
     * Kept apart from ecpm, so setting it does not change getEcpm or resolveValue.
     */
    public void setSelfEcpm(double selfEcpm) {
        this.selfEcpm = selfEcpm;
    }

    public void setWinnerEcpm(double winnerEcpm) {
        this.winnerEcpm = winnerEcpm;
    }

    public void setLoadTag(String loadTag) {
        this.loadTag = loadTag;
    }

    /**
     * overTime is an int, whereas the load and bid times beside it are longs.
     */
    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setAlgName(String algName) {
        this.algName = algName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCaption2(String caption2) {
        this.caption2 = caption2;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * title2 can be read back; the neighbouring caption2, footer, origin and suffix cannot.
     */
    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCreativeTitle(String creativeTitle) {
        this.creativeTitle = creativeTitle;
    }

    public void setPrivacyTemplate(String privacyTemplate) {
        this.privacyTemplate = privacyTemplate;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * The only boolean among the loader stat-bean fields; write-only here.
     */
    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    /**
     * The only writer of description; description2, read by getDescription2, has no setter and
     * stays null.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
