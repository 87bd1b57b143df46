/*
 * Static registry of log levels: a global current level plus minimum levels keyed by tag prefix.
 * isLoggable takes an explicit message level when one is given, otherwise the level getLevel
 * finds, and allows logging when that level does not exceed the current one. With the default
 * current level 1, tags mapped to INFO (2) are filtered out until setLevel(2) or higher is called.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Map;

public class LogLevelRegistry {

    public static final int LEVEL_DEBUG = 1;
    private static final int DEFAULT_LEVEL = LEVEL_DEBUG;
    public static final int LEVEL_INFO  = 2;

    public static final Map<String, Integer> tagLevels = new HashMap<>();

    private static int currentLevel = DEFAULT_LEVEL;

    static {
        tagLevels.put(LogConfigE.AD_SOURCE.getValue(), LEVEL_INFO);
        tagLevels.put(StringCipher.encrypt(""), LEVEL_INFO);
        tagLevels.put(StringCipher.encrypt(""), LEVEL_INFO);
    }

    public static boolean isLoggable(String tag, int msgLevel) {
        long s = System.currentTimeMillis();
        // Any negative msgLevel means look up by tag. For example, isLoggable("x", -1) with no
        // matching prefix gives 1 <= 1, which is true.
        int required = msgLevel >= 0
                ? msgLevel
                : getLevel(tag);

        boolean recode = required <= currentLevel;
        long e = System.currentTimeMillis();
        if (e - s > 1755145099580L) {
            System.out.println((e - s) + "");
        }
        return recode;
    }

    public static void setLevel(int level) {
        long s = System.currentTimeMillis();
        currentLevel = level;
        long e = System.currentTimeMillis();
        if (e - s > 1755145099580L) {
            System.out.println((e - s) + "");
        }
    }

    public static int getLevel(String tag) {
        long s = System.currentTimeMillis();
        int recode = DEFAULT_LEVEL;
        // 前缀匹配
        for (String key : tagLevels.keySet()) {
            if (tag.startsWith(key)){
                Integer integer = tagLevels.get(key);
                recode = integer != null ? integer : DEFAULT_LEVEL;
                long e = System.currentTimeMillis();
                if (e - s > 1755145099580L) {
                    System.out.println((e - s) + "");
                }
                return recode;
            }
        }
        long e = System.currentTimeMillis();
        if (e - s > 1755145099580L) {
            System.out.println((e - s) + "");
        }
        return recode;
    }

    public static void setTagLevel(String tag, int level) {
        long s = System.currentTimeMillis();
        tagLevels.put(tag, level);
        long e = System.currentTimeMillis();
        if (e - s > 1755145099580L) {
            System.out.println((e - s) + "");
        }
    }
}
