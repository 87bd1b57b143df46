/*
 * A red-packet screen that shows the points balance as money and wires four buttons. Earn plays a
 * video ad and adds a reward, lottery opens the draw dialog, rule opens the rules dialog, and
 * close calls exitCallback. showMoney reads TorreRixPacketDataManager.instance each time it runs,
 * so the balance is refreshed after the index fetch, after each reward and after each draw result.
 */
package com.ju.lang.web.page.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxRuleDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel

/**
 * 红包页：余额、看视频领积分、抽奖、提现规则；关闭时交给页面播放退出广告
 */
class TorreRixPacketFragment : Fragment(R.layout.jl_fragment_packet) {

    /**
     * The host sets this; if it is still null, tapping close does nothing.
     */
    var exitCallback: (() -> Unit)? = null

    /**
     * Created directly with the fragment rather than through a ViewModel provider, so it does not
     * survive the fragment being recreated.
     */
    private val viewModel = TorreRixPacketViewModel()
    private lateinit var tvMoney: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvMoney = view.findViewById(R.id.tv_money)!!
        view.findViewById<View>(R.id.tv_earn)!!.setOnClickListener {
            earn()
        }
        view.findViewById<View>(R.id.tv_lottery)!!.setOnClickListener {
            TorreRixPacketLuckDrawDialog(requireActivity()) {
                viewModel.handleLuckResult(requireActivity(), it)
                showMoney()
            }.show()
        }
        view.findViewById<View>(R.id.tv_rule)!!.setOnClickListener {
            TorreRixPacketTxRuleDialog(requireActivity()).show()
        }
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            exitCallback?.invoke()
        }
        // Shows the stored balance right away, then again after fetchIndex reports back.
        showMoney()
        viewModel.fetchIndex {
            showMoney()
        }
    }

    // 看完视频才加积分
    private fun earn() {
        if (!viewModel.isIntervalElapsed()) {
            return
        }
        viewModel.playQuickCompAd(requireActivity(), false) { result ->
            if (result != null) {
                viewModel.addRewards(1, result.adPlaform, result.adType, result.ecpm) {
                    showMoney()
                }
            }
        }
    }

    private fun showMoney() {
        val manager = TorreRixPacketDataManager.instance
        tvMoney.text = manager.pointFormatMoney(manager.userTotalPoint)
    }
}
