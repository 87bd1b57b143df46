/*
 * Provides a minimal activity on BaseActivity: it takes its payment ad from
 * TorreRixPaymentAdHelper and inflates the third zero-purchase dialog layout as its binding, while
 * every other lifecycle hook is left empty.
 */
package com.ju.lang.page.payment

import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding

class TestActivity : BaseActivity<JlZeroPurchaseThirdDialogBinding>() {

    override fun createAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdByFromType()
    }

    override fun createBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The callbacks passed to these when-hooks are never invoked here.
     */
    override fun whenReady(callback: () -> Unit) {
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun showContent() {
    }

    override fun whenFailed(callback: () -> Unit) {
    }

    override fun whenShown(callback: () -> Unit) {
    }

    override fun whenClosed(callback: () -> Unit) {
    }
}
