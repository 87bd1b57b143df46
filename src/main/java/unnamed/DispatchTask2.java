/*
 * Carries one result to a TagAliasAction's callback: the constructor captures a count, two lists
 * and a tag, and run later passes them, together with the owner's app context, to
 * callback.onResult.
 */
package unnamed;

import java.util.List;

public final class DispatchTask2 implements Runnable {

    @Override
    public final void run() {
        TagAliasAction action = this.owner;
        // The app context is fetched when run executes, not when the task is built.
        action.callback.onResult(TagAliasAction.getAppContext(action), this.count, this.firstList, this.secondList, this.tag);
    }

    public DispatchTask2(TagAliasAction owner, int count, List firstList, List secondList, String tag) {
        this.owner = owner;
        this.count = count;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tag = tag;
    }

    public final TagAliasAction owner;
    public final int count;
    public final List firstList;
    public final List secondList;
    public final String tag;
}
