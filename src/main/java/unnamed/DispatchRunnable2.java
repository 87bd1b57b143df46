/*
 * Defers one dispatch. When run, it passes the owner's queue (read through Dispatcher.getQueue)
 * and the stored action to the owner's handler.onEvent. Both the handler and the queue are read at
 * run time, not at construction.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final Dispatcher owner;
    public final ActionInfo actionInfo;

    public DispatchRunnable2(Dispatcher dispatchOwner, ActionInfo actionInfo) {
        this.owner = dispatchOwner;
        this.actionInfo = actionInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dispatcher dispatchOwner = this.owner;
        dispatchOwner.handler.onEvent(Dispatcher.getQueue(dispatchOwner), this.actionInfo);
    }
}
