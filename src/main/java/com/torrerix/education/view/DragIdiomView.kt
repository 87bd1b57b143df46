/*
 * Shows two scratch cards over a background and, once both are fully scratched, reveals a button
 * that opens a dialog with a randomly picked entry from a list loaded during construction. Data
 * arrives as JSON through setDataJson, which must run before render, because render does nothing
 * while no data has been parsed. The scratch listeners set one flag per side and call updateHint,
 * which shows the button only when both flags are set. Clicking the button resets both cards and
 * flags and hides the button, so the cycle can repeat.
 */
package com.torrerix.education.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreDataList
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DragIdiomViewData
import com.torrerix.education.databinding.EducationViewDragIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TextHelper

class DragIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationViewDragIdiomBinding.inflate(LayoutInflater.from(context))
    private var dragData: DragIdiomViewData? = null
    private var leftScratchDone = false
    private var rightScratchDone = false
    private var idiomList: IdiomStoreDataList = IdiomStoreDataList()
    /**
     * Replaced in init by a stored value that defaults to true when nothing was saved.
     */
    private var showGuide = true

    init {
        addView(binding.root)
        idiomList = TextHelper.loadJsonAsset(context, StringCipher.encrypt(""), IdiomStoreDataList::class.java)
        showGuide = MmkvManager.getInstance(context).getBoolean(StringCipher.encrypt(""), true)
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the previous data. Nothing is drawn until render is called.
        dragData = Gson().fromJson(dataJson, DragIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun startShakeAnimation(imageView: ImageView) {
        // Each sweep from -15 to 15 takes 300 ms and then reverses, so one full back-and-forth
        // lasts 600 ms and repeats without end.
        val shakeAnimator = ObjectAnimator.ofFloat(imageView, StringCipher.encrypt(""), -15f, 15f)
        shakeAnimator.duration = 300
        shakeAnimator.repeatCount = ObjectAnimator.INFINITE
        shakeAnimator.repeatMode = ObjectAnimator.REVERSE
        val animatorSet = AnimatorSet()
        animatorSet.play(shakeAnimator)
        animatorSet.start()
    }

    override fun render() {
        binding.run {
            // Without parsed data, render leaves the views untouched and registers no listeners.
            val data = dragData ?: return@run

            // 初始化提示组件状态
            if (showGuide) {
                guideIcon.visibility = View.VISIBLE
                startShakeAnimation(guideIcon)
                // Only instances created later read false here. The guide already shown in this
                // view keeps shaking until a scratch hides it.
                MmkvManager.getInstance(context).putBoolean(StringCipher.encrypt(""), false)
            }
            leftScratchCard.setTopImage(data.leftEyeImg, 0)
            rightScratchCard.setTopImage(data.rightEyeImg, 0)
            leftScratchCard.setScratchWidth(20f)
            rightScratchCard.setScratchWidth(20f)
            leftScratchCard.setClearThreshold(0.7f)
            rightScratchCard.setClearThreshold(0.7f)
            GlideUtils.loadImage(data.dragImg, dragIcon)
            GlideUtils.loadImage(data.dragBgImg, scratchContainer)
            GlideUtils.loadImage(data.dragBgImg, scratchContainer)
            GlideUtils.loadImage(data.guideFinger, guideIcon)

            titleText.text = StringCipher.encrypt("")
            titleText.setTextColor(Color.WHITE)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // color string.
            titleText.strokeColor = Color.parseColor(data.themeColor)
            titleText.strokeWidth = 8f

            checkButton.setBackgroundColor(Color.parseColor(data.themeColor))
            // 监听刮开进度
            leftScratchCard.onScratchListener = { progress ->
                guideIcon.visibility = View.GONE
                if (progress == 1f) {
                    // Only a progress of exactly 1f marks this side done. Partial scratching only
                    // hides the guide.
                    leftScratchDone = true
                    updateHint()
                }
            }
            rightScratchCard.onScratchListener = { progress ->
                guideIcon.visibility = View.GONE
                if (progress == 1f) {
                    rightScratchDone = true
                    updateHint()
                }
            }

            // The button is visible only after updateHint has seen both sides done.
            checkButton.setOnClickListener {

                // 随机选择一个成语
                val idiomStoreData = idiomList.shuffled().random()
                DragIdiomDialog(context,idiomStoreData , data.themeColor).show()
                leftScratchCard.resetScratch()
                rightScratchCard.resetScratch()
                // Clearing both flags means both cards must be fully scratched again before the
                // button returns.
                leftScratchDone = false
                rightScratchDone = false
                titleText.text = StringCipher.encrypt("")
                checkButton.visibility = View.GONE
            }
        }
    }

    override fun onResume() {

    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    /**
     * Called from whichever listener finishes last, so both flags must be true before the button
     * and new title appear.
     */
    private fun updateHint() {
        //左右两侧图片刮开后，显示解锁题目
        if (leftScratchDone && rightScratchDone) {
            binding.titleText.text = StringCipher.encrypt("")
            binding.checkButton.visibility = View.VISIBLE
            binding.guideIcon.visibility = View.GONE

        }
    }

}
