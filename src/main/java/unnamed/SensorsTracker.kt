/*
 * Wraps the Sensors Data analytics SDK. trackEvent forwards events unless a server-supplied filter
 * table suppresses them, and the register and report methods attach the same user, device and
 * channel values as super properties or profile fields. The filter table is kept in cachedData.
 * fetchSensorFilters fills it from a network response and saves it to PreferenceStore, and
 * isFilteredEvent reloads it from PreferenceStore on first use. Until a table is loaded, every
 * event passes through.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.SensorFilterData
import com.relax.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {

    /**
     * Shared filter table. Null means not yet loaded, and each successful fetch replaces it whole.
     */
    private var cachedData: SensorFilterData.Data? = null

    /**
     * Returns true when the event should be dropped. A rule applies once getDaysSinceLastShow
     * reaches its userInitDays. It then matches outright if it has no profile groups, or else when
     * any group's checked conditions all hold against props.
     */
    private fun isFilteredEvent(event: String, props: JSONObject?): Boolean {
        if (cachedData == null) {
            // If the store also returns null, the load is tried again on the next call.
            cachedData = PreferenceStore.getSensorFilterData()
        }

        cachedData?.map?.let { filterMap ->
            val rules = filterMap[event] ?: return false

            for (rule in rules) {
                // Example: with userInitDays 3 and 2 days since the last show, this rule is
                // skipped and the next one is checked.
                if (PreferenceStore.getDaysSinceLastShow() < rule.userInitDays) {
                    continue
                }

                val profileGroups = rule.profileList
                if (profileGroups.isNullOrEmpty()) {
                    return true // No profile conditions — always matches
                }

                // Without properties no group can be tested, so the method returns at once and the
                // remaining rules are not tried.
                if (props == null) return false

                for (group in profileGroups) {
                    // A group matches when at least one condition was checked and none failed
                    var allMatch = false
                    for (item in group) {
                        val key = item.name
                        val values = item.list

                        // Conditions with a blank name are ignored and do not count toward a
                        // match.
                        if (key.isBlank()) continue

                        // A missing property fails the whole group, even if earlier conditions in
                        // it matched.
                        if (!props.has(key)) {
                            allMatch = false
                            break
                        }

                        // Non-string values are compared through their string form.
                        val actualValue = props.optString(key, "")
                        val match = when (item.rule) {
                            StringDecoder.decode("") -> values?.contains(actualValue) == true
                            StringDecoder.decode("") -> actualValue.isNotBlank()
                            else -> continue
                        }

                        if (!match) {
                            allMatch = false
                            break
                        }
                        // Set only after a checked condition passes, so a group whose conditions
                        // were all skipped stays unmatched.
                        allMatch = true
                    }

                    if (allMatch) {
                        return true
                    }
                }
            }
        }

        return false
    }

    @JvmField
    val debugEndpoint = StringDecoder.decode("")
    @JvmField
    val releaseEndpoint = StringDecoder.decode("")

    /**
     * Picks one of the two endpoints, both fixed when the object is first loaded.
     */
    fun getServerUrl(isDebug: Boolean): String {
        return if (isDebug) debugEndpoint else releaseEndpoint
    }

    /**
     * Registers six values as super properties, which the SDK attaches to later events. If a put
     * throws, the values added before it are still registered.
     */
    fun registerCommonProperties(context: Context) {
        val props = JSONObject()

        try {
            val sdk = GameBusinessSdk
            props.put(StringDecoder.decode(""), sdk.userId);
            props.put(StringDecoder.decode(""), DeviceInfoProvider.getProviderInfo());
            props.put(StringDecoder.decode(""), RomUtils.getRomVersion());
            props.put(StringDecoder.decode(""), DeviceIdentifier.getChannel(context, sdk.channelKey()));
            props.put(StringDecoder.decode(""), DeviceIdentifier.getParity(context));
            props.put(StringDecoder.decode(""), DeviceIdentifier.getLastDigit(context));
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        SensorsDataAPI.sharedInstance().registerSuperProperties(props)
    }

    /**
     * Sends the same six values as registerCommonProperties as profile fields, overwriting any
     * existing ones.
     */
    fun reportUserProfile(context: Context) {
        ErrorLog.logError(StringDecoder.decode(""))
        val userProps = JSONObject()
        try {
            val sdk = GameBusinessSdk
            userProps.put(StringDecoder.decode(""), sdk.userId)
            userProps.put(StringDecoder.decode(""), DeviceInfoProvider.getProviderInfo())
            userProps.put(StringDecoder.decode(""), RomUtils.getRomVersion())
            userProps.put(StringDecoder.decode(""), DeviceIdentifier.getChannel(context, sdk.channelKey()))
            userProps.put(StringDecoder.decode(""), DeviceIdentifier.getParity(context))
            userProps.put(StringDecoder.decode(""), DeviceIdentifier.getLastDigit(context))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        SensorsDataAPI.sharedInstance().profileSet(userProps)
    }

    /**
     * The filter sees the same null properties, so only rules without profile groups can drop such
     * an event.
     */
    fun trackEvent(eventName: String, properties: JSONObject?) {

        if (isFilteredEvent(eventName, properties)) {
            return
        }

        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        }
    }

    /**
     * Enables automatic tracking for app start and screen view only. Any failure is printed and
     * otherwise ignored.
     */
    fun enableAutoTrack(){
        try {
            val eventTypeList: MutableList<SensorsDataAPI.AutoTrackEventType> =
                ArrayList()
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * profileSetOnce keeps values that are already set, while profileSet overwrites them.
     */
    fun setProfile(properties: JSONObject?, isOnce: Boolean) {
        if (isOnce) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties)
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties)
        }
    }

    /**
     * Runs through a callback. The table is replaced only on a 2xx status, a non-blank body and a
     * parsed code of 0; otherwise the old table stays in place.
     */
    fun fetchSensorFilters() {
        val jRequest = JSONObject()
        jRequest.put(StringDecoder.decode(""), StringDecoder.decode(""))
        RequestNetData.request(jRequest, object : JsonCallback {
            override fun callback(response: JSONObject) {
                val status = response.optInt(StringDecoder.decode(""))
                val isSuccess = status in 200..299

                val body = response.optString(StringDecoder.decode(""), "")

                if (isSuccess && body.isNotBlank()) {
                    try {
                        val parsed = Gson().fromJson(body, SensorFilterData::class.java)
                        if (parsed != null && parsed.code == 0) {
                            cachedData = parsed.data
                            PreferenceStore.setSensorFilterData(parsed.data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
