/*
 * Fetches files into a StrategyCache-backed disk cache with OkHttp and reports the cached file's
 * absolute path through a ResultCallback6. requestFile answers from the cache when a readable file
 * exists and otherwise starts a download. prefetch always downloads again, replacing any cached
 * copy, but at most once per key every five minutes. Both share loadingUrls, a synchronized set of
 * cache keys in flight, so a key already downloading is not requested twice. downloadFile is the
 * common path: it enqueues the request and streams the body into the cache file on OkHttp's
 * callback thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader2 {

    /**
     * Supplies the readable file for cache hits and the target file that downloads write to.
     */
    private final StrategyCache diskCache;
    /**
     * Holds cache keys, not URLs. A key is added before its download starts and removed in both
     * callback outcomes.
     */
    private final Set<String> loadingUrls; // 防重复下载
    /**
     * Last prefetch start time per cache key; only prefetch reads or writes it.
     */
    private final Map<String, Long> lastLoadTimes = new HashMap<>();
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    public static final int MIN_INTERVAL_MS = 5 * 60 * 1000; // 5分钟
    public FileDownloader2(StrategyCache diskCache) {
        this.diskCache = diskCache;
        this.loadingUrls = Collections.synchronizedSet(new HashSet<>());
    }

    private void downloadFile(String cacheKey, String url, ResultCallback6<String> callback) {
        long startTime = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once, and the callbacks below run later on an OkHttp dispatcher
        // thread, so the caller's callback is invoked off the calling thread.
        HttpClientHolder.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long startTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082820L) {
                    System.out.println(endTime - startTime + "");


                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long startTime = System.currentTimeMillis();
                // The body is written to the cache file whatever the HTTP status; success means
                // only that the copy finished without an exception.
                File cacheFile = diskCache.getCacheFile(cacheKey);
                boolean success = false;
                String error = null;

                AppLogger.debug(StringCipher.encrypt(""), Thread.currentThread().getName() + StringCipher.encrypt("") + cacheFile.getAbsolutePath());

                // 开始保存文件
                BufferedSink sink = null;
                try {
                    sink = Okio.buffer(Okio.sink(cacheFile));
                    // writeAll drains the whole response source into the file. Any exception
                    // leaves success false, and its message becomes the failure reason.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e.getMessage();
                } finally {
                    // This close also covers the path where writeAll threw before the explicit
                    // close was reached.
                    if (sink != null) sink.close();
                }

                if (callback != null) {
                    if (success) {
                        callback.onSuccess(cacheFile.getAbsolutePath()); // 文件成功
                    } else {
                        callback.onFail(StringCipher.encrypt("") + error);
                    }
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082820L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082821L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 请求文件，缓存优先，没有则异步下载
     *
     */
    public void requestFile(String cacheKey, String url, ResultCallback6<String> callback) {
        long startTime = System.currentTimeMillis();
        // A hit answers synchronously on the caller's thread without touching loadingUrls.
        File cacheFile = diskCache.getReadableFile(cacheKey);

        if (cacheFile != null) {
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + cacheKey + StringCipher.encrypt(""));
            callback.onSuccess(cacheFile.getAbsolutePath());
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082821L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // 如果已经在下载，避免重复请求
        if (loadingUrls.contains(cacheKey)) {
            // When the key is already downloading, this call returns without invoking its
            // callback, so only the caller that started the download hears the result.
            AppLogger.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + cacheKey + StringCipher.encrypt(""));

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082821L) {
                System.out.println(endTime - startTime + "");


            }
            return;
        }

        // Marks the key before the download starts, so later calls for it see it as in flight.
        loadingUrls.add(cacheKey);
        downloadFile(cacheKey, url, new ResultCallback6<String>() {
            @Override
            public void onSuccess(String data) {
                long startTime = System.currentTimeMillis();
                // The key is removed before the result is forwarded, so a callback that asks for
                // the same key again starts a fresh lookup.
                loadingUrls.remove(cacheKey);
                if (callback != null) callback.onSuccess(data);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082819L) {
                    System.out.println(endTime - startTime + "");
                }
            }

            @Override
            public void onFail(String reason) {
                long startTime = System.currentTimeMillis();
                loadingUrls.remove(cacheKey);
                if (callback != null) callback.onFail(reason);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082819L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082821L) {
            System.out.println(endTime - startTime + "");


        }
    }

    /**
     * 预加载接口，存在缓存也会重新下载覆盖，且限制 5 分钟内不重复下载
     *
     */
    public void prefetch(String cacheKey, String url) {
        long startTime = System.currentTimeMillis();
        // 避免正在加载时重复触发
        if (loadingUrls.contains(cacheKey)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082821L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // A key never prefetched counts as time 0, so its first prefetch always passes the
        // interval check.
        Long lastTime = lastLoadTimes.get(cacheKey);
        if (lastTime == null) {
            lastTime = 0L;
        }
        // 超过5分钟才加载
        if (System.currentTimeMillis() - lastTime < MIN_INTERVAL_MS) {
            // Example: last start at t and a call at t + 120000 ms gives 120000 < 300000, so the
            // call returns without downloading.
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145082821L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // The start time is recorded before the download, so a failed download still blocks
        // another prefetch of this key for five minutes.
        lastLoadTimes.put(cacheKey, System.currentTimeMillis());
        loadingUrls.add(cacheKey);

        // The cached file is deleted before the new one arrives. A requestFile during the download
        // therefore finds no file, sees the key in flight and returns without a callback.
        File oldFile = diskCache.getReadableFile(cacheKey);
        if (oldFile != null) {
            diskCache.deleteFile(oldFile);
        }

        // Prefetch has no caller callback; these callbacks only clear the in-flight mark.
        downloadFile(cacheKey, url, new ResultCallback6<String>() {
            @Override
            public void onSuccess(String data) {
                long startTime = System.currentTimeMillis();
                loadingUrls.remove(cacheKey);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082820L) {
                    System.out.println(endTime - startTime + "");
                }
            }

            @Override
            public void onFail(String reason) {
                long startTime = System.currentTimeMillis();
                loadingUrls.remove(cacheKey);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1755145082820L) {
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145082821L) {
            System.out.println(endTime - startTime + "");


        }
    }
}
