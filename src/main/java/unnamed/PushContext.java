package unnamed;

import android.content.Context;

/** A pushed notification waiting to be shown: the app's context, the item, its id, its type and who is told once it shows. */
public class PushContext {
    private final Context context;
    private final StatusHolder notifyTarget;
    private final long notifyKey;
    private final int notifyParams;
    private final PushCallback notifyCallback;

    public PushContext(Context context, StatusHolder notifyTarget, long notifyKey, int notifyParams, PushCallback notifyCallback) {
        this.context = context;
        this.notifyTarget = notifyTarget;
        this.notifyKey = notifyKey;
        this.notifyParams = notifyParams;
        this.notifyCallback = notifyCallback;
    }

    public static Context getContext(PushContext owner) {
        return owner.context;
    }

    public static StatusHolder getNotifyTarget(PushContext owner) {
        return owner.notifyTarget;
    }

    public static long getNotifyKey(PushContext owner) {
        return owner.notifyKey;
    }

    public static int getNotifyParams(PushContext owner) {
        return owner.notifyParams;
    }

    public static PushCallback getNotifyCallback(PushContext owner) {
        return owner.notifyCallback;
    }
}
