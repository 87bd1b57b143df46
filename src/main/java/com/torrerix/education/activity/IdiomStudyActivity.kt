/*
 * Shows an idiom study settings screen. It is styled from an IdiomStudyData passed in the
 * launching intent, shows progress and an estimated finish date read from the shared
 * StudyProgressStore, and lets the user switch study mode and change the daily group size. The
 * intent data sets the illustration, colours, theme text and background, while the progress
 * figures come from the store. The two mode buttons post 0 or 1 into the store's studyMode and
 * recolour each other as a pair. Tapping the target text opens a numeric dialog, and the count it
 * accepts is saved to the store and redrawn on screen.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.StudyProgressStore

class IdiomStudyActivity : BaseActivity<EducationIdiomStudySecondBinding>() {

    /**
     * Holds the StudyProgressStore object itself, so viewModel calls and direct StudyProgressStore
     * calls below read and write the same state.
     */
    val viewModel: StudyProgressStore = StudyProgressStore

    override fun inflateBinding(): EducationIdiomStudySecondBinding {
        return EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewInflate() {
        intent.getSerializableExtra(StringCipher.decrypt("")).let {

            // A missing or wrongly typed extra turns into null here, which skips all styling and
            // leaves the layout's defaults in place.
            val data = it as? IdiomStudyData

            if (data != null) {
                // 设置插图
                data.imageIcon?.let { icon ->
                    ImageLoader2.with(this).load(icon).into(binding.illustration)
                }

                // 设置按钮颜色
                val textColor = data.textColor ?: StringCipher.decrypt("")
                // The same colour string tints the study button background and the target and
                // change texts, so a value that Color.parseColor cannot read throws here.
                binding.studyButton.setBackgroundColor(Color.parseColor(textColor))
                binding.targetText.setTextColor(Color.parseColor(textColor))

                binding.changeText.setTextColor(Color.parseColor(textColor))

                // 设置主题文本
                val themeText = data.textString ?: StringCipher.decrypt("")
                binding.themeText.text = themeText

                // 设置背景
                val bgImageUrl = data.bgImgUrl

                // A non-blank image URL wins, and the gradient colours are only read when the URL
                // is null or blank.
                if (!bgImageUrl.isNullOrBlank()) {
                    // 使用背景图片
                    bgImageUrl?.let {
                        GlideUtils.loadBackground(
                            it,
                            binding.root
                        )
                    }
                } else {
                    // 使用背景渐变
                    val colorStart = Color.parseColor(
                        data.bgColorStart ?: StringCipher.decrypt(
                            ""
                        )
                    )
                    val colorEnd = Color.parseColor(
                        data.bgColorEnd ?: StringCipher.decrypt(
                            ""
                        )
                    )
                    // Fades from bgColorStart at the top to bgColorEnd at the bottom, each falling
                    // back to its own default string when absent.
                    val backgroundDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向
                        intArrayOf(colorStart, colorEnd) // 渐变颜色
                    )
                    binding.root.background = backgroundDrawable
                }
            }
        }

        // Mode 0 highlights this button and resets the hint button to white, since -1 is the ARGB
        // value 0xFFFFFFFF.
        binding.randomButton.setOnClickListener {
            viewModel.studyMode().postValue(0)
            it.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))

            binding.hintButton.setBackgroundColor(-1)

        }

        binding.hintButton.setOnClickListener {
            viewModel.studyMode().postValue(1)
            it.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.randomButton.setBackgroundColor(-1)
        }

        // Runs the hint listener once, so every opening starts in mode 1 with the hint button
        // highlighted.
        binding.hintButton.performClick()

        binding.changeText.visibility = View.GONE

        // Shows done over total, so a total of 100 with 40 remaining gives "60/100". The remaining
        // list must already hold a value, because it is read with !!.
        binding.sizeText.text = "${StudyProgressStore.totalCount()-StudyProgressStore.remainingIdioms().value!!.size}/${StudyProgressStore.totalCount()}"
        binding.progressBar.progress = viewModel.progress().value ?: 0

        // A stored size of 0 is raised to 1 so that the division in the end date below always has
        // a positive divisor.
        var groupSize = viewModel.groupSize()
        if (groupSize==0)
        groupSize=1
        binding.targetText.text = "${viewModel.unitCount().value}"
        binding.everydayText.text = "${StringCipher.decrypt("")}${groupSize}${StringCipher.decrypt("")}"
        // Integer division sets the day count, so 101 idioms at 10 a day gives 10 days.
        binding.endTime.text = "${StringCipher.decrypt("")}${
            AppConfig2.endDateAfterDays(
                StudyProgressStore.totalCount() / groupSize
            )
        }"

        // Only runs the callback after the dialog has accepted a count between 1 and totalCount,
        // so the division on the next lines always has a positive divisor.
        binding.targetText.setOnClickListener {
            // 弹出输入框让用户输入 unitcount
            showCountInputDialog(this@IdiomStudyActivity) { count ->
                viewModel.saveGroupSize(count)
                binding.everydayText.text = "${StringCipher.decrypt("")}$count${StringCipher.decrypt("")}"
                binding.endTime.text =
                    "${StringCipher.decrypt("")}${AppConfig2.endDateAfterDays(StudyProgressStore.totalCount() / count)}"
                binding.targetText.text = "$count"

                viewModel.unitCount().value = count
                viewModel.unitCount().postValue(count)
            }
        }


        binding.studyButton.setOnClickListener {
            this.onBackPressed()
        }


        binding.backButton.setOnClickListener { this.onBackPressed() }

    }

    /**
     * Calls onInputReceived only with a validated count and leaves the dialog open while the input
     * is invalid.
     */
    fun showCountInputDialog(context: Context, onInputReceived: (Int) -> Unit) {
        // 创建一个 EditText 用于输入
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The number class with a three-character limit only lets non-negative entries from 0
            // to 999 reach validation.
            filters = arrayOf(InputFilter.LengthFilter(3))
        }

        // 创建 AlertDialog
        val dialog = AlertDialog.Builder(context).setTitle(StringCipher.decrypt("")).setMessage(
            StringCipher.decrypt("")
        ).setView(input).setPositiveButton(StringCipher.decrypt(""), null)
            .setNegativeButton(StringCipher.decrypt("")) { dialog, _ ->
                dialog.cancel()
            }.create()

        // 设置正响应按钮并验证输入
        dialog.setOnShowListener {
            // The positive button gets its click handler here, after the dialog is shown, instead
            // of through the builder. This is needed because a builder handler would close the
            // dialog even when the input fails validation.
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                val inputText = input.text.toString().trim()
                // 检查输入是否为空
                if (inputText.isEmpty()) {
                    input.error = StringCipher.decrypt("")
                    return@setOnClickListener
                }

                // 尝试将输入转换为整数
                val count = inputText.toIntOrNull()
                // Rejects 0 and anything above the store's total, so with 100 idioms, 150 shows
                // the error and 100 is accepted.
                if (count == null || count <= 0 || count > viewModel.totalCount()) {
                    // 输入无效
                    input.error = StringCipher.decrypt("")
                    return@setOnClickListener
                }

                onInputReceived(count)
                dialog.dismiss()
            }
        }

        // 显示对话框
        dialog.show()
    }
}
