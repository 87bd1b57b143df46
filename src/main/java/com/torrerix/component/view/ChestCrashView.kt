/*
 * Hosts a fragment whose class is looked up by reflection and passes it this view's data as JSON
 * in its arguments. The view gives itself a generated id so that the transaction in render can
 * place the fragment inside it. setDataJson should run before render so the fragment gets the
 * parsed data.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.data.CrashRedPacketData
import unnamed.StringCipher

class ChestCrashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    init {
        id = FrameLayout.generateViewId()
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onRelease() {}

    override fun render() {
        try {
            val fragment: Fragment = ReflectUtils.reflect(StringCipher.encrypt("")).newInstance().get()
            val bundle = Bundle()
            bundle.putString(StringCipher.encrypt(""), Gson().toJson(data))
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even if the host's state was already
            // saved. Any failure in the class lookup, the instantiation or the transaction is only
            // printed.
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * Starts as an empty instance, so calling render before setDataJson sends its default fields.
     */
    var data = CrashRedPacketData()
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, CrashRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
}
