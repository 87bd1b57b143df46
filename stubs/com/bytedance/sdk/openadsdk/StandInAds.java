// Part of the Pangle/CSJ ad SDK stand-in (com.bytedance.sdk.openadsdk, not served): what its ads share. No network:
// a requested ad is there at once; its callbacks come on the main thread, as the SDK's do; it shows as a plain
// placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

final class StandInAds {
    private StandInAds() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static TextView placeholder(Context context, String codeId) {
        TextView view = new TextView(context);
        view.setText("CSJ ad " + codeId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE0, 0x6A, 0x2F));
        view.setMinHeight(200);
        return view;
    }

    /** The media extras of a stand-in ad: none. */
    static Map<String, Object> mediaExtra() {
        return new HashMap<>();
    }
}
