/*
 * Keeps one process-wide transport provider that subclasses implement to open and close channel
 * sessions for a Git URI. The instance is loaded during class initialization from the first
 * implementation that ServiceLoader finds, and is null if there is none. setInstance swaps in
 * another provider, and passing null reloads through ServiceLoader.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.util.FS;

public abstract class TransportProvider {

    private static TransportProvider instance = loadInstance();

    public static TransportProvider getInstance() {
        return instance;
    }

    private static TransportProvider loadInstance() {
        Iterator<TransportProvider> it = ServiceLoader.load(TransportProvider.class).iterator();
        // Only the first registered implementation is used; any others are ignored.
        return it.hasNext() ? it.next() : null;
    }

    public static String getUserName() {
        // The property is read inside doPrivileged, so permission checks stop at this code's own
        // permissions, not those of its callers.
        return AccessController.doPrivileged((PrivilegedAction<String>) () -> GitFileSystem.getInstance().getProperty("user.name"));
    }

    /**
     * A null argument re-runs discovery, which can itself leave the instance null.
     */
    public static void setInstance(TransportProvider provider) {
        if (provider != null)
            instance = provider;
        else
            instance = loadInstance();
    }

    public void closeConnection(ChannelSession channel) {
        // Closing defaults to disconnecting the channel; subclasses may override this.
        channel.disconnect();
    }

    public abstract ChannelSession openConnection(URIish uri,
                                                  CredentialsProvider credentialsProvider, FS fs, int timeout)
            throws TransportException;


    public abstract String getProtocolName();
}
