package unnamed;

import android.content.Context;

/** The ad data of a loader that has no ad source: it loads nothing and names no platform. */
public class EmptyAdData extends AbstractLoader {

    @Override
    public void loadInternal(Context context, AdConfig4 config) {
    }

    @Override
    public String getPlatformName() {
        return "";
    }
}
