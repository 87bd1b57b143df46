/*
 * One scanned Wi-Fi network, bound to a single list row.
 */
package com.ju.lang.web.page.wifi.data

data class TorreRixWifiInfo(
    val name: String,
    val rate: Int,
    val wifiBSSID: String,
    val needPassword: Boolean,
    val capabilities: String,
    val wifiStrength: Int
)
