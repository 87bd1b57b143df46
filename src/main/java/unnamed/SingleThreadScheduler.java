/*
 * Provides one shared scheduled executor with a single core thread, created when the nested holder
 * class is first used, which getInstance triggers.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {

    public static SingleThreadScheduler getInstance() {
        return SingletonHolder.getInstance();
    }

	private SingleThreadScheduler() {
		// DiscardPolicy drops rejected tasks silently instead of throwing.
		super(1, new ThreadPoolExecutor.DiscardPolicy());
	}

    public static final class SingletonHolder {
        private static final SingleThreadScheduler INSTANCE =
			new SingleThreadScheduler();

        private SingletonHolder() {}

        public static SingleThreadScheduler getInstance() {
            return INSTANCE;
        }
    }
}
