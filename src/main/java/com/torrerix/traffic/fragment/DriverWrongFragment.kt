/*
 * Pages through wrong questions held by an activity-scoped DriverExerciseViewModel, with a title
 * picked by its mainType. Swiping is disabled, so buttons drive all navigation, and delete asks
 * the view model to remove the question on the current page.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverWrongFragment : BaseFragment<TrafficFragmentDriverClassWrongBinding>() {

    companion object {
        fun newInstance() = DriverWrongFragment()
    }

    /**
     * Activity scope gives every fragment of the host activity the same view model instance; lazy
     * defers requireActivity until first use.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    private val viewModel by viewModelLazy

    override fun inflateBinding() =
        TrafficFragmentDriverClassWrongBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        binding.typeText.text = StringCipher.decode(if (viewModel.mainType == 1) "" else "")
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val adapter =
            DriverClassWrongAdapter(this, viewModel)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        // ViewPager2 clamps the requested page to the adapter's range, so previous stays on the
        // first page and next stays on the last.
        binding.lastButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
        binding.nextButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.deleteButton.setOnClickListener {
            // The empty check avoids indexing an empty list; the entry's first value and its
            // second's id identify the question for the view model.
            if (adapter.wrongItems.isNotEmpty()) {
                viewModel.deleteWrongQuestion(
                    adapter.wrongItems[binding.viewPager.currentItem].first,
                    adapter.wrongItems[binding.viewPager.currentItem].second.id
                )
            }

        }
    }
}
