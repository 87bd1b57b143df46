/*
 * Checks that clicks on DailyNewIdiomActivity's control and uncontrol buttons, made before its
 * idioms arrive, do not move the screen off the first idiom. A ServedAnswer backend serves three
 * idioms for the activity to fetch and is stopped after each test.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DailyNewIdiomActivityTest {
    private val idioms = listOf("ABCD", "EFGH", "IJKL").map { DailyIdiomData(it, "pin yin", "meaning", "story", "slip") }
    private val backend = ServedAnswer(ServedAnswer.records(idioms))

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun tapsBeforeTheIdiomsArriveAreIgnored() {
        val look = DailyNewIdiomViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(RuntimeEnvironment.getApplication(), DailyNewIdiomActivity::class.java).putExtra("", look)
        // Only create runs here, so the taps below happen while the idioms are still unfetched.
        val controller = Robolectric.buildActivity(DailyNewIdiomActivity::class.java, intent).create()
        val activity = controller.get()

        activity.binding.uncontrol.performClick()
        activity.binding.control.performClick()
        controller.start().resume()
        // Allows up to about two seconds of real time for the fetch, idling the main looper every
        // 40 ms so posted results reach the views.
        repeat(50) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }

        // '1/3' marks the first of three idioms and 'A' is the first character of 'ABCD', so
        // neither early tap advanced the screen.
        assertEquals("1/3", activity.binding.half.text.toString())
        assertEquals("A", activity.binding.firstText.text.toString())
    }
}
