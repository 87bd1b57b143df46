/*
 * Declares a factory that builds an UploadPack for a request of type C and a repository, or
 * refuses by throwing.
 */
package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

public interface UploadPackFactory<C> {
    // Refuses every request.
    UploadPackFactory<?> DEFAULT = (req, db) -> {
        throw new ServiceNotEnabledException();
    };

    /**
     * Refusal is signalled by throwing one of the two declared exceptions.
     */
    UploadPack createUploadPack(final C req, final Repository db) throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
