/*
 * Shows one driver-test question page, reading its question from an activity-scoped view model by
 * the index passed to newInstance. The page fills the question text and the option list, then
 * keeps the correct and wrong counters and the timer label current by collecting view model flows.
 * Submit opens a dialog that tallies each question's firstResult (0 unanswered, 1 correct, 2
 * wrong). Confirming saves a DriverTest score and closes the page.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.StringCipher
import unnamed.TimeUtils4

class DriverTestPageFragment: BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    companion object {
        /**
         * The index is stored under the same encrypted key that onViewInflate reads back, so both
         * must keep that key identical.
         */
        fun newInstance(question_index: Int) = DriverTestPageFragment().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.encrypt("UOsZuFZ\\BhQFSWBKAvUWElORUg}`\\"), question_index)
            }
        }
    }
    /**
     * Scoped to the activity, so every page of the exam shares one view model and its question
     * list. Lazy, so it must not be read before the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java) }


    @SuppressLint("UOsZuFZ\\BhQFSWBKAvUWElORUg}`\\")
    override fun onViewInflate() {
        // A missing argument falls back to question 0. An index past the end of the list throws at
        // the next line.
        val question_index = arguments?.getInt(StringCipher.encrypt("UOsZuFZ\\BhQFSWBKAvUWElORUg}`\\")) ?: 0

        val question = viewModel.questions.value[question_index]

        //修改背景色
        if ( (arguments?.getInt(StringCipher.encrypt("UOsZuFZ\\BhQFSWBKAvUWElORUg}`\\")) ?: -1) != -1) binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("UOsZuF_|P@UM|WUHEUNZuFZ\\KOPw")))

        //填充题目文字
        binding.question.text = StringCipher.encrypt("MOtH") + question.question.split(StringCipher.encrypt("KITUgW")).toMutableList()
            .apply { removeAt(0) }.joinToString(StringCipher.encrypt("KITUgW"))

        //选项填充
        binding.optionList.adapter =
            DriverTestOptionAdapter(
                this,
                viewModel,
                question_index
            )

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.submit.setOnClickListener {
            //对话框
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test,
                { view, dialog ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(view)

                    // These counts are read once, when the dialog view is bound, and do not update
                    // while it is open.
                    dialogBinding.unDone.text = viewModel.questions.value.filter { it.firstResult == 0 }.size.toString()
                    dialogBinding.wrong.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    dialogBinding.score.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()

                    // With nothing unanswered, the two-button row gives way to a single wide
                    // confirm button that submits the same way.
                    if (dialogBinding.unDone.text.toString().toInt() == 0) {
                        dialogBinding.think.visibility = View.GONE
                        dialogBinding.confirm.visibility = View.GONE
                        dialogBinding.confirmLong.visibility = View.VISIBLE

                        dialogBinding.confirmLong.setOnClickListener {
                            // The score is correct answers times 2 unless examType is 1. For
                            // example, 45 correct gives 90, or 45 for type 1.
                            viewModel.submit(
                                DriverTest(
                                    examType = viewModel.examType,
                                    count = viewModel.questions.value.filter { it.firstResult == 1 }.count() * if (viewModel.examType != 1) 2 else 1
                                )
                            )
                            dialog.dismiss()
                            // Leaves the exam page after saving. The dialog is dismissed first.
                            activity?.onBackPressed()
                        }

                    }

                    //按钮
                    dialogBinding.think.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogBinding.confirm.setOnClickListener {
                        viewModel.submit(
                            DriverTest(
                                examType = viewModel.examType,
                                count = viewModel.questions.value.filter { it.firstResult == 1 }.count() * if (viewModel.examType != 1) 2 else 1
                            )
                        )
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                },
                {}
            ).show(childFragmentManager, StringCipher.encrypt("UOsZuFZ\\BhQFSWBKAvLYFXCBA@OM"))
        }

        //更新题目的结果状态
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted list is ignored and the current value is re-read, which holds the same
            // list.
            viewModel.questions.collect {
                binding.correctQuestion.text = viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                binding.wrongQuestion.text = viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }

        //展示计时器
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSecondsFlow.collect {
                // Runs on each tick of the view model's countdown until the view lifecycle ends.
                binding.time.text = TimeUtils4.formatSecondsMs(it)
            }
        }
    }

    /**
     * Inflated without a parent, so layout params come from the fragment container.
     */
    override fun inflateBinding() = TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
}
