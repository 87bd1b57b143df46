// Stand-in for the closed com.yao.guang SDK's process lifecycle observer: whether the app is in the
// foreground, as androidx's process lifecycle tells it.
package com.yao.guang.adcore.core.managers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleObserver {
    private ProcessLifecycleObserver() {
    }

    public static boolean isInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
