/*
 * Builds the entry screen shown before an exercise session. It reads mainType and subType from the
 * activity-scoped view model; subType 1 counts orderQuestions and subType 2 counts questions. It
 * shows how many questions have been answered, how many were wrong, and the wrong rate as a
 * percentage. Start navigates to DriverExercisesFragment, and back defers to the activity.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntryBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.NavAnimOptions
import unnamed.StringCipher

class ExerciseEntryFragment : BaseFragment<TrafficFragmentDriverOrderExamEntryBinding>() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    override fun inflateBinding() = TrafficFragmentDriverOrderExamEntryBinding.inflate(LayoutInflater.from(requireContext()))

    @SuppressLint("", "DefaultLocale")
    override fun onViewInflate() {
        // Pair is a data class, so each branch matches on both values. Within each mainType the
        // branches differ only in the list they read and the header text; any pair outside 1 and 2
        // leaves all three fields as the layout set them.
        when (Pair(viewModel.mainType, viewModel.subType)) {
            Pair(1, 1) -> {
                binding.type.text = StringCipher.encrypt("")
                // A firstResult other than 0 counts as answered, and exactly 2 counts as wrong.
                // The counts come from a single read of .value when the view is inflated and are
                // not refreshed if the list changes later.
                binding.done.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }

            Pair(1, 2) -> {
                binding.type.text = StringCipher.encrypt("")
                binding.done.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }

            Pair(2, 1) -> {
                binding.type.text = StringCipher.encrypt("")
                binding.done.text =
                    viewModel.orderQuestions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.orderQuestions.value.filter { it.firstResult == 2 }.size.toString()
            }

            Pair(2, 2) -> {
                binding.type.text = StringCipher.encrypt("")
                binding.done.text =
                    viewModel.questions.value.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.questions.value.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The rate is worked out from the text just written to done and wrong, not from the lists.
        // The zero branch avoids 0/0, which would give NaN. Example: with 3 wrong out of 12 done,
        // 3/12*100 = 25.0 is passed to the format string.
        binding.wrongRate.text = if (binding.done.text.toString().toFloat() == 0.0F) {
            StringCipher.encrypt("")
        } else {
            String.format(
                StringCipher.encrypt(""),
                binding.wrong.text.toString().toFloat() / binding.done.text.toString()
                    .toFloat() * 100
            ) + StringCipher.encrypt("")
        }

        binding.back.run {
            setOnClickListener { _ ->
                requireActivity().onBackPressed()
            }
        }
        binding.start.run {
            // Navigates with shared animation options and no arguments, so the next fragment picks
            // its question list from the same activity-scoped view model.
            setOnClickListener { _ ->
                findNavController().navigate(
                    R.id.DriverExercisesFragment,
                    null,
                    NavAnimOptions.navOptions()
                )
            }
        }
    }
}
