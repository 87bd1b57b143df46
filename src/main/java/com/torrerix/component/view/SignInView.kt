/*
 * Holds SignInViewData parsed from JSON and, on render, adds a Fragment created by reflection into
 * itself as a child of the host fragment, passing the data back as JSON in its arguments. Only
 * setDataJson and render do any work; the other hooks are empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.data.SignInViewData
import unnamed.StringCipher

class SignInView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet)  {
    /**
     * Default instance, kept when no JSON or blank JSON is given.
     */
    var data = SignInViewData()

    constructor(context: Context) : this(context, null)

    init {
        // The generated id serves as the container id in add(id, fragment).
        id = FrameLayout.generateViewId()
    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, SignInViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {

    }

    override fun render() {
        try {
            // The Fragment class name and its argument key come from StringCipher.decode.
            val fragment = ReflectUtils.reflect(StringCipher.decode("")).newInstance().get<Fragment>()
            fragment.arguments =  Bundle().apply {
                putString(StringCipher.decode(""), Gson().toJson(data))
            }
            // The child fragment is added even after state is saved; any exception is printed and
            // the view stays empty.
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onRelease() {

    }
}
