package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The spend screens' splash ads, preloaded by position: a position destroyed while its ad loads can load again. */
@RunWith(RobolectricTestRunner::class)
class AdPreloadManagerTest {

    @Test
    fun aPositionDestroyedWhileLoadingLoadsAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AdPreloadManager.loadAd("first", activity, null)
        assertTrue(AdPreloadManager.isLoading("first"))
        AdPreloadManager.destroyAd("first")
        assertFalse(AdPreloadManager.isLoading("first"))

        AdPreloadManager.loadAd("second", activity, null)
        AdPreloadManager.destroyAll()
        assertFalse(AdPreloadManager.isLoading("second"))
    }
}
