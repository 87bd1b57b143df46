/*
 * Keeps, per ad session id, a list of waiting load requests so that the first request of a session
 * does the real load and later requests wait for its result. preload registers a request: when the
 * session list is empty, the request becomes the loader, is flagged loaded and gets a listener;
 * otherwise it is appended unless already present. When the loader finishes, its listener removes
 * it from the list through pollCached, then either gives its AdLoader to every waiter or forwards
 * the failure, and drops the session key. cancelAll fails the remaining waiters early, and
 * canReuse reports whether a request's loader may be used.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdPreloadCache {

    /**
     * Maps a session id to its queued entries; the entry added while the list was empty is the
     * loading one. CopyOnWriteArrayList lets the callbacks iterate a snapshot while other threads
     * add or remove entries.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> cache = new ConcurrentHashMap<>();

    /**
     * 返回同一会话下等待中的请求（不含当前请求）
     */
    public static List getCachedEntries(AdPreloadCache preloadCache, AdLoadController4 request) {
        long startTime = System.currentTimeMillis();

        // Static wrapper for the listeners created in preload; returns the session list without
        // this request's entry, or null when there is no list or it was already empty.
        List<CacheEntry> list =
                preloadCache.pollCached(request);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
        return
                list;
    }


    /**
     * 从同一会话的列表中移除当前请求，并返回该列表
     */
    private List<CacheEntry> pollCached(AdLoadController4 request) {
        long startTime = System.currentTimeMillis();
        // A request without a session id was never queued, so there is nothing to poll.
        String sessionId =
                request.getSessionId();
        if (sessionId == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            return null;
        }
        if (cache.containsKey(sessionId)) {
            CopyOnWriteArrayList<CacheEntry> list =
                    cache.get(sessionId);
            if (list == null || list.isEmpty()) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return null;
            }
            // A probe entry is enough because CacheEntry equality compares only the wrapped
            // request; remove drops the first entry whose request equals this one, and nothing if
            // none does.
            CacheEntry tryCacheEntry =
                    new CacheEntry();
            CacheEntry.setRequest(tryCacheEntry, request);
            list.remove(tryCacheEntry);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            // The list handed back is the one still stored in the map, not a copy; it can be empty
            // here when request was its only entry, since emptiness is checked before the removal.
            return
                    list;
        } else {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            return null;
        }
    }

    /**
     * Holder idiom: the single AdPreloadCache is created when this class is first initialized, and
     * class initialization guarantees one instance across threads.
     */
    public static class InstanceHolder {
        private static final AdPreloadCache instance = new AdPreloadCache();

        private InstanceHolder() {}

        public static AdPreloadCache getInstance() {
            long startTime = System.currentTimeMillis();

            AdPreloadCache holderInstance = instance;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return holderInstance;
        }
    }

    public static AdPreloadCache getInstance() {
        long startTime = System.currentTimeMillis();

        AdPreloadCache instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
        return instance;
    }

    /**
     * Returns the live map itself, so the listeners in preload can remove a finished session.
     */
    public static Map getCache(AdPreloadCache preloadCache) {
        long startTime = System.currentTimeMillis();

        Map<String, CopyOnWriteArrayList<CacheEntry>> map =
                preloadCache.cache;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
        return
                map;
    }

    /**
     * @return true：已加入同一会话中等待的请求列表；false：未加入，或由当前请求发起加载
     */
    public boolean preload(String sessionId, AdLoadController4 request) {
        long startTime = System.currentTimeMillis();

        // An empty or null session id opts out of sharing; false tells the caller to load on its
        // own.
        if (TextUtils.isEmpty(sessionId)) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        CopyOnWriteArrayList<CacheEntry> list;
        // ConcurrentHashMap holds no null values, so a null here means the key was removed between
        // containsKey and get; the list created in that branch is not put into the map.
        if (cache.containsKey(sessionId)) {
            list = cache.get(sessionId);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
        } else {
            list = new CopyOnWriteArrayList<>();
            cache.put(sessionId, list);
        }
        CacheEntry cacheEntry =
                new CacheEntry();
        CacheEntry.setRequest(cacheEntry, request);
        // First request of the session: its entry is flagged loaded, a listener is attached to
        // share the outcome, and false is returned so the caller performs the actual load.
        if (list.isEmpty()) {
            CacheEntry.setLoaded(cacheEntry, true);
            // Both callbacks first detach this request via getCachedEntries, leaving only the
            // waiters; null means the session was already cleared, for example by cancelAll, so
            // nothing is forwarded.
            request.addCallback(new AdPreloadCache.RequestListener(request) {
                @Override
                public void onAdFailed(String error) {
                    long startTime = System.currentTimeMillis();

                    List<CacheEntry> cachedEntries =
                            getCachedEntries(AdPreloadCache.this, request);
                    if (cachedEntries == null) {
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1755145083269L) {
                            System.out.println(costTime + "");
                        }
                        return;
                    }
                    for (CacheEntry entry : cachedEntries) {
                        // Every waiter's own listener receives the same error text, then the
                        // session key is dropped so the next preload with this id starts a new
                        // load.
                        AdPreloadCache.CacheEntry.getRequest(entry).getListener().onAdFailed(error);
                    }
                    AdPreloadCache.getCache(AdPreloadCache.this).remove(request.getSessionId());
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1755145083269L) {
                        System.out.println(costTime + "");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long startTime = System.currentTimeMillis();

                    List<CacheEntry> cachedEntries =
                            getCachedEntries(AdPreloadCache.this, request);
                    if (cachedEntries == null) {
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1755145083269L) {
                            System.out.println(costTime + "");
                        }
                        return;
                    }
                    // The single loaded AdLoader is shared: markCached runs once, activate runs
                    // once per waiter, and each waiter's controller gets the same loader instance;
                    // with two waiters activate runs twice.
                    AdLoader adLoader = request.getLoader();
                    if (adLoader != null) {
                        adLoader.markCached();
                        for (CacheEntry entry : cachedEntries) {
                            adLoader.activate();
                            AdPreloadCache.CacheEntry.getRequest(entry).setLoader(adLoader);
                        }
                        AdPreloadCache.getCache(AdPreloadCache.this).remove(request.getSessionId());
                    } else {
                        // A finished load without a loader is treated as a failure, so waiters
                        // still get a callback.
                        onAdFailed(StringCipher.encrypt(""));
                    }
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1755145083269L) {
                        System.out.println(costTime + "");
                    }
                }
            });
            request.markLoaded();
            // Once this entry is in the list, later preload calls for the session see a non-empty
            // list and queue instead of loading.
            list.add(cacheEntry);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            return false;
        }

        // Lookup uses request equality and indexOf returns the first match; the same request
        // instance registering twice gets false, as does an equal request whose matching entry is
        // the loading one, which is only logged.
        if (list.contains(cacheEntry)) {
            CacheEntry existingEntry =
                    list.get(list.indexOf(cacheEntry));
            if (AdPreloadCache.CacheEntry.getRequest(existingEntry) == request) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
            if (AdPreloadCache.CacheEntry.isLoaded(existingEntry)) {
                AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
        }
        // Any other request, including an equal but distinct one whose matching entry is not the
        // loader, is queued, and true tells the caller to wait for the loader's callback.
        list.add(cacheEntry);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
        return true;
    }

    /**
     * 判断请求是否可以继续，没有会话id时直接返回true
     */

    public boolean canReuse(AdLoadController4 controller) {
        long startTime = System.currentTimeMillis();

        AdLoadController4 request = controller;
        // A null controller or one without a session id is not tracked here, so it may proceed.
        String sessionId = request != null ? request.getSessionId() : null;
        if (sessionId == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083271L) {
                System.out.println(costTime + "");
            }
            return true;
        }
        AdLoader loader = request.getLoader();
        if (loader != null) {
            // Order matters: a consumed loader allows reuse even if it is also shared; otherwise a
            // shared or still loading loader blocks it. No loader, or one in none of these states,
            // gives true.
            if (loader.isConsumed()) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return true;
            }
            if (loader.isShared()) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
            if (loader.isLoading()) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083271L) {
                    System.out.println(costTime + "");
                }
                return false;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
        return true;
    }

    /**
     * 提前停止广告加载
     */

    public void cancelAll(AdLoadController4 request) {
        long startTime = System.currentTimeMillis();

        String sessionId = request != null ? request.getSessionId() : null;
        if (sessionId != null) {
            // The request's own entry is removed first so it is not told of its own cancellation;
            // every remaining waiter is failed.
            List<CacheEntry> cachedEntries = pollCached(request);
            if (cachedEntries != null) {
                for (CacheEntry entry : cachedEntries) {
                    CacheEntry.getRequest(entry).getListener().onAdFailed(StringCipher.encrypt(""));
                }
            }
            // The key is removed even when pollCached returned null; a later callback from the
            // loader then finds no list and returns early, and a later preload for this id starts
            // over as a new loader.
            cache.remove(sessionId);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1755145083271L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Pairs a queued request with whether it is the session's loading request; the private
     * constructor limits creation to AdPreloadCache.
     */
    public static class CacheEntry {
        private boolean loaded;
        private AdLoadController4 request;

        private CacheEntry() {}

        public static AdLoadController4 getRequest(CacheEntry entry) {
            long startTime = System.currentTimeMillis();

            AdLoadController4 controller =
                    entry.request;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return

                    controller;
        }

        public static boolean isLoaded(CacheEntry entry) {
            long startTime = System.currentTimeMillis();

            boolean z =
                    entry.loaded;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return
                    z;
        }

        public static AdLoadController4 setRequest(CacheEntry entry, AdLoadController4 request) {
            long startTime = System.currentTimeMillis();

            entry.request =
                    request;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return

                    request;
        }

        public static boolean setLoaded(CacheEntry entry, boolean loaded) {
            long startTime = System.currentTimeMillis();

            entry.loaded =
                    loaded;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return
                    loaded;
        }

        /**
         * Equality ignores loaded and compares only the wrapped requests, so a probe entry built
         * in pollCached or preload matches the stored one; request must be set first or this
         * throws NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            long startTime = System.currentTimeMillis();

            if (this == o) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083270L) {
                    System.out.println(costTime + "");
                }
                return true;
            }

            if (!(o instanceof CacheEntry)) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1755145083270L) {
                    System.out.println(costTime + "");
                }
                return false;
            }

            CacheEntry cacheEntry =
                    (CacheEntry) o;
            boolean equals =
                    request.equals(cacheEntry.request);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return
                    equals;
        }

        /**
         * Consistent with equals: hashes only the request, so it also needs a non-null request.
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();

            int hashCode =
                    request.hashCode();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1755145083270L) {
                System.out.println(costTime + "");
            }
            return
                    hashCode;
        }
    }

    /**
     * Base for the anonymous listener in preload; keeps the request it was attached to in a public
     * final field.
     */
    public static class RequestListener extends AdListenerLogger {
        public final AdLoadController4 request;

        public RequestListener(AdLoadController4 request) {
            this.request =
                    request;
        }
    }

}
