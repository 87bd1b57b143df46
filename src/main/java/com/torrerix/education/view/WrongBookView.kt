/*
 * Hosts a WrongBookFragment inside this view. setDataJson stores the parsed data, and render
 * serializes it back into the fragment's arguments and adds the fragment with this view as its
 * container.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView

import unnamed.StringCipher

class WrongBookView : JsonBaseView {

    private var wrongBookData: WrongBookViewData = WrongBookViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // render adds the fragment into the container with this id, so the view needs a unique id.
        id = generateViewId()
    }

    override fun render() {
        val bookFragment = WrongBookFragment()
        val args = Bundle()
        args.putString(StringCipher.decrypt(""), Gson().toJson(wrongBookData))
        bookFragment.arguments = args
        // commitAllowingStateLoss lets the add go ahead even after the host's state has been
        // saved.
        this.hostFragment().childFragmentManager
            .beginTransaction().add(id, bookFragment).commitAllowingStateLoss()

    }

    override fun setDataJson(dataJson: String) {
        // Blank input is ignored, which keeps the default WrongBookViewData.
        if (dataJson.isNotBlank()) {
            wrongBookData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
        }
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}

}
