/*
 * Adds a transport for git bundle files to JGit. PROTOCOL accepts local-looking URIs whose scheme
 * is bundle, file or absent, opens a BundleTransport for bundle URIs and passes the rest to the
 * local-file protocol from TransportAccess. A BundleTransport holds only the resolved bundle file;
 * fetching opens a stream on that file and hands it to TransportAccess.openBundleFetch, and
 * pushing is refused.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportAccess;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.transport.PushConnection;
import org.eclipse.jgit.transport.FetchConnection;

public class BundleTransport extends Transport implements BundleFormat {
    public static final TransportProtocol PROTOCOL = new TransportProtocol() {
        private final String[] schemes = new String[]{"bundle", "file"};
        // An insertion-ordered, read-only set, so getSchemes returns bundle then file and callers
        // cannot change it.
        private final Set<String> supportedSchemes = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(this.schemes)));

        @Override
        public Transport open(URIish uri, Repository db, String remoteName) throws NotSupportedException, TransportException {
            if ("bundle".equals(uri.getScheme())) {
                // The path is resolved against the current directory, so a relative bundle path
                // depends on where the process runs, while an absolute one is used as given.
                File bundle = FS.DETECTED.resolve(new File("."), uri.getPath());
                return new BundleTransport(db, uri, bundle);
            } else {
                // Any scheme other than bundle, including file and none, goes to the local
                // protocol.
                return TransportAccess.PROTO_LOCAL.open(uri, db, remoteName);
            }
        }

        @Override
        public boolean canHandle(URIish uri, Repository db, String remoteName) {
            // Only URIs with a path and no port, user, password or host qualify; for example
            // bundle:/tmp/x.bundle passes, while a URI naming a host fails regardless of scheme.
            return uri.getPath() != null && uri.getPort() <= 0 && uri.getUser() == null && uri.getPass() == null && uri.getHost() == null && (uri.getScheme() == null || this.getSchemes().contains(uri.getScheme()));
        }

        @Override
        public String getName() {
            return StringStore.getInstance().bundleProtocolName;
        }

        @Override
        public Set<String> getSchemes() {
            return this.supportedSchemes;
        }

        @Override
        public Transport open(URIish uri) throws NotSupportedException, TransportException {

            if ("bundle".equals(uri.getScheme())) {
                File bundle = FS.DETECTED.resolve(new File("."), uri.getPath());
                return new BundleTransport(uri, bundle);
            } else {
                return TransportAccess.PROTO_LOCAL.open(uri);
            }
        }
    };
    private final File bundleFile;

    public BundleTransport(Repository local, URIish uri, File bundle) {
        super(local, uri);
        this.bundleFile = bundle;
    }

    public BundleTransport(URIish uri, File bundle) {
        super(uri);
        this.bundleFile = bundle;
    }

    @Override
    public PushConnection openPush() throws NotSupportedException {
        // Bundles are read-only here: every push attempt throws.
        throw new NotSupportedException(StringStore.getInstance().pushNotSupported);
    }

    @Override
    public FetchConnection openFetch() throws NotSupportedException, TransportException {
        FileInputStream in;
        try {
            in = new FileInputStream(this.bundleFile);
        } catch (FileNotFoundException e) {
            // A missing file is reported as a TransportException on this URI, with the
            // FileNotFoundException kept as its cause.
            TransportException notFound = new TransportException(this.uri, StringStore.getInstance().notFound);
            notFound.initCause(e);
            throw notFound;
        }

        // The open stream is handed to openBundleFetch and not closed in this class.
        return TransportAccess.openBundleFetch(this, in);
    }

    @Override
    public void close() {
    }


}
