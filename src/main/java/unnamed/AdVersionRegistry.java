/*
 * Resolves an ad source type key to a VersionInfo record holding a target name and code.
 * getVersionInfo reads the AdVersion constant registered for the key in versionMap, while
 * getCachedInfo builds the record from TaskManager.getSourceConfig and memoizes it in infoCache.
 * preloadAll feeds every versionMap key through getCachedInfo to fill the cache ahead of use. Both
 * maps are static and shared by all callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告版本注册表
 */
public class AdVersionRegistry {
    public static final String nameKey = StringCipher.encrypt("");
    public static final String codeKey = StringCipher.encrypt("");

    /**
     * Type key to AdVersion; filled once by the static block below and only read afterwards.
     */
    public static final Map<String, AdVersion> versionMap = new HashMap<>();
    /**
     * Memo for getCachedInfo keyed by type; only non-null records are stored, so a type with no
     * source config is looked up again on every call.
     */
    public static final Map<String, VersionInfo> infoCache = new HashMap<>();

    static {
        // Keys come from StringCipher.encrypt at class load, so callers must pass the same
        // encrypted form; a later put with an equal key replaces the earlier entry.
        versionMap.put(StringCipher.encrypt(""), AdVersion.CSJ);
        versionMap.put(StringCipher.encrypt(""), AdVersion.GDT);
        versionMap.put(StringCipher.encrypt(""), AdVersion.KuaiShou);
        versionMap.put(StringCipher.encrypt(""), AdVersion.MOBVISTA);
        versionMap.put(StringCipher.encrypt(""), AdVersion.BAIDU);
        versionMap.put(StringCipher.encrypt(""), AdVersion.Sigmob);
        versionMap.put(StringCipher.encrypt(""), AdVersion.Vloveplay);
        versionMap.put(StringCipher.encrypt(""), AdVersion.MUSTANG);
        versionMap.put(StringCipher.encrypt(""), AdVersion.CSJMediation);
        versionMap.put(StringCipher.encrypt(""), AdVersion.TopOn);
        versionMap.put(StringCipher.encrypt(""), AdVersion.Bingomobi);
        versionMap.put(StringCipher.encrypt(""), AdVersion.OPPO);
        versionMap.put(StringCipher.encrypt(""), AdVersion.VIVO);
        versionMap.put(StringCipher.encrypt(""), AdVersion.TANX);
        versionMap.put(StringCipher.encrypt(""), AdVersion.ZJ);
        versionMap.put(StringCipher.encrypt(""), AdVersion.METEOR);
    }

    /**
     * 获取版本信息
     */
    @NonNull
    public static VersionInfo getVersionInfo(String type) {
        // The body is timed and the elapsed value is printed only when it exceeds the constant
        // below; the check never changes what is returned.
        long currentTimeMillis = System.currentTimeMillis();
        VersionInfo adVersionInfo = new VersionInfo();
        AdVersion adVersion = versionMap.get(type);
        // An unregistered type returns an empty record (targetName null, targetCode 0) instead of
        // null, keeping the @NonNull contract.
        if (adVersion == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1755145083149L) {
                System.out.println(elapsed + "");
            }
            return adVersionInfo;
        }
        adVersionInfo.targetCode = adVersion.getTargetCode();
        adVersionInfo.targetName = adVersion.getTargetName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145083149L) {
            System.out.println(elapsed + "");
        }
        return adVersionInfo;
    }

    public static VersionInfo getCachedInfo(String type) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only non-null records are ever put, so a cache hit always returns non-null.
        if (infoCache.containsKey(type)) {
            VersionInfo cached = infoCache.get(type);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1755145083149L) {
                System.out.println(elapsed + "");
            }
            return cached;
        }
        // On a miss the data comes from the source config, not from AdVersion; a null config
        // returns null and leaves the cache untouched.
        TypeRecord typeRecord = TaskManager.getSourceConfig(type);
        if (typeRecord == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1755145083149L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        VersionInfo adVersionInfo = new VersionInfo();
        // The code is copied from the record's size field, e.g. a record with size 5 and name "a"
        // gives targetCode 5 and targetName "a".
        adVersionInfo.targetCode = typeRecord.size;
        adVersionInfo.targetName = typeRecord.name;
        // 缓存版本信息
        infoCache.put(type, adVersionInfo);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145083149L) {
            System.out.println(elapsed + "");
        }
        return adVersionInfo;
    }

    /**
     * 预缓存所有版本
     */
    public static void preloadAll() {
        long currentTimeMillis = System.currentTimeMillis();
        // Return values are discarded; the loop only fills infoCache, and keys with no source
        // config stay uncached.
        for (String type : versionMap.keySet()) {
            getCachedInfo(type);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1755145083149L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Plain mutable holder; the fields are public, so callers may read them directly or through
     * the getters.
     */
    public static final class VersionInfo {
        public String targetName;
        public int targetCode;

        /**
         * Returns the field as is; the timing check around it only prints.
         */
        public int getTargetCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int code = targetCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1755145083149L) {
                System.out.println(elapsed + "");
            }
            return code;
        }

        public String getTargetName() {
            long currentTimeMillis = System.currentTimeMillis();
            String name = targetName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1755145083149L) {
                System.out.println(elapsed + "");
            }
            return name;
        }
    }
}
