package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The device identifiers the SDK reads, each taken from the system where it is asked for. */
public final class DeviceIdCache {

    @SuppressLint({"MissingPermission", "HardwareIds", "NewApi"})
    public static String getDeviceImei(TelephonyManager tm) {
        return tm == null ? null : tm.getImei();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(TelephonyManager tm) {
        return tm == null ? null : tm.getDeviceId();
    }

    public static String getSecureString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
