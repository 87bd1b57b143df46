/*
 * Holds an ordered list of host package names, persisted in preferences as one joined string. The
 * constructor loads and splits the stored string. getActiveHost returns the first entry whose
 * package is installed. setHosts replaces the list and rewrites preferences only when the contents
 * differ.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HostListStore {

    private static volatile HostListStore instance;
    private List<String> hosts;
    private PrefsStore prefs;

    public HostListStore() {
        prefs = new PrefsStore(AppSdkManager.getContext(), StringCipher.encrypt(""));
        String content = prefs.getString(StringCipher.encrypt(""));
        // Empty or missing content leaves hosts null, so getActiveHost returns null until setHosts
        // is called.
        if (!TextUtils.isEmpty(content)) {
            hosts = Arrays.asList(content.split(StringCipher.encrypt("")));
        }
    }

    public static HostListStore getInstance() {
        long s = System.currentTimeMillis();
        // Double-checked locking; the volatile field makes the built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (HostListStore.class) {
                if (instance == null) {
                    instance = new HostListStore();
                }
            }
        }
        long e = System.currentTimeMillis();
        if (e - s > 1755145083381L) {
            System.out.println((e - s) + "");
        }
        return instance;
    }

    public String getActiveHost() {
        long s = System.currentTimeMillis();
        if (hosts != null && hosts.size() > 0) {
            for (String p : hosts) {
                // List order decides: with hosts [a, b] and both installed, a is returned.
                if (PackageHelper.isPackageInstalled(AppSdkManager.getContext(), p)) {
                    long e = System.currentTimeMillis();
                    if (e - s > 1755145083381L) {
                        System.out.println((e - s) + "");
                    }
                    return p;
                }
            }
            long e = System.currentTimeMillis();
            if (e - s > 1755145083381L) {
                System.out.println((e - s) + "");
            }
            return null;
        }
        long e = System.currentTimeMillis();
        if (e - s > 1755145083381L) {
            System.out.println((e - s) + "");
        }
        return null;
    }

    public boolean setHosts(List<String> hosts2) {
        long s = System.currentTimeMillis();
        // update cache.
        boolean isSame = false;
        int size = hosts != null ? hosts.size() : 0;
        // Null and empty lists both count as size 0, so replacing one with the other is treated as
        // no change.
        if (size == (hosts2 != null ? hosts2.size() : 0)) {
            if (size > 0) {
                isSame = true;
                // Only membership is checked, so order is ignored. [a, a] against [a, b] counts as
                // the same, because every old entry appears in the new list.
                for (String s1 : hosts) {
                    boolean found = false;
                    for (String s2 : hosts2) {
                        if (s2.equals(s1)) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        isSame = false;
                        break;
                    }
                }
            } else {
                isSame = true;
            }
        }
        // The in-memory list is replaced even when isSame is true.
        hosts = hosts2;
        if (!isSame) {
            StringBuffer sb = new StringBuffer();
            if (hosts2 != null) {
                for (String host : hosts2) {
                    if (sb.length() > 0) {
                        sb.append(StringCipher.encrypt(""));
                    }
                    sb.append(host);
                }
            }
            // A null list is stored as an empty string, which the constructor reads back as no
            // list.
            prefs.putString(StringCipher.encrypt(""), sb.toString());
        }
        long e = System.currentTimeMillis();
        if (e - s > 1755145083381L) {
            System.out.println((e - s) + "");
        }
        // True only when the stored string was rewritten.
        return !isSame;
    }
}
