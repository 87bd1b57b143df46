/*
 * Caches one loaded ad loader per placement text, along with the time it was stored, and queues
 * new loads once five requests are pending. loadWithOptions skips a placement that is cached and
 * fresh or already pending, and queues it when five are pending. Otherwise it marks the request
 * pending and starts an AdLoadController4, whose listener stores the loaded loader. On success or
 * failure the listener drops the placement from the pending set, starts one queued request and may
 * sweep for expired entries, so each finished load feeds the next. All state lives in a lazily
 * created singleton; the pending set is guarded by a read-write lock, while the maps and queue are
 * concurrent collections.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载缓存管理类
 */
public class AdLoaderCache {

    /**
     * Created lazily in getInstance with double-checked locking; volatile so other threads see a
     * fully constructed instance.
     */
    private static volatile AdLoaderCache instance;
    private static final int MAX_LOADERS = 5;
    private static final String TAG = StringDecoder.encrypt("");
    /**
     * Age after which a cached loader counts as expired, 45 minutes by default; it is static, so
     * setExpireMinutes changes it for every caller, and it also sets how often refreshAll may
     * sweep.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Time of the last refreshAll sweep; it starts at 0, so the first sweep may run as soon as
     * nothing is pending or queued.
     */
    private volatile long lastCheckTime;
    /**
     * Written only when a load succeeds, keyed by the request's text.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Milliseconds at which each placement was last stored; needsRefresh measures age against
     * this.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Requests whose load has started but not finished; they are matched by text rather than by
     * object identity.
     */
    private volatile Set<AdRequest> pending = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Requests held back while five loads are pending; pollQueue takes out one per finished load.
     */
    private Queue<AdRequest> waitQueue = new LinkedBlockingQueue<>();

    private AdLoaderCache() {
    }

    /**
     * Static accessor the anonymous listener in loadWithOptions uses to reach the loader map.
     */
    public static ConcurrentMap getLoaders(AdLoaderCache adLoaderCache) {
        long j2 = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> concurrentMap = adLoaderCache.loaders;
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
        return concurrentMap;
    }

