/*
 * Abstract credential provider with one process-wide default instance. Subclasses say which
 * CredentialItem kinds they handle and answer checkItems for a URI. supportsAll turns a list into
 * an array and delegates to checkItems, and reset does nothing unless overridden.
 */
package unnamed;

import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public abstract class CredentialSource {
    /**
     * Volatile, so an instance set through setInstance on one thread is visible to getInstance on
     * others.
     */
    private static volatile CredentialSource defaultProvider;

    /**
     * 当前默认的全局实例
     */
    public static CredentialSource getInstance() {
        return defaultProvider;
    }

    public static void setInstance(CredentialSource cp) {
        defaultProvider = cp;
    }

    /**
     * @return true if any of the passed items have a null value
     */
    public static boolean containsNull(CredentialItem... list) {
        // Stops at the first null; an empty argument list returns false.
        for (CredentialItem i : list)
            if (i == null)
                return true;
        return false;
    }

    public abstract boolean supports(CredentialItem... items);

    public abstract boolean isInteractive();

    public abstract boolean checkItems(URIish uri, CredentialItem... list) throws UnsupportedCredentialItem;

    public void reset(URIish uri) {
    }

    public boolean supportsAll(URIish uri, List<CredentialItem> items) throws UnsupportedCredentialItem {
        return checkItems(uri, items.toArray(new CredentialItem[0]));
    }
}
