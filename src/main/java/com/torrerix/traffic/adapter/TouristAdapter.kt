/*
 * Binds Travel entries to rows that show a background photo, name, rank, bar text and a star
 * rating. Each row's views come from a binding created once in TouristViewHolder.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.Travel
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemTouristBinding
import unnamed.ImageLoader2

class TouristAdapter : BaseQuickAdapter<Travel, TouristAdapter.TouristViewHolder>(
    R.layout.traffic_item_tourist
) {
    override fun convert(holder: TouristViewHolder, item: Travel) {
        ImageLoader2.with(context).load(item.photos).into(holder.binding.backgroundView)
        holder.binding.nameView.text = item.name
        holder.binding.rankView.text = item.rank
        holder.binding.routeView.text = item.bar
        holder.binding.starView.rating = item.rating
        // The rating bar is disabled so it only displays the value and cannot be changed by touch.
        holder.binding.starView.isEnabled = false
    }

    class TouristViewHolder(view: View) : BaseViewHolder(view) {
        val binding: TrafficItemTouristBinding = TrafficItemTouristBinding.bind(view)
    }
}
