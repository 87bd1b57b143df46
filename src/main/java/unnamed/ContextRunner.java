package unnamed;

import android.content.Context;

public final class ContextRunner extends ActionBase {
    /**
     * @param contextRunner runner whose context is returned
     * @return the context
     */
    public static Context getContext(final ContextRunner contextRunner) {
        return contextRunner.context;
    }

    public ContextRunner(final Command command) {
        super(command);
    }

    @Override
    public final void handleAction(Command command) {

        // Assumes the command is an ActionData. Any other type throws ClassCastException.
        final ActionData cmdInfo = (ActionData) command;
        // The cache is cleared before the send task is queued.
        ActionDispatcher.getInstance().clearCache(
                cmdInfo.getAccountId(), cmdInfo.getCachePath());
        TaskExecutor2.execute(new SendTaskRunnable(this, cmdInfo));
    }
}
