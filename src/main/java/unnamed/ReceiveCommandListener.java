/*
 * Hook called with the receive-pack context and the commands from a push; EMPTY is a do-nothing
 * instance.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * 接收推送 commands 的钩子
 */
public interface ReceiveCommandListener {
    void onReceive(ReceivePackContext ctx, Collection<ReceiveCommand> commands);

    ReceiveCommandListener EMPTY = (ctx, cmds) -> {
        // 什么也不做
    };

}
