package com.torrerix.component.fragment

import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.databinding.ConsNullMiddleBinding

import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/** The page of the browse widget: laid on the look that the widget hands over as JSON. */
class BrowseBlissFragment : BaseFragment<ConsNullMiddleBinding>() {

    override fun inflateBinding() = ConsNullMiddleBinding.bind(layoutInflater.inflate(R.layout.cons_null_middle, null, false))

    override fun onViewInflate() {
        val json = arguments?.getString(StringCipher.encrypt("")) ?: return
        if (json.isBlank()) return
        ViewBackgroundBinder.applyBackground(Gson().fromJson(json, ACommonData2::class.java), binding.root)
    }
}
