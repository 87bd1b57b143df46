/*
 * Bottom-aligned dialog that sums up a practice session. It shows the right and wrong counts, uses
 * their sum as the title, and lays out every practice item in a six-column grid. Tapping an item's
 * grid root passes that item, its index and the whole list to the optional listener, then closes
 * the dialog.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.adapter.DriverPracticeGridAdapter
import com.torrerix.traffic.data.DriverOneAndFourData
import com.torrerix.traffic.databinding.TrafficDialogPracticeDetailBinding
import unnamed.StringCipher

class DriverPracticeDetailDialog(
    context: Context,
    private val practiceList: List<DriverOneAndFourData>,
    private val rightCount: String,
    private val errorCount: String,
    private val callback: OnPracticeItemClickListener?
) : BaseDialog<TrafficDialogPracticeDetailBinding>(context) {

    /**
     * Built on first use in populateViews and filled from practiceList, so each adapter position
     * matches a list index.
     */
    private val gridAdapter: DriverPracticeGridAdapter by lazy {
        DriverPracticeGridAdapter()
    }

    override fun onViewInflate() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        populateViews()
    }

    @SuppressLint("")
    private fun populateViews() {
        val binding = getBinding()

        binding.rightText.text = rightCount
        binding.errorText.text = errorCount

        // Both counts must parse as integers, or toInt throws. For example, right "12" and error
        // "3" give a title starting with 15.
        val total = errorCount.toInt() + rightCount.toInt()
        binding.titleText.text = (total.toString() + StringCipher.decode(""))

        binding.detailRecycler.layoutManager = GridLayoutManager(context, 6)
        binding.detailRecycler.adapter = gridAdapter


        gridAdapter.addChildClickViewIds(R.id.gridRoot)
        // Index i is used directly on practiceList, which relies on setList below keeping the same
        // order. With no listener set, a tap only dismisses.
        gridAdapter.setOnItemChildClickListener { _, _, i ->
            callback?.onItemClick(practiceList[i], i, practiceList)
            dismiss()
        }
        gridAdapter.setList(practiceList)


    }

    override fun inflateBinding(): TrafficDialogPracticeDetailBinding {
        return TrafficDialogPracticeDetailBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnPracticeItemClickListener {
        fun onItemClick(data: DriverOneAndFourData, position: Int, allData: List<DriverOneAndFourData>)
    }
}
