/*
 * A shared ju1 whose open never returns: it calls ju1.notFound and rethrows anything thrown,
 * unchecked.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

public final class FailingInvoker implements ju1 {
    public static final FailingInvoker INSTANCE = new FailingInvoker();

    @Override
    public final Repository open(Object ctx, String path) {
        try {
            ju1.notFound(ctx, path);
            // Should notFound return, this raises NullPointerException instead.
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
