package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ReceivePack;

/**
 * The copies' name for JGit's ReceivePack, the receive side of a push handed to their hooks and
 * service handlers.
 */
public abstract class ReceivePackContext extends ReceivePack {
    public ReceivePackContext(Repository into) {
        super(into);
    }
}
