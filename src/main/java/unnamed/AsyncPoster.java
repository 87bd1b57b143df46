/*
 * Hands results to the bus's executor off the caller's thread: onResult wraps invocable and value
 * in a PendingPost, queues it and schedules this runnable once, so each run takes one post and
 * throws if none remains.
 */
package unnamed;

/**
 * Posts events in background.
 *
 */
public class AsyncPoster implements Runnable, ResultListener3 {

    private final EventBus bus;
    private final LinkedNodeQueue queue;

    public AsyncPoster(EventBus bus) {
        this.bus = bus;
        queue = new LinkedNodeQueue();
    }

    @Override
    public void onResult(EventInfo invocable, Object value) {
        PendingPost pendingPost = PendingPost.obtain(invocable, value);
        queue.enqueue(pendingPost);
        bus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.dequeue();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        bus.invokeSubscriber(pendingPost);
    }

}
