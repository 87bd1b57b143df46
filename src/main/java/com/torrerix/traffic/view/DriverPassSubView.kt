/*
 * Parses data JSON with Gson into a DriverPassSubsViewData and passes variants of it to three
 * child sub views in its layout. Render only attaches the layout, and the binding exists from
 * construction, so setDataJson works before or after render.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverPassSubsViewData
import com.torrerix.traffic.databinding.TrafficViewDriverPassSubBinding

class DriverPassSubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding = TrafficViewDriverPassSubBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson parses non-null data.
     */
    private var data: DriverPassSubsViewData? = null

    override fun render() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw, and an empty string yields null, so every child then
        // receives null.
        data = Gson().fromJson(dataJson, DriverPassSubsViewData::class.java)
        // copy gets 2, 3 and 4 for sub2View, sub3View and sub4View, matching each view's digit.
        binding.sub2View.setStyleData(data?.copy(2))
        binding.sub3View.setStyleData(data?.copy(3))
        binding.sub4View.setStyleData(data?.copy(4))
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}
