/*
 * Sends one request through GameNetApi against a local canned backend while a known token is set,
 * then scans the Robolectric log for that token.
 */
package unnamed

import com.torrerix.education.ServedAnswer
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The answer search's request: the parameters are logged, the session token is not. */
@RunWith(RobolectricTestRunner::class)
class GameNetApiTest {

    @Test
    fun theLoggedParametersLeaveTheTokenOut() {
        val backend = ServedAnswer("{}")
        try {
            PageRouter.token = "session-token-7"
            GameNetApi.get("search", JSONObject(), Any::class.java) {}
            assertTrue(ShadowLog.getLogs().none { it.msg.contains("session-token-7") })
        } finally {
            // Stopped in finally, so the backend does not outlive a failed assertion.
            backend.stop()
        }
    }
}
