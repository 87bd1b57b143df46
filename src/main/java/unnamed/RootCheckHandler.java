package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** The chain's first link: an empty payload has nothing to open and stops here. */
public class RootCheckHandler extends CheckHandler {
    @Override
    public boolean check(Context context, String payload) {
        return TextUtils.isEmpty(payload);
    }
}
