/*
 * Service handler whose openService always fails: it calls the deny routine and rethrows whatever
 * it raises unchecked, checked exceptions included.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

public final class ThrowingInvoker implements ServiceHandler {

    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    @Override
    public final ReceivePackContext openService(Object arg, Repository repository) {
        try {
            ServiceHandler.denyService(arg, repository);
            // If denyService returns, this raises a NullPointerException, so openService never
            // returns a value.
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
