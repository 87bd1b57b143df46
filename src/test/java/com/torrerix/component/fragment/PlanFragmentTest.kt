/*
 * Exercises the plan list fragment from start to end. Plans are added through its title field and
 * read back by a fresh fragment. A row tap opens the plan's calendar activity, where day cells are
 * toggled done. A second test detaches and reattaches the fragment to check the list is not filled
 * twice when its view is rebuilt. RecyclerViews are measured and laid out by hand so view holders
 * exist to be found and clicked.
 */
package com.torrerix.component.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.activity.CalendarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlanFragmentTest {

    /**
     * Each call makes a new host activity and fragment, committed synchronously so the fragment's
     * view and binding exist on return.
     */
    private fun showPlans(): Pair<AppCompatActivity, PlanFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PlanFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * A missing or non-colour background counts as transparent, so an unmarked cell and a cleared
     * cell compare equal.
     */
    private fun cellColor(view: TextView) = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT

    @Test
    fun anAddedPlanIsKeptAndATapOpensItsCalendarWhereDaysAreMarkedDone() {
        val (host, fragment) = showPlans()
        fragment.binding.planTitleEdit.setText("Read")
        fragment.binding.planAdd.performClick()
        // A title of spaces only must be rejected, so the list still holds just "Read".
        fragment.binding.planTitleEdit.setText("  ")
        fragment.binding.planAdd.performClick()
        assertEquals(listOf("Read"), fragment.plans.map { it.title })

        // A new list reads the kept plans back.
        val (_, again) = showPlans()
        assertEquals(listOf("Read"), again.plans.map { it.title })

        val list = fragment.binding.planList
        // Laying the list out at 1080x1920 creates the holder for position 0 so its row can be
        // tapped.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row starts the calendar for a result, so the intent is taken from the shadow's
        // for-result queue.
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(CalendarActivity::class.java.name, opened.component!!.className)

        // Replaying the recorded intent into a real CalendarActivity carries the tapped plan into
        // the calendar.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, opened).setup().get()
        val days = calendar.binding.calendarDays
        // Each lookup drains posted work and lays the grid out again, because a click may rebind
        // cells and leave earlier holders stale.
        fun cell(position: Int): TextView {
            ShadowLooper.idleMainLooper()
            days.measure(0, 0)
            days.layout(0, 0, 1080, 1920)
            return days.findViewHolderForAdapterPosition(position)!!.itemView as TextView
        }
        // Black text marks days of the shown month, so this finds the current month's 15 rather
        // than a neighbouring month's.
        val day15 = (0 until days.adapter!!.itemCount).first { cell(it).currentTextColor == Color.BLACK && cell(it).text == "15" }
        // Non-black cells belong to adjacent months; a month that fills the grid exactly has none,
        // hence the null check below.
        val greyDay = (0 until days.adapter!!.itemCount).firstOrNull { cell(it).currentTextColor != Color.BLACK }

        cell(day15).performClick()
        assertNotEquals(Color.TRANSPARENT, cellColor(cell(day15)))
        cell(day15).performClick()
        // A second tap on the same day clears its mark again.
        assertEquals(Color.TRANSPARENT, cellColor(cell(day15)))
        if (greyDay != null) {
            cell(greyDay).performClick()
            // Tapping a day outside the month must not mark it.
            assertEquals(Color.TRANSPARENT, cellColor(cell(greyDay)))
        }
    }

    @Test
    fun plansAreListedOnceWhenTheViewIsMadeAgain() {
        val (host, fragment) = showPlans()
        fragment.binding.planTitleEdit.setText("Read")
        fragment.binding.planAdd.performClick()
        // Detach then attach destroys and recreates the fragment's view while keeping the
        // instance, so recreation must not append the plans again.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        assertEquals(listOf("Read"), fragment.plans.map { it.title })
    }
}
