/*
 * Shows one page of a driving-test exam and handles submitting it. The page reads its index from
 * the fragment arguments, looks up that question in an activity-scoped view model it shares with
 * the option adapter, and shows the question text. Two coroutines tied to the view lifecycle keep
 * the correct and wrong tallies and the remaining time in step with the view model's flows. The
 * submit button opens a dialog that summarizes unanswered, wrong and correct counts, and
 * confirming it submits a result record, then navigates back.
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

class DriverTestPageFragmentSecond : BaseFragment<TrafficFragmentDriverTestPageBinding>() {

    companion object {
        /**
         * Stores the page index in the arguments under the same key that onViewInflate reads back.
         */
        fun newInstance(page: Int): DriverTestPageFragmentSecond {
            return DriverTestPageFragmentSecond().apply {
                arguments = Bundle().apply {
                    putInt(StringCipher.encrypt(""), page)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so every page and the adapter share one question list and timer; it
     * is lazy because requireActivity needs an attached fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[DriverTestExamViewModel::class.java]
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // With no arguments the index falls back to 0, so the first question is shown.
        val position: Int = arguments?.getInt(StringCipher.encrypt("")) ?: 0

        // This throws if the index is outside the list, so questions must already be loaded when
        // the page inflates.
        val question = viewModel.questions.value[position]

        if ((arguments?.getInt(StringCipher.encrypt("")) ?: -1) != -1) {
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }
        binding.root.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        binding.submit.setTextColor(Color.parseColor(StringCipher.encrypt("")))


        // 去掉分割后的第一段，再拼接展示题目
        binding.question.text =
            StringCipher.encrypt("") + question.question.split(StringCipher.encrypt("")).toMutableList().apply { removeAt(0) }
                .joinToString(separator = StringCipher.encrypt(""))

        // 初始化答案列表
        val adapter = DriverTestOptionAdapter(this, viewModel, position)
        // The adapter gets the view model and the index so that option taps can record this
        // question's result in the shared list.
        binding.optionList.adapter = adapter

        // 点击返回
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.submit.setOnClickListener {
            showTestDialog()
        }

        // 监听答案变化
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission recounts the whole list rather than using the emitted value;
            // firstResult 1 counts as correct and 2 as wrong.
            viewModel.questions.collect {
                binding.correctQuestion.text = viewModel.questions.value.count { it.firstResult == 1 }.toString()
                binding.wrongQuestion.text = viewModel.questions.value.count { it.firstResult == 2 }.toString()
            }
        }

        // 监听计时变化
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.remainingSecondsFlow.collect {
                // Both collectors are cancelled with the view lifecycle, so they stop writing to
                // the binding once the view is destroyed.
                binding.time.text = TimeUtils4.formatSecondsMs(it)
            }
        }
    }

    private fun showTestDialog() {
        // In the summary, firstResult 0 counts as unanswered, 2 as wrong and 1 as the score.
        CustomDialogFragment(R.layout.traffic_dialog_driver_test, { view, dialog ->
            val t = TrafficDialogDriverTestBinding.bind(view)
            t.unDone.text = viewModel.questions.value.count { it.firstResult == 0 }.toString()
            t.wrong.text = viewModel.questions.value.count { it.firstResult == 2 }.toString()
            t.score.text = viewModel.questions.value.count { it.firstResult == 1 }.toString()
            // 全部作答后只显示单个确认按钮
            if (t.unDone.text.toString().toInt() == 0) {
                // Once every question is answered, one wide confirm button replaces the
                // think-again and confirm pair; otherwise the user can go back or submit early.
                t.think.visibility = View.GONE
                t.confirm.visibility = View.GONE
                t.confirmLong.visibility = View.VISIBLE
                t.confirmLong.setOnClickListener {
                    // The stored count doubles the correct total for any exam type other than 1;
                    // for example, 45 correct gives 90 for type 2 but 45 for type 1.
                    viewModel.submit(
                        DriverTest(
                            examType = viewModel.examType,
                            count = viewModel.questions.value.count { it.firstResult == 1 } * (if (viewModel.examType != 1) 2 else 1)
                        )
                    )
                    dialog.dismiss()
                    activity?.onBackPressed()
                }
            }
            t.think.setOnClickListener {
                // This only closes the dialog and leaves the recorded answers unchanged.
                dialog.dismiss()
            }
            t.confirm.setOnClickListener {
                // This is the same submission as the single-button path, used when some questions
                // are still unanswered.
                viewModel.submit(
                    DriverTest(
                        examType = viewModel.examType,
                        count = viewModel.questions.value.count { it.firstResult == 1 } * (if (viewModel.examType != 1) 2 else 1)
                    )
                )
                dialog.dismiss()
                activity?.onBackPressed()
            }
        }, DriverTestDialogDismissCallback
        ).show(childFragmentManager, StringCipher.encrypt(""))
    }

    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        // Inflates with no parent view, using the fragment's context.
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
