/*
 * Builds the review screen for wrongly answered questions. A pager gets its pages from
 * DriverClassWrongAdapter and cannot be swiped, so the previous and next buttons are the only way
 * to move between pages. The delete button sends the item on the current page to the view model,
 * which is shared with other fragments of the same activity. The header text depends only on
 * whether mainType equals 1.
 */
package com.torrerix.traffic.fragment

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongSecondBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverWrongFragmentSecond : BaseFragment<TrafficFragmentDriverClassWrongSecondBinding>() {

    /**
     * Lazy, so requireActivity() first runs in onViewInflate, once the fragment is attached; an
     * earlier call would throw.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[DriverExerciseViewModel::class.java] }

    override fun inflateBinding() = TrafficFragmentDriverClassWrongSecondBinding.inflate(LayoutInflater.from(requireContext()))

    companion object {
        fun newInstance() = DriverWrongFragmentSecond()
    }

    override fun onViewInflate() {
        binding.typeText.text = StringCipher.encrypt(
            if (viewModel.mainType == 1) {
                ""
            } else {
                ""
            }
        )
        binding.backButton.run {
            setOnClickListener { _ ->
                requireActivity().onBackPressed()
            }
        }

        // Kept in a local val so the delete handler below can read the same adapter's wrongItems.
        val adapter = DriverClassWrongAdapter(this, viewModel)
        binding.viewPager.adapter = adapter

        // 禁用ViewPager滑动
        binding.viewPager.isUserInputEnabled = false

        // 上一题
        binding.lastButton.run {
            // No bounds check here; ViewPager2 clamps the index to the adapter's range, so
            // pressing this on page 0 stays on page 0.
            setOnClickListener { _ ->
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
        }

        // 下一题
        binding.nextButton.run {
            setOnClickListener { _ ->
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }

        binding.deleteButton.run {
            setOnClickListener { _ ->
                if (adapter.wrongItems.isNotEmpty()) {
                    // The pager's current page is used directly as the index into wrongItems, so
                    // pages and list entries must stay in the same order; the emptiness check
                    // stops indexing into an empty list.
                    viewModel.deleteWrongQuestion(
                        adapter.wrongItems[binding.viewPager.currentItem].first,
                        adapter.wrongItems[binding.viewPager.currentItem].second.id
                    )
                }
            }
        }
    }
}
