package unnamed;

/** A push command that the server sends about a message. */
public abstract class BaseMessage extends BaseCommand {
    protected BaseMessage(int command) {
        super(command);
    }
}
