/*
 * Shows the result of a driver-type exam from values passed in the launching Intent. initView
 * copies the extras into fields, then themes the screen and fills the title, score, level and
 * count views, but only when exam view data is present. Three flags steer it. isHalfScore picks
 * the score scale, isPercentMode switches to a percentage of 500 and hides the level and time
 * views, and isReview picks among title texts and among the entries written to MMKV in percent
 * mode.
 */
package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeResultBinding
import com.torrerix.traffic.dialog.DriverPracticeCompleteTipDialog

import unnamed.MmkvManager
import unnamed.StringCipher

class DriverTypeResultActivity : BaseActivity<TrafficActivityDriverTypeResultBinding>() {

    private lateinit var resultTitle: String
    private lateinit var subtitle: String
    private lateinit var description: String
    /**
     * Raw score kept as text; it is parsed with toFloat for the progress bar and with toInt for
     * the displayed score and the level.
     */
    private lateinit var score: String
    private var showCompleteTip: Boolean = false
    /**
     * Chooses the raw scale: false means 0–50, which is doubled for display, and true means 0–100,
     * which is shown as is.
     */
    private var isHalfScore:Boolean=false
    private var examData: DriverTypeExamViewData? = null
    private var isPercentMode=false
    private var isReview = false

    @SuppressLint("")
    private fun initView() {
        // Each extra has a fallback when it is absent: strings become "" and flags become false.
        resultTitle = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        subtitle = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        score = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        description = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        showCompleteTip = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        isHalfScore=intent.getBooleanExtra(StringCipher.encrypt(""), false)
        examData =
            intent.getSerializableExtra(StringCipher.encrypt("")) as DriverTypeExamViewData
        isPercentMode=intent.getBooleanExtra(StringCipher.encrypt(""), false)
        isReview=intent.getBooleanExtra(StringCipher.encrypt(""), false)

        with(binding) {
            // Everything below needs examData; when it is null, no view is themed or filled and no
            // MMKV write happens.
            examData?.let { data ->
                //显示完成提示弹窗
                if (showCompleteTip) DriverPracticeCompleteTipDialog(
                    this@DriverTypeResultActivity,
                    data
                ).show()

                // A non-blank bgImgUrl takes priority over themeColor for the root background, but
                // themeColor still colors the three dots and the progress track.
                if (data.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(
                        data.bgImgUrl, root
                    )
                } else {
                    root.setBackgroundColor(Color.parseColor(data.themeColor))
                }
                dotOne.setBackgroundColor(Color.parseColor(data.themeColor))
                dotTwo.setBackgroundColor(Color.parseColor(data.themeColor))
                dotThree.setBackgroundColor(Color.parseColor(data.themeColor))
                progressView.bgColor = Color.parseColor(data.themeColor)
                progressView.fgColor = Color.parseColor(data.progressColor)
                // The six title texts come from the combination of isHalfScore, isPercentMode and
                // isReview; isReview only changes the title in percent mode.
                if (!isHalfScore){
                    //满分分支
                    if (!isPercentMode){
                        title.text=StringCipher.encrypt("")
                    }else{
                        if (isReview){
                            title.text=StringCipher.encrypt("")
                        }else{
                            title.text=StringCipher.encrypt("")
                        }
                    }
                }else{
                    //半分分支
                    if (!isPercentMode){
                        title.text=StringCipher.encrypt("")
                    }else{
                        if (isReview){
                            title.text=StringCipher.encrypt("")
                        }else{
                            title.text=StringCipher.encrypt("")
                        }
                    }
                }

                if (!isHalfScore){
                    // Progress is a 0–1 fraction of the raw scale: without half score, "45" gives
                    // 45/50 = 0.9, and with half score, "45" gives 45/100 = 0.45.
                    progressView.progress = this@DriverTypeResultActivity.score.toFloat()/50
                }else{
                    progressView.progress = this@DriverTypeResultActivity.score.toFloat()/ 100
                }
                if (!isPercentMode){
                    if (isHalfScore){
                        this.score.text = this@DriverTypeResultActivity.score
                    }else{
                        // On the 0–50 scale the raw value is doubled for display, so "45" shows as
                        // 90.
                        this.score.text = (this@DriverTypeResultActivity.score.toInt() * 2).toString()
                    }
                    // The threshold checks the displayed score, raw×2 or raw, against 90. Raw 45
                    // on the 0–50 scale gives 90 and takes the first text, while raw 45 on the
                    // half scale does not.
                    if (this@DriverTypeResultActivity.score.toInt() * (if (isHalfScore) 1 else 2) >= 90) {
                        level.text=StringCipher.encrypt("")
                    }else{
                        level.text=StringCipher.encrypt("")
                    }
                    consumeTime.text = resultTitle

                }else{
                    //按 500 分折算为百分比
                    val precent=((this@DriverTypeResultActivity.score.toFloat() / 500) * 100).toInt()
                    // The percentage is truncated by toInt: raw "350" gives 350/500×100 = 70,
                    // shown as "70%", and "333" gives 66.6, shown as "66%".
                    this.score.text="$precent%"
                    // These views are hidden in percent mode, so level and consumeTime are only
                    // filled in the other branch.
                    level.visibility=View.GONE
                    fullScore.text = StringCipher.encrypt("")
                    consumeTime.visibility = View.GONE
                    consumeTimeTip.visibility=View.GONE
                    firstView.visibility=View.GONE
                    // Only percent mode writes to MMKV. Each branch stores one string as "", one
                    // int as 0, and two strings set to StringCipher values, with the keys coming
                    // from that branch's own StringCipher calls.
                    if (!isReview){
                        //非回顾
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""), ""
                        )
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putInt(
                            StringCipher.encrypt(""), 0
                        )
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt(""))
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt(""))
                    }else{
                        //回顾
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""), ""
                        )
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putInt(
                            StringCipher.encrypt(""), 0
                        )
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt(""))
                        MmkvManager.getInstance(this@DriverTypeResultActivity).putString(
                            StringCipher.encrypt(""),
                            StringCipher.encrypt(""))
                    }

                }

                // notDoneCount and errorCount receive subtitle and description in every mode.
                notDoneCount.text = subtitle
                errorCount.text=description
                back.setOnClickListener {
                    //关闭当前页面
                    finish()
                }
            }
        }
    }

    override fun inflateBinding(): TrafficActivityDriverTypeResultBinding {
        return TrafficActivityDriverTypeResultBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // This is the only call into initView, which reads the extras and builds the UI in a
        // single pass.
        initView()
    }
}
