/*
 * Builds lists of PackageCheck entries that pair the context's own package name with a target
 * string, then passes each list to LegacyApi.submit and returns its result. When PackageOptions
 * are given, their id, version, source, extra and flags go into the eight-argument PackageCheck,
 * with null as its sixth argument.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PackageVerifierUtils {

    public static boolean verifyPackage(Context context, String str) {
        List<PackageCheck> list = new ArrayList<>();
        String packageName = context.getPackageName();
        list.add(new PackageCheck(packageName, str));
        return LegacyApi.submit(context, list);
    }

    public static boolean verifyPackages(Context context, List<String> list) {
        List<PackageCheck> list2 = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list is still submitted, as an empty list.
        if (list != null && list.size() != 0) {
            for (String packageName2 : list) {
                list2.add(new PackageCheck(packageName, packageName2));
            }
        }
        return LegacyApi.submit(context, list2);
    }

    public static boolean verifyPackageWithOptions(Context context, String str, PackageOptions packageOptions) {
        List<PackageCheck> list = new ArrayList<>();
        String packageName = context.getPackageName();
        // With null options this falls back to the same two-argument check that verifyPackage
        // builds.
        if (packageOptions == null) {
            list.add(new PackageCheck(packageName, str));
        } else {
            list.add(new PackageCheck(packageOptions.getId(), packageName, packageOptions.getVersion(), packageOptions.getSource(), str, null, packageOptions.getExtra(), packageOptions.getFlags()));
        }
        return LegacyApi.submit(context, list);
    }

    public static boolean verifyPackageMap(Context context, Map<String, List<PackageOptions>> map) {
        // A null map returns false without calling submit, unlike a null list in verifyPackages.
        if (map == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<PackageCheck> list = new ArrayList<>();
        for (String str : map.keySet()) {
            List<PackageOptions> list2 = map.get(str);
            // A key mapped to null still yields one plain check, while a key mapped to an empty
            // list yields none.
            if (list2 != null) {
                for (PackageOptions packageOptions : list2) {
                    list.add(new PackageCheck(packageOptions.getId(), packageName, packageOptions.getVersion(), packageOptions.getSource(), str, null, packageOptions.getExtra(), packageOptions.getFlags()));
                }
            } else {
                list.add(new PackageCheck(packageName, str));
            }
        }
        return LegacyApi.submit(context, list);
    }
}
