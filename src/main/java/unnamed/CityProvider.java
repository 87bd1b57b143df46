/*
 * Declares how to read the current city, its id and count, and how to load the city with a
 * callback.
 */
package unnamed;

import android.content.Context;

public interface CityProvider extends ApplicationHolder {

    String getCity();

    int getCityId(Context context);

    int getCityCount(Context context);

    void loadCity(Context appContext,
                  ResultCallback6<Boolean> loadCityIdCallback);
}
