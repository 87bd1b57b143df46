package com.ju.lang.web.page.wifi.vm

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wifi list: it offers two networks of its list, each asking for a password, and runs a network's action only once its reward video has played. */
@RunWith(RobolectricTestRunner::class)
class TorreRixWifiListViewModelTest {

    @Test
    fun offersTwoNetworksAndRunsAnActionOnlyAfterItsVideo() {
        val viewModel = TorreRixWifiListViewModel()
        viewModel.loadMockData()
        shadowOf(Looper.getMainLooper()).idle()
        val offered = viewModel.wifiListLiveData.value!!
        assertEquals(2, offered.size)
        assertTrue(offered.all { it.needPassword && it.rate in 75..90 })

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        var ran = 0
        viewModel.showRewardAd(controller.get()) { ran++ }
        assertEquals(1, ran)

        controller.get().finish()
        viewModel.showRewardAd(controller.get()) { ran++ }
        assertEquals(1, ran)
    }
}
