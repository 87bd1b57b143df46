package unnamed;

import android.content.Context;

/** The chain's last link: opens this app's own launch screen. */
public class DefaultCheckHandler extends PackageCheckHandler {
    @Override
    public boolean check(Context context, String payload) {
        return super.check(context, context.getPackageName());
    }
}
