package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Takes the package checks the push client submits; this host has no push service, so they are kept and sent nowhere. */
public class LegacyApi {
    private static final List<PackageCheck> SUBMITTED = new ArrayList<>();

    public static synchronized boolean submit(Context context, List<PackageCheck> checks) {
        return SUBMITTED.addAll(checks);
    }

    public static void migrateLegacy(Context context, List<PackageCheck> checks) {
        submit(context, checks);
    }

    public static void migrateLegacyItem(Context context, PackageCheck check) {
        submit(context, Collections.singletonList(check));
    }
}
