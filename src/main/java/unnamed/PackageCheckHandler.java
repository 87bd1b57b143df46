package unnamed;

import android.content.Context;
import android.content.Intent;

/** Takes a payload that names an installed app: opens that app. */
public class PackageCheckHandler extends CheckHandler {
    @Override
    public boolean check(Context context, String payload) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(payload);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
