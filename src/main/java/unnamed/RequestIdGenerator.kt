/*
 * Builds a request id string from decoded fixed parts, a random number and the current time in
 * epoch milliseconds.
 */
package unnamed

import com.relax.game.business.api.GameBusinessSdk

object RequestIdGenerator {

    fun generateRequestId(): String {
        // The range is inclusive and unpadded, so the number has one to four digits, e.g. 7 or
        // 4821.
        val randomNumber = (0..9999).random().toString()
        val timestamp = System.currentTimeMillis().toString()
        return if (GameBusinessSdk.isDebugMode()) {
            StringDecoder.decode("") + StringDecoder.decode("") + randomNumber + StringDecoder.decode("") + timestamp
        } else {
            StringDecoder.decode("") + StringDecoder.decode("") + randomNumber + StringDecoder.decode("") + timestamp
        }

    }
}
