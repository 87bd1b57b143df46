/*
 * Shows one question page of the driver exercise. The page index comes from the fragment arguments
 * and is looked up in a view model that is shared with the activity, so every page and the option
 * adapter work on the same lists. `subType` picks the list: 1 uses `orderQuestions`, any other
 * value uses `questions`. The question text is set once. The correct and wrong counters are
 * refreshed each time the chosen list's flow emits.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverClassExercisePageFragmentSecond :
    BaseFragment<TrafficFragmentDriverClassExercisePageSecondBinding>() {

    companion object {
        /**
         * The index is stored under the same argument key that `onViewInflate` reads it back from,
         * so the two keys must stay identical.
         */
        fun newInstance(index: Int): DriverClassExercisePageFragmentSecond {
            val fragment = DriverClassExercisePageFragmentSecond()
            val bundle = Bundle()
            bundle.putInt(StringCipher.encrypt(""), index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so it can only be accessed once the fragment is attached, and all
     * pages share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    @SuppressLint("")
    override fun onViewInflate() {

        // `Bundle.getInt` returns 0 for a missing key, so -1 only results when there is no
        // arguments bundle at all; the background is set whenever arguments exist.
        val idx = arguments?.getInt(StringCipher.encrypt("")) ?: -1

        if (idx != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }

        // Falls back to 0 without arguments, and `value[index]` throws if the chosen list is
        // shorter than `index + 1`.
        val index = arguments?.getInt(StringCipher.encrypt("")) ?: 0
        // The casts below must match this choice: subType 1 must hold `DriverOrderQuestion`, and
        // every other value must hold `DriverQuestion`.
        val question = if (viewModel.subType == 1) viewModel.orderQuestions.value[index] else viewModel.questions.value[index]

        when (viewModel.subType) {
            1 ->
                with(question as DriverOrderQuestion) {
                    // `split` always returns at least one element, so `removeAt(0)` has something
                    // to drop. For example, segments `[a, b, c]` become the prefix plus `b` and
                    // `c` joined again. A question without the separator shows only the prefix.
                    binding.questionText.text = StringCipher.encrypt("") + this.question.split(StringCipher.encrypt("")).toMutableList()
                        .apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))

                }
            else -> with(question as DriverQuestion) {
                binding.questionText.text = StringCipher.encrypt("") + this.question.split(StringCipher.encrypt("")).toMutableList().apply {
                    removeAt(0)
                }.joinToString(StringCipher.encrypt(""))
            }
        }

        //题型选项
        val answerAdapter = DriverExerciseOptionAdapter(this, viewModel, index)
        binding?.optionList?.setAdapter(answerAdapter)


        //返回按钮
        binding.backButton.setOnClickListener {
            // Pops the parent fragment's nav controller, so this page expects a parent that is a
            // navigation host child; with no parent nothing happens.
            parentFragment?.findNavController()?.popBackStack()
        }

        // Runs only while the view exists. `firstResult` 1 counts as correct and 2 as wrong, and
        // any other value counts in neither. For example, results `[1, 2, 0, 1]` show 2 correct
        // and 1 wrong.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderQuestions.collect {
                when (viewModel.subType) {
                    1 -> {
                        binding.correctQuestion.text =
                            viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size.toString()

                        binding.wrongQuestionText.text =
                            viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
                    }
                }
            }
        }

        // Handles subType 2; for subType values other than 1 or 2, neither collector updates the
        // counters.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                when (viewModel.subType) {
                    2 -> {
                        binding.correctQuestion.text =
                            viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()

                        binding.wrongQuestionText.text =
                            viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    }
                }
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageSecondBinding {
        return TrafficFragmentDriverClassExercisePageSecondBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
    }

}
