package unnamed;

import android.content.Context;

/**
 * The vivo push client's task: run for one command, with the app's context, the package it acts for and the
 * app's receiver of the answers. (The copy also named it ClearCacheTask and BaseTask.)
 */
public abstract class ActionBase implements Runnable {
    public Context context;
    public String packageName;
    public PushReceiver callback;
    private final BaseCommand command;

    protected ActionBase(BaseCommand command) {
        this.command = command;
    }

    @Override
    public void run() {
        handle(command);
    }

    protected abstract void handle(BaseCommand command);
}
