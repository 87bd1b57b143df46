package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;

public final class FailingInvoker implements RepositoryResolver {
    public static final FailingInvoker INSTANCE = new FailingInvoker();

    @Override
    public final Repository intercept(Object ctx, String path) {
        try {
            RepositoryResolver.openRepository(ctx, path);
            throw null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
