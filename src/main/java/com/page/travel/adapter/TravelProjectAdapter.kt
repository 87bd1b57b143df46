package com.page.travel.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R
import unnamed.TravelProjectStore

/** The travel projects: picture, name, dates and how many days they span. */
class TravelProjectAdapter : BaseQuickAdapter<TravelProjectBean, BaseViewHolder>(R.layout.item_travel_project) {
    private var template: TravelTemplate? = null

    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TravelProjectBean) {
        holder.setText(R.id.tvProjectName, item.name)
            .setText(R.id.tvProjectDate, "${item.startDate} - ${item.endDate}")
            .setText(R.id.tvProjectDays, TravelProjectStore.getDayCount(item.startDate, item.endDate).toString())
        if (item.imageRes != 0) {
            holder.setImageResource(R.id.ivProjectCover, item.imageRes)
        }
        template?.buttonColor?.takeIf { it.isNotBlank() }?.let {
            holder.setTextColor(R.id.tvProjectDays, Color.parseColor(it))
        }
    }
}
