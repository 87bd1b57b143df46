package unnamed;

/** A push command that the client sends to the push service. */
public abstract class PushCommand extends BaseCommand {
    protected PushCommand(int command) {
        super(command);
    }
}
