/*
 * Shows a looping banner of up to five random idioms in the theme colour from the view's data
 * JSON, and opens a dialog with an idiom's details when its slide is tapped. setDataJson must run
 * before render, because setupBanner needs the parsed data and does nothing without it. render
 * loads three idiom assets, merges them, picks a random subset into idioms and builds the banner.
 * The click handler reads the same idioms list, so its positions match the adapter's slides.
 */
package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringCipher
import unnamed.TextHelper

class IdiomBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, then attached in init as this view's only content.
     */
    private val binding =
        EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs, and then setupBanner returns without building the banner.
     */
    private var currentData: IdiomBannerViewData? = null
    private var idioms: List<ColumnIdiomItem> = emptyList()

    init {
        addView(binding.root)
    }

    override fun onResume() {
        // No additional listeners needed for banner
    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {
        // No base view JSON to parse
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Each call replaces the previous data, and it only takes effect at the next render.
        currentData = gson.fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // No list data to parse
    }

    override fun onPause() {
        // Banner is set up in loadIdioms()
    }

    override fun render() {
        // Load the three idiom lists
        val idiomList1 = TextHelper.instance.loadJsonAsset(
            context, StringCipher.encrypt(""), ColumnIdiom::class.java
        )
        val idiomList2 = TextHelper.instance.loadJsonAsset(
            context, StringCipher.encrypt(""), ColumnIdiom::class.java
        )
        val idiomList3 = TextHelper.instance.loadJsonAsset(
            context, StringCipher.encrypt(""), ColumnIdiom::class.java
        )
        // Combine and shuffle all idioms, then take 5 random items
        val allIdioms = idiomList1 + idiomList2 + idiomList3
        // Each render shuffles again, so the order changes; fewer than five remain if the three
        // assets hold fewer in total.
        idioms = allIdioms.shuffled().take(5)
        setupBanner()
    }

    private fun setupBanner() {
        // Setup banner with adapter and indicators
        val data = currentData ?: return

        // Color.parseColor throws IllegalArgumentException if themeColor is malformed, so the
        // banner is never set up.
        binding.idiomBanner.addBannerLifecycleObserver(this)
            .setAdapter(IdiomBannerAdapter(idioms, Color.parseColor(data.themeColor)))
            .setIndicator(CircleIndicator(context))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorSpace(20)
            .setIndicatorWidth(10, 15)
            .setIndicatorHeight(15)
            .setIndicatorRadius(15)
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(Color.parseColor(StringCipher.encrypt("")))
            .setLoopTime(5000L)
            .setOnBannerListener { item, position ->
                showIdiomDialog(this, data, item, position)
            }
    }

    companion object {
        private fun showIdiomDialog(
            view: IdiomBannerView,
            currentData: IdiomBannerViewData,
            data: Any?,
            position: Int
        ) {
            // Position indexes the same list passed to the adapter, so it stays in range until the
            // next render replaces idioms.
            val idiom = view.idioms[position]
            val dialog: Dialog = IdiomBannerDialog(
                view.context,
                idiom.name,
                idiom.explanation,
                idiom.from,
                Color.parseColor(currentData.themeColor)
            )
            dialog.show()
            // Lets back press and touches outside the dialog dismiss it.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }
}
