package unnamed;

/** Hands a checked command on to the push service for the package it is meant for. */
public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void dispatch(String packageName, String servicePackageName, BaseCommand command) {
        AccountManager2.getInstance().runCommand(command);
    }
}
