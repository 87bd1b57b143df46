/*
 * Renders a search entry card from JSON. setDataJson parses the JSON into SearchQuestionsViewData,
 * and render then applies the theme colour, loads the photo icon and wires the text and photo
 * entries to SearchQuestionUtils. render does nothing until setDataJson has produced non-null
 * data, so the host must call them in that order.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionStyle2Binding
import com.torrerix.education.utils.SearchQuestionUtils
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * E.details:搜索查答案
 */
class SearchQuestionsStyle2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the layout root's own layout parameters are dropped, and init
     * attaches it with this container's defaults.
     */
    private val binding = EducationViewSearchQuestionStyle2Binding.inflate(LayoutInflater.from(context))

    private var data: SearchQuestionsViewData? = null

    init {
        addView(binding.root)
    }

    private fun bindData() {
        // Skipped entirely while data is null, which leaves the card uncoloured and without click
        // listeners.
        data?.run {
            //输入框图标染色
            binding.ivSearch.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor))
            //拍照图标条颜色
            binding.photoContainer.setBackgroundColor(Color.parseColor(themeColor))
            // The same themeColor string, such as "#3A7BFF", colours the icon, the photo bar and
            // this tip text. A value parseColor cannot read throws before the image and listeners
            // below are set.
            binding.tvTip.setTextColor(Color.parseColor(themeColor))
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(binding.ivPhotoSearch)
            binding.textSearchContainer.setOnClickListener {
                SearchQuestionUtils.authenticateAndJumpTextSearch(context, this)
            }
            binding.photoContainer.setOnClickListener {
                SearchQuestionUtils.authenticateAndJumpPhotoSearch(context, activity, this)
            }
        }
    }

    override fun render() {
        bindData()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, SearchQuestionsViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    override fun onResume() {}
    override fun onRelease() {}
    override fun onPause() {}
}
