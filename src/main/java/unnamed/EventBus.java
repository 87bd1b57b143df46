/*
 * Keeps one cached thread pool for asynchronous posts. For a queued post, it calls the
 * subscriber's method by reflection. Posts whose subscription has gone inactive are skipped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBusException;

/** The bus the posters hand queued events back to: it runs async posts and invokes subscribers. */
public class EventBus {
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public ExecutorService getExecutor() {
        return executor;
    }

    public void invokeSubscriber(PendingPost pendingPost) {
        EventInfo subscription = pendingPost.subscription;
        // A post queued before unregistering may still arrive here; the active flag drops it
        // instead of calling the removed subscriber.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, pendingPost.event);
        } catch (InvocationTargetException e) {
            // Wraps the subscriber's own exception rather than the reflection wrapper, so callers
            // see the real cause.
            throw new EventBusException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
