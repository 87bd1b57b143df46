/*
 * Checks the countdown view in two cases. With a target date stored for the trip countdown,
 * choosing trip from the dropdown shows 10 days left, hides the menu and lets the day number open
 * a date picker. Tapping the day number before any countdown is chosen shows a toast and opens no
 * dialog. settle gives background work ten rounds of a 20 ms sleep, each followed by running the
 * main looper.
 */
package com.torrerix.education.view

import android.app.DatePickerDialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class ExtraTodoCountdownViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Sets the colours and a list of two countdowns, exam and trip, so dropdown row 1 is trip.
     */
    private fun show(): ExtraTodoCountdownView = ExtraTodoCountdownView(activity).apply {
        setDataJson("{\"themeColor\":\"#3366FF\",\"buttonColor\":\"#EEEEFF\",\"surfaceColor\":\"#FFFFFF\",\"borderColor\":\"#CCCCCC\"}")
        setDataListJson("[{\"name\":\"exam\"},{\"name\":\"trip\"}]")
        activity.setContentView(this)
        settle()
    }

    private fun settle() = repeat(10) {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper()
    }

    private fun ExtraTodoCountdownView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aChosenCountdownShowsTheDaysLeftToItsDate() {
        // Sets the hour to 1, keeping the current minutes, then moves ten calendar days ahead;
        // this is the date the view should count down to.
        val inTenDays = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 1)
            add(Calendar.DAY_OF_MONTH, 10)
        }.timeInMillis
        // The date is stored under trip's name before the view is built, so it is present when the
        // countdown is chosen.
        MmkvManager.getInstance(activity, "").putLong("" + "trip", inTenDays)
        val view = show()

        view.findViewById<TextView>(R.id.type)!!.performClick()
        settle()
        view.findViewById<RecyclerView>(R.id.dropdownMenu)!!.getChildAt(1).performClick()
        settle()

        assertEquals("trip", view.text(R.id.type))
        assertEquals("10", view.text(R.id.dayNumber))
        assertEquals(RecyclerView.GONE, view.findViewById<RecyclerView>(R.id.dropdownMenu)!!.visibility)
        view.findViewById<TextView>(R.id.dayNumber)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
    }

    @Test
    fun settingADateBeforeChoosingACountdownIsRefused() {
        val view = show()
        view.findViewById<TextView>(R.id.dayNumber)!!.performClick()
        // No countdown has been chosen, so no dialog opened and a toast was shown instead.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowToast.getLatestToast() != null)
    }
}
