package com.ju.lang.web.page.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData

/** The lottery's 3x3 grid: the prizes around the draw cell, the cell the draw passes over marked selected. */
class TorreRixPacketLuckDrawAdapter(items: MutableList<TorreRixPacketLuckItemData>, private var selectedPosition: Int) :
    BaseQuickAdapter<TorreRixPacketLuckItemData, BaseViewHolder>(R.layout.jl_item_lottery, items) {

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: TorreRixPacketLuckItemData) {
        holder.setText(R.id.tv_amount, if (item.start == 1) context.getString(R.string.jl_lottery_draw) else item.withdrawAmount ?: "")
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }
}
