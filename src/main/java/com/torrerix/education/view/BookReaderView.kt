/*
 * Hosts a book reader fragment inside this view. setDataJson or setData stores an ACommonData2.
 * render serialises that data back to JSON, puts it in a Bundle and adds a BestBookReaderFragment
 * with this view as its container. The transaction goes through the child fragment manager of the
 * fragment returned by hostFragment(), so this view must lie in that fragment's view hierarchy for
 * the container id to be found.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BestBookReaderFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCipher

/**
 * 书籍排版样式
 */
class BookReaderView(context: Context, attributeSet: AttributeSet? = null) :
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
     * BestBookReaderFragment承载书籍样式
     */
    private fun loadBookFragment() {
        val bookFragment = BestBookReaderFragment()
        val bundle = Bundle()
        val dataJson = Gson().toJson(commonData)
        bundle.putString(StringCipher.encrypt(""), dataJson)
        bookFragment.arguments = bundle
        // commitAllowingStateLoss lets render proceed even after the host has saved its state, but
        // the transaction may then be lost on restore. Each render call adds one more fragment.
        this.hostFragment().childFragmentManager.beginTransaction().add(
            this.id,
            bookFragment,
        ).commitAllowingStateLoss()
    }

    init {
        // A generated id makes this view a distinct fragment container. For example, two reader
        // views in one layout get different ids and each receives its own fragment.
        id = View.generateViewId()
    }

    override fun render() {
        loadBookFragment()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input is ignored, so the data stays as the default ACommonData2 or as whatever
        // setData stored last.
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
