/*
 * Shows a two-option quiz card one question at a time, filled from JSON and answered by tapping an
 * option. setDataJson and setDataListJson parse the card styling and the question list with Gson.
 * render then wires the tap handlers and shows the first question, so the data must be set before
 * render. A tap goes to checkAnswer, which compares the option's displayed text with the
 * question's ans, colors the options and, on a correct pick, advances through showNextQuestion,
 * with currentIndex as the state shared by these steps.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import unnamed.StringCipher

class QuizAnsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached in init, so its root becomes this view's child.
     */
    val binding = EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))
    private var quizList: List<QuizAnsData> = ArrayList()
    private var quizData: QuizAnsViewData = QuizAnsViewData()
    private var currentIndex: Int = 0

    init {
        addView(binding.root)
    }


    override fun render() {
        bindClickListeners()
        populateViews()
    }

    /**
     * onResume, onRelease and onPause are left empty, so lifecycle calls change nothing here.
     */
    override fun onResume() {

    }

    override fun onRelease() {

    }

    override fun onPause() {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the previous quizData in place rather than clearing it.
        if (dataJson.isNotBlank()) {
            quizData = Gson().fromJson(dataJson, QuizAnsViewData::class.java)
        }
    }


    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            quizList = Gson().fromJson(dataListJson, object : TypeToken<List<QuizAnsData>>() {}.type)
        }
    }
    override fun setViewJson(viewJson: String) {

    }


    fun getData(): QuizAnsViewData {
        return quizData
    }

    /**
     * Only replaces the field; the views update on the next render.
     */
    fun setData(data: QuizAnsViewData) {
       this.quizData = data
    }


    private fun bindClickListeners() {
        binding.item1.setOnClickListener {
            checkAnswer(binding.item1)
        }
        binding.item2.setOnClickListener {
            checkAnswer(binding.item2)
        }
    }

    private fun populateViews() {

        // Each style field applies only when non-blank. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so a malformed color fails here.
        quizData.apply {
            if (!cardTitle.isNullOrBlank()) {
                binding.topTitle.text = cardTitle
            }
            if (!themeColor.isNullOrBlank()) {
                binding.topTitle.setTextColor(Color.parseColor(themeColor))
                binding.item1.setTextColor(Color.parseColor(themeColor))
                binding.item2.setTextColor(Color.parseColor(themeColor))
            }
            if (!titleColor.isNullOrBlank()) {
                binding.question.setTextColor(Color.parseColor(titleColor))
            }
        }



        // 设置第一题的问题和选项
        if (quizList.isNotEmpty()) {
            currentIndex = 0
            binding.question.text = quizList[0].question
            binding.item1.text = quizList[0].item1
            binding.item2.text = quizList[0].item2
        }
    }

    private fun checkAnswer(selectedOption: TextView) {
        // Returns without changes when the list is empty or currentIndex is out of range, because
        // getOrNull gives null.
        val correctAnswer = quizList.getOrNull(currentIndex)?.ans ?: return
        if (selectedOption == binding.item1) {
            if (correctAnswer == selectedOption.text.toString()) {
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = VISIBLE
                // When another question follows, resetOptions clears this highlight in the same
                // tap, so it stays on screen only after the last question.
                showNextQuestion()
            } else {
                // A wrong pick marks this option with a cross and shows the other option with the
                // correct styling. It does not advance, so tapping the other option next moves on.
                binding.item1.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = VISIBLE
                binding.item2Judge.visibility = VISIBLE
            }
        } else {
            if (correctAnswer == selectedOption.text.toString()) {
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE
                showNextQuestion()
            } else {
                binding.item2.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE
                binding.item1Judge.visibility = VISIBLE
            }
        }
    }

    private fun showNextQuestion() {
        currentIndex++
        if (currentIndex < quizList.size) {
            resetOptions()
            binding.question.text = quizList[currentIndex].question
            binding.item1.text = quizList[currentIndex].item1
            binding.item2.text = quizList[currentIndex].item2
        } else {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            // Steps back so currentIndex stays on the last question. Example: with 3 questions,
            // answering index 2 correctly makes it 3, which is not below 3, so the toast shows and
            // the index returns to 2. Later correct taps show the toast again.
            currentIndex--
        }
    }

    private fun resetOptions() {
        // Clears the marks of the previous answer before the new question's text is shown.
        binding.item1.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item1Judge.visibility = View.GONE
        binding.item2Judge.visibility = View.GONE
    }
}
