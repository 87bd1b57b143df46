package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.const_.SubSkill
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSkill1Binding
import unnamed.StringCipher

class DriverClassSkillFragment1 : BaseFragment<TrafficFragmentDriverClassSkill1Binding>() {

    override fun initView() {
        var type = 1
        arguments?.let {
            type = it.getInt(StringCipher.decode(""))
        }

        viewBinding.backButton.setOnClickListener {
            onBackClick(it)
        }

        when(type){
            1->{
                viewBinding.titleText.text = StringCipher.decode("")
                viewBinding.skillText.text = SubSkill.sub1
            }
            2->{
                viewBinding.titleText.text = StringCipher.decode("")
                viewBinding.skillText.text = SubSkill.sub2
            }
        }
    }

    override fun createBinding(): TrafficFragmentDriverClassSkill1Binding {
        return TrafficFragmentDriverClassSkill1Binding.inflate(LayoutInflater.from(requireContext()))
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }
}
