/*
 * A quiz card that lets the user choose a question count by tapping one of four options (10, 20,
 * 40 or 60). A start button then launches ComputeQuestionActivity with the data's type, that count
 * and a background image URL. setDataJson stores LessonAnsData. render attaches the layout and
 * calls bindListeners, which loads the card background and copies bgImgUrl from data, so data must
 * be set before render for the URL to be passed on. All taps go to this view's onClick, which
 * branches on the view id.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.LessonAnsData
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * 口算小测卡片View
 */
class LessonAnsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : JsonBaseView(context, attr), View.OnClickListener {
    /**
     * Inflated without a parent; it is only added to this view in render, so the card is empty
     * until then.
     */
    val binding = ComponentActivityComputechooseBinding.inflate(LayoutInflater.from(context))
    /**
     * Zero means no option chosen yet, and the start button will not launch the activity in that
     * state.
     */
    private var selectedCount: Int = 0
    var data: LessonAnsData? = null
    /**
     * Stays empty unless data had a non-blank bgImgUrl when loadBackground ran; it is not
     * refreshed if data changes after render.
     */
    private var bgImgUrl: String = ""
    private var mode: Int = 1


    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, LessonAnsData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {
    }

    override fun render() {
        // The layout is attached here rather than in the constructor, and listeners are bound
        // right after so the child views exist.
        addView(binding.root) // 将binding布局添加至view
        bindListeners()
    }


    override fun onResume() {
    }

    override fun onPause() {
    }


    /**
     * 记录data中提供的背景图片地址，并隐藏评估标识
     */
    private fun loadBackground() {
        // With null data this does nothing, so componentHasAssess keeps its default visibility and
        // bgImgUrl stays empty.
        data?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                bgImgUrl = data.bgImgUrl ?: ""
            }
            binding.componentHasAssess.visibility = INVISIBLE
        }
    }

    /**
     * 绑定监听器，包含点击切换模式与开始答题
     */
    private fun bindListeners() {
        // All six views share this view as listener. computeErrorTip has no branch in onClick and
        // is hidden below, so a tap on it would only be tracked.
        binding.computeTen.setOnClickListener(this)
        binding.computeTwenty.setOnClickListener(this)
        binding.computeFour.setOnClickListener(this)
        binding.computeSixty.setOnClickListener(this)
        binding.computeStart.setOnClickListener(this)
        binding.computeErrorTip.setOnClickListener(this)

        //背景特殊处理
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.componentCurriculumBg)
        binding.componentHasAssess.text = StringCipher.encrypt("")
        binding.computeErrorTip.visibility = GONE
        binding.componentErrorTipNew.visibility = GONE

        //加载背景
        loadBackground()


    }


    /**
     * Clears every marker and background first, so exactly one option looks selected after each
     * choice.
     */
    private fun resetSelection() {
        binding.tenSelect.visibility = GONE
        binding.twentySelect.visibility = GONE
        binding.fourSelect.visibility = GONE
        binding.sixtySelect.visibility = GONE

        binding.computeTen.setBackgroundResource(R.drawable.round10_white)
        binding.computeTwenty.setBackgroundResource(R.drawable.round10_white)
        binding.computeFour.setBackgroundResource(R.drawable.round10_white)
        binding.computeSixty.setBackgroundResource(R.drawable.round10_white)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Built on every click, but only the start branch uses it; data's type is read at click
        // time, not at render time.
        val intent = Intent(context, ComputeQuestionActivity::class.java).apply {
            putExtra(StringCipher.encrypt(""), this@LessonAnsView.data?.type)
        }

        when (v.id) {
            // Each option sets its own count. For example, tapping compute_four sets selectedCount
            // to 40, hides the other markers and highlights only that button.
            R.id.compute_ten -> {
                selectedCount = 10
                resetSelection()
                binding.tenSelect.visibility = VISIBLE
                binding.computeTen.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_twenty -> {
                selectedCount = 20
                resetSelection()
                binding.twentySelect.visibility = VISIBLE
                binding.computeTwenty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_four -> {
                selectedCount = 40
                resetSelection()
                binding.fourSelect.visibility = VISIBLE
                binding.computeFour.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_sixty -> {
                selectedCount = 60
                resetSelection()
                binding.sixtySelect.visibility = VISIBLE
                binding.computeSixty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }

            R.id.compute_start -> {
                // Without a prior option tap, only a short toast is shown and nothing is launched.
                if (selectedCount == 0) {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                } else {
                    // The count and the background URL recorded by loadBackground are added only
                    // when actually starting.
                    intent.putExtra(StringCipher.encrypt(""), selectedCount)
                    intent.putExtra(StringCipher.encrypt(""), bgImgUrl)
                    context.startActivity(intent)
                }
            }
        }
        // Runs after handling for every click, including option taps and refused starts.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }


}
