package unnamed;

import android.content.Context;

/** Hands a pushed message or action to the app's NotificationListener (DispatchRunnable and DispatchRunnable2 run them). */
public class Dispatcher {
    public final NotificationListener handler;
    private final Context context;

    public Dispatcher(Context context, NotificationListener handler) {
        this.context = context;
        this.handler = handler;
    }

    public static Context getQueue(Dispatcher host) {
        return host.context;
    }
}
