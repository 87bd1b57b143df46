/*
 * Binds level-selection items for a list: each row gets a background, a selection-state image and
 * the item's own picture from its url. Selection and an optional overlay colour are held in the
 * adapter. Changing either one rebinds every row.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficItemChanllengeBinding
import unnamed.ColorUtils2
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * 选关的adapter
 */
class ChallengeAdapter :
    BaseQuickAdapter<SmallData, ChallengeAdapter.ChallengerViewHolder>(R.layout.traffic_item_chanllenge) {

    class ChallengerViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemChanllengeBinding.bind(view)
    }

    /**
     * -1 matches no row, since layout positions start at 0, so nothing is selected until
     * setSelectedPosition is called.
     */
    private var selectedPosition=-1 // 当前选中的item
    /**
     * 设置当前选中项
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding all rows lets the old and new selected rows both redraw.
        notifyDataSetChanged()
    }

    /**
     * An empty or blank value means no tint is applied in convert.
     */
    private var overlayColor=""//叠加色
    override fun convert(holder: ChallengerViewHolder, item: SmallData) {

        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(holder.binding.itemBg)
        // Compares with the holder's current layout position, so the check follows the row's place
        // in the list rather than the item itself.
        if (selectedPosition==holder.layoutPosition){//选中
            ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(holder.binding.itemClick)
        }else{
            ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(holder.binding.itemClick)
        }
        ImageLoader2.with(context.applicationContext).load(item.url).into(holder.binding.itemIv)

        // 有叠加色时给背景着色
        if (overlayColor.isNotBlank()){
            // The overlay is drawn at 0.3 alpha over the background.
            holder.binding.itemBg.setColorFilter(ColorUtils2.parseColorWithAlpha(overlayColor, 0.3f))
        }

    }
    /**
     * 设置叠加色
     */
    fun setOverlayColor(mColor: String) {
        overlayColor=mColor
        // Rebinding every row lets each background pick up the new colour.
        notifyDataSetChanged()

    }
}
