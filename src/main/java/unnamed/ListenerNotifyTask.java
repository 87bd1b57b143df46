package unnamed;

public final class ListenerNotifyTask implements Runnable {
    public final ActionDispatcher dispatcher;
    public final String key;

    public ListenerNotifyTask(ActionDispatcher dispatcher, String key) {
        this.dispatcher = dispatcher;
        this.key = key;
    }

    @Override
    public final void run() {
        ActionDispatcher.Listener listener = ActionDispatcher.findListener(this.dispatcher, this.key);
        if (listener != null) {
            listener.onResult(1003);
        }
    }
}
