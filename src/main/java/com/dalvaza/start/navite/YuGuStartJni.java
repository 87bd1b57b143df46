package com.dalvaza.start.navite;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public class YuGuStartJni {
    static {
        System.loadLibrary(StringCipher.encrypt(""));
    }

    /**
     * int类Integer转返int简单数据类型 boolean类Boolean返回boolean简单数据类型
     */
    private static void toPrimitiveTypes(Class[] clazzes) {
        for (int i = 0; i < clazzes.length; i++) {
            String name = clazzes[i].getName();
            if (name.equals(Integer.class.getName())) {
                clazzes[i] = int.class;
            } else if (name.equals(Boolean.class.getName())) {
                clazzes[i] = boolean.class;
            }
        }
    }

    public static Method getMethod(String className, String methodName, Class[] par) {
        toPrimitiveTypes(par);
        try {
            Class<?> clasz = Class.forName(className);
            return clasz.getMethod(methodName, par);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static native int text(String text);

    public static native int staticText(String text);

    public static native PendingIntent sban(Context context, String activity, int package_name);

    public static native int sba(Context context, String activity);

    public static native int sbas(Context context, Intent intent, String activity);

    public static native int mtf(Context context, String text);

    public static native int sbdn(Context context, Intent intent, int mFlag, int cFlag);

    public static native int avd(Context context, Intent intent, String activity);
}
