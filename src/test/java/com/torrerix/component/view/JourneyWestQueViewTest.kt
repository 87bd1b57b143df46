/*
 * Checks the journey quiz widget in two cases. Questions already stored in MMKV are shown at once
 * with their options. An empty page from a loopback backend leaves the question text blank after
 * exactly one request.
 */
package com.torrerix.component.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.education.ServedAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvManager
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class JourneyWestQueViewTest {

    @Test
    fun asksTheKeptQuestionWithItsOptions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The questions kept from the last visit are asked before any are fetched
        MmkvManager.getInstance3(activity).putString(
            StringCipher.decrypt(""),
            "[{\"question\":\"Who carries the staff?\",\"options\":[\"Monkey\",\"Pig\",\"Monk\"],\"answer\":\"Monkey\"}]"
        )
        // The question is stored before the view is made, so the view finds it when it attaches.
        val view = JourneyWestQueView(activity)
        view.setDataJson("{\"themeColor\":\"#224488\",\"docColor\":\"#FFEECC\"}")
        activity.setContentView(view)
        // One drain is enough here because the stored question needs no network answer.
        ShadowLooper.idleMainLooper()

        assertEquals("Who carries the staff?", view.findViewById<TextView>(R.id.west_question)!!.text.toString())
        // The counter reads current over total, so one stored question gives (1/1).
        assertEquals("(1/1)", view.findViewById<TextView>(R.id.west_que_number)!!.text.toString())
        // One adapter item for each of the three options.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.west_recycler)!!.adapter!!.itemCount)
    }

    @Test
    fun anEmptyQuestionPageLeavesTheQuizBlank() {
        // The backend starts before the view, so the base URL property already points at it when
        // the fetch is made.
        val backend = ServedAnswer("{\"data\":{\"records\":[]}}")
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val view = JourneyWestQueView(activity)
            view.setDataJson("{\"themeColor\":\"#224488\",\"docColor\":\"#FFEECC\"}")
            activity.setContentView(view)
            repeat(25) {
                Thread.sleep(40)
                ShadowLooper.idleMainLooper()
            }
            // Exactly one request: an empty records list must not start further fetches during the
            // roughly one second of polling.
            assertEquals(1, backend.requests.get())
            assertEquals("", view.findViewById<TextView>(R.id.west_question)!!.text.toString())
        } finally {
            // Stopping in finally frees the port and clears the base URL property even when an
            // assertion fails.
            backend.stop()
        }
    }
}
