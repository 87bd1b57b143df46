package unnamed;

public final class InitCommand extends PushCommand {
    public InitCommand() {
        super(101);
    }

    @Override
    public final String toString() {
        return "InitCommand";
    }

    @Override
    public final void handleRequest(Bundle2 request) {
    }

    @Override
    public final void handleResponse(Bundle2 request) {
    }
}
