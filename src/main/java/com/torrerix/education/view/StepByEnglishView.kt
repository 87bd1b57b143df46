/*
 * Shows three image tiles, each opening a different activity with the parsed StepByEnglishViewData
 * as an intent extra. setDataJson stores the parsed data, and render loads the tile images and
 * sets the click handlers. Each open method reads the data field at click time, so a click sees
 * the latest parsed value even without a new render.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * E.details:一步一步学英语图标栏
 */
class StepByEnglishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))

    private var data: StepByEnglishViewData? = null

    init {
        addView(binding.root)
    }

    private fun openStepByEnglish() {
        // putExtra accepts null, so a click before any data is parsed still starts the activity
        // with a null extra. The overload used requires StepByEnglishViewData to be Parcelable or
        // Serializable.
        val intent = Intent(context, StepByEnglishActivity::class.java).putExtra(StringCipher.encrypt(""), data)
        context.startActivity(intent)
    }

    private fun openTranslate() {
        val intent = Intent(context, ComponentTranslateActivity::class.java).putExtra(StringCipher.encrypt(""), data)
        context.startActivity(intent)
    }

    private fun openClozeQuestion() {
        val intent = Intent(context, ComponentClozeQuestionActivity::class.java).putExtra(StringCipher.encrypt(""), data)
        context.startActivity(intent)
    }

    private fun bindData() {
        // Images load only when data is set, but the listeners below are attached regardless, so
        // the tiles are clickable even with no data.
        data?.run {
            ImageLoader2.with(context).load(stepByImgUrl).into(binding.footEnglishView)
            ImageLoader2.with(context).load(clozeImgUrl).into(binding.fillBlankView)
            ImageLoader2.with(context).load(translateImgUrl).into(binding.translateView)
        }
        binding.footEnglishView.setOnClickListener {
            openStepByEnglish()
        }
        binding.fillBlankView.setOnClickListener {
            openClozeQuestion()
        }
        binding.translateView.setOnClickListener {
            openTranslate()
        }
    }

    override fun render() {
        bindData()
    }

    override fun setDataJson(dataJson: String) {
        // Replacing data does not reload the images, so render must be called again for new URLs.
        data = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    override fun onResume() {}
    override fun onRelease() {}
    override fun onPause() {}
}
