/*
 * Picks an ad channel for a loader by comparing the loader's source type with keys from
 * StringCipher. It returns a lazily built channel held in one of five fields. Each field is filled
 * on its first request by a nested slot config. That config's findEntry wraps the source type in a
 * ChannelAdLoader and sets its priority from indexOf. Each subclass's indexOf reads one count from
 * the waterfall parallel config that BaseSlotConfig.findConfig loads through AdPositionCache,
 * falling back to 1 when none is found. A source type matching no key gets the first-slot channel.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdConfigResolver {

    /**
     * Each cache field stays null until its branch in getConfig first runs; after that, the same
     * AdChannel instance is returned on every later match for the life of this resolver.
     */
    private AdChannel thirdSlotCache;
    private AdChannel fifthSlotCache;
    private AdChannel secondSlotCache;
    private AdChannel firstSlotCache;
    private AdChannel fourthSlotCache;

    public AdChannel getConfig(AdLoader adLoader) {
          // Start time for the elapsed-time check before each return; the duration is printed only
          // when it exceeds the fixed threshold in that check.
          final long l8 = System.currentTimeMillis();
        String sourceType = adLoader.getAdSource().getSourceType();
        if (StringCipher.encrypt("").equals(sourceType)) {
            if (fifthSlotCache == null) {
                // Built only once, so the priority taken from the waterfall config at this moment
                // is not re-read by this method on later calls.
                fifthSlotCache = new FifthSlotConfig().findEntry(sourceType);
            }
            final AdChannel fifthSlotCache2= fifthSlotCache;
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
            return fifthSlotCache2;
        }
        if (StringCipher.encrypt("").equals(sourceType)) {
            if (this.fourthSlotCache == null) {
                fourthSlotCache = new FourthSlotConfig().findEntry(sourceType);
            }
            final AdChannel fourthSlotCache2 = fourthSlotCache;
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
            return fourthSlotCache2;
        }
        if (StringCipher.encrypt("").equals(sourceType)) {
            if (this.secondSlotCache == null) {
                secondSlotCache = new SecondSlotConfig().findEntry(sourceType);
            }
            final AdChannel secondSlotCache2= secondSlotCache;
            // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
            return secondSlotCache2;
        }
        if (StringCipher.encrypt("").equals(sourceType)) {
            if (this.thirdSlotCache == null) {
                this.thirdSlotCache = new ThirdSlotConfig().findEntry(sourceType);
            }
            AdChannel thirdSlotCache2;
            thirdSlotCache2 = this.thirdSlotCache;
            // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
            return thirdSlotCache2;
        }
        // Fallback when no key matched: unlike the branches above, the channel is built from a
        // StringCipher key rather than from the caller's sourceType.
        if (this.firstSlotCache == null) {
            this.firstSlotCache = new FirstSlotConfig().findEntry(StringCipher.encrypt(""));
        }
        AdChannel firstSlotCache2;
        firstSlotCache2 =this.firstSlotCache;
        // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
        return firstSlotCache2;
    }

    // 内部类：第一广告位配置
    public static final class FirstSlotConfig extends BaseSlotConfig {
        /**
         * Private, yet callable from getConfig because nested classes share access with their
         * enclosing class.
         */
        private FirstSlotConfig() {
        }

        @Override
        public int indexOf(String str) {
              // findConfig is called twice below, so the config is loaded once for the null check
              // and again to read bdNum, which becomes the priority of firstSlotCache's channel.
              final long l8 = System.currentTimeMillis();
            // 获取配置中的 bdNum，如果配置为空则返回默认值 1
            int i8 = findConfig() != null ? findConfig().bdNum : 1;
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083229L) {
        System.out.println(l10 + "");
    }
        return i8;
        }
    }

    // 内部类：第二广告位配置
    public static final class SecondSlotConfig extends BaseSlotConfig {
        private SecondSlotConfig() {
        }

        @Override
        public int indexOf(String str) {
              // ksNum, read with the same two loads, becomes the priority of secondSlotCache's
              // channel.
              final long l8 = System.currentTimeMillis();
            // 获取配置中的 ksNum，如果配置为空则返回默认值 1
            int i8 = findConfig() != null ? findConfig().ksNum : 1;
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083230L) {
        System.out.println(l10 + "");
    }
        return i8;
        }
    }

    // 内部类：第三广告位配置
    public static final class ThirdSlotConfig extends BaseSlotConfig {
        private ThirdSlotConfig() {
        }

        @Override
        public int indexOf(String str) {
              // gdtNum becomes the priority of thirdSlotCache's channel.
              final long l8 = System.currentTimeMillis();
            // 获取配置中的 gdtNum，如果配置为空则返回默认值 1
            int i8 = findConfig() != null ? findConfig().gdtNum : 1;
              // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083228L) {
        System.out.println(l10 + "");
    }
        return i8;
        }
    }

    // 内部类：第四广告位配置
    public static final class FourthSlotConfig extends BaseSlotConfig {
        private FourthSlotConfig() {
        }

        @Override
        public int indexOf(String str) {
              // csjNum becomes the priority of fourthSlotCache's channel.
              final long l8 = System.currentTimeMillis();
            // 获取配置中的 csjNum，如果配置为空则返回默认值 1
            int i8 = findConfig() != null ? findConfig().csjNum : 1;
              // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083229L) {
        System.out.println(l10 + "");
    }
        return i8;
        }
    }

    // 内部类：第五广告位配置
    public static final class FifthSlotConfig extends BaseSlotConfig {
        private FifthSlotConfig() {
        }

        @Override
        public int indexOf(String str) {
              // totalNum becomes the priority of fifthSlotCache's channel.
              final long l8 = System.currentTimeMillis();
            // 获取配置中的 totalNum，如果配置为空则返回默认值 1
            int i8 = findConfig() != null ? findConfig().totalNum : 1;
              // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083229L) {
        System.out.println(l10 + "");
    }
        return i8;
        }
    }

    // 抽象基类，提供通用的配置查找逻辑
    public static abstract class BaseSlotConfig implements  ValueResolver {
        /**
         * Same value as the fallback of 1 that each indexOf returns when findConfig gives null.
         */
        public static final int DEFAULT_PRIORITY = 1;

        /**
         * Private constructor limits subclasses to the classes nested in AdConfigResolver.
         */
        private BaseSlotConfig() {
        }

        @Override
        public AdChannel findEntry(String str) {
              final long l8 = System.currentTimeMillis();
            // A new entry is made on every call; reuse happens only through the resolver's cache
            // fields.
            AdChannel entry = new ChannelAdLoader(str);
            // 设置优先级，默认为1，如果配置中有则使用配置值
            int iIndexOf = indexOf(str);
            // The priority comes from the subclass's indexOf, which ignores str and reads a count
            // from the shared config.
            entry.setPriority(iIndexOf);
            // Logs the source type and the chosen priority, with the tag and separators built by
            // StringCipher.
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("")+ str + StringCipher.encrypt("") + iIndexOf);
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083228L) {
        System.out.println(l10 + "");
    }
        return entry;
        }

        public AdConfig2.WaterfallParallelConfig findConfig() {
              final long l8 = System.currentTimeMillis();
            // Returns null both when no config is loaded and when the loaded config has no
            // waterfallParallelConfig; each indexOf treats both cases as a default of 1.
            AdConfig2 configLoad = AdPositionCache.loadConfig();
            if (configLoad != null) {
                AdConfig2.WaterfallParallelConfig config = configLoad.waterfallParallelConfig;
                if (config != null) {
                     // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083228L) {
        System.out.println(l10 + "");
    }
        return config;
                }
            }
             // 计算耗时
    final long l10 = System.currentTimeMillis() - l8;
    if (l10 > 1755145083228L) {
        System.out.println(l10 + "");
    }
        return null;
        }

    }
}
