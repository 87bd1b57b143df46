/*
 * Shows a payouts tab. It reads a JSON-encoded TabPayoutsData from the fragment arguments to theme
 * the screen and load its images. It also listens to RewardStore.rewardData, and on each emission
 * saves a point total through RewardViewModel, refreshes the balance text and plays a fly
 * animation toward the balance area. The withdraw button sends a subset of the payouts data as
 * JSON StepViewData to PayoutsActivity, and the customer icon opens a dialog with the full data.
 */
package com.torrerix.page_step.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import com.torrerix.page_step.databinding.CommonSdkViewTabPayoutsFragmentBinding
import com.torrerix.page_step.dialog.TabPayoutsCustomerDialog
import unnamed.ImageLoader2
import unnamed.RewardStore
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class TabPayoutsFragment : BaseFragment<CommonSdkViewTabPayoutsFragmentBinding>() {

    private val rewardCalculator = RewardViewModel()

    /**
     * Starts as a default instance and is replaced only when the argument string is non-blank; the
     * click handlers read whatever value is current when tapped.
     */
    private var payoutsData = TabPayoutsData()

    private fun initData() {
        val dataString = arguments?.getString(StringCipher.encrypt("")).orEmpty()
        // A blank or missing argument keeps the default data, so the color parse and image loads
        // below still run on its fields.
        if (dataString.isNotBlank()) {
            val data = Gson().fromJson(dataString, TabPayoutsData::class.java)
            payoutsData = data
        }
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes.
        binding.crashOut.setBackgroundColor(Color.parseColor(payoutsData.themeColor))
        ImageLoader2.with(requireContext().applicationContext)
            .load(payoutsData.redPackUrl)
            .into(binding.redPackIv)

        ImageLoader2.with(requireContext().applicationContext)
            .load(payoutsData.consumerUrl)
            .into(binding.customer)

        GlideUtils.loadBackground(payoutsData.bgUrl.orEmpty(), binding.layout)
    }

    private fun initView() {

        binding.crashOut.setOnClickListener {
            // Taps that ShakeHelper.isFastClickAlt flags are dropped, so rapid taps do not start
            // several activities.
            if (ShakeHelper.isFastClickAlt()){
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), PayoutsActivity::class.java)
            val stepViewData = StepViewData(
                crashUrl = payoutsData.bgImgUrl,

                crashStartColor = payoutsData.bgColorStart,
                crashEndColor = payoutsData.bgColorEnd,
                redPacketUrl = payoutsData.redPackUrl
            )
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(stepViewData))
            startActivity(intent)
        }
        binding.customer.setOnClickListener {
            TabPayoutsCustomerDialog(requireContext(),payoutsData).show()
        }
    }

    override fun inflateBinding(): CommonSdkViewTabPayoutsFragmentBinding {
        return CommonSdkViewTabPayoutsFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }


    override fun onViewInflate() {

        // Each emission yields two amounts: the saved total drives the balance text, while the
        // option amount is only shown in the animation tip.
        RewardStore.rewardData.observe(this) {
            val point = rewardCalculator.getPointAmount(it)
            val realPoint = rewardCalculator.getOptionPointAmount(it)
            rewardCalculator.saveTotalPoint(point,requireContext())
            refreshMoneyText()
            showFlyDialog(realPoint)
        }

        initView()
        // initView runs first, but its listeners read payoutsData only when tapped, so they see
        // the parsed data.
        initData()

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the saved points on every resume, without the 149.9 cap that refreshMoneyText
        // applies.
        binding.money.text = String.format(
            StringCipher.encrypt(""),
            rewardCalculator.getSavedPoints(requireContext())
        )
    }

    private fun showFlyDialog(money: Float) {
        // Posting waits for layout, so the width and height of the balance area are measured
        // before the target is computed.
        binding.flyView.post {
            val targetX =
                binding.layout.x + (binding.layout.width / 2f) // 余额区域的中心X坐标
            val targetY = binding.layout.y + binding.layout.height  // 余额区域的底部Y坐标


            binding.flyView.setTarget(targetX, targetY)
            binding.flyView.visibility = View.VISIBLE

            // The burst starts at the root's center, for example (540, 960) on a 1080 by 1920
            // root. The fly-away runs after the burst, then the tip shows and both views hide 1000
            // ms later.
            binding.flyView.explode(binding.root.width.toFloat()/2, binding.root.height.toFloat()/2, 100f) {
                binding.flyView.setTarget(targetX,targetY)
                binding.flyView.startFlyAway {
                    binding.addTips.text =
                        "+" + String.format(StringCipher.encrypt(""), money)
                    binding.addTips.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    }, 1000)
                }
            }
        }
    }

    private fun refreshMoneyText() {
        val r = rewardCalculator.getSavedPoints(requireContext()).toDouble()
        binding.money.text = String.format(StringCipher.encrypt(""), r)
        // Only the displayed text is capped: a saved total of 200.0 shows as 149.9, while the
        // stored value stays 200.0.
        if (r >= 149.9) {
            binding.money.text = String.format(StringCipher.encrypt(""), 149.9f.toDouble())
        }

    }

}
