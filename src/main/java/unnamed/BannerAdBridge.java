/*
 * Contract for a banner ad source: it is configured with a context, placement and position ids and
 * a price listener, loaded for an Activity, shown, told about revenue and bids with an optional
 * currency, and destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface BannerAdBridge {

    NativeAdData<?> loadAd(Activity activity);

    void destroy();

    void setListener(PriceListener listener);

    void reportRevenue(@Nullable String currency, double revenue);

    void reportBid(@Nullable String currency, double bid);

    void init(Context context);

    void setPlacementId(String id);

    void setPosition(String id);

    void show();

}
