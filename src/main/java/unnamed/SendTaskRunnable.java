/*
 * Defers one callback. When run, it passes the runner's context (read through
 * ContextRunner.getContext) and the action data's type and value to the runner's callback.handle.
 * The callback and context are read only when run executes.
 */
package unnamed;

public final class SendTaskRunnable implements Runnable {
    public final ContextRunner runner;
    public final ActionData actionData;

    public SendTaskRunnable(ContextRunner recordExecutor, ActionData actionData) {
        this.runner = recordExecutor;
        this.actionData = actionData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContextRunner recordExecutor = this.runner;
        recordExecutor.callback.handle(ContextRunner.getContext(recordExecutor), this.actionData.getType(), this.actionData.getValue());
    }
}
