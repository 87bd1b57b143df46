/*
 * Checks that the album button of the photo search screen starts a pick intent, and that a
 * returned picture URI leads on to SearchClipActivity.
 */
package com.torrerix.education.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.torrerix.education.R
import com.torrerix.education.data.SearchQuestionsViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaptureSearchActivityTest {

    @Test
    fun aPictureFromTheAlbumOpensTheClipPage() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted up front so the album path is not stopped by a permission
        // request.
        shadowOf(app).grantPermissions("")
        val intent = Intent(app, CaptureSearchActivity::class.java).putExtra("", SearchQuestionsViewData(takePhotoCount = 3))
        val activity = Robolectric.buildActivity(CaptureSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.photoGraph)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        // receiveResult delivers an OK result for the pick intent, as if the album returned the
        // picture at that content URI.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://pictures/1")))
        // Draining the main looper lets the result handling start the next screen.
        shadowOf(Looper.getMainLooper()).idle()

        // The clip page is started without expecting a result, so it is read from the plain
        // started-activity queue.
        assertEquals(SearchClipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
