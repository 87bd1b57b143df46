/*
 * Immutable command that carries two ints, an environment and an area, beside the command code
 * passed to the base class.
 */
package unnamed;

/** The push service's dispatch settings: its environment and area. */
public class DispatchMessage extends BaseCommand {
    private final int dispatchEnvironment;
    private final int dispatchArea;

    public DispatchMessage(int command, int dispatchEnvironment, int dispatchArea) {
        super(command);
        this.dispatchEnvironment = dispatchEnvironment;
        this.dispatchArea = dispatchArea;
    }

    public int getDispatchEnvironment() {
        return dispatchEnvironment;
    }

    public int getDispatchArea() {
        return dispatchArea;
    }
}
