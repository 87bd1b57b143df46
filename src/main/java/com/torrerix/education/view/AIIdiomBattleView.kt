/*
 * Shows an idiom challenge card. setDataJson parses JSON into an AIIdiomViewData. render then
 * attaches the inflated layout, loads its two images and makes the button open AIIdiomActivity
 * with that data as an Intent extra. setDataJson must run before render, because viewData is
 * lateinit and loadImages reads it at once.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * 挑战成语边框
 */
class AIIdiomBattleView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding: EducationViewAiIdiomBinding =
        EducationViewAiIdiomBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    private lateinit var viewData: AIIdiomViewData

    /**
     * 加载对应的图片
     */
    private fun loadImages() {
        ImageLoader2.with(context).load(viewData.frontImgUrl).into(binding.img)
        ImageLoader2.with(context).load(viewData.frontBtnIMGUrl).into(binding.btn)
    }

    override fun render() {
        // The root is inflated without a parent and attached here. A view can have only one
        // parent, so render is meant to run once per view.
        addView(binding.root)
        binding.btn.setOnClickListener {
            //打开AIIdiomActivity并传入当前数据
            val intent = Intent(context, AIIdiomActivity::class.java)
            // viewData is read when the button is tapped, so a later setDataJson changes what the
            // next tap sends.
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson<AIIdiomViewData>(dataJson, AIIdiomViewData::class.java)
    }

    override fun onResume() {}

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onRelease() {}

    override fun onPause() {}
}
