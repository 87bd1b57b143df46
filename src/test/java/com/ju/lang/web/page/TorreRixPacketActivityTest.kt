package com.ju.lang.web.page

import android.view.View
import android.widget.TextView
import com.ju.lang.advanceUntil
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The red-packet page: after its splash ads and its opening animation it shows the red packet with the balance,
 * the lottery opens from it, and closing it leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixPacketActivityTest {

    @After
    fun tearDown() {
        TorreRixPacketDataManager.instance.apply { userTotalPoint = 0; exchangeRate = 1 }
    }

    @Test
    fun opensTheRedPacketAfterItsSplashAndClosingLeaves() {
        TorreRixPacketDataManager.instance.apply { userTotalPoint = 120; exchangeRate = 100 }
        val activity = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        advanceUntil { activity.supportFragmentManager.findFragmentById(R.id.fl_content) is TorreRixPacketFragment }

        val packet = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!.requireView()
        assertEquals("1.2", packet.findViewById<TextView>(R.id.tv_money)!!.text.toString())
        packet.findViewById<View>(R.id.tv_lottery)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TorreRixPacketLuckDrawDialog)

        packet.findViewById<View>(R.id.iv_close)!!.performClick()

        advanceUntil { activity.isFinishing }
    }
}
