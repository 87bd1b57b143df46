/*
 * Shows a four-tab pager of driver exam pages built from JSON data. The host calls setDataJson
 * first, which parses the JSON into driverExamData, and then render, which wires the four tab
 * click listeners and builds the pager. If no data was parsed, render does nothing. Tab clicks
 * jump the ViewPager2 to pages 0 to 3, and a page-change callback recolors all four tab labels for
 * the selected page. The lifecycle, view-JSON and data-list hooks are left empty.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficViewCoolDriverBinding
import com.torrerix.traffic.fragment.DriverOTFFragment
import com.torrerix.traffic.fragment.DriverTwoFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class CoolDriverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent, so the root only enters this view through the addView call in
     * init.
     */
    private val binding = TrafficViewCoolDriverBinding.inflate(LayoutInflater.from(context))
    private var driverExamData: DriverTypeExamViewData? = null
    /**
     * Backs the pager adapter. A fragment's index in this list is the page position that the tab
     * clicks and onPageSelected refer to.
     */
    private val fragments = mutableListOf<Fragment>()

    init {
        addView(binding.root)
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A new Gson parses each call, and a later call replaces the data from an earlier one.
        driverExamData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun render() {
        // All setup happens here, so render must follow setDataJson. Rendering with no data leaves
        // the tabs without listeners and the pager without an adapter.
        setupListeners()
    }

    private fun setupListeners() {
        // Null data skips everything, setupPager included.
        driverExamData?.let {
            binding.run {
                tvOne.run {
                    setOnClickListener {
                        // The false skips the scroll animation. The index must match the fragment
                        // order in setupPager.
                        vpPage.setCurrentItem(0, false)
                        // Reports the clicked view to the Sensors analytics auto-tracker after
                        // switching the page.
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                tvTwo.run {
                    setOnClickListener {
                        vpPage.setCurrentItem(1, false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                tvThree.run {
                    setOnClickListener {
                        vpPage.setCurrentItem(2, false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                tvFour.run {
                    setOnClickListener {
                        vpPage.setCurrentItem(3, false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
                setupPager()
            }
        }
    }

    private fun setupPager() {
        // The !! calls rely on this running only inside the null check in setupListeners.
        // Insertion order fixes the page positions: DriverOTFFragment with 1, then
        // DriverTwoFragment, then DriverOTFFragment with 2 and with 3. So tab three opens page 2,
        // whose fragment got 2.
        fragments.add(DriverOTFFragment(driverExamData!!,1))
        fragments.add(DriverTwoFragment(driverExamData!!))
        fragments.add(DriverOTFFragment(driverExamData!!,2))
        fragments.add(DriverOTFFragment(driverExamData!!,3))
        // Swiping is off, so pages change only through the tab clicks above.
        binding.vpPage.isUserInputEnabled = false
        // The adapter hands out the stored fragment instances by position, and its item count
        // follows the list size.
        binding.vpPage.adapter = object : FragmentStateAdapter(getActivity()) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        // Each branch sets all four labels with the selected tab first, so no
                        // label keeps a color from the previous selection.
                        binding.tvOne.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvTwo.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvThree.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvFour.setTextColor(Color.parseColor(StringCipher.decode("")))

                    }

                    1 -> {
                        binding.tvTwo.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvOne.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvThree.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvFour.setTextColor(Color.parseColor(StringCipher.decode("")))
                    }

                    2 -> {
                        binding.tvThree.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvTwo.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvOne.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvFour.setTextColor(Color.parseColor(StringCipher.decode("")))
                    }

                    3 -> {
                        binding.tvFour.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvTwo.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvThree.setTextColor(Color.parseColor(StringCipher.decode("")))
                        binding.tvOne.setTextColor(Color.parseColor(StringCipher.decode("")))
                    }
                }
            }

        })
    }
}
