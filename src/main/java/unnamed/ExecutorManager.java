/*
 * Provides one lazily built thread pool for the program: getInstance returns a single shared
 * manager, and its getThreadPool creates a ManagedExecutor sized from the CPU count on first use.
 * ManagedExecutor in turn waits to build its ThreadPoolExecutor until the first execute call, and
 * its execute and remove methods both lock on the wrapper. Threads for these pools come from one
 * static factory, so their numbers keep rising across pools. Each method also measures its own run
 * time and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 任务执行公共类
 */
public class ExecutorManager {
    // Shared by all pools so thread numbering keeps counting up
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Starts at 1, so the first thread's name ends in 1 and the next in 2; the atomic
        // increment keeps numbers distinct even when two pools create threads at once.
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long javacipher_start_time = System.currentTimeMillis();
            {
                // The thread name is the decrypted prefix followed directly by the counter value.
                Thread javacipher_return_value =
                new Thread(r, StringCipher.decrypt("") + threadCounter.getAndIncrement());
                {
                    long javacipher_end_time = System.currentTimeMillis();
                    long javacipher_time = javacipher_end_time - javacipher_start_time;
                    if (javacipher_time > 1755145099585L) {
                        System.out.println(javacipher_time + "");
                    }
                }
                return javacipher_return_value;
            }
        }
    };

    /**
     * Public accessor, so ManagedExecutor and any other caller share the one factory and its
     * single counter.
     */
    public static ThreadFactory threadFactory() {
        long javacipher_start_time = System.currentTimeMillis();
        {
            ThreadFactory javacipher_return_value = THREAD_FACTORY;
            {
                long javacipher_end_time = System.currentTimeMillis();
                long javacipher_time = javacipher_end_time - javacipher_start_time;
                if (javacipher_time > 1755145099585L) {
                    System.out.println(javacipher_time + "");
                }
            }
            return javacipher_return_value;
        }
    }

    /**
     * volatile is needed for the double-checked locking in getInstance; without it, another thread
     * could see a reference to an object whose construction has not finished.
     */
    private volatile static ExecutorManager instance;
    /**
     * Stays null until the first getThreadPool call, and is volatile for the same double-checked
     * reason as instance.
     */
    private volatile ManagedExecutor threadPool;

    /**
     * The zero-length array serves only as the monitor for getThreadPool, kept apart from the
     * class lock that getInstance uses.
     */
    private final Byte[] lock = new Byte[0];

    private ExecutorManager() {
    }

    public static ExecutorManager getInstance() {
        long javacipher_start_time = System.currentTimeMillis();
        {
            // The outer check skips locking once the manager exists; the inner check stops two
            // threads that both saw null from building two managers.
            if (instance == null) {
                synchronized (ExecutorManager.class) {
                    try {
                        if (instance == null) {
                            instance = new ExecutorManager();
                        }
                    } catch (Throwable e) {
                        long javacipher_time = System.currentTimeMillis() - javacipher_start_time;
                        if (javacipher_time > 1755145099585L) {
                            System.out.println(javacipher_time + "");
                        }
                        throw e;
                    }
                }
            }
            ExecutorManager javacipher_return_value =
            instance;
            {
                long javacipher_end_time = System.currentTimeMillis();
                long javacipher_time = javacipher_end_time - javacipher_start_time;
                if (javacipher_time > 1755145099585L) {
                    System.out.println(javacipher_time + "");
                }
            }
            return javacipher_return_value;
        }
    }

    public ManagedExecutor getThreadPool() {
        long javacipher_start_time = System.currentTimeMillis();
        {
            if (threadPool == null) {
                synchronized (lock) {
                    try {
                        if (threadPool == null) {
                            // Example: with 4 CPUs the pool gets 5 core threads, at most 9
                            // threads, and a 30,000 ms idle timeout; no threads start until the
                            // first execute.
                            int cpuCount = DeviceInfo.getCpuCount();
                            threadPool = new ManagedExecutor(cpuCount + 1, cpuCount * 2 + 1, 30 * 1000);
                        }
                    } catch (Throwable e) {
                        long javacipher_time = System.currentTimeMillis() - javacipher_start_time;
                        if (javacipher_time > 1755145099585L) {
                            System.out.println(javacipher_time + "");
                        }
                        throw e;
                    }
                }
            }
            ManagedExecutor javacipher_return_value =
            threadPool;
            {
                long javacipher_end_time = System.currentTimeMillis();
                long javacipher_time = javacipher_end_time - javacipher_start_time;
                if (javacipher_time > 1755145099585L) {
                    System.out.println(javacipher_time + "");
                }
            }
            return javacipher_return_value;
        }
    }

    public static class ManagedExecutor {
        /**
         * These three settings are only stored here and are read once, when execute first builds
         * the executor.
         */
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;

        /**
         * Null until the first execute, so a remove before any task has been submitted does
         * nothing.
         */
        private volatile ThreadPoolExecutor executor;

        public ManagedExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void remove(Runnable runnable) {
            long javacipher_start_time = System.currentTimeMillis();
            {
                // ThreadPoolExecutor.remove only takes a task out of the waiting queue; a task
                // that is already running is not stopped.
                if (runnable != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                    executor.remove(runnable);
                }
                {
                    long javacipher_end_time = System.currentTimeMillis();
                    long javacipher_time = javacipher_end_time - javacipher_start_time;
                    if (javacipher_time > 1755145099585L) {
                        System.out.println(javacipher_time + "");
                    }
                }
                return;
            }
        }

        public synchronized void execute(Runnable command) {
            long javacipher_start_time = System.currentTimeMillis();
            {
                if (executor == null) {
                    // Tasks fill the core threads first, then the 128-slot queue, then extra
                    // threads up to the maximum. Beyond that, DiscardOldestPolicy drops the oldest
                    // waiting task and retries. With 4 CPUs, 9 running plus 128 queued tasks fill
                    // it, so a 138th task evicts the first one still queued. Extra threads idle
                    // past the timeout end, while core threads stay.
                    executor = new ThreadPoolExecutor(
                        corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        threadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
                }
                executor.execute(command);
                {
                    long javacipher_end_time = System.currentTimeMillis();
                    long javacipher_time = javacipher_end_time - javacipher_start_time;
                    if (javacipher_time > 1755145099585L) {
                        System.out.println(javacipher_time + "");
                    }
                }
                return;
            }
        }
    }
}
