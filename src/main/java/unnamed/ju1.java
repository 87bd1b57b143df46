/*
 * Resolves a repository name plus a request of type C into a Repository, or signals failure
 * through four checked exceptions.
 */
package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

public interface ju1<C> {

    /**
     * As an interface field, this is implicitly public static final.
     */
    ju1<?> defaultResolver = FailingInvoker.INSTANCE;

    // Always reports the requested repository as missing.
    static Repository notFound(Object req, String name) throws RepositoryNotFoundException, ServiceNotAuthorizedException, ServiceNotEnabledException, ServiceMayNotContinueException {
        // Never returns normally, so the Repository return type is never produced.
        throw new RepositoryNotFoundException(name);
    }

    Repository open(C req, String name) throws RepositoryNotFoundException, ServiceNotAuthorizedException, ServiceNotEnabledException, ServiceMayNotContinueException;
}
