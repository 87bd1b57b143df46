/*
 * Bundles device identifiers that default to empty strings; only udid is reassignable.
 */
package unnamed

data class DeviceIds(
    var udid: String? = "",
    val oaid: String? = "",
    val vaid: String? = "",
    val aaid: String? = "",
    val deviceid: String? = "",
    val cdid: String? = ""
)
