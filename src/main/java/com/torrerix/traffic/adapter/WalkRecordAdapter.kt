/*
 * List adapter in which each item pairs a date with that day's walk figures. convert writes them
 * into one row of traffic_item_walk through its view binding.
 */
package com.torrerix.traffic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.databinding.TrafficItemWalkBinding
import unnamed.TimeUtils4

/** A day of walk records: its date and the steps, distance, time and calories walked that day. */
class WalkRecordAdapter :
    BaseQuickAdapter<Pair<WalkDate, WalkTimeData>, BaseViewHolder>(R.layout.traffic_item_walk) {
    override fun convert(holder: BaseViewHolder, item: Pair<WalkDate, WalkTimeData>) {
        // Binding is rebuilt from the recycled holder's view on every convert call rather than
        // kept in the holder.
        val binding = TrafficItemWalkBinding.bind(holder.itemView)
        val (date, walk) = item
        // Date and weekday share one text view, separated by a space.
        binding.dateView.text = "${date.date} ${date.week}"
        binding.stepView.text = walk.step.toString()
        binding.totalMileView.text = walk.mile
        // Only the time value is formatted by TimeUtils4.formatHms; mile and calorie are shown as
        // stored, and step is shown as its integer text.
        binding.totalHeightView.text = TimeUtils4.formatHms(walk.time)
        binding.calorieView.text = walk.calorie
    }
}
