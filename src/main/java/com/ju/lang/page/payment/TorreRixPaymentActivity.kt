/*
 * Fits a payment page into BaseActivity's ad flow. createAd picks the ad set through
 * TorreRixPaymentAdHelper, and initViews hands the binding's containers and progress view to the
 * base class. When showContent is called, two fragments take turns in fl_fragment: first the
 * amount dialog, then, from that dialog's callback, the promise dialog, whose own callback
 * finishes the activity.
 */
package com.ju.lang.page.payment

import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentPromiseDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlActivityPaymentBinding

/**
 * 支付页：开屏广告后弹出金额红包弹窗，领取后播放承诺动画并关闭
 */
class TorreRixPaymentActivity : BaseActivity<JlActivityPaymentBinding>() {

    override fun createAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdByFromType()
    }

    override fun createBinding(): JlActivityPaymentBinding {
        return JlActivityPaymentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        contentLayout = binding.flBg
        splashLayout = binding.flAdContainer
        secondSplashLayout = binding.flAdContainerAgain
        rootLayout = binding.flFragment
        backupLayout = binding.flHighPriceAdContainer
        loadingView = binding.pvProgress
        binding.pvProgress.start()
    }

    override fun initData() {
    }

    override fun showContent() {
        showFragment(TorreRixPaymentAmountDialog {
            showFragment(TorreRixPaymentPromiseDialog { finish() })
        })
    }

    private fun showFragment(fragment: Fragment) {
        // commitNow applies the replace before this returns, and AllowingStateLoss keeps it from
        // throwing after state was saved; in that case the fragment is not restored later.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            .replace(R.id.fl_fragment, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun whenReady(callback: () -> Unit) {
    }

    override fun whenShown(callback: () -> Unit) {
    }

    override fun whenClosed(callback: () -> Unit) {
    }
}
