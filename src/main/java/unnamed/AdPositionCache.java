/*
 * Keeps ad configuration in two layers: position configs in a concurrent in-memory map, and JSON
 * strings in a lazily opened PrefsStore parsed with fastjson. While no context exists, reads yield
 * an empty string and writes do nothing, so the getters fall back to null, zero, an empty map or a
 * fresh id. Memory and disk copies of a position are filled by separate calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's cached ad configs: position configs in memory and on disk, the global config, the high-eCPM pools, the source maps. */
public class AdPositionCache {
    private static final String STORE_NAME = "ad_position_cache";
    private static final String KEY_POSITION = "position_";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_CONFIG_TIME = "config_time";
    private static final String KEY_HIGH_ECPM = "high_ecpm";
    private static final String KEY_SOURCES = "sources";
    private static final String KEY_SOURCE_MAP = "source_map";
    private static final String KEY_SESSION = "session_id";

    private static final Map<String, PositionConfigBean> memoryConfigs = new ConcurrentHashMap<>();
    private static AdConfig2 config;
    private static PrefsStore store;

    /**
     * Opens the store once AppSdkManager has a context and reuses it after that; until then it
     * returns null, which turns read into an empty string and write into a no-op.
     */
    private static PrefsStore store() {
        Context context = AppSdkManager.getContext();
        if (store == null && context != null) {
            store = new PrefsStore(context, STORE_NAME);
        }
        return store;
    }

    private static String read(String key) {
        PrefsStore prefs = store();
        return prefs == null ? "" : prefs.getString(key);
    }

    private static void write(String key, String value) {
        PrefsStore prefs = store();
        if (prefs != null) {
            prefs.putString(key, value);
        }
    }

    public static PositionConfigBean findPositionConfig(String position) {
        return position == null ? null : memoryConfigs.get(position);
    }

    /**
     * Memory is checked first; on a miss the stored JSON is parsed on each call and not put into
     * memory, so repeated misses parse again.
     */
    public static PositionConfigBean getPositionConfig(String position) {
        PositionConfigBean bean = findPositionConfig(position);
        if (bean == null && position != null) {
            String json = read(KEY_POSITION + position);
            if (!TextUtils.isEmpty(json)) {
                bean = JSON.parseObject(json, PositionConfigBean.class);
            }
        }
        return bean;
    }

    public static void putMemoryPositionConfig(String position, PositionConfigBean bean) {
        if (position != null && bean != null) {
            memoryConfigs.put(position, bean);
        }
    }

    /**
     * Writes only the disk copy; the memory map is not updated, so findPositionConfig still misses
     * until putMemoryPositionConfig is called.
     */
    public static void cachePositionConfig(String position, PositionConfigBean bean) {
        if (position != null && bean != null) {
            write(KEY_POSITION + position, JSON.toJSONString(bean));
        }
    }

    /**
     * Removes the memory copy and overwrites the stored JSON with an empty string, which the
     * isEmpty check in getPositionConfig treats as absent.
     */
    public static void disablePosition(String position) {
        if (position != null) {
            memoryConfigs.remove(position);
            write(KEY_POSITION + position, "");
        }
    }

    public static boolean hasStgId(String position) {
        return !TextUtils.isEmpty(getStgId(position));
    }

    public static String getStgId(String position) {
        PositionConfigBean bean = getPositionConfig(position);
        return bean == null ? null : bean.getStgId();
    }

    /**
     * Created once and saved; while no store exists the write is dropped, so each call returns a
     * new random UUID.
     */
    public static String getSessionId() {
        String id = read(KEY_SESSION);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            write(KEY_SESSION, id);
        }
        return id;
    }

    /**
     * Parsed from disk only while the static copy is null, so after the first successful load
     * later reads come from memory; an empty store leaves it null and the next call reads the disk
     * again.
     */
    public static AdConfig2 loadConfig() {
        if (config == null) {
            String json = read(KEY_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                config = JSON.parseObject(json, AdConfig2.class);
            }
        }
        return config;
    }

    public static void saveConfig(AdConfig2 adConfig) {
        config = adConfig;
        write(KEY_CONFIG, JSON.toJSONString(adConfig));
        write(KEY_CONFIG_TIME, String.valueOf(System.currentTimeMillis()));
    }

    public static long getConfigSaveTime() {
        String time = read(KEY_CONFIG_TIME);
        return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time);
    }

    public static boolean isEnabled() {
        return loadConfig() != null;
    }

    /**
     * Parsed from disk on every call with no memory copy, unlike the global config.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        String json = read(KEY_HIGH_ECPM);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, HighEcpmPositionConfigBean.class);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        write(KEY_HIGH_ECPM, JSON.toJSONString(bean));
    }

    public static void saveSources(String sources) {
        write(KEY_SOURCES, sources);
    }

    public static String getSources() {
        return read(KEY_SOURCES);
    }

    /**
     * Returns a fresh empty map when nothing is stored, so callers need no null check; the
     * anonymous TypeReference subclass gives fastjson the String-to-String map type.
     */
    public static Map<String, String> getAdSourceMap() {
        String json = read(KEY_SOURCE_MAP);
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {});
    }

    public static void saveSourceIdMap(Map<String, String> sourceIdMap) {
        write(KEY_SOURCE_MAP, JSON.toJSONString(sourceIdMap));
    }
}
