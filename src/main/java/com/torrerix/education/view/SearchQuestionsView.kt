/*
 * Shows two image tiles, one for photo search and one for text search, whose pictures and target
 * data come from JSON passed to setDataJson. render loads each tile's image from the URLs in that
 * data. It also attaches click handlers that pass the same data object to SearchQuestionUtils.
 * Nothing is loaded or clickable until render runs after data has been set.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionsBinding
import com.torrerix.education.utils.SearchQuestionUtils
import unnamed.ImageLoader2
import unnamed.PermissionHelper
import unnamed.StringCipher

/**
 * E.details:搜索查答案
 */
class SearchQuestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewSearchQuestionsBinding.inflate(LayoutInflater.from(context))

    /**
     * Parsed SearchQuestionsViewData. It is null until setDataJson succeeds and is replaced on
     * each later call.
     */
    private var data: SearchQuestionsViewData? = null

    init {
        addView(binding.root)
    }

    private fun bindViews() {
        // Inside run, this is the data object, so the listeners capture the instance that is
        // current at render time. A later setDataJson needs another render to take effect.
        data?.run {
            ImageLoader2.with(context).load(photoSearchImgUrl).into(binding.captureSearchRoot)
            ImageLoader2.with(context).load(textSearchImgUrl).into(binding.textSearchRoot)
            binding.captureSearchRoot.setOnClickListener {
                //拍照查答案
                SearchQuestionUtils.authenticateAndJumpPhotoSearch(context, activity, this)
            }
            binding.textSearchRoot.setOnClickListener {
                //文字查答案
                SearchQuestionUtils.authenticateAndJumpTextSearch(context, this)
            }
        }
    }

    private fun jumpPhotoSearch() {
        PermissionHelper.requestPermissionCancelable(
            activity,
            StringCipher.encrypt(""),
            StringCipher.encrypt("")
        ) {
            val intent = Intent(context, CaptureSearchActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), data)
            context.startActivity(intent)
        }
    }

    private fun jumpTextSearch() {
        val intent = Intent(context, TextSearchOperateActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), false)
        intent.putExtra(StringCipher.encrypt(""), data)
        context.startActivity(intent)
    }


    override fun render() {
        bindViews()
    }

    override fun setDataJson(dataJson: String) {
        // Builds a new Gson on every call, and malformed JSON throws JsonSyntaxException from
        // here.
        data = Gson().fromJson(dataJson, SearchQuestionsViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun setDataListJson(dataListJson: String) {}
    override fun onResume() {}
    override fun onRelease() {}
    override fun onPause() {}

}
