package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.EverydayIdiomData
import com.torrerix.education.data.EverydayIdiomDataList
import com.torrerix.education.data.EverydayLearnIdiomViewData
import com.torrerix.education.databinding.EducationViewEverydayLearnIdiomBinding
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TextHelper

class EverydayLearnIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding: EducationViewEverydayLearnIdiomBinding
    private var viewData: EverydayLearnIdiomViewData? = null
    private var idiomList: List<EverydayIdiomData> = mutableListOf()
    private var currentIndex = 0
    private var currentIdiom: EverydayIdiomData? = null
    private val preferences: MMKV

    init {
        val inflater = LayoutInflater.from(context)
        binding = EducationViewEverydayLearnIdiomBinding.inflate(inflater)
        addView(binding.root)
        idiomList = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), EverydayIdiomDataList::class.java)
        preferences = MmkvManager.getMmkv(context)
    }

    private fun showIdiom() {
        viewData?.let {
            binding.backButton.setOnClickListener { activity.finish() }

            // Move on to the next idiom (wrapping around) once the last shown time is no longer today
            if (!DateTimeUtil.isToday(preferences.getLong(StringCipher.encrypt(""), System.currentTimeMillis()))) {
                currentIdiom = idiomList[currentIndex]
                if (currentIndex + 1 > idiomList.size - 1) {
                    currentIndex = 0
                } else {
                    currentIndex += 1
                }
                currentIdiom = idiomList[currentIndex]
            } else {
                currentIdiom = idiomList[currentIndex]
            }

            preferences.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
            preferences.putInt(StringCipher.encrypt(""), currentIndex)

            currentIdiom?.let { idiomData ->
                binding.idiomInclude1.textView.text = idiomData.name[0].toString()
                binding.idiomInclude2.textView.text = idiomData.name[1].toString()
                binding.idiomInclude3.textView.text = idiomData.name[2].toString()
                binding.idiomInclude4.textView.text = idiomData.name[3].toString()
                GlideUtils.loadImage(idiomData.img, binding.idiomImage)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiomInclude1.imageView)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiomInclude2.imageView)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiomInclude3.imageView)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiomInclude4.imageView)
                binding.explainText.text = idiomData.explain
                binding.allusionText.text = idiomData.allusion
            }
        }
    }

    override fun onPause() {

    }

    override fun render() {

    }

    override fun onRelease() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, EverydayLearnIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {
        currentIndex = preferences.getInt(StringCipher.encrypt(""), 0)
        showIdiom()
    }
}
