/*
 * Covers both ends of the emotion test: the EmotionTestView tile launching EmotionTestActivity
 * with its look, and the activity giving up when its question source cannot be reached. The second
 * test points the gamenet.base.url system property at a local port with nothing listening. The
 * @After hook clears that property so later tests fall back to their default.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.view.EmotionTestView
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmotionTestActivityTest {

    @After
    fun forgetTheBackend() {
        System.clearProperty("gamenet.base.url")
    }

    @Test
    fun theTilesStartButtonOpensTheTestWithTheTilesLook() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = EmotionTestView(activity)
        // The tile takes its look from JSON; only themeColor is set, and it must survive into the
        // started activity.
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        view.render()

        view.findViewById<TextView>(R.id.start)!!.performClick()

        // Robolectric records the intent instead of launching it, so the target class and its
        // extras can be read directly.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EmotionTestActivity::class.java.name, next.component!!.className)
        // The themeColor from the tile's JSON must arrive inside the BaseJsonViewData extra.
        assertEquals("#3366FF", (next.getSerializableExtra("") as BaseJsonViewData).themeColor)
    }

    @Test
    fun withNoQuestionsToBeHadTheTestSaysSoAndCloses() {
        // Opening a server socket on port 0 takes a free port, and closing it at once leaves a
        // port that refuses connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("gamenet.base.url", "http://127.0.0.1:$closedPort/")
        val look = BaseJsonViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(RuntimeEnvironment.getApplication(), EmotionTestActivity::class.java).putExtra("", look)
        val activity = Robolectric.buildActivity(EmotionTestActivity::class.java, intent).setup().get()
        // Allows about two seconds of real time for the failed request, idling the main looper
        // every 40 ms so its result is handled.
        repeat(50) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }

        // Both a finishing activity and a shown toast are required, so closing silently fails the
        // test.
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getLatestToast() != null)
        // Advances the main looper two more seconds so work posted after the failure runs before
        // the test ends.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }
}
