package com.torrerix.component.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.Plan

/** The plans, each with the number of days it was carried out; a tap hands the row's position on. */
class PlanAdapter : BaseQuickAdapter<Plan, BaseViewHolder>(R.layout.component_item_plan) {

    interface OnPlanClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnPlanClickListener(listener: OnPlanClickListener) {
        setOnItemClickListener { _, _, position -> listener.onItemClick(position) }
    }

    override fun convert(holder: BaseViewHolder, item: Plan) {
        holder.setText(R.id.plan_title, item.title)
        holder.setText(R.id.plan_done, item.doneDays.size.toString())
    }
}
