/*
 * Holds one process-wide CommitProvider that other code reaches through getInstance. The provider
 * is looked up once, during class initialization, with java.util.ServiceLoader. setInstance can
 * replace it at any later time. Implementations supply createCommit and updateCommit, and either
 * may end with a CanceledException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.api.errors.CanceledException;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CommitProvider {
    private static final Logger logger = LoggerFactory.getLogger(CommitProvider.class);

    /**
     * Set once when the class is initialized; it stays null when no provider is registered or
     * loading fails, until setInstance assigns another value.
     */
    private static CommitProvider instance = loadProvider();

    private static CommitProvider loadProvider() {
        try {
            final ServiceLoader<CommitProvider> providers = ServiceLoader
                    .load(CommitProvider.class);
            final Iterator<CommitProvider> it = providers.iterator();
            // Only the first provider the iterator yields is used, and any further registrations
            // are ignored.
            if (it.hasNext()) {
                return it.next();
            }
        } catch (ServiceConfigurationError e) {
            // A bad provider configuration is logged instead of rethrown, so class initialization
            // still completes and getInstance returns null.
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * @return preconfigured CommitProvider instance or <code>null</code> if none
     */
    public static CommitProvider getInstance() {
        return instance;
    }

    /**
     * @param instance the instance returned by {@link #getInstance()} from now on
     */
    public static void setInstance(CommitProvider instance) {
        // Every later getInstance call returns this value, including null.
        CommitProvider.instance = instance;
    }

    public abstract boolean createCommit(@Nullable String path, @NonNull PersonIdent committer,
                                         CredentialsProvider credProvider
    ) throws CanceledException;

    public abstract void updateCommit(@NonNull CommitBuilder commitBuilder,
                                      @Nullable String refname, @NonNull PersonIdent committer, CredentialsProvider credProvider
    ) throws CanceledException;
}
