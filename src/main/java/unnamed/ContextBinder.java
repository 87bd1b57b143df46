/*
 * Casts each incoming command to TagsCommand and hands it, with this binder, to a new StartupTask
 * submitted on TaskExecutor3; getContext exposes the inherited context.
 */
package unnamed;

import android.content.Context;

public final class ContextBinder extends ActionBase {
    public ContextBinder(BaseCommand command) {
        super(command);
    }

    public static Context getContext(ContextBinder binder) {
        return binder.context;
    }

    @Override
    public final void handle(BaseCommand event) {
        TagsCommand command = (TagsCommand) event;
        StartupTask task = new StartupTask(this, command);
        TaskExecutor3.submit(task);
    }
}
