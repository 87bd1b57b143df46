/*
 * Checks that drink records saved through separate view model instances share one MMKV store and
 * keep one value per day, with the latest save winning.
 */
package com.torrerix.component.viewmodel

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class WalkEasilyDrinkViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun keepsOneRecordADayAcrossViewModels() {
        // Clearing the store first keeps records left by other tests out of the map.
        MmkvManager.getInstance3(context).clearAll()
        val day1 = 1_700_000_000_000L
        // 86,400,000 ms is one day, so day2 is the following day.
        val day2 = day1 + 86_400_000L
        WalkEasilyDrinkViewModel().saveDrinkRecord(3, context, day1)
        WalkEasilyDrinkViewModel().saveDrinkRecord(5, context, day2)
        // A second save for day1 replaces 3 with 6 instead of adding another entry.
        WalkEasilyDrinkViewModel().saveDrinkRecord(6, context, day1)

        assertEquals(mapOf(day1 to 6, day2 to 5), WalkEasilyDrinkViewModel().loadDrinkRecords(context))
    }
}
