/*
 * Sets up an exercise entry screen from a serialized lesson in the fragment arguments and question
 * lists in an activity-scoped view model. It tints the start button with the lesson's theme color
 * and fills the done, wrong and wrong-rate counters. Start passes the same lesson on to the
 * exercises destination, and back defers to the activity.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntry1Binding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavAnimOptions
import unnamed.StringCipher

class ExerciseEntryFragment1 : BaseFragment<TrafficFragmentDriverOrderExamEntry1Binding>() {

    /**
     * Scoped to the activity, so this instance and its question lists are shared with the
     * activity's other fragments; lazy delays the lookup until first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }
    private var lessonData: DriverLessonViewData? = null

    @SuppressLint("", "DefaultLocale")
    override fun onViewInflate() {
        // Null when the argument is missing or is not a DriverLessonViewData; the tint is then
        // skipped and null is forwarded on start.
        lessonData = arguments?.getSerializable(StringCipher.encrypt("")) as? DriverLessonViewData
        lessonData?.let {
            binding.start.setBackgroundColor(Color.parseColor(it.themeColor))
        }

        val params = Pair(viewModel.mainType, viewModel.subType)

        // A sub type of 1 reads orderQuestions and 2 reads questions. Done counts entries whose
        // firstResult is not 0, and wrong counts those equal to 2. The chosen list must hold a
        // value, since !! throws otherwise.
        if (params == Pair(1, 1)) {
            binding.type.text = StringCipher.encrypt("")
            binding.done.text = viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
            binding.wrong.text = viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
        } else if (params == Pair(1, 2)) {
            binding.type.text = StringCipher.encrypt("")
            binding.done.text = viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
            binding.wrong.text = viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
        } else if (params == Pair(2, 1)) {
            binding.type.text = StringCipher.encrypt("")
            binding.done.text = viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
            binding.wrong.text = viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
        } else if (params == Pair(2, 2)) {
            binding.type.text = StringCipher.encrypt("")
            binding.done.text = viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
            binding.wrong.text = viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
        }

        // The rate is parsed back from the counter texts, and a done count of zero takes its own
        // branch so nothing is divided by zero. For example, 3 wrong of 12 done gives 3 / 12 * 100
        // = 25.
        binding.wrongRate.text = if (binding.done.text.toString().toFloat() == 0f) {
            StringCipher.encrypt("")
        } else {
            String.format(StringCipher.encrypt(""), binding.wrong.text.toString().toFloat() / binding.done.text.toString().toFloat() * 100) + StringCipher.encrypt("")
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.start.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(StringCipher.encrypt(""), lessonData)
            findNavController().navigate(R.id.DriverExercisesFragment, bundle, NavAnimOptions.navOptions())
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntry1Binding = TrafficFragmentDriverOrderExamEntry1Binding.inflate(LayoutInflater.from(requireContext()))
}
