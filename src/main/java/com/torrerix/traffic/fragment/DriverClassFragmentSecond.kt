/*
 * Shows a two-tab screen with four image buttons, each of which opens DriverClassActivity with a
 * destination description and the selected tab as intent extras. Two tab views set the view
 * model's tabIndex to 0 or 1. A coroutine collecting tabIndex then swaps the selected and
 * unselected color pairs between those two views. The view model is refreshed and loaded when the
 * view is inflated, and collectors on its countFlow and scoreFlow run for the view's lifetime.
 * inflateBinding sets up shared helpers with the application context before it inflates the
 * layout.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassSecondBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.StringCipher

class DriverClassFragmentSecond : BaseFragment<TrafficFragmentDriverClassSecondBinding>() {

    /**
     * Built directly with its constructor rather than from a ViewModelProvider, so its tab state
     * belongs to this fragment object alone.
     */
    private val viewModel = DriverClassViewModel()

    @SuppressLint("")
    override fun onViewInflate() {
        // Each pair holds the background color first and the text color second, the order the
        // tabIndex collector reads them in. Color.parseColor throws IllegalArgumentException if a
        // decrypted string is not a valid color.
        val select = Color.parseColor(StringCipher.decrypt("")) to Color.parseColor(StringCipher.decrypt(""))
        val unSelect = Color.parseColor(StringCipher.decrypt("")) to Color.parseColor(StringCipher.decrypt(""))

        // Placeholder color only while the fragment is attached
        val drawable = context?.let {
            ColorDrawable(
                Color.parseColor(StringCipher.decrypt(""))
            )
        }
        // The root background is loaded through the application context, with the drawable above
        // shown as its placeholder.
        GlideUtils.loadImage(
            requireContext().applicationContext,
            binding.root,
            StringCipher.decrypt(""),
            drawable
        )

        GlideUtils.loadImage(requireContext(), binding.orderButton, StringCipher.decrypt(""))
        GlideUtils.loadImage(requireContext(), binding.choose100Button, StringCipher.decrypt(""))
        GlideUtils.loadImage(requireContext(), binding.skillButton, StringCipher.decrypt(""))
        GlideUtils.loadImage(requireContext(), binding.wrongQueButton, StringCipher.decrypt(""))
        viewModel.refresh()
        viewModel.loadData(requireContext())
        // Sends three extras: the destination, a mode number (1 here, 2 for choose100Button) and a
        // 1-based tab number. For example, tab index 0 is sent as 1 and index 1 as 2.
        binding.orderButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry2.description)
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        binding.choose100Button.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry2.description)
            intent.putExtra(StringCipher.decrypt(""), 2)
            intent.putExtra(StringCipher.decrypt(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        // The skill and wrong-question buttons send only the destination and the 1-based tab
        // number, with no mode number.
        binding.skillButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Skill2.description)
            intent.putExtra(StringCipher.decrypt(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }
        binding.wrongQueButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Wrong2.description)
            intent.putExtra(StringCipher.decrypt(""), viewModel.tabIndex.value + 1)
            startActivity(intent)
        }

        // The tab views only write the index, and the collector below recolors both views in
        // response.
        binding.sub1View.setOnClickListener {
            viewModel.setTab(0)
        }

        binding.sub4View.setOnClickListener {
            viewModel.setTab(1)
        }

        // Launched in viewLifecycleOwner's scope, so collection stops when the view is destroyed
        // and the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabIndex.collect {
                // Only the value 0 highlights sub1View. Any other value, including 1, highlights
                // sub4View and dims sub1View.
                if (it == 0) {
                    binding.sub1View.setBackgroundColor(select.first)
                    binding.sub1View.setTextColor(select.second)
                    binding.sub4View.setBackgroundColor(unSelect.first)
                    binding.sub4View.setTextColor(unSelect.second)
                } else {
                    binding.sub4View.setBackgroundColor(select.first)
                    binding.sub4View.setTextColor(select.second)
                    binding.sub1View.setBackgroundColor(unSelect.first)
                    binding.sub1View.setTextColor(unSelect.second)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countFlow.collect {
                if (viewModel.tabIndex.value == 0) {
                } else {

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scoreFlow.collect {
                if (viewModel.tabIndex.value == 0) {

                } else {
                }
            }
        }
    }

    /**
     * The file, database and app helpers receive the application context, which outlives this
     * fragment's host activity, and they are initialized before the layout is inflated.
     */
    override fun inflateBinding(): TrafficFragmentDriverClassSecondBinding {
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverClassSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }


}
