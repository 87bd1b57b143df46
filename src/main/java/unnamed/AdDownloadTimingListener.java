/*
 * Handles an ad SDK's download and install callbacks. Each callback reads the wall clock twice in
 * a row and prints the difference in milliseconds, but only when it is above one fixed constant.
 * The callbacks share no state, so they may be called in any order.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 计时辅助
 */
public class AdDownloadTimingListener implements TTAppDownloadListener {

    public AdDownloadTimingListener(AdLoader adWrapper) {
    }

    @Override
    public void onIdle() {
        // Both readings come from the wall clock, so the difference is just the time between the
        // two calls, usually 0 or 1 ms.
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        // A line is printed only when the difference is above this fixed constant; it shows the
        // difference followed by "ms)".
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * Unlike the active, paused and failed callbacks, this one gets no current byte count, but its
     * timing works the same way.
     */
    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis() - start;
        if (time > 1755145092650L) {
            System.out.println(time + "ms)");
        }
    }

}
