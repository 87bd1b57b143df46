/*
 * Merges several ReceiveCommandListener hooks into one that calls each hook in list order with the
 * same arguments. combine drops EMPTY entries, then returns EMPTY, the single remaining hook or a
 * chain.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.transport.ReceiveCommand;

public class ReceiveHookChain implements ReceiveCommandListener {
	private final ReceiveCommandListener[] hooks;

	private final int cnt;

	private ReceiveHookChain(ReceiveCommandListener[] list, int n) {
		hooks = list;
		cnt = n;
	}

	public static ReceiveCommandListener combine(
			List<? extends ReceiveCommandListener> hooks) {
		// The array is sized to the input, but only the first cnt slots are filled and used.
		ReceiveCommandListener[] list = new ReceiveCommandListener[hooks.size()];
		int cnt = 0;
		for (ReceiveCommandListener hook : hooks) {
			if (hook != EMPTY) {
				list[cnt++] = hook;
			}
		}

		switch (cnt) {
		case 0:
			return EMPTY;
		case 1:
			return list[0];
		default:
			return new ReceiveHookChain(list, cnt);
		}
	}

	@Override
	public void onReceive(ReceivePackContext rp, Collection<ReceiveCommand> commands) {
		// An exception from one hook propagates and skips the hooks after it.
		for (int i = 0; i < cnt; i++) {
			hooks[i].onReceive(rp, commands);
		}
	}
}
