/*
 * Shows up to three product icons with descriptions and a continue button that counts down and
 * dismisses the screen when it reaches zero. onViewInflate collects the three icon/text pairs,
 * starts the countdown, sets click handlers and then fills the products. The countdown lives in
 * the shared uiHandler and the update runnable, and each button handler and onDestroy remove
 * update from the handler. With exactly three products, the countdown is cancelled, the continue
 * button is hidden and the go-to-app label is restyled.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment

import unnamed.ImageLoader2
import unnamed.OnceRunner
import unnamed.StringCipher

class TorreRixZeroPurchaseThirdDialog(
    private val dismiss:()->Unit,
    private val goToApp:()->Unit
):BaseFragment<JlZeroPurchaseThirdDialogBinding>() {
    private var count = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val uiHandler = Handler(Looper.getMainLooper())
    // Counts down once per second and dismisses when it reaches zero
    private val update = object : Runnable {
        override fun run() {
            // The count drops before it is shown. If it started at 5, the label would show 5, then
            // 4 at two seconds, and so on, and dismiss would fire at six seconds when it shows 0.
            count--
            binding.continueButton.text = StringCipher.encrypt("") + count + StringCipher.encrypt("")
            if (count > 0) {
                uiHandler.postDelayed(this, 1000)
            } else {
                dismiss.invoke()
            }
        }
    }
    /**
     * mutableSetOf keeps insertion order, so elementAt(0..2) returns the icon1, icon2 and icon3
     * pairs in turn.
     */
    private var productViews: Set<Pair<ImageView, TextView>> = mutableSetOf()

    private fun initData() {
        TorreRixZeroPurchaseData.currentList.forEachIndexed { index, torreRixPayOnceProductData ->
            val pair = productViews.elementAt(index % 3)
            ImageLoader2.with(requireContext().applicationContext).load(torreRixPayOnceProductData.icon)
                .into(pair.first)
            pair.second.text = torreRixPayOnceProductData.desc
        }
        if (TorreRixZeroPurchaseData.currentList.size == 3) {
            binding.title.text = StringCipher.encrypt("")
            binding.continueButton.visibility = View.GONE
            binding.goToAppLabel.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToAppLabel.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // initData runs after startCount, so this cancels the first tick that is still waiting
            // out its two-second delay.
            uiHandler.removeCallbacks(update)
        }
    }
    private fun startCount() {
        binding.continueButton.text = StringCipher.encrypt("") + count + StringCipher.encrypt("")
        // Only the first tick waits two seconds; update reposts itself every second after that.
        uiHandler.postDelayed(update, 2000)
    }
    override fun onViewInflate() {
        productViews = mutableSetOf(
            Pair(binding.icon1, binding.text1),
            Pair(binding.icon2, binding.text2),
            Pair(binding.icon3, binding.text3)
        )
        startCount()
        binding.continueButton.setOnClickListener {
            OnceRunner.runOnce(binding.continueButton.id, {
                // Removing update first stops a pending tick from calling dismiss after the user
                // has already chosen.
                uiHandler.removeCallbacks(update)
                dismiss.invoke()
            }, {})
        }
        binding.goToAppLabel.setOnClickListener {
            OnceRunner.runOnce(binding.goToAppLabel.id, {
                uiHandler.removeCallbacks(update)
                goToApp()
            }, {})
        }
        initData()
    }

    override fun inflateBinding() =
        JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onDestroy() {
        super.onDestroy()
        // This drops any queued tick so it never touches the binding of a destroyed fragment.
        uiHandler.removeCallbacks(update)
    }
}
