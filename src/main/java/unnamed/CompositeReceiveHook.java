/*
 * Merges a list of receive listeners into one that calls each of them in list order on every
 * receive.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.transport.ReceiveCommand;

public class CompositeReceiveHook implements ReceiveListener {
	private final ReceiveListener[] hooks;

	private final int count;

	private CompositeReceiveHook(ReceiveListener[] hs, int cnt) {
		hooks = hs;
		count = cnt;
	}

	/**
	 * NO_OP entries are dropped. If none remain, NO_OP is returned; if one remains, that listener
	 * itself is returned without wrapping. The array may be longer than the kept count.
	 */
	public static ReceiveListener of(List<? extends ReceiveListener> list) {
		ReceiveListener[] r = new ReceiveListener[list.size()];
		int n = 0;
		for (ReceiveListener h : list)
			if (h != ReceiveListener.NO_OP)
				r[n++] = h;

		if (n == 0)
			return ReceiveListener.NO_OP;
		if (n == 1)
			return r[0];
		return new CompositeReceiveHook(r, n);
	}

	@Override
	public void onReceive(ReceivePackContext rpc,
			Collection<ReceiveCommand> commands) {
		// The loop stops at count, so trailing empty slots left by dropped NO_OP entries are never
		// called.
		for (int i = 0; i < count; i++)
			hooks[i].onReceive(rpc, commands);
	}
}
