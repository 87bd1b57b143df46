/*
 * Shows a grade analysis screen built from saved exam records. A background comes from an optional
 * serialized view-data extra: an image when its URL is set, otherwise a top-to-bottom gradient. An
 * int extra then picks the branch. Types 1 and 2 each read a JSON list of exam records from MMKV,
 * show the score of the last stored record and, once three or more records exist, show the mean of
 * the last three with a pass or fail label. Type 2 also sets the analysis label text first. Any
 * other value leaves the score fields as laid out.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.DriverExam
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityGradeAnalysisBinding
import unnamed.MmkvManager
import unnamed.StringCipher

class DriverPredictActivity : BaseActivity<TrafficActivityGradeAnalysisBinding>() {

    override fun inflateBinding(): TrafficActivityGradeAnalysisBinding =
        TrafficActivityGradeAnalysisBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // The `as?` cast gives null when the extra is missing or of another type, and the layout's
        // own background is kept.
        val bgViewData: BaseJsonViewData? =
            intent.getSerializableExtra(StringCipher.encrypt("")) as? DriverExamViewData
        if (bgViewData != null) {
            if (bgViewData.bgImgUrl.isNotBlank()){
                GlideUtils.loadImage(bgViewData.bgImgUrl, binding.root)
            }else{
                // Both color strings must be in a format Color.parseColor accepts, since it throws
                // IllegalArgumentException otherwise.
                val startColor: Int = android.graphics.Color.parseColor(bgViewData.bgColorStart)
                val endColor: Int = android.graphics.Color.parseColor(bgViewData.bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
        }
        // The default of -1 matches no branch, so with the extra absent only the back button is
        // wired.
        val analysisType: Int = intent.getIntExtra(StringCipher.encrypt(""), -1)
        when (analysisType) {
            1 -> {
                val exams = MmkvManager.getInstance(context =this@DriverPredictActivity).getString(
                    StringCipher.encrypt(""), "")
                // Null or blank stored JSON skips every score field in this branch.
                if (!exams.isNullOrBlank()) {
                    val list: ArrayList<DriverExam>? =
                        Gson().fromJson(exams, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                    // Reversing puts the last stored record at index 0, so indexes 0 to 2 are the
                    // three most recently appended records.
                    val reversed = list!!.toTypedArray().reversed()
                    binding.analysisScore.text = reversed[0].score
                    //如果模拟卷超过2次
                    if (list.size >= 3) {
                        // Each score must be a numeric string for toFloat. Example: last three
                        // scores 95, 88 and 92 sum to 275, and 275 / 3 ≈ 91.67.
                        val avg = reversed[0].score.toFloat() + reversed[1].score.toFloat() +
                                reversed[2].score.toFloat()
                        binding.analysisAvg.text = (avg / 3).toString()
                        binding.analysisIsPass.visibility = View.VISIBLE
                        // The 90 threshold is tested against the mean, not the sum, so 91.67 picks
                        // the first text and the first color.
                        binding.analysisIsPass.text =if (avg / 3 >= 90F) StringCipher.encrypt("") else StringCipher.encrypt("")
                        binding.analysisIsPass.setTextColor(android.graphics.Color.parseColor(if (avg / 3 >= 90F) StringCipher.encrypt("") else StringCipher.encrypt("")))
                        binding.analysisThree.text = StringCipher.encrypt("")
                    }
                }
            }
            // Follows the same read, reverse and average steps as branch 1, after setting the
            // analysis label.
            2 -> {
                binding.analysisAnalysis.text =StringCipher.encrypt("")
                val exams = MmkvManager.getInstance(context =this@DriverPredictActivity).getString(
                    StringCipher.encrypt(""), "")
                if (!exams.isNullOrBlank()) {
                    val list: ArrayList<DriverExam>? =
                        Gson().fromJson(exams, object : TypeToken<ArrayList<DriverExam>>() {}.type)
                    val reversed = list!!.toTypedArray().reversed()
                    binding.analysisScore.text = reversed[0].score
                    //如果模拟卷超过2次
                    if (list.size >= 3) {
                        val avg = reversed[0].score.toFloat() + reversed[1].score.toFloat() +
                                reversed[2].score.toFloat()
                        binding.analysisAvg.text = (avg / 3).toString()
                        binding.analysisIsPass.visibility = View.VISIBLE
                        binding.analysisIsPass.text = if (avg / 3 >= 90F) StringCipher.encrypt("") else StringCipher.encrypt("")
                        binding.analysisIsPass.setTextColor(android.graphics.Color.parseColor(if (avg / 3 >= 90F) StringCipher.encrypt("") else StringCipher.encrypt("")))
                        binding.analysisThree.text = StringCipher.encrypt("")
                    }
                }
            }
        }
        // Closing the screen is the only action the back button takes.
        binding.analysisBack.setOnClickListener {
            finish()
        }
    }
}
