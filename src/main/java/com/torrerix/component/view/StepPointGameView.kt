/*
 * Embeds a reflectively created Fragment in this view and hands it the view's data as JSON.
 * setDataJson and setDataListJson parse Gson JSON into data and dataList, and render serializes
 * both fields back into Bundle string arguments. render reads the fields when it is called, so the
 * setters must run first. The fragment is added to hostFragment()'s child manager with this view's
 * id as its container, and any exception in that path is only printed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.page_step.data.TopGeniusGameViewData
import com.torrerix.page_step.data.TopGeniusListData
import unnamed.StringCipher

/**
 * 游戏视图
 */
class StepPointGameView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Starts as an empty TopGeniusGameViewData, so render can serialize it even if setDataJson
     * never ran or only got blank input.
     */
    var data: TopGeniusGameViewData=TopGeniusGameViewData()
    val dataList: MutableList<TopGeniusListData> = mutableListOf()

    init {
        // A generated id gives each instance a distinct container id, so the transaction in render
        // can target this view.
        id = FrameLayout.generateViewId()
    }

    override fun render() {
        try {
           // The fragment class name comes from StringCipher. If that class can't be found or
           // created, the exception goes to the catch below and nothing is added.
           val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance()
               .get<Fragment>()

            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(dataList))
            fragment.arguments = bundle
            // Each render call adds a new fragment instance. commitAllowingStateLoss lets the add
            // go through even after the host has saved its state, but the add can then be lost on
            // restore.
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()

        }catch (e:Exception){
            e.printStackTrace()

        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the previous data.
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // Clearing first makes each non-blank call replace the list rather than append to it.
            // Blank input leaves the list unchanged.
            dataList.clear()
            dataList.addAll(
                Gson().fromJson<List<TopGeniusListData>>(
                    dataListJson,
                    object : TypeToken<List<TopGeniusListData>>() {}.type
                )
            )
        }
    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun onPause() {

    }
}
