package unnamed;

import android.content.Context;

public final class ContextBinder extends ActionBase {
    public ContextBinder(Command command) {
        super(command);
    }

    public static Context getContext(ContextBinder binder) {
        return binder.context;
    }

    @Override
    public final void handleEvent(Command event) {
        TagsCommand command = (TagsCommand) event;
        StartupTask task = new StartupTask(this, command);
        TaskExecutor2.execute(task);
    }
}
