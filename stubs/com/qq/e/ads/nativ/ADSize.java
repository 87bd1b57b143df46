// Stand-in for GDT's (Tencent ads) express ad size in dp (com.qq.e.ads.nativ.ADSize, not served); -2 is "as high
// as the ad needs".
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
