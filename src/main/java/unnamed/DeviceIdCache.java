package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

public final class DeviceIdCache {

    private DeviceIdCache() {
    }

    public static String getSecureSetting(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
