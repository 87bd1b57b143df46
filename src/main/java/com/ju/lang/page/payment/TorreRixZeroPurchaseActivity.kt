/*
 * Runs a chain of full-screen splash ads, then up to three rounds of reward dialogs, and ends with
 * an exit splash ad. onCreate copies the count-down and origin values from the intent into
 * TorreRixPaymentDataManager. It then waits for BusinessHighAdLoader before loading the first
 * splash; that ad's ecpm callback or a 5-second timer moves on to the second splash, whose
 * callback or a 10-second timer moves on to showContent. showContent shows the fragment container
 * and calls nextPurchaseStep, which runs each round through product, spell-out and success
 * dialogs, each gated by a reward video from viewModel. splashJob is the one shared timeout, and
 * contentShown and secondSplashShown keep a stage from running twice.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.torrerix.component.util.GlideUtils
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdEcpmListener
import unnamed.AdLoadTracker
import unnamed.AdPreloadManager
import unnamed.ImmersiveHelper
import unnamed.StateReporter
import unnamed.StringDecoder

class TorreRixZeroPurchaseActivity : AppCompatActivity(R.layout.jl_activity_zero_purchase) {

    private lateinit var adContainer: FrameLayout
    private lateinit var backgroundLayout: FrameLayout
    private lateinit var secondAdLayout: FrameLayout
    private lateinit var highPriceAdLayout: FrameLayout
    private lateinit var fragmentLayout: FrameLayout
    /**
     * Set only inside the block that showContent posts, so the early return takes effect once that
     * block has run.
     */
    private var contentShown = false
    /**
     * True only when the exit splash load reports a non-null ecpm; showExitSplash finishes the
     * activity straight away otherwise.
     */
    private var exitSplashReady = false
    /**
     * Stays 0 until showContent runs the first nextPurchaseStep, then stays within 1..3.
     */
    private var purchaseStep = 0
    private lateinit var product: TorreRixZeroPurchaseProductData
    /**
     * Each launch overwrites this reference, and every ad callback cancels it, so the timeout path
     * and the callback path do not both run.
     */
    private var splashJob: Job? = null
    private val viewModel = TorreRixPaymentViewModel(null)
    private lateinit var paymentAd: TorreRixPaymentAd
    private lateinit var exitAd: TorreRixPaymentAd
    /**
     * Starts true and becomes false only when onCreate gets past the DESTROY check; onDestroy
     * cleans up only in that case.
     */
    private var initialized = true
    private var secondSplashShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means fragments saved before a recreate are
        // not restored, and the flow restarts from round 0.
        super.onCreate(null)
        TorreRixPaymentDataManager.apply {
            // A missing extra yields 3, and the next line also turns an explicit 0 into 3; other
            // values, including negatives, are kept as given.
            COUNT_DOWN_TIME = intent.getIntExtra(StringDecoder.encrypt(""), 3)
            if (COUNT_DOWN_TIME == 0) COUNT_DOWN_TIME = 3
            FROM_TYPE = intent.getIntExtra(StringDecoder.encrypt(""), 1)
        }

        // Resets round state and product lists before any dialog can read them.
        purchaseStep = 0
        TorreRixZeroPurchaseData.currentList.clear()
        TorreRixZeroPurchaseData.reInitRandomList()

        // The activity goes on only when DESTROY is true, and DESTROY is cleared on both paths.
        // For example, the first launch sees true, proceeds and clears it; a later launch sees
        // false and finishes at once, unless DESTROY is set to true again, as this class's
        // onDestroy does.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        } else {
            exitAd = TorreRixPaymentAdHelper.getAdByFromType()
            paymentAd = TorreRixPaymentAdHelper.createEmptyAd()
            initialized = false
            TorreRixPaymentDataManager.DESTROY = false
        }
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0
        StateReporter.reportStateStart(StringDecoder.encrypt(""))
        ImmersiveHelper.setImmersive(window)
        hideVirtualButton()
        CommonConfig.advertShield = false

        backgroundLayout = findViewById<FrameLayout>(R.id.fl_bg)!!
        adContainer = findViewById<FrameLayout>(R.id.fl_ad_container)!!
        secondAdLayout = findViewById<FrameLayout>(R.id.fl_ad_container_again)!!
        highPriceAdLayout = findViewById<FrameLayout>(R.id.fl_high_price_ad_container)!!
        fragmentLayout = findViewById<FrameLayout>(R.id.fl_fragment)!!

        GlideUtils.load(StringDecoder.encrypt(""), findViewById<ConstraintLayout>(R.id.root)!!)

        // The first splash is requested only after the high-price loader calls back.
        BusinessHighAdLoader.loadAd {
            loadFirstSplash()
        }
    }

    private fun loadFirstSplash() {
        // A null ecpm means no ad, so the flow goes straight to the second splash; a non-null ecpm
        // shows the first splash.
        AdPreloadManager.loadAd(paymentAd.firstSplash, this, adContainer, object :
            AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (ecpm == null) {
                    preLoadSecondSplash(true)
                } else {
                    showFirstSplash()
                }
            }
        })
        // Five-second fallback: if no ecpm arrives in time, the flow continues as if the first
        // splash had failed.
        splashJob = GlobalScope.launch {
            delay(5000)
            preLoadSecondSplash(true)
        }
    }

    /**
     * Called from showContent, so the exit ad loads while the dialogs are on screen; the two
     * splash ads are released first.
     */
    private fun preLoadExitSplash() {
        AdPreloadManager.apply {
            destroyAd(paymentAd.firstSplash)
            destroyAd(paymentAd.secondSplash)
            loadAd(exitAd.exitSplash, this@TorreRixZeroPurchaseActivity, adContainer, object : AdEcpmListener{
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashReady = ecpm != null
                }
            })
        }
    }

    /**
     * With preload true, the first-splash containers are cleared and the second splash is shown
     * when it loads. With false, the ad is only fetched while the first splash is still visible;
     * the first splash's onReady later calls again with true, which issues a new load.
     */
    private fun preLoadSecondSplash(preload: Boolean) {
        splashJob?.cancel()
        if (preload) {
            // Posted to the view queue, so this may run after the load call below has started.
            adContainer.post {
                adContainer.removeAllViews()
                highPriceAdLayout.removeAllViews()
                adContainer.visibility = View.GONE
                highPriceAdLayout.visibility = View.GONE
            }
        }

        AdPreloadManager.loadAd(paymentAd.secondSplash, this, secondAdLayout, object : AdEcpmListener{
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                // With preload false, the ecpm result is dropped and only the timeout is
                // cancelled.
                if (preload) showSecondSplash(ecpm)
            }
        })

        splashJob = GlobalScope.launch {
            // Ten-second fallback; showSecondSplash(null) skips the ad and goes straight to
            // content.
            delay(10_000)
            showSecondSplash(null)
        }
    }

    private fun showContent() {
        if (contentShown) return
        secondAdLayout.post {
            contentShown = true
            secondAdLayout.removeAllViews()
            secondAdLayout.visibility = View.GONE
            highPriceAdLayout.removeAllViews()
            highPriceAdLayout.visibility = View.GONE
            backgroundLayout.visibility = View.GONE
            fragmentLayout.visibility = View.VISIBLE
            nextPurchaseStep()
        }
        // Runs on every call that passes the guard, even before the posted block has set
        // contentShown.
        preLoadExitSplash()
    }

    /**
     * Reached from the success dialog's second action.
     */
    private fun showExitSplash() {
        if (!exitSplashReady) {
            finish()
            return
        }

        fragmentLayout.visibility = View.GONE
        adContainer.visibility = View.VISIBLE
        AdPreloadManager.showAdWithHighPrice(
            this,
            adContainer,
            highPriceAdLayout,
            exitAd.exitSplash,
            object : AdLoadTracker() {
                override fun onAdEcpm(ecpm: Int?) {
                    super.onAdEcpm(ecpm)
                    splashJob?.cancel()
                }

                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }
            }
        )
        // Caps the exit ad at 3 seconds; onReady or this timer closes the activity, whichever
        // comes first.
        splashJob = GlobalScope.launch {
            delay(3_000)
            finish()
        }
    }

    private fun showFirstSplash() {
        adContainer.post {
            AdPreloadManager.showAdWithHighPrice(
                this,
                adContainer,
                highPriceAdLayout,
                paymentAd.firstSplash,
                object : AdLoadTracker(){
                    // An ecpm on the first splash starts fetching the second splash in the
                    // background; onReady then switches to it and clears the first containers.
                    override fun onAdEcpm(ecpm: Int?) {
                        preLoadSecondSplash(false)
                    }

                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }
                })
        }
    }

    private fun showSecondSplash(ecpm: Int?) {
        // Keeps the ad callback and the 10-second timer from both showing the second splash.
        if (secondSplashShown) return
        secondAdLayout.post {
            secondSplashShown = true
            secondAdLayout.visibility = View.VISIBLE
            if (ecpm == null) {
                showContent()
            } else {
                AdPreloadManager.showAdWithHighPrice(
                    this,
                    secondAdLayout,
                    highPriceAdLayout,
                    paymentAd.secondSplash,
                    object : AdLoadTracker() {
                        override fun onReady() {
                            super.onReady()
                            showContent()
                        }
                    }
                )
            }
        }
    }

    /**
     * Replaces any fragment in fl_fragment. commitNowAllowingStateLoss commits at once and does
     * not throw if state was already saved. If an exception occurs, the method retries once with
     * tryAgain false, so it cannot recurse again.
     */
    private fun showFragment(fragment: Fragment, tryAgain : Boolean = true) {
        try {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
                replace(R.id.fl_fragment, fragment)
                show(fragment)
                commitNowAllowingStateLoss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
            if(tryAgain) showFragment(fragment, false)
        }
    }

    private fun nextPurchaseStep() {
        // Steps wrap around: 1, 2, 3, then 4 becomes 1 with fresh product lists, so a user who
        // keeps going starts a new cycle.
        purchaseStep++
        if (purchaseStep > 3) {
            purchaseStep = 1
            TorreRixZeroPurchaseData.currentList.clear()
            TorreRixZeroPurchaseData.reInitRandomList()
        }

        Log.d(StringDecoder.encrypt(""), "$purchaseStep")
        Log.d(
            StringDecoder.encrypt(""),
            StringDecoder.encrypt("") + TorreRixZeroPurchaseData.randomList
        )
        Log.d(
            StringDecoder.encrypt(""),
            StringDecoder.encrypt("") + TorreRixZeroPurchaseData.currentList
        )

        // Round 1 opens with the first dialog, whose action plays a reward video before the
        // product dialog; rounds 2 and 3 go straight to the product dialog.
        when (purchaseStep) {
            1 -> {
                StateReporter.reportStatePause(StringDecoder.encrypt(""))
                showFragment(
                    TorreRixZeroPurchaseFirstDialog {
                        viewModel.showRewardAd(this,
                            BusinessAdData(
                                TorreRixAdType.FULL_VIDEO.type,
                                paymentAd.videoAdOne,
                                0
                            ),
                            paymentAd.interactionAdOne
                        ) {
                            showZeroPurchaseDialog()
                        }
                    })
            }

            2, 3 -> {
                showZeroPurchaseDialog()
            }
        }
    }

    private fun showZeroPurchaseDialog() {
        when (purchaseStep) {
            1 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            2 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            3 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
        }
        // Stored in a field so that showSpellOutDialog shows the same product.
        product = TorreRixZeroPurchaseData.randomProduct
        // The same dialog class is used with second argument 0 here and 1 in showSpellOutDialog;
        // its action plays a reward video before going on.
        showFragment(TorreRixZeroPurchaseSecondDialog(product, 0, purchaseStep) {
            viewModel.showRewardAd(this,
                BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type,
                    paymentAd.videoAdOne,
                    0
                ),
                paymentAd.interactionAdOne
            ) {
                showSpellOutDialog()
            }

        })
    }

    private fun showSpellOutDialog() {
        when (purchaseStep) {
            1 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            2 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            3 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
        }
        showFragment(TorreRixZeroPurchaseSecondDialog(product, 1, purchaseStep) {
            viewModel.showRewardAd(this,
                BusinessAdData(
                    TorreRixAdType.FULL_VIDEO.type,
                    paymentAd.videoAdOne,
                    0
                ),
                paymentAd.interactionAdOne
            ) {
                showSpellOutSuccessDialog()
            }

        })
    }

    private fun showSpellOutSuccessDialog() {
        when (purchaseStep) {
            1 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            2 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
            3 -> StateReporter.reportStatePause(StringDecoder.encrypt(""))
        }
        // The first callback plays a reward video and then starts the next round; the second
        // reports state and moves to the exit splash.
        showFragment(TorreRixZeroPurchaseThirdDialog({
            viewModel.showRewardAd(this, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, paymentAd.videoAdOne, 0), paymentAd.interactionAdOne) {
                nextPurchaseStep()
            }
        }, {
            StateReporter.reportStatePause(StringDecoder.encrypt(""))
            showExitSplash()
        }))
    }

    /**
     * Failures are printed and ignored, so the screen still opens if the navigation bar cannot be
     * hidden.
     */
    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only an instance that got past the DESTROY check releases all preloaded ads and sets
        // DESTROY so that a later launch can proceed.
        if (!initialized) {
            AdPreloadManager.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

}
