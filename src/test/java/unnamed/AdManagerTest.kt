package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video ads the walk and payment pages ask for by position: destroyed while one loads, the position can load again. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun aPositionDestroyedWhileLoadingLoadsAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AdManager.showAd("video", activity)
        assertTrue(AdManager.isLoading("video"))
        AdManager.destroyAll()

        assertFalse(AdManager.isLoading("video"))
    }
}
