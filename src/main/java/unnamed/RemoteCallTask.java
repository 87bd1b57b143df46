/*
 * Runnable that delivers a stored code, two lists and a text to the handler's callback, passing
 * the handler's context first.
 */
package unnamed;

import java.util.List;

public final class RemoteCallTask implements Runnable {
    public final TagAliasHandler handler;
    public final int code;
    public final List primaryList;
    public final List secondaryList;
    public final String text;

    public RemoteCallTask(TagAliasHandler handler, int code, List primaryList, List secondaryList, String text) {
        this.handler = handler;
        this.code = code;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.text = text;
    }

    @Override
    public final void run() {
        TagAliasHandler handler = this.handler;
        // The callback is read from the handler when the task runs, not when it is constructed.
        handler.callback.onResult(handler.context, this.code, this.primaryList, this.secondaryList, this.text);
    }
}
