/*
 * Shows a fixed good-deeds record layout with no data of its own: render attaches the inflated
 * layout, and every JSON and lifecycle callback does nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding

/**
 * 好事记录模块
 */
internal class GoodDeedsRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    //内部的binding
    private val binding = EducationViewGoodDeedsRecordBinding.inflate(LayoutInflater.from(context))

    override fun render() {
        // The binding is inflated without a parent, so this call is the only thing that attaches
        // it.
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

}
