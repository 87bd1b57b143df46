/*
 * Defers one request: run() passes the dispatcher's queue and the stored task to the dispatcher
 * handler's onRequest.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher host;
    public final MessageBody2 task;

    public DispatchRunnable(Dispatcher host, MessageBody2 task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void run() {
        host.handler.onRequest(Dispatcher.getQueue(host), task);
    }
}
