/*
 * Shows a daily idiom card driven by JSON. setDataJson parses the data into DailyNewIdiomViewData,
 * then render attaches the inflated layout, loads frontImgUrl into the image and makes the button
 * open DailyNewIdiomActivity with the parsed data as an extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class DailyNewIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): JsonBaseView(context, attrs) {

    /**
     * lateinit, so render or a button tap before setDataJson throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var idiomData: DailyNewIdiomViewData
    /**
     * The binding is inflated with no parent and is attached only when render calls addView.
     */
    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))

    override fun render() {
        addView(binding.root)
        ImageLoader2.with(context).load(idiomData.frontImgUrl).into(binding.image)
        binding.button.setOnClickListener {
            openIdiomActivity()
        }
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        idiomData = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {

    }

    private fun openIdiomActivity() {
        val intent = Intent(context, DailyNewIdiomActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), idiomData)
        context.startActivity(intent)
    }
}
