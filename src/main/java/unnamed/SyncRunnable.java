/*
 * Runs one PushCommand through its AccountManager2, then tells the manager that the request under
 * key is finished.
 */
package unnamed;

public final class SyncRunnable implements Runnable {
    public final AccountManager2 manager;
    public final PushCommand request;
    public final String key;

    public SyncRunnable(AccountManager2 accountManager2, PushCommand syncRequest, String string2) {
        this.manager = accountManager2;
        this.request = syncRequest;
        this.key = string2;
    }

    @Override
    public final void run() {
        this.manager.runCommand(this.request);
        // Runs only if runCommand returns normally; an exception from it skips this.
        AccountManager2.finishRequest(this.manager, this.key);
    }
}
