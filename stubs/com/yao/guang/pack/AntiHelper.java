// Stand-in for the YaoGuang anti-addiction SDK's process-lifecycle hook (com.yao.guang.pack, not served):
// an observer the app adds to the process lifecycle; it changes nothing, so play time keeps counting.
package com.yao.guang.pack;

import androidx.lifecycle.LifecycleObserver;

public final class AntiHelper implements LifecycleObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();

    public static AntiHelper getInstance() {
        return INSTANCE;
    }
}
