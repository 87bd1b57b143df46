package org.eclipse.jgit.transport;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.errors.TransportException;

/** Opens package-private members of JGit's transport to the JGit copies in package unnamed. */
public final class TransportAccess {
    public static final TransportProtocol PROTO_LOCAL = TransportLocal.PROTO_LOCAL;

    private TransportAccess() {
    }

    public static int readLength(PacketLineIn in) throws IOException {
        return in.readLength();
    }

    public static FetchConnection openBundleFetch(Transport transport, InputStream in) throws TransportException {
        return new BundleFetchConnection(transport, in);
    }
}
