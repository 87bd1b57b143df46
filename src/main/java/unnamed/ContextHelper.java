package unnamed;

import android.content.Context;
import android.os.Build;

public class ContextHelper {

    /**
     * Outside API 21–22 the argument is returned as is, null included.
     */
    public static Context getCompatibleContext(Context context) {
        // On API 21 and 22 the application context is used instead
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.getApplicationContext();
        }
        return context;
    }

}
