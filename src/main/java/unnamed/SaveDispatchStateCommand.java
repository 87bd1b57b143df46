/*
 * Action that stores the dispatch environment and area from a response into the settings of the
 * shared AccountManager2 instance, under fixed integer keys.
 */
package unnamed;

public final class SaveDispatchStateCommand extends ActionBase {

    public SaveDispatchStateCommand(PushCommand theResponse) {
        super(theResponse);
    }

    @Override
    public final void handle(BaseCommand response) {
        // The response must be a DispatchMessage; any other type throws ClassCastException before
        // anything is saved.
        DispatchMessage message = (DispatchMessage) response;
        int env = message.getDispatchEnvironment();
        int area = message.getDispatchArea();

        AccountManager2.getSettings(AccountManager2.getInstance()).putInt("key_dispatch_environment", env);
        AccountManager2.getSettings(AccountManager2.getInstance()).putInt("key_dispatch_area", area);
    }
}
