/*
 * When ConsentState is not confirmed, sends one fixed key-value report through the ad SDK and then
 * sets ConsentState.hasShown.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk

object AdConsentReporter {

    fun reportAdConsent() {
        if (!ConsentState.isConfirmed) {
            TorreRixAdSdk.instance.reportKeyValue(
                12594,
                StringDecoder.decode("dg==")
            )
            ConsentState.hasShown = true
        }
    }

}
