/*
 * Attaches the list dialog to a bare FragmentActivity and moves the main looper's clock by hand to
 * time the dialog's automatic steps.
 */
package com.ju.lang.page.payment.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.page.payment.adapter.WxPacketListAdapter
import com.ju.lang.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The WeChat packet list: left alone, the first of its four packets opens itself and the page is handed on. */
@RunWith(RobolectricTestRunner::class)
class TorreRixWxPacketListDialogTest {

    @Test
    fun opensTheFirstPacketByItselfAndHandsThePageOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var handedOn = 0
        // The constructor's lambda is the hand-on, and counting its calls shows it runs once.
        val dialog = TorreRixWxPacketListDialog { handedOn++ }
        // commitNow attaches the dialog at once, so its view and adapter exist on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        val adapter = dialog.requireView().findViewById<RecyclerView>(R.id.rv_packet)!!.adapter as WxPacketListAdapter
        assertEquals(4, adapter.itemCount)
        assertFalse(adapter.getItem(0).isReceive)

        // Three seconds open the first packet only.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(adapter.getItem(0).isReceive)
        assertFalse(adapter.getItem(1).isReceive)

        // One more second, four in all, brings the hand-on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, handedOn)
    }
}
