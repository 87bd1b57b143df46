/*
 * Shows a two-tab driver class screen with four entry buttons, each of which opens
 * DriverClassActivity with extras naming a destination and the current tab. Tab clicks only change
 * state in DriverClassViewModel. Three coroutines collect that model's flows and repaint the
 * views: one collects the selected tab and sets the tab colours, and the other two collect the
 * per-tab counts. The choose100 text always shows the count of whichever tab is selected, so a
 * change in the other tab's count is ignored until that tab is chosen.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.ImageLoader2
import unnamed.StringCipher

class DriverClassFragment : BaseFragment<TrafficFragmentDriverClassBinding>(){
    /**
     * The fragment creates this model itself, and the model keeps its state for as long as this
     * fragment instance lives.
     */
    private val viewModel = DriverClassViewModel()

    /**
     * Loads four images, one into each entry view, through the application context.
     */
    private fun loadImages(){
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.orderImage)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.wrongQueImage)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.choose100Image)
        ImageLoader2.with(requireContext().applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.skillImage)
    }

    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        // In each pair, the first colour is the background and the second is the text colour;
        // select styles the active tab and unSelect styles the other tab.
        val select = Pair(
            Color.parseColor(StringCipher.decode("")), Color.parseColor(StringCipher.decode("")))
        val unSelect = Pair(Color.parseColor(StringCipher.decode("")), Color.parseColor(StringCipher.decode("")))
        // The model is loaded and initialized before the collectors below read its flows.
        viewModel.loadData()
        viewModel.initialize(requireContext())
        // Both Entry buttons send a mode number, 1 here and 2 for choose100. The tab extra is
        // one-based, so tab 0 sends 1 and tab 1 sends 2.
        binding.orderButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decode(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringCipher.decode(""), 1)
            intent.putExtra(StringCipher.decode(""), viewModel.selectedTab.value + 1)
            startActivity(intent)
        }
        binding.choose100Button.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decode(""), DriverClassFragmentDestination.Entry.description)
            intent.putExtra(StringCipher.decode(""), 2)
            intent.putExtra(StringCipher.decode(""), viewModel.selectedTab.value + 1)
            startActivity(intent)
        }
        // The Skill and Wrong destinations carry no mode extra, only the destination and the
        // one-based tab number.
        binding.skillButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decode(""), DriverClassFragmentDestination.Skill.description)
            intent.putExtra(StringCipher.decode(""), viewModel.selectedTab.value + 1)
            startActivity(intent)
        }
        binding.wrongQueButton.setOnClickListener {
            val intent = Intent(requireContext(), DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decode(""), DriverClassFragmentDestination.Wrong.description)
            intent.putExtra(StringCipher.decode(""), viewModel.selectedTab.value + 1)
            startActivity(intent)
        }
        // These clicks only update the model; the colours and count text change through the
        // selectedTab collector.
        binding.sub1Text.setOnClickListener {
            viewModel.selectTab(0)
        }
        binding.sub4Text.setOnClickListener {
            viewModel.selectTab(1)
        }
        // The collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // rather than when the fragment is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTab.collect {
                // Any value other than 0 is drawn as tab 1 selected.
                if(it==0) {
                    binding.sub1Text.setBackgroundColor(select.first)
                    binding.sub1Text.setTextColor(select.second)
                    binding.sub4Text.setBackgroundColor(unSelect.first)
                    binding.sub4Text.setTextColor(unSelect.second)
                    binding.choose100Text.text = (viewModel.countTab0.value.toString()) + StringCipher.decode("")
                }
                else {
                    binding.sub4Text.setBackgroundColor(select.first)
                    binding.sub4Text.setTextColor(select.second)
                    binding.sub1Text.setBackgroundColor(unSelect.first)
                    binding.sub1Text.setTextColor(unSelect.second)
                    binding.choose100Text.text = (viewModel.countTab1.value.toString()) + StringCipher.decode("")
                }
            }
        }
        // Each count collector writes the text only while its own tab is selected. For example, a
        // new countTab0 value arriving while tab 1 is shown leaves the text unchanged, and it
        // appears once tab 0 is selected.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countTab0.collect {
                if(viewModel.selectedTab.value == 0){
                    binding.choose100Text.text =
                        it.toString() + StringCipher.decode("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.countTab1.collect {
                if(viewModel.selectedTab.value == 1){
                    binding.choose100Text.text =
                        it.toString() + StringCipher.decode("")
                }
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverClassBinding {
        // Shared helpers get the application context before the view is inflated
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        // The binding is inflated from the fragment's context, with no parent view passed.
        return TrafficFragmentDriverClassBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
