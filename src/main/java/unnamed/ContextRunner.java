/*
 * When handled, reports an error for the command's account id and cache path through
 * AccountManager2, then submits a SendTaskRunnable built from this runner and the command to
 * TaskExecutor3.
 */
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

    public ContextRunner(final BaseCommand command) {
        super(command);
    }

    @Override
    public final void handle(BaseCommand command) {

        // The cast requires every command handled here to be an ActionData; any other type throws
        // ClassCastException before anything is reported.
        final ActionData cmdInfo = (ActionData) command;
        AccountManager2.getInstance().reportError(
                cmdInfo.getAccountId(), cmdInfo.getCachePath());
        TaskExecutor3.submit(new SendTaskRunnable(this, cmdInfo));
    }
}
