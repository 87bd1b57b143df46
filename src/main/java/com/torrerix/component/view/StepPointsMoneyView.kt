/*
 * Shows a reflectively created Fragment in this view and passes it a single StepViewData payload.
 * setDataJson parses JSON into data, and render turns data back into a JSON string argument for
 * the fragment. render then adds the fragment to hostFragment()'s child manager, using this view's
 * generated id as the container.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.data.StepViewData
import unnamed.StringCipher

/**
 * 走路赚相关
 */
class StepPointsMoneyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Defaults to an empty StepViewData, so render can run before any data arrives.
     */
    private var data: StepViewData = StepViewData()

    init {
        id = FrameLayout.generateViewId()
    }

    override fun render() {

        // render has no try here, so a failure to load or create the class named by StringCipher
        // propagates to the caller.
        val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance()
            .get<Fragment>()


        val bundle = Bundle().apply {
            val json = Gson().toJson(data)
            putString(StringCipher.encrypt(""), json)
        }
        fragment.arguments = bundle

        // Every render call adds another fragment, and commitAllowingStateLoss accepts the add
        // even after the host has saved its state.
        hostFragment().childFragmentManager.beginTransaction().add(
            id, fragment
        ).commitAllowingStateLoss()


    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the current data.
            data = Gson().fromJson(dataJson, StepViewData::class.java)
        }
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
