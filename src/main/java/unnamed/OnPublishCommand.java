package unnamed;

public final class OnPublishCommand extends BaseMessage {
    public OnPublishCommand() {
        // Passes 6 to BaseMessage. The prepare and finish overrides only delegate.
        super(6);
    }

    @Override
    public final void prepare(final Bundle2 bundle) {
        super.prepare(bundle);
    }

    @Override
    public final void finish(final Bundle2 bundle) {
        super.finish(bundle);
    }

    @Override
    public final String toString() {
        return "OnPublishCommand";
    }
}
