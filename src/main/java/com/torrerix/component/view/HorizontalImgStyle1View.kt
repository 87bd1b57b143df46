/*
 * Shows a titled horizontal strip of images from JSON, with an online help link. setDataJson fills
 * styleData (the title and the help jump URL), and setDataListJson fills items. render wires up
 * the RecyclerView and its click handlers, then binds the text and the list. Tapping an item or
 * the help view opens the matching jumpUrl through PageRouter when that URL is not blank.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.HorizontalImgStyle1Adapter
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.data.HorizontalStyle1Data
import com.torrerix.component.databinding.ComponentViewHorizontalImageBinding

import java.util.ArrayList

import unnamed.PageRouter
import unnamed.StringCipher

class HorizontalImgStyle1View : JsonBaseView {

    /**
     * This must be declared before the init block below, because property initializers and init
     * blocks run in declaration order. The binding's root is inflated without a parent and then
     * added as this view's child.
     */
    private val viewBinding: ComponentViewHorizontalImageBinding =
        ComponentViewHorizontalImageBinding.inflate(LayoutInflater.from(context))

    fun getBinding(): ComponentViewHorizontalImageBinding {
        return viewBinding
    }

    private var items: List<HorizontalImgStyle1Data> = ArrayList()
    private var styleData = HorizontalStyle1Data()
    private val adapter: HorizontalImgStyle1Adapter = HorizontalImgStyle1Adapter()

    init {
        addView(viewBinding.root)
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            styleData = Gson().fromJson(dataJson, HorizontalStyle1Data::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            items = Gson().fromJson(dataListJson, object : TypeToken<List<HorizontalImgStyle1Data>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    )

    override fun render() {
        setupList()
        bindData()
    }

    private fun setupList() {
        // init recycler view
        viewBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // set adapter
        viewBinding.list.adapter = adapter
        // set click detector
        adapter.setOnItemClickListener { adapter, view, position ->
            val cur = items[position]
            val jumpUrl = cur.jumpUrl
            if (!jumpUrl.isNullOrBlank()) {
                PageRouter.openPage(context, jumpUrl)
            }
        }
        // set online help jump
        viewBinding.onlineHelp.setOnClickListener {
            val jumpUrl = styleData.jumpUrl
            if (!jumpUrl.isNullOrBlank()) {
                PageRouter.openPage(context, jumpUrl)
            }
        }
    }

    private fun bindData() {
        // init text
        viewBinding.title.setTextColor(
            Color.parseColor(
                StringCipher.encrypt("")
            )
        )
        // The float setter uses scaled pixels, so this is 16sp.
        viewBinding.title.textSize = 16f
        viewBinding.onlineHelp.text = StringCipher.encrypt("")
        // bind data
        viewBinding.title.text = styleData.title
        // An empty list leaves whatever the adapter already holds.
        if (items.isNotEmpty()) {
            adapter.setList(items)
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

}
