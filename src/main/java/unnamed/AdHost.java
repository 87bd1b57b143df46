/*
 * Declares what an ad-hosting screen exposes: loading an ad by index, showing, pausing, resuming,
 * reloading and destroying ads, access to its activity and ad containers, and toggles for
 * visibility, refresh, loading and the close button.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdHost {
    void loadAd(int adIndex);

    void showAd();

    void close();

    Activity getActivity();

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void pauseAd();

    void resumeAd();

    void reload();

    void destroyAd();

    void setBannerVisible(boolean visible);

    void hideBanner();

    void setNativeAdVisible(boolean visible);

    void setRefreshEnabled(boolean enabled);

    void showCloseButton();

    void setLoading(boolean loading);
}
