/*
 * Runs a one-question-at-a-time quiz screen whose question list and position are picked by a
 * source key read from the launching intent. loadQuestions restores a saved list and index through
 * CivilTestViewmodel, or fetches a fresh list through JsonViewModel when none is saved, then shows
 * the current question. Option taps record the answer and refresh the counts, and the submit
 * button advances and stores progress through saveProgress. clearSavedProgress and saveProgress
 * use the same key branches as loadQuestions, so each saved index stays paired with its own list.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TravelLiveData

class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {
    /**
     * Index of the shown question: -1 from a restart until a load assigns one, and briefly
     * questions.size while the last question is being submitted.
     */
    private var currentIndex = 0
    private var questions = mutableListOf<CivilQuestionData>()
    private val adapter = CivilAdapter()
    private val viewModel: CivilTestViewmodel = CivilTestViewmodel()
    /**
     * Chooses which stored list and index are used; while blank, loadQuestions returns at once and
     * nothing is shown.
     */
    private var sourceKey=""

    override fun inflateBinding(): EducationActivityCivilBinding =
        EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    /**
     * Posts the source key before the normal back handling, as the back view does, so both ways
     * out report it.
     */
    override fun onBackPressed() {
        TravelLiveData.message.postValue(sourceKey)
        super.onBackPressed()
    }

    override fun onViewInflate() {
        initView()
        initData()
    }
    private fun initView() {
        binding.backView.setOnClickListener {
            TravelLiveData.message.postValue(sourceKey)
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Taps are ignored while currentIndex is -1, so questions[-1] is never read during a
        // restart.
        adapter.setOnItemClickListener { _, _, position ->
            if (currentIndex == -1) return@setOnItemClickListener

            if (position == questions[currentIndex].correctIndex) {
                questions[currentIndex].isCorrect = true
            } else {
                questions[currentIndex].isCorrect = false
            }
            binding.analysisView.text=questions[currentIndex].analysis

            questions[currentIndex].selectPosition = position

            // isCorrect was set just above, so this !! cannot throw.
            adapter.updateSelection(questions[currentIndex].isCorrect!!,position)
            updateStats()
        }
        // Moving on needs an answer to the current question; without one only a toast is shown.
        binding.submitButton.setOnClickListener {
            // 检查当前题是否已作答
            if (questions[currentIndex].selectPosition == -1) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            } else {
                // 已作答才允许跳转
                currentIndex++
                if (currentIndex < questions.size) {
                    binding.recyclerView.setEnabled(true)
                    showCurrentQuestion()
                    // The answer area and submit button stay hidden until the new question is
                    // answered, when updateStats shows them again.
                    binding.group.visibility = View.GONE
                    binding.submitButton.visibility = View.GONE
                    saveProgress()
                } else {
                    binding.singleSelectButton.visibility = View.GONE
                    binding.questionView.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.group.visibility = View.GONE
                    binding.layout.visibility = View.INVISIBLE
                    binding.finishGroup.visibility = View.VISIBLE
                    // The saved index is one past the end. For example, with 10 questions,
                    // submitting index 9 saves 10 and then steps back to 9, and a later
                    // loadQuestions reads 10 >= 10 and shows the finish view.
                    saveProgress()
                    // 索引退回到最后一题
                    currentIndex--
                }
            }
        }
        // The -1 index blocks option taps until loadQuestions sets a real index. The cleared list
        // then loads as empty, which makes loadQuestions fetch a fresh list.
        binding.restartButton.setOnClickListener { view ->

            // 清除当前数据和进度
            currentIndex=-1
            clearSavedProgress()

            // 重新加载题库（会根据 sourceKey 自动调用 loadXXX）
            loadQuestions()
        }
    }

    /**
     * Stores an empty list and index 0 under the branch for the current key; a key matching no
     * branch leaves storage as it is.
     */
    private fun clearSavedProgress() {
        when (sourceKey ) {
            StringCipher.encrypt("") -> {
                viewModel.saveQuestions(this@CivilActivity, mutableListOf())
                viewModel.saveIndex(this@CivilActivity,0)

            }
            StringCipher.encrypt("")  -> {
                viewModel.savePoliticsList(this@CivilActivity, mutableListOf())
                viewModel.saveLastPosition(this@CivilActivity,0)

            }
            StringCipher.encrypt("")-> {
                viewModel.saveNumberList(this@CivilActivity, mutableListOf())
                viewModel.saveCurrentPosition(this@CivilActivity,0)

            }
        }
    }

    /**
     * Needs currentIndex within range and non-null isCorrect and selectPosition on the current
     * question, otherwise !! throws.
     */
    private fun showCurrentQuestion() {
        adapter.setList(questions[currentIndex].options)
        adapter.updateSelection(questions[currentIndex].isCorrect!!,questions[currentIndex].selectPosition!!)
        // The label is 1-based, so index 0 of 10 questions shows 1/10.
        binding.questionNumberView.text = "${currentIndex + 1}/${questions.size}"
        binding.questionView.text = "        ${questions[currentIndex].question}"
    }


    /**
     * Unanswered questions are left out of the wrong count. For example, one right, one wrong and
     * one unanswered question with isCorrect false gives 1 right and 1 wrong.
     */
    private fun updateStats() {
        binding.falseTextView.text = questions.filter { it.isCorrect==false&&it.selectPosition!=-1 }.size.toString()
        binding.trueTextView.text = questions.filter { it.isCorrect ==true }.size.toString()
        if (questions[currentIndex].selectPosition==-1){
            binding.group.visibility=View.GONE
            binding.submitButton.visibility=View.GONE
        }else{
            binding.group.visibility=View.VISIBLE
            binding.analysisView.text=questions[currentIndex].analysis
            binding.submitButton.visibility=View.VISIBLE
            binding.questionNumberView.text = "${currentIndex + 1}/${questions.size}"

        }


    }

    /**
     * The two images load from fixed encrypted strings; the optional intent JSON then restyles the
     * background and buttons.
     */
    private fun initData() {
        ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.finishIconView)
        ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.sortIconView)

        // 获取传递的数据
        sourceKey = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // sourceKey must be set before this call, because loadQuestions returns early when it is
        // blank.
        loadQuestions()
        val jsonData = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (jsonData.isNotBlank()) {
            // Gson throws on malformed JSON, and this is not caught here.
            val barConfig = Gson().fromJson(jsonData, CivilTestData::class.java)
            barConfig.secondBgUrl?.takeIf { it.isNotBlank() }?.let {
                GlideUtils.loadBackground(it, binding.root)
            }
            barConfig.themeColor?.takeIf { it.isNotBlank() }?.let {
                // Color.parseColor throws IllegalArgumentException for an unparseable color
                // string.
                binding.submitButton.setBackgroundColor(Color.parseColor(it))
                binding.restartButton.setBackgroundColor(Color.parseColor(it))
            }
        }
    }
    private fun loadQuestions() {
        if (sourceKey.isBlank()) return
        // Starting from an empty list means a key that matches no branch goes straight to the
        // remote request.
        questions = mutableListOf()
        when (sourceKey) {

            StringCipher.encrypt("") -> {
                questions = viewModel.loadAllQuestions(this@CivilActivity).toMutableList()
                binding.titleView.text=StringCipher.encrypt("")
                currentIndex=viewModel.loadIndex(this@CivilActivity)
                // The isNotEmpty check keeps an empty stored list with index 0 from counting as
                // finished, so it gets fetched instead.
                if (currentIndex>=questions.size&&questions.isNotEmpty()){
                    showFinishView()
                    return
                }

            }

            StringCipher.encrypt("")-> {
                questions = viewModel.loadQuestions(this@CivilActivity).toMutableList()
                binding.titleView.text=StringCipher.encrypt("")
                currentIndex=viewModel.loadLastPosition(this@CivilActivity)
                if (currentIndex>=questions.size&&questions.isNotEmpty()){
                    showFinishView()
                    return
                }

            }
            StringCipher.encrypt("") -> {
                questions = viewModel.loadCivilQuestions(this@CivilActivity).toMutableList()
                binding.titleView.text=StringCipher.encrypt("")
                currentIndex=viewModel.loadCurrentPosition(this@CivilActivity)
                if (currentIndex >= questions.size&&questions.isNotEmpty()) {
                    showFinishView()
                    return
                }
            }
        }
        // With nothing stored, the list is requested for sourceKey, and the observer starts at
        // index 0 and saves right away, so the next open finds a stored list.
        if (questions.isEmpty()) {
            JsonViewModel().apply {
                dataLiveData<CivilQuestionData>().observe(this@CivilActivity) { list ->
                    questions.clear()
                    questions.addAll(list)
                    currentIndex = 0
                    saveProgress()
                    showQuestionViews()
                    showCurrentQuestion()
                    updateStats()
                }
                requestList(sourceKey, 1, 1000, CivilQuestionData::class.java, dataLiveData())
            }
        }else{
            showQuestionViews()
            showCurrentQuestion()
            updateStats()
        }
    }
    private fun showQuestionViews() {
        binding.finishGroup.visibility=View.GONE
        binding.singleSelectButton.visibility=View.VISIBLE
        binding.questionView.visibility=View.VISIBLE
        binding.recyclerView.visibility=View.VISIBLE
        binding.group.visibility=View.VISIBLE
        binding.layout.visibility=View.VISIBLE
    }
    /**
     * layout becomes INVISIBLE rather than GONE, so it keeps its space in the finish screen.
     */
    private fun showFinishView() {
        binding.finishGroup.visibility=View.VISIBLE
        binding.singleSelectButton.visibility=View.GONE
        binding.questionView.visibility=View.GONE
        binding.recyclerView.visibility=View.GONE
        binding.group.visibility=View.GONE
        binding.layout.visibility=View.INVISIBLE
    }
    /**
     * Writes the list, with its recorded answers, together with currentIndex under the key's
     * branch, so loadQuestions can restore both answers and position.
     */
    private fun saveProgress() {
        when (sourceKey ) {
            StringCipher.encrypt("")-> {
                viewModel.saveQuestions(this@CivilActivity, questions)
                viewModel.saveIndex(this@CivilActivity,currentIndex)

            }
            StringCipher.encrypt("")  -> {
                viewModel.savePoliticsList(this@CivilActivity, questions)
                viewModel.saveLastPosition(this@CivilActivity,currentIndex)

            }
            StringCipher.encrypt("") -> {
                viewModel.saveNumberList(this@CivilActivity, questions)
                viewModel.saveCurrentPosition(this@CivilActivity,currentIndex)

            }
        }
    }
}
