/*
 * Interface for opening a receive-pack service on a repository for a request of type C;
 * denyService matches its shape and always refuses with ServiceNotEnabledException, and FALLBACK
 * holds a shared handler instance.
 */
package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

public interface ServiceHandler<C> {
    ReceivePackContext openService(C request, Repository repository) throws ServiceNotEnabledException, ServiceNotAuthorizedException;

    public static ServiceHandler<?> FALLBACK = ThrowingInvoker.INSTANCE;

    static ReceivePackContext denyService(
            Object request,
            Repository repo) throws ServiceNotEnabledException, ServiceNotAuthorizedException {
        throw new ServiceNotEnabledException();
    }
}
