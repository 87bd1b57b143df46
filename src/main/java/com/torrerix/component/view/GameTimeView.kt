/*
 * Embeds a fragment for game time data. render instantiates a fragment class by name, stores
 * GameTimeViewData as JSON in its arguments and adds the fragment to this view. The data begins as
 * a default instance and is replaced only by non-blank JSON passed to setDataJson.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.data.GameTimeViewData

import unnamed.StringCipher

class GameTimeView : JsonBaseView {

    var data: GameTimeViewData

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, GameTimeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        // A fresh id is generated for each instance, so several of these views on one screen each
        // give the fragment transaction a distinct container.
        id = View.generateViewId()
        data = GameTimeViewData()
    }

    override fun render() {
        try {
            // the fragment class is loaded by name through reflection
            val path = StringCipher.encrypt("")
            val fragment = ReflectUtils.reflect(path).newInstance().get<Fragment>()

            val bundle = Bundle()

            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            fragment.arguments = bundle

            hostFragment().childFragmentManager.beginTransaction()
                .add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Errors only print a stack trace, and the view stays empty.
            e.printStackTrace()
        }

    }

    override fun onResume() {
    }

    override fun onPause() {
    }
}
