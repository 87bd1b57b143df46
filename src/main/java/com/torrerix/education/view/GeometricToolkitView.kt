/*
 * A JSON-driven card view that shows a geometric toolkit entry and opens GeometricToolkitActivity
 * when tapped. The constructor inflates the layout and attaches it. setDataJson parses the data
 * JSON with Gson into viewData. render then fills the card: three images through GlideUtils, plus
 * a background colour. setDataJson has to run before render, because render reads the lateinit
 * viewData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding

import unnamed.StringCipher

class GeometricToolkitView : JsonBaseView {
    /**
     * Inflation waits until binding is first read, but the constructor's addView reads it, so the
     * layout exists once construction finishes.
     */
    private val bindingLazy = lazy {
        val inflater = LayoutInflater.from(context)
        EducationViewGeometricToolkitBinding.inflate(inflater)
    }
    private val binding: EducationViewGeometricToolkitBinding
        get() {
            return bindingLazy.value
        }
    /**
     * Only setDataJson assigns this, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GeometricToolkitViewData
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        addView(binding.getRoot())
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the earlier data, but nothing on screen changes until render runs
        // again.
        viewData = Gson().fromJson(dataJson, GeometricToolkitViewData::class.java)
    }

    private fun bindViews() {
        // viewData is read when the card is tapped, not when the listener is set, so the activity
        // gets whatever data was parsed most recently.
        this.binding.mainCard.setOnClickListener { view ->
            val intent = Intent(this.context, GeometricToolkitActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), this.viewData)
            this.context.startActivity(intent)
        }

        GlideUtils.loadImage(
            this.context,
            this.binding.title,
            viewData.mainTitleUrl
        )
        GlideUtils.loadImage(
            this.context,
            this.binding.icon,
            viewData.mainIconUrl
        )
        GlideUtils.loadImage(
            this.context,
            this.binding.mainBackground,
            viewData.mainUrl
        )
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse, which would abort render.
        this.binding.mainCard.setCardBackgroundColor(
            Color.parseColor(this.viewData.mainBgColor)
        )
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    override fun render() {
        bindViews()
    }
}
