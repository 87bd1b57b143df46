package unnamed;

public final class SaveDispatchStateCommand extends ClearCacheTask {

    public SaveDispatchStateCommand(PushCommand theResponse) {
        super(theResponse);
    }

    @Override
    public final void handle(PushCommand response) {
        DispatchMessage message = (DispatchMessage) response;
        int env = message.getDispatchEnvironment();
        int area = message.getDispatchArea();

        SettingsStore.getInstance().putInt("key_dispatch_environment", env);
        SettingsStore.getInstance().putInt("key_dispatch_area", area);
    }
}
