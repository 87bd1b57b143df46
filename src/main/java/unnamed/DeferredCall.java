/*
 * Adapts an AsyncOutputStream's close task to Callable, so an executor can run it. Calling it runs
 * callCloseTask and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable
{
    public final AsyncOutputStream task;

    public DeferredCall(final AsyncOutputStream task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.callCloseTask();
        return null;
    }
}
