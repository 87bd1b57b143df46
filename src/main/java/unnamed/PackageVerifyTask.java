/*
 * Calls the owner's notifyVerified only when the owner has a context, the key is non-empty, and
 * PackageHelper2.checkPackage accepts the app's own package name together with that key; otherwise
 * it returns silently.
 */
package unnamed;

import android.text.TextUtils;

public final class PackageVerifyTask implements Runnable {
    public final AccountManager2 owner;
    public final String key;

    public PackageVerifyTask(AccountManager2 dispatcher, String key) {
        this.owner = dispatcher;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (AccountManager2.getContext(owner) == null) return;
        String k = this.key;
        if (TextUtils.isEmpty(k) ||
            !PackageHelper2.checkPackage(AccountManager2.getContext(owner), AccountManager2.getContext(owner).getPackageName(), k)) {
            return;
        }
        owner.notifyVerified();
    }
}
