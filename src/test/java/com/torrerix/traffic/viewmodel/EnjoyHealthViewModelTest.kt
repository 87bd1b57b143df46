/*
 * EnjoyHealthViewModel's nextMonth and previousMonth are checked. They must move monthLiveData,
 * held as epoch milliseconds, by exactly one calendar month when the step crosses February.
 */
package com.torrerix.traffic.viewmodel

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnjoyHealthViewModelTest {

    private fun startOf(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    private fun monthShown(viewModel: EnjoyHealthViewModel): Int =
        Calendar.getInstance().apply { timeInMillis = viewModel.monthLiveData.value!! }[Calendar.MONTH]

    @Test
    fun theMonthButtonsStepOneMonthAcrossFebruary() {
        val viewModel = EnjoyHealthViewModel()
        // From the 31st of January, one month on must land in February and not roll over into
        // March, even though February has fewer days.
        viewModel.monthLiveData.value = startOf(2025, Calendar.JANUARY, 31)
        viewModel.nextMonth()
        assertEquals(Calendar.FEBRUARY, monthShown(viewModel))

        // Going back from the 1st of March must land in February, not skip to January.
        viewModel.monthLiveData.value = startOf(2025, Calendar.MARCH, 1)
        viewModel.previousMonth()
        assertEquals(Calendar.FEBRUARY, monthShown(viewModel))
    }
}
