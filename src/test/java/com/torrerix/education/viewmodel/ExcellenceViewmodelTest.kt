/*
 * Checks ExcellenceViewmodel in two ways. Plans saved under a day's start are read back by
 * loadPlans as a map keyed by that day, in save order. The calendar window moves by calendar
 * months. The test idles the main looper after each setDate, so a posted date change is applied
 * before the shift.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ExcellenceViewmodelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = ExcellenceViewmodel()

    @Test
    fun plansAreKeptUnderTheirDay() {
        val day = CalendarUtil.getDayStart(System.currentTimeMillis())
        // A fixed 24-hour step gives a second, distinct key; the test only needs two separate
        // days.
        val nextDay = day + 24 * 60 * 60 * 1000L
        viewModel.saveExcellencePlan(ExcellencePlanData("read", 1, 0L, day, 0L), day, context)
        viewModel.saveExcellencePlan(ExcellencePlanData("run", 2, 0L, day, 0L), day, context)
        // Two plans share the first day and one goes under the next, so grouping and order within
        // a day are both checked.
        viewModel.saveExcellencePlan(ExcellencePlanData("write", 1, 0L, nextDay, 0L), nextDay, context)

        val plans = viewModel.loadPlans(context)
        assertEquals(listOf("read", "run"), plans[day]?.map { it.workName })
        assertEquals(listOf("write"), plans[nextDay]?.map { it.workName })
    }

    @Test
    fun theCalendarMovesOneCalendarMonth() {
        // Local midnight of a 2025 date, with the time fields cleared so results can be compared
        // exactly.
        val day = { month: Int, date: Int -> Calendar.getInstance().apply { clear(); set(2025, month, date) }.timeInMillis }
        viewModel.setDate(day(Calendar.JANUARY, 1))
        ShadowLooper.idleMainLooper()
        viewModel.shiftToNextWindow()
        // January 1 must move to February 1 exactly, read through currentDate.
        assertEquals(day(Calendar.FEBRUARY, 1), viewModel.currentDate)
        viewModel.setDate(day(Calendar.MARCH, 31))
        ShadowLooper.idleMainLooper()
        viewModel.shiftToPreviousWindow()
        // March 31 has no February match, and the expected result is February 28, the last day of
        // February 2025. The day is clamped rather than rolling into March.
        assertEquals(day(Calendar.FEBRUARY, 28), viewModel.dateLiveData.value)
    }
}
