/*
 * Serves in-process Git transport under the test scheme: registerConnection stores a client value
 * and a repository under a generated URI, and open looks that URI up to build a TestTransport.
 * Fetches from that transport go through PipedPackFetchConnection with sourceFactory, and pushes
 * through PushPackConnection with protocolHandler, each given the stored client and repository.
 * open must follow registerConnection on the same instance, because the map is per instance, while
 * the fetch connection factory override is static and shared by every instance.
 */
package unnamed;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.PackTransport;

public class TestTransportProtocol<C> extends TransportProtocol {

    private static final String SCHEME = "test";
    /**
     * Entries are only ever added, so a registered URI stays valid for the life of the instance.
     */
    private final HashMap<URIish, ConnectionEntry> connections;
    public final UploadPackFactory<C> sourceFactory;
    public final ServiceHandler<C> protocolHandler;

    /**
     * When non-null it replaces the default factory for fetches opened through any instance; null
     * restores the default.
     */
    private static BasePackFetchConnection.u3007Ooobbzy packFetchConnectionFactory;

    public static BasePackFetchConnection.u3007Ooobbzy getPackFetchConnectionFactory() {
        return packFetchConnectionFactory;
    }

    public static void setPackFetchConnectionFactory(BasePackFetchConnection.u3007Ooobbzy packFetchConnectionFactory) {
        TestTransportProtocol.packFetchConnectionFactory = packFetchConnectionFactory;
    }

    public TestTransportProtocol(UploadPackFactory<C> _sourceFactory,
                                 ServiceHandler<C> _protocolHandler) {
        sourceFactory = _sourceFactory;
        protocolHandler = _protocolHandler;
        connections = new HashMap<URIish, ConnectionEntry>();
    }

    @Override
    public String getName() {
        return StringStore.getInstance().protocolName;
    }

    @Override
    public Set<String> getSchemes() {
        return Collections.singleton(SCHEME);
    }

    public synchronized URIish registerConnection(C ctx, Repository local) {
        URIish u;
        try {
            u = new URIish(SCHEME + "://test/conn" + connections.size());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        connections.put(u, new ConnectionEntry(ctx, local));
        return u;
    }

    /**
     * Inner class so it shares C; client holds the registered value and context holds the
     * repository.
     */
    public class ConnectionEntry {

        public final C client;
        public final Repository context;

        public ConnectionEntry(C _client, Repository _context) {
            client = _client;
            context = _context;
        }
    }

    @Override
    public Set<URIishField> getOptionalFields() {
        return Collections.emptySet();
    }

    @Override
    public Set<URIishField> getRequiredFields() {
        // Generated URIs carry host test and path /connN, meeting both required fields.
        return EnumSet.of(URIishField.HOST, URIishField.PATH);
    }

    @Override

    public Transport open(URIish u, Repository local, String remoteName)
            throws NotSupportedException, TransportException {
        ConnectionEntry entry = connections.get(u);
        // A URI not registered on this instance, including one registered on another, is rejected.
        if (entry == null) {
            throw new NotSupportedException(MessageFormat.format(StringStore.getInstance().repositoryNotFound, u));
        }
        return new TestTransport(local, u, entry);
    }

    public class TestTransport extends Transport implements PackTransport {

        private final ConnectionEntry entry;

        public TestTransport(Repository local, URIish urIish,
                             ConnectionEntry _entry) {
            super(local, urIish);
            entry = _entry;
        }

        @Override
        public PackTransport openFetch()
                throws NotSupportedException, TransportException {
            entry.context.ensureOpen();
            return new PipedPackFetchConnection<C>(this, sourceFactory,
                    entry.client, entry.context) {

                @Override
                public BasePackFetchConnection.u3007Ooobbzy getConnectionFactory() {
                    // Read at call time, so the static factory set after construction still takes
                    // effect.
                    if (getPackFetchConnectionFactory() != null) {
                        return getPackFetchConnectionFactory();
                    }
                    return super.getConnectionFactory();
                }
            };
        }

        @Override
        public PackPushConnection openPush()
                throws NotSupportedException, TransportException {
            entry.context.ensureOpen();
            return new PushPackConnection<>(this,
                    protocolHandler, entry.client, entry.context);
        }

        /**
         * Releasing nothing leaves the entry registered, so the same URI can be opened again after
         * close.
         */
        @Override
        public void close() {
            // Do nothing.
        }
    }
}
