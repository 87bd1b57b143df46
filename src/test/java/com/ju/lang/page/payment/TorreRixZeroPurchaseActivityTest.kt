package com.ju.lang.page.payment

import android.view.View
import androidx.fragment.app.Fragment
import com.ju.lang.advanceUntil
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.payment.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Zero purchase, the ad stand-ins completing every video: after the splash ads the offer counts down into its
 * video, then a drawn product is offered (its spell-out shown only from the second step) and spelt out up to the result page; leaving from there closes the page.
 * A second page started while one is open closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixZeroPurchaseActivityTest {

    @After
    fun tearDown() {
        TorreRixPaymentDataManager.DESTROY = true
    }

    private fun TorreRixZeroPurchaseActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fl_fragment)

    @Test
    fun theOfferLeadsThroughItsVideosToTheResultAndLeavingClosesThePage() {
        val activity = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get()
        advanceUntil { activity.shown() is TorreRixZeroPurchaseFirstDialog }
        advanceUntil { activity.shown() is TorreRixZeroPurchaseSecondDialog }
        val offer = activity.shown() as TorreRixZeroPurchaseSecondDialog
        assertEquals(View.GONE, offer.binding().spellOutLayout.visibility)
        advanceUntil { activity.shown().let { it is TorreRixZeroPurchaseSecondDialog && it !== offer } }
        assertEquals(View.VISIBLE, (activity.shown() as TorreRixZeroPurchaseSecondDialog).binding().spellOutLayout.visibility)

        advanceUntil { activity.shown() is TorreRixZeroPurchaseThirdDialog }
        assertTrue(TorreRixZeroPurchaseData.currentList.isNotEmpty())

        (activity.shown() as TorreRixZeroPurchaseThirdDialog).binding().goToAppLabel.performClick()
        advanceUntil { activity.isFinishing }
    }

    @Test
    fun aSecondPageClosesWhileOneIsOpen() {
        Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup()

        val second = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get()

        assertTrue(second.isFinishing)
    }
}
