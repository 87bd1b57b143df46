/*
 * Holds the settings the SDK starts with as plain fields. Builder writes straight into a single
 * AdConfig4, which build() hands back, so the builder and the built object stay linked. The SDK
 * reads the settings through getters, and several getters return the same field under different
 * names. A few setters on the config itself change it after it is built.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The settings the app starts the ad SDK with. */
public class AdConfig4 {
    /**
     * An int page count, separate from the boolean pageCount2 further down; set through
     * Builder.setPageCount.
     */
    private int pageCount;
    private boolean enabled;
    private String url;
    private String host;
    private String path;
    private String query;
    private String fragment;
    private String summary;
    private String label;
    private String content;
    private String header;
    private String buildInfo;
    private String theme;
    private String color;
    private String icon;
    private int iconSize;
    private int textSize;
    private String subtitle;
    private String description;
    /**
     * language and region come back from getLanguage and getRegion exactly as given; their format
     * is not checked.
     */
    private String language;
    private String region;
    private String timezone;
    private String ownerName;
    private String ownerId;
    private String author;
    /**
     * Read by getChannel and getPrimaryChannel alike. It is written both by Builder.setChannel and
     * by setChannel on the built config, so its value can change after build.
     */
    private String channel;
    /**
     * Returned by getToken as given to Builder.setToken; null when unset.
     */
    private String token;
    private String secret;
    private String summaryText;
    /**
     * Returned by getNickname; set through Builder.setNickname.
     */
    private String nickname;
    private String email;
    /**
     * Set by Builder.setVerified; this is a separate field from verifiedFlag, which has its own
     * builder method.
     */
    private boolean verified;
    private String avatar;
    private String banner;
    private List<String> tags;
    private boolean hidden;
    private boolean locked;
    private String origin;
    private String referrer;
    private String cookie;
    private String proxy;
    /**
     * getVersion returns this builder-set string; the separate sdkVersion field has its own
     * getter.
     */
    private String version;
    private String build;
    private String signature;
    /**
     * The one debug switch behind isDebug, isDebugEnabled and isDebugMode, so all three always
     * agree.
     */
    private boolean debug;
    private boolean strict;
    private String redirect;
    private String mirror;
    private String backup;
    private String fallback;
    private String script;
    private boolean compressed;
    private boolean gzip;
    /**
     * The Activity class that getLaunchActivity returns; null when Builder.setLaunchTarget was not
     * called. Its bound limits it to Activity subclasses at compile time.
     */
    private Class<? extends Activity> launchTarget;
    private boolean cached;
    private boolean logged;
    private String encoding;
    /**
     * Returned by isReportEnabled; false unless the builder sets it.
     */
    private boolean reportEnabled;
    /**
     * An int, unrelated in type to launchTarget; set through Builder.setLaunchTarget2.
     */
    private int launchTarget2;
    /**
     * Returned by getUserAgent exactly as passed to Builder.setUserAgent.
     */
    private String userAgent;
    private String cacheDir;
    private boolean pinned;
    private boolean sticky;
    private int priority;
    private List<String> excludes;
    /**
     * Returned by getTimeout as set by Builder.setTimeout; 0 when unset.
     */
    private int timeout;
    private boolean keepAlive;
    private boolean trusted;
    private boolean allowRedirect;
    /**
     * Limited to AnimatorSpec subclasses by its bound; set by Builder.setPageFragment.
     */
    private Class<? extends AnimatorSpec> pageFragment;
    private Tracker tracker;
    private String title;
    private HeartbeatTimer launcher;
    private boolean verifiedFlag;
    /**
     * No Builder method writes this field or logoutListener below, so on a config made by build()
     * both getFunctionService and getLogoutListener return null.
     */
    private ResultHandler2 functionService;
    private LogoutListener logoutListener;

    /**
     * Each call gives a new Builder, and each Builder owns a new AdConfig4, so separate builder()
     * chains never share a config.
     */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getChannel() {
        return channel;
    }

