package unnamed;

/**
 * A push command: its type, the message it belongs to and the data that came with it, saved to and
 * restored from a Bundle2.
 */
public abstract class BaseCommand {
    private static final String KEY_COMMAND = "command";
    private static final String KEY_MESSAGE_ID = "message_id";
    private static final String KEY_COMMAND_DATA = "command_data";

    private int command;
    private long messageId;
    private String commandData;

    protected BaseCommand(int command) {
        this.command = command;
    }

    public final int getCommand() {
        return command;
    }

    public final long getMessageId() {
        return messageId;
    }

    public final String getCommandData() {
        return commandData;
    }

    public void onRestore(Bundle2 bundle) {
        command = bundle.getInt(KEY_COMMAND);
        messageId = bundle.getLong(KEY_MESSAGE_ID);
        commandData = bundle.getString(KEY_COMMAND_DATA);
    }

    public void onSave(Bundle2 bundle) {
        bundle.putInt(KEY_COMMAND, command);
        bundle.putLong(KEY_MESSAGE_ID, messageId);
        bundle.putString(KEY_COMMAND_DATA, commandData);
    }
}
