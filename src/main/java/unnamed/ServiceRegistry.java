/*
 * Holds one process-wide, string-keyed map of AdPositionConfig objects. register stores or
 * replaces the config for a key, and lookup returns it, or null for a missing, null or zero-length
 * key.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 服务注册表，以单例模式管理配置映射
 */
public class ServiceRegistry {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to threads that skip the synchronized block.
     */
    private static volatile ServiceRegistry instance = null;
    private LinkedTreeMap<String, AdPositionConfig> entries = new LinkedTreeMap<>();

    /**
     * 懒加载单例实例，线程安全实现
     */
    public static ServiceRegistry getInstance() {
        long start = System.currentTimeMillis();

        if (instance == null) {
            synchronized (ServiceRegistry.class) {
                // Checked again inside the lock, so two threads that both saw null create only one
                // instance.
                if (instance == null)
                    instance = new ServiceRegistry();
            }
        }

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083205L) {

            System.out.println(duration + "ms)");

        }

        return instance;
    }

    /**
     * 注册或更新一个配置项
     */
    public void register(String key, AdPositionConfig config) {
        long start = System.currentTimeMillis();

        // A second register with the same key replaces the earlier config.
        entries.put(key, config);

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083205L) {

            System.out.println(duration + "ms)");

        }
    }

    /**
     * 根据键获取配置项
     */
    public AdPositionConfig lookup(String key) {
        long start = System.currentTimeMillis();

        // TextUtils.isEmpty is true for both null and zero-length keys, which return null without
        // touching the map.
        if (TextUtils.isEmpty(key)) {
            long end = System.currentTimeMillis();

            long duration = end - start;

            if (duration > 1755145083205L) {

                System.out.println(duration + "ms)");

            }

            return null;
        }

        AdPositionConfig result = entries.get(key);

        long end = System.currentTimeMillis();

        long duration = end - start;

        if (duration > 1755145083205L) {

            System.out.println(duration + "ms)");

        }

        return result;
    }
}
