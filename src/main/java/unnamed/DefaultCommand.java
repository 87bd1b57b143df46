/*
 * BaseCommand subclass constructed with 0. Its save and restore hooks do nothing, and toString
 * returns a fixed name.
 */
package unnamed;

public final class DefaultCommand extends BaseCommand {

    public DefaultCommand() {
        super(0);
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }

    @Override
    public final void onSave(Bundle2 savedInstanceState) {

    }

    @Override
    public final void onRestore(Bundle2 savedInstanceState) {

    }
}
