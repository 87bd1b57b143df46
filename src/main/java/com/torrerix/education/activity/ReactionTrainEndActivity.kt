/*
 * Shows the results screen after a training run, picking one of three layouts from the exeType of
 * the ReactionTrainViewData passed in the intent. For exeType 1 and 2 it reads a
 * ReactionTrainScoreData extra, fills the stat views, compares the score with one kept in
 * MmkvManager storage to decide which to show and save, then raises a running count and a per-day
 * task count and stamps the finish time. For exeType 4 it parses a JSON list of SayingData, shows
 * angle and score extras, and wires a next button back to SayingTestActivity. onViewInflate must
 * run initView before initData, because initData reads the trainData that initView sets.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

class ReactionTrainEndActivity : BaseActivity<EducationReactionTrainEndViewBinding>() {

    /**
     * Set in initView from the intent; reading it earlier, as setCountdownText, initData and
     * onBackPressed all do, throws UninitializedPropertyAccessException.
     */
    private lateinit var trainData: ReactionTrainViewData

    /**
     * Values of 4 or more get one fixed text; below 4 the text is built from fixed pieces with
     * time and 4 - time inserted in the theme color, e.g. time 1 gives "1" and "3", time 3 gives
     * "3" and "1".
     */
    private fun setCountdownText(time: Int) {
        if (time >= 4) {
            binding.textView70.text = StringCipher.decrypt("")
        } else {
            val builder = SpannableStringBuilder()

            builder.append(StringCipher.decrypt(""))

            // The span runs to the string's length, so a value such as -1 is colored including its
            // sign.
            val count = SpannableString(time.toString())
            // Color.parseColor throws IllegalArgumentException if themeColor is not a color string
            // it accepts.
            count.setSpan(
                ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0,
                time.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(count)

            builder.append(StringCipher.decrypt(""))

            val leftMark = SpannableString((4 - time).toString())
            leftMark.setSpan(
                ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0,
                (4 - time).toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(leftMark)

            builder.append(StringCipher.decrypt(""))

            binding.textView70.text = builder
        }
    }


    override fun inflateBinding(): EducationReactionTrainEndViewBinding {
        return EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // A missing or wrong-typed extra makes this cast throw, so every launch must supply a
        // ReactionTrainViewData.
        trainData = intent.getSerializableExtra(StringCipher.decrypt("")) as ReactionTrainViewData

        ImageLoader2
            .with(this@ReactionTrainEndActivity)
            .load(StringCipher.decrypt(""))
            .into(binding.reactionTrainEndImg)

        // Default back action; the exeType 4 branch replaces this listener.
        binding.back.setOnClickListener { finish() }

        // Only 1, 2 and 4 are handled; any other value leaves just the image and the back button
        // set up.
        when(trainData.exeType) {
            1 -> {
                // Same cast rule as trainData: this extra must be a ReactionTrainScoreData.
                val data = intent.getSerializableExtra(StringCipher.decrypt("")) as ReactionTrainScoreData

                val reactTime = data.reactTime
                val handSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                val score = data.score // 显示的分数
                // score is parsed as an Int, so it must be plain integer text or toInt throws
                // NumberFormatException; a null score leaves endTime null and skips the block
                // below.
                val endTime: Int? = score?.toInt()
                if (endTime != null) {
                    // At 60 or more, minutes and leftover seconds are joined with no separator,
                    // e.g. 125 gives 2 and 5, shown as "25".
                    if(endTime/60>=1) {
                        binding.reactionTrainEndScore.text = "${endTime/60}${endTime%60}"
                    } else {
                        binding.reactionTrainEndScore.text = "${endTime}"
                    }
                }
                binding.textView75.text = String.format(StringCipher.decrypt(""), reactTime)
                binding.textView76.text = String.format(StringCipher.decrypt(""), handSpeed)
                binding.textView77.text = wrongTimes + StringCipher.decrypt("")
                // This replaces the text written above with the plain number, so 125 shows as
                // "125".
                binding.reactionTrainEndScore.text = endTime.toString()

                // 获取最近训练成绩
                val localString = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                // The stored text is parsed as an Int; a stored -1 takes the first branch, which
                // shows and saves the current score.
                val localScore: Int? = localString?.toInt()
                if (localScore == -1){
                    if(endTime!!/60>=1) {
                        binding.textView78.text = "${endTime/60}${endTime%60}"
                    } else {
                        binding.textView78.text = "${endTime}"
                    }
                    MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                        .putString(StringCipher.decrypt(""), "${endTime}")
                } else {
                    // The lower value is kept: stored 90 and current 75 shows and saves 75; stored
                    // 60 and current 75 shows 60, formatted as 1 and 0, so "10".
                    if (localScore!! > endTime!!) {
                        if(endTime/60>=1) {
                            binding.textView78.text = "${endTime/60}${endTime%60}"
                        } else {
                            binding.textView78.text = "${endTime}"
                        }
                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putString(StringCipher.decrypt(""), "${endTime}")
                    } else {
                        if(localScore/60>=1) {
                            binding.textView78.text = "${localScore/60}${localScore%60}"
                        } else {
                            binding.textView78.text = "${localScore}"
                        }
                    }
                }

                // Runs after the comparison on every pass, whichever branch was taken.
                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putString(StringCipher.decrypt(""), "${endTime}")

                // 今日累积完成次数 dailyCount
                var dailyCount = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getInt(StringCipher.decrypt(""), 0)
                dailyCount += 1
                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putInt(StringCipher.decrypt(""), dailyCount)

                // 之前的完成时间 preFinishTime
                var preFinishTime = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getLong(StringCipher.decrypt(""), System.currentTimeMillis())

                // 今日任务完成次数 DailyTaskCount
                var DailyTaskCount = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getInt(StringCipher.decrypt(""), 0)

                // The per-day bookkeeping runs only when the stored time differs from this value;
                // the finish time at the end is written either way.
                if (preFinishTime != -10000000000L){
                    // On a new day the task count restarts at 1 and the flag is set to true; on
                    // the same day it grows by one, e.g. 2 becomes 3 and the countdown shows 3 and
                    // 1.
                    if (!DateTimeUtil.isToday(preFinishTime)) {
                        DailyTaskCount = 1

                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putInt(StringCipher.decrypt(""), DailyTaskCount)
                        setCountdownText(DailyTaskCount)
                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putBoolean(StringCipher.decrypt(""), true)
                    } else {
                        DailyTaskCount += 1
                        setCountdownText(DailyTaskCount)

                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putInt(StringCipher.decrypt(""), DailyTaskCount)

                        // dailyCount 累计的完成次数 已经超过 4次
                        // 决定今天任务的完成状态 DailyTaskCount + 1

                        // 如果今天已经完成状态一次了，不用再增加了
                        if (dailyCount >= 4) {
                            // 如果第一次变成数值，说明今天完成了第一遍，+1
                            if (MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .getBoolean(StringCipher.decrypt(""), true)
                            ) {
                                // This val shadows the outer DailyTaskCount, so the value passed
                                // to setCountdownText above is not changed here.
                                val DailyTaskCount =
                                    MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                        .getInt(StringCipher.decrypt(""), 0) + 1
                                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .putInt(StringCipher.decrypt(""), DailyTaskCount)

                                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .putBoolean(StringCipher.decrypt(""), false)
                            }
                        }
                    }
                }

                // Stamped last, so the next run's isToday check compares against this run's
                // finish.
                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putLong(StringCipher.decrypt(""), System.currentTimeMillis())
            }
            // Same flow as branch 1, except the score stays text, is compared as a Double and is
            // shown with an appended suffix.
            2 -> {
                val data = intent.getSerializableExtra(StringCipher.decrypt(""))
                        as ReactionTrainScoreData

                val reactTime = data.reactTime
                val handSpeed = data.handSpeed
                val wrongTimes = data.wrongTimes.toString()
                val score = data.score // 显示的分数

                binding.textView75.text = String.format(StringCipher.decrypt(""), reactTime)
                binding.textView76.text = String.format(StringCipher.decrypt(""), handSpeed)
                binding.textView77.text = wrongTimes + StringCipher.decrypt("")
                binding.reactionTrainEndScore.text = score + StringCipher.decrypt("")

                binding.reactionTrainEndTitle.text = StringCipher.decrypt("")

                // 获取最近训练成绩
                val localString = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                // The stored text must be non-null and parse as a Double; -1.0 takes the first
                // branch, which shows and saves the current score.
                if (localString!!.toDouble() == -1.0){
                    binding.textView78.text = score + StringCipher.decrypt("")
                    MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                        .putString(StringCipher.decrypt(""), "${score}")
                } else {
                    // The lower value wins: stored "3.2" and score "2.8" shows and saves 2.8;
                    // stored "2.5" stays on screen.
                    if (localString.toDouble() > score!!.toDouble() ) {
                        binding.textView78.text = score + StringCipher.decrypt("")
                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putString(StringCipher.decrypt(""), "${score}")
                    } else {
                        binding.textView78.text = localString + StringCipher.decrypt("")
                    }
                }

                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putString(StringCipher.decrypt(""), "${score}")

                // Running count, per-day count and flag follow the same rules as in branch 1.
                var dailyCount = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getInt(StringCipher.decrypt(""), 0)
                dailyCount += 1
                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putInt(StringCipher.decrypt(""), dailyCount)

                var preFinishTime = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getLong(StringCipher.decrypt(""), System.currentTimeMillis())
                var DailyTaskCount = MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .getInt(StringCipher.decrypt(""), 0)

                if (preFinishTime != -10000000000L){
                    if (!DateTimeUtil.isToday(preFinishTime)) {
                        DailyTaskCount = 1

                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putInt(StringCipher.decrypt(""), DailyTaskCount)
                        setCountdownText(DailyTaskCount)
                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putBoolean(StringCipher.decrypt(""), true)
                    } else {
                        DailyTaskCount += 1
                        setCountdownText(DailyTaskCount)

                        MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                            .putInt(StringCipher.decrypt(""), DailyTaskCount)

                        // dailyCount 累计的完成次数 已经超过 4次
                        // 决定今天任务的完成状态 DailyTaskCount + 1

                        // 如果今天已经完成状态一次了，不用再增加了
                        if (dailyCount >= 4) {
                            // 如果第一次变成数值，说明今天完成了第一遍，+1
                            if (MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .getBoolean(StringCipher.decrypt(""), true)
                            ) {
                                // Shadows the outer variable, as in branch 1.
                                val DailyTaskCount =
                                    MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                        .getInt(StringCipher.decrypt(""), 0) + 1
                                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .putInt(StringCipher.decrypt(""), DailyTaskCount)

                                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                                    .putBoolean(StringCipher.decrypt(""), false)
                            }
                        }
                    }

                }

                // As in branch 1, the finish time is written last whether or not the per-day block
                // ran.
                MmkvManager.getInstance3(this@ReactionTrainEndActivity)
                    .putLong(StringCipher.decrypt(""), System.currentTimeMillis())
            }
            4 -> {
                val position = intent.getIntExtra(StringCipher.decrypt(""), 0)
                // A missing list extra becomes an empty string before Gson parsing.
                val listString = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
                val data: List<SayingData> = Gson()
                    .fromJson(listString, object : TypeToken<List<SayingData?>?>() {}.type)

                val deviationAngle = intent.getDoubleExtra(StringCipher.decrypt(""), 0.0)
                val eulerAngles = intent.getDoubleExtra(StringCipher.decrypt(""), 0.0)
                val completedCount = intent.getIntExtra(StringCipher.decrypt(""), 0)
                val averageScore = intent.getDoubleExtra(StringCipher.decrypt(""), 0.0)

                // finishToActivity with true closes every activity above SayingTestActivity and
                // that activity as well.
                binding.back.setOnClickListener {
                    ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                }
                binding.reactionTrainEndScore.visibility = View.GONE
                binding.next.visibility = View.VISIBLE

                // 完成次数增加获取
                val currentNums = SayingTestViewmodel().incrementDailyCount(this@ReactionTrainEndActivity)

                setCountdownText(currentNums)

                binding.next.setOnClickListener {
                    // A position past the last index shows a toast, e.g. with 5 items, position 5
                    // shows the toast and position 4 opens a new test.
                    if (position > data.size - 1) {
                        Toast.makeText(
                            this@ReactionTrainEndActivity,
                            StringCipher.decrypt(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The existing SayingTestActivity and everything above it are closed
                        // before a new one is started from here.
                        ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)

                        val intent = Intent(
                            this@ReactionTrainEndActivity,
                            SayingTestActivity::class.java
                        )

                        // This local shadows the field, which is why the field is reached through
                        // this@ReactionTrainEndActivity; only the background and theme values are
                        // copied across.
                        val trainData = BaseJsonViewData()
                        trainData.bgImgUrl = this@ReactionTrainEndActivity.trainData.bgImgUrl
                        trainData.bgColorStart = this@ReactionTrainEndActivity.trainData.bgColorStart
                        trainData.bgColorEnd = this@ReactionTrainEndActivity.trainData.bgColorEnd
                        trainData.themeColor = this@ReactionTrainEndActivity.trainData.themeColor

                        intent.putExtra(StringCipher.decrypt(""), trainData)
                        intent.putExtra(StringCipher.decrypt(""), listString)
                        // The position goes on exactly as received.
                        intent.putExtra(StringCipher.decrypt(""), position)
                        startActivity(intent)
                    }
                }

                binding.reactionTrainEndTitle.text = StringCipher.decrypt("")
                binding.reactionTrainEndScore.text = ""

                binding.textView74.text = StringCipher.decrypt("")
                binding.textView75.text = String.format(StringCipher.decrypt(""), deviationAngle) + StringCipher.decrypt("")
                binding.textView76.text = String.format(StringCipher.decrypt(""), eulerAngles) + StringCipher.decrypt("")
                // The completed count is shown as a plain number with nothing appended.
                binding.textView77.text = "$completedCount" + ""
                binding.textView78.text = String.format(StringCipher.decrypt(""), averageScore) + StringCipher.decrypt("")
            }
        }

    }

    /**
     * Loads the image into the layout, applies the background from trainData and tints the next
     * button with the theme color; it depends on trainData already being set.
     */
    private fun initData() {
        GlideUtils.load(StringCipher.decrypt(""), binding.layout)

        ViewBackgroundBinder.applyBackground(trainData, binding.root)

        binding.next.setBackgroundColor(Color.parseColor(trainData.themeColor))
    }

    override fun onBackPressed() {
        // For exeType 4 this also closes everything up to and including SayingTestActivity, as the
        // back button does, before the default back handling runs.
        if (trainData.exeType == 4) {
            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
        }
        super.onBackPressed()
    }

    /**
     * initView sets trainData, which initData reads.
     */
    override fun onViewInflate() {
        initView()

        initData()
    }

    companion object {
        /**
         * Builds the launch intent; the SayingData list is turned into JSON text with Gson so it
         * travels as a String extra, which branch 4 parses back.
         */
        fun start(
            context: Context,
            reactTime: Double,
            handSpeed: Double,
            wrongTimes: Int,
            score: Double,
            position: Int,
            data: List<SayingData>,
            trainData: ReactionTrainViewData
        ) {
            val intent = Intent(context, ReactionTrainEndActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), reactTime)
            intent.putExtra(StringCipher.decrypt(""), handSpeed)
            intent.putExtra(StringCipher.decrypt(""), wrongTimes)
            intent.putExtra(StringCipher.decrypt(""), score)
            intent.putExtra(StringCipher.decrypt(""), trainData)
            intent.putExtra(StringCipher.decrypt(""), position)

            val gson = Gson()
            val string = gson.toJson(data)
            // The same list text is what branch 4 forwards unchanged to the next
            // SayingTestActivity.
            intent.putExtra(StringCipher.decrypt(""), string)

            context.startActivity(intent)
        }
    }

}
