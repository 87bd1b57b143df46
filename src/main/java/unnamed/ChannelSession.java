/*
 * Abstracts a session that runs a command with a timeout and is later disconnected; getChannel
 * yields null unless overridden.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

public interface ChannelSession {
    Process exec(String command, int timeout) throws IOException;

    default FtpChannel getChannel() {
        return null;
    }

    void disconnect();
}
