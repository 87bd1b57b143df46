/*
 * Checks GoldTopTimerActivity's countdown form. Confirming with nothing filled in saves no task
 * and keeps the screen open, while a named countdown is saved and closes it. The date picker is
 * set to today, yet the saved task must end tomorrow, so a same-day end date is replaced by the
 * following day.
 */
package com.torrerix.education.activity

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.viewmodel.GoldTopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.StringCipher
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GoldTopTimerActivityTest {

    @Test
    fun aNamedCountdownIsSavedForTomorrowAndTodayIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val viewData = GoldTopTimerViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(app, GoldTopTimerActivity::class.java).putExtra(StringCipher.decode(""), viewData)
        val activity = Robolectric.buildActivity(GoldTopTimerActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()

        // Confirming an empty form must neither close the screen nor store a task.
        binding.yesButton.performClick()
        assertFalse(activity.isFinishing)
        // A new GoldTopViewModel reads the stored tasks, so this checks storage rather than what
        // the screen holds.
        assertTrue(GoldTopViewModel().getTaskList(activity).isEmpty())

        binding.dateEdit.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = Calendar.getInstance()
        // Sets today's date on the dialog Robolectric recorded last, which is the one the date
        // field opened.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        binding.nameEdit.setText("Final exam")
        binding.yesButton.performClick()

        // single() also requires that exactly one task was stored.
        val task = GoldTopViewModel().getTaskList(activity).single()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        assertEquals("Final exam", task.name)
        // Only the day of month is compared; for example, picking the 31st of a 31-day month
        // expects the 1st.
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH), task.endTime.dayOfMonth)
        // A saved task closes the form.
        assertTrue(activity.isFinishing)
    }
}
