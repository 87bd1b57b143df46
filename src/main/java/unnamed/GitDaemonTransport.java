package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PushConnection;

/**
 * Transport for the anonymous git:// daemon protocol over a plain TCP socket.
 */
public class GitDaemonTransport extends dt1 implements ur1 {

    /**
     * Registration data for the git scheme: HOST and PATH are required, while PORT is optional and
     * falls back to DEFAULT_PORT.
     */
    public static final TransportProtocol PROTOCOL = new TransportProtocol() {
        @Override
        public String getName() {
            return a81.〇o0〇o0bbzy().OO〇obbzy;
        }

        @Override
        public Set<String> getSchemes() {
            return Collections.singleton("git");
        }

        @Override
        public Set<URIishField> getRequiredURIishFields() {
            // The EnumSet is wrapped as unmodifiable so callers cannot change the protocol's
            // required fields through the returned set.
            Set<URIishField> name = EnumSet.of(URIishField.HOST,
                    URIishField.PATH);
            return Collections.unmodifiableSet(name);
        }

        @Override
        public Set<URIishField> getOptionalURIishFields() {
            Set<URIishField> noPass = EnumSet.of(URIishField.PORT);
            return Collections.unmodifiableSet(noPass);
        }

        @Override
        public int getDefaultPort() {
            return DEFAULT_PORT;
        }

        // The first overload binds the transport to a local repository; the second builds one from
        // the URI alone.
        @Override
        public Transport open(URIish uri, Repository local, String r)
                throws NotSupportedException {
            return new GitDaemonTransport(local, uri);
        }

        @Override
        public Transport open(URIish uri) throws NotSupportedException,
                TransportException {
            return new GitDaemonTransport(uri);
        }
    };
    /** Default TCP port the Git daemon listens on for connections. */
    public static final int DEFAULT_PORT = 9418;

    /**
     * Create a new transport instance.
     */
    public GitDaemonTransport(final Repository local, final URIish uri) {
        super(local, uri);
    }

    public GitDaemonTransport(final URIish uri) {
        super(uri);
    }

    @Override
    public PushConnection openPush() throws TransportException {
        // The socket connects inside the constructor, so an unreachable host raises
        // TransportException here before any connection object is returned.
        final PushConnection pp = new SocketPushConnection();
        return pp;
    }

    @Override
    public FetchConnection openFetch() throws TransportException {
        final FetchConnection vc = new SocketFetchConnection();
        return vc;
    }

    @Override
    public void close() {
    }

    public Socket openSocket() throws TransportException {
        // getTimeout is in seconds, so 30 becomes 30000 ms. Zero or a negative value becomes 0,
        // which Socket.connect treats as waiting with no limit.
        final int timeoutValue = 1000 * (this.getTimeout() > 0 ? this.getTimeout() : 0);
        final int port = this.uri.getPort() > 0 ? this.uri.getPort() : GitDaemonTransport.DEFAULT_PORT;
        final Socket sock = new Socket();
        try {
            final InetAddress address = InetAddress.getByName(this.uri.getHost());
            // Binding to null picks an ephemeral local port and address before the connect.
            sock.bind(null);
            sock.connect(new InetSocketAddress(address, port), timeoutValue);
            return sock;
        } catch (IOException error) {
            // The socket is closed on any failure so it is not left open. An error while closing
            // is dropped so that the original error is the one reported.
            try {
                sock.close();
            } catch (IOException closeError) {}
            // An unknown host gets a fixed message, and a ConnectException keeps only its message.
            // Any other IOException is also attached as the cause.
            if (error instanceof UnknownHostException) {
                throw new TransportException(this.uri, a81.〇o0〇o0bbzy().O8o08bbzy);
            }
            if (error instanceof ConnectException) {
                throw new TransportException(this.uri, error.getMessage());
            }
            throw new TransportException(this.uri, error.getMessage(), error);
        }
    }

    /**
     * With path /repo.git, host example.com and port 9419, the command is "git-upload-pack
     * /repo.git\0host=example.com:9419\0". With port 9418 or no port, the ":port" suffix is left
     * out.
     */
    public void sendServiceRequest(final String serv, final vr1 pckOut) throws IOException {
        // "<service> <path>\0host=<host>[:<port>]\0"
        final StringBuilder cmd = new StringBuilder();
        cmd.append(serv);
        cmd.append(' ');
        cmd.append(this.uri.getPath());
        cmd.append('\0');
        cmd.append("host=");
        cmd.append(this.uri.getHost());
        if (this.uri.getPort() > 0) {
            if (this.uri.getPort() != GitDaemonTransport.DEFAULT_PORT){
                cmd.append(":");
                cmd.append(this.uri.getPort());
            }
        }
        cmd.append('\0');
        // The built command goes out through pckOut, followed by a second pckOut call that takes
        // no arguments.
        pckOut.OO〇8bbzy(cmd.toString());
        pckOut.〇Ooobbzy();
    }

    /**
     * Fetch side: asks the daemon for git-upload-pack over a fresh socket.
     */
    public class SocketFetchConnection extends BasePackFetchConnection {
        private Socket sock;

        public SocketFetchConnection() throws TransportException {
            super(GitDaemonTransport.this);
            this.sock = GitDaemonTransport.this.openSocket();
            try {
                final InputStream sockIn = this.sock.getInputStream();
                final OutputStream sockOut = this.sock.getOutputStream();
                // init runs first because it hands the buffered socket streams to the connection
                // before the request is written.
                this.init(new BufferedInputStream(sockIn), new BufferedOutputStream(sockOut));
                GitDaemonTransport.this.sendServiceRequest("git-upload-pack", this.pckOut);
            } catch (IOException err) {
                // close shuts the socket as well as the base connection state before the error is
                // rethrown with its cause.
                this.close();
                throw new TransportException(this.uri, a81.〇o0〇o0bbzy().〇800〇0〇obbzy, err);
            }
            // This sits outside the try, so it runs only after the service request has been sent,
            // and it reads the refs the daemon advertises in reply.
            this.readAdvertisedRefs();
        }

        @Override
        public void close() {
            // Base state is closed first, then the socket. Setting sock to null makes a repeated
            // close skip the socket.
            super.close();
            if (this.sock != null) {
                try {
                    this.sock.close();
                } catch (IOException closeError) {}
                finally {
                    this.sock = null;
                }
            }
        }
    }

    /**
     * Push side: follows the same sequence as SocketFetchConnection but requests git-receive-pack.
     */
    public class SocketPushConnection extends oq1 {
        private Socket sock;

        public SocketPushConnection() throws TransportException {
            super(GitDaemonTransport.this);
            this.sock = GitDaemonTransport.this.openSocket();
            try {
                final InputStream sockIn = this.sock.getInputStream();
                final OutputStream sockOut = this.sock.getOutputStream();
                this.init(new BufferedInputStream(sockIn), new BufferedOutputStream(sockOut));
                GitDaemonTransport.this.sendServiceRequest("git-receive-pack", this.pckOut);
            } catch (IOException err) {
                this.close();
                throw new TransportException(this.uri, a81.〇o0〇o0bbzy().〇800〇0〇obbzy, err);
            }
            this.readAdvertisedRefs();
        }

        @Override
        public void close() {
            super.close();
            if (this.sock != null) {
                try {
                    this.sock.close();
                } catch (IOException closeError) {}
                finally {
                    this.sock = null;
                }
            }
        }
    }
}
