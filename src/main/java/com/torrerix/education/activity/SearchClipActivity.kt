/*
 * Shows an image passed in by path so the user can crop it. Confirming saves the cropped bitmap to
 * the cache and opens PhotoSearchResultActivity with the saved location and the question data
 * received from the caller. Both the serializable question data and the optional image path arrive
 * as Intent extras in onViewInflate, and the confirm handler later reads them back from the field
 * and the captured local. Close just finishes the activity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentSearchClipBinding
import unnamed.ImageUtils
import unnamed.StringCipher

class SearchClipActivity : BaseActivity<EducationFragmentSearchClipBinding>() {
    /**
     * Set once in onViewInflate from the launching Intent and passed on unchanged to the result
     * screen.
     */
    private var questionsViewData: SearchQuestionsViewData? = null

    override fun inflateBinding() = EducationFragmentSearchClipBinding.inflate(layoutInflater)

    /**
     * The question-data cast is non-nullable, so that extra must be present and of this type or
     * inflation fails. The path extra is optional: it only controls whether an image is loaded and
     * whether confirming navigates.
     */
    override fun onViewInflate() {
        // 获取传递的questionsData

        questionsViewData = intent.getSerializableExtra(StringCipher.encrypt("")) as SearchQuestionsViewData

        // 从 Intent 获取图片路径
        val path =
            intent?.extras?.getString(StringCipher.encrypt(""))

        binding.run {
            // 加载传入的图片到PictureEditView
            path?.let {
                // When loadBitmapFromUri returns null, no picture is set and the editor stays
                // empty.
                ImageUtils.loadBitmapFromUri(this@SearchClipActivity, it)?.let { bmp ->
                    pictureEditView.setPicture(bmp)
                }
            }

            // 确认按钮
            confirm.setOnClickListener {
                // Any exception from clipping, saving or starting the next activity is caught
                // here, then logged and shown as a short toast instead of escaping the click
                // handler.
                try {
                    val clippedBitmap = pictureEditView.getClipBitmap()
                    // Without a source path nothing is launched, even though a clipped bitmap was
                    // already produced.
                    if (path != null && questionsViewData != null) {
                        // 保存裁剪后的图片，并把保存结果传给 PhotoSearchResultActivity 进行搜索
                        Intent(
                            this@SearchClipActivity, PhotoSearchResultActivity::class.java
                        ).apply {
                            Log.d(
                                StringCipher.encrypt(""),
                                StringCipher.encrypt("") + ImageUtils.saveBitmapToCache(
                                    this@SearchClipActivity, clippedBitmap
                                )
                            )
                            // The result screen receives the string form of whatever
                            // saveBitmapToCache returns, not the bitmap itself.
                            putExtra(
                                StringCipher.encrypt(""),
                                ImageUtils.saveBitmapToCache(
                                    this@SearchClipActivity, clippedBitmap
                                ).toString()
                            )
                            putExtra(
                                StringCipher.encrypt(""),
                                questionsViewData
                            ) // 传递SearchQuestionsViewData
                        }.also {
                            // This activity is not finished here, so backing out of the result
                            // screen returns to the crop view.
                            startActivity(it)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""), e)
                    ToastUtils.showShort(StringCipher.encrypt(""))
                }
            }

            // 关闭按钮
            close.setOnClickListener { finish() }
        }
    }
}
