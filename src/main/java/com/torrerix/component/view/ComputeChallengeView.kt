/*
 * Shows a ComputeFragment inside this view and gives it the ComputeChallengeData parsed from JSON.
 * The data is read only when render runs, so setDataJson must be called first. The fragment is
 * added through the host fragment's child manager, using this view's generated id as the
 * container.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment

import unnamed.StringCipher

class ComputeChallengeView : JsonBaseView {

    private var data = ComputeChallengeData()

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the current data, which starts as a default instance.
            data = Gson().fromJson(dataJson, ComputeChallengeData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        id = generateViewId()
    }

    override fun render() {
        showFragment()
    }

    private fun showFragment() {
        val fragment = ComputeFragment()
        val bundle = Bundle()
        // The data goes in as a Serializable object, so the fragment must read it back under the
        // same StringCipher key.
        bundle.putSerializable(StringCipher.encrypt(""), data)
        fragment.arguments = bundle

        hostFragment().childFragmentManager.beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
    }

    override fun onPause() {
    }
}
