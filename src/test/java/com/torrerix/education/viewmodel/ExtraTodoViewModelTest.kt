/*
 * Checks that ExtraTodoViewModel.YearMonth counts months 1 to 12 and carries across year ends.
 * December moves on to January of the next year, and January moves back to December of the year
 * before.
 */
package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class ExtraTodoViewModelTest {

    @Test
    fun theCalendarsMonthsWrapAroundTheYear() {
        assertEquals(ExtraTodoViewModel.YearMonth(2026, 1), ExtraTodoViewModel.YearMonth(2025, 12).nextMonth())
        assertEquals(ExtraTodoViewModel.YearMonth(2025, 7), ExtraTodoViewModel.YearMonth(2025, 6).nextMonth())
        assertEquals(ExtraTodoViewModel.YearMonth(2024, 12), ExtraTodoViewModel.YearMonth(2025, 1).previousMonth())
    }
}
