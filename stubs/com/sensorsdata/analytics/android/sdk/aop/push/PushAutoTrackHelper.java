// Stand-in for SensorsData's analytics SDK (not served): the push tracking hooks. Tracking is an
// analytics service this app does not run, so the hooks record nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Intent;

public class PushAutoTrackHelper {

    public static void onNewIntent(Object activity, Intent intent) {
    }
}
