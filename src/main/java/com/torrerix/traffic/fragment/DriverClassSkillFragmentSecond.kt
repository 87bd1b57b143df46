/*
 * Before reading its arguments, hands the root view and a decoded string to GlideUtils.load, then
 * shows a title and a skill text picked by an integer type, with a back button that defers to the
 * activity.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkillSecondBinding
import unnamed.StringCipher

class DriverClassSkillFragmentSecond : BaseFragment<TrafficFragmentDriverClassSkillSecondBinding>() {

    override fun onViewInflate() {

        // Runs before the type is read, so it happens for every type.
        GlideUtils.load(requireContext(),binding.root,StringCipher.decode(""))

        // Stays 1 only without arguments; a bundle missing the entry yields 0 from getInt, which
        // matches neither branch below, so the texts keep their layout values.
        var type = 1
        arguments?.let {
            type = it.getInt(StringCipher.decode(""))
        }

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        when(type){
            1->{
                binding.titleText.text = StringCipher.decode("")
                binding.skillText.text = SubSkill.sub1
            }
            2->{
                binding.titleText.text = StringCipher.decode("")
                binding.skillText.text = SubSkill.sub2
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassSkillSecondBinding {
        return TrafficFragmentDriverClassSkillSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }
}
