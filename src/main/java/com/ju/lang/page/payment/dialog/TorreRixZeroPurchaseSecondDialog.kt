/*
 * Shows a second-step zero-purchase dialog for one product and closes itself through
 * dismissCallback, either when a button countdown reaches zero or when that button is tapped.
 * onViewInflate starts the countdown, which then runs on a main-thread Handler, and fills the
 * views from productData. state picks between two layouts: 1 shows the spell-out area, a take-home
 * banner and three random hot icons. The class also writes a generated number back into
 * productData, so that value is shared with other holders of the same object.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseSecondDialogBinding
import com.torrerix.component.fragment.BaseFragment
import kotlin.random.Random
import unnamed.ImageLoader2
import unnamed.OnceRunner
import unnamed.StringCipher
import unnamed.TextSpanHelper

class TorreRixZeroPurchaseSecondDialog(
    private val productData: TorreRixZeroPurchaseProductData,
    private val state: Int,
    private val count: Int,
    private val dismissCallback: () -> Unit
) : BaseFragment<JlZeroPurchaseSecondDialogBinding>() {

    private val buttonLabel = StringCipher.encrypt(if (state == 0) "" else "")
    /**
     * Decremented once per tick; the tick that brings it to 0 dismisses the dialog.
     */
    private var remainingSeconds = TorreRixPaymentDataManager.COUNT_DOWN_TIME

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each tick shows the new value and reschedules itself one second later while time remains.
     * For example, starting at 3, the label reads 3, then 2 at 2 s, 1 at 3 s and 0 at 4 s, when
     * the dialog dismisses.
     */
    private val countDownTask = object : Runnable {
        override fun run() {
            remainingSeconds--
            getBinding().accelerateSpellOut.text = "$buttonLabel(${remainingSeconds}${StringCipher.encrypt("")}"
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000)
            } else {
                dismissCallback()
            }
        }
    }

    private fun startCountDown() {
        getBinding().accelerateSpellOut.text = "$buttonLabel(${remainingSeconds}${StringCipher.encrypt("")}"
        // The initial value stays visible for two seconds before the first decrement.
        handler.postDelayed(countDownTask, 2000)
    }

    private fun initData() {
        // 获取大图标
        ImageLoader2.with(requireContext().applicationContext)
            .load(productData.bigIcon)
            .into(getBinding().productIv)

        // 获取价格
        getBinding().price.text = productData.price.toString()

        // 获取介绍
        getBinding().brandStatement.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Fires on a layout pass after the full description is set below, so the line
            // boundaries measured here belong to productData.desc itself.
            override fun onGlobalLayout() {
                // 移除监听器，防止重复触发
                getBinding().brandStatement.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 确保 TextView 显示了超过一行
                if (getBinding().brandStatement.lineCount > 1) {
                    // 获取文本布局，用于查询每行的起止位置
                    val layout: Layout? = getBinding().brandStatement.layout

                    if (layout != null && layout.lineCount > 1) {

                        val line1Start = layout.getLineStart(0)
                        val line1End = layout.getLineEnd(0)
                        val line1Text = productData.desc!!.substring(line1Start, line1End)

                        // The first measured line goes into this view, clamped to one line, and
                        // the second line goes into brandStatement2.
                        getBinding().brandStatement.maxLines = 1
                        // 2. 设置第一行的固定文本
                        getBinding().brandStatement.text = line1Text


                        val line2Start = layout.getLineEnd(0)
                        val line2End = layout.getLineEnd(1)
                        val line2Text = productData.desc!!.substring(line2Start, line2End)

                        // At most 12 characters of the second line are kept, followed by a fixed
                        // suffix.
                        getBinding().brandStatement2.text = "${line2Text.take(12)}${StringCipher.encrypt("")}"

                    }
                }
            }
        })
        getBinding().brandStatement.text = productData.desc

        if (productData.number.isBlank()) {
            // nextInt excludes its upper bound, so this builds values such as "42.7", with 30–59
            // before the dot and 1–9 after it. It is stored back so the same number is reused the
            // next time this product is shown.
            val number = Random.nextInt(30, 60)
            val point = Random.nextInt(1, 10)
            productData.number = "$number.$point"
            getBinding().numberTv.text = "${StringCipher.encrypt("")}${productData.number}${StringCipher.encrypt("")}"
        } else {
            getBinding().numberTv.text = "${StringCipher.encrypt("")}${productData.number}${StringCipher.encrypt("")}"
        }

        if (state == 1) {

            getBinding().spellOutLayout.visibility = View.VISIBLE

            getBinding().topIv.setImageResource(R.mipmap.jl_zero_purchase_take_home)

            loadHotIcons()
        }

        // When state is 1, the take-home banner set above wins over the multi-product banner.
        if (count > 1) {
            if (state != 1) {
                getBinding().topIv.setImageResource(R.mipmap.jl_zero_purchase_product_more)
            }
        }
    }

    private fun loadHotIcons() {
        // Reads indexes 0 to 2, so the list needs at least three icons.
        val iconList = TorreRixZeroPurchaseData.headHotIconList
            .shuffled()
            .take(3)

        ImageLoader2.with(requireContext().applicationContext)
            .load(iconList[0])
            .into(getBinding().headHot1)
        ImageLoader2.with(requireContext().applicationContext)
            .load(iconList[1])
            .into(getBinding().headHot2)
        ImageLoader2.with(requireContext().applicationContext)
            .load(iconList[2])
            .into(getBinding().headHot3)
    }

    private fun initView() {
        startCountDown()

        getBinding().accelerateSpellOut.setOnClickListener {
            OnceRunner.runOnce(getBinding().accelerateSpellOut.id, {
                // Cancels the pending tick first so the timer cannot call dismissCallback a second
                // time after this click.
                handler.removeCallbacks(countDownTask)
                dismissCallback()
            }, { })
        }

        getBinding().title.text = TextSpanHelper.instance.applySizeSpan(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""), 26
        )
    }

    override fun inflateBinding() =
        JlZeroPurchaseSecondDialogBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        initView()

        initData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops further ticks so no pending task touches the binding or dismisses after the
        // fragment is destroyed.
        handler.removeCallbacks(countDownTask)
    }
}
