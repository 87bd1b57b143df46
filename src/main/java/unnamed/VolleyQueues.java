/*
 * Builds Volley request queues and the thread pool that runs their response delivery.
 * getRequestQueue and getSslRequestQueue each create one queue lazily under the class lock and
 * return that same instance afterwards, while newRequestQueue builds a fresh started queue on
 * every call. Queues from newRequestQueue hand responses to SERIAL_EXECUTOR, which runs them one
 * at a time on THREAD_POOL; the SSL queue keeps Volley's default delivery. Both kinds cache on
 * disk in a subdirectory of the context's cache directory.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class VolleyQueues {
    private static final int DEFAULT_MODE = 1;
    /**
     * Read once at class initialization; the pool sizes below derive from it, so 4 processors give
     * a core size of 5 and a maximum of 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;
    /**
     * Names each new thread with a StringCipher prefix followed by a counter that starts at 1; the
     * counter is atomic, so concurrent thread creation never reuses a number.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);
        
        @Override
        public Thread newThread(Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringCipher.encrypt("") + counter.getAndIncrement());
            // elapsed-time check; the threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145099540L) {
                System.out.println(elapsed + "");
            }
            return thread;
        }
    };
    /**
     * Holds at most 128 waiting tasks. ThreadPoolExecutor adds threads beyond the core size only
     * when this queue is full, so with 4 processors 5 threads run and 128 tasks wait before a
     * sixth thread starts; once 9 threads run and the queue is full, the default policy rejects
     * further submissions with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(128);
    /**
     * Threads above the core size end after 1 second idle; core threads stay alive.
     */
    private static final Executor THREAD_POOL = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            1,
            TimeUnit.SECONDS,
            WORK_QUEUE,
            THREAD_FACTORY
    );
    /**
     * Lazily created, and written and read only inside the synchronized getRequestQueue, so the
     * class lock guards it.
     */
    private static RequestQueue plainQueue;
    /**
     * Guarded the same way by getSslRequestQueue.
     */
    private static RequestQueue sslQueue;
    /**
     * Shared by every queue that newRequestQueue builds, so responses from all of those queues
     * pass through one serial order.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();
    /**
     * Number of network dispatchers for the cached plain queue.
     */
    private static int networkThreads = 3;
    
    /**
     * Runs submitted tasks one at a time, in submission order, on THREAD_POOL; each task is
     * wrapped so that its end starts the next one.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Pending wrapped tasks; ArrayDeque is unsynchronized, and within this class it is touched
         * only by the synchronized scheduleNext and execute.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The task most recently handed to the pool, or null when the deque was empty at the last
         * poll; execute relies on null to know it must start the chain itself.
         */
        public Runnable active;

        private SerialExecutor() {}

        /**
         * Polls the next task and submits it to the pool; when none is left, active becomes null
         * so the next execute call restarts the chain.
         */
        public synchronized void scheduleNext() {
                long startTime = System.currentTimeMillis();
                if ((active = tasks.poll()) != null) {
                        getThreadPool().execute(active);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099541L) {
                        System.out.println(elapsed + "");
                }
        }

        @Override
        public synchronized void execute(final Runnable command) {
                long startTime = System.currentTimeMillis();
                // The wrapper calls scheduleNext in a finally clause, so the next task starts even
                // when command throws, and one failing task cannot stall the rest.
                this.tasks.offer(new Runnable() {
                        @Override
                        public void run() {
                                long runStart = System.currentTimeMillis();
                                try {
                                        command.run();
                                } finally {
                                        scheduleNext();
                                        long runElapsed = System.currentTimeMillis() - runStart;
                                        if (runElapsed > 1755145099541L) {
                                                System.out.println(runElapsed + "");
                                        }
                                }
                        }
                });
                // Starts a task only when none is running; otherwise the running wrapper picks
                // this one up when it ends. Example: submitting A then B runs A at once and queues
                // B, which starts when A finishes.
                if (active == null) {
                        scheduleNext();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1755145099541L) {
                        System.out.println(elapsed + "");
                }
        }
    }
    
    /**
     * THREAD_POOL is static final, so every caller gets the same pool instance.
     */
    public static Executor getThreadPool() {
        long startTime = System.currentTimeMillis();
        Executor executor = THREAD_POOL;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return executor;
    }
    
    /**
     * Builds a socket factory from an SSLContext for the protocol name that StringCipher returns;
     * passing null key and trust managers to init makes the context use the platform defaults. Any
     * failure, such as an unknown protocol name, is rethrown as an unchecked RuntimeException.
     */
    private static SSLSocketFactory createSslSocketFactory() {
        long startTime = System.currentTimeMillis();
        SSLSocketFactory socketFactory;
        try {
            SSLContext context = SSLContext.getInstance(StringCipher.encrypt(""));
            context.init(null, null, new SecureRandom());
            socketFactory = context.getSocketFactory();
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145099542L) {
                System.out.println(elapsed + "");
            }
            throw wrapped;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return socketFactory;
    }

    private static TrustManager[] createTrustAllManagers() {
        long startTime = System.currentTimeMillis();
        TrustManager[] managers = new TrustManager[]{
                new X509TrustManager() {
                    @Override
                    @SuppressLint("TrustAllX509TrustManager")
                    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        long checkStart = System.currentTimeMillis();
                        long checkElapsed = System.currentTimeMillis() - checkStart;
                        if (checkElapsed > 1755145099540L) {
                            System.out.println(checkElapsed + "");
                        }
                    }

                    @Override
                    @SuppressLint("TrustAllX509TrustManager")
                    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                        long checkStart = System.currentTimeMillis();
                        long checkElapsed = System.currentTimeMillis() - checkStart;
                        if (checkElapsed > 1755145099540L) {
                            System.out.println(checkElapsed + "");
                        }
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        long checkStart = System.currentTimeMillis();
                        X509Certificate[] issuers = new X509Certificate[0];
                        long checkElapsed = System.currentTimeMillis() - checkStart;
                        if (checkElapsed > 1755145099540L) {
                            System.out.println(checkElapsed + "");
                        }
                        return issuers;
                    }
                }
        };
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return managers;
    }
    
    /**
     * Private, so the class is used only through its static members.
     */
    private VolleyQueues() {
    }
    
    /**
     * Synchronized so two threads calling at once cannot both see null and build two queues; after
     * the first call the context argument is not used.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (plainQueue == null) {
            plainQueue = newRequestQueue(context, networkThreads);
        }
        
        RequestQueue queue = plainQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }
    
    /**
     * Each call builds and starts a separate queue with network_threads network dispatchers; the
     * result is not cached here, so the caller holds the only reference.
     */
    public static RequestQueue newRequestQueue(Context context, int network_threads) {
        long startTime = System.currentTimeMillis();
        // The disk cache lives in a named subdirectory of the app's cache directory.
        File cacheDir = new File(context.getCacheDir(), StringCipher.encrypt(""));
        
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        // ExecutorDelivery over SERIAL_EXECUTOR delivers responses on pool threads, one at a time,
        // instead of on the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, network_threads, 
                        new ExecutorDelivery(SERIAL_EXECUTOR));
        // Starts the cache and network dispatcher threads, so the returned queue already processes
        // added requests.
        queue.start();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }
    
    /**
     * Same lazy, synchronized pattern as getRequestQueue, with the queue built by createSslQueue.
     */
    public static synchronized RequestQueue getSslRequestQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (sslQueue == null) {
            sslQueue = createSslQueue(context);
        }
        
        RequestQueue queue = sslQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }
    
    /**
     * Chooses the HTTP stack by AppContextHolder.isReady(): when true, a stack that applies the
     * socket factory from createSslSocketFactory; otherwise a default HurlStack.
     */
    private static RequestQueue createSslQueue(Context context) {
        long startTime = System.currentTimeMillis();
        HurlStack stack;
        if (AppContextHolder.isReady()) {
            if (AppLogger.isEnabled()) {
                Log.w(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            SSLSocketFactory sslFactory = createSslSocketFactory();
            // The null first argument means no URL rewriter is applied.
            stack = new HurlStack(null, sslFactory) {

                @Override
                public HttpURLConnection createConnection(URL url) throws IOException {
                    long openStart = System.currentTimeMillis();
                    // Only connections whose protocol equals the StringCipher value are cast to
                    // HttpsURLConnection and given sslFactory; all others are returned as opened.
                    if (StringCipher.encrypt("").equals(url.getProtocol())) {
                        HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
                        https.setSSLSocketFactory(sslFactory);
                        
                        long openElapsed = System.currentTimeMillis() - openStart;
                        if (openElapsed > 1755145099541L) {
                            System.out.println(openElapsed + "");
                        }
                        return https;
                    } else {
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        long openElapsed = System.currentTimeMillis() - openStart;
                        if (openElapsed > 1755145099541L) {
                            System.out.println(openElapsed + "");
                        }
                        return connection;
                    }
                }
            };
        } else {
            stack = new HurlStack();
            AppLogger.isEnabled();
        }
        
        BasicNetwork network = new BasicNetwork(stack);
        File cacheDir = new File(context.getCacheDir(), StringCipher.encrypt(""));
        
        // Clamps the network dispatcher count to 4 through 6: MAX_POOL_SIZE is twice the
        // processors plus 1, so 1 processor gives min(6, max(3, 4)) = 4, 2 give 5, and 3 or more
        // give 6. No delivery is passed, so Volley's default delivery is used.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        
        // Started before it is cached and returned, so the first caller receives a queue that is
        // already running.
        queue.start();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }
    
    private static void touchCacheFile(final File dir) {
        long startTime = System.currentTimeMillis();
        AsyncHandler.executeTask(() -> {
            long taskStart = System.currentTimeMillis();
            File touch = new File(dir, StringCipher.encrypt(""));
            if (touch.exists()) {
                touch.delete();
            } else {
                try {
                    touch.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1755145099542L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145099542L) {
            System.out.println(elapsed + "");
        }
    }
}
