/*
 * Transport over RefRepository: after the remote URL is set, it exposes advertised refs and pack
 * flags, and writes a pack for wanted refs to a stream or sends one, failing with
 * TransportException.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public interface PackTransport extends RefRepository {
	void setRemoteUrl(String remoteUrl);

	Collection<KeepFileWriter> getAdvertisedRefs();

	boolean isPackAvailable();

	boolean isThin();

	void writePack(ProgressMonitor monitor, Collection<Ref> want, Set<ObjectId> otherTips, OutputStream out)
			throws TransportException;

	void sendPack(ProgressMonitor monitor, Collection<Ref> want, Set<ObjectId> have)
			throws TransportException;
}