    // What the SDK reads from its settings; the build fills none of these, so they keep their defaults.
    private String appId;
    private String appKey;
    private String appSecret;
    private String splashId;
    private String splashKey;
    private String bannerId;
    private String interstitialId;
    private String interstitialKey;
    private String rewardId;
    private String nativeId;
    private String feedId;
    private String drawId;
    private String drawKey;
    private String videoId;
    private String sourceName;
    private String sdkVersion;
    private String extra;
    private String metaKey;
    private String metaValue;
    private String customId;
    private String primaryId;
    private String secondaryId;
    private String appName;
    private String appSid;
    private String appWebKey;
    private String configName;
    private String priceKey;
    private String secondaryChannel;
    private String sessionId;
    private String sessionKey;
    private int mode;
    private int refreshInterval;
    private int restrictionLevel;
    private boolean silent;
    private boolean ready;
    private boolean strategyEnabled;
    private boolean flagEnabled;
    private boolean testServer;
    private boolean analyticsDisabled;
    private boolean asyncLoadEnabled;
    private boolean strictPolicyMode;
    private boolean resolveValue;
    /**
     * A boolean read by getPageCount2, unrelated to the int pageCount above.
     */
    private boolean pageCount2;
    private boolean active;
    private String configUrl;
    /**
     * getLabels returns this array itself rather than a copy, so writing into the returned array
     * changes the config.
     */
    private String[] labels;
    private List<String> blockedUrls;
    private List<String> supportGroupPackages;
    /**
     * Final and created empty with each config, so the map itself is never null. HashMap.get
     * yields null for a platform with no entry, and getAppIds and its aliases pass that null
     * straight to callers.
     */
    private final Map<String, List<String>> appIds = new HashMap<>();
    private ReportCallback reportCallback;
    private List<AdItem> adItems;
    private List<Module> modules;
    private ConfigLoader remoteConfig;

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getAppSecret() { return appSecret; }
    public String getSplashId() { return splashId; }
    public String getSplashKey() { return splashKey; }
    public String getBannerId() { return bannerId; }
    public String getInterstitialId() { return interstitialId; }
    public String getInterstitialKey() { return interstitialKey; }
    public String getRewardId() { return rewardId; }
    public String getNativeId() { return nativeId; }
    public String getFeedId() { return feedId; }
    public String getDrawId() { return drawId; }
    public String getDrawKey() { return drawKey; }
    public String getVideoId() { return videoId; }
    public String getSourceName() { return sourceName; }
    public String getSdkVersion() { return sdkVersion; }
    public String getExtra() { return extra; }
    public String getMetaKey() { return metaKey; }
    public String getMetaValue() { return metaValue; }
    public String getCustomId() { return customId; }
    public String getPrimaryId() { return primaryId; }
    public String getSecondaryId() { return secondaryId; }
    public String getAppName() { return appName; }
    public String getAppSid() { return appSid; }
    public String getAppWebKey() { return appWebKey; }
    public String getConfigName() { return configName; }
    public String getPriceKey() { return priceKey; }
    public String getSecondaryChannel() { return secondaryChannel; }
    public String getSessionId() { return sessionId; }
    public String getSessionKey() { return sessionKey; }
    public int getMode() { return mode; }
    public int getRefreshInterval() { return refreshInterval; }
    public int getRestrictionLevel() { return restrictionLevel; }
    public boolean isSilent() { return silent; }
    public boolean isReady() { return ready; }
    public boolean isStrategyEnabled() { return strategyEnabled; }
    public boolean isFlagEnabled() { return flagEnabled; }
    public boolean isTestServer() { return testServer; }
    public boolean isAnalyticsDisabled() { return analyticsDisabled; }
    public boolean isAsyncLoadEnabled() { return asyncLoadEnabled; }
    public boolean isStrictPolicyMode() { return strictPolicyMode; }
    public boolean resolveValue() { return resolveValue; }
    public boolean getPageCount2() { return pageCount2; }
    /**
     * These three setters act on the built config itself, so a config already handed to the SDK
     * can still have its active flag, config URL and channel changed.
     */
    public void setActive(boolean active) { this.active = active; }
    public void setConfigUrl(String configUrl) { this.configUrl = configUrl; }
    public void setChannel(String channel) { this.channel = channel; }
    public String[] getLabels() { return labels; }
    /**
     * getBlockedUrls and getSupportGroupPackages return the list references themselves, not
     * copies.
     */
    public List<String> getBlockedUrls() { return blockedUrls; }
    public List<String> getSupportGroupPackages() { return supportGroupPackages; }
    public ReportCallback getReportCallback() { return reportCallback; }
    /**
     * getAdItems, getModules and getRemoteConfig return the held objects themselves, so callers
     * share them and can change them.
     */
    public List<AdItem> getAdItems() { return adItems; }
    public List<Module> getModules() { return modules; }
    public ConfigLoader getRemoteConfig() { return remoteConfig; }
    /** The app ids configured for one ad platform (none unless set). */
    public List<String> getAppIds(String platform) { return appIds.get(platform); }
    /**
     * Same result as getAppIds: the list object stored for the platform, or null.
     */
    public List<String> getAppIdList(String platform) { return getAppIds(platform); }
    /**
     * Returns the stored list as is, exactly what getAppIds returns for the platform.
     */
    public List<String> splitIds(String platform) { return getAppIds(platform); }
    /**
     * getBaiduAppSid and getSavedString both return appSid, the same value as getAppSid.
     */
    public String getBaiduAppSid() { return appSid; }
    public String getSavedString() { return appSid; }
    /**
     * Same field as getChannel; getSecondaryChannel reads the separate secondaryChannel field.
     */
    public String getPrimaryChannel() { return channel; }
    public int getTimeout() { return timeout; }
    public boolean isReportEnabled() { return reportEnabled; }
    public boolean isDebugEnabled() { return debug; }
    public boolean isDebugMode() { return debug; }
    /**
     * Returns the class stored by Builder.setLaunchTarget, not an instance; starting it is up to
     * the caller.
     */
    public Class<? extends Activity> getLaunchActivity() { return launchTarget; }
    /**
     * Returned as set by Builder.setEnabled; false by default.
     */
    public boolean isEnabled() { return enabled; }
    public String getVersion() { return version; }
    public String getToken() { return token; }
    public String getUserAgent() { return userAgent; }
    public String getRegion() { return region; }
    public String getLanguage() { return language; }
    /**
     * Reads the URL that setConfigUrl wrote; null until that setter runs.
     */
    public String getConfigUrl() { return configUrl; }
    public ResultHandler2 getFunctionService() { return functionService; }
    public LogoutListener getLogoutListener() { return logoutListener; }
    public String getNickname() { return nickname; }

