package com.torrerix.component.fragment

import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.databinding.ConsNullMiddleBinding

import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/** The page of the wrong-question book widget: laid on the look that the widget hands over as JSON. */
class WrongBookFragment : BaseFragment<ConsNullMiddleBinding>() {

    override fun inflateBinding() = ConsNullMiddleBinding.bind(layoutInflater.inflate(R.layout.cons_null_middle, null, false))

    override fun onViewInflate() {
        val json = arguments?.getString(StringCipher.encrypt("")) ?: return
        if (json.isBlank()) return
        ViewBackgroundBinder.applyBackground(Gson().fromJson(json, WrongBookViewData::class.java), binding.root)
    }
}
