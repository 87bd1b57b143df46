package unnamed

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A reward video as the walk-to-earn pages ask for one (VideoUtils: the SDK's placeholder ad, loaded under the
 * blank ad key), from the app's start (ComponentApplication starts TorreRixAdSdk): the request runs through
 * ActivityView, AdWrapper and AdLoadController4 to the position config request, which can't leave (its header
 * name is a blank hidden string), so with no cached config the caller hears the load failure.
 */
@RunWith(RobolectricTestRunner::class)
class RewardVideoFlowTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0, Paths.get("stubs/backend/data"))
        System.setProperty("adcore.base.url", backend.baseUrl() + "adcore/")
    }

    @After
    fun stopBackend() {
        System.clearProperty("adcore.base.url")
        backend.stop()
    }

    @Test
    fun aRewardVideoWithNoConfigToBeHadReportsTheLoadFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        val loader = TorreRixAdSdk.instance.getAdManager().createPlaceholderAd(activity)
        loader.load("", object : AdListener4 {
            override fun onAdStateChanged(info: AdInfo2) {
                states += info.state
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (TorreRixAdState.AD_LOAD_FAIL !in states && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(TorreRixAdState.AD_LOADING, TorreRixAdState.AD_LOAD_FAIL), states)
        assertEquals(false, loader.isReady())
    }
}
