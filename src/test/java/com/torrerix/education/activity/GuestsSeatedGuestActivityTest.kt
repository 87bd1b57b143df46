/*
 * Checks that GuestsSeatedGuestActivity lists the guests of a saved event and that its add button
 * opens GuestsSeatedGuestAddActivity. One event with two People is saved through
 * GuestsSeatedViewModel before launch, so the activity has data to read when it is created.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedGuestActivityTest {

    @Test
    fun theEventsGuestsAreListedAndAddOpensTheGuestForm() {
        val app = RuntimeEnvironment.getApplication()
        GuestsSeatedViewModel().saveEvents(app, mutableListOf(
            Event("wedding", "red", "2026-12-20", "hall", 80, "", arrayListOf(
                People("Li", "m", "friend", true, 1, 2), People("Wang", "f", "family", false, 3, 4))),
        ))
        val intent = Intent(app, GuestsSeatedGuestActivity::class.java)
            .putExtra(StringCipher.decode(""), BaseJsonViewData())
        // Only an empty BaseJsonViewData is passed, so the event and guests come from the saved
        // store.
        val activity = Robolectric.buildActivity(GuestsSeatedGuestActivity::class.java, intent).setup().get()

        // Two guests were saved, so the list holds two rows.
        assertEquals(2, activity.getBinding().recyclerView.adapter!!.itemCount)
        // With guests present, the empty icon is hidden.
        assertEquals(View.GONE, activity.getBinding().emptyIcon.visibility)

        activity.getBinding().addButton.performClick()
        // Robolectric records the intent the add button starts, so only its target class is
        // checked.
        assertEquals(GuestsSeatedGuestAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
