package com.ju.lang.page.payment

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
 * video, then one product is drawn and offered, and offered again to spell out, then the result page; leaving
 * from there closes the page. A second page started while one is open closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixZeroPurchaseActivityTest {

    @After
    fun tearDown() {
        TorreRixPaymentDataManager.DESTROY = true
    }

    private fun TorreRixZeroPurchaseActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fl_fragment)

    @Test
    fun theOfferLeadsThroughItsVideosToOneProductAndLeavingClosesThePage() {
        val activity = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get()
        advanceUntil { activity.shown() is TorreRixZeroPurchaseFirstDialog }

        advanceUntil { activity.shown() is TorreRixZeroPurchaseSecondDialog }
        val product = TorreRixZeroPurchaseData.currentList.single()
        val offer = activity.shown() as TorreRixZeroPurchaseSecondDialog
        assertEquals(product.price.toString(), offer.binding().price.text.toString())

        advanceUntil { activity.shown() !== offer && activity.shown() is TorreRixZeroPurchaseSecondDialog }
        advanceUntil { activity.shown() is TorreRixZeroPurchaseThirdDialog }
        assertEquals(listOf(product), TorreRixZeroPurchaseData.currentList)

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
