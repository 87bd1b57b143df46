package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * The daemon settings a ProtocolConnection reads: its read timeout, the handler for a command
 * and the repository a command names.
 */
public interface ProtocolConfig {
    /** @return the read timeout in seconds; zero or less for none */
    int getTimeout();

    /** @return the handler serving the command, or null when none is enabled for it */
    GitServiceHandler findHandler(String command);

    Repository openRepository(ProtocolConnection conn, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException;
}
