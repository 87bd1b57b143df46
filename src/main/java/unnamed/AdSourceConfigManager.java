/*
 * Keeps each AdSourceIDConfig under its upper-cased platform name, parsed by reload from the JSON
 * list that AdPositionCache.getSources returns; the map is empty until the first reload, and each
 * reload replaces it whole.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ad networks' ids by platform, from the source list of the global config that AdPositionCache keeps. */
public class AdSourceConfigManager {
    private static final AdSourceConfigManager instance = new AdSourceConfigManager();

    /**
     * Volatile so that a map published by reload on one thread is visible to readers on other
     * threads.
     */
    private volatile Map<String, AdSourceIDConfig> configMap = Collections.emptyMap();

    public static AdSourceConfigManager getInstance() {
        return instance;
    }

    /** Reads the stored source list again. */
    public static void reload() {
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        String sources = AdPositionCache.getSources();
        // Empty or absent text yields no list, so reload then publishes an empty map.
        List<AdSourceIDConfig> list = TextUtils.isEmpty(sources) ? null : JSON.parseArray(sources, AdSourceIDConfig.class);
        if (list != null) {
            for (AdSourceIDConfig config : list) {
                if (config != null && config.platform != null) {
                    // Entries without a platform are skipped; for duplicate platforms the later
                    // entry wins, e.g. "abc" then "ABC" leave only the second.
                    map.put(config.platform.toUpperCase(), config);
                }
            }
        }
        instance.configMap = map;
    }

    public Map<String, AdSourceIDConfig> getConfigMap() {
        return configMap;
    }

    /**
     * Lookup is exact, so callers must pass the upper-case form; an unknown platform returns null.
     */
    public AdSourceIDConfig getConfig(String platform) {
        return configMap.get(platform);
    }
}
