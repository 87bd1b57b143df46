/*
 * Binds SignBoomStateData items to list rows that show either an image or text, plus a background
 * that reflects the item's state. convert first chooses the content from sort, then maps each
 * ItemState to a transparent or drawable background on the mach view. ItemViewHolder creates the
 * view binding once per row.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.databinding.TrafficSignBoomItemSecondBinding

class SignBoomSecondAdapter() : BaseQuickAdapter<SignBoomStateData, SignBoomSecondAdapter.ItemViewHolder>(
    R.layout.traffic_sign_boom_item_second) {

    override fun convert(holder: ItemViewHolder, item: SignBoomStateData) {
        getItemPosition(item)
        // sort 1 means image content; the text is blanked so a recycled row does not keep text
        // from an earlier item.
        if (item.sort == 1){
            GlideUtils.load(context, holder.binding.textimage, item.url)
            holder.binding.textimage.text=""
        }else{
            holder.binding.textimage.text = item.text
            // The background is cleared here because rows are reused and an image row may have set
            // one.
            holder.binding.textimage.background = null
        }
        // Every ItemState branch sets the background, so no state from a previous binding
        // survives.
        when (item.state) {
            ItemState.NORMAL -> holder.binding.mach.setBackgroundColor(Color.TRANSPARENT)
            ItemState.ERROR -> holder.binding.mach.setBackgroundResource(R.mipmap.red_bg_ic)
            ItemState.CORRECT -> holder.binding.mach.setBackgroundResource(R.mipmap.green_bg_ic)
            ItemState.SELECTED -> holder.binding.mach.setBackgroundResource(R.mipmap.green_normal)
        }
    }
    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding: TrafficSignBoomItemSecondBinding = TrafficSignBoomItemSecondBinding.bind(view)
    }
}
