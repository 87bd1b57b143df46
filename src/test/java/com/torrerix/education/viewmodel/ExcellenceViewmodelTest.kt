package com.torrerix.education.viewmodel

import android.content.Context
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExcellencePlanData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExcellenceViewmodelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = ExcellenceViewmodel()

    @Test
    fun plansAreKeptUnderTheirDay() {
        val day = CalendarUtil.getDayStart(System.currentTimeMillis())
        val nextDay = day + 24 * 60 * 60 * 1000L
        viewModel.saveExcellencePlan(ExcellencePlanData("read", 1, 0L, day, 0L), day, context)
        viewModel.saveExcellencePlan(ExcellencePlanData("run", 2, 0L, day, 0L), day, context)
        viewModel.saveExcellencePlan(ExcellencePlanData("write", 1, 0L, nextDay, 0L), nextDay, context)

        val plans = viewModel.loadPlans(context)
        assertEquals(listOf("read", "run"), plans[day]?.map { it.workName })
        assertEquals(listOf("write"), plans[nextDay]?.map { it.workName })
    }

    @Test
    fun theCalendarWindowMovesByTwentyFourDays() {
        val start = viewModel.dateLiveData.value!!
        viewModel.shiftToNextWindow()
        assertEquals(start + 24L * 24 * 60 * 60 * 1000, viewModel.currentDate)
        viewModel.shiftToPreviousWindow()
        viewModel.shiftToPreviousWindow()
        assertEquals(start - 24L * 24 * 60 * 60 * 1000, viewModel.dateLiveData.value)
    }
}
