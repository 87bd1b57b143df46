package unnamed;

public final class DefaultCommand extends Command {

    public DefaultCommand() {
        super(0);
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }

    @Override
    public final void onInvoke(Bundle savedInstanceState) {

    }

    @Override
    public final void onCancel(Bundle savedInstanceState) {

    }
}
