/*
 * Fills a grid of numbered cells, one per item, and colors each cell's background and text by the
 * item's result value.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverOneAndFourData
import unnamed.StringCipher

class DriverPracticeGridAdapter :
    BaseQuickAdapter<DriverOneAndFourData, BaseViewHolder>(R.layout.traffic_item_driver_practice_grid) {
    override fun convert(holder: BaseViewHolder, item: DriverOneAndFourData) {
        // The label is the 1-based list position, so the first cell shows 1 regardless of the
        // item's contents.
        holder.setText(R.id.tvTitle, (holder.layoutPosition + 1).toString())
        // Only results 0, 1 and -1 set colors. Any other value leaves the background and text
        // color as the cell already had them.
        when (item.result) {
            //错误
            0 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decode("")))
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }

            //正确
            1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decode("")))
                holder.setTextColor(R.id.tvTitle, Color.WHITE)
            }

            //未答题
            -1 -> {
                holder.setBackgroundColor(R.id.gridRoot, Color.parseColor(StringCipher.decode("")))
                holder.setTextColor(R.id.tvTitle, Color.parseColor(StringCipher.decode("")))
            }
        }
    }
}
