/*
 * Delivers events to subscribers on the looper's thread, draining queued posts in batches of
 * handler messages. onResult enqueues a pending post under this object's lock and sends a message
 * only when no drain is active. handleMessage invokes subscribers until the queue is empty or
 * maxMillisPerRun is used up, and in the second case sends itself another message. handlerActive
 * is the flag both sides share; it keeps onResult from sending another message while a drain is
 * running or scheduled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public class HandlerPoster extends Handler implements ResultListener3 {
    private final EventBus eventBus;
    private boolean handlerActive;
    private final int maxMillisPerRun;
    private final LinkedNodeQueue pendingQueue;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisPerRun) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisPerRun = maxMillisPerRun;
        this.pendingQueue = new LinkedNodeQueue();
    }

    @Override // unnamed.ResultListener3
    public void onResult(EventInfo subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            this.pendingQueue.enqueue(pendingPost);
            if (!this.handlerActive) {
                this.handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    // Drains queued posts until the time budget is used up, then reschedules itself.
    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = this.pendingQueue.dequeue();
                if (pendingPost == null) {
                    // The second dequeue under the lock closes a gap with onResult: a post
                    // enqueued after the unlocked check is either taken here, or it finds
                    // handlerActive false and sends its own message.
                    synchronized (this) {
                        pendingPost = this.pendingQueue.dequeue();
                        if (pendingPost == null) {
                            this.handlerActive = false;
                            return;
                        }
                    }
                }
                this.eventBus.invokeSubscriber(pendingPost);
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // With maxMillisPerRun at 10, a batch that has run for 12 ms when a subscriber
                // returns stops and continues in a new message, so other messages on the looper
                // can run in between.
                if (timeInMethod >= this.maxMillisPerRun) {
                    if (sendMessage(obtainMessage())) {
                        rescheduled = true;
                        return;
                    }
                    throw new EventBusException("Could not send handler message");
                }
            }
        } finally {
            // If a subscriber throws, rescheduled is still false, so handlerActive is cleared and
            // the next onResult starts a new drain.
            this.handlerActive = rescheduled;
        }
    }
}
