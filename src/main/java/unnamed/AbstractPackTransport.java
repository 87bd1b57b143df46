/*
 * Funnels both fetch overloads into one path: start() from RefConnection runs first, then the
 * subclass's doServe receives the progress monitor, wanted refs and already-held object ids. Tag
 * inclusion is reported as false unless a subclass overrides it.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.FetchConnection;

/**
 * 先调用start()，再把处理交给子类doServe的抽象连接。
 */
public abstract class AbstractPackTransport extends RefConnection
		implements FetchConnection {


	// 先调用start()，再调用doServe；packOut未被使用
	@Override
	public final void fetch(org.eclipse.jgit.lib.ProgressMonitor pm,
								Collection<Ref> want,
								Set<ObjectId> have,
								OutputStream packOut
	) throws TransportException {
		// Both fetch overloads are final, so doServe is reached only after start() has returned
		// without throwing.
		start();
		doServe(pm, want, have);
	}

	// 等同于packOut为null的fetch
	@Override
	public final void fetch(org.eclipse.jgit.lib.ProgressMonitor pm, Collection<Ref> want, Set<ObjectId> have) throws TransportException {
		fetch(pm, want, have, null);
	}

	// 默认实现返回false
	@Override
	public boolean didFetchIncludeTags() {
		return false;
	}


	// 抽象方法doServe，由子类实现。
	public abstract void doServe(org.eclipse.jgit.lib.ProgressMonitor pm, Collection<Ref> want, Set<ObjectId> have) throws TransportException;
}
