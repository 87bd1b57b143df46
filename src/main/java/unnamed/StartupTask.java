package unnamed;

/** Hands the tags the push service listed to the app's receiver. */
public final class StartupTask implements Runnable {
    private final ContextBinder binder;
    private final TagsCommand command;

    public StartupTask(ContextBinder binder, TagsCommand command) {
        this.binder = binder;
        this.command = command;
    }

    @Override
    public void run() {
        binder.callback.onTags(ContextBinder.getContext(binder), command.getTags());
    }
}
