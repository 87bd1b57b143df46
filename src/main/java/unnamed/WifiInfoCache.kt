/*
 * Process-wide holder for the current Wi-Fi, the scanned list and the scan time.
 */
package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

object WifiInfoCache {
    var currentWifi: TorreRixWifiInfo? = null
    var wifiList: List<TorreRixWifiInfo> = mutableListOf()
    var scanTime: Long = 0
}
