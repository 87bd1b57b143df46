package com.ju.lang.page.payment

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ju.lang.advanceUntil
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.payment.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The WeChat packet page: after its splash ads it lists four packets, one opens by itself and the page closes. */
@RunWith(RobolectricTestRunner::class)
class TorreRixWxPacketActivityTest {

    // on a device utilcodex's file provider hands it the application at start (Robolectric starts no provider);
    // else the ad config request's thread, the first to ask, fails to set utilcodex up
    @Before
    fun startUtils() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        TorreRixPaymentDataManager.DESTROY = true
    }

    @Test
    fun listsThePacketsAndClosesOnceOneIsOpened() {
        val activity = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup().get()
        advanceUntil { activity.supportFragmentManager.findFragmentById(R.id.fl_fragment) is TorreRixWxPacketListDialog }
        val list = activity.supportFragmentManager.findFragmentById(R.id.fl_fragment)!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_packet)!!
        assertEquals(4, list.adapter!!.itemCount)

        advanceUntil { activity.isFinishing }
    }
}
