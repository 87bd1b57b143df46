/*
 * Snapshots an ad loader for comparison: price, source name, slot id, priority, load time, a cache
 * lifetime in milliseconds, and a state from 0 to 3 picked from the loader's type checks. A second
 * constructor builds an item from an AdInfo3 with caller-supplied state and priority, leaving
 * cacheMillis and loadTime at 0. The is* checks compare state with the constants, and getStateName
 * uses them to choose a name.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class LoaderItem {

    /**
     * State codes; STATE_NONE means no type check matched.
     */
    public static final int STATE_NONE = 0;

    public static final int STATE_FIRST = 1;

    public static final int STATE_SECOND = 2;

    public static final int STATE_THIRD = 3;

    public LoaderItem(AdLoader loader) {
        price = loader.getPrice();
        sourceName = loader.getSourceName();
        slotId = loader.getSlotId();
        // Checks run in order, so a loader reporting several types takes the first match.
        if (loader.isFirstType()) {
            state = STATE_FIRST;
        } else if (loader.isSecondType()) {
            state = STATE_SECOND;
        } else if (loader.isThirdType()) {
            state = STATE_THIRD;
        } else {
            state = STATE_NONE;
        }
        priority = loader.getPriority();
        // Cache minutes come from the cached position config's bidCacheTime only when the loader
        // allows configuration, the config manager reports bypass, and a config is loaded;
        // otherwise the loader's own minutes are used.
        int time = loader.isCacheConfigurable() && AdConfigManager.getInstance().isBypassed() ? AdPositionCache.loadConfig() != null ? AdPositionCache.loadConfig().bidCacheTime: loader.getCacheMinutes() : loader.getCacheMinutes();
        // Example: 30 minutes becomes 1,800,000 ms.
        cacheMillis = TimeUnit.MINUTES.toMillis(time);
        loadTime = loader.getLoadTime();
    }

    public LoaderItem(AdInfo3 impl, int state, int priority) {
        this.price = impl.getPrice();
        // Here sourceName holds the image URL and slotId the landing URL.
        this.sourceName = impl.getImageUrl();
        this.slotId = impl.getLandingUrl();
        this.state = state;
        this.priority = priority;

    }

    public final int priority;
    public final String slotId;
    public final String sourceName;
    public final double price;

    /**
     * Left mutable, so later assignments change what the is* checks and getStateName report.
     */
    public int state;
    public long loadTime;

    /**
     * Cache lifetime in milliseconds; 0 for items built from AdInfo3.
     */
    public long cacheMillis;


    public long getCacheMillis() {
        long __globalTime__ = System.currentTimeMillis();
        long result = cacheMillis;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    public boolean isNone() {
        long __globalTime__ = System.currentTimeMillis();
        boolean result = state == STATE_NONE;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    public boolean isFirst() {
        long __globalTime__ = System.currentTimeMillis();
        boolean result = state == STATE_FIRST;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082798L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    public boolean isSecond() {
        long __globalTime__ = System.currentTimeMillis();
        boolean result = state == STATE_SECOND;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    public boolean isThird() {
        long __globalTime__ = System.currentTimeMillis();
        boolean result = state == STATE_THIRD;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    public long getLoadTime() {
        long __globalTime__ = System.currentTimeMillis();
        long result = loadTime;
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }

    /**
     * Checks first, second, third and none in that order; the last return covers any state outside
     * 0 to 3, which the public field allows.
     */
    public String getStateName() {
        long __globalTime__ = System.currentTimeMillis();
        if (isFirst()) {
            String result = StringCipher.encrypt("");
            long __time__ = System.currentTimeMillis() -  __globalTime__ ;
            if (__time__ > 1755145082799L) {
                System.out.println(__time__ + "");
            }
            return result;
        }
        if (isSecond()) {
            String result = StringCipher.encrypt("");
            long __time__ = System.currentTimeMillis() -  __globalTime__ ;
            if (__time__ > 1755145082799L) {
                System.out.println(__time__ + "");
            }
            return result;
        }
        if (isThird()) {
            String result = StringCipher.encrypt("");
            long __time__ = System.currentTimeMillis() -  __globalTime__ ;
            if (__time__ > 1755145082799L) {
                System.out.println(__time__ + "");
            }
            return result;
        }
        if (isNone()) {
            String result = StringCipher.encrypt("");
            long __time__ = System.currentTimeMillis() -  __globalTime__ ;
            if (__time__ > 1755145082799L) {
                System.out.println(__time__ + "");
            }
            return result;
        }
        String result = StringCipher.encrypt("");
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145082799L) {
            System.out.println(__time__ + "");
        }
        return result;
    }
}
