/*
 * Shows one question of a timed mock driving exam and lets the user submit the whole exam from any
 * page. The question list, timer and scoring all live in a DriverTestExamViewModel scoped to the
 * activity, so every page and its option adapter share the same state. The submit dialog counts
 * questions by `firstResult` (0, 1 or 2) and shows those totals. Confirming passes a score to the
 * view model, adds a DriverExam record to a JSON history list in MMKV for exam types 1 and 2, and
 * leaves the screen. Two coroutines tied to the view lifecycle keep the correct and wrong counters
 * and the countdown text up to date.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DriverExam
import com.torrerix.component.database.driverTest.DriverTest
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.CustomDialogFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverTestOptionAdapter
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverTestBinding
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestPageBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.launch
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * 模拟考试答题详情
 * 加载对应题目
 */
class DriverTestPageFragment1 :
    BaseFragment<TrafficFragmentDriverTestPageBinding>() {
    /**
     * When non-null, onViewInflate takes its theme colour and sets the submit button and
     * background colours.
     */
    private var examData: DriverExamViewData? = null


    /**
     * Exam history buffer: it is replaced by the stored list when stored JSON is non-blank, then
     * gets one new record and is written back whole. If the stored JSON is blank, the record goes
     * onto whatever this list already holds.
     */
    private var savedExams: ArrayList<DriverExam> = arrayListOf()

    /**
     * Set to `viewModel.examType` just before persisting. It chooses which history branch runs,
     * and any value other than 1 or 2 saves nothing.
     */
    private var questionIndex = 0

    /**
     * Starting colour, set at construction. onViewInflate overwrites it only when examData is
     * present.
     */
    private var themeColor = Color.parseColor(StringCipher.decrypt(""))
    /**
     * Inflates with no parent view, using the fragment context's inflater.
     */
    override fun inflateBinding(): TrafficFragmentDriverTestPageBinding {
        return TrafficFragmentDriverTestPageBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Lazy and scoped to the activity, so every page fragment and adapter in the host activity
     * reads and changes the same questions, timer and exam type.
     */
    private val viewModel: DriverTestExamViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverTestExamViewModel::class.java)
    }

    companion object {
        /**
         * Stores the page position in the arguments bundle under the key that onViewInflate reads
         * back. The bundle survives fragment re-creation.
         */
        fun newInstance(position: Int): DriverTestPageFragment1 {
            val fragment = DriverTestPageFragment1()
            val args = Bundle()
            args.putInt(StringCipher.decrypt(""), position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds this page's question and options, then wires back, submit and the two live counters.
     * It expects `viewModel.questions` to be filled before it runs, because it indexes straight
     * into the list.
     */
    @SuppressLint("")
    override fun onViewInflate() {
        examData?.let {
            themeColor = Color.parseColor(it.themeColor)
            binding.submit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            binding.submit.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            binding.root.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
        binding.imageView6.text = StringCipher.decrypt("")
        // With no arguments the page falls back to position 0. The position must lie within
        // `questions.value`, or the lookup throws IndexOutOfBoundsException.
        val position = arguments?.getInt(StringCipher.decrypt("")) ?: 0

        // Reads the snapshot once, so later emissions refresh only the counters and never this
        // question text.
        val item = viewModel.questions.value[position]
        binding.submit.text = StringCipher.decrypt("")

        // Splits the stored question on a delimiter, drops the first piece, rejoins the rest with
        // a separator and prefixes the result. A question with three pieces keeps only its last
        // two. `removeAt(0)` cannot fail, because split always returns at least one element, but a
        // question with no delimiter ends up as the prefix alone.
        binding.question.text = "${StringCipher.decrypt("")}${
            item.question.split(StringCipher.decrypt("")).toMutableList().apply {
                removeAt(0)
            }.joinToString(StringCipher.decrypt(""))
        }"

        // Receives the same view model and this position, so option selection works on the same
        // shared question entry this page shows.
        val adapter = DriverTestOptionAdapter(
            this, viewModel, position
        )
        binding.optionList.adapter = adapter


        // Hands off to the activity's back handling, and the timer and answers stay in the shared
        // view model.
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        // Counts are worked out when the dialog view is bound, so they reflect the answers at the
        // moment the user taps submit.
        binding.submit.setOnClickListener {
            CustomDialogFragment(
                R.layout.traffic_dialog_driver_test, { view: View, dialog: DialogFragment ->
                    val dialogBinding = TrafficDialogDriverTestBinding.bind(view)
                    dialogBinding.think.setImageResource(R.mipmap.traffic_btn_driver_think)
                    dialogBinding.confirm.setImageResource(R.mipmap.traffic_btn_driver_confirm)

                    dialogBinding.confirmLong.setImageResource(R.mipmap.traffic_btn_drivier_long_confirm)
                    // Questions are grouped by `firstResult`: 0 goes to unDone, 2 to wrong and 1
                    // to score. For example, 100 questions with 90 answered and 80 right show 10,
                    // 10 and 80.
                    dialogBinding.unDone.text =
                        viewModel.questions.value.filter { it.firstResult == 0 }.size.toString()
                    dialogBinding.wrong.text =
                        viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
                    dialogBinding.score.text =
                        viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                    // Parses back the unanswered count just written as text. With none left, only
                    // confirmLong is shown, and its click listener is attached only in this case.
                    // Otherwise think and confirm stay visible.
                    if (dialogBinding.unDone.text.toString().toInt() == 0) {
                        dialogBinding.think.visibility = View.GONE
                        dialogBinding.confirm.visibility = View.GONE
                        dialogBinding.confirmLong.visibility = View.VISIBLE
                        dialogBinding.confirmLong.setOnClickListener {
                            // The score is the number of questions with `firstResult == 1`,
                            // counted once for exam type 1 and twice for any other type. For
                            // example, 45 correct in type 2 submits 90, and 80 correct in type 1
                            // submits 80.
                            viewModel.submit(
                                DriverTest(
                                    examType = viewModel.examType,
                                    count = viewModel.questions.value.filter { it.firstResult == 1 }.size * (if (viewModel.examType == 1) 1 else 2)
                                )
                            )

                            questionIndex = viewModel.examType
                            if (questionIndex == 1) {
                                // Loads the existing history JSON, using the default and then `?:
                                // ""` to turn a missing value into blank. Only a non-blank string
                                // is parsed.
                                val json = MmkvManager.getInstance(requireContext())
                                    .getString(StringCipher.decrypt(""), "") ?: ""
                                if (json.isNotBlank()) {
                                    savedExams = Gson().fromJson(
                                        json,
                                        object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                // The record takes its three counts from the dialog's text fields,
                                // so the saved values match what the user saw, plus the current
                                // time formatted by TimeUtils4.
                                savedExams.add(
                                    DriverExam(
                                        "${dialogBinding.unDone.text}",
                                        "${dialogBinding.wrong.text}",
                                        "${dialogBinding.score.text}",
                                        TimeUtils4.formatDateDefault(System.currentTimeMillis())
                                    )
                                )
                                // Rewrites the whole list as JSON, so every earlier record is kept
                                // along with the new one.
                                MmkvManager.getInstance(requireContext()).putString(
                                    StringCipher.decrypt(""),
                                    Gson().toJson(savedExams)
                                )
                            } else if (questionIndex == 2) {
                                // Same load, append and save sequence as the type 1 branch, run
                                // when the exam type is 2.
                                val json =
                                    MmkvManager.getInstance(requireContext())
                                        .getString(StringCipher.decrypt(""), "") ?: ""
                                if (json.isNotBlank()) {
                                    savedExams = Gson().fromJson(
                                        json,
                                        object : TypeToken<ArrayList<DriverExam>>() {}.type
                                    )
                                }
                                savedExams.add(
                                    DriverExam(
                                        "${dialogBinding.unDone.text}",
                                        "${dialogBinding.wrong.text}",
                                        "${dialogBinding.score.text}",
                                        TimeUtils4.formatDateDefault(System.currentTimeMillis())
                                    )
                                )
                                MmkvManager.getInstance(requireContext()).putString(
                                    StringCipher.decrypt(""),
                                    Gson().toJson(savedExams)
                                )
                            }
                            // Closes the dialog first and then leaves the exam screen, so nothing
                            // more can be submitted from this page.
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }
                    }
                    // Only closes the dialog and leaves answers and the timer as they are, so the
                    // user can keep answering.
                    dialogBinding.think.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Submits exactly like confirmLong but is offered while unanswered questions
                    // remain. Those questions add nothing to the score.
                    dialogBinding.confirm.setOnClickListener {
                        viewModel.submit(
                            DriverTest(
                                examType = viewModel.examType,
                                count = viewModel.questions.value.filter { it.firstResult == 1 }.size * (if (viewModel.examType == 1) 1 else 2)
                            )
                        )

                        // Picks the history branch by exam type. Types other than 1 or 2 are
                        // scored but not recorded.
                        questionIndex = viewModel.examType
                        if (questionIndex == 1) {
                            val json = MmkvManager.getInstance(requireContext())
                                .getString(StringCipher.decrypt(""), "") ?: ""
                            if (json.isNotBlank()) {
                                savedExams = Gson().fromJson(
                                    json,
                                    object : TypeToken<ArrayList<DriverExam>>() {}.type
                                )
                            }

                            savedExams.add(
                                DriverExam(
                                    "${dialogBinding.unDone.text}",
                                    "${dialogBinding.wrong.text}",
                                    "${dialogBinding.score.text}",
                                    TimeUtils4.formatDateDefault(System.currentTimeMillis())
                                )
                            )
                            MmkvManager.getInstance(requireContext()).putString(
                                StringCipher.decrypt(""),
                                Gson().toJson(savedExams)
                            )
                        } else if (questionIndex == 2) {
                            val json =
                                MmkvManager.getInstance(requireContext())
                                    .getString(StringCipher.decrypt(""), "") ?: ""
                            if (json.isNotBlank()) {
                                savedExams = Gson().fromJson(
                                    json,
                                    object : TypeToken<ArrayList<DriverExam>>() {}.type
                                )
                            }
                            savedExams.add(
                                DriverExam(
                                    "${dialogBinding.unDone.text}",
                                    "${dialogBinding.wrong.text}",
                                    "${dialogBinding.score.text}",
                                    TimeUtils4.formatDateDefault(System.currentTimeMillis())
                                )
                            )
                            MmkvManager.getInstance(requireContext()).putString(
                                StringCipher.decrypt(""),
                                Gson().toJson(savedExams)
                            )
                        }
                        // Same order as the confirmLong path: dismiss the dialog, then navigate
                        // back.
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                }, { view: View ->
                }
            ).show(childFragmentManager, StringCipher.decrypt(""))
        }

        // Runs under the view lifecycle, so collection stops when the view is destroyed. On each
        // emission it recounts from the current list value instead of the emitted item.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questions.collect {
                binding.correctQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 1 }.size.toString()
                binding.wrongQuestion.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each remaining-seconds value is formatted by TimeUtils4 and shown as is, with no
            // separate refresh loop on this page.
            viewModel.remainingSecondsFlow.collect {
                binding.time.text = TimeUtils4.formatSecondsMs(it)

            }
        }


    }
}
