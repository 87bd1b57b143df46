/*
 * Push command with fixed code 101 that carries no data, so saving and restoring leave the Bundle2
 * untouched.
 */
package unnamed;

public final class InitCommand extends PushCommand {
    public InitCommand() {
        super(101);
    }

    @Override
    public final String toString() {
        return "InitCommand";
    }

    /**
     * Empty, so nothing is read back from the bundle on restore.
     */
    @Override
    public final void onRestore(Bundle2 request) {
    }

    @Override
    public final void onSave(Bundle2 request) {
    }
}
