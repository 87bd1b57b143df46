/*
 * Shows one exercise question page: it reads a page index from the arguments, takes that question
 * from the activity-scoped DriverExerciseViewModel, and fills the question text, option list and
 * tallies. The view model's subType picks the list: 1 uses orderQuestions, other values use
 * questions. The view model lists must already hold an entry at this index before onViewInflate
 * runs, since it indexes them directly.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverExerciseOptionAdapter
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassExercisePageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher

class DriverClassExercisePageFragment : BaseFragment<TrafficFragmentDriverClassExercisePageBinding>() {
    private var lessonData: DriverLessonViewData? = null
    companion object {

        /**
         * Keeps the position in the arguments bundle, which the system restores when it recreates
         * the fragment.
         */
        fun newInstance(position:Int):DriverClassExercisePageFragment{
            val fragment = DriverClassExercisePageFragment()
            fragment.arguments = Bundle().apply {
                putInt(StringCipher.encrypt(""), position)
            }
            return fragment
        }
    }

    /**
     * Activity scope lets every page fragment share one view model and its question lists.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    override fun inflateBinding(): TrafficFragmentDriverClassExercisePageBinding {
        return TrafficFragmentDriverClassExercisePageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // The safe cast leaves lessonData null when the argument is missing or of another type,
        // which skips the whole background block.
        lessonData = getArguments()?.getSerializable(StringCipher.encrypt("")) as? DriverLessonViewData
        lessonData?.apply {
            // A non-blank image URL wins; otherwise two color strings form a top-to-bottom
            // gradient, and Color.parseColor throws if either is malformed.
            if(bgImgUrl.isNotBlank()){
                GlideUtils.loadBackground(bgImgUrl,binding.root)
            }else{
                binding.root.background = GradientDrawable(
                    /* orientation = */ GradientDrawable.Orientation.TOP_BOTTOM,
                    /* colors = */ intArrayOf(
                        Color.parseColor(bgColorStart),
                        Color.parseColor(bgColorEnd)
                    )
                )
            }

            // Any position other than -1 replaces the background just set with a solid color.
            var position = getArguments()?.getInt(StringCipher.encrypt("")) ?: -1
            if (position != -1){
                binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
        // Missing arguments fall back to page 0; an index past the list end throws on the lookup
        // below.
        val page = (getArguments()?.getInt(StringCipher.encrypt("")) ?: 0)

        // The casts below rely on this same subType check to match the list the question came
        // from.
        val question = if (viewModel.subType == 1) viewModel.orderQuestions.value[page] else viewModel.questions.value[page]

        if (viewModel.subType == 1) {
            question as DriverOrderQuestion
            binding.questionText.text =
                StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().also {
                    it.removeAt(0)
                }
                    .joinToString(StringCipher.encrypt(""))

        } else {
            question as DriverQuestion
            binding.questionText.text =
                StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().also {
                    it.removeAt(0)
                }
                    .joinToString(StringCipher.encrypt(""))
        }
        // The adapter gets the same view model and page, so it works on this page's question.
        binding.optionList.adapter = DriverExerciseOptionAdapter(
            this, viewModel, page
        )

        binding.backButton.setOnClickListener {
            parentFragment?.findNavController()?.popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // firstResult 1 counts as correct and 2 as wrong, other values as neither; the emitted
            // value is ignored and the current list re-read.
            viewModel.orderQuestions.collect {
                if (viewModel.subType == 1) {
                    binding.correctQuestion.text =
                        "${viewModel.orderQuestions.value.filter { it.firstResult == 1 }.size}"
                    binding.wrongQuestionText.text =
                        "${viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size}"
                }
            }
        }
        // Only subType 2 updates tallies here, so a subType other than 1 or 2 leaves them unset.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                if (viewModel.subType == 2) {
                    binding.correctQuestion.text =
                        "${viewModel.questions.value.filter { it.firstResult == 1 }.size}"
                    binding.wrongQuestionText.text =
                        "${viewModel.questions.value.filter { it.firstResult == 2 }.size}"
                }
            }
        }

    }
}
