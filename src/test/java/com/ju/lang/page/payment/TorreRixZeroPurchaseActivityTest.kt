package com.ju.lang.page.payment

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.ju.lang.advanceUntil
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.payment.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Zero purchase, the ad stand-ins completing every video: after the splash ads the offer counts down into its
 * video, then a drawn product is offered and spelt out up to the result page; leaving from there closes the page.
 * A second page started while one is open closes itself.
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixZeroPurchaseActivityTest {

    // on a device utilcodex's file provider hands it the application at start (Robolectric starts no provider);
    // else the ad config request's thread, the first to ask, fails to set utilcodex up
    @Before
    fun startUtils() = Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        TorreRixPaymentDataManager.DESTROY = true
    }

    private fun TorreRixZeroPurchaseActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fl_fragment)

    @Test
    fun theOfferLeadsThroughItsVideosToTheResultAndLeavingClosesThePage() {
        val activity = Robolectric.buildActivity(TorreRixZeroPurchaseActivity::class.java).setup().get()
        advanceUntil { activity.shown() is TorreRixZeroPurchaseFirstDialog }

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