    /** Told when the user revokes the privacy policy and is logged out. */
    public interface LogoutListener {
        /**
         * Takes no arguments, so the listener learns only that the logout happened.
         */
        void onComplete();
    }

    /**
     * Each setter writes straight into the held config and returns this, so calls chain, and a
     * later call for the same field overwrites an earlier one.
     */
    public static class Builder {
        /**
         * Created with the builder, so there is exactly one config per builder, and every build()
         * call shares it.
         */
        private final AdConfig4 config = new AdConfig4();

        public Builder setPageCount(int pageCount) { config.pageCount = pageCount; return this; }
        public Builder setEnabled(boolean enabled) { config.enabled = enabled; return this; }
        public Builder setUrl(String url) { config.url = url; return this; }
        public Builder setHost(String host) { config.host = host; return this; }
        public Builder setPath(String path) { config.path = path; return this; }
        public Builder setQuery(String query) { config.query = query; return this; }
        public Builder setFragment(String fragment) { config.fragment = fragment; return this; }
        public Builder setSummary(String summary) { config.summary = summary; return this; }
        public Builder setLabel(String label) { config.label = label; return this; }
        public Builder setContent(String content) { config.content = content; return this; }
        public Builder setHeader(String header) { config.header = header; return this; }
        public Builder setBuildInfo(String buildInfo) { config.buildInfo = buildInfo; return this; }
        public Builder setTheme(String theme) { config.theme = theme; return this; }
        public Builder setColor(String color) { config.color = color; return this; }
        public Builder setIcon(String icon) { config.icon = icon; return this; }
        public Builder setIconSize(int iconSize) { config.iconSize = iconSize; return this; }
        public Builder setTextSize(int textSize) { config.textSize = textSize; return this; }
        public Builder setSubtitle(String subtitle) { config.subtitle = subtitle; return this; }
        public Builder setDescription(String description) { config.description = description; return this; }
        public Builder setLanguage(String language) { config.language = language; return this; }
        public Builder setRegion(String region) { config.region = region; return this; }
        public Builder setTimezone(String timezone) { config.timezone = timezone; return this; }
        public Builder setOwnerName(String ownerName) { config.ownerName = ownerName; return this; }
        public Builder setOwnerId(String ownerId) { config.ownerId = ownerId; return this; }
        public Builder setAuthor(String author) { config.author = author; return this; }
        /**
         * Writes the same channel field that the built config's own setChannel writes later;
         * whichever runs last wins.
         */
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setToken(String token) { config.token = token; return this; }
        public Builder setSecret(String secret) { config.secret = secret; return this; }
        public Builder setSummaryText(String summaryText) { config.summaryText = summaryText; return this; }
        public Builder setNickname(String nickname) { config.nickname = nickname; return this; }
        public Builder setEmail(String email) { config.email = email; return this; }
        public Builder setVerified(boolean verified) { config.verified = verified; return this; }
        public Builder setAvatar(String avatar) { config.avatar = avatar; return this; }
        public Builder setBanner(String banner) { config.banner = banner; return this; }
        /**
         * Keeps the caller's list itself, so later changes to that list show up in the config.
         */
        public Builder setTags(List<String> tags) { config.tags = tags; return this; }
        public Builder setHidden(boolean hidden) { config.hidden = hidden; return this; }
        public Builder setLocked(boolean locked) { config.locked = locked; return this; }
        public Builder setOrigin(String origin) { config.origin = origin; return this; }
        public Builder setReferrer(String referrer) { config.referrer = referrer; return this; }
        public Builder setCookie(String cookie) { config.cookie = cookie; return this; }
        public Builder setProxy(String proxy) { config.proxy = proxy; return this; }
        public Builder setVersion(String version) { config.version = version; return this; }
        public Builder setBuild(String build) { config.build = build; return this; }
        public Builder setSignature(String signature) { config.signature = signature; return this; }
        /**
         * Drives isDebug, isDebugEnabled and isDebugMode together.
         */
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setStrict(boolean strict) { config.strict = strict; return this; }
        public Builder setRedirect(String redirect) { config.redirect = redirect; return this; }
        public Builder setMirror(String mirror) { config.mirror = mirror; return this; }
        public Builder setBackup(String backup) { config.backup = backup; return this; }
        public Builder setFallback(String fallback) { config.fallback = fallback; return this; }
        public Builder setScript(String script) { config.script = script; return this; }
        public Builder setCompressed(boolean compressed) { config.compressed = compressed; return this; }
        public Builder setGzip(boolean gzip) { config.gzip = gzip; return this; }
        /**
         * Stores the class for getLaunchActivity; passing null leaves no launch activity.
         */
        public Builder setLaunchTarget(Class<? extends Activity> launchTarget) { config.launchTarget = launchTarget; return this; }
        public Builder setCached(boolean cached) { config.cached = cached; return this; }
        public Builder setLogged(boolean logged) { config.logged = logged; return this; }
        public Builder setEncoding(String encoding) { config.encoding = encoding; return this; }
        public Builder setReportEnabled(boolean reportEnabled) { config.reportEnabled = reportEnabled; return this; }
        public Builder setLaunchTarget2(int launchTarget2) { config.launchTarget2 = launchTarget2; return this; }
        public Builder setUserAgent(String userAgent) { config.userAgent = userAgent; return this; }
        public Builder setCacheDir(String cacheDir) { config.cacheDir = cacheDir; return this; }
        public Builder setPinned(boolean pinned) { config.pinned = pinned; return this; }
        public Builder setSticky(boolean sticky) { config.sticky = sticky; return this; }
        public Builder setPriority(int priority) { config.priority = priority; return this; }
        /**
         * Like setTags, stores the caller's list by reference.
         */
        public Builder setExcludes(List<String> excludes) { config.excludes = excludes; return this; }
        /**
         * Stored as given, with no range check, and returned by getTimeout.
         */
        public Builder setTimeout(int timeout) { config.timeout = timeout; return this; }
        public Builder setKeepAlive(boolean keepAlive) { config.keepAlive = keepAlive; return this; }
        public Builder setTrusted(boolean trusted) { config.trusted = trusted; return this; }
        public Builder setAllowRedirect(boolean allowRedirect) { config.allowRedirect = allowRedirect; return this; }
        public Builder setPageFragment(Class<? extends AnimatorSpec> pageFragment) { config.pageFragment = pageFragment; return this; }
        public Builder setTracker(Tracker tracker) { config.tracker = tracker; return this; }
        public Builder setTitle(String title) { config.title = title; return this; }
        public Builder setLauncher(HeartbeatTimer launcher) { config.launcher = launcher; return this; }
        /**
         * Writes verifiedFlag, not the verified field that setVerified writes.
         */
        public Builder setVerifiedFlag(boolean verifiedFlag) { config.verifiedFlag = verifiedFlag; return this; }

        /**
         * Returns the builder's own config, not a copy. Calling build twice gives the same object,
         * and setter calls after build change a config already handed out.
         */
        public AdConfig4 build() {
            return config;
        }
    }
}
