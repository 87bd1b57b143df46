package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The push info the vivo push client keeps for the app (its settings file). */
public final class PushInfoStore {
    private final SharedPreferences prefs;

    private PushInfoStore(Context context) {
        prefs = context.getSharedPreferences(PushSdkConstants.packageName, Context.MODE_PRIVATE);
    }

    public static PushInfoStore of(Context context) {
        return new PushInfoStore(context);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
