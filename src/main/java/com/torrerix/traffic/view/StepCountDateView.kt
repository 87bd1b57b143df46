/*
 * A seven-column calendar grid whose adapter marks each date against the step targets and records
 * loaded through StepCountRecordViewmodel. The layout manager and adapter are attached only when
 * the view reaches a window. setColor should come before setDataList, because the color is copied
 * to the adapter only there.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.adapter.StepCountDateAdapter
import com.torrerix.traffic.databinding.TrafficViewStepCountCalendarBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel

import unnamed.StringCipher

class StepCountDateView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    val binding = TrafficViewStepCountCalendarBinding.inflate(LayoutInflater.from(context))
    private val adapter = StepCountDateAdapter()
    private var color: String = StringCipher.encrypt("")


    private val viewmodel = StepCountRecordViewmodel()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupRecyclerView()
    }

    fun setColor(mColor: String){
        color = mColor
        invalidate()
    }

    /**
     * Reloads targets and records on every call, so the cells reflect whatever is saved at the
     * moment the list is set.
     */
    fun setDataList(dataList: List<CalenderData.Date>) {

        // 设置数据
        adapter.stepGoalMap = viewmodel.loadTargets(context)
        adapter.recordMap = viewmodel.loadRecords(context)
        adapter.color = color
        adapter.setList(dataList)

    }

    /**
     * A tap stores the cell's position as the adapter's selection and passes that date's Long
     * value to the callback; every row must be a CalenderData.Date, or the cast throws.
     */
    fun setOnItemClickListener(callback: (date: Long) -> Unit) {
        adapter.setOnItemClickListener { _, _, position ->
            val date = adapter.data[position] as CalenderData.Date

            adapter.selectedPosition = position

            callback.invoke(date.date)
        }
    }
}
