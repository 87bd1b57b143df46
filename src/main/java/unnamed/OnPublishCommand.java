/*
 * A message created with the type constant 6 passed to BaseMessage; onSave and onRestore only
 * delegate, and toString returns a fixed name.
 */
package unnamed;

public final class OnPublishCommand extends BaseMessage {
    public OnPublishCommand() {
        super(6);
    }

    @Override
    public final void onRestore(final Bundle2 bundle) {
        super.onRestore(bundle);
    }

    @Override
    public final void onSave(final Bundle2 bundle) {
        super.onSave(bundle);
    }

    @Override
    public final String toString() {
        return "OnPublishCommand";
    }
}
