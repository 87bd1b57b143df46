/*
 * Wraps the stream's flush task as a Callable so an executor can run it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable<Void> {
    public final AsyncOutputStream stream;

    public TaskCallable(AsyncOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public Void call() {
        return stream.callFlushTask();
    }
}
