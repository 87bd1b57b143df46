package unnamed

import android.app.Activity
import com.torrerix.component.activity.SimpleWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy, agreement, feedback and more links of the settings tab and the sign-in dialogs open the web page. */
@RunWith(RobolectricTestRunner::class)
class AppEventFacadeTest {

    @Test
    fun eachLinkOpensTheWebPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val links = listOf(AppEventFacade::startSession, AppEventFacade::stopSession, AppEventFacade::initSession, AppEventFacade::clearSession)
        for (open in links) {
            open(activity)
            assertEquals(SimpleWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
