/*
 * Notified with a receive session and its ref commands; NO_OP ignores both.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

public interface ReceiveListener {
	void onReceive(ReceivePackContext receiveSession, Collection<ReceiveCommand> commands);

	ReceiveListener NO_OP = (s, c) -> {
	};
}
