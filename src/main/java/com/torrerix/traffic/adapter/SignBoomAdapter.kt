/*
 * Binds sign items into a list, showing each item's text and loading its image from item.url
 * through ImageLoader2 with the adapter's context.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomItemFirstBinding
import unnamed.ImageLoader2

class SignBoomAdapter : BaseQuickAdapter<SmallData, SignBoomAdapter.ItemViewHolder>(R.layout.traffic_sign_boom_item_first) {
    /**
     * The view binding is created once per holder, so convert reuses it instead of looking views
     * up on each bind.
     */
    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemFirstBinding.bind(this.itemView)
    }

    override fun convert(holder: ItemViewHolder, item: SmallData) {
        with(holder.binding) {
            textview.text = item.text
            ImageLoader2.with(context).load(item.url).into(image)
        }
    }
}
