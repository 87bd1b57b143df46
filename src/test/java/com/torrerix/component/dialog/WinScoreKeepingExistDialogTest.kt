/*
 * Checks the exit dialog: yes calls the constructor's callback once, and no dismisses the dialog
 * without calling it.
 */
package com.torrerix.component.dialog

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WinScoreKeepingExistDialogTest {

    @Test
    fun yesLeavesTheGameAndNoJustClosesTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var exits = 0
        val dialog = WinScoreKeepingExistDialog(activity) { exits++ }
        dialog.show()

        // Yes only fires the callback here and the dialog stays shown, so closing it is left to
        // whatever handles the callback.
        dialog.binding.yesButton.performClick()
        assertEquals(1, exits)
        assertTrue(dialog.isShowing)

        dialog.binding.noButton.performClick()
        assertEquals(1, exits)
        assertFalse(dialog.isShowing)
    }
}
