/*
 * Renders calendar day cells, colouring each one by whether it is greyed, whether it is the
 * selected cell and whether dateStatusMap holds a non-zero status for its date. convert works in
 * layers: base colours for grey or normal days, then a theme-colour override when the cell's
 * layout position equals selectedPosition, then a dot that is visible only for dates with a
 * non-zero status. Because each layer runs after the previous one, later steps decide the final
 * look. The two setters swap the map or the selection and rebind every cell.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.component.databinding.WalkHistoryItemBinding
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.StringCipher

class WalkEasilyHistoryAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, WalkEasilyHistoryAdapter.ViewHolder>(R.layout.walk_history_item) {
    /**
     * Keyed by the Long date of each CalenderData.Date, and both a missing key and a status of 0
     * leave the dot hidden.
     */
    private var dateStatusMap: Map<Long, Int> = mutableMapOf()
    private val viewModel = WalkEasilyDrinkViewModel()

    /**
     * -1 matches no layout position, so no cell is highlighted until setSelectedPosition is
     * called.
     */
    private var selectedPosition: Int = -1

    fun setDateStatusMap(map: Map<Long, Int>) {
        dateStatusMap = map
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // themeColor is passed straight to Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot parse.
        val themeColor = viewData.themeColor
        holder.binding.walkHisDate.text = item.day.toString()

        // 根据isGrey设置不同颜色
        if (item.isGrey) {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        } else {
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
        }

        // 处理选中项高亮显示
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(themeColor))
            holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // The dot takes the theme colour here but stays hidden unless the status step below
            // makes it visible.
            holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
        } else {
            if (item.isGrey) {
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                holder.binding.walkHisDate.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
                holder.binding.walkHisCir.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
        // 获取日期对应的状态
        if (dateStatusMap.containsKey(item.date)) {
            val status = dateStatusMap[item.date]
            // 如果状态不为0，设置圆点的背景色为主题色
            if (status != 0) {
                holder.binding.walkHisPoi.setBackgroundColor(Color.parseColor(themeColor))
                holder.binding.walkHisPoi.visibility = View.VISIBLE
            } else {
                // 状态为0，隐藏圆点
                holder.binding.walkHisPoi.visibility = View.INVISIBLE
            }
        } else {
            // 日期不在map中，隐藏圆点
            holder.binding.walkHisPoi.visibility = View.INVISIBLE
        }
    }



    /**
     * The binding is created once per holder, so convert reuses the same view references on every
     * bind.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = WalkHistoryItemBinding.bind(view)
    }
}
