package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface UploadPackFactory<C> {
    // Refuses every request.
    UploadPackFactory<?> DEFAULT = (req, db) -> {
        throw new ServiceNotEnabledException();
    };

    UploadPack createUploadPack(final C req, final oj1 db) throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
