package unnamed;

import android.text.TextUtils;

public final class PackageVerifyTask implements Runnable {
    public final ActionDispatcher owner;
    public final String key;

    public PackageVerifyTask(ActionDispatcher dispatcher, String key) {
        this.owner = dispatcher;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (ActionDispatcher.getContext(owner) == null) return;
        String k = this.key;
        if (TextUtils.isEmpty(k) ||
            !PackageHelper2.checkPackage(ActionDispatcher.getContext(owner), ActionDispatcher.getContext(owner).getPackageName(), k)) {
            return;
        }
        owner.notifyVerified();
    }
}
