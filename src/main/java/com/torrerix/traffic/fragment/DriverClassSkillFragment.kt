/*
 * Shows one of two fixed skill texts, chosen by an integer fragment argument, under a matching
 * title. The back button hands control to the activity's back handling.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillBinding
import unnamed.StringCipher

class DriverClassSkillFragment : BaseFragment<TrafficFragmentDriverClassSkillBinding>() {


    override fun onViewInflate() {
        // Defaults to 1 only without arguments. A missing key yields 0, which matches no branch
        // and leaves the title and text as inflated.
        val subSkillType = arguments?.getInt(StringCipher.encrypt("")) ?: 1

        //返回按钮
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        when (subSkillType) {
            1 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.skillText.text = SubSkill.sub1
            }
            2 -> {
                binding.titleText.text = StringCipher.encrypt("")
                binding.skillText.text = SubSkill.sub2
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassSkillBinding {
        return TrafficFragmentDriverClassSkillBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
