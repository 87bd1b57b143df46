/*
 * Shows a packet-list fragment as this page's content. createAd takes the ad set from
 * TorreRixPaymentAdHelper, and initViews gives the base class the binding's containers.
 * showContent replaces fl_fragment with the list dialog, whose callback finishes the activity.
 */
package com.ju.lang.page.payment

import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.dialog.TorreRixWxPacketListDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlActivityWxPacketBinding

/**
 * 微信红包页：开屏广告后弹出红包列表，拆开一个后关闭
 */
class TorreRixWxPacketActivity : BaseActivity<JlActivityWxPacketBinding>() {

    override fun createAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdByFromType()
    }

    override fun createBinding(): JlActivityWxPacketBinding {
        return JlActivityWxPacketBinding.inflate(layoutInflater)
    }

    /**
     * Unlike the payment page, no loadingView is assigned here.
     */
    override fun initViews() {
        contentLayout = binding.ivBg
        splashLayout = binding.flAdContainer
        secondSplashLayout = binding.flAdContainerAgain
        rootLayout = binding.flFragment
        backupLayout = binding.flHighPriceAdContainer
    }

    override fun initData() {
    }

    override fun showContent() {
        // The fragment is committed at once and allows state loss, so it is in place when this
        // returns, even after state was saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.jl_payment_enter_anim, R.anim.jl_payment_exit_anim)
            .replace(R.id.fl_fragment, TorreRixWxPacketListDialog { finish() })
            .commitNowAllowingStateLoss()
    }

    override fun whenReady(callback: () -> Unit) {
    }

    override fun whenShown(callback: () -> Unit) {
    }

    override fun whenClosed(callback: () -> Unit) {
    }
}
