/*
 * Wraps an AdLoader with the moment it was cached, decides whether that cached ad has outlived its
 * cache window, and orders entries for sorting. create stamps the current elapsedRealtime and
 * createAt a given time; the constructor writes that time back onto the loader, which lets canUse
 * rebuild an entry from the loader alone. isTimeout picks a window in minutes, possibly from
 * cached position config, and lets an ad source restore the loader's own window.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class LoaderEntry implements Comparable {
    public final AdLoader loader;
    /**
     * Elapsed-realtime milliseconds at caching, or whatever createAt received; isTimeout and
     * getRemainingTime subtract it from the current elapsedRealtime.
     */
    private final long loadTime;
    /**
     * Built from TextPool text followed by the loader's position id, so each log line from this
     * entry carries that id.
     */
    private final String logTag;
    /**
     * Changed only through setExpired and read only through isExpired; the timeout and ordering
     * logic here does not consult it.
     */
    private boolean expired;

    private LoaderEntry(AdLoader loader, long loadTimeParam) {
        this.loader = loader;
        this.loadTime = loadTimeParam;
        // Writing the time back lets canUse later recreate an equivalent entry via getCacheTime;
        // the loader must not be null.
        loader.setCacheTime(loadTimeParam);
        this.expired = false;
        this.logTag = TextPool.get("") + loader.getPositionId();
    }

    /**
     * Returns isTimeout of an entry rebuilt from the loader's stored cache time, so true means
     * that window has run out; a null loader or a cache time of zero gives false.
     */
    public static boolean canUse(AdLoader loader) {
        // The same timing wraps every method: elapsed milliseconds are printed only above a fixed
        // threshold and never change the returned value.
        long c = System.currentTimeMillis();
        if (loader != null && loader.getCacheTime() != 0) {
            boolean entryIsTimeout = createAt(loader, loader.getCacheTime()).isTimeout();
            long d = System.currentTimeMillis() - c;
            if (d > 1755145083204L)
                System.out.println(d + "");
            return entryIsTimeout;
        } else {
            long d = System.currentTimeMillis() - c;
            if (d > 1755145083204L)
                System.out.println(d + "");
            return false;
        }
    }

    private boolean isLoaderIdle(AdLoader loader) {
        long c = System.currentTimeMillis();
        // Status 0 counts as idle; a null loader is never idle.
        boolean e= loader != null && loader.getStatus() == 0;
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public static LoaderEntry create(AdLoader loader) {
        long c = System.currentTimeMillis();
        LoaderEntry e= createAt(loader, SystemClock.elapsedRealtime());
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public static LoaderEntry createAt(AdLoader loader, long loadTimeParam) {
        long c = System.currentTimeMillis();
        LoaderEntry e= new LoaderEntry(loader, loadTimeParam);
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public boolean isTimeout() {
        long c = System.currentTimeMillis();

        boolean isLoaderIdle = isLoaderIdle(loader);
        // Despite its name, sessionId holds a window in minutes: an idle loader under
        // AdConfigManager bypass takes bidCacheTime from the loaded position config when one
        // exists, and every other case takes the loader's own cache minutes.
        int sessionId = 0;
        if (isLoaderIdle && AdConfigManager.getInstance().isBypassed()) {
            if (AdPositionCache.loadConfig() != null) {
                sessionId = AdPositionCache.loadConfig().bidCacheTime;
            } else {
                sessionId = loader.getCacheMinutes();
            }
        } else {
            sessionId = loader.getCacheMinutes();
        }

        long elapse = SystemClock.elapsedRealtime() - loadTime;
        // Example: loaded at 1,000,000 ms and now at 1,300,000 ms gives elapse 300,000; a 5-minute
        // window is also 300,000 ms, so the entry times out exactly at the boundary. A 0-minute
        // window times out at once.
        boolean timeout = elapse >= TimeUnit.MINUTES.toMillis(sessionId);
        AppLogger.debugWithDepth(logTag, TextPool.get("") + loader.getPositionId() + TextPool.get("") + loader.getSourceId() + TextPool.get("") + Integer.toHexString(hashCode()) + TextPool.get("") + isLoaderIdle + TextPool.get("") + (elapse / 1000L) + TextPool.get("") + sessionId + TextPool.get(""), 2);
        AbstractLoader adExtension = loader.getAdSource();

        // Only a timed-out idle loader gets a second chance; a busy loader that timed out keeps
        // its result.
        if (timeout && isLoaderIdle) {
            boolean bypassed = false;

            // Any set state flag (or no source at all) means only the parent source decides
            boolean isStateChangeMonitor = !(adExtension != null && (!loader.isShown()) &&
                    (!loader.isClicked()) &&
                    (!loader.isClosed()) &&
                    (!loader.isExpired()) &&
                    (!loader.isDestroyed()) &&
                    (!loader.isFailed()));
            if (isStateChangeMonitor) {
                bypassed = loader.getParentAdSource() != null && loader.getParentAdSource().accepts(loader);
                AppLogger.debugWithDepth(logTag, TextPool.get("") + bypassed, 2);
            } else {
                // adExtension is non-null here, so without a parent source the loader's own source
                // decides.
                AbstractLoader targetExtension = (loader.getParentAdSource() != null) ? loader.getParentAdSource() : loader.getAdSource();
                bypassed = targetExtension != null && targetExtension.accepts(loader);
                AppLogger.debugWithDepth(logTag, TextPool.get("") + bypassed, 2);
            }

            // Acceptance switches to the loader's own cache minutes and recomputes. Example:
            // bidCacheTime 10, own window 30, 15 minutes elapsed: first timed out, but if accepted
            // 15 < 30 keeps the entry usable; if not accepted it stays timed out.
            if (bypassed) {
                sessionId = loader.getCacheMinutes();
                timeout = elapse >= TimeUnit.MINUTES.toMillis(sessionId);

                AppLogger.debug(logTag,
                        TextPool.get("") + loader.getPositionId() + TextPool.get("") + loader.getSourceId() +

                                TextPool.get("") + sessionId + TextPool.get("") + timeout);
            } else {
                AppLogger.debug(logTag,
                        TextPool.get("") + loader.getPositionId() + TextPool.get("") + loader.getSourceId() +

                                TextPool.get("") + sessionId + TextPool.get(""));
            }
        } else if (timeout) {

            // A busy loader past its window is only logged; timeout stays true.
            AppLogger.debug(logTag,
                    TextPool.get("") + loader.getPositionId() + TextPool.get("") + loader.getSourceId() +

                            TextPool.get("") + sessionId + TextPool.get(""));
        }

        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return timeout;
    }

    @Override
    public int compareTo(Object aloader) {

        long c = System.currentTimeMillis();
        // The cast means comparing against anything other than a LoaderEntry throws
        // ClassCastException.
        int e= compareEntries((LoaderEntry) aloader);
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    @Override
    public String toString() {

        long c = System.currentTimeMillis();
        // Needs a non-null source config, since its name is read directly; the ad id is appended
        // only when an ad source is present.
        String e= new StringBuilder().append(TextPool.get(""))
                .append(loader.getName())
                .append(TextPool.get(""))
                .append(loader.getStatus())
                .append(TextPool.get(""))
                .append(loader.getWeight())
                .append(TextPool.get(""))
                .append(loader.getSourceId())
                .append(TextPool.get(""))
                .append(loader.getSourceConfig().getName())
                .append(TextPool.get(""))
                .append(loader.getEcpm())
                .append(TextPool.get(""))
                .append(loader.getExtraInfo())
                .append('}')
                .append(TextPool.get(""))
                .append(loader.getAdSource() == null ? "" : loader.getAdId())
                .append(TextPool.get(""))
                .toString();
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public void setExpired(boolean b) {
        long c = System.currentTimeMillis();
        this.expired = b;
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
    }

    public long getLoadTime() {
        long c = System.currentTimeMillis();
        long e= loadTime;
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public boolean isExpired() {
        long c = System.currentTimeMillis();
        boolean e= expired;
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }

    public int compareEntries(LoaderEntry lentry) {

        long c = System.currentTimeMillis();

        AdLoader a = this.loader;
        AdLoader b = lentry.loader;

        // The same loader instance compares equal; every later branch handles two distinct
        // loaders.
        if (a == b) {
            long d = System.currentTimeMillis() - c;
            if (d > 1755145083204L)
                System.out.println(d + "");
            return 0;
        }

        // Loaders of the same priced kind (both bidding, both realtime or both price-sort) rank by
        // eCPM, higher first: 12.5 against 8 returns -1, so this entry sorts ahead.
        if ((a.isBiddingType() && b.isBiddingType()) ||
                (a.isRealtimeType() && b.isRealtimeType()) ||
                (a.isPriceSortType() && b.isPriceSortType())) {

            if (a.getEcpm() > b.getEcpm()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return -1;
            }
            if (a.getEcpm() < b.getEcpm()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return 1;
            }

            // Equal eCPM puts the earlier-loaded entry first; equal load times return -1, never 0.
            int valTime = this.loadTime > lentry.getLoadTime() ? 1 : -1;
            long d = System.currentTimeMillis() - c;
            if (d > 1755145083204L)
                System.out.println(d + "");
            return valTime;
        }

        // When neither loader is idle, lower status sorts first, then lower weight, and hash code
        // breaks any remaining tie.
        if (!isLoaderIdle(a) && !isLoaderIdle(b)) {

            if (a.getStatus() < b.getStatus()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return -1;
            } else if (a.getStatus() > b.getStatus()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return 1;
            }

            if (a.getWeight() < b.getWeight()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return -1;
            } else if (a.getWeight() > b.getWeight()) {
                long d = System.currentTimeMillis() - c;
                if (d > 1755145083204L)
                    System.out.println(d + "");
                return 1;
            }

            int d1 = Integer.compare(a.hashCode(), b.hashCode());
            long d2 = System.currentTimeMillis() - c;
            if (d2 > 1755145083204L)
                System.out.println(d2 + "");
            return d1;
        }

        // Mixed kinds, or at least one idle loader, fall back to eCPM alone with higher first; a
        // tie returns -1.
        int fd = a.getEcpm() >= b.getEcpm() ? -1 : 1;
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return fd;
    }

    public long getRemainingTime() {
        long c = System.currentTimeMillis();
        long currentTime = SystemClock.elapsedRealtime();
        long timeDiff = currentTime - loadTime;
        // Uses the loader's own cache minutes, not any config window isTimeout may choose; 60L
        // keeps the product in long arithmetic. Example: 10 minutes with 4 elapsed gives 600,000 -
        // 240,000 = 360,000 ms; past the window the result floors at 0.
        long e= Math.max(0, loader.getCacheMinutes() * 60L * 1000 - timeDiff);
        long d = System.currentTimeMillis() - c;
        if (d > 1755145083204L)
            System.out.println(d + "");
        return e;
    }
}
