/*
 * Shows one idiom per day, rotating through a list read from a JSON asset and keeping its place in
 * MMKV across launches. setDataJson only parses and stores the view data. onResume restores the
 * saved index and calls showIdiom, which does nothing until that data has been parsed. showIdiom
 * advances the index when the stored timestamp is not from today, writes the timestamp and index
 * back, then binds the idiom's four characters, image, explanation and allusion.
 */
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
    /**
     * Replaced in init by the list parsed from the asset; the index arithmetic below assumes it is
     * not empty.
     */
    private var idiomList: List<EverydayIdiomData> = mutableListOf()
    /**
     * Restored from preferences on every resume and defaults to 0 when nothing was saved yet.
     */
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
            binding.back.setOnClickListener { activity.finish() }

            // Move on to the next idiom (wrapping around) once the last shown time is no longer today
            if (!DateTimeUtil.isToday(preferences.getLong(StringCipher.encrypt(""), System.currentTimeMillis()))) {
                currentIdiom = idiomList[currentIndex]
                // Worked example with 3 idioms: index 2 gives 2 + 1 > 2, so it wraps to 0; index 1
                // becomes 2.
                if (currentIndex + 1 > idiomList.size - 1) {
                    currentIndex = 0
                } else {
                    currentIndex += 1
                }
                currentIdiom = idiomList[currentIndex]
            } else {
                currentIdiom = idiomList[currentIndex]
            }

            // Rewriting the timestamp on each show means only the first resume of a new day
            // advances; later resumes that day reload the stored index unchanged.
            preferences.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
            preferences.putInt(StringCipher.encrypt(""), currentIndex)

            // The name is read character by character, so each name needs at least four characters
            // or indexing throws.
            currentIdiom?.let { idiomData ->
                binding.idiom1.idiomText.text = idiomData.name[0].toString()
                binding.idiom2.idiomText.text = idiomData.name[1].toString()
                binding.idiom3.idiomText.text = idiomData.name[2].toString()
                binding.idiom4.idiomText.text = idiomData.name[3].toString()
                GlideUtils.loadImage(idiomData.img, binding.ivIdiom)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiom1.bgImage)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiom2.bgImage)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiom3.bgImage)
                GlideUtils.loadImage(StringCipher.encrypt(""), binding.idiom4.bgImage)
                binding.tvExplain.text = idiomData.explain
                binding.tvAllusion.text = idiomData.allusion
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
        // Only stores the parsed data; nothing is bound until the next onResume calls showIdiom.
        viewData = Gson().fromJson(dataJson, EverydayLearnIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {
        // Must run before showIdiom so the daily check advances from the last stored position
        // rather than from 0.
        currentIndex = preferences.getInt(StringCipher.encrypt(""), 0)
        showIdiom()
    }
}
