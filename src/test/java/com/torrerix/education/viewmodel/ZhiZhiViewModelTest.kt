/*
 * Checks ZhiZhiViewModel's calendar and task store under UTC. The zone is set before each test and
 * restored after it, so month steps and day keys do not depend on the machine's zone. The view
 * model starts on the first of a month and steps whole months both ways. getDaysInMonth takes a
 * 1-based month, and saveTasks and loadTasks keep tasks per day key through the application
 * context.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.TaskData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ZhiZhiViewModelTest {

    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    /**
     * Packs year and month into one number, year times 12 plus month, so a step of one crosses
     * year ends. December 2025 is 24311 and January 2026 is 24312.
     */
    private fun monthOf(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.let {
        it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) to it.get(Calendar.DAY_OF_MONTH)
    }

    @Test
    fun theCalendarStepsAWholeMonthEachWay() {
        val viewModel = ZhiZhiViewModel()
        val (month, day) = monthOf(viewModel.dateMillis.value!!)
        assertEquals(1, day)

        viewModel.goToNextMonth()
        assertEquals(month + 1 to 1, monthOf(viewModel.dateMillis.value!!))
        // After one step forward and two back, currentMillis must hold the month before the
        // starting one, still on day 1.
        viewModel.goToPreviousMonth()
        viewModel.goToPreviousMonth()
        assertEquals(month - 1 to 1, monthOf(viewModel.currentMillis))
    }

    @Test
    fun februaryHasALeapDayByTheGregorianRule() {
        val viewModel = ZhiZhiViewModel()
        // The month is 1-based here, so 2 is February. 2100 divides by 100 but not 400 and has 28
        // days; 2000 divides by 400 and has 29.
        assertEquals(29, viewModel.getDaysInMonth(2024, 2))
        assertEquals(28, viewModel.getDaysInMonth(2100, 2))
        assertEquals(29, viewModel.getDaysInMonth(2000, 2))
        assertEquals(30, viewModel.getDaysInMonth(2023, 4))
    }

    @Test
    fun theDaysTasksAreKeptBetweenVisits() {
        val context = RuntimeEnvironment.getApplication()
        // 86,400,000 ms is one day after the epoch and serves as the map key; a second view model
        // reads the task back.
        ZhiZhiViewModel().saveTasks(context, mapOf(86_400_000L to listOf(TaskData("08:30", "run", isFinished = true, iconId = 3))))

        val task = ZhiZhiViewModel().loadTasks(context).getValue(86_400_000L).single()
        assertEquals(listOf("08:30", "run", true, 3), listOf(task.time, task.name, task.isFinished, task.iconId))
    }
}
