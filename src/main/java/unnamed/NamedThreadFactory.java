/*
 * Makes threads through the platform default factory, wrapping each task in a RunnableWrapper and
 * giving every thread the name passed at construction.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory for consistently naming threads.
 *
 */
@KeepForSdk
public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final String threadName;

    @KeepForSdk
    public NamedThreadFactory(@RecentlyNonNull String name) {
        // A null name fails here, at construction, and not later when a thread is created.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread newThread = delegate.newThread(new RunnableWrapper(runnable, 0));
        // Threads are not numbered, so all threads from one factory share this exact name.
        newThread.setName(threadName);
        return newThread;
    }
}