    private void enqueue(AdRequest textHolder) {
        long j2 = System.currentTimeMillis();
        waitQueue.add(textHolder);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082795L){ System.out.println(j1+"");}
    }

    /**
     * Compares getText() values, so any request with the same placement text counts as pending,
     * whichever AdRequest object was added.
     */
    private boolean containsPlacement(AdRequest textHolder) {
        long j2 = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            Iterator<AdRequest> it = pending.iterator();
            while (it.hasNext()) {
                if (it.next().getText().equals(textHolder.getText())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long j1 = System.currentTimeMillis() - j2;
            if (j1>1755145082795L){ System.out.println(j1+"");}
        }
    }

    /**
     * True when the key was never stored or its age has reached expireMillis; with the 45-minute
     * default, an entry stored exactly 45 minutes ago already counts as expired because the test
     * is >=.
     */
    private boolean needsRefresh(String key) {
        long j1 = System.currentTimeMillis();
        Long get = loadTimes.get(key);
        boolean expired = get == null || System.currentTimeMillis() - get >= expireMillis;
        long j2 = System.currentTimeMillis() - j1;
        if (j2>1755145082795L){ System.out.println(j2+"");}
        return expired;
    }

    private void addPending(AdRequest textHolder) {
        long j2 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pending.add(textHolder);
            return;
        } finally {
            lock.writeLock().unlock();
            long j1 = System.currentTimeMillis() - j2;
            if (j1>1755145082795L){ System.out.println(j1+"");}
        }
    }

    /**
     * The outer null test skips locking once the instance exists; the inner one stops two threads
     * that both passed the outer test from building two instances.
     */
    public static AdLoaderCache getInstance() {
        long j2 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdLoaderCache.class) {
                try {
                    if (instance == null) {
                        instance = new AdLoaderCache();
                    }
                } catch (Throwable th) {
                    long j1 = System.currentTimeMillis() - j2;
                    if (j1 > 1755145082795L) {
                        System.out.println(j1 + "");
                    }
                    throw th;
                }
            }
        }
        AdLoaderCache adLoaderCache = instance;
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082795L){ System.out.println(j1+"");}
        return adLoaderCache;
    }

    /**
     * A sweep starts only when at least expireMillis has passed since the last one and no load is
     * pending or queued, so it does not add to ongoing loads.
     */
    private void refreshAll() {
        long j2 = System.currentTimeMillis();

        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCheckTime >= expireMillis && pending.size() == 0 && waitQueue.size() == 0) {
            AppLogger.info(TAG, StringDecoder.encrypt(""));
            lastCheckTime = currentTimeMillis;
            Iterator<String> it = loaders.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Reload entries that are missing or expired
                if (loaders.get(next) == null || needsRefresh(next)) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (topActivity != null) {
                        // The request to reload is taken from the cached loader itself, so an
                        // entry removed between the two reads is skipped.
                        AdLoader adLoader = loaders.get(next);
                        if (adLoader != null) {
                            // load returns early for entries that are fresh or already pending, so
                            // only stale placements start a new load.
                            load(topActivity, adLoader.getTextHolder());
                        }
                    }
                }
            }
        }
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }

    /**
     * Removes every request with the given text, so duplicates for one placement all go; matches
     * are collected first because removing from a HashSet while iterating over it would fail the
     * iteration.
     */
    private void removePlacement(String str) {
        long j2 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            ArrayList arrayList = new ArrayList();
            Iterator<AdRequest> it = pending.iterator();
            while (it.hasNext()) {
                AdRequest next = it.next();
                String text = next.getText();
                if (text.equals(str)) {
                    arrayList.add(next);
                }
            }
            pending.removeAll(arrayList);
            return;
        } finally {
            lock.writeLock().unlock();
            long j1 = System.currentTimeMillis() - j2;
            if (j1>1755145082795L){ System.out.println(j1+"");}
        }
    }

    /**
     * Static bridge called from the load listener; refreshAllFor and processQueue do the same for
     * their private methods.
     */
    public static void removePendingFor(AdLoaderCache adLoaderCache, String str) {
        long j2 = System.currentTimeMillis();
        adLoaderCache.removePlacement(str);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }

    public static ConcurrentMap getLoadTimes(AdLoaderCache adLoaderCache) {
        long j2 = System.currentTimeMillis();
        ConcurrentMap<String, Long> concurrentMap = adLoaderCache.loadTimes;
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
        return concurrentMap;
    }

    public static void processQueue(AdLoaderCache adLoaderCache) {
        long j2 = System.currentTimeMillis();
        adLoaderCache.pollQueue();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }

    /**
     * Starts at most one queued request, and only when a top activity exists; without one the
     * queue is left untouched, and a polled request with empty text is dropped.
     */
    private void pollQueue() {
        long j2 = System.currentTimeMillis();
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            AdRequest binding = waitQueue.poll();
            if (binding != null && !TextUtils.isEmpty(binding.getText())) {
                load(topActivity, binding);
            }
        }
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082795L){ System.out.println(j1+"");}
    }

    public static void refreshAllFor(AdLoaderCache adLoaderCache) {
        long j2 = System.currentTimeMillis();
        adLoaderCache.refreshAll();
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }

    /**
     * Returns null both for unknown keys and for expired entries, so callers get only fresh
     * loaders; an expired entry stays in the map until it is replaced or removed.
     */
    public AdLoader getLoader(String str) {
        long j2 = System.currentTimeMillis();
        AdLoader adLoader = loaders.get(str);
        if (adLoader != null && !needsRefresh(str)) {
            long j1 = System.currentTimeMillis() - j2;
            if (j1 > 1755145082796L) {
                System.out.println(j1 + "");
            }
            return adLoader;
        }
        long j3 = System.currentTimeMillis() - j2;
        if (j3>1755145082796L){ System.out.println(j3+"");}
        return null;
    }

    /**
     * Removes only a fresh entry: for an expired one getLoader returns null, so this returns null
     * and leaves the expired loader in the map.
     */
    public AdLoader removeLoader(String str) {
        long j2 = System.currentTimeMillis();
        if (str == null) {
            long j1 = System.currentTimeMillis() - j2;
            if (j1>1755145082796L){ System.out.println(j1+"");}
            return null;
        }
        if (getLoader(str) != null) {
            AdLoader remove = loaders.remove(str);
            long j3 = System.currentTimeMillis() - j2;
            if (j3 > 1755145082796L) {
                System.out.println(j3 + "");
            }
            return remove;
        }
        long j4 = System.currentTimeMillis() - j2;
        if (j4 > 1755145082796L) {
            System.out.println(j4 + "");
        }
        return null;
    }

    /**
     * Removes by identity, so a caller holding an older loader cannot evict a newer one stored for
     * the same key.
     */
    public void releaseLoader(String str, AdLoader adLoader) {
        long j2 = System.currentTimeMillis();
        if (loaders.get(str) == adLoader) {
            loaders.remove(str);
        }
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }

    /**
     * Converts minutes to milliseconds, for example 30 to 1,800,000; this also changes the
     * interval between refreshAll sweeps.
     */
    public void setExpireMinutes(int i2) {
        long j2 = System.currentTimeMillis();
        expireMillis = TimeUnit.MINUTES.toMillis(i2);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082795L){ System.out.println(j1+"");}
    }

    /**
     * Passes false as the preload flag.
     */
    public void load(Activity activity, AdRequest textHolder) {
        long j2 = System.currentTimeMillis();
        loadWithOptions(activity, textHolder, false);
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082795L){ System.out.println(j1+"");}
    }

    /**
     * The guards run in order: a fresh cache hit returns first, then an in-flight load for the
     * same text, then the capacity check. A request is therefore queued only if it was neither
     * cached nor pending when checked.
     */
    public void loadWithOptions(final Activity activity, final AdRequest textHolder, boolean z) {
        long j2 = System.currentTimeMillis();
        if (activity == null || activity.getApplicationContext() == null) {
            AppLogger.warn(null, StringDecoder.encrypt(""));
            long j12 = System.currentTimeMillis() - j2;
            if (j12>1755145082795L){ System.out.println(j12+"");}
            return;
        }
        final String text = textHolder.getText();
        if (loaders.get(text) != null && !needsRefresh(text)) {
            AppLogger.verbose(TAG, StringDecoder.encrypt("") + text);
            long j13 = System.currentTimeMillis() - j2;
            if (j13>1755145082795L) { System.out.println(j13+"");}
            return;
        }
        if (containsPlacement(textHolder)) {
            AppLogger.verbose(TAG, StringDecoder.encrypt("") + text);
            long j14 = System.currentTimeMillis() - j2;
            if (j14>1755145082795L) { System.out.println(j14+"");}
            return;
        }
        // Too many loads in flight: queue this one for later
        if (pending.size() >= 5) {
            // A queued request is checked again when it is polled, because pollQueue sends it back
            // through load.
            enqueue(textHolder);
            AppLogger.verbose(TAG, StringDecoder.encrypt("")  + text);
            long j15 = System.currentTimeMillis() - j2;
            if (j15 > 1755145082795L) {
                System.out.println(j15 + "");
            }
            return;
        }
        AppLogger.verbose(TAG, StringDecoder.encrypt("")  + text);
        AdContainer adCallback = new AdContainer();
        adCallback.setCloseable(true);
        // The caller's flag is passed through here; load always passes false.
        adCallback.setPreloaded(z);
        final AdLoadController4 adLoadController = new AdLoadController4(activity, textHolder, adCallback);
        adLoadController.prepareLoader(new AdListenerLogger() {
            @Override
            public void onAdLoaded() {
                long j3 = System.currentTimeMillis();
                AdLoader currentLoader = adLoadController.getLoader();
                if (currentLoader != null) {
                    // Stores getLoadedLoader() of the controller's loader and stamps the time that
                    // needsRefresh later compares against.
                    getLoaders(AdLoaderCache.this).put(text, currentLoader.getLoadedLoader());
                    getLoadTimes(AdLoaderCache.this).put(text, System.currentTimeMillis());
                    AppLogger.verbose(StringDecoder.encrypt(""), StringDecoder.encrypt("") + text);
                    // Clearing pending before processQueue frees a slot, so the queued request
                    // starts instead of hitting the five-request check and being queued again.
                    removePendingFor(AdLoaderCache.this, text);
                    processQueue(AdLoaderCache.this);
                    // Runs last, so a sweep can begin only once the pending set and the queue have
                    // both drained.
                    refreshAllFor(AdLoaderCache.this);
                }
                long j1 = System.currentTimeMillis() - j3;
                if (j1>1755145082794L){ System.out.println(j1+"");}
            }

            @Override
            public void onAdFailed(String str) {
                long j3 = System.currentTimeMillis();
                // A failure still frees the slot and starts the next queued request; nothing is
                // cached, so the placement can be requested again.
                removePendingFor(AdLoaderCache.this, text);
                processQueue(AdLoaderCache.this);
                AppLogger.error(StringDecoder.encrypt(""), StringDecoder.encrypt("") + text);
                refreshAllFor(AdLoaderCache.this);
                long j1 = System.currentTimeMillis() - j3;
                if (j1>1755145082794L){ System.out.println(j1+"");}
            }
        });
        // Marks the request pending, so repeat calls for this text are turned away by
        // containsPlacement until a listener callback removes it.
        addPending(textHolder);
        adLoadController.reset();
        long j3 = System.currentTimeMillis() - j2;
        if (j3>1755145082795L) { System.out.println(j3+"");}
    }

    /**
     * Each text becomes a new AdRequest sent through load, which filters out cached, pending and
     * over-capacity placements; a null or empty list does nothing.
     */
    public void loadAll(final Activity activity, List<String> list) {
        long j2 = System.currentTimeMillis();
        if (list != null && !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                final String next = it.next();
                {
                    load(activity, new AdRequest(next));
                }
            }
        }
        long j1 = System.currentTimeMillis() - j2;
        if (j1>1755145082796L){ System.out.println(j1+"");}
    }
}
