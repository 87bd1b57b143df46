// Stand-in for GDT's (Tencent ads) multi-process switch (com.qq.e.ads.cfg.MultiProcessFlag, not served).
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
