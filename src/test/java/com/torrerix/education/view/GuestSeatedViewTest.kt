/*
 * Saves two events through GuestsSeatedViewModel, then shows GuestSeatedView and calls its
 * onResume by hand. It checks that both events are listed and the empty placeholder is hidden.
 * Tapping add must start GuestsSeatedAddEventActivity, which the shadow activity records instead
 * of launching.
 */
package com.torrerix.education.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuestSeatedViewTest {

    @Test
    fun savedEventsAreListedAndAddOpensTheEventForm() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first event has one guest and the second none; only the number of events is
        // asserted.
        GuestsSeatedViewModel().saveEvents(activity, mutableListOf(
            Event("wedding", "red", "2026-12-20", "hall", 80, "", arrayListOf(People("Li", "m", "friend", true, 1, 2))),
            Event("party", "blue", "2026-12-24", "home", 10, "", arrayListOf()),
        ))
        val view = GuestSeatedView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)

        // No lifecycle drives the view in this test, so onResume is called directly before the
        // list is checked.
        view.onResume()
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
        assertEquals(View.GONE, view.findViewById<View>(R.id.emp)!!.visibility)

        view.findViewById<View>(R.id.add)!!.performClick()
        assertEquals(GuestsSeatedAddEventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
