/*
 * Checks that EmotionTestViewModel moves its selected date by calendar month. It reads the start
 * date from dateLiveData, and the result is checked through selectedDate.
 */
package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EmotionTestViewModelTest {

    /**
     * Local midnight of a 2025 date; clear() drops the time fields before the date is set.
     */
    private fun day(month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(2025, month, day) }.timeInMillis

    private fun monthOf(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.MONTH)

    @Test
    fun theFirstOfMarchGoesBackToFebruary() {
        val viewModel = EmotionTestViewModel()
        // A 30-day step back from March 1 would give January 30, which this case rejects.
        viewModel.dateLiveData.value = day(Calendar.MARCH, 1)

        viewModel.goToPreviousMonth()

        assertEquals(Calendar.FEBRUARY, monthOf(viewModel.selectedDate))
    }

    @Test
    fun lateJanuaryGoesOnToFebruary() {
        val viewModel = EmotionTestViewModel()
        // January 31 has no match in February; adding 31 days would reach March 3 instead.
        viewModel.dateLiveData.value = day(Calendar.JANUARY, 31)

        viewModel.goToNextMonth()

        assertEquals(Calendar.FEBRUARY, monthOf(viewModel.selectedDate))
    }
}
