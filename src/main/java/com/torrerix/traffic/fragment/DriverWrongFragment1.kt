/*
 * Works like DriverWrongFragment, with image buttons, and deletion also rebuilds the pager here.
 * On delete it logs the current entry and snapshots the adapter's list. It then asks the shared
 * view model to drop the current question, removes that page from the snapshot and installs a
 * fresh adapter holding what remains.
 */
package com.torrerix.traffic.fragment

import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverClassWrongAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverWrongFragment1 : BaseFragment<TrafficFragmentDriverClassWrongBinding>() {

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
        binding.lastButton.setImageResource(R.mipmap.traffic_btn_driver_last)
        binding.nextButton.setImageResource(R.mipmap.traffic_btn_driver_next)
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
            if (adapter.wrongItems.isNotEmpty()) {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + adapter.wrongItems[binding.viewPager.currentItem].first)

                // The copy is taken before the view model call, so the removal below works on the
                // list exactly as it was shown.
                var newItems = adapter.wrongItems.toMutableList()
                viewModel.deleteWrongQuestion(
                    adapter.wrongItems[binding.viewPager.currentItem].first,
                    adapter.wrongItems[binding.viewPager.currentItem].second.id
                )
                // The page index is read before the adapter swap, so it still points at the entry
                // just deleted.
                newItems.removeAt(binding.viewPager.currentItem)
                // Rebuild the pager with the remaining items
                val newAdapter = DriverClassWrongAdapter(this, viewModel)
                binding.viewPager.adapter = newAdapter
                newAdapter.updateItems(newItems)

            }

        }
    }
}
