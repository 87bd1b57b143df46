/*
 * Builds every question up front from the intent's type and count. It then steps through them with
 * index, adding to correct for each right answer submitted. Once index passes the last question,
 * the input is hidden and the score is shown as correct over total.
 */
package com.torrerix.component.activity

import android.view.View

import com.torrerix.component.databinding.ComponentActivityComputeQuestionBinding
import com.torrerix.component.util.GlideUtils

import kotlin.random.Random

import unnamed.StringCipher

/**
 * Mental arithmetic test: asks the number of sums the card chose, of its kind (0 addition, 1 subtraction,
 * 2 multiplication, 3 division), one at a time, and shows the score once all are answered.
 */
class ComputeQuestionActivity : BaseActivity<ComponentActivityComputeQuestionBinding>() {

    class Question(val text: String, val answer: Int)

    private val questions = mutableListOf<Question>()
    private var index = 0
    private var correct = 0

    override fun inflateBinding() = ComponentActivityComputeQuestionBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The type arrives as text, and missing or non-numeric text becomes 0. In makeQuestion,
        // any value other than 1, 2 or 3 gives addition.
        val type = intent.getStringExtra(StringCipher.encrypt(""))?.toIntOrNull() ?: 0
        val count = intent.getIntExtra(StringCipher.encrypt(""), DEFAULT_COUNT)
        val bgImgUrl = intent.getStringExtra(StringCipher.encrypt(""))
        if (!bgImgUrl.isNullOrBlank()) GlideUtils.loadImage(bgImgUrl, binding.backgroundImage)
        repeat(count) { questions.add(makeQuestion(type)) }
        binding.submitButton.setOnClickListener { submit() }
        showQuestion()
    }

    private fun submit() {
        // An empty or non-numeric entry returns without advancing, so the same question stays on
        // screen.
        val answer = binding.answerEdit.text.toString().trim().toIntOrNull() ?: return
        if (answer == questions[index].answer) correct++
        index++
        if (index < questions.size) {
            showQuestion()
        } else {
            binding.questionText.text = ""
            binding.answerEdit.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.resultText.text = "$correct / ${questions.size}"
        }
    }

    private fun showQuestion() {
        binding.progressText.text = "${index + 1} / ${questions.size}"
        binding.questionText.text = questions[index].text
        binding.answerEdit.setText("")
    }

    companion object {
        private const val DEFAULT_COUNT = 10

        /** A sum of the kind; subtraction never goes below zero and division always comes out whole. */
        fun makeQuestion(type: Int, random: Random = Random): Question {
            // Both operands fall in 0..99, because nextInt's upper bound is exclusive.
            val a = random.nextInt(0, 100)
            val b = random.nextInt(0, 100)
            return when (type) {
                // The larger operand goes first, so a = 30 and b = 72 shows 72 - 30 = 42.
                1 -> Question("${maxOf(a, b)} - ${minOf(a, b)} =", maxOf(a, b) - minOf(a, b))
                // Only the last digits are used, so a = 47 and b = 63 gives 7 × 3 = 21.
                2 -> Question("${a % 10} × ${b % 10} =", (a % 10) * (b % 10))
                3 -> {
                    // The sum is built backwards from a divisor of 1..9 and a quotient of 0..9;
                    // for example, divisor 4 and quotient 6 shows 24 ÷ 4 = 6.
                    val divisor = random.nextInt(1, 10)
                    val quotient = random.nextInt(0, 10)
                    Question("${divisor * quotient} ÷ $divisor =", quotient)
                }
                else -> Question("$a + $b =", a + b)
            }
        }
    }
}
