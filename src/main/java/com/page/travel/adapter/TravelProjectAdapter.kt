/*
 * Binds each TravelProjectBean to a row with its name, its dates as "start - end" and a cover
 * image; setTemplate stores the template and redraws every row.
 */
package com.page.travel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R

/** The travel projects: picture, name and dates. */
class TravelProjectAdapter : BaseQuickAdapter<TravelProjectBean, BaseViewHolder>(R.layout.item_travel_project) {
    private var template: TravelTemplate? = null

    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TravelProjectBean) {
        holder.setText(R.id.tvProjectName, item.name)
            .setText(R.id.tvProjectDate, "${item.startDate} - ${item.endDate}")
        // imageRes 0, the bean's default, falls back to traffic_placeholder; projects saved by
        // AddProjectActivity use this value.
        if (item.imageRes != 0) {
            holder.setImageResource(R.id.ivProjectCover, item.imageRes)
        } else {
            holder.setImageResource(R.id.ivProjectCover, R.drawable.traffic_placeholder)
        }
    }
}
