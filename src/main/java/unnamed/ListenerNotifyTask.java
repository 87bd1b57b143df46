/*
 * Runnable that asks AccountManager2 for the listener under the stored key and, if one is found,
 * reports code 1003 to it; otherwise it does nothing.
 */
package unnamed;

public final class ListenerNotifyTask implements Runnable {
    public final AccountManager2 dispatcher;
    public final String key;

    public ListenerNotifyTask(AccountManager2 dispatcher, String key) {
        this.dispatcher = dispatcher;
        this.key = key;
    }

    @Override
    public final void run() {
        StatusListener listener = AccountManager2.findListener(this.dispatcher, this.key);
        if (listener != null) {
            listener.onResult(1003);
        }
    }
}
