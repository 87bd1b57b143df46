// Stand-in for the vendor's CommonConfig (com.relax.game, not served): the business SDK's run-time
// settings. No backend config reaches it here: channel "0", no city, ads not shielded until set.
package com.relax.game.business.config

object CommonConfig {

    @JvmStatic
    var advertShield: Boolean = false

    @JvmStatic
    var activityChannel: String = "0"

    /** Nobody is signed in to the business SDK: no user id or UUID. */
    @JvmStatic
    var sdkUserId: String = ""

    @JvmStatic
    var sdkUUID: String = ""

    @JvmStatic
    fun getCity(): String = ""

    /** The host SDK's privacy page can't be shown here, so the user has not agreed through it. */
    @JvmStatic
    fun isPrivacyAgree(): Boolean = false
}
