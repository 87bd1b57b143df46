/*
 * Decides whether a log tag string may be printed by matching it against a set of log constants. A
 * static block fills the default set once when the class initialises, and the private constructor
 * copies it into the single instance's active set, reached through getInstance via the nested
 * holder. excludeTags rebuilds the active set from the defaults and then removes the given
 * constants. containsActiveTag matches a tag by substring against each active constant's value.
 * Every method measures its own elapsed milliseconds and prints them only above a fixed threshold.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志过滤器，维护一张 "允许输出的日志 Tag" 白名单。
 * <p>
 * 单例模式，支持全局访问。可通过 {@link #excludeTags(LogConfigE[])} 动态排除默认 Tag，
 * 并在输出日志前用 {@link #containsActiveTag(String)} 判断该日志是否应该被打印。
 */
public class LogTagFilter {

    /** 全局单例实例的静态内部类，线程安全且延迟加载。 */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call.
         */
        private static final LogTagFilter instance = new LogTagFilter();

        private SingletonHolder() {}

        /** 获取 LogTagFilter 单例。 */
        public static LogTagFilter getInstance() {
            long methodStart = System.currentTimeMillis();
            LogTagFilter result = instance;
            long methodEnd = System.currentTimeMillis();
            long methodCost = methodEnd - methodStart;
            // The elapsed time is printed only when it exceeds this fixed threshold; the same
            // check closes every method in this class.
            if (methodCost > 1755145099532L) {
                System.out.println(methodCost + "ms)");
            }
            return result;
        }
    }

    /** 日志允许输出的默认 Tag 白名单。只有包含这些 Tag 的日志会被打印。 */
    private static final Set<LogConfigE> defaultTags = new HashSet<>();

    /** 当前生效的 Tag 白名单，可通过 excludeTags 动态增删。 */
    private final Set<LogConfigE> activeTags = new HashSet<>();

    static {
        // Runs once during class initialisation, which completes before any constructor call, so
        // the instance's copy sees all entries added here.
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /** 获取 LogTagFilter 的全局单例实例。 */
    public static LogTagFilter getInstance() {
        long methodStart = System.currentTimeMillis();
        // Delegates to the holder, so both getInstance methods return the same object.
        LogTagFilter instance = SingletonHolder.getInstance();
        long methodEnd = System.currentTimeMillis();
        long methodCost = methodEnd - methodStart;
        if (methodCost > 1755145099532L) {
            System.out.println(methodCost + "ms)");
        }
        return instance;
    }

    /** 判断给定的日志 tag 是否包含任何当前生效的 activeTag，以决定是否输出日志。 */
    public boolean containsActiveTag(String tag) {
        long methodStart = System.currentTimeMillis();
        // A null tag never matches and returns false without scanning the set.
        if (tag == null) {
            long methodEnd = System.currentTimeMillis();
            long methodCost = methodEnd - methodStart;
            if (methodCost > 1755145099532L) {
                System.out.println(methodCost + "ms)");
            }
            return false;
        } else {
            // Matching is by substring: if an active constant's value is abc, the tag xabcx
            // passes. The first hit returns true, and an empty active set makes every call false.
            for (LogConfigE config : this.activeTags) {
                if (tag.contains(config.getValue())) {
                    long methodEnd = System.currentTimeMillis();
                    long methodCost = methodEnd - methodStart;
                    if (methodCost > 1755145099532L) {
                        System.out.println(methodCost + "ms)");
                    }
                    return true;
                }
            }
            long methodEnd = System.currentTimeMillis();
            long methodCost = methodEnd - methodStart;
            if (methodCost > 1755145099532L) {
                System.out.println(methodCost + "ms)");
            }
            return false;
        }
    }

    /** 从默认 Tag 白名单中排除指定的 Tag，相当于选择性关闭某些 tag 的日志输出。 */
    public void excludeTags(LogConfigE[] configs) {
        long methodStart = System.currentTimeMillis();
        // Clearing and re-adding the defaults first makes exclusions non-cumulative: excluding A
        // and later excluding only B leaves A active again.
        this.activeTags.clear();
        this.activeTags.addAll(defaultTags);
        // A null array leaves the full default set active, and constants not in the set are simply
        // not found by remove.
        if (configs != null) {
            for (LogConfigE config : configs) {
                this.activeTags.remove(config);
            }
        }
        long methodEnd = System.currentTimeMillis();
        long methodCost = methodEnd - methodStart;
        if (methodCost > 1755145099532L) {
            System.out.println(methodCost + "ms)");
        }
    }

    /**
     * Private, so only the holder's static field creates an instance, and it starts with every
     * default tag active.
     */
    private LogTagFilter() {
        this.activeTags.addAll(defaultTags);
    }
}
