/*
 * Robolectric test that both search tiles of SearchQuestionsView run a real-name check first and
 * start nothing when it fails. Each tap shows StartAuthenticationDialog. Its start button leads to
 * AuthenticationResultDialog. After confirming that result, no activity must have been started.
 */
package com.torrerix.education.view

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchQuestionsViewTest {

    @Test
    fun photoAndTextSearchStayClosedWhileTheRealNameCheckFails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = SearchQuestionsView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"takePhotoCount\":3}")
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // The photo tile and then the text tile go through the same steps; getLatestDialog returns
        // the dialog shown last, so each round checks its own dialogs.
        for (tile in listOf(R.id.captureSearchRoot, R.id.textSearchRoot)) {
            view.findViewById<View>(tile)!!.performClick()
            val start = ShadowDialog.getLatestDialog()
            assertTrue(start is StartAuthenticationDialog)
            // Starting the check here must produce the result dialog, which under this test
            // reports failure.
            start.findViewById<View>(R.id.startAuthen)!!.performClick()
            val result = ShadowDialog.getLatestDialog()
            assertTrue(result is AuthenticationResultDialog)
            result.findViewById<View>(R.id.btn_confirm)!!.performClick()
            // nextStartedActivity also removes the entry it returns, so a launch in the first
            // round could not leak into the second.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
