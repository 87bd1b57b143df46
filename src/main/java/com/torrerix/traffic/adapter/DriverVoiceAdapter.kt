/*
 * Lists voice entries, binding each item's title and loading one shared icon, supplied at
 * construction, into every row.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverVoiceDataItem
import unnamed.ImageLoader2

class DriverVoiceAdapter(private val voiceIcon:String) :
    BaseQuickAdapter<DriverVoiceDataItem, BaseViewHolder>(R.layout.component_item_driver_voice) {
    override fun convert(holder: BaseViewHolder, item: DriverVoiceDataItem) {
            holder.setText(R.id.title, item.title)
            val imageView = holder.getView<ImageView>(R.id.ivVoice)
        // Every row loads the same voiceIcon, with the ic_baby_play2 mipmap passed as the
        // placeholder.
        ImageLoader2.with(imageView).load(voiceIcon).placeholder(R.mipmap.ic_baby_play2).into(imageView)
    }
}
