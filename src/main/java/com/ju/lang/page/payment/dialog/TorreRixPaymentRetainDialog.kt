/*
 * Shows a payment retention screen as a fragment. onViewCreated fills the title with the given
 * money amount, a derived remaining amount and a styled currency label, then wires two buttons.
 * Both buttons go through the shared dismiss, which passes resultFlag to the constructor callback
 * at most once. The main button reports true; the underlined leave button clears the flag first,
 * so it reports false. The lifecycle overrides only forward events to the analytics helper.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixPaymentRetainDialog(private val money: String, private val callback: (Boolean) -> Unit) : Fragment() {
    private lateinit var button: AppCompatTextView
    /**
     * Set by the first dismiss, so later clicks on either button cannot invoke the callback again.
     */
    private var isDismissed = false
    /**
     * Value handed to the callback; it stays true unless the leave button clears it just before
     * dismissing.
     */
    private var resultFlag = true

    /**
     * Subtracts money from 100 with BigDecimal, so decimal amounts stay exact; for example, money
     * "29.99" gives "70.0100" after setScale(4, HALF_UP). money must parse as a decimal, or the
     * BigDecimal constructor throws NumberFormatException.
     */
    private fun calculateCurrentMoney(): String {
        val bigMoney = BigDecimal(100)
        val bigTotalMoney = bigMoney.subtract(BigDecimal(money)).setScale(4, RoundingMode.HALF_UP).toPlainString()
        // The plain-string form is trimmed by a fixed pattern and a fixed suffix before it is
        // parsed back into a number.
        var moneyNum = bigTotalMoney.replace(Regex(StringCipher.encrypt("")), "")
        if (moneyNum.endsWith(StringCipher.encrypt(""))) {
            moneyNum = moneyNum.replace(StringCipher.encrypt(""), "")
        }
        // For a zero or negative result, a fixed fallback text is shown instead of the number.
        return if (moneyNum.toDouble() > 0) moneyNum else StringCipher.encrypt("")
    }

    /**
     * 设置货币的文字显示样式
     */
    private fun bindMoneyText(view: View) {
        val spannableText = SpannableStringBuilder()
        val moneyFlag = StringCipher.encrypt("")
        spannableText.append(moneyFlag)
        val typeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(21.0f))
        // Only the last character of the label gets the 21sp size span; the rest keeps the size
        // set in the layout.
        spannableText.setSpan(typeSpan, moneyFlag.length - 1, moneyFlag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = spannableText
    }

    private fun bindLeaveButton(view: View) {
        val leaveButton = view.findViewById<AppCompatTextView>(R.id.tv_leave)!!
        // Reuses the text defined in the layout and underlines all of it, so the wording itself
        // still comes from XML.
        val leaveText = leaveButton.text.toString()
        val spanText = SpannableString(leaveText)
        spanText.setSpan(UnderlineSpan(), 0, leaveText.length, 0)
        leaveButton.text = spanText

        // resultFlag is cleared before dismiss runs, so the callback receives false for the leave
        // action.
        leaveButton.setOnClickListener { v ->
            resultFlag = false
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Only reports through the callback; it does not remove or hide the fragment itself.
     */
    private fun dismiss() {
        if (isDismissed) return
        isDismissed = true
        callback(resultFlag)
    }

    private fun bindViews(view: View) {
        button = view.findViewById(R.id.tv_btn)!!
        button.text = StringCipher.encrypt("")
        button.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The title is HTML built around the raw money string, with FontTagHandler handling custom
        // tags; the current-amount line below is parsed in legacy mode instead.
        view.findViewById<AppCompatTextView>(R.id.tv_title)?.text = HtmlCompat.fromHtml(StringCipher.encrypt("") + money + StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, FontTagHandler())
        view.findViewById<AppCompatTextView>(R.id.tv_current_money)?.text = HtmlCompat.fromHtml(StringCipher.encrypt("") + calculateCurrentMoney() + StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        bindMoneyText(view)
        bindLeaveButton(view)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent drops the layout root's own layout params; the fragment
        // attaches the returned view itself.
        return inflater.inflate(R.layout.jl_payment_retain_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Views are bound before the analytics helper records the created view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
