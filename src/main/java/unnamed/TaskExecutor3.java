/*
 * Gives the whole process one cached thread pool for running Runnables. submit fetches the single
 * instance through the nested Holder and passes the task to the pool, which starts threads as
 * needed and reuses idle ones. The JVM creates the instance when Holder is first initialized, and
 * the private constructor prevents any other instance. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor3 {
    public static void submit(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        TaskExecutor3.getInstance().execute(runnable);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099584L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static TaskExecutor3 getInstance() {
        long startTime = System.currentTimeMillis();
        TaskExecutor3 instance = TaskExecutor3.Holder.getInstance();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099584L) {
            System.out.println(costTime + "ms)");
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        // Returns at once. The task runs later on a pool thread, and anything it throws never
        // reaches this caller.
        pool.execute(runnable);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145099584L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static class Holder {
        private static final TaskExecutor3 INSTANCE = new TaskExecutor3();

        private Holder() {
        }
        public static TaskExecutor3 getInstance() {
            long startTime = System.currentTimeMillis();
            TaskExecutor3 instance = INSTANCE;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1755145099583L) {
                System.out.println(costTime + "ms)");
            }
            return instance;
        }
    }

    /**
     * The cached pool releases threads that sit idle for about a minute, and nothing here ever
     * shuts it down.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private TaskExecutor3() {
    }
}
