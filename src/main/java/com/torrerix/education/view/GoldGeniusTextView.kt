/*
 * Shows two image buttons: one opens the study activity and the other opens the record activity,
 * and each passes viewData along. On render it attaches the layout and loads both images. If no
 * text list has been stored yet, it also requests the texts once and saves them as JSON.
 * setDataJson must be called before either button is tapped, because the click handlers read the
 * lateinit viewData. The remaining lifecycle hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class GoldGeniusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var viewData: BaseJsonViewData
    private val binding = com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding.inflate(LayoutInflater.from(context))

    override fun render() {
        this.addView(binding.root)

        ImageLoader2.with(this.context)
            .load(StringCipher.decode(""))
            .into(binding.history)

        ImageLoader2.with(this.context)
            .load(StringCipher.decode(""))
            .into(binding.study)

        // The empty-string default means a missing key reads as blank, so a first run triggers the
        // fetch below.
        val savedTexts = MmkvManager.getInstance3(this.context)
            .getString(StringCipher.decode(""), "")

        // Fetch the texts only when nothing has been stored yet
        if (savedTexts.isNullOrBlank()) {
            loadTextData()
        }

        binding.study.setOnClickListener {
            val intent = Intent(this.context, GoldGeniusTextActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            this.context.startActivity(intent)
        }

        binding.history.setOnClickListener {
            val intent = Intent(this.context, GoldGeniusRecordActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            this.context.startActivity(intent)
        }
    }

    private fun loadTextData() {
        val viewModel = JsonEducationViewModel()
        // The observer is registered before the request is made, so the result posted into
        // goldGeniusText reaches saveTextList.
        viewModel.goldGeniusText.observe(this) {
            saveTextList(it)
        }
        // The result is delivered into viewModel.goldGeniusText, the LiveData observed above.
        JsonEducationViewModel().requestSplitData(StringCipher.decode(""), 1, 500,
            GoldGeniusTextData::class.java, viewModel.goldGeniusText)
    }

    private fun saveTextList(textList: List<GoldGeniusTextData>) {
        // The whole list is stored as one Gson JSON string. Once it is non-blank, later renders
        // skip the fetch.
        GoldGeniusTextViewModel().saveTexts(this.context, Gson().toJson(textList))
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun onPause() {

    }
}
