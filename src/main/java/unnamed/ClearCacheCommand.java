/*
 * A message with code 9 whose save and restore steps hand everything to the superclass and add
 * nothing, and whose toString returns a fixed label.
 */
package unnamed;

public final class ClearCacheCommand extends BaseMessage {
    public ClearCacheCommand() {
        super(9);
    }

    @Override
    public final void onRestore(Bundle2 message) {
        super.onRestore(message);
    }

    @Override
    public final void onSave(Bundle2 message) {
        super.onSave(message);
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }
}
