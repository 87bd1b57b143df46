/*
 * Lets the user adjust four walking goals (steps, distance, minutes and calories) with plus and
 * minus buttons, and shows or hides a details section with a switch. onViewInflate reads an
 * optional WalkViewData extra to pick the background image, puts the details views in their hidden
 * state, then wires every listener. After that, all state lives in the five mutable fields, which
 * the listeners change and write back to their text views.
 */
package com.torrerix.traffic.activity

import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.databinding.TrafficWalkTargetBinding
import unnamed.AppConfig2
import unnamed.StringCipher

class TragetWalkActivity : BaseActivity<TrafficWalkTargetBinding>() {
    /**
     * Flipped on each switch change instead of being read from the switch's state, so it must
     * start false to match the unchecked switch set in onViewInflate.
     */
    var detailsVisible = false
    /**
     * Goals start at these values. Steps and distance move by 10 per tap, minutes and calories by
     * 1.
     */
    var targetSteps = 3600
    var targetMinutes = 10
    var targetCalories = 10
    var targetDistance: Int = 1000
    override fun inflateBinding(): TrafficWalkTargetBinding {
        return TrafficWalkTargetBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The extra may be absent. A null WalkViewData falls back to the default background below.
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as WalkViewData?
        val targetBack =
            data?.secondBackground ?: StringCipher.encrypt(
                ""
            )
        GlideUtils.load(this, binding.backgroundLayout, targetBack)
        // The switch starts unchecked with all three details views gone, so the first toggle shows
        // them together.
        binding.detailsSwitch.isChecked = false
        binding.detailsTitle.visibility = View.GONE
        binding.detailsList.visibility = View.GONE
        binding.detailsNote.visibility = View.GONE

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.detailsSwitch.setOnCheckedChangeListener { view, state ->
            detailsVisible = !detailsVisible
            if (detailsVisible) {
                binding.detailsTitle.visibility = View.VISIBLE
                binding.detailsList.visibility = View.VISIBLE
                binding.detailsNote.visibility = View.VISIBLE
            } else {
                binding.detailsTitle.visibility = View.GONE
                binding.detailsList.visibility = View.GONE
                binding.detailsNote.visibility = View.GONE
            }
        }

        binding.stepsPlus.setOnClickListener {
            targetSteps += 10
            // Steps are shown through AppConfig2.format, while the other three goals are shown as
            // plain numbers.
            binding.stepsText.text = AppConfig2.format(targetSteps)
        }
        binding.stepsMinus.setOnClickListener {
            // Steps never drop below 10. From 20 a tap gives 10, and from 10 the value stays at
            // 10.
            if (targetSteps > 10) targetSteps -= 10
            binding.stepsText.text = AppConfig2.format(targetSteps)
        }

        binding.distancePlus.setOnClickListener {
            targetDistance += 10
            binding.distanceText.text = "$targetDistance"
        }

        binding.distanceMinus.setOnClickListener {
            if (targetDistance > 10) targetDistance -= 10
            binding.distanceText.text = "$targetDistance"
        }


        binding.minutesPlus.setOnClickListener {
            targetMinutes += 1
            binding.minutesText.text = "$targetMinutes"
        }

        binding.minutesMinus.setOnClickListener {
            // Minutes and calories can reach 0, because the guard only blocks going below it: 1
            // becomes 0, and 0 stays 0.
            if (targetMinutes > 0) targetMinutes -= 1
            binding.minutesText.text = "$targetMinutes"
        }

        binding.caloriesPlus.setOnClickListener {
            targetCalories += 1
            binding.caloriesText.text = "$targetCalories"
        }

        binding.caloriesMinus.setOnClickListener {
            if (targetCalories > 0) targetCalories -= 1
            binding.caloriesText.text = "$targetCalories"
        }
    }


}
