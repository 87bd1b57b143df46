package unnamed;

import android.content.Context;

/** An ad source the app brings itself: its platform name and the ad it makes for each position type. */
public interface AdItem {

    String getPlatformName();

    boolean isSplashEnabled();

    BannerAdBridge createType1(Context context, ViewConfig config);

    BannerAdBridge createType2(Context context, ViewConfig config);

    BannerAdBridge createType3(Context context, ViewConfig config);

    BannerAdBridge createType4(Context context, ViewConfig config);

    BannerAdBridge createType5(Context context, ViewConfig config);

    BannerAdBridge createType6(Context context, ViewConfig config);

    BannerAdBridge createType8(Context context, ViewConfig config);
}
