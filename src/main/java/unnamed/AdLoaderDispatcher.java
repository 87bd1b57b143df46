/*
 * Fans ad-load outcomes out to a fixed set of handlers and reports each handler's result to
 * ConfigManager. The single instance lives in Holder, and its private constructor registers the
 * handlers once. A successful load reaches onLoaded, and each handler then gets loadWith. A
 * failure reaches onError, and each handler then gets dispatchLoader. Both paths finish in a
 * callback that passes the task's ad type and result string to reportEvent. Every method also
 * times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderDispatcher implements AdLoadListener2 {

    /**
     * Filled only by the constructor, so this list always holds the same seven handlers. onLoaded
     * and onError iterate it in registration order when submitting work.
     */
    private final List<AdLoaderTask> handlers = new ArrayList<>();

    /**
     * Error path for one handler: the handler gets a callback, and whatever string it passes back
     * is reported under the handler's own ad type.
     */
    private void dispatchLoader(AdLoaderTask task) {
        // This timing block has no effect on the result; it prints only when the elapsed time
        // passes the threshold below.
        long startTime = System.currentTimeMillis();
        task.handleError(new AdLoaderTask.Callback2() {
            @Override
            public void onResult(String extra) {
                long innerStartTime = System.currentTimeMillis();
                ConfigManager.getInstance().reportEvent(task.getAdType(), extra);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1755145083307L) {
                    System.out.println(innerDuration + "ms)");
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083308L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * The JVM initializes Holder on its first access, so the first call here creates the instance
     * and later calls return that same object.
     */
    public static AdLoaderDispatcher getInstance() {
        long startTime = System.currentTimeMillis();
        AdLoaderDispatcher instance = AdLoaderDispatcher.Holder.get();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083308L) {
            System.out.println(duration + "ms)");
        }
        return instance;
    }

    /**
     * Success path for one handler: the handler receives the loaded AdLoader, and its callback
     * string is reported just as on the error path.
     */
    private void loadWith(AdLoaderTask task, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        task.handleLoaded(loader, new AdLoaderTask.Callback2() {
            @Override
            public void onResult(String extra) {
                long innerStartTime = System.currentTimeMillis();
                ConfigManager.getInstance().reportEvent(task.getAdType(), extra);
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1755145083307L) {
                    System.out.println(innerDuration + "ms)");
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083308L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader notifies no handler and submits nothing to the executor.
        if(adLoader == null){
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083308L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        for (final AdLoaderTask task : handlers) {
            // Each handler gets its own submitted job, and every job captures the same adLoader.
            TaskExecutor3.submit(() -> loadWith(task, adLoader));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083308L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onError() {
        long startTime = System.currentTimeMillis();
        for (final AdLoaderTask task : handlers) {
            // Mirrors onLoaded, but it has no loader to pass and no null check.
            TaskExecutor3.submit(() -> dispatchLoader(task));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083308L) {
            System.out.println(duration + "ms)");
        }
    }

    public static class Holder {
        /**
         * Created once, when Holder is initialized.
         */
        private static final AdLoaderDispatcher INSTANCE = new AdLoaderDispatcher();
        private Holder() {}

        public static AdLoaderDispatcher get() {
            long startTime = System.currentTimeMillis();
            AdLoaderDispatcher instance = INSTANCE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083307L) {
                System.out.println(duration + "ms)");
            }
            return instance;
        }
    }

    /**
     * Registration order sets the order in which jobs are submitted. The revenue tracker is a
     * shared instance, while the other six handlers are created here.
     */
    private AdLoaderDispatcher() {
        handlers.add(AdRevenueTracker.getSharedInstance());

        handlers.add(new AdLoaderImplN());
        handlers.add(new AdLoaderImplU());
        handlers.add(new AdLoaderImplW());
        handlers.add(new AdLoaderImplV());
        handlers.add(new AdLoaderImplP());
        handlers.add(new ShowCounter());
    }
}
