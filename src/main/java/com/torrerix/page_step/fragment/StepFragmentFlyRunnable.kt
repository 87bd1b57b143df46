/*
 * Runs from the fly view's message queue, so positions and sizes are read after layout. It targets
 * the money layout's bottom centre, shows the burst from the root's centre, then chains
 * startFlyAway. After the flight, the formatted amount stays on screen for one second before both
 * the tips and the fly view are hidden.
 */
package com.torrerix.page_step.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import unnamed.StringCipher

/**
 * Coins burst from the middle of the step page and fly to the money label, which then shows "+money".
 */
class StepFragmentFlyRunnable(
    private val fragment: BaseFragment<CommonSdkStepFragmentStepBinding>,
    private val money: Float
) : Runnable {

    override fun run() {
        val binding = fragment.binding
        val targetX = binding.moneyLayout.x + binding.moneyLayout.width / 2.0f
        val targetY = binding.moneyLayout.y + binding.moneyLayout.height
        binding.flyView.setTarget(targetX, targetY)
        binding.flyView.visibility = View.VISIBLE
        binding.flyView.explode(binding.root.width / 2.0f, binding.root.height / 2.0f, 100f) {
            binding.flyView.startFlyAway {
                binding.addTips.text = "+" + String.format(StringCipher.encrypt(""), money)
                binding.addTips.visibility = View.VISIBLE
                // The hide is posted to a new main-looper Handler, not to a view, so it runs even
                // if the view is detached meanwhile.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.addTips.visibility = View.GONE
                    binding.flyView.visibility = View.GONE
                }, 1000L)
            }
        }
    }
}
