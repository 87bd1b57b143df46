/*
 * Embeds a BrowseBlissFragment in this view. The ACommonData2 comes from setData or from non-blank
 * JSON passed to setDataJson. render converts that data back to JSON, passes it to the new
 * fragment through Bundle arguments and adds the fragment under this view's generated id. The add
 * goes through the child fragment manager of the fragment returned by hostFragment(), so the view
 * must be inside that fragment's view tree when render runs.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

/**
 * 浏览乐见边框
 */
class BrowseBlissView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    private var commonData: ACommonData2 = ACommonData2()

    fun setData(data: ACommonData2) {
        this.commonData = data
    }

    fun getData(): ACommonData2 {
        return commonData
    }

    constructor(context: Context) : this(context, null)

    /**
     * 加载BrowseBlissFragment
     */
    private fun loadBrowseFragment() {
        val browseFragment = BrowseBlissFragment()
        val bundle = Bundle()
        val dataJson = Gson().toJson(commonData)
        bundle.putString(StringCipher.encrypt(""), dataJson)
        browseFragment.arguments = bundle
        // The commit is allowed after state saving, so it can be dropped if the host is later
        // restored. Calling render again stacks a second fragment in the same container.
        this.hostFragment().childFragmentManager.beginTransaction().add(
            this.id,
            browseFragment,
        ).commitAllowingStateLoss()
    }

    private fun reserveSlot() {
    }

    init {
        // The container id is made unique at construction, before render uses it, so several such
        // views in one layout do not collide.
        id = View.generateViewId()
    }

    override fun render() {
        loadBrowseFragment()
        reserveSlot()
    }

    override fun setDataJson(dataJson: String) {
        // An empty or whitespace-only string keeps the current data rather than replacing it.
        if (!dataJson.isBlank()) {
            commonData = Gson().fromJson(dataJson, ACommonData2::class.java)
        }
    }

    override fun onResume() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}

    override fun onPause() {}
}
