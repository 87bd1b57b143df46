package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Serves one client socket: reads the command line and dispatches it to a
 * matching handler.
 */
public class ProtocolConnection {
	private final ProtocolConfig config;

	/**
	 * Stays null until setAddress is called, because serve never sets it.
	 */
	private InetAddress address;

	/**
	 * Assigned by serve, so getInput and getOutput return null before the first call.
	 */
	private InputStream input;

	private OutputStream output;

	/**
	 * Constructor for ProtocolConnection.
	 *
	 * @param config
	 *            config of protocol
	 */
	public ProtocolConnection(final ProtocolConfig config) {
		this.config = config;
	}

	/**
	 * Serve a socket.
	 * <p>
	 * Reads the command line from the socket, finds a handler and dispatches
	 * execution to the GitServiceHandler which can implement the service being
	 * requested.
	 *
	 * @param socket
	 *            socket
	 * @throws java.io.IOException
	 *             if an IO error occurred during serving
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotEnabledException
	 *             if the requested service is not enabled
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException
	 *             if the request is not authorized
	 */
	public void serve(final Socket socket) throws IOException,
			ServiceNotEnabledException, ServiceNotAuthorizedException {
		input = new BufferedInputStream(socket.getInputStream());
		output = new BufferedOutputStream(socket.getOutputStream());

		// The timeout is configured in seconds, so 30 becomes 30000 ms. Zero or negative leaves
		// the socket's own timeout unchanged.
		if (0 < config.getTimeout())
			socket.setSoTimeout(config.getTimeout() * 1000);

		final PacketLineIn pckIn = new PacketLineIn(input);
		final String line = pckIn.readString();

		// Extra parameters follow a double NUL separator.
		List<String> extraParameters = null;
		// For example, "cmd arg\0host=x\0\0version=2" gives the extra parameters ["version=2"].
		// The command is still cut at the first NUL, giving "cmd arg".
		final int nulnul = line.indexOf("\0\0");
		if (nulnul != -1) {
			extraParameters = Arrays.asList(line.substring(nulnul + 2).split("\0"));
		}

		// The command itself ends at the first NUL.
		final int nul = line.indexOf('\0');
		final String cmd = nul >= 0 ? line.substring(0, nul) : line;

		final GitServiceHandler handler = config.findHandler(cmd);
		// An unknown command returns without writing any reply to the client.
		if (handler == null)
			return;

		// The read timeout guards only the command line. It is cleared here, where 0 means no
		// timeout, so the handler's transfer is not cut off by it.
		socket.setSoTimeout(0);
		handler.serve(this, cmd, extraParameters);
	}

	/**
	 * Set the address of the connected client.
	 *
	 * @param address
	 *            address of the connected client
	 */
	public void setAddress(InetAddress address) {
		this.address = address;
	}

	/**
	 * Input stream to read from the connected client.
	 *
	 * @return A stream to read from the connected client.
	 */
	public InputStream getInput() {
		return input;
	}

	/** @return configuration for this connection handler. */
	public ProtocolConfig getConfig() {
		return config;
	}

	/**
	 * Output stream to write to the connected client.
	 *
	 * @return A stream to write to the connected client.
	 */
	public OutputStream getOutput() {
		return output;
	}

	/**
	 * Remote IP address of the connected client.
	 *
	 * @return the remote address of the connected client.
	 */
	public InetAddress getAddress() {
		return address;
	}
}
