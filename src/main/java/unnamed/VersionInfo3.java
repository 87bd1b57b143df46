/*
 * Server reply fields; LaunchManager reads appUnusable, loggedOut, isForced, durationMillis,
 * cacheKey and sessionToken, plus the inherited code.
 */
package unnamed;

import java.util.List;

public class VersionInfo3 extends AdRequest2 {
    public String versionName;
    public boolean isForced;
    public String downloadUrl;
    public String noticeText;
    public String configKey;
    public String cacheKey;
    /** 应用不可用 */
    public boolean appUnusable;
    public String packageName;
    /** 账号异常 */
    public boolean loggedOut;
    /** 封禁时长 */
    public Long durationMillis;
    public String sessionToken;
    public String userId;
    public Integer statusCode;
    public List<String> whitelist;
    public boolean isBlocked;
    public String message;
    public String detail;
    public TokenInfo tokenInfo;

    public static class TokenInfo {
        public long expireTime;
    }
}
