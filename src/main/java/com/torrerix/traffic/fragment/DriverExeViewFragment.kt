/*
 * Embeds the driving class in a widget. It reads the subject, type and lesson pictures from its
 * arguments into an activity-scoped view model and starts loading that subject's questions. It
 * then hosts the class navigation graph in a child NavHostFragment, and any fragment of the same
 * activity can reach that view model.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverExeViewBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel

/** The driving class inside a widget: the class's pages on the questions of one subject and type. */
class DriverExeViewFragment : BaseFragment<TrafficFragmentDriverExeViewBinding>() {
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    override fun inflateBinding(): TrafficFragmentDriverExeViewBinding =
        TrafficFragmentDriverExeViewBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val arguments = requireArguments()
        viewModel.lesson = arguments.getSerializable(KEY_LESSON) as? DriverLessonViewData
        // Missing arguments fall back to subject 1 and type 1.
        viewModel.getQuestionsByType(arguments.getInt(KEY_SUB, 1), arguments.getInt(KEY_TYPE, 1))
        // On recreation the child manager already holds the restored host, and adding another
        // would restart navigation.
        if (childFragmentManager.findFragmentById(R.id.bdx) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.bdx, NavHostFragment.create(R.navigation.traffic_driver_class_nav))
                .commit()
        }
    }

    companion object {
        private const val KEY_SUB = "sub"
        private const val KEY_TYPE = "type"
        private const val KEY_LESSON = "lesson"

        /**
         * lesson may be null; it is stored as Serializable and read back with a safe cast.
         */
        fun newInstance(sub: Int, type: Int, lesson: DriverLessonViewData?) = DriverExeViewFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_SUB, sub)
                putInt(KEY_TYPE, type)
                putSerializable(KEY_LESSON, lesson)
            }
        }
    }
}
