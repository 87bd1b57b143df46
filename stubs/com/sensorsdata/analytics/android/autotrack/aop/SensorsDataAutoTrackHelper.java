// Stand-in for SensorsData's analytics SDK (not served): the click auto-track hook. Tracking is an
// analytics service this app does not run, so the hook records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }
}
