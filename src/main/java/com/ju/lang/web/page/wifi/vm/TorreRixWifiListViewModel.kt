/*
 * Keeps the list of nearby Wi-Fi networks for a screen and connects to one the user picks. init
 * must run first: it stores the context, fetches the Wi-Fi and connectivity managers and registers
 * scanResultReceiver. That receiver turns scan broadcasts into TorreRixWifiInfo entries and
 * publishes them to wifiListLiveData and WifiInfoCache. scanWifi either starts a scan or replays
 * the cached list, and connect chooses a WPA, WEP or open path. On API 29 and later the outcome
 * returns through networkCallback, which refreshes connectedInfo and moves the connected entry to
 * the front; onCleared undoes the registrations.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.relax.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlin.random.Random

import org.json.JSONObject

import unnamed.SensorsTracker
import unnamed.StringCipher
import unnamed.WifiInfoCache

class TorreRixWifiListViewModel : ViewModel() {

    /**
     * Holds whatever context init was given, possibly an Activity, and stays null until init runs;
     * the toasts and the receiver unregistration in onCleared use it.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    /**
     * Both managers are lateinit and set only by init, so scanWifi, connect and the callbacks fail
     * if init has not run.
     */
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Set by refreshConnectionInfo or restored from WifiInfoCache; its name is matched with
     * contains against scanned SSIDs to pick which entry goes first.
     */
    var connectedInfo: TorreRixWifiInfo? = null
        private set
    /**
     * Updated only through postValue, so writes from the receiver and the network callback reach
     * observers on the main thread.
     */
    val wifiListLiveData = MutableLiveData<List<TorreRixWifiInfo>>()

    fun loadMockData() {
        val mocks = listOf(
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1)
        )
        val index = Random.nextInt(0, mocks.size)
        // The spare is the next entry, or the previous one when index is the last: index 6 gives
        // spare 5 and index 2 gives spare 3, so the two picks always differ.
        val spareIndex = if (index >= mocks.size - 1) {
            index - 1
        } else {
            index + 1
        }
        wifiListLiveData.postValue(mutableListOf(
            mocks[index],mocks[spareIndex],
        ))
    }

    fun showToast() {
        Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
    }

    /**
     * When the manager reports a connection, builds connectedInfo from its SSID and BSSID, with
     * nulls becoming empty strings, and mirrors it into WifiInfoCache so the cached branch of
     * scanWifi can restore it.
     */
    private fun refreshConnectionInfo(){
        val connectedWifiInfo = wifiManager.connectionInfo
        connectedWifiInfo?.let {
            val ssid = it.ssid ?: ""
            val bssid = it.bssid ?: ""
            connectedInfo = TorreRixWifiInfo(ssid, randomSignalLevel(), bssid, false, "", 1)
            WifiInfoCache.currentWifi = connectedInfo
        }
    }

    /**
     * Acts only when the intent carries the ciphered boolean extra as true; otherwise the previous
     * list stays as it was.
     */
    private val scanResultReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val isSuccess = intent?.getBooleanExtra(StringCipher.encrypt(""), false)
            if (isSuccess == true) {
                val results = mutableListOf<TorreRixWifiInfo>()
                val connectedName = connectedInfo
                wifiManager.scanResults?.forEach { scanResult ->
                    val ssid = scanResult.SSID
                    if (ssid.isNullOrEmpty()) return@forEach
                    val bssid = scanResult.BSSID
                    val capabilities = scanResult.capabilities
                    // From API 30 the instance method maps RSSI onto the device's own level range;
                    // earlier versions use the static form with 4 levels, giving 0 to 3.
                    val signal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        wifiManager.calculateSignalLevel(scanResult.level)
                    } else {
                        @Suppress("DEPRECATION")
                        WifiManager.calculateSignalLevel(scanResult.level, 4)
                    }

                    // Keeps one entry per SSID and capabilities pair: the same SSID on several
                    // access points with equal capabilities keeps only the first BSSID scanned,
                    // while differing capabilities add a second entry.
                    if (results.none { it.name == ssid && it.capabilities == capabilities }) {
                        // Using contains rather than equality lets the connected name still match
                        // when connection info wraps the SSID in quotes. A match goes to index 0.
                        // The boolean argument is true when capabilities holds either ciphered
                        // marker, ignoring case.
                        if (connectedName?.name?.contains(ssid) == true) {
                            results.add(
                                0, TorreRixWifiInfo(
                                    ssid, randomSignalLevel(), bssid,
                                    capabilities.contains(StringCipher.encrypt(""), true) || capabilities.contains(
                                        StringCipher.encrypt(""), true
                                    ),
                                    capabilities,signal
                                )
                            )
                        } else {
                            results.add(
                                TorreRixWifiInfo(
                                    ssid, randomSignalLevel(), bssid,
                                    capabilities.contains(StringCipher.encrypt(""), true) || capabilities.contains(
                                        StringCipher.encrypt(""), true
                                    ),
                                    capabilities,signal
                                )
                            )
                        }
                    }
                }
                // Cache and LiveData share this list instance, which scanWifi replays within its
                // rescan window.
                WifiInfoCache.wifiList = results
                wifiListLiveData.postValue(results)
            }
        }
    }

    /**
     * Passed to requestNetwork only by connectWpa and connectOpen on API 29 and later, so it
     * reports only those requests.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Toast.makeText(
                context,
                StringCipher.encrypt(""),
                Toast.LENGTH_LONG
            ).show()
            reportStatus(StringCipher.encrypt(""))
            refreshConnectionInfo()

            // Moves every entry whose name is contained in the connected name to the front; with
            // several matches, each insert at index 0 puts later matches ahead of earlier ones.
            val newList = mutableListOf<TorreRixWifiInfo>()
            wifiListLiveData.value?.forEach {
                if (connectedInfo != null && connectedInfo!!.name.contains(it.name)) {
                    newList.add(0, it)
                } else newList.add(it)
            }
            wifiListLiveData.postValue(newList)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            showToast()
        }
    }


    override fun onCleared() {
        super.onCleared()
        // If init never ran, context is null and no receiver is unregistered.
        context?.unregisterReceiver(scanResultReceiver)
        val manager = connectivityManager
        // unregisterNetworkCallback throws when the callback was never registered, which holds
        // unless a network request was made, so the exception is caught and logged.
        try {
            manager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one analytics event whose single property holds status.
     */
    fun reportStatus(status: String) {
        val eventProperties = JSONObject()
        eventProperties.put(StringCipher.encrypt(""), status)
        SensorsTracker.trackEvent(StringCipher.encrypt(""), eventProperties)
    }

    /**
     * The Wi-Fi service comes from the application context and the connectivity service from the
     * given one; a null service throws NullPointerException with a ciphered message.
     */
    fun init(context: Context) {
        this.context = context
        val systemService =
            context.applicationContext.getSystemService(StringCipher.encrypt(""))
                ?: throw NullPointerException(StringCipher.encrypt(""))
        wifiManager = systemService as WifiManager
        val manager =
            context.getSystemService(StringCipher.encrypt(""))
                ?: throw NullPointerException(StringCipher.encrypt(""))
        connectivityManager = manager as ConnectivityManager

        val intentFilter = IntentFilter()
        intentFilter.addAction(StringCipher.encrypt(""))
        context.registerReceiver(scanResultReceiver, intentFilter)
    }

    /**
     * call runs only from onAdRewarded, so a failed or merely shown ad never invokes it.
     */
    fun showRewardAd(activity: Activity, call:()->Unit){
        BusinessAdLoader.showAd(activity, StringCipher.encrypt(""), object : BusinessAdLoader.AdLoadCallback{
            override fun onAdFailed() {
                super.onAdFailed()
            }

            override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                super.onAdShow(ecpm, sameResource, adType, adPlaform)
            }

            override fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                call.invoke()
            }

            override fun onAdEcpm(ecpm: Int?) {
                reportStatus(StringCipher.encrypt(""))
            }

        })
    }

    /**
     * Random.nextInt excludes its upper bound, so values run from 75 to 90 inclusive.
     */
    private fun randomSignalLevel(): Int {
        return Random.nextInt(75, 91)
    }


    fun scanWifi() {
        if (wifiManager.isWifiEnabled) {
            // Rescan at most every 10 minutes; otherwise reuse the cached results
            if(System.currentTimeMillis() - WifiInfoCache.scanTime > 600 * 1000){
                // Refreshing connectedInfo before scanning lets the receiver place the connected
                // network first. Results arrive later in scanResultReceiver. The timestamp is set
                // whether or not that broadcast later reports success.
                refreshConnectionInfo()
                wifiManager.startScan()
                WifiInfoCache.scanTime = System.currentTimeMillis()
            }else{
                // Within the window both the connected network and the list come from
                // WifiInfoCache without scanning.
                connectedInfo = WifiInfoCache.currentWifi
                wifiListLiveData.postValue(WifiInfoCache.wifiList)
            }
        } else {
            // With Wi-Fi off nothing is scanned or published.
            Toast.makeText(
                context,
                StringCipher.encrypt(""),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The WPA marker is checked before the WEP marker, so the first match wins; capabilities
     * matching neither are joined as open, and password goes unused.
     */
    fun connect(wifiInfo: TorreRixWifiInfo, password: String){
        val capabilities = wifiInfo.capabilities
        if (capabilities.contains(StringCipher.encrypt(""), true)) {
            connectWpa(wifiInfo, password)
        } else if (capabilities.contains(StringCipher.encrypt(""), true)) {
            connectWep(wifiInfo, password)
        } else {
            connectOpen(wifiInfo)
        }
    }

    private fun connectWpa(wifiInfo: TorreRixWifiInfo, password: String) {

        // WifiNetworkSpecifier needs API 29, so newer devices request a network matching SSID and
        // BSSID; MacAddress.fromString throws on a malformed BSSID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifierBuilder =
                WifiNetworkSpecifier.Builder()
                    .setSsid(wifiInfo.name)
                    .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
            if (wifiInfo.capabilities.contains(StringCipher.encrypt(""), true)) {
                specifierBuilder.setWpa3Passphrase(password)
            } else {
                specifierBuilder.setWpa2Passphrase(password)
            }
            // Removing INTERNET lets the request match a network without internet access; the
            // outcome goes to networkCallback.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifierBuilder.build())
                .build()
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            // SSID and key are wrapped in double quotes, which WifiConfiguration reads as text
            // rather than hex; allowing both WPA and RSN matches WPA and WPA2 access points.
            var wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"" + wifiInfo.name + "\""
            wifiConfig.preSharedKey = "\"" + password + "\""
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            // addNetwork returns -1 for a rejected configuration. No networkCallback fires on this
            // path, so connectedInfo is not refreshed.
            var netId = wifiManager.addNetwork(wifiConfig)
            wifiManager.enableNetwork(netId, true)
        }
    }

    /**
     * Used on every API level: the quoted key goes into slot 0, with no key management and both
     * open and shared authentication allowed.
     */
    private fun connectWep(wifiInfo: TorreRixWifiInfo, password: String) {
        var wifiConfig = WifiConfiguration()
        wifiConfig.SSID = "\"" + wifiInfo.name + "\""
        wifiConfig.wepKeys[0] = "\"" + password + "\""
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);

        var netId = wifiManager.addNetwork(wifiConfig)
        wifiManager.enableNetwork(netId, true)
    }

    /**
     * Same split as connectWpa but without a passphrase, and the request keeps the INTERNET
     * capability.
     */
    private fun connectOpen(wifiInfo: TorreRixWifiInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifierBuilder = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name)
                .setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
            val build = specifierBuilder.build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(build)
                .build()
            connectivityManager.requestNetwork(request, networkCallback)
        } else {
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"" + wifiInfo.name + "\""
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            val netId = wifiManager.addNetwork(wifiConfig)
            wifiManager.enableNetwork(netId, true)
        }
    }
}
