/*
 * Shows a titled skill text chosen by an integer type taken from the fragment arguments, with a
 * back button that passes control to the activity's back handling.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkill1Binding
import unnamed.StringCipher

class DriverClassSkillFragment1 : BaseFragment<TrafficFragmentDriverClassSkill1Binding>() {

    override fun onViewInflate() {
        // Stays 1 only when there are no arguments at all; a bundle that lacks the entry makes
        // getInt return 0.
        var type = 1
        arguments?.let {
            type = it.getInt(StringCipher.decode(""))
        }

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        // Any type other than 1 or 2, including that 0, leaves both texts as the layout inflated
        // them.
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

    override fun inflateBinding(): TrafficFragmentDriverClassSkill1Binding {
        return TrafficFragmentDriverClassSkill1Binding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }
}
