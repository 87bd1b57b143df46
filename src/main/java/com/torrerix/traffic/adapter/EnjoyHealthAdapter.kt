/*
 * Draws a month calendar grid, colouring each day by whether it belongs to the shown month and
 * whether dataByDate has records for it. For recorded days, the view model is asked whether a
 * limit exists and whether it is exceeded. setDataMap and setSelectedPosition replace their state
 * and redraw the whole grid. convert applies the selection last, so it overrides the record-based
 * colours.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.R
import com.torrerix.traffic.data.EnjoyHealthData
import com.torrerix.traffic.databinding.TrafficItemEnjoyHealthBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.StringCipher
import java.util.LinkedHashMap

class EnjoyHealthAdapter :
    BaseQuickAdapter<CalenderData.Date, EnjoyHealthAdapter.EnjoyHealthViewHolder>(R.layout.traffic_item_enjoy_health) {

    /**
     * Keyed by the same Long as CalenderData.Date.date; binding only checks whether a key is
     * present.
     */
    private var dataByDate: Map<Long, List<EnjoyHealthData>> = LinkedHashMap()
    /**
     * -1 never equals a layout position, so no date is highlighted until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1   //当前选择的日期
    /**
     * A private instance that convert queries for limits on recorded dates.
     */
    private val viewModel = EnjoyHealthViewModel()

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: EnjoyHealthViewHolder, item: CalenderData.Date) {
        with(holder.binding) {
            itemTv.text = item.day.toString()
            //如果是非当月日期，使用半透明代替
            if (item.isGrey) {
                itemTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            } else
                itemTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // Background used for the date when it is not selected
            val dateBackground: String
            //有数据的日期添加标注
            if (dataByDate.containsKey(item.date)) {
                dateBackground = StringCipher.encrypt("")
                itemTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                // loadLimitMap is called on every bind of a recorded date. A recorded date that is
                // in the limit map and over its limit gets style one, and one under its limit gets
                // style two. A recorded date missing from the limit map gets style three.
                if (viewModel.loadLimitMap(context).containsKey(item.date))
                    if (viewModel.isOverLimit(context, item.date))
                        itemCircle.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))  //样式一 达到限制
                    else
                        itemCircle.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))  //样式二 未达到限制
                else
                    itemCircle.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))      //样式三 只有记录没有限制
            } else {
                dateBackground = StringCipher.encrypt("")
                itemTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                itemCircle.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
            // The itemTv text colour and background set above are always replaced here. Only
            // dateBackground and the itemCircle colour carry over from the earlier branches.
            if (holder.layoutPosition == selectedPosition) {
                itemTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                itemTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            } else {    //非选中状态下
                if (!item.isGrey) {
                    itemTv.setBackgroundColor(Color.parseColor(dateBackground))
                    itemTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                } else {
                    itemTv.setBackgroundColor(Color.parseColor(dateBackground))
                    itemTv.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
        }
    }

    fun setDataMap(map: Map<Long, List<EnjoyHealthData>>) {
        this.dataByDate = map
        notifyDataSetChanged()
    }


    class EnjoyHealthViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemEnjoyHealthBinding.bind(this.itemView)
    }

}
