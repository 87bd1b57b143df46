/*
 * Handles a push status by passing the callback a Result2 built from the status code and the
 * registration id that PushManager2 reports for the stored context.
 */
package unnamed;

import android.content.Context;

public final class StatusResultListener implements PushCallback {
    public final RequestHandler requester;
    public final RevisionSequence callback;
    public final Context context;

    public StatusResultListener(RequestHandler requester, RevisionSequence callback, Context context) {
        this.requester = requester;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onStatus(int statusCode) {
        callback.onResult(new Result2(statusCode, PushManager2.getInstance(context).getRegId()));
    }
}
