/*
 * Push command with the fixed code 2001 and no payload, so saving to and restoring from a bundle
 * has nothing to do.
 */
package unnamed;

public final class ConnectConfigUpdateCommand extends PushCommand {

    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override
    public final void onSave(Bundle2 bundle) {
        // Nothing to do
    }

    @Override
    public final void onRestore(Bundle2 bundle) {
        // Nothing to do
    }

    @Override
    public final String toString() {
        return "ConnectConfigUpdateCommand";
    }
}
