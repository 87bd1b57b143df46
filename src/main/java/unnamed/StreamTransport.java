/*
 * A JGit Transport that can fetch once from a bundle supplied as an InputStream and never pushes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportAccess;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PushConnection;

public class StreamTransport extends Transport implements BundleFormat {

    /**
     * Held until openFetch or close; it is null afterwards, which marks the transport as used.
     */
    private InputStream stream;


    public StreamTransport(Repository local, URIish uri, InputStream in) {
        super(local, uri);
        this.stream = in;
    }

    @Override
    public PushConnection openPush() throws NotSupportedException {
        throw new NotSupportedException(StringStore.getInstance().pushNotSupported);
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // a failed close is ignored
            } finally {
                // Nulling in finally makes repeated close calls no-ops, even when close threw.
                stream = null;
            }
        }
    }

    @Override
    public FetchConnection openFetch() throws TransportException {
        if (stream == null) {
            throw new TransportException(uri, StringStore.getInstance().streamAlreadyConsumed);
        }
        try {
            return TransportAccess.openBundleFetch(this, stream);
        } finally {
            // Cleared even if openBundleFetch throws, so a second openFetch always fails with
            // streamAlreadyConsumed and a later close does not touch the stream.
            stream = null;
        }
    }
}
