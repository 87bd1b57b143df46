// Stand-in for the closed com.yao.guang ad SDK: its payload cipher. The cipher can't be had, so the
// text is handed on as it is, the same way the string helpers hand their values back.
package com.yao.guang.convert;

public final class Convert {

    public static String encode(Object value) {
        return String.valueOf(value);
    }

    public static String encodeUrlSafe(Object value) {
        return String.valueOf(value);
    }

    public static String encodeWithSign(Object value) {
        return String.valueOf(value);
    }

    public static String decode(String value) {
        return value;
    }

    public static String convert(String value) {
        return value;
    }
}
