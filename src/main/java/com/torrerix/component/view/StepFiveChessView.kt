/*
 * Shows two tappable images whose URLs come from JSON data, and each tap opens a
 * StepFiveChessSizeDialog with its own mode number. setDataJson must run before render, because
 * render reads the parsed data only once.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.StepFiveChessSizeDialog

import unnamed.ImageLoader2

class StepFiveChessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private var chessViewData: StepFiveChessViewData? = null
    private val binding =
        ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))

    override fun render() {
        // Run render only once, because adding the same root a second time fails when it already
        // has a parent.
        addView(binding.root)
        ImageLoader2.with(context).load(chessViewData?.pveImgUrl)
            .into(binding.stepFiveChessPve)
        ImageLoader2.with(context).load(chessViewData?.pvpImgUrl)
            .into(binding.stepFiveChessPvp)
        binding.stepFiveChessPve.setOnClickListener {
            // The first image passes mode 1 and the second passes mode 2. Both pass the same
            // parsed data, which may still be null.
            StepFiveChessSizeDialog(context, 1, chessViewData).show()
        }
        binding.stepFiveChessPvp.setOnClickListener {
            StepFiveChessSizeDialog(context, 2, chessViewData).show()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON, and a later call doesn't reload images already set by
        // render.
        chessViewData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }
}
