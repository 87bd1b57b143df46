/*
 * Drives the licence card's date field through a platform DatePickerDialog under Robolectric. It
 * checks that the card writes back both the picked date and the date three years later as text.
 */
package com.torrerix.component.dialog

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.traffic.R
import com.torrerix.traffic.view.DriverPassSub1View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {

    @Test
    fun theLicenceCardShowsThePickedDateAndTheDateThreeYearsOn() {
        // A set-up AppCompatActivity hosts the card, so its views are attached and a tap on the
        // field can open a dialog window.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = DriverPassSub1View(host)
        host.setContentView(card)
        val picked = card.requireViewById<TextView>(R.id.driver_pass_sub1_time_picker)

        picked.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // Months in updateDate are zero-based, so 2 is March; the expected "2024-3-5" shows the
        // card prints month plus one with no zero padding.
        dialog.updateDate(2024, 2, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Draining the main looper runs any work the button click posted before the texts are
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals("2024-3-5", picked.text.toString())
        // Three years on from 2024-3-5 is 2027-3-5, with month and day unchanged.
        assertEquals("2027-3-5", card.requireViewById<TextView>(R.id.driver_pass_sub1_final_time).text.toString())
    }
}
