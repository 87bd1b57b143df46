package unnamed;

public final class ClearCacheCommand extends BaseMessage {
    public ClearCacheCommand() {
        super(9);
    }

    @Override
    public final void onExecute(Bundle2 message) {
        super.onExecute(message);
    }

    @Override
    public final void onUndo(Bundle2 message) {
        super.onUndo(message);
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }
}
