/*
 * Packages one result's values as a Runnable so the callback call can be deferred to whatever
 * later runs it.
 */
package unnamed;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final TagAliasAction owner;
    public final int index;
    public final List items;
    public final List extras;
    public final String tag;
    public DispatchTask(final TagAliasAction owner, final int index, final List items, final List extras, final String tag) {
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.extras = extras;
        this.tag = tag;
    }
    @Override
    public final void run() {
        TagAliasAction action = owner;
        // Passes the stored index, lists and tag to the owner's callback along with the context
        // from getContext; the lists are the same references given to the constructor.
        action.callback.onResult(TagAliasAction.getContext(action), index, items, extras, tag);
    }
}
