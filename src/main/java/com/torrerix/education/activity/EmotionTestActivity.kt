/*
 * Runs a 20-question emotion test drawn from a loaded question bank and sends the resulting score
 * to a result screen. A LiveData observer receives the bank, picks one of five 20-question groups
 * at random and shows its first question. The option, previous and next handlers share
 * `questionIndex`, `questions` and `answers`: answers are keyed by in-group index, and the view is
 * rebuilt from them when moving between questions. Submitting requires all 20 answers, turns them
 * into a score and hands it on with the theme data and group index.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastHelper2

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {
    
    /**
     * Read from the launching intent; it supplies the adapter's config, the theme color, the rules
     * dialog and the result screen's extra.
     */
    private lateinit var viewData: BaseJsonViewData
    private lateinit var optionsAdapter: EmotionTestOptionsAdapter
    
    // 存储组内题目的作答情况，key=组内题目索引，value=选中选项索引
    private val answers = LinkedHashMap<Int, Int>()
    
    // 当前展示的题目组（0-4，对应5组20个题目）
    private var groupIndex = 0
    // 当前查看的题目索引（0-19，对应组内20个题目）
    private var questionIndex = 0
    // 该组的20个题目
    private var questions = listOf<EmotionTestQueData>()
    
    override fun inflateBinding(): EducationActivityEmotionTestBinding =
        EducationActivityEmotionTestBinding.inflate(layoutInflater)
    
    /**
     * The adapter must exist before initView attaches its click listener, and viewData must be set
     * before both initView and initData use it.
     */
    override fun onViewInflate() {
        // A missing extra throws immediately, and a non-BaseJsonViewData value fails the cast, so
        // the activity cannot start without it.
        viewData = (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(StringCipher.encrypt(""))) as BaseJsonViewData
        optionsAdapter = EmotionTestOptionsAdapter(viewData)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = optionsAdapter
        // 初始化控件点击
        initView()
        // 加载题目数据
        loadData()
        // 初始化数据
        initData()
    }
    
    private fun loadData() {
        val viewModel = JsonEducationViewModel()
        viewModel.emotionTestQue.observe(this) {
            lifecycleScope.launch {
                // groupIndex is drawn from 0..4 and the slice is groupIndex*20 until
                // (groupIndex+1)*20, so group 2 gives items 40..59; the bank needs at least
                // (groupIndex+1)*20 entries or subList throws.
                if (!it.isNullOrEmpty()) {
                    // 先存储全部题目
                    questions = it
                    // 随机选择5组中的1组（每组20个题目）
                    groupIndex = (0 until 5).random()
                    // 截取当前组的20个题目
                    questions = it.subList(groupIndex * 20, (groupIndex + 1) * 20)
                    // 渲染第一题
                    withContext(Dispatchers.Main) {
                        // Shows the question at questionIndex, which is still 0 on the first load.
                        bindQuestion()
                    }
                } else {
                    // 无题目时提示并关闭页面
                    withContext(Dispatchers.Main) {
                        ToastHelper2.showToast(this@EmotionTestActivity, StringCipher.encrypt(""), 1000L)
                        finish()
                    }
                }
            }
        }
        // The result is posted into the observed viewModel.emotionTestQue, which triggers the
        // observer above.
        JsonEducationViewModel().requestSplitData(StringCipher.encrypt(""), 1, 1000, EmotionTestQueData::class.java, viewModel.emotionTestQue)
    }

    private fun initData() {
        // 初始化主题颜色
        val color = Color.parseColor(viewData.themeColor)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.firstLine.setBackgroundColor(color)
        binding.numberText.setTextColor(color)
        binding.lastButton.setTextColor(color)
        binding.nextButton.setBackgroundColor(color)
    }

    private fun initView() {
        binding.run {
            // 顶部返回图标：显示测试规则弹窗
            backIcon.setOnClickListener {
                EmotionTestDialog(this@EmotionTestActivity, viewData) {
                }.show()
            }
            
            // 选项点击：切换选项状态（选中/未选中）
            optionsAdapter.setOnItemClickListener { _, _, position ->
                val newList = optionsAdapter.data
                // Single choice: only the tapped row gets state 1 and every other row is reset to
                // 0. A repeated tap just overwrites the stored answer.
                newList.forEachIndexed { index, option ->
                    option.state = if (index == position) 1 else 0
                }
                // 记录当前题目的作答结果
                answers[questionIndex] = position
                // Refreshes the list so the new selection states are drawn.
                optionsAdapter.setList(newList)
            }

            // 下一题：切换至下一题
            nextButton.setOnClickListener {
                // Before the bank has loaded, the previous, next and submit buttons do nothing.
                if (questions.isEmpty()) return@setOnClickListener
                
                // 19 is the last in-group index, so next stops there instead of going past the
                // 20-item slice.
                if (questionIndex == 19) { // 已到组内最后一题
                    Toast.makeText(this@EmotionTestActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                questionIndex++
                refreshQuestionUi()
            }
            
            // 上一题：切换至上一题
            lastButton.setOnClickListener {
                if (questions.isEmpty()) return@setOnClickListener
                
                if (questionIndex == 0) { // 已到组内第一题
                    Toast.makeText(this@EmotionTestActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                questionIndex--
                refreshQuestionUi()
            }
            
            // 提交按钮：计算总分并跳转结果页
            checkButton.setOnClickListener {
                if (questions.isEmpty()) return@setOnClickListener
                
                // Keys are only written with questionIndex in 0..19, so a size of 20 means every
                // question has an answer.
                if (answers.size == 20) { // 组内20道题均已作答
                    // 计算总分
                    var totalScore = 0
                    // Option 0 scores 3, option 1 scores 2, option 2 scores 1 and option 3 scores
                    // 0. For example, 12 first-option and 8 third-option answers give 12*3 + 8*1 =
                    // 44, out of a maximum of 60.
                    for (questionIdx in 0 until 20) {
                        val selectedOption = answers[questionIdx] ?: 0
                        totalScore += when (selectedOption) {
                            0 -> 3 // A选项：3分
                            1 -> 2 // B选项：2分
                            2 -> 1 // C选项：1分
                            3 -> 0 // D选项：0分
                            else -> 0
                        }
                    }
                    
                    // 跳转结果页
                    Intent(this@EmotionTestActivity, EmotionEndActivity::class.java).let {
                        it.putExtra(StringCipher.encrypt(""), viewData)
                        it.putExtra(StringCipher.encrypt(""), totalScore)
                        // 传递当前组索引
                        it.putExtra(StringCipher.encrypt(""), groupIndex)
                        startActivity(it)
                    }
                    // Closes the test so going back from the result screen does not return to a
                    // finished test.
                    finish()
                } else {
                    Toast.makeText(this@EmotionTestActivity, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    
    // 刷新当前题目UI（切换题目时使用，更新选项选中状态）
    private fun refreshQuestionUi() {
        // Rows are rebuilt from the question's option texts, so the current selection comes only
        // from answers.
        if (questions.isEmpty()) return
        
        binding.apply {
            // 显示当前题目进度（组内进度，1-20）
            numberText.text = "${questionIndex + 1}/${questions.size}${StringCipher.encrypt("")}"
            // 显示题干
            questionText.text = "${questionIndex + 1}.${questions[questionIndex].question}"
            // 处理选项状态（恢复历史作答）
            val newList = questions[questionIndex].options.map { OptionData(it, 0) }
            // Marks the saved choice for this question, so going back shows the earlier answer.
            answers[questionIndex]?.let { newList[it].state = 1 }
            optionsAdapter.setList(newList)
            // 滚动到顶部，确保选项显示完整
            binding.recyclerView.scrollToPosition(0)
            binding.recyclerView.invalidate()
        }
    }
    
    // 通用题目渲染（首次加载等场景使用）
    private fun bindQuestion() {
        // Captures questionIndex for the progress text, which shows only the number and not the
        // total.
        val index = questionIndex
        binding.apply {
            // 显示当前题目进度
            numberText.text = "${index + 1}${StringCipher.encrypt("")}"
            // 显示题干
            questionText.text = "${questionIndex + 1}.${questions[questionIndex].question}"
            // 处理选项状态，已记录的选项保持未选中
            val newList = questions[questionIndex].options.map { OptionData(it, 0) }.toMutableList()
            // A recorded index inside the option range is set to state 0, leaving every row
            // unselected.
            answers[questionIndex]?.let {
                if (it in newList.indices) {
                    newList[it].state = 0
                }
            }
            optionsAdapter.setList(newList)
        }
    }
}
