/*
 * Renders a native ad whose container closes itself when clicked. setNativeDate lets the base
 * renderer bind the data, then shows the ad view and attaches a click listener that calls
 * onAdClicked. That handler detaches the container's parent when its class name matches one of the
 * enciphered names, then detaches the container itself. It then tells the ad's listener that the
 * ad closed and reports the click to the analytics helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class ClosableNativeAdRenderer extends BaseNativeAdRenderer {

    public ClosableNativeAdRenderer(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @SensorsDataInstrumented
    private void onAdClicked(NativeAdData<?> adData, View v) {
        long start = System.currentTimeMillis();
        ViewGroup currentRootView = (ViewGroup) this.container.getParent();
        if (currentRootView != null) {
            // Exceptions from the parent check and from each detach are swallowed, so the ad's
            // close listener below is still notified.
            try {
                String currentClassName = currentRootView.getClass().getName();
                if (StringCipher.encrypt("").equals(currentClassName) || StringCipher.encrypt("").equals(currentClassName) || StringCipher.encrypt("").equals(currentClassName) || StringCipher.encrypt("").equals(currentClassName)) {
                    ViewUtils.detachView(currentRootView);
                }
            } catch (Exception e) {
            }
        }

        try {
            ViewUtils.detachView(this.container);
        } catch (Exception e) {
        }

        AdListener2 adListener = adData.getAdListener();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1755145083500L) {
            System.out.println(time + "");
        }
    }


    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long start = System.currentTimeMillis();
        super.setNativeDate(adData);
        View currentContainer = this.getAdView();
        // Nothing is made visible or clickable when adData is null or the base renderer supplies
        // no ad view.
        if (adData != null && currentContainer != null) {
            currentContainer.setVisibility(View.VISIBLE);
            currentContainer.setOnClickListener((view) -> {
                ClosableNativeAdRenderer.this.onAdClicked(adData, view);
            });
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1755145083500L) {
            System.out.println(time + "");
        }
    }
}
