/*
 * Attaches the offer dialog to a bare FragmentActivity and moves the main looper's clock by hand,
 * counting calls to the close lambda.
 */
package com.ju.lang.page.payment.dialog

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The zero-purchase offer: its button counts the seconds down and the offer closes itself, once, at zero. */
@RunWith(RobolectricTestRunner::class)
class TorreRixZeroPurchaseFirstDialogTest {

    @Test
    fun countsDownAndClosesOnceAtZero() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var closed = 0
        val dialog = TorreRixZeroPurchaseFirstDialog { closed++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        assertEquals("3", dialog.binding().reward.text.toString())

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("2", dialog.binding().reward.text.toString())

        // Five more seconds, six in all, run well past the count's zero at three, so a repeated
        // close would show in the count.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, closed)
    }
}
