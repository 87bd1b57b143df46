/*
 * Mutable record of one package's push state. The name is fixed at construction, while the
 * versions, blacklist and enable flags and token change through setters. toString reports every
 * field except the token.
 */
package unnamed;

import android.text.TextUtils;

public final class PushPackageInfo {
    private String packageName;
    private long pushVersion;
    private int packageVersion;
    private boolean inBlackList;
    private boolean pushEnable;
    private String pushToken;

    public PushPackageInfo(String pkgName) {
        // Versions start at -1 and both flags at false until setters replace them.
        pushVersion = -1L;
        packageVersion = -1;
        inBlackList = false;
        pushEnable = false;
        // A null or empty name throws IllegalAccessError, which is an Error rather than an
        // exception, so a catch (Exception) block will not catch it.
        if (TextUtils.isEmpty(pkgName)) {
            throw new IllegalAccessError("PushPackageInfo need a non-null pkgName.");
        } else {
            packageName = pkgName;
        }
    }

    public final String getPackageName() {
        return packageName;
    }

    public final long getPushVersion() {
        return pushVersion;
    }

    @Override
    public final String toString() {
        return "PushPackageInfo{mPackageName=" + packageName + ", mPushVersion=" + pushVersion +
                ", mPackageVersion=" + packageVersion + ", mInBlackList=" + inBlackList +
                ", mPushEnable=" + pushEnable + "}";
    }

    public final void setPushVersion(long pushVersion) {
        this.pushVersion = pushVersion;
    }

    public final void setPushEnable(boolean enable) {
        pushEnable = enable;
    }

    public final void setPackageVersion(int packageVersion) {
        this.packageVersion = packageVersion;
    }

    public final void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public final void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public final boolean isInBlackList() {
        return inBlackList;
    }

    public final boolean isPushEnable() {
        return pushEnable;
    }
}
