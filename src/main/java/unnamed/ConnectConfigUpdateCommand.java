package unnamed;

public final class ConnectConfigUpdateCommand extends Command {

    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override
    public final void onReceived(Bundle2 bundle) {
        // Nothing to do
    }

    @Override
    public final void onSent(Bundle2 bundle) {
        // Nothing to do
    }

    @Override
    public final String toString() {
        return "ConnectConfigUpdateCommand";
    }
}
