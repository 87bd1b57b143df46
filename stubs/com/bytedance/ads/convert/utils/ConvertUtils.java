// Stand-in for ByteDance's conversion SDK ConvertUtils (not served): the native device ids come from
// its native library, which this host does not have, so there are none.
package com.bytedance.ads.convert.utils;

public class ConvertUtils {
    public static int[] getNative() {
        return null;
    }
}
