/*
 * Runs a full-screen sequence of two opening splash ads behind a loading progress view, then a
 * chain of dialog fragments, and finally an exit splash before finishing. onCreate stores intent
 * extras in the shared TorreRixPaymentDataManager, picks two ad sets and starts preloading.
 * loadFirstSplash, preLoadSecondSplash, showSecondSplash and showContent then hand off to one
 * another. The single splashJob timer is replaced at each stage, so only the latest timeout is
 * pending. Dialog helpers report a state, usually show an interstitial through the view model, and
 * swap the visible fragment through showFragment.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountSuccessDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.ju.lang.payment.R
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

class TorreRixSpendActivity : AppCompatActivity(R.layout.jl_activity_spend) {

    /**
     * Built once per activity instance, before onCreate runs.
     */
    internal val viewModel = TorreRixPaymentViewModel(StringDecoder.decode(""))
    /**
     * Only the newest timeout lives here; each stage cancels the previous job before or while
     * replacing it, so a stale timer cannot advance a later stage.
     */
    private var splashJob: Job? = null

    private lateinit var flBg: FrameLayout
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout
    private lateinit var flFragmentBg: FrameLayout

    /**
     * firstSplashClose guards showSecondSplash, and secondSplashClose guards showContent. Each
     * guard lets only one of the ad callback and its timeout move the flow forward.
     */
    private var firstSplashClose = false
    private var secondSplashClose = false
    /**
     * Written by the exit splash ecpm callback and read by showExitSplash to decide between
     * showing that ad and finishing at once.
     */
    private var exitSplashLoadSuccess = false

    /**
     * Each milestone banner in showSprintDialog appears at most once per activity instance.
     */
    private var canShow99Banner: Boolean = true
    private var canShow95Banner: Boolean = true


    internal lateinit var paymentAd: TorreRixPaymentAd
    internal lateinit var spendAd: TorreRixPaymentAd

    /**
     * Starts true and becomes false only once onCreate passes the SPEND_DESTROY check, so
     * onDestroy leaves shared state alone for an instance that finished immediately.
     */
    private var activeClose = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null drops any saved state, so fragments are not restored on recreation and the
        // flow restarts from the splash stage.
        super.onCreate(null)

        // Missing extras fall back to 3 and 1. Both values are stored before the guard below, so a
        // launch that is turned away still updates them.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringDecoder.decode(""), 1)
        // SPEND_DESTROY works as a permit: only true lets this instance run, and otherwise it
        // finishes at once.
        if (!TorreRixPaymentDataManager.SPEND_DESTROY) {
            finish()
            TorreRixPaymentDataManager.SPEND_DESTROY = false
            return
        }

        // paymentAd supplies the exit splash and the interstitials for the payment dialogs;
        // spendAd supplies both opening splashes and the interstitial for the discount dialogs.
        paymentAd = TorreRixPaymentAdHelper.getAdByFromType()
        spendAd = TorreRixPaymentAdHelper.getAltAdByFromType()
        activeClose = false
        // Clearing the permit makes any further launch finish immediately while this instance
        // lives. A SPRINT_START_TIME of 0 turns off the sprint timeout check in showSprintDialog.
        TorreRixPaymentDataManager.SPEND_DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        StateReporter.reportStateResume(StringDecoder.decode(""))
        ImmersiveHelper.setImmersive(window)
        hideVirtualButton()
        CommonConfig.advertShield = false
        // Every view is required; !! throws during startup if the layout lacks one of these ids.
        flBg = findViewById<FrameLayout>(R.id.fl_bg)!!
        pvProgress = findViewById<TorreRixPaymentLoadingProgressView>(R.id.pv_progress)!!
        flAdContainer = findViewById<FrameLayout>(R.id.fl_ad_container)!!
        flAdContainerAgain = findViewById<FrameLayout>(R.id.fl_ad_container_again)!!
        flHighPriceAdContainer = findViewById<FrameLayout>(R.id.fl_high_price_ad_container)!!
        flFragment = findViewById<FrameLayout>(R.id.fl_fragment)!!
        flFragmentBg = findViewById<FrameLayout>(R.id.fl_content_bg)!!

        // The progress animation runs while ads preload, and the first splash is requested only
        // after BusinessHighAdLoader.preload calls back.
        pvProgress.start()
        BusinessHighAdLoader.preload {
            loadFirstSplash()
        }

    }

    /**
     * Cleanup runs only for an instance that got past the permit check. It destroys preloaded ads
     * and re-arms SPEND_DESTROY so the next launch can proceed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!activeClose) {
            AdPreloadManager.destroyAll()
            TorreRixPaymentDataManager.SPEND_FIRST_START = true
            TorreRixPaymentDataManager.SPEND_DESTROY = true
        }
    }

    /**
     * Left empty so the back key neither closes the activity nor leaves the current dialog.
     */
    override fun onBackPressed() {
    }

    /**
     * Exceptions from hiding the navigation bar are logged and ignored, so the screen still opens.
     */
    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this,false)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * A non-null ecpm means the first splash loaded and it is shown; null skips straight to the
     * second splash. If no callback arrives within 10000 ms, the timer below moves on to the
     * second splash instead.
     */
    private fun loadFirstSplash() {
        AdPreloadManager.loadAd(
            spendAd.firstSplash,
            this@TorreRixSpendActivity,
            flAdContainer, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                splashJob?.cancel()
                if (ecpm != null) {
                    showFirstSplash()
                } else {
                    preLoadSecondSplash(true)
                }
            }
        })
        // Fall back to the second splash if the first one has not loaded in time
        splashJob = GlobalScope.launch {
            delay(10000L)
            preLoadSecondSplash(true)
        }
    }

    /**
     * Runs through the container's message queue and pauses the progress view while the ad is on
     * screen. onReady moves on with showNow true, while onFailed passes false, so the second
     * splash then loads without being shown.
     */
    private fun showFirstSplash() {
        flAdContainer.post {
            pvProgress.pause()
            AdPreloadManager.showAdWithHighPrice(
                this@TorreRixSpendActivity,
                flAdContainer,
                flHighPriceAdContainer,
                spendAd.firstSplash,
                object : AdLoadTracker() {
                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    override fun onFailed(ecpm: Int?) {
                        preLoadSecondSplash(false)
                    }
                })
        }
    }

    /**
     * With showNow true, the first splash views are cleared and progress resumes before the second
     * ad loads into flAdContainerAgain. With showNow false, the ecpm callback does nothing.
     * Example: after onFailed, the 5000 ms timer calls showSecondSplash(null), which goes straight
     * to showContent.
     */
    private fun preLoadSecondSplash(showNow: Boolean) {
        splashJob?.cancel()
        if (showNow) {
            pvProgress.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
                pvProgress.resume()
            }
        }
        AdPreloadManager.loadAd(
            spendAd.secondSplash,
            this@TorreRixSpendActivity,
            flAdContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()
                    if (showNow) {
                        showSecondSplash(ecpm)
                    }
                }
            })
        splashJob = GlobalScope.launch {
            delay(5000L)
            showSecondSplash(null)
        }
    }

    /**
     * The flag is checked before posting but set inside the posted block. A null ecpm, whether
     * from the timeout or a failed load, skips the ad and opens the content right away. Otherwise
     * the content opens after the ad's onReady.
     */
    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return
        flAdContainerAgain.post {
            pvProgress.stop()
            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE
            if (ecpm == null) {
                showContent()
            } else {
                AdPreloadManager.showAdWithHighPrice(
                    this@TorreRixSpendActivity,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    spendAd.secondSplash,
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
     * Hides every ad container and the loading background, reveals the fragment area and opens the
     * first dialog. preLoadExitSplash runs outside the posted block, so the exit ad starts loading
     * before the UI switch is drawn.
     */
    private fun showContent() {
        if (secondSplashClose) return
        flAdContainerAgain.post {
            secondSplashClose = true
            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.visibility = View.GONE
            flBg.visibility = View.GONE
            flFragmentBg.visibility = View.VISIBLE
            flFragment.visibility = View.VISIBLE

            showSpendDiscountDialog()
        }
        preLoadExitSplash()
    }

    /**
     * Frees both opening splashes and loads the exit splash into the now hidden flAdContainer. Its
     * result is recorded in exitSplashLoadSuccess.
     */
    private fun preLoadExitSplash() {
        AdPreloadManager.destroyAd(spendAd.firstSplash)
        AdPreloadManager.destroyAd(spendAd.secondSplash)
        AdPreloadManager.loadAd(
            paymentAd.exitSplash,
            this@TorreRixSpendActivity,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashLoadSuccess = ecpm != null
                }
            }
        )
    }


    /**
     * fetchPointInfo drives the first step, and SpendDiscountAction receives the result.
     */
    private fun showSpendDiscountDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        viewModel.fetchPointInfo(SpendDiscountAction(this))
    }

    /**
     * The dialog shows the current points as formatted by the view model.
     */
    internal fun showSpendDiscountSuccessDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)
        val dialogFragment = TorreRixSpendDiscountSuccessDialog(
            viewModel.formatPoints(viewModel.points),
            SpendDiscountSuccessCallback(this)
        )
        showFragment(dialogFragment)
    }

    /**
     * Whatever the user does in the fail dialog, its callback leads to the exit splash.
     */
    internal fun showFailDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        val dialogFragment = TorreRixPaymentFailDialog(callback = {
            StateReporter.reportStateResume(StringDecoder.decode(""))
            showExitSplash()
        })
        showFragment(dialogFragment)
    }


    /**
     * Without a loaded exit ad the activity finishes immediately. Otherwise the fragment area is
     * hidden and the ad shown; onReady finishes the activity. The 3000 ms timer also finishes it
     * unless a callback cancels the job first.
     */
    internal fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }
        flFragment.visibility = View.GONE
        flAdContainer.visibility = View.VISIBLE
        AdPreloadManager.showAdWithHighPrice(
            this,
            flAdContainer,
            flHighPriceAdContainer,
            paymentAd.exitSplash,
            object : AdLoadTracker() {
                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }

                override fun onFailed(ecpm: Int?) {
                    super.onFailed(ecpm)
                    splashJob?.cancel()
                }
            }
        )
        splashJob = GlobalScope.launch {
            delay(3000L)
            finish()
        }
    }

    /**
     * The refund is calculated from the formatted original points. The HTML message puts the
     * reward and the refund between decoded fragments, and dismissing the banner continues to the
     * sprint dialog.
     */
    internal fun showGetMoneyBannerDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        val rewardPoints = viewModel.formatPoints(viewModel.addPoint)
        val originalPoints = viewModel.formatPoints(viewModel.points)
        val refund = viewModel.calculateRefund(originalPoints)
        val message = HtmlCompat.fromHtml(
            StringDecoder.decode("") + rewardPoints + StringDecoder.decode("") + refund + StringDecoder.decode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        showBannerDialog(StringDecoder.decode(""), message, dismissBlock = {
            showSprintDialog()
        })
    }

    internal fun showGetMoneyDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this@TorreRixSpendActivity, paymentAd.interactionAdTwo)
        showFragment(TorreRixPaymentGetMoneyDialog(GetMoneyAction(this)))
    }

    internal fun showRetainDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this@TorreRixSpendActivity, paymentAd.interactionAdTwo)
        val dialogFragment = TorreRixPaymentRetainDialog(
            viewModel.formatPoints(viewModel.points),
            RetainAction(this)
        )
        showFragment(dialogFragment)
    }

    internal fun showAmountPayDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this@TorreRixSpendActivity, paymentAd.interactionAdOne)
        val dialogFragment = TorreRixPaymentAmountPayDialog(
            viewModel.formatPoints(viewModel.points),
            AmountPayAction(this)
        )
        showFragment(dialogFragment)

    }

    internal fun showAmountPayQueueDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this@TorreRixSpendActivity, paymentAd.interactionAdOne)
        val dialogFragment = TorreRixPaymentAmountQueueDialog(
            viewModel.formatPoints(viewModel.points),
            AmountPayQueueAction(this)
        )
        showFragment(dialogFragment)
    }


    /**
     * A null bottomMargin becomes 110 before it reaches the dialog.
     */
    internal fun showBannerDialog(
        aniPath: String,
        message: Spanned? = null,
        bottomMargin: Int? = null,
        dismissBlock: () -> Unit,
    ) {
        val dialogFragment = TorreRixPaymentBannerDialog(
            aniPath,
            message,
            bottomMargin ?: 110,
            dismissBlock
        )
        showFragment(dialogFragment)
    }

    /**
     * Dismissing the user list reports a state and continues to the sprint dialog.
     */
    internal fun showUserListDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        val dialogFragment =
            TorreRixPaymentUserListDialog(dismissCallback = {
                StateReporter.reportStateResume(StringDecoder.decode(""))
                showSprintDialog()
            })
        showFragment(dialogFragment)
    }

    private fun showSprintDialog() {
        val amount = viewModel.formatPoints(viewModel.points)
        if (amount.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false
            StateReporter.reportStateResume(StringDecoder.decode(""))
            val message =
                HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringDecoder.decode(""), message, 1) {
                showSprintDialog()
            }
            return
        } else if (amount.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false
            StateReporter.reportStateResume(StringDecoder.decode(""))
            val message =
                HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            showBannerDialog(StringDecoder.decode(""), message, 90) {
                viewModel.accumulatePoints()
                showSprintDialog()
            }
            return
        }
        // Once a sprint start time is set, 895000 ms (895 s) after it shows the fail dialog
        // instead of the sprint dialog.
        if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L && System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME >= 895000L) {
            showFailDialog()
            return
        }

        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)
        val dialogFragment = TorreRixPaymentSprintDialog(
            amount,
            SprintDialogCallback(this)
        )
        showFragment(dialogFragment)

    }

    /**
     * Unlike the other dialogs, this one shows addPoint rather than the running total.
     */
    internal fun showSpeedDialog() {
        StateReporter.reportStateResume(StringDecoder.decode(""))
        viewModel.showInteractionAd(this@TorreRixSpendActivity, paymentAd.interactionAdOne)
        val dialogFragment = TorreRixPaymentSpeedDialog(
            viewModel.formatPoints(viewModel.addPoint),
            SpeedAction(this)
        )
        showFragment(dialogFragment)
    }

    /**
     * Replaces whatever occupies fl_fragment, so only one dialog is visible at a time.
     * commitNowAllowingStateLoss applies the change synchronously even after state is saved. After
     * a failure the call retries once with tryAgain false, so it cannot recurse endlessly.
     */
    internal fun showFragment(fragment: Fragment, tryAgain: Boolean = true) {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            fragmentTransaction.replace(R.id.fl_fragment, fragment)
            fragmentTransaction.show(fragment)
            fragmentTransaction.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) {
                showFragment(fragment, false)
            }
        }
    }

}
