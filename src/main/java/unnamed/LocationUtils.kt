/*
 * Reads device location through the system LocationManager. The three getLastKnown methods share
 * one path: check both permissions and a non-null manager, call ensureProviderEnabled (which may
 * open a settings screen), then take the first enabled provider that has a cached fix. If no
 * provider has one, they call requestSingleUpdate so a later call may find a fix, and they still
 * return the empty result now. Geocoder lookups turn a fix into a city or region string, while
 * requestLocation and requestLocationUpdates deliver fixes continuously to a listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.IOException
import java.util.Locale

object LocationUtils {

    /**
     * Passed as the request code by requestLocationPermission, so the fragment's permission result
     * can be matched against it.
     */
    val permissionRequestCode: Int
        get() = 2001

    /**
     * Both decoded permissions must be granted; if either one is missing, this returns false.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val ctx = context.applicationContext
        val permission1 =
            ContextCompat.checkSelfPermission(ctx, StringDecoder.decode(""))
        val permission2 =
            ContextCompat.checkSelfPermission(
                ctx,
                StringDecoder.decode("")
            )
        return permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns (0.0, 0.0) when permission is missing, the manager is null, the checked provider is
     * off, or no enabled provider has a cached fix.
     */
    fun getLastKnownCoordinates(context: Context): Pair<Double, Double> {
        var latitude = 0.0
        var longitude = 0.0
        val cm = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (hasLocationPermission(context) && null != cm) {
            // If this one provider is off, the user is sent to settings and zeros are returned
            // without trying the other providers.
            val isValid = ensureProviderEnabled(cm, context)
            if (!isValid) {
                return Pair(latitude, longitude)
            }
            val providers: List<String> = cm.getProviders(true)
            if (providers.isNotEmpty()) {
                for (s in providers) {
                    // Providers are tried in getProviders order; the first non-null cached
                    // location wins and the rest are skipped.
                    val l = cm.getLastKnownLocation(s) ?: continue
                    latitude = l.latitude
                    longitude = l.longitude
                    return Pair(latitude, longitude)
                }
            }
            // This is reached only when no provider had a cached fix; it asks for a fresh update,
            // but this call still returns zeros.
            requestSingleUpdate(cm, context)
        }
        return Pair(latitude, longitude)
    }

    /**
     * The result arrives later in the fragment's onRequestPermissionsResult with
     * permissionRequestCode; this call does not wait for it.
     */
    fun requestLocationPermission(fragment: Fragment) {

        fragment.requestPermissions(
            arrayOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ),
            permissionRequestCode
        )
    }

    /**
     * Follows the same flow as getLastKnownCoordinates but geocodes the first cached fix,
     * returning an empty string in every failure case.
     */
    fun getLastKnownRegion(context: Context): String {
        var region = ""
        val cm = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (hasLocationPermission(context) && null != cm) {
            val isValid = ensureProviderEnabled(cm, context)
            if (!isValid) {
                return region
            }
            val providers: MutableList<String> = cm.getProviders(true)
            if (providers.isNotEmpty()) {
                for (s in providers) {
                    val l = cm.getLastKnownLocation(s) ?: continue
                    region = getAdminAreaAndLocality(l, context)
                    region = region.trim()
                    return region
                }
            }
            requestSingleUpdate(cm, context)
        }
        return region
    }

    /**
     * Unlike the region lookup, an empty city name does not end the scan: the loop moves on to the
     * next provider's fix, and only after all of them does it request an update.
     */
    fun getLastKnownCity(context: Context): String {
        var city = ""
        val cm = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (hasLocationPermission(context) && null != cm) {
            val isValid = ensureProviderEnabled(cm, context)
            if (!isValid) {
                return city
            }
            val providers: MutableList<String> = cm.getProviders(true)
            if (providers.isNotEmpty()) {
                for (s in providers) {
                    val l = cm.getLastKnownLocation(s) ?: continue
                    city = getCityName(l, context)
                    city = city.trim()
                    if (city.isNotEmpty()) {
                        // When the name ends with the decoded suffix, every occurrence of that
                        // text is removed, not only the trailing one.
                        if (city.endsWith(StringDecoder.decode(""))) {
                            city = city.replace(StringDecoder.decode(""), "")
                            return city
                        }
                        return city
                    }
                }
            }
            requestSingleUpdate(cm, context)
        }
        return city
    }

    /**
     * Once the first permission check passes, the two decoded providers are tried in order, and
     * the first enabled one gets updates every 5000 ms or 10 m of movement. If neither is enabled,
     * a short toast is shown, and without that permission nothing happens at all.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(context: Context, locationListener: LocationListener) {
        val locationManager =
            context.getSystemService(StringDecoder.decode("")) as LocationManager
        // 请注意，此处已经对权限进行了检查
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode("")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (locationManager.isProviderEnabled(StringDecoder.decode(""))) {
                // This branch also requires a second decoded permission, while the fallback branch
                // relies on the first check alone.
                if (ContextCompat.checkSelfPermission(
                        context,
                        StringDecoder.decode("")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    locationManager.requestLocationUpdates(
                        StringDecoder.decode(""),
                        5000,
                        10f,
                        locationListener
                    )
                }
            } else if (locationManager.isProviderEnabled(StringDecoder.decode(""))) {
                locationManager.requestLocationUpdates(
                    StringDecoder.decode(""),
                    5000,
                    10f,
                    locationListener
                )
            } else {
                // 没有可用的定位提供者
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The callback runs for every fix this listener receives; status and provider changes are
     * ignored, and nothing here removes the listener.
     */
    fun requestLocation(context: Context, callback: (location: Location) -> Unit) {
        // 创建LocationListener
        val locationListener: LocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // 成功获取位置，调用回调
                callback(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }
        // 请求更新
        requestLocationUpdates(context, locationListener)
    }

    /**
     * Registers a listener that unregisters itself after its first fix; the fix is not used here,
     * and without permission nothing is registered.
     */
    @SuppressLint("MissingPermission")
    private fun requestSingleUpdate(locationManager: LocationManager, context: Context) {
        if (hasLocationPermission(context)) {
            locationManager.requestLocationUpdates(
                StringDecoder.decode(""),
                5000,
                10f,
                object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // 收到一次更新后移除监听器
                        locationManager.removeUpdates(this)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        // 状态变化回调
                    }

                    override fun onProviderEnabled(provider: String) {
                        // 提供者启用回调
                    }

                    override fun onProviderDisabled(provider: String) {
                        // 提供者禁用回调
                    }
                }
            )
        }
    }

    /**
     * Asks the Geocoder for at most one address and returns its locality; a null or empty list, or
     * an IOException, yields an empty string.
     */
    private fun getCityName(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                return address.locality
            }
        } catch (e: IOException) {
            e.printStackTrace() // 打印异常信息
        }
        return ""
    }

    private fun getAdminAreaAndLocality(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                // Joins the two fields with a plus sign; for example, adminArea "A" and locality
                // "B" give "A+B".
                return (address.adminArea + "+" + address.locality)
            }
        } catch (e: IOException) {
            e.printStackTrace() // 打印异常信息
        }
        return ""
    }

    /**
     * Checks one decoded provider; if it is disabled, this shows a long toast, starts an activity
     * for the decoded intent action and returns false, so callers stop early.
     */
    private fun ensureProviderEnabled(cm: LocationManager, context: Context): Boolean {
        val isValid = cm.isProviderEnabled(StringDecoder.decode(""))

        if (!isValid) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
            val gpsIntent =
                Intent(StringDecoder.decode(""));
            context.startActivity(gpsIntent);
        }
        return isValid
    }

}
