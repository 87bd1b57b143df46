/*
 * Shows a grid of items read from a bundled JSON asset and opens a detail screen for the tapped
 * one. On inflation the asset is parsed into data and shown in four columns. A click on an item's
 * container starts DriverTwoTipActivity with the constructor's exam view data and the chosen item
 * as extras.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTwoTipActivity
import com.torrerix.traffic.adapter.DriverTwoAdapter
import com.torrerix.traffic.data.DriverTwoData
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficFragmentDriverTwoBinding
import unnamed.StringCipher
import unnamed.TextHelper

class DriverTwoFragment(private val viewData: DriverTypeExamViewData) : BaseFragment<TrafficFragmentDriverTwoBinding>() {
    /**
     * Starts empty and is replaced by the parsed asset in onViewInflate before the adapter
     * receives it.
     */
    private var data = DriverTwoData()
    private val driverTwoAdapter by lazy { DriverTwoAdapter() }
    override fun inflateBinding(): TrafficFragmentDriverTwoBinding {
        return TrafficFragmentDriverTwoBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        data = TextHelper.loadJsonAsset(
            requireContext(),
            StringCipher.decode(""),
            DriverTwoData::class.java
        )
        binding.rvTitle.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTitle.adapter = driverTwoAdapter

        // Child clicks are only delivered for registered view ids, so the listener below depends
        // on this call.
        driverTwoAdapter.addChildClickViewIds(R.id.driverTwoContainer)
        driverTwoAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item1 = baseQuickAdapter.getItem(i) as DriverTwoDataItem
            val intent = Intent(requireContext(), DriverTwoTipActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), item1)
            requireContext().startActivity(intent)
        }
        driverTwoAdapter.setList(data)
    }

}
