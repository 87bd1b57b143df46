/*
 * Shows one question page of a driver exercise, reading all its data from a
 * DriverExerciseViewModel shared across the activity. onViewInflate reads the question index from
 * the arguments and picks the question from orderQuestions when subType is 1, else from questions.
 * It then fills the question text and option list and wires the back button. Two collectors keep
 * the correct and wrong counters current for the active subType.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import java.io.Serializable
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverClassExercisePageFragment1 : BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {

    companion object {
        /**
         * Stores the index, plus a fixed 1, under keys from StringCipher.encrypt; the index key
         * must match the one read in onViewInflate.
         */
        fun newInstance(index: Int): DriverClassExercisePageFragment {
            return DriverClassExercisePageFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringCipher.encrypt(""), index)
                    putInt(StringCipher.encrypt(""), 1)
                }
            }
        }
    }

    /**
     * Activity-scoped, so every page and the option adapter work on the same lists and subType;
     * first use must come after attachment.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageBinding {
        return TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Without arguments the index is 0, and it must lie inside the chosen list or value[index]
        // throws.
        val index = arguments?.getInt(StringCipher.encrypt("")) ?: 0
        // The branches below repeat this subType test so each cast matches the list the question
        // came from.
        val q: Serializable = if (viewModel.subType == 1) viewModel.orderQuestions.value[index] else viewModel.questions.value[index]
        // The question text is shown without its first segment
        if (viewModel.subType == 1) {
            val question = q as DriverOrderQuestion
            // Example: split pieces [p, a, b] become [a, b] before rejoining.
            binding.questionText.text = StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList()
                .apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))
        } else {
            val question = q as DriverQuestion
            binding.questionText.text = StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList()
                .apply { removeAt(0) }.joinToString(StringCipher.encrypt(""))
        }
        
        // The adapter gets the same view model and index, so it acts on this question.
        val optionsAdapter = DriverExerciseOptionAdapter(this, viewModel, index)
        binding.optionList.adapter = optionsAdapter

        binding.backButton.setOnClickListener {
            // Uses the parent fragment's NavController; with no parent nothing happens.
            parentFragment?.findNavController()?.popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // On each emission both counts are recomputed over the whole list: firstResult 1 is
            // correct, 2 is wrong, so results [1, 2, 0, 1] show 2 and 1.
            viewModel.orderQuestions.collect { questions ->
                if (viewModel.subType == 1) {
                    val correctQuestions = viewModel.orderQuestions.value.filter { it.firstResult == 1 }
                    binding.correctQuestion.text = correctQuestions.size.toString()
                    val wrongQuestions = viewModel.orderQuestions.value.filter { it.firstResult == 2 }
                    binding.wrongQuestionText.text = wrongQuestions.size.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only applies when subType is 2; for other values neither collector sets the counts.
            viewModel.questions.collect { questions ->
                if (viewModel.subType == 2) {
                    val correctQuestions = viewModel.questions.value.filter { it.firstResult == 1 }
                    binding.correctQuestion.text = correctQuestions.size.toString()
                    val wrongQuestions = viewModel.questions.value.filter { it.firstResult == 2 }
                    binding.wrongQuestionText.text = wrongQuestions.size.toString()
                }
            }
        }
    }
}
