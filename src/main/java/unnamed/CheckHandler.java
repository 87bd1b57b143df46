package unnamed;

import android.content.Context;

/** One link of AccessChecker's chain: takes a push payload itself or hands it to the next link. */
public abstract class CheckHandler {
    private CheckHandler next;

    public void setNext(CheckHandler next) {
        this.next = next;
    }

    /** Whether this link or one after it took the payload. */
    public boolean handle(Context context, String payload) {
        if (check(context, payload)) {
            return true;
        }
        return next != null && next.handle(context, payload);
    }

    /** Whether this link takes the payload. */
    public abstract boolean check(Context context, String payload);
}
