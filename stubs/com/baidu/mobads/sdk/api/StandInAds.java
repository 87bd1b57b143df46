// Part of the Baidu Mobile Ads stand-in (com.baidu.mobads.sdk.api, not served): what its ads share. No network:
// a requested ad is there at once; its callbacks come on the main thread, as the SDK's do; it shows as a plain
// placeholder view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

final class StandInAds {
    /** The price the stand-in's ads bid, in cents, as the SDK hands it over. */
    static final String ECPM = "100";
    static final String ECPM_LEVEL = "1";

    private StandInAds() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static TextView placeholder(Context context, String placementId) {
        TextView view = new TextView(context);
        view.setText("Baidu ad " + placementId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x2F, 0x6F, 0xE0));
        view.setMinHeight(200);
        return view;
    }

    /** A bid notice the stand-in takes: it answers that the notice was received. */
    static void bidNotice(LinkedHashMap<String, Object> params, BiddingListener listener) {
        if (listener != null) {
            post(() -> listener.onBiddingResult(true, "0", new HashMap<>()));
        }
    }
}
