package unnamed;

import android.text.TextUtils;

/** The debug setting that names the ad ids (comma separated) a loader chain is to stop at. */
public class AdIdFilter {
    public static String debugAdId;

    public static boolean matches(String adId, String whitelistId) {
        if (TextUtils.isEmpty(adId) || TextUtils.isEmpty(whitelistId)) {
            return false;
        }
        for (String id : whitelistId.split(",")) {
            if (adId.equals(id.trim())) {
                return true;
            }
        }
        return false;
    }
}
