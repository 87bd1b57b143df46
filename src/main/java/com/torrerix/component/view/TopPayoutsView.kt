/*
 * Embeds a Fragment created by reflection and passes it a TabPayoutsData payload as a JSON
 * argument. setDataJson replaces data from non-blank JSON, and render serializes whatever data
 * holds at that moment. render then adds the fragment to hostFragment()'s child manager inside
 * this view, printing any exception instead of throwing it.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.data.TabPayoutsData
import unnamed.StringCipher

/**
 * 兑现自定义布局
 */
class TopPayoutsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Starts as an empty TabPayoutsData, so render works without any prior setDataJson call.
     */
    var data: TabPayoutsData=TabPayoutsData()

    init {
        // The generated id is the container id that the fragment transaction uses.
        id = FrameLayout.generateViewId()
    }

    override fun render() {

        try {
           // A class lookup or instantiation failure goes to the catch below, so no fragment is
           // added.
           val fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance()
               .get<Fragment>()

            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))

            fragment.arguments = bundle
            // Repeated render calls add more fragment instances. The commit is allowed after state
            // saving.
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
            // Blank input leaves the current data unchanged.
            data = Gson().fromJson(dataJson, TabPayoutsData::class.java)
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
