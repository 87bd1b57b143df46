/*
 * Shows a summary screen for the exercise chosen in the activity-wide DriverExerciseViewModel,
 * counting questions by their firstResult and deriving a percentage rate from those counts.
 * Everything is set up once in onViewInflate: the mainType/subType pair picks the question list
 * and the header image, the counts are written into the views, and the rate is then computed back
 * from that view text. Two click listeners either go back or open DriverExercisesFragment.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.component.R
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.databinding.TrafficFragmentDriverOrderExamEntrySecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.NavAnimOptions
import unnamed.StringCipher

class ExerciseEntryFragmentSecond : BaseFragment<TrafficFragmentDriverOrderExamEntrySecondBinding>() {
    /**
     * Scoping to requireActivity() gives every fragment in the same activity one shared instance,
     * so the counts here reflect answers recorded elsewhere; lazy defers the lookup until the
     * fragment is attached.
     */
    private val viewModelLazy: Lazy<DriverExerciseViewModel> = lazy {
        ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java]
    }

    private val viewModel: DriverExerciseViewModel by viewModelLazy

    @SuppressLint("", "DefaultLocale")

    override fun onViewInflate() {
        if (context != null) {
            val color = Color.parseColor(StringCipher.decrypt(""))
            val colorDrawable = ColorDrawable(color)
        }
        // Pair compares by value, so Pair(1, 2) matches any mainType 1 with subType 2. subType 1
        // reads orderQuestions and subType 2 reads questions; any other combination leaves the
        // texts as inflated.
        when (Pair(viewModel.mainType, viewModel.subType)) {
            Pair(1, 1) -> {
                binding.type.text = StringCipher.decrypt("")
                // The !! throws if the LiveData has no value yet. This counts entries with a
                // nonzero firstResult, while the wrong count below takes only firstResult == 2.
                binding.done.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                GlideUtils.loadImage(
                    requireContext(),
                    binding.root,
                    StringCipher.decrypt("")
                )

                binding.wrong.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(1, 2) -> {
                binding.type.text = StringCipher.decrypt("")
                binding.done.text =
                    viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                GlideUtils.loadImage(
                    requireContext(),
                    binding.root,
                    StringCipher.decrypt("")
                )
                binding.wrong.text =
                    viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }

            Pair(2, 1) -> {
                binding.type.text = StringCipher.decrypt("")
                GlideUtils.loadImage(
                    requireContext(),
                    binding.root,
                    StringCipher.decrypt("")
                )
                binding.done.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.orderQuestions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
            Pair(2, 2) -> {
                binding.type.text = StringCipher.decrypt("")
                GlideUtils.loadImage(
                    requireContext(),
                    binding.root,
                    StringCipher.decrypt("")
                )
                binding.done.text =
                    viewModel.questions.value!!.filter { it.firstResult != 0 }.size.toString()
                binding.wrong.text =
                    viewModel.questions.value!!.filter { it.firstResult == 2 }.size.toString()
            }
        }
        // The rate is parsed back from the view text, which throws if that text is not numeric,
        // for example when no branch above matched. The zero check avoids dividing by zero; with
        // done 20 and wrong 5 the value is 5 / 20 * 100 = 25.
        binding.wrongRate.text = if (binding.done.text.toString().toFloat() == 0f) {
            StringCipher.decrypt("")
        } else {
            String.format(StringCipher.decrypt(""),
                (binding.wrong.text.toString()
                    .toFloat() / binding.done.text.toString().toFloat()) * 100).toString() + StringCipher.decrypt("")
        }
        binding.back.setOnClickListener {
            // Back is delegated to the activity, so the fragment's normal back-stack handling
            // applies.
            requireActivity().onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.start.setOnClickListener {
            // The destination id comes from the component module's R, with shared navigation
            // animations.
            findNavController().navigate(
                R.id.DriverExercisesFragment,
                null, NavAnimOptions.navOptions()
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    /**
     * Inflates from the fragment's context with no parent, so the layout's root layout parameters
     * are not applied against a container.
     */
    override fun inflateBinding(): TrafficFragmentDriverOrderExamEntrySecondBinding =
        TrafficFragmentDriverOrderExamEntrySecondBinding.inflate(LayoutInflater.from(requireContext()))
}
