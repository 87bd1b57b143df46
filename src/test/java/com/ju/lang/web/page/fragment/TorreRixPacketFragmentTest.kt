/*
 * Sets the shared data manager's points and rate before the fragment is built. It then checks the
 * balance text and the lottery and close clicks, and puts both values back afterwards.
 */
package com.ju.lang.web.page.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The red packet that TorreRixPacketActivity shows once its splash ads are done: the balance, the lottery opening
 * from it, and closing it handing the page on to its exit ad.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixPacketFragmentTest {

    @After
    fun tearDown() {
        // The manager is a single shared instance, so the points and rate return to 0 and 1 for
        // later tests.
        TorreRixPacketDataManager.instance.apply { userTotalPoint = 0; exchangeRate = 1 }
    }

    @Test
    fun showsTheBalanceOpensTheLotteryAndClosingHandsThePageOn() {
        TorreRixPacketDataManager.instance.apply { userTotalPoint = 120; exchangeRate = 100 }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val packet = TorreRixPacketFragment()
        var exits = 0
        packet.exitCallback = { exits++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, packet).commitNow()
        val view = packet.requireView()

        // 120 points at a rate of 100 read as 1.2.
        assertEquals("1.2", view.findViewById<TextView>(R.id.tv_money)!!.text.toString())
        view.findViewById<View>(R.id.tv_lottery)!!.performClick()
        // getLatestDialog returns the last dialog shown.
        assertTrue(ShadowDialog.getLatestDialog() is TorreRixPacketLuckDrawDialog)

        view.findViewById<View>(R.id.iv_close)!!.performClick()
        // One close click calls the exit callback once.
        assertEquals(1, exits)
    }
}
