/*
 * Binds each DriverTwoDataItem to a row of the component_item_driver_two layout. Its icon is
 * loaded into ivIcon through ImageLoader2, and tvTitle is set to its title.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverTwoDataItem

import unnamed.ImageLoader2

//科二adapter
class DriverTwoAdapter : BaseQuickAdapter<DriverTwoDataItem, BaseViewHolder>(R.layout.component_item_driver_two) {
    public override fun convert(holder: BaseViewHolder, item: DriverTwoDataItem) {
        val icon: ImageView = holder.getView(R.id.ivIcon)
        ImageLoader2.with(icon).load(item.icon).into(icon)
        holder.setText(R.id.tvTitle, item.title)
    }
}
